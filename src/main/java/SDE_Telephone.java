/*
 * Finds a person's telephone by number: it reads one number line and searches by that number
 * together with the given person. An empty line returns null without a query. This method takes a
 * person instead of a find property, so callers have to cast to SDE_Telephone to reach it.
 */
import com.hp.itsm.api.interfaces.IPerson;
import com.hp.itsm.api.interfaces.ITelephone;
import com.hp.itsm.api.interfaces.ITelephoneHome;
import com.hp.itsm.api.interfaces.ITelephoneWhere;

class SDE_Telephone extends SDEntity
{
    public SDE_Telephone(String entityName, String propertyName1, String propertyName2)
    {
        super(entityName, propertyName1, propertyName2);
    }
    
    ITelephoneHome home = null;
    
    public ITelephone GetEntity(IPerson person)
    {
        if (home == null)
            home = MainClass.session.getTelephoneHome();

        ITelephoneWhere where = home.createTelephoneWhere();
        
        String tmp = MainClass.reader.readLine();
        // The number line is consumed before this check, so an empty entry still moves the reader
        // forward.
        if (tmp.equalsIgnoreCase(""))
            return null;
        
        where.addCriteriumOnNumber(tmp);
        where.addCriteriumOnPerson(person);
        
        ITelephone[] objArr = home.findTelephone(where);
        
        // A null result or anything other than exactly one match gives null, which ends
        // RT_PersonTelephone's loop.
        if (objArr != null && objArr.length == 1)
            return objArr[0];
            
        return null;
    }
}
