/*
 * Clears the owner organization of configuration items, reading an organization line and then a CI
 * identifier on each pass. Only a missing CI ends the loop.
 */
import com.hp.itsm.api.interfaces.IConfigurationItem;
import com.hp.itsm.api.interfaces.IOrganization;

class RT_Organization_CI_Owner extends RelationType
{
    public RT_Organization_CI_Owner(int relationID, String relationName, boolean requiresType, String caption, SDEntity leftEntity, SDEntity rightEntity)
    {
        super(relationID, relationName, requiresType, caption, leftEntity, rightEntity);
    }
    
    public void unrelateObjects()
    {                    
        for (;;)
        {
            // The result decides whether the owner is cleared, and the read also keeps the CI
            // lookup on the correct line.
            IOrganization org = (IOrganization)LeftEntityType.GetEntity(MainClass.LeftEntityFindProp);
            
            IConfigurationItem ci = (IConfigurationItem)RightEntityType.GetEntity(MainClass.RightEntityFindProp);
            if (ci == null)
                break;

            try
            {
                // The owner is cleared only when the organization line resolved to the CI's current
                // owner; an empty or "-1" line or another organization leaves the owner unchanged.
                IOrganization owner = ci.getOwnerOrg();
                if (org != null && org.equals(owner))
                    ci.setOwnerOrg(null);
            }  
            catch(Exception ex)
            {
                System.out.println("Match not found through ci. " + ex.getMessage());
            }
        }
    }
}
