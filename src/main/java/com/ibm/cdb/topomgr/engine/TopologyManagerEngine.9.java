package com.ibm.cdb.topomgr.engine;

import com.seldelor.platform.ip.IpAddressSet;
import com.seldelor.platform.ip.IpCompositeSet;
import com.seldelor.platform.ip.IpNetworkSet;
import com.seldelor.platform.ip.IpSet;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.admin.AdminInfo;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.GenericAppServerCluster;
import com.seldelor.platform.model.topology.app.dependencies.ServiceDependency;
import com.seldelor.platform.model.topology.app.dependencies.SystemDependency;
import com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency;
import com.seldelor.platform.model.topology.core.Relationship;
import com.seldelor.platform.model.topology.extattrib.UserData;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.seldelor.platform.model.topology.process.Composite;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.Service;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.topomgr.jdo.topology.net.IpAddressJdo;
import com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo;
import com.ibm.cdb.topomgr.InvalidParameterException;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.ObjectNotExistsException;
import com.ibm.cdb.topomgr.TopologyException;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject;
import com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

public class TopologyManagerEngine implements TopologyManager, TopoEngine {

    static private Logger log_ = LogFactory.getLogger(TopologyManagerEngine.class);

    protected TopologyStorageEngine topoStorage_;    

    /**
     * Maps each dependent type to the provider types it may depend on. Both sides are matched with
     * isAssignableFrom, so subtypes qualify.
     */
    static final Map<Class, Set<Class>> dependencyMatrix = new HashMap<Class, Set<Class>>(13);

    public final static Iterable<Map.Entry<Class<? extends DataObject>,Iterable<String>>> FetchGroupEMPTY;

    public final static Iterable<Map.Entry<Class<? extends DataObject>,Iterable<String>>> FetchGroupRELATIONSHIP;

    protected final static Iterable<Map.Entry<Class<? extends DataObject>,Iterable<String>>> FetchPlanIP;

    protected final static Iterable<String> STRING;

    public final static Iterable<String> IP_ADDRESS;

    protected final static Iterable<Map.Entry<Class<? extends DataObject>,Iterable<String>>> FetchPlan_ComputerSystemIP;

    public ModelObject defineDependency(Guid dependent, Guid provider)
                        throws ObjectNotExistsException, AuthorizationException, TopologyException, RemoteException {
        // Both guids are resolved first, so an unknown guid fails here before the matrix is
        // searched.
        Class dCls = InterfaceIntrospector.getModelObjectInterface(validate(dependent));
        Class pCls = InterfaceIntrospector.getModelObjectInterface(validate(provider));
        boolean debug = log_.isLoggable(Level.FINE);
        // The first dependent type that the dependent is assignable to decides the outcome. If
        // none of its provider types fit, the call fails without trying other keys. HashMap order
        // is not fixed, so when several keys match, which one wins is unspecified.
        for (Map.Entry<Class, ? extends Iterable<Class>> entry : dependencyMatrix.entrySet()) {
            Class dC = entry.getKey();
            if (debug) log_.debug("TopologyManagerEngine.defineDependency() assignable d : " + dC + ", " + dCls);
            if (dC.isAssignableFrom(dCls)) {
                for (Class pC : entry.getValue()) {
                    if (debug) log_.debug("TopologyManagerEngine.defineDependency() assignable p : " + pC + ", " + pCls);
                    if (pC.isAssignableFrom(pCls)) { 
                        // Passes the matrix provider type, not the provider's own interface.
                        // createDependency compares it by identity with Service, so only an entry
                        // that is exactly Service yields a ServiceDependency.
                        return createDependency(dependent, provider, pC);
                    }
                }
                // The dependent type was accepted but the provider type was not.
                if (log_.isLoggable(Level.SEVERE)) log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "TopologyManagerEngine.E.21", new Object[]{pCls}));
                throw new TopologyException(
                        TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.22"));
            }
        }
        // No key in the matrix accepts the dependent's type.
        if (log_.isLoggable(Level.SEVERE)) log_.error(TopomgrLocalizedMessages.getFormattedString(
            "TopologyManagerEngine.E.23", new Object[]{dCls}));
        throw new TopologyException(
                TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.24"));
    }


