/*
 * Stand-in for the Service Desk server's Java API (see README.md): a person.
 */
package com.hp.itsm.api.interfaces;

public interface IPerson
{
    void unrelateUserOfCI(IConfigurationItem ci);
}
