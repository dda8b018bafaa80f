/*
 * Stand-in for the Service Desk server's Java API (see README.md): search criteria on relations between configuration items.
 */
package com.hp.itsm.api.interfaces;

public interface ICiRelationWhere
{
    void addCriteriumOnCiRelationFrom(IConfigurationItem from);
    void addCriteriumOnCiRelationTo(IConfigurationItem to);
    void addCriteriumOnCiRelationType(ICiRelationType type);
}
