/*
 * Finds one configuration item per call, reading its identifier from the shared reader. The find
 * property decides the format: the first property name reads a text line searched by search code,
 * and the second reads an integer searched by ID. A "-1" value returns null without a query, and
 * among several matches the first is returned.
 */
import com.hp.itsm.api.interfaces.IConfigurationItem;
import com.hp.itsm.api.interfaces.IConfigurationItemHome;
import com.hp.itsm.api.interfaces.IConfigurationItemWhere;

class SDE_CI extends SDEntity
{
    public SDE_CI(String entityName, String propertyName1, String propertyName2)
    {
        super(entityName, propertyName1, propertyName2);              
    }
    
    /**
     * Cached on the first call, which therefore requires the session to be open already.
     */
    IConfigurationItemHome home = null;
        
    public Object GetEntity(String propName)
    {
        if (home == null)
            home = MainClass.session.getConfigurationItemHome();
                    
        IConfigurationItemWhere where = home.createConfigurationItemWhere();
        String identifier = "";
        // If the find property matches neither name, no line is read and the search runs with no
        // criterion added.
        if (propName.equalsIgnoreCase(this.PropertyName1))
        {
            String tmp = MainClass.reader.readLine();
            identifier = tmp;
            System.out.println("Processing '" + tmp + "'");
            if (tmp.equalsIgnoreCase("-1"))
                return null;
            where.addCriteriumOnSearchcode(tmp);
        }
        else 
        if (propName.equalsIgnoreCase(this.PropertyName2))
        {
            // Reads the line as an integer; for example "42" becomes the ID criterion 42, while
            // "-1" returns null.
            int tmp = MainClass.reader.readInt();
            identifier = String.valueOf(tmp);
            System.out.println("Processing '" + tmp + "'");
            if (tmp == -1)
                return null;
            where.addCriteriumOnID(new Long(tmp));
        }

        // A null result means nothing was found and is reported with the identifier; a non-null
        // result yields its first element.
        IConfigurationItem[] objArr = home.findConfigurationItem(where);
        if (objArr != null)
            return objArr[0];
        
        System.out.println("Item '" + identifier + "' could not be found!");
        return null;
    }
}
