/*
 * Stand-in for the Service Desk server's Java API (see README.md): finds configuration items.
 */
package com.hp.itsm.api.interfaces;

public interface IConfigurationItemHome
{
    IConfigurationItemWhere createConfigurationItemWhere();
    IConfigurationItem[] findConfigurationItem(IConfigurationItemWhere where);
}
