/*
 * Stand-in for the Service Desk server's Java API (see README.md): search criteria on organizations.
 */
package com.hp.itsm.api.interfaces;

public interface IOrganizationWhere
{
    void addCriteriumOnSearchcode(String searchcode);
    void addContainCriteriumOnSearchcode(String text);
}
