/*
 * Finds the service-configuration record that joins a given CI and service, without reading any
 * input, and returns it only when exactly one record matches.
 */
import com.hp.itsm.api.interfaces.IConfigurationItem;
import com.hp.itsm.api.interfaces.IService;
import com.hp.itsm.api.interfaces.IServiceConfiguration;
import com.hp.itsm.api.interfaces.IServiceConfigurationHome;
import com.hp.itsm.api.interfaces.IServiceConfigurationWhere;

class SDE_Service2Ci extends SDCompositeEntity
{
    public SDE_Service2Ci(String entityName)
    {
        super(entityName);
    }
    
    /**
     * Cached from the session on the first call.
     */
    IServiceConfigurationHome home = null;
    
    public Object GetEntity(Object CI, Object service)
    {
        if (home == null)
            home = MainClass.session.getServiceConfigurationHome();
        
        IServiceConfigurationWhere where = home.createServiceConfigurationWhere();
        where.addCriteriumOnConfigurationItem((IConfigurationItem)CI);
        where.addCriteriumOnService((IService)service);

        IServiceConfiguration[] objArr = home.findServiceConfiguration(where);
        if (objArr == null)
            return null;
        
        // A null result, zero matches or several matches all give null, which ends RT_Service2Ci's
        // loop.
        if (objArr.length == 1)
            return objArr[0];
            
        return null;
    }
}
