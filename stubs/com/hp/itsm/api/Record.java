/*
 * Stand-in for the Service Desk server's Java API (see README.md): one record of the data file, a
 * configuration item, person, organization, service, telephone, relation type or a link. Field 0
 * is the record's key, by which the other records refer to it.
 */
package com.hp.itsm.api;

import com.hp.itsm.api.interfaces.*;

class Record implements IConfigurationItem, IPerson, IOrganization, IService, IServiceConfiguration, ITelephone, ICiRelationType, ICiRelation
{
    final String kind;
    final String[] fields;
    private final ApiSDSession session;
    
    Record(ApiSDSession session, String kind, String[] fields)
    {
        this.session = session;
        this.kind = kind;
        this.fields = fields;
    }
    
    static String key(Object record)
    {
        return record == null ? null : ((Record)record).fields[0];
    }
    
    public String getSearchcode() { return fields[0]; }
    public String getText() { return fields[0]; }
    
    // A configuration item's fields: search code, ID, owner organization, administrator organization.
    public IOrganization getOwnerOrg() { return organization(fields[2]); }
    public void setOwnerOrg(IOrganization organization) { fields[2] = organization == null ? "" : key(organization); }
    public IOrganization getAdministratorOrganization() { return organization(fields[3]); }
    public void setAdministratorOrganization(IOrganization organization) { fields[3] = organization == null ? "" : key(organization); }
    
    private IOrganization organization(String key)
    {
        Where where = new Where("organization");
        where.add(0, key);
        IOrganization[] found = session.getOrganizationHome().findOrganization(where);
        return found == null ? null : found[0];
    }
    
    public void unrelateUser(IPerson user) { session.unlink("ciuser", this, user); }
    public void unrelateUserOfCI(IConfigurationItem ci) { session.unlink("ciuser", ci, this); }
    public void unrelateChildConfigurationItem(IConfigurationItem child) { session.unlink("childof", child, this); }
    public void unrelateParentConfigurationItem(IConfigurationItem parent) { session.unlink("childof", this, parent); }
    public void unrelateConfigurationItem(IConfigurationItem ci) { session.unlink("ciorg", ci, this); }
    public void unrelateCiOrg(IOrganization organization) { session.unlink("ciorg", this, organization); }
    
    public void delete()
    {
        if (!session.records.remove(this))
            throw new RuntimeException(kind + " '" + fields[0] + "' is already deleted");
    }
}
