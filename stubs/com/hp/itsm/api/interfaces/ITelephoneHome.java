/*
 * Stand-in for the Service Desk server's Java API (see README.md): finds telephones.
 */
package com.hp.itsm.api.interfaces;

public interface ITelephoneHome
{
    ITelephoneWhere createTelephoneWhere();
    ITelephone[] findTelephone(ITelephoneWhere where);
}
