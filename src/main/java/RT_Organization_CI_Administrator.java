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
            // The result decides whether the administrator is cleared, and the read also keeps the
            // CI lookup below on the correct line.
            IOrganization org = (IOrganization)LeftEntityType.GetEntity(MainClass.LeftEntityFindProp);
            
            IConfigurationItem ci = (IConfigurationItem)RightEntityType.GetEntity(MainClass.RightEntityFindProp);
            if (ci == null)
                break;

            try
            {
                // The administrator is cleared only when it is the organization read for this pair.
                IOrganization administrator = ci.getAdministratorOrganization();
                if (org != null && org.equals(administrator))
                    ci.setAdministratorOrganization(null);
            }  
            catch(Exception ex)
            {
                // Errors are printed and the loop carries on with the next pair.
                System.out.println("Match not found through ci. " + ex.getMessage());
            }
        }
    }
}
