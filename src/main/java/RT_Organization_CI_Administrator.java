/*
 * Clears the administrator organization of configuration items, reading one organization line and
 * then one CI identifier on each pass. Only a missing CI ends the loop.
 */
import com.hp.itsm.api.interfaces.IConfigurationItem;
import com.hp.itsm.api.interfaces.IOrganization;

class RT_Organization_CI_Administrator extends RelationType
{
    public RT_Organization_CI_Administrator(int relationID, String relationName, boolean requiresType, String caption, SDEntity leftEntity, SDEntity rightEntity)
    {
        super(relationID, relationName, requiresType, caption, leftEntity, rightEntity);
    }
    
    public void unrelateObjects()
    {                    
        for (;;)
        {
            // This lookup still consumes the organization line, which keeps the CI lookup below
            // reading the correct line.
            IOrganization org = (IOrganization)LeftEntityType.GetEntity(MainClass.LeftEntityFindProp);
            
            IConfigurationItem ci = (IConfigurationItem)RightEntityType.GetEntity(MainClass.RightEntityFindProp);
            if (ci == null)
                break;

            try
            {
                // A set administrator is cleared whatever organization was read for this pair.
                IOrganization org2 = ci.getAdministratorOrganization();
                if (org2 != null)
                    ci.setAdministratorOrganization(null);

                org2 = ci.getAdministratorOrganization();
                int x = 3;
            }  
            catch(Exception ex)
            {
                // Errors are printed and the loop carries on with the next pair.
                System.out.println("Match not found through ci. " + ex.getMessage());
            }
        }
    }
}
