/*
 * Stand-in for the Service Desk server's Java API (see README.md): search criteria on persons.
 */
package com.hp.itsm.api.interfaces;

public interface IPersonWhere
{
    void addCriteriumOnSearchcode(String searchcode);
    void addContainCriteriumOnName(String text);
}
