/*
 * Stand-in for the Service Desk server's Java API (see README.md): lists the relation types.
 */
package com.hp.itsm.api.interfaces;

public interface ICiRelationTypeHome
{
    ICiRelationType[] findAllCiRelationType();
}
