/*
 * Stand-in for the Service Desk server's Java API (see README.md): a type of relation between configuration items.
 */
package com.hp.itsm.api.interfaces;

public interface ICiRelationType
{
    String getText();
}
