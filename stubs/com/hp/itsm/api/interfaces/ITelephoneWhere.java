/*
 * Stand-in for the Service Desk server's Java API (see README.md): search criteria on telephones.
 */
package com.hp.itsm.api.interfaces;

public interface ITelephoneWhere
{
    void addCriteriumOnNumber(String number);
    void addCriteriumOnPerson(IPerson person);
}
