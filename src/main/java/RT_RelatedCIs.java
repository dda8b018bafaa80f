/*
 * Deletes relations between configuration items, reading triples from the input: a source CI
 * identifier, a target CI identifier and a relation-type text. The relation types are loaded once
 * into a table keyed by their text. The loop checks for end of file after each read, and a triple
 * whose CIs are not both found is skipped without a query.
 */
import com.hp.itsm.api.interfaces.ICiRelation;
import com.hp.itsm.api.interfaces.ICiRelationHome;
import com.hp.itsm.api.interfaces.ICiRelationType;
import com.hp.itsm.api.interfaces.ICiRelationTypeHome;
import com.hp.itsm.api.interfaces.ICiRelationWhere;
import com.hp.itsm.api.interfaces.IConfigurationItem;

import java.util.Hashtable;

class RT_RelatedCIs extends RelationType
{
    public RT_RelatedCIs(int relationID, String relationName, boolean requiresType, String caption, SDEntity leftEntity, SDEntity rightEntity)
    {
        super(relationID, relationName, requiresType, caption, leftEntity, rightEntity);
    }
    
    public void unrelateObjects()
    {
        ICiRelationTypeHome rth = MainClass.session.getCiRelationTypeHome();
        ICiRelationHome rh = MainClass.session.getCiRelationHome();
        
        // All relation types are fetched once, before the loop, so each triple costs only a table
        // lookup by its type text.
        ICiRelationType[] rtypes = rth.findAllCiRelationType();
        
        // Keyed by getText; if two types share a text, the one stored later replaces the earlier.
        Hashtable rtypesHT = new Hashtable();
        for (int i = 0; i < rtypes.length; i ++)
        {
            rtypesHT.put(rtypes[i].getText(), rtypes[i]);
        }
                
        for (;;)
        {
            IConfigurationItem ci_from = (IConfigurationItem)LeftEntityType.GetEntity(MainClass.LeftEntityFindProp);            
            // Every read is followed by an end-of-file check, so the loop ends wherever the reader
            // reports end of input.
            if (MainClass.reader.EndOfFile())
                break;
            
            IConfigurationItem ci_to = (IConfigurationItem)RightEntityType.GetEntity(MainClass.RightEntityFindProp);
            // Prints the target's search code as progress output.
            if (ci_to != null)
            {
                System.out.println(ci_to.getSearchcode());
            }
                                                
            if (MainClass.reader.EndOfFile())
                break;
            
            String relationType = MainClass.reader.readLine();
            
            if (MainClass.reader.EndOfFile())
                break;
                
            // All three lines have already been read by this point, so skipping an unmatched pair
            // still leaves the next pass at the start of the next triple.
            if (ci_from == null || ci_to == null)
                continue;
                        
            try
            {                                
                // The query matches source, target and type together, so a relation between the
                // same CIs with another type is left in place.
                ICiRelationWhere relWhere = rh.createCiRelationWhere();
                relWhere.addCriteriumOnCiRelationFrom(ci_from);
                relWhere.addCriteriumOnCiRelationTo(ci_to);
                relWhere.addCriteriumOnCiRelationType((ICiRelationType)rtypesHT.get(relationType));
                
                // Only the first returned relation is deleted, even if the query matches more than
                // one.
                ICiRelation[] rels = rh.findCiRelation(relWhere);
                if (rels != null)
                    rels[0].delete();
            }
            catch(Exception ex)
            {
                // Errors are printed and processing goes on with the next triple.
                System.out.println("Message: " + ex.getMessage());
            }
            
            if (MainClass.reader.EndOfFile())
                break;
        }
    }
}
