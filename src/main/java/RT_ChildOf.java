/*
 * Removes parent-child links between configuration items, reading a child identifier and then a
 * parent identifier on each pass. The loop ends when either lookup returns null.
 */
import com.hp.itsm.api.interfaces.IConfigurationItem;

class RT_ChildOf extends RelationType
{
    public RT_ChildOf(int relationID, String relationName, boolean requiresType, String caption, SDEntity leftEntity, SDEntity rightEntity)
    {
        super(relationID, relationName, requiresType, caption, leftEntity, rightEntity);
    }
    
    public void unrelateObjects()
    {
        for (;;)
        {
            // The left entity is the child and the right entity is the parent, matching the
            // caption "CI (L) is child of CI (R)".
            IConfigurationItem ci_child = (IConfigurationItem)LeftEntityType.GetEntity(MainClass.LeftEntityFindProp);
            if (ci_child == null)
                break;
                        
            IConfigurationItem ci_parent = (IConfigurationItem)RightEntityType.GetEntity(MainClass.RightEntityFindProp);
            if (ci_parent == null)
                break;

            // The unlink is tried from the parent side first; if that throws, it is tried from the
            // child side, and an error there leaves the loop and reaches main's handler.
            try
            {
                // Try a unrelate
                ci_parent.unrelateChildConfigurationItem(ci_child);
            }
            catch(Exception ex)
            {
                // Try the reverse direction
                ci_child.unrelateParentConfigurationItem(ci_parent);
            }
        }
    }
}
