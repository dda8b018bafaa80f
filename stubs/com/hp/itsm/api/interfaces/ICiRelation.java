/*
 * Stand-in for the Service Desk server's Java API (see README.md): a typed relation from one configuration item to another.
 */
package com.hp.itsm.api.interfaces;

public interface ICiRelation
{
    void delete();
}
