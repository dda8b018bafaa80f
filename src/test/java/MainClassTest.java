/*
 * Runs each job of the program as a user starts it, MainClass in its own JVM (main ends with
 * System.exit), on a copy of examples/data.txt, and checks the printed lines and the records that
 * the run leaves in the data file.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MainClassTest
{
    @TempDir
    Path dir;
    
    int exitCode;
    
    /**
     * Starts MainClass in a new JVM with classes from target/classes, so the main classes must be
     * built and the tests run from the project root. It returns stdout and stderr merged and
     * stores the exit code in exitCode.
     */
    private String run(String... args) throws Exception
    {
        // The first five slots hold the java binary, the encoding flag, -cp, the class path and
        // the main class, so run("load", "in.txt") builds a command of seven strings.
        String[] command = new String[args.length + 5];
        command[0] = Path.of(System.getProperty("java.home"), "bin", "java").toString();
        // Files.writeString writes UTF-8, so the child's default charset is set to match; the
        // input line "Ölsen" depends on this.
        command[1] = "-Dfile.encoding=UTF-8";
        command[2] = "-cp";
        command[3] = "target/classes";
        command[4] = "MainClass";
        System.arraycopy(args, 0, command, 5, args.length);
        // Reading all output before waitFor keeps the child from blocking on a full pipe, and the
        // merged error stream puts exception text into the returned string.
        Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        exitCode = p.waitFor();
        return out;
    }
    
    /** Runs load with an input file of the data file's path, user, password and the given lines. */
    private String load(String... lines) throws Exception
    {
        // REPLACE_EXISTING lets a test call load twice, and each run then starts again from the
        // example records.
        Files.copy(Path.of("examples/data.txt"), dir.resolve("data.txt"), StandardCopyOption.REPLACE_EXISTING);
        Path input = dir.resolve("input.txt");
        // The input file holds the data file's path, a user and a password, then the job's lines.
        // For example, load("ChildOf", ...) writes the path, user, password, ChildOf and so on.
        Files.writeString(input, dir.resolve("data.txt") + "\nuser\npassword\n" + String.join("\n", lines) + "\n");
        String out = run("load", input.toString());
        // Every load must exit with 0, even a run that ends by printing an exception message.
        assertEquals(0, exitCode);
        return out;
    }
    
    private String data() throws Exception
    {
        return Files.readString(dir.resolve("data.txt"));
    }
    
    @Test
    void metaPrintsRelationsAndEntities() throws Exception
    {
        String out = run("meta");
        // The first line gives the count of relations. Each relation line holds its id, name, left
        // and right entity, requires-type flag and caption.
        assertTrue(out.startsWith("8\n1 ChildOf CI CI false CI (L) is child of CI (R)\n"), out);
        assertTrue(out.contains("\n2 CIRelatedToCI CI CI true "), out);
        assertTrue(out.contains("\n7 OrganizationCiOwner Organization CI false Organization (L) owner of CI (R)\n"), out);
        assertTrue(out.contains("\n8 OrganizationCiAdministrator Organization CI false "), out);
        // The entity list follows the relations: a count of 5, then each entity's name and two
        // property names. Person's empty second name leaves a trailing space.
        assertTrue(out.contains("\n5\nCI SearchCode ID\nPerson SearchCode \n"), out);
    }
    
    @Test
    void childOfUnlinksEachPair() throws Exception
    {
        // After the job name come the left and right property names, then identifier pairs ended
        // by -1.
        String out = load("ChildOf", "SearchCode", "SearchCode", "PC1", "SRV", "PC2", "SRV", "-1");
        assertTrue(out.startsWith("Connection succesful\n"), out);
        assertFalse(data().contains("childof"), data());
    }
    
    @Test
    void ciRelatedToCiDeletesOnlyTheRelationOfThatType() throws Exception
    {
        // This relation requires a type, so each pair takes a third line. Only the "runs on" links
        // go, and PC1's "backs up" link to SRV stays.
        load("CIRelatedToCI", "SearchCode", "SearchCode", "PC1", "SRV", "runs on", "PC2", "SRV", "runs on", "-1");
        assertFalse(data().contains("SRV\truns on"), data());
        assertTrue(data().contains("cirelation\tPC1\tSRV\tbacks up\n"), data());
    }
    
    @Test
    void ciUserFindsCiByIdAndPersonByName() throws Exception
    {
        load("CIUser", "ID", "", "1", "Doe", "2", "Smith", "3", "Ölsen", "-1");
        assertFalse(data().contains("ciuser"), data());
    }
    
    @Test
    void personTelephoneDeletesTheNumbers() throws Exception
    {
        load("PersonTelephone", "SearchCode", "Number", "JDOE", "555-1", "JSMITH", "555-2", "");
        assertFalse(data().contains("telephone"), data());
    }
    
    @Test
    void serviceRelatedToCiDeletesTheRecordsThenStopsWithAnError() throws Exception
    {
        // Both service records are removed before the trailing -1 lines end the run with the error
        // message.
        String out = load("ServiceRelatedToCi", "ID", "SearchCode", "10", "PC1", "11", "PC2", "-1", "-1");
        assertFalse(data().contains("serviceci"), data());
        assertTrue(out.endsWith("Exception occured during unrelating objects: Exception occured in unrelateObjects: One or both entities where not set.\n"), out);
        
        // The input ends after "10", so the right identifier arrives empty and is reported as not
        // found.
        out = load("ServiceRelatedToCi", "ID", "SearchCode", "10");
        assertTrue(out.contains("Item '' could not be found!"), out);
    }
    
    @Test
    void ciRelatedToOrganizationFindsOrganizationByContainedSearchCode() throws Exception
    {
        // An empty second property makes "SAL" and "IT" match organizations whose search code
        // contains them.
        load("CiRelatedToOrganization", "SearchCode", "", "PC1", "SAL", "PC2", "IT", "-1");
        assertFalse(data().contains("ciorg"), data());
    }
    
    @Test
    void ownerIsClearedOnlyWhenTheOrganizationIsFound() throws Exception
    {
        // Configuration item fields are search code, ID, owner and administrator. Only PC1's owner
        // ends empty, and PC2 keeps SALES after both the empty and the IT lines.
        load("OrganizationCiOwner", "SearchCode", "SearchCode", "SALES", "PC1", "", "PC2", "IT", "PC2", "-1", "-1");
        assertTrue(data().startsWith("ci\tPC1\t1\t\tIT\nci\tPC2\t2\tSALES\tIT\n"), data());
    }
    
    @Test
    void administratorIsClearedOnlyWhenItIsTheOrganizationRead() throws Exception
    {
        // PC1's administrator IT is cleared. PC2's stays IT, because the empty line and SALES
        // leave it alone.
        load("OrganizationCiAdministrator", "SearchCode", "SearchCode", "IT", "PC1", "", "PC2", "SALES", "PC2", "-1", "-1");
        assertTrue(data().startsWith("ci\tPC1\t1\tSALES\t\nci\tPC2\t2\tSALES\tIT\n"), data());
    }
    
    @Test
    void missingInputOrDataFileStopsTheRun() throws Exception
    {
        // A missing input file prints one line and exits with 1.
        assertEquals("Can't open input file 'none.txt'\n", run("load", "none.txt"));
        assertEquals(1, exitCode);
        
        Path input = dir.resolve("input.txt");
        Files.writeString(input, dir.resolve("none.txt") + "\nuser\npassword\nChildOf\n");
        // An unreadable data path reports a failed connection but still exits with 0.
        assertTrue(run("load", input.toString()).startsWith("Connection failed: "));
        assertEquals(0, exitCode);
    }
    
    @Test
    void unknownOrAmbiguousIdentifierEndsTheLoop() throws Exception
    {
        // An unknown identifier stops the loop, so the PC2 pair read after it keeps its link.
        String out = load("ChildOf", "SearchCode", "SearchCode", "PCX", "SRV", "PC2", "SRV", "-1");
        assertTrue(out.contains("Item 'PCX' could not be found!"), out);
        assertTrue(data().contains("childof\tPC2\tSRV"), data());
        
        // "J" matches more than one person, which also stops the loop.
        out = load("CIUser", "SearchCode", "", "PC1", "J", "PC2", "Smith", "-1");
        assertTrue(out.contains("multiple persons have been found with search pattern: 'J'"), out);
        assertTrue(data().contains("ciuser\tPC2\tJSMITH"), data());
    }
    
    @Test
    void missingLinkIsTriedFromTheOtherSideThenReported() throws Exception
    {
        // PC2 has no link to JDOE. The person side is tried first, then the configuration item
        // side, and then the error ends the run, so PC1's link is never reached.
        String out = load("CIUser", "SearchCode", "", "PC2", "Doe", "PC1", "Doe", "-1");
        assertTrue(out.contains("Match not found through user, attempting trough ci: "), out);
        assertTrue(out.endsWith("Exception occured during unrelating objects: no ciuser link from 'PC2' to 'JDOE'\n"), out);
        assertTrue(data().contains("ciuser\tPC1\tJDOE"), data());
    }
}