    final protected ModelObject createDependency(Guid dependent, Guid provider, Object pClass)
            throws ObjectNotExistsException, AuthorizationException, TopologyException, RemoteException {
        // Only an exact Service provider class gives a ServiceDependency. Any other class,
        // including Service subtypes, gives a TransactionalDependency.
        Relationship dep = (Relationship)
                (Service.class == pClass
                 ? ModelFactory.newInstance(ServiceDependency.class, true)
                 : ModelFactory.newInstance(TransactionalDependency.class));
        dep.setSource(new ModelObjectImpl(dependent));
        dep.setTarget(new ModelObjectImpl(provider));
        // The relationship must be persisted before it can be read back with the relationship
        // fetch group.
        persistObject(dep, true);
        return topoStorage_.getObject(dep, false, null, FetchGroupRELATIONSHIP);
    }

    public IpSet resolveObjectsToIpSet(Guid[] objGuids)
    throws ObjectNotExistsException, com.seldelor.securitymgr.client.AuthorizationException,
        InvalidParameterException, java.rmi.RemoteException {
        if (log_.isLoggable(Level.FINE)) log_.debug("TopologyManagerEngine.resolveObjectsToIpSet - " + objGuids);
        ModelObject[] objs =
                topoStorage_.getObjectsByGuids(objGuids, false, false, null, FetchPlanIP);

        // Storage returns only the objects it finds, so a shorter array means at least one guid
        // did not resolve.
        if (objs.length != objGuids.length)
            throw new ObjectNotExistsException();
        // One processed set is shared by all roots, so an object reached from several roots
        // contributes its IPs once.
        IpCompositeSet set = objectsToIpSet(objs, new HashSet());
        return set.flatten();
    }

    /**
     * take array of model objects and merge into a single IpCompositeSet
     */
    protected IpCompositeSet objectsToIpSet(ModelObject[] objs, Set    processedObjs)
    throws InvalidParameterException, java.rmi.RemoteException {
        IpCompositeSet set = new IpCompositeSet();
        boolean debug = log_.isLoggable(Level.FINE);
        for (ModelObject mo : objs) {
            if (debug) log_.debug("TopologyManagerEngine.objectsToIpSet - " + mo);
            IpCompositeSet result = objectToIpSet(mo, processedObjs, 0);
            // A null result means the object was already handled through an earlier root.
            if (result != null) set.includeSet(result);
        }
        return set;
    }

