/*
 * Stand-in for the Service Desk server's Java API (see README.md): a service.
 */
package com.hp.itsm.api.interfaces;

public interface IService
{
}
