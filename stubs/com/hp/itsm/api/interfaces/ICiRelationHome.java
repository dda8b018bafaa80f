/*
 * Stand-in for the Service Desk server's Java API (see README.md): finds relations between configuration items.
 */
package com.hp.itsm.api.interfaces;

public interface ICiRelationHome
{
    ICiRelationWhere createCiRelationWhere();
    ICiRelation[] findCiRelation(ICiRelationWhere where);
}
