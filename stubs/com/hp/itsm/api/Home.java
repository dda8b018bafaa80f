/*
 * Stand-in for the Service Desk server's Java API (see README.md): the finds over the session's
 * records. A find returns the records that meet the criteria, or null when none does.
 */
package com.hp.itsm.api;

import com.hp.itsm.api.interfaces.*;

import java.util.ArrayList;
import java.util.List;

class Home implements IConfigurationItemHome, IPersonHome, IOrganizationHome, IServiceHome, IServiceConfigurationHome, ITelephoneHome, ICiRelationTypeHome, ICiRelationHome
{
    private final ApiSDSession session;
    
    Home(ApiSDSession session)
    {
        this.session = session;
    }
    
    private <T> T[] find(Object where, T[] type)
    {
        List<Record> found = new ArrayList<>();
        for (Record r : session.records)
            if (((Where)where).matches(r))
                found.add(r);
        return found.isEmpty() ? null : found.toArray(type);
    }
    
    public IConfigurationItemWhere createConfigurationItemWhere() { return new Where("ci"); }
    public IPersonWhere createPersonWhere() { return new Where("person"); }
    public IOrganizationWhere createOrganizationWhere() { return new Where("organization"); }
    public IServiceWhere createServiceWhere() { return new Where("service"); }
    public IServiceConfigurationWhere createServiceConfigurationWhere() { return new Where("serviceci"); }
    public ITelephoneWhere createTelephoneWhere() { return new Where("telephone"); }
    public ICiRelationWhere createCiRelationWhere() { return new Where("cirelation"); }
    
    public IConfigurationItem[] findConfigurationItem(IConfigurationItemWhere where) { return find(where, new IConfigurationItem[0]); }
    public IPerson[] findPerson(IPersonWhere where) { return find(where, new IPerson[0]); }
    public IOrganization[] findOrganization(IOrganizationWhere where) { return find(where, new IOrganization[0]); }
    public IService[] findService(IServiceWhere where) { return find(where, new IService[0]); }
    public IServiceConfiguration[] findServiceConfiguration(IServiceConfigurationWhere where) { return find(where, new IServiceConfiguration[0]); }
    public ITelephone[] findTelephone(ITelephoneWhere where) { return find(where, new ITelephone[0]); }
    public ICiRelation[] findCiRelation(ICiRelationWhere where) { return find(where, new ICiRelation[0]); }
    
    public ICiRelationType[] findAllCiRelationType()
    {
        ICiRelationType[] all = find(new Where("relationtype"), new ICiRelationType[0]);
        return all == null ? new ICiRelationType[0] : all;
    }
}
