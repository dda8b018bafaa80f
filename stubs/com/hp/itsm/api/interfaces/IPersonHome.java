/*
 * Stand-in for the Service Desk server's Java API (see README.md): finds persons.
 */
package com.hp.itsm.api.interfaces;

public interface IPersonHome
{
    IPersonWhere createPersonWhere();
    IPerson[] findPerson(IPersonWhere where);
}
