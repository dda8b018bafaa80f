/*
 * Stand-in for the Service Desk server's Java API (see README.md): finds services.
 */
package com.hp.itsm.api.interfaces;

public interface IServiceHome
{
    IServiceWhere createServiceWhere();
    IService[] findService(IServiceWhere where);
}
