/*
 * Finds one organization per call. The line is always read before the find property is checked,
 * and an empty or "-1" line returns null without a query. The first property name searches by
 * exact search code and the second by a contains criterion, and only a single match is returned.
 */
import com.hp.itsm.api.interfaces.IOrganization;
import com.hp.itsm.api.interfaces.IOrganizationHome;
import com.hp.itsm.api.interfaces.IOrganizationWhere;

class SDE_Organization extends SDEntity
{
    public SDE_Organization(String entityName, String propertyName1, String propertyName2)
    {
        super(entityName, propertyName1, propertyName2);
    }
    
    /**
     * Cached from the session on the first call.
     */
    IOrganizationHome home = null;
    
    public Object GetEntity(String propName)
    {
        if (home == null)
            home = MainClass.session.getOrganizationHome();
                
        IOrganizationWhere where = home.createOrganizationWhere();
        
        String tmp = MainClass.reader.readLine();
        // The line is consumed even when null is returned, so later lookups stay on their own
        // lines.
        if (tmp.equalsIgnoreCase("") || tmp.equalsIgnoreCase("-1")) // Empty org entry
            return null;
        
        // For the contains search the text is wrapped in single quotes, so "Sales" is sent as
        // 'Sales'.
        if (propName.equalsIgnoreCase(this.PropertyName1))
        {
            where.addCriteriumOnSearchcode(tmp);
        }
        else 
        if (propName.equalsIgnoreCase(this.PropertyName2))
        {
            where.addContainCriteriumOnSearchcode("'" + tmp + "'");
        }

        IOrganization[] objArr = home.findOrganization(where);
        if (objArr == null)
            return null;
        
        if (objArr.length == 0)        
            System.out.println("Message: no organization has been found with search pattern: '" + tmp + "'");
        
        // Exactly one match is returned; zero or several matches print a message and give null.
        if (objArr.length == 1)
            return objArr[0];
        else 
        if (objArr.length > 1)
        {
            System.out.println("Message: multiple organizations have been found with search pattern: '" + tmp + "'");
            return null;
        }
        
        return null;
    }
}
