/*
 * Base of the composite entities in MainClass.CompositeEntities: a record that joins two other
 * records, found from those two records without reading any input.
 */
abstract class SDCompositeEntity
{
    public String EntityName;
    
    public SDCompositeEntity(String entityName)
    {
        EntityName = entityName;
    }
    
    public static SDCompositeEntity GetType(String name)
    {
        for (int i = 0; i < MainClass.CompositeEntities.length; i ++)
        {
            if (MainClass.CompositeEntities[i].EntityName.equals(name))
                return MainClass.CompositeEntities[i];
        }
        return null;
    }
    
    public abstract Object GetEntity(Object left, Object right);
}
