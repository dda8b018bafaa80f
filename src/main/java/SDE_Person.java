/*
 * Finds one person per call, reading a line first and returning null for an empty or "-1" line.
 * The first property name searches by exact search code, and the second by a contains criterion on
 * the name with the text wrapped in single quotes. Only a unique match is returned.
 */
import com.hp.itsm.api.interfaces.IPerson;
import com.hp.itsm.api.interfaces.IPersonHome;
import com.hp.itsm.api.interfaces.IPersonWhere;

class SDE_Person extends SDEntity
{
    public SDE_Person(String entityName, String propertyName1, String propertyName2)
    {
        super(entityName, propertyName1, propertyName2);
    }
    
    IPersonHome home = null;
    
    public Object GetEntity(String propName)
    {
        if (home == null)
            home = MainClass.session.getPersonHome();
                    
        IPersonWhere where = home.createPersonWhere();
        
        String tmp = MainClass.reader.readLine();
        // The line is consumed before this check, so the caller's reading order is kept even when
        // no query runs.
        if (tmp.equalsIgnoreCase("") || tmp.equalsIgnoreCase("-1")) // Empty person entry
            return null;
        
        // A find property that matches neither name leaves the search with no criterion added.
        if (propName.equalsIgnoreCase(this.PropertyName1))
        {
            where.addCriteriumOnSearchcode(tmp);
        }
        else 
        if (propName.equalsIgnoreCase(this.PropertyName2))
        {
            where.addContainCriteriumOnName("'" + tmp + "'");
        }

        IPerson[] objArr = home.findPerson(where);
        if (objArr == null)
            return null;
        
        if (objArr.length == 0)        
            System.out.println("Message: no person has been found with search pattern: '" + tmp + "'");

        // Zero or several matches give null; the zero case also prints a message.
        if (objArr.length == 1)
            return objArr[0];
        else 
        if (objArr.length > 1)
        {
            System.out.println("Message: multiple persons have been found with search pattern: '" + tmp + "'");
            return null;
        }
        
        return null;
    }
}
