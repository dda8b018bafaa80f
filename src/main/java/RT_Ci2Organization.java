/*
 * Removes links between configuration items and organizations, reading a CI identifier and then an
 * organization identifier on each pass. The loop ends when either lookup returns null, so an empty
 * or "-1" organization line stops the run.
 */
import com.hp.itsm.api.interfaces.IConfigurationItem;
import com.hp.itsm.api.interfaces.IOrganization;

class RT_Ci2Organization extends RelationType
{
    public RT_Ci2Organization(int relationID, String relationName, boolean requiresType, String caption, SDEntity leftEntity, SDEntity rightEntity)
    {
        super(relationID, relationName, requiresType, caption, leftEntity, rightEntity);
    }
    
    public void unrelateObjects()
    {
        for (;;)
        {
            IConfigurationItem ci = (IConfigurationItem)LeftEntityType.GetEntity(MainClass.LeftEntityFindProp);            
            if (ci == null)
                break;
                        
            IOrganization organization = (IOrganization)RightEntityType.GetEntity(MainClass.RightEntityFindProp);
            if (organization == null)
                break;

            // The organization-side unlink is tried first and the CI-side call is the fallback; an
            // exception from the fallback is not caught and leaves the loop.
            try
            {
                // Try a unrelate
                organization.unrelateConfigurationItem(ci);
            }
            catch(Exception ex)
            {
                System.out.println("Match not found through ci, attempting trough organization: " + ex.getMessage());
                ci.unrelateCiOrg(organization);
                System.out.println("Match found!");
            }
        }
    }
}
