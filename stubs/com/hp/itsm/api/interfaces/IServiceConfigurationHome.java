/*
 * Stand-in for the Service Desk server's Java API (see README.md): finds service-configuration records.
 */
package com.hp.itsm.api.interfaces;

public interface IServiceConfigurationHome
{
    IServiceConfigurationWhere createServiceConfigurationWhere();
    IServiceConfiguration[] findServiceConfiguration(IServiceConfigurationWhere where);
}
