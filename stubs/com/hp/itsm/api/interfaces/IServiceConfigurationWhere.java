/*
 * Stand-in for the Service Desk server's Java API (see README.md): search criteria on service-configuration records.
 */
package com.hp.itsm.api.interfaces;

public interface IServiceConfigurationWhere
{
    void addCriteriumOnConfigurationItem(IConfigurationItem ci);
    void addCriteriumOnService(IService service);
}
