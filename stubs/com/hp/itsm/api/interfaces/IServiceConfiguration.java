/*
 * Stand-in for the Service Desk server's Java API (see README.md): the record that links a service to a configuration item.
 */
package com.hp.itsm.api.interfaces;

public interface IServiceConfiguration
{
    void delete();
}
