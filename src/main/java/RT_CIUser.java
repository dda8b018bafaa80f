/*
 * Removes the user link between configuration items and persons, one pair per iteration. Each pass
 * reads a CI identifier and then a person identifier through the entity lookups. The loop stops as
 * soon as either lookup returns null, for example on a "-1" line or an item that isn't found.
 */
import com.hp.itsm.api.interfaces.IConfigurationItem;
import com.hp.itsm.api.interfaces.IPerson;

class RT_CIUser extends RelationType
{
    public RT_CIUser(int relationID, String relationName, boolean requiresType, String caption, SDEntity leftEntity, SDEntity rightEntity)
    {
        super(relationID, relationName, requiresType, caption, leftEntity, rightEntity);
    }
    
    public void unrelateObjects()
    {                    
        for (;;)
        {
            // A CI that is not found ends the whole loop rather than skipping the pair, and its
            // person line is then never read.
            IConfigurationItem ci = (IConfigurationItem)LeftEntityType.GetEntity(MainClass.LeftEntityFindProp);            
            if (ci == null)
                break;
            
            IPerson user = (IPerson)RightEntityType.GetEntity(MainClass.RightEntityFindProp);
            if (user == null)
                break;
            
            // The unlink is tried from the CI side first and then from the person side; an
            // exception from the second call is not caught here and ends the run through main's
            // handler.
            try            
            {
                // Try a unrelate
                ci.unrelateUser(user);
            }
            catch(Exception ex)
            {
                System.out.println("Match not found through user, attempting trough ci: " + ex.getMessage());
                user.unrelateUserOfCI(ci);
                System.out.println("Match found!");
            }
        }
    }
}
