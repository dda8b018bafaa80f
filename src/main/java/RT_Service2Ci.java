/*
 * Deletes service-configuration records that link a service to a configuration item. Each pass
 * reads a service identifier and then a CI identifier, looks up the record that joins the two and
 * deletes it. A missing service or CI raises an exception, while a missing record ends the loop
 * normally.
 */
import com.hp.itsm.api.interfaces.IConfigurationItem;
import com.hp.itsm.api.interfaces.IService;
import com.hp.itsm.api.interfaces.IServiceConfiguration;

class RT_Service2Ci extends RelationType
{
    public RT_Service2Ci(int relationID, String relationName, boolean requiresType, String caption, SDEntity leftEntity, SDEntity rightEntity, SDCompositeEntity compositeEntity)
    {
        super(relationID, relationName, requiresType, caption, leftEntity, rightEntity, compositeEntity);
    }

    public void unrelateObjects()
    {
        for (;;)
        {
            IService service = (IService)LeftEntityType.GetEntity(MainClass.LeftEntityFindProp);
            IConfigurationItem ci = (IConfigurationItem)RightEntityType.GetEntity(MainClass.RightEntityFindProp);
            // Unlike the other relation loops, a "-1" or unfound entity here ends the run with an
            // exception that main reports as an unrelating error.
            if (ci == null || service == null)
                throw new RuntimeException("Exception occured in unrelateObjects: One or both entities where not set.");
                                    
            IServiceConfiguration service2Ci = null;
            try
            {
                // The composite lookup takes the CI first and the service second, matching
                // SDE_Service2Ci.GetEntity(CI, service).
                service2Ci = (IServiceConfiguration)CompositeEntityType.GetEntity(ci, service);
            }
            catch(RuntimeException e)
            {
                throw new RuntimeException("ServiceConfiguration could not be created due to: " + e.getMessage());
            }
                
            // Zero or several matching records both give null and end the loop.
            if (service2Ci == null)
                break;
            
            try
            {
                service2Ci.delete();
            }
            catch(Exception ex)
            {
                System.out.println("Exception occured, message: " + ex.getMessage());
            }
        }
    }
}
