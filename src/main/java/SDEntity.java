/*
 * Base of the entity descriptors in MainClass.Entities: an entity name and the two property names
 * that GetEntity compares the find property against. GetType finds a descriptor by name while
 * MainClass builds its relation table, before EntitiesHT is filled in load mode.
 */
import java.util.Hashtable;

class SDEntity
{
    public static Hashtable EntitiesHT = new Hashtable();
    
    public String EntityName, PropertyName1, PropertyName2;
    
    public SDEntity(String entityName, String propertyName1, String propertyName2)
    {
        EntityName = entityName;
        PropertyName1 = propertyName1;
        PropertyName2 = propertyName2;
    }
    
    public static SDEntity GetType(String name)
    {
        for (int i = 0; i < MainClass.Entities.length; i ++)
        {
            if (MainClass.Entities[i].EntityName.equals(name))
                return MainClass.Entities[i];
        }
        return null;
    }
    
    /**
     * Reads one identifier and returns the record it names, or null; entities that look up by
     * other arguments (SDE_Telephone) find nothing here.
     */
    public Object GetEntity(String propName)
    {
        return null;
    }
}