    /**
     * take a single object and return an IpCompositeSet representing the IPs reachable via the object.
     * <ul>
     * <li>networks <ul><li>depth == 0, return the network as an IP set</li>
     *                  <li>depth != 0, return nothing</li></ul></li>
     * <li>system   <ul><li>return IPsets of the system's interface IPs, except 127.0.0.1</li></ul></li>
     * <li>other    <ul><li>return a composite of IPsets of contained objects</li></ul></li>
     * </ul>
     *
     * @param obj         Topology object to process
     * @param processedObjs set of object already handled
     * @param depth       nesting depth of the object
     *
     * @return the set of IP representing the object, or null if the object was already handled
     */
    protected IpCompositeSet objectToIpSet(ModelObject obj, Set    processedObjs, int      depth)
    throws InvalidParameterException, java.rmi.RemoteException {
        if (obj == null)
            throw new InvalidParameterException(
                    TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.10"));
        // The object is marked before any recursion so that reference cycles end here instead of
        // looping.
        if (processedObjs.contains(obj)) return null;
        processedObjs.add(obj);
        Class objCls = InterfaceIntrospector.getModelObjectInterface(obj.getClass());
        IpCompositeSet set = new IpCompositeSet();
        try {
            if (IpNetwork.class.isAssignableFrom(objCls)) {
                // assume interface IpNetwork data is read consistently (all or none)
                if (0 == depth) {
                    // A fresh network carrying only subnet address and netmask is built for the
                    // set. If either is unset, AttributeNotSetException leaves the set empty.
                    IpNetwork net = (IpNetwork) ModelFactory.newInstance(IpNetwork.class, true);
                    net.setSubnetAddress(((IpNetwork)obj).getSubnetAddress());
                    net.setNetmask(((IpNetwork)obj).getNetmask());
                    set.includeSet(new IpNetworkSet(net));
                }
            } else if (ComputerSystem.class.isAssignableFrom(objCls)) {
                try {
                    // Systems go back to storage for their interface IPs. A failure is logged and
                    // the system adds nothing, while the rest of the traversal continues.
                    IpSet ipSet = getComputerSystemIPs(obj.getGuid());
                    if (ipSet != null) set.includeSet(ipSet);
                }
                catch (Exception ex) {
                    if (log_.isLoggable(Level.SEVERE)) log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.25"), ex);
                }
            }
            else {
                // Any other type is walked through its bean properties. Each array element and
                // each ModelObject-typed value is recursed into at depth + 1.
                PropertyDescriptor[]  propDesc = InterfaceIntrospector.getPropertyDescriptors(objCls);
                for (PropertyDescriptor prp : propDesc) {
                    try {
                        Method method = prp.getReadMethod();
                        Class  type   = prp.getPropertyType();
                        if (type.isArray()) {
                            Object val = method.invoke(obj);
                            if (val != null) {
                                long len = Array.getLength(val);
                                for (int j=0; j < len; j++) {
                                    IpSet s = 
                                        objectToIpSet((ModelObject) Array.get(val, j), processedObjs, depth+1);
                                    if (s != null) set.includeSet(s);
                                }
                            }
                        } else {
                            // Non-array properties that are not model objects, such as strings and
                            // numbers, are ignored.
                            if (ModelObject.class.isAssignableFrom(type)) {
                                Object val = method.invoke(obj);
                                if (val != null) {
                                    IpSet s = 
                                        objectToIpSet((ModelObject) val, processedObjs, depth+1);
                                    if (s != null) set.includeSet(s);
                                }
                            }
                        }
                    }
                    catch (InvocationTargetException ex) {
                        // assume that non-set values will throw AttributeNotSetException and can be ignored
                        if (log_.isLoggable(Level.SEVERE) && !(ex.getCause() instanceof AttributeNotSetException)) log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.25"), ex);
                    }                    
                }
            }
        }
        catch (AttributeNotSetException ex) {
            // assume that non-set values can be ignored
        }
        catch (Exception e) {
            if (log_.isLoggable(Level.SEVERE)) log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.25"), e);
        }
        return set;
    }

    public static Collection<Map.Entry<Class<? extends DataObject>,Iterable<String>>> stringIP(Collection<Map.Entry<Class<? extends DataObject>,Iterable<String>>> groups) {
        // Adds the STRING fetch group for IpAddressJdo to the given groups, so fetched addresses
        // carry their string notation.
        return FetchGroups.create(groups, IpAddressJdo.class, STRING);
    }

    public static Collection<Map.Entry<Class<? extends DataObject>,Iterable<String>>> addressIP() {
        // Example: fetch IpInterfaceJdo with IP_ADDRESS, then each address with STRING. That is
        // enough to read an interface's address as text.
        return stringIP(FetchGroups.collect(IpInterfaceJdo.class, IP_ADDRESS));
    }

    public IpSet getComputerSystemIPs(Guid guid)
    throws ObjectNotExistsException, com.seldelor.securitymgr.client.AuthorizationException,
    InvalidParameterException, java.rmi.RemoteException {
        if (log_.isLoggable(Level.FINE)) log_.debug("TopologyManagerEngine.getComputerSystemIPs - " + guid);
        Object obj =
                topoStorage_.getObjectByGuid(guid, false, false, null, FetchPlan_ComputerSystemIP, 0);
        // Covers both a missing object and a guid that names something other than a computer
        // system.
        if (! (obj instanceof ComputerSystem))
            throw new ObjectNotExistsException();
        try {
            IpCompositeSet ipSet = new IpCompositeSet();
            IpInterface[] ips = ((ComputerSystem) obj).getIpInterfaces();
            // A system with no interfaces gives an empty set, not null.
            if (ips == null) {
                return ipSet;
            }
            for (IpInterface ii : ips) {
                try {
                    String ip = ii.getIpAddress().getStringNotation();
                    // Loopback is excluded only by exact string match. Other loopback forms or
                    // notations pass through.
                    if (!"127.0.0.1".equals(ip)) {
                        // The address is copied into a new model object holding only the string
                        // notation, so the set does not reference the fetched instance.
                        IpAddress newIp = (IpAddress) ModelFactory.newInstance(IpAddress.class, true);
                        newIp.setStringNotation(ip);
                        ipSet.includeSet(new IpAddressSet(newIp));
                    }
                }
                catch (AttributeNotSetException ex) {
                    // do nothing... ignore ii
                }
            }
            return ipSet;
        } catch (AttributeNotSetException e) {
            // return empty IP set
            return new IpCompositeSet();
        }
    }

    public Collection<Application> findAppsWithComponent(Guid guid, Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch)
    throws com.seldelor.securitymgr.client.AuthorizationException,
        InvalidParameterException, java.rmi.RemoteException {
        // Declares the variable fg that the filter below uses. An application matches when any of
        // its functional groups lists the guid as a member.
        String ref = "com.seldelor.topomgr.jdo.topology.app.FunctionalGroupJdo fg";
        return (Collection) 
                topoStorage_.find(Application.class, 0, ref, null, null, null, true, false, false, null, fetch, 0,
                                  "groups_.contains(fg) && fg.members_.contains(\"", guid, "\")");
    }

    public Collection<BusinessSystem> findServicesWithComponent(Guid guid, Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch)
    throws com.seldelor.securitymgr.client.AuthorizationException,
        InvalidParameterException, java.rmi.RemoteException {
        Collection<BusinessSystem> results = (Collection)
                topoStorage_.find(BusinessSystem.class, 0, null, null, null, null, true, false, false, null, fetch, 0,
                                  "components_.contains(\"", guid, "\")");
        // Unlike the other finders, this one never returns null. A null result from storage
        // becomes an empty set.
        return null == results ? Collections.<BusinessSystem>emptySet() : results;
    }

    public Collection<ComputerSystem> findDevicesByNetwork(Guid guid, Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch)
    throws com.seldelor.securitymgr.client.AuthorizationException,
        InvalidParameterException, java.rmi.RemoteException {
        
        // Joins through each system's interfaces. A system matches if any interface belongs to the
        // given network.
        return (Collection) topoStorage_.find(ComputerSystem.class, 0, "com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo ipif", null, null, null, true, false, false, null, fetch, 0, "ipInterfaces_.contains(ipif) && ipif.ipNetwork_.guid_ == \"", guid, '"');
    }

    private void clearInterfacesByNetwork (Object jdo, Guid g) throws AuthorizationException,InvalidParameterException, RemoteException {
        if(jdo instanceof IpNetwork) {
            for(IpInterface ipif : (Iterable<IpInterface>) (Iterable) find(FetchGroupEMPTY, IpInterface.class, 0, null, null, null, null, true, false, false, null, "ipNetwork_.guid_ == \"", g, Character.valueOf('"'))){
                ipif.setIpNetwork(null);
            }
        }
    }

    public Collection<UserData> findUserDataByObject(Guid id, Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch)
    throws com.seldelor.securitymgr.client.AuthorizationException,
        InvalidParameterException, java.rmi.RemoteException {

        return (Collection) topoStorage_.find(UserData.class, 0, null, null, null, null, true, false, false, null, fetch, 0, "objRef_ == \"", id, '"');
    }

    public Collection<AdminInfo> findAdminInfoByObject(Guid id, Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch)
    throws com.seldelor.securitymgr.client.AuthorizationException,
        InvalidParameterException, java.rmi.RemoteException {

        return (Collection) topoStorage_.find(AdminInfo.class, 0, null, null, null, null, true, false, false, null, fetch, 0, "objGuid_ == \"", id, '"');
    }

    public Collection<TransactionalDependency> findTransactionalDependencyByObject(Guid id, Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch)
    throws com.seldelor.securitymgr.client.AuthorizationException,
        InvalidParameterException, java.rmi.RemoteException {
        
        // Matches the object at either end of the dependency.
        return (Collection) topoStorage_.find(TransactionalDependency.class, 0, null, null, null, null, true, false, false, null, fetch, 0, "target_ == \"", id, "\" || source_ == \"", id, '"');
    }

    public Collection<ServiceDependency> findServiceDependencyByObject(Guid id, Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch)
        throws AuthorizationException, InvalidParameterException, RemoteException {

        return (Collection) topoStorage_.find(ServiceDependency.class, 0, null, null, null, null, true, false, false, null, fetch, 0, "target_ == \"", id, "\" || source_ == \"", id, '"');
    }

    public Collection<SystemDependency> findSystemDependencyByObject(Guid id, Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch)
    throws com.seldelor.securitymgr.client.AuthorizationException,
        InvalidParameterException, java.rmi.RemoteException {
        
        return (Collection) topoStorage_.find(SystemDependency.class, 0, null, null, null, null, true, false, false, null, fetch, 0, "target_ == \"", id, "\" || source_ == \"", id, '"');
    }

    public Collection<ModelObject> findSoftwareComponentsOnSystem(Guid targetGuid, Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch)
        throws AuthorizationException, InvalidParameterException, RemoteException {
        Collection objs = new HashSet();

        // Only dependencies whose target is the system are used. Their sources are the components
        // collected here.
        for (Relationship sd : (Iterable<Relationship>) (Iterable) topoStorage_.find(SystemDependency.class, 0, null, null, null, null, true, false, false, null, fetch, 0, "target_ == \"", targetGuid, '"')) {
            try {
            // Each source is fetched separately. A failure is logged and that source skipped, so
            // one bad reference does not abort the whole list.
            objs.add(topoStorage_.getObjectByGuid(sd.getSource().getGuid(), false, false, null, fetch, 0));
            } catch (Exception ex) {
                if (log_.isLoggable(Level.SEVERE)) log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.26"), ex);
            }
        }
        // The HashSet collapses a source that appears in several dependencies into one entry.
        return objs;
    }

    public Collection<GenericAppServerCluster> findClustersWithComponent(Guid guid, Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch)
    throws com.seldelor.securitymgr.client.AuthorizationException,
        InvalidParameterException, java.rmi.RemoteException {
        
        return (Collection) topoStorage_.find(GenericAppServerCluster.class, 0, "com.seldelor.topomgr.jdo.topology.app.AppServerJdo svr", null, null, null, true, false, false, null, fetch, 0, "servers_.contains(svr) && svr.guid_ == \"", guid, '"');
    }

    public Collection<Relationship> findRelationshipsWithComponent(Guid id, Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch)
    throws com.seldelor.securitymgr.client.AuthorizationException,
        InvalidParameterException, java.rmi.RemoteException {
        // Only explicit relationships, those with generated_ false, are returned. Generated ones
        // come from findImplicitRelationshipsWithComponent, and both kinds come from
        // findAllRelationshipsWithComponent.
        return (Collection) topoStorage_.find(Relationship.class, 0, null, null, null, null, true, false, false, null, fetch, 0, "generated_ == false && (source_ == \"", id, "\" || target_ == \"", id, "\")");
    }

    public Collection<Relationship> findAllRelationshipsWithComponent(Guid id, Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch)
    throws com.seldelor.securitymgr.client.AuthorizationException,
        InvalidParameterException, java.rmi.RemoteException {

        return (Collection) topoStorage_.find(Relationship.class, 0, null, null, null, null, true, false, false, null, fetch, 0, "(source_ == \"", id, "\" || target_ == \"", id, "\")");
    }

    public Collection<Relationship> findRelationshipsBetweenComponents(Guid id1, Guid id2, Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch)
    throws com.seldelor.securitymgr.client.AuthorizationException,
        InvalidParameterException, java.rmi.RemoteException {

        Collection<Relationship> results = null;
        // Relationships are directional, so both orientations are queried and merged.
        Collection<Relationship> results1 = (Collection) topoStorage_.find(Relationship.class, 0, null, null, null, null, true, false, false, null, fetch, 0, "(source_ == \"", id1, "\" && target_ == \"", id2, "\")");
        Collection<Relationship> results2 = (Collection) topoStorage_.find(Relationship.class, 0, null, null, null, null, true, false, false, null, fetch, 0, "(source_ == \"", id2, "\" && target_ == \"", id1, "\")");
        if (null != results1 && null != results2) {
            results = results1;
            // The first result collection is extended in place and returned. If both queries
            // return null, so does this method.
            results.addAll(results2);
        } else {
            if (null != results1) {
                results = results1;
            } else {
                results = results2;
            }
        }
        return results;
    }

    public Collection<Relationship> findImplicitRelationshipsWithComponent(Guid id, Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch)
    throws com.seldelor.securitymgr.client.AuthorizationException,
        InvalidParameterException, java.rmi.RemoteException {

        return (Collection) topoStorage_.find(Relationship.class, 0, null, null, null, null, true, false, false, null, fetch, 0, "generated_ == true && (source_ == \"", id, "\" || target_ == \"", id, "\")");
    }

    public Collection<Composite> findCompositesWithComponent(Guid id, Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch)
    throws com.seldelor.securitymgr.client.AuthorizationException,
        InvalidParameterException, java.rmi.RemoteException {

        // Only composites rooted at the object match. Membership elsewhere in a composite is not
        // considered.
        return (Collection) topoStorage_.find(Composite.class, 0, null, null, null, null, true, false, false, null, fetch, 0, "root_ == \"", id, '"');
    }

    public Collection<com.seldelor.platform.model.topology.core.Collection> findCollectionsWithComponent(ModelObject jdo, Guid id, Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch)
    throws com.seldelor.securitymgr.client.AuthorizationException,
        InvalidParameterException, java.rmi.RemoteException {

        // Matches collections that list the guid among their members.
        return (Collection) topoStorage_.find(com.seldelor.platform.model.topology.core.Collection.class, 0, null, null, null, null, true, false, false, null, fetch, 0, "members_.contains(\"", id, "\")");
    }
}
