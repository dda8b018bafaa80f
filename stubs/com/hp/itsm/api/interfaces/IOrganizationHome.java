/*
 * Stand-in for the Service Desk server's Java API (see README.md): finds organizations.
 */
package com.hp.itsm.api.interfaces;

public interface IOrganizationHome
{
    IOrganizationWhere createOrganizationWhere();
    IOrganization[] findOrganization(IOrganizationWhere where);
}
