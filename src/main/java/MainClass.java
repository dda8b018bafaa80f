/*
 * Command-line entry point with two modes, chosen by the first argument. "meta" prints the
 * relation table and then the entity table. "load" reads connection settings, a relation name and
 * two find properties from the input file named by the second argument, then opens a remote
 * session and runs that relation's unrelateObjects. The static reader, session and find-property
 * fields are shared state that every GetEntity lookup reads, so both the reader and the session
 * must be set before any relation loop starts.
 */
import com.hp.itsm.api.ApiSDSession;

import java.util.Hashtable;

class MainClass
{
	/**
	 * Entity descriptors built from a name and two property names; each GetEntity compares the
	 * find property it is given against these names to decide which line format to read and which
	 * search criterion to use.
	 */
	public static SDEntity[] Entities = new SDEntity[]
	{
		new SDE_CI("CI", "SearchCode", "ID"),
		new SDE_Person("Person", "SearchCode", ""),
        new SDE_Telephone("Telephone", "Number", ""),
        new SDE_Service("Service", "ID", ""),
        new SDE_Organization("Organization", "SearchCode", "")
	};
    
    public static SDCompositeEntity[] CompositeEntities = new SDCompositeEntity[]
    {
        new SDE_Service2Ci("Service2Ci")
    };
        
    /**
     * Declared after Entities and CompositeEntities, so both arrays are already initialised when
     * this initializer runs. Arguments are id, name, requires-type flag, caption and the left and
     * right entity types looked up by name; Service2Ci also takes a composite type.
     */
    public static RelationType[] Relations = new RelationType[]
    {
        new RT_ChildOf(1, "ChildOf", false, "CI (L) is child of CI (R)", SDEntity.GetType("CI"), SDEntity.GetType("CI")),
        new RT_RelatedCIs(2, "CIRelatedToCI", true, "CI (L) Related to CI (R)", SDEntity.GetType("CI"), SDEntity.GetType("CI")),
        new RT_CIUser(3, "CIUser", false, "CI (L) User (R)", SDEntity.GetType("CI"), SDEntity.GetType("Person")),
        new RT_PersonTelephone(4, "PersonTelephone", false, "Person (L) telephone (R)", SDEntity.GetType("Person"), SDEntity.GetType("Telephone")),
        new RT_Service2Ci(5, "ServiceRelatedToCi", false, "Service (L) related to CI (R)", SDEntity.GetType("Service"), SDEntity.GetType("CI"), SDCompositeEntity.GetType("Service2Ci")),
        new RT_Ci2Organization(6, "CiRelatedToOrganization", false, "Ci (L) related to Organization (R)", SDEntity.GetType("CI"), SDEntity.GetType("Organization")),
        new RT_Organization_CI_Owner(7, "OrganizationCiOwner", false, "Organization (L) owner of CI (R)", SDEntity.GetType("Organization"), SDEntity.GetType("CI")),
        new RT_Organization_CI_Administrator(8, "OrganizationCiAdministrator", false, "Organization (L) administrator of CI (R)", SDEntity.GetType("Organization"), SDEntity.GetType("CI"))
    };
    
    public static Hashtable RelationsHT = new Hashtable();
    
	/**
	 * Opened in load mode and read by the header code here and then by every GetEntity call, so
	 * lines are consumed strictly in the order each relation loop asks for them.
	 */
	public static TextReader reader;

    /**
     * Opened in load mode and closed in the finally block; each entity fetches its home object
     * from it lazily on its first lookup.
     */
    public static ApiSDSession session;
    
    /**
     * Lines five and six of the input file, handed to the left and right GetEntity calls to pick
     * the search property.
     */
    public static String LeftEntityFindProp, RightEntityFindProp;
    
	public static void main(String[] args)
	{		
        // Running with no arguments throws ArrayIndexOutOfBoundsException here; any other first
        // value falls through both branches and does nothing.
        String cmd = args[0].toLowerCase();
        
        if (cmd.equalsIgnoreCase("meta"))
        {
            // Prints the relation count, then one line per relation: id, name, left entity, right
            // entity, requires-type flag and caption.
            System.out.println(Relations.length);
            for (int i = 0; i < Relations.length; i ++)
            {
                RelationType r = Relations[i];
                System.out.println(r.RelationID + " " + r.RelationName + " " + r.LeftEntityType.EntityName + " " + r.RightEntityType.EntityName + " " + r.RequiresType + " " + r.Caption);
            }
            
            // Then the entity count and each entity's name followed by its two property names.
            System.out.println(Entities.length);
            for (int i = 0; i < Entities.length; i ++)
            {
                SDEntity ent = Entities[i];
                System.out.println(ent.EntityName + " " + ent.PropertyName1 + " " + ent.PropertyName2);
            }
        }
        else if (cmd.equalsIgnoreCase("load"))
        {
            try
            {
                // Input layout: server, user name, password, relation name, left find property,
                // right find property, then the identifier lines that the chosen relation loop
                // reads.
                MainClass.reader = new TextReader(args[1]);
                
                String server = MainClass.reader.readLine();
                String username = MainClass.reader.readLine();
                String password = MainClass.reader.readLine();
                String relationName = MainClass.reader.readLine();
                
                MainClass.LeftEntityFindProp = MainClass.reader.readLine();
                MainClass.RightEntityFindProp = MainClass.reader.readLine();
                                                
                try
                {
                    // On failure the message is printed and main returns, but the finally block
                    // below still runs and exits the process.
                    MainClass.session = ApiSDSession.openSession(server, username, password);
                    System.out.println("Connection succesful");
                }
                catch (RuntimeException e)
                {
                    System.out.println("Connection failed: " + e.getMessage());
                    return;
                }
                
                for (int i = 0; i < MainClass.Entities.length; i ++)
                {
                    // Adds each entity to EntitiesHT, keyed by its EntityName.
                    MainClass.Entities[i].EntitiesHT.put(MainClass.Entities[i].EntityName, MainClass.Entities[i]);
                }
                
                
                // Case-insensitive linear search over the relation table; the first name that
                // matches wins.
                RelationType relation = null;
                for (int i = 0; i < Relations.length; i ++)
                {
                    if (MainClass.Relations[i].RelationName.equalsIgnoreCase(relationName))
                    {
                        relation = MainClass.Relations[i];
                        break;
                    }
                }
                
                if (relation == null)
                    throw new RuntimeException("unknown relation '" + relationName + "'");
                
                // Runs the chosen relation's loop, which keeps reading the rest of the input until
                // one of its lookups ends it.
                relation.unrelateObjects();
            }
            
            catch (RuntimeException e)
            {
                // Runtime errors raised while reading, looking up or unrelating all end up here;
                // the message is printed and the remaining input is not processed.
                System.out.println("Exception occured during unrelating objects: " + e.getMessage());
            }
            
            finally // must use finally to release remote object
            {
                // Runs after success, after an error and after the early return, so the session is
                // closed whenever it was opened, and the process always exits with status 0.
                if (MainClass.session != null)
                    MainClass.session.closeConnection();
                MainClass.session = null;
                MainClass.reader = null;
                
                System.exit(0);
            }
        }
    }
    
    public static void deleteParent_Child()
	{
	}

	public static void deleteCI_CI()
	{
	    
	}

	public static void deleteCI_Person()
	{
	    
	    
	}

	public static void deleteCI_Organization()	
	{
	
	}

	public static void deleteOrganization_Organization()
	{

	}

	public static void deletePerson_Organization()
	{

	}

	public static void deleteCI_Service()
	{

	}

	public static void deleteService_Service()
	{

	}        
}
