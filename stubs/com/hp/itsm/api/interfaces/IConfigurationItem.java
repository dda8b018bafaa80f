/*
 * Stand-in for the Service Desk server's Java API (see README.md): a configuration item.
 */
package com.hp.itsm.api.interfaces;

public interface IConfigurationItem
{
    String getSearchcode();
    IOrganization getOwnerOrg();
    void setOwnerOrg(IOrganization organization);
    IOrganization getAdministratorOrganization();
    void setAdministratorOrganization(IOrganization organization);
    void unrelateUser(IPerson user);
    void unrelateChildConfigurationItem(IConfigurationItem child);
    void unrelateParentConfigurationItem(IConfigurationItem parent);
    void unrelateCiOrg(IOrganization organization);
}
