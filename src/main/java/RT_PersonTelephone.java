/*
 * Deletes telephone records that belong to persons. Each pass reads a person identifier and then a
 * telephone number that is searched together with that person.
 */
import com.hp.itsm.api.interfaces.IPerson;
import com.hp.itsm.api.interfaces.ITelephone;

class RT_PersonTelephone extends RelationType
{
    public RT_PersonTelephone(int relationID, String relationName, boolean requiresType, String caption, SDEntity leftEntity, SDEntity rightEntity)
    {
        super(relationID, relationName, requiresType, caption, leftEntity, rightEntity);
    }
    
    public void unrelateObjects()
    {
        for (;;)
        {
            IPerson person = (IPerson)LeftEntityType.GetEntity(MainClass.LeftEntityFindProp);
            if (person == null)
                break;

            // The cast picks SDE_Telephone's person-filtered lookup, so the right entity type has
            // to be an SDE_Telephone, as the relation table sets it up.
            ITelephone telephone = ((SDE_Telephone)RightEntityType).GetEntity(person);                        
            if (telephone == null)
                break;
        
            // Delete errors are printed and the loop moves on to the next pair.
            try
            {
                telephone.delete();
            }
            catch(Exception ex)
            {
                System.out.println("Message: " + ex.getMessage());
            }            
        }
    }
}
