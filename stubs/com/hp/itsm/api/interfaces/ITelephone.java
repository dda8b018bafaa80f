/*
 * Stand-in for the Service Desk server's Java API (see README.md): a telephone of a person.
 */
package com.hp.itsm.api.interfaces;

public interface ITelephone
{
    void delete();
}
