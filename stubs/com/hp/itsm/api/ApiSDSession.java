/*
 * Stand-in for the Service Desk server's Java API (see README.md): a session on a plain-text data
 * file on this machine instead of a server. openSession takes the server value as the file's path
 * and reads one record per line, its kind and fields separated by tabs; closeConnection writes the
 * records back, so a run's changes show in the file.
 */
package com.hp.itsm.api;

import com.hp.itsm.api.interfaces.*;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ApiSDSession
{
    final List<Record> records = new ArrayList<>();
    private final Path file;
    private final Home home = new Home(this);
    
    private ApiSDSession(Path file)
    {
        this.file = file;
    }
    
    /**
     * Any user and password are taken; a data file that can't be read fails the connection.
     */
    public static ApiSDSession openSession(String server, String user, String password)
    {
        try
        {
            ApiSDSession session = new ApiSDSession(Path.of(server));
            for (String line : Files.readAllLines(session.file))
            {
                String[] parts = line.split("\t", -1);
                if (!line.isEmpty())
                    session.records.add(new Record(session, parts[0], Arrays.copyOfRange(parts, 1, parts.length)));
            }
            return session;
        }
        catch (IOException | InvalidPathException e)
        {
            throw new RuntimeException("can't read data file '" + server + "': " + e);
        }
    }
    
    public void closeConnection()
    {
        List<String> lines = new ArrayList<>();
        for (Record r : records)
            lines.add(r.kind + "\t" + String.join("\t", r.fields));
        try
        {
            Files.write(file, lines);
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }
    
    /**
     * Removes the link record of the given kind from left to right, or throws when there is none.
     */
    void unlink(String kind, Object left, Object right)
    {
        Where where = new Where(kind);
        where.add(0, Record.key(left));
        where.add(1, Record.key(right));
        if (!records.removeIf(where::matches))
            throw new RuntimeException("no " + kind + " link from '" + Record.key(left) + "' to '" + Record.key(right) + "'");
    }
    
    public IConfigurationItemHome getConfigurationItemHome() { return home; }
    public ICiRelationTypeHome getCiRelationTypeHome() { return home; }
    public ICiRelationHome getCiRelationHome() { return home; }
    public IOrganizationHome getOrganizationHome() { return home; }
    public IPersonHome getPersonHome() { return home; }
    public IServiceHome getServiceHome() { return home; }
    public IServiceConfigurationHome getServiceConfigurationHome() { return home; }
    public ITelephoneHome getTelephoneHome() { return home; }
}
