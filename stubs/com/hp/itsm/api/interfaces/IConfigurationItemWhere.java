/*
 * Stand-in for the Service Desk server's Java API (see README.md): search criteria on configuration items.
 */
package com.hp.itsm.api.interfaces;

public interface IConfigurationItemWhere
{
    void addCriteriumOnSearchcode(String searchcode);
    void addCriteriumOnID(Long id);
}
