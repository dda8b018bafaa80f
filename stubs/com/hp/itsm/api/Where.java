/*
 * Stand-in for the Service Desk server's Java API (see README.md): the search criteria on one kind
 * of record. A record matches when it meets all of them; a criterion on a missing record matches
 * nothing.
 */
package com.hp.itsm.api;

import com.hp.itsm.api.interfaces.*;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

class Where implements IConfigurationItemWhere, IPersonWhere, IOrganizationWhere, IServiceWhere, IServiceConfigurationWhere, ITelephoneWhere, ICiRelationWhere
{
    private final String kind;
    private final List<Predicate<String[]>> criteria = new ArrayList<>();
    
    Where(String kind)
    {
        this.kind = kind;
    }
    
    boolean matches(Record r)
    {
        return r.kind.equals(kind) && criteria.stream().allMatch(c -> c.test(r.fields));
    }
    
    void add(int field, String value)
    {
        criteria.add(f -> f[field].equals(value));
    }
    
    /**
     * The text comes as a quoted literal, e.g. 'Sales', and matches a field that contains it.
     */
    private void addContains(int field, String text)
    {
        String value = text.replaceAll("^'|'$", "");
        criteria.add(f -> f[field].contains(value));
    }
    
    public void addCriteriumOnSearchcode(String searchcode) { add(0, searchcode); }
    public void addCriteriumOnID(Long id) { add(kind.equals("ci") ? 1 : 0, String.valueOf(id)); }
    public void addContainCriteriumOnName(String text) { addContains(1, text); }
    public void addContainCriteriumOnSearchcode(String text) { addContains(0, text); }
    public void addCriteriumOnNumber(String number) { add(0, number); }
    public void addCriteriumOnPerson(IPerson person) { add(1, Record.key(person)); }
    public void addCriteriumOnService(IService service) { add(0, Record.key(service)); }
    public void addCriteriumOnConfigurationItem(IConfigurationItem ci) { add(1, Record.key(ci)); }
    public void addCriteriumOnCiRelationFrom(IConfigurationItem from) { add(0, Record.key(from)); }
    public void addCriteriumOnCiRelationTo(IConfigurationItem to) { add(1, Record.key(to)); }
    public void addCriteriumOnCiRelationType(ICiRelationType type) { add(2, Record.key(type)); }
}
