/*
 * Base of the relations in MainClass.Relations: id, name, requires-type flag, caption, the left and
 * right entity types and, for relations kept in a record of their own, a composite entity type.
 * unrelateObjects reads the identifiers through the entity types and removes the links.
 */
abstract class RelationType
{
    public int RelationID;
    public String RelationName;
    public boolean RequiresType;
    public String Caption;
    public SDEntity LeftEntityType, RightEntityType;
    public SDCompositeEntity CompositeEntityType;
    
    public RelationType(int relationID, String relationName, boolean requiresType, String caption, SDEntity leftEntity, SDEntity rightEntity)
    {
        RelationID = relationID;
        RelationName = relationName;
        RequiresType = requiresType;
        Caption = caption;
        LeftEntityType = leftEntity;
        RightEntityType = rightEntity;
    }
    
    public RelationType(int relationID, String relationName, boolean requiresType, String caption, SDEntity leftEntity, SDEntity rightEntity, SDCompositeEntity compositeEntity)
    {
        this(relationID, relationName, requiresType, caption, leftEntity, rightEntity);
        CompositeEntityType = compositeEntity;
    }
    
    public abstract void unrelateObjects();
}
