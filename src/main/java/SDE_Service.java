/*
 * Finds one service per call by numeric ID read from the shared reader, returning it only when the
 * search finds exactly one.
 */
import com.hp.itsm.api.interfaces.IService;
import com.hp.itsm.api.interfaces.IServiceHome;
import com.hp.itsm.api.interfaces.IServiceWhere;

class SDE_Service extends SDEntity
{
    public SDE_Service(String entityName, String propertyName1, String propertyName2)
    {
        super(entityName, propertyName1, propertyName2);
    }
    
    /**
     * Cached from the session on the first call.
     */
    IServiceHome home = null;
    
    public Object GetEntity(String propName)
    {
        if (home == null)
            home = MainClass.session.getServiceHome();
                    
        IServiceWhere where = home.createServiceWhere();
                        
        // A "-1" value returns null without a query.
        if (propName.equalsIgnoreCase(this.PropertyName1))
        {
            int tmp = MainClass.reader.readInt();
            if (tmp == -1)
                return null;
                
            where.addCriteriumOnID(new Long(tmp));
        }
        else 
        if (propName.equalsIgnoreCase(this.PropertyName2))
        {
            // The second property name returns null before any line is read.
            return null;
        }
    
        IService[] objArr = home.findService(where);
        if (objArr == null)
            return null;
        
        // Zero or several matches both give null.
        if (objArr.length == 1)
            return objArr[0];
            
        return null;
    }
}
