/*
 * Stand-in for the Service Desk server's Java API (see README.md): an organization.
 */
package com.hp.itsm.api.interfaces;

public interface IOrganization
{
    void unrelateConfigurationItem(IConfigurationItem ci);
}
