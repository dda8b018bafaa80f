/*
 * Stand-in for the Service Desk server's Java API (see README.md): search criteria on services.
 */
package com.hp.itsm.api.interfaces;

public interface IServiceWhere
{
    void addCriteriumOnID(Long id);
}
