/*
 * Compares one wrapped WebSphereServer model object with the server held by another comparator,
 * building on the J2EE server comparison it extends. equals, hashCode and toString identify a
 * comparator by its wrapped object's guid. similarObject decides whether two servers stand for the
 * same server by trying five groups of key fields in order and accepting the first group whose
 * fields are present and matching on both sides. compareObject lets the superclass record
 * inherited differences, then adds one nested entry per differing server attribute, reaching
 * nested objects and arrays through reflectively chosen comparators and a shared refMap.
 * hasNotNullAttr reports whether any of the server's own attributes is set.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.J2EEServerCompare;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEFixInfo;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNamedEndpoint;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProperty;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds a single WebSphereServer and compares it with the server held by another comparator. An
 * instance is created either with a server or empty and filled later through setOriginalObject.
 * The compare methods read every attribute by casting the stored object back to WebSphereServer,
 * so the wrapped object has to be set before any of them is called.
 */
public class WebSphereServerCompare extends J2EEServerCompare {
    /**
     * Shared by every instance. Nearly every step below catches its own exceptions and reports
     * them through this logger instead of throwing, so a failed attribute shows up only in the log
     * and as a missing entry in the results.
     */
    private static Logger logger =
        LogFactory.getLogger(WebSphereServerCompare.class);
    /**
     * The server this comparator speaks for. It stays null until a constructor or
     * setOriginalObject assigns it. equals, hashCode and toString cope with null by catching the
     * resulting failure, similarObject checks for it explicitly, and compareObject and
     * hasNotNullAttr depend on it being set.
     */
    private WebSphereServer originalObject = null;

    /**
     * Wraps the given server directly; passing null leaves the comparator in the same state as the
     * constructor without arguments.
     */
    public WebSphereServerCompare(WebSphereServer originalObject) {
        this.originalObject = originalObject;
    }

    /**
     * Leaves the wrapped server unset. A public constructor without arguments is what
     * Class.forName(...).newInstance() needs, and that is how this file builds the other
     * comparators it uses; an instance made this way must receive setOriginalObject before any
     * comparison.
     */
    public WebSphereServerCompare() {
    }

    /**
     * Narrows the argument with a cast, so a ModelObject of another type fails here with a
     * ClassCastException rather than later inside a comparison; null passes the cast and clears
     * the wrapped server.
     */
    @Override
    public void setOriginalObject(ModelObject mo) {
        this.originalObject = (WebSphereServer)mo;
    }

    /**
     * Returns the stored server typed only as ModelObject, which is why the methods below cast the
     * result back to WebSphereServer each time they read an attribute.
     */
    @Override
    public ModelObject getOriginalObject() {
        return this.originalObject;
    }

    /**
     * Two comparators are equal when their wrapped objects report equal guids. The other side only
     * has to be an ICompare, so a comparator of a different class that wraps an object with the
     * same guid also counts as equal. Any exception on the way, such as a non-ICompare argument, a
     * missing wrapped object on either side or a null guid on this side, is swallowed and the
     * answer is false; that includes an empty comparator compared with itself.
     */
    @Override
    public boolean equals(Object o) {
        try {
            // A ClassCastException for an argument that is not an ICompare, or a
            // NullPointerException for a null argument, lands in the catch below and turns into
            // false.
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            // The guid's own equals decides. A null guid on the other side simply compares
            // unequal, while a null guid on this side throws and ends in false.
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
            // no op
        }

        // Reached only after an exception in the try block, because the successful path returns
        // from inside it.
        return false;
    }

    /**
     * Hashes the wrapped object's guid, so comparators that equals treats as equal share a hash
     * code. When the guid cannot be read, because no object is wrapped or the guid is null, it
     * falls back to the superclass hash; equals answers false for such a comparator anyway, so the
     * fallback never has to agree with another instance.
     */
    @Override
    public int hashCode() {
        try {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            // no op
        }

        return super.hashCode();
    }

    /**
     * Produces the class name followed by the wrapped guid, the text that appears in the debug
     * lines logging leftGuid and rightGuid further down. If the guid cannot be read it falls back
     * to the superclass text instead of throwing.
     */
    @Override
    public String toString() {
        try {
        return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        } catch (Exception e) {
            // no op
        }

        return super.toString();
    }
    
    /**
     * Decides whether another comparator stands for the same server. The checks form five groups
     * tried in order: node with name, address space, name alone, primary SAP with key name, and
     * managed system name. Within a group every field must be present on both sides and match; the
     * first group that passes returns true, and false comes back only after every group has
     * failed. For example, two servers both named s1 with no node fail the first group but pass
     * the third.
     */
    @Override
    public boolean similarObject(ICompare obj) {
        // A null argument, or one that does not wrap a WebSphereServer, is never similar.
        if (obj == null || getOriginalObject() == null || !(obj.getOriginalObject() instanceof WebSphereServer)) return false;
        
        // The flag starts false and a check only ever sets it to true.
        boolean notSimilar = false;

        // 1) compare:
        // -node
        if (!notSimilar) {
            // Node check: a side only supplies a value when hasNode is true, so an unset node
            // stays null and fails the group, even when both sides lack one.
            try {
                Object left = null;
                Object right = null;
                if (((WebSphereServer)this.getOriginalObject()).hasNode()) {
                    left = ((WebSphereServer)this.getOriginalObject()).getNode();
                }
                if (((WebSphereServer)obj.getOriginalObject()).hasNode()) {
                    right = ((WebSphereServer)obj.getOriginalObject()).getNode();
                }
                // With both nodes present the decision passes to WebSphereNodeCompare, whose
                // similarObject runs on fresh comparators built around each node; it reads getNode
                // again rather than reusing left and right.
                if (left != null && right != null) {
                    // do similarity nested objects comparison
                    if (!(new WebSphereNodeCompare(((WebSphereServer)this.getOriginalObject()).getNode())).similarObject((new WebSphereNodeCompare(((WebSphereServer)obj.getOriginalObject()).getNode())))) {
                        // A node that the nested comparator finds dissimilar fails the whole first
                        // group, and the name check below is then skipped.
                        notSimilar = true;
                    }
                } else {
                    // A node missing on one side or on both cannot prove sameness, so the group
                    // fails.
                    notSimilar = true;
                }
            } catch (Exception e) {
                // An exception is logged and leaves notSimilar as it was, so a failing node check
                // does not count against the group and the name check still runs.
                logger.error(e.toString(), e);
            }
        }
        // -name
        if (!notSimilar) {
            // Runs only when the node check did not already fail the group; name is the second
            // half of the first group.
            try {
                Object left = null;
                Object right = null;
                if (((WebSphereServer)this.getOriginalObject()).hasName()) {
                    left = ((WebSphereServer)this.getOriginalObject()).getName();
                }
                if (((WebSphereServer)obj.getOriginalObject()).hasName()) {
                    right = ((WebSphereServer)obj.getOriginalObject()).getName();
                }
                // Names are compared with equals, so value and type must both match; for strings
                // that comparison is case-sensitive.
                if (left != null && right != null) {
                    // do similarity string comparison
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } else {
                    // An absent name on either side fails the group even when the nodes were
                    // judged similar.
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
            }
        }
        // Node and name both matched, which settles the answer without looking at any later group.
        if (!notSimilar) {
            return true;
        }
        
        // 2) compare:
        // -addressSpace
        notSimilar = false;
        // The flag was just cleared before this group, so this guard is true on entry. Without the
        // reset a failure in the previous group would leave the flag set and every later check,
        // each guarded by !notSimilar, would be skipped.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((WebSphereServer)this.getOriginalObject()).hasAddressSpace()) {
                    left = ((WebSphereServer)this.getOriginalObject()).getAddressSpace();
                }
                if (((WebSphereServer)obj.getOriginalObject()).hasAddressSpace()) {
                    right = ((WebSphereServer)obj.getOriginalObject()).getAddressSpace();
                }
                // Two servers whose address spaces are both present and equal count as similar
                // whatever their nodes or names are.
                if (left != null && right != null) {
                    // do similarity string comparison
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } else {
                    // One side without an address space fails this group, and the next group is
                    // tried.
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
            }
        }
        // Second group passed on address space alone.
        if (!notSimilar) {
            return true;
        }
        
        // 3) compare:
        // -name
        notSimilar = false;
        // Third group repeats the name test without the node requirement, so servers with equal
        // names are similar even when their nodes differ or are missing; two servers named s1
        // where only the left has a node pass here after failing the first group.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((WebSphereServer)this.getOriginalObject()).hasName()) {
                    left = ((WebSphereServer)this.getOriginalObject()).getName();
                }
                if (((WebSphereServer)obj.getOriginalObject()).hasName()) {
                    right = ((WebSphereServer)obj.getOriginalObject()).getName();
                }
                // Both names must be present; a server without a name on either side falls through
                // to the primary SAP group.
                if (left != null && right != null) {
                    // do similarity string comparison
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
            }
        }
        // Equal names alone are enough from this point on.
        if (!notSimilar) {
            return true;
        }
        
        // 4) compare:
        // -primarySAP
        notSimilar = false;
        // Fourth group pairs the primary SAP with the key name, and both must be present and
        // agree.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((WebSphereServer)this.getOriginalObject()).hasPrimarySAP()) {
                    left = ((WebSphereServer)this.getOriginalObject()).getPrimarySAP();
                }
                if (((WebSphereServer)obj.getOriginalObject()).hasPrimarySAP()) {
                    right = ((WebSphereServer)obj.getOriginalObject()).getPrimarySAP();
                }
                // Primary SAPs are judged by BindAddressCompare.similarObject on fresh comparators
                // wrapping each side's value, not by equals, so whatever that comparator counts as
                // similar passes here.
                if (left != null && right != null) {
                    // do similarity nested objects comparison
                    if (!(new BindAddressCompare(((WebSphereServer)this.getOriginalObject()).getPrimarySAP())).similarObject((new BindAddressCompare(((WebSphereServer)obj.getOriginalObject()).getPrimarySAP())))) {
                        notSimilar = true;
                    }
                } else {
                    // A primary SAP missing on either side fails the group before the key name is
                    // looked at.
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
            }
        }
        // -keyName
        if (!notSimilar) {
            // The key name check runs only if the primary SAP check did not fail the group.
            try {
                Object left = null;
                Object right = null;
                if (((WebSphereServer)this.getOriginalObject()).hasKeyName()) {
                    left = ((WebSphereServer)this.getOriginalObject()).getKeyName();
                }
                if (((WebSphereServer)obj.getOriginalObject()).hasKeyName()) {
                    right = ((WebSphereServer)obj.getOriginalObject()).getKeyName();
                }
                // Key names are compared with equals; both must be present.
                if (left != null && right != null) {
                    // do similarity string comparison
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
            }
        }
        // Primary SAP and key name both agreed.
        if (!notSimilar) {
            return true;
        }

        // 5) compare:
        // -managedSystemName
        notSimilar = false;
        // Last group: equal managed system names on both sides. Reaching it means each earlier
        // group failed.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((WebSphereServer)this.getOriginalObject()).hasManagedSystemName()) {
                    left = ((WebSphereServer)this.getOriginalObject()).getManagedSystemName();
                }
                if (((WebSphereServer)obj.getOriginalObject()).hasManagedSystemName()) {
                    right = ((WebSphereServer)obj.getOriginalObject()).getManagedSystemName();
                }
                // Both managed system names must be present and equal; a missing one on either
                // side makes the whole method return false.
                if (left != null && right != null) {
                    // do similarity string comparison
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
            }
        }
        if (!notSimilar) {
            return true;
        }
        
        // No group had all its fields present and matching on both sides.
        return false;
    }

    /**
     * Entry point for a top-level comparison: it creates an empty TwoDimensionalMap and hands it
     * to the four-argument form, which passes that same map down to every nested comparison.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean 
        includeDynamic, boolean includeDeep) {

        return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Builds the difference tree between this server and the one wrapped by o. The superclass
     * first records differences in inherited attributes. Then each of fourteen server attributes
     * gets its own try block, so a failure in one is logged and the remaining attributes are still
     * compared. A difference is stored under the attribute's name; attributes that are equal, or
     * absent on both sides, add nothing here.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean
        includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // The interface names feed only the debug line below. These lookups sit outside any try
        // block, so an exception from InterfaceIntrospector here leaves the method.
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        String leftActualClassName =
            InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName =
            InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        // Only logging happens in this block; reading a guid can fail, and that failure is logged
        // without stopping the comparison.
        try {
        logger.debug("****** compareObject called for this object " +
            leftActualClassName + " of guid " +
            thisOriginalObject.getGuid() + "  and that object " +
            rightActualClassName + " of guid " +
            thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // If refMap already holds an entry for this pair, the pair is not compared again and a
        // result carrying just the two objects, with no nested entries, is returned. Because the
        // same map is passed into every nested call, an entry made anywhere during the run is
        // visible here.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(),
                o.getOriginalObject());
        }

        // The superclass compares the inherited J2EE server attributes with the same flags and
        // map, and its result becomes the container to which this method adds the server-specific
        // entries.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        // Server-specific attributes can only be read when o is a comparator of this class.
        WebSphereServerCompare obj = null;
        try {
            obj = (WebSphereServerCompare)o;
        } catch (Exception ex) {
            // When o is another comparator type the cast fails and only the superclass differences
            // are returned.
            return results;
        }

        // 1) compare:
        // clusterWeight
        try {
            // clusterWeight is read as a primitive int, so presence comes only from
            // hasClusterWeight; the values are boxed with Integer.valueOf for the result.
            boolean left = ((WebSphereServer)this.getOriginalObject()).hasClusterWeight();
            boolean right = ((WebSphereServer)obj.getOriginalObject()).hasClusterWeight();
            // Nothing is recorded when neither side has a weight. One-sided presence records the
            // value against null. With both present only unequal values are recorded: 2 on the
            // left and 5 on the right gives a PrimitiveCompareResults of 2 and 5, while 3 and 3
            // gives nothing.
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("clusterWeight",
                        new PrimitiveCompareResults(null, Integer.valueOf(((WebSphereServer)obj.getOriginalObject()).getClusterWeight())));
                } else if  (left && !right) {
                    results.addNestedResults("clusterWeight",
                        new PrimitiveCompareResults(Integer.valueOf(((WebSphereServer)this.getOriginalObject()).getClusterWeight()), null));
                } else {
                    // "left && right" case
                    if (((WebSphereServer)this.getOriginalObject()).getClusterWeight() !=
                        ((WebSphereServer)obj.getOriginalObject()).getClusterWeight()) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare - Diff = clusterWeight");
                        results.addNestedResults("clusterWeight",
                            new PrimitiveCompareResults(Integer.valueOf(((WebSphereServer)this.getOriginalObject()).getClusterWeight()),
                            Integer.valueOf(((WebSphereServer)obj.getOriginalObject()).getClusterWeight())));
                    }
                }
            }
        } catch (Exception e) {
            // A failure while reading the weight is logged and clusterWeight is left out of the
            // results.
            logger.error(e.toString(), e);
        }

        // 2) compare
        // cluster
        try {
            // cluster is a nested model object; a side supplies it only when hasCluster is true,
            // so an unset cluster counts as null.
            Object left = null;
            Object right = null;
            if (((WebSphereServer)this.getOriginalObject()).hasCluster()) {
                left = ((WebSphereServer)this.getOriginalObject()).getCluster();
            }
            if (((WebSphereServer)obj.getOriginalObject()).hasCluster()) {
                right = ((WebSphereServer)obj.getOriginalObject()).getCluster();
            }
            // Only the right side has a cluster: the whole right object is recorded against null
            // without comparing its content.
            if (left == null && right != null) {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare - Diff = cluster");
                results.addNestedResults("cluster", new ObjectCompareResults(null, right));
            } else if (left != null && right == null) {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare - Diff = cluster");
                // Only the left side has one: the left object is recorded against null.
                results.addNestedResults("cluster", new ObjectCompareResults(left, null));
            } else if (left != null || right != null) {
              // The enclosing condition can only hold here with both clusters present, since the
              // one-sided cases were handled above and both absent records nothing. When
              // CompareUtil.isSameObject reports them as the same object nothing is recorded
              // either; otherwise a field-by-field comparison follows.
              if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                // The model interfaces of the two values, not their implementation classes, decide
                // which comparator is used and how the two types relate.
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                // getCompareClassInfo receives both interfaces and the WebSphereCluster interface
                // name. The code treats its answer as a map whose key is the compare case, one of
                // the CompareUtil constants handled in the switch below, and whose value is the
                // name of the comparator class to instantiate.
                Map<Integer, String>compareClassInfo =
                                CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster");
                Set keys = compareClassInfo.keySet();
                java.util.Iterator iter = keys.iterator();
                // Only the first key the iterator yields is used. A map with no keys makes next()
                // throw NoSuchElementException, which the catch at the end of this section logs,
                // and cluster then gets no entry.
                Integer compareCase = (Integer)iter.next();
                String compareClassName = compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                // Both comparators come from the one class chosen above and are built
                // reflectively, which needs a public constructor without arguments; a missing
                // class or failed instantiation throws and skips the rest of the cluster section.
                ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                logger.debug("****** calling compareObject for attribute cluster");
                // The nested comparison gets the same flags and the same refMap, so a pair already
                // in the map is not compared again deeper down.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                // Any nested difference is recorded under cluster, and the type checks below are
                // skipped.
                if (!r.isEmpty()) {
                    results.addNestedResults("cluster", r);
                } else {
                    // No field differed through the shared comparator. The compare case now
                    // decides whether a difference in concrete type is worth reporting: it is
                    // reported when a comparator for the more specific type finds some attribute
                    // set on that side.
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
                    switch (compareCase) {
                        // Same interface on both sides: the empty result stands and nothing is
                        // recorded.
                        case CompareUtil.COMPARE_SAME_CLASS_TYPE:
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break;
                        // The left type is a supertype of the right one. A comparator for the
                        // right value's own interface is asked through hasNotNullAttr whether any
                        // attribute is set; if so, an Object Class Type entry naming both
                        // interfaces is added to r and r is recorded under cluster.
                        case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE:
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            rightCompareClassName = 
                                CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight =
                                (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type",
                                    new PrimitiveCompareResults(leftActualClass.getName(),
                                    rightActualClass.getName()));
                                results.addNestedResults("cluster", r);
                            } else {
                                // check recursively against sub interfaces
                                Class sClass = rightActualClass;
                                // Otherwise the interfaces between the right type and the left
                                // type are walked upward. Each pass of the while loop looks at the
                                // direct superinterfaces of sClass: reaching the left type ends
                                // the walk with a warning, an interface the left type is
                                // assignable from gets its own hasNotNullAttr check, and a set
                                // attribute records the type difference and ends the walk. With C
                                // extends B extends A and A on the left, B is checked first; if B
                                // reports nothing, the next pass reaches A and stops.
                                logger.trace("sClass name: " + sClass.getName());
                                // The root class is loaded again by name, and the walk compares
                                // against that class.
                                Class rootCls = Class.forName(leftActualClass.getName());
                                boolean ctd = true;
                                while (ctd) {
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i=0; i<supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        // Interfaces are matched by name rather than by Class
                                        // identity.
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        } else {
                                            // sClass moves to this superinterface, so the next
                                            // pass of the while loop continues upward from it.
                                            sClass = supers[i];
                                        }
                                        // An interface that is not a subtype of the root is passed
                                        // over; the walk stops with a warning only when it is also
                                        // the last of the direct superinterfaces.
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            if (i == supers.length - 1) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                            }
                                        } else {
                                            // This intermediate interface lies between the root
                                            // and the right type, so its own comparator is asked
                                            // whether the right value sets any attribute it
                                            // covers.
                                            rightCompareClassName = 
                                                CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight =
                                                (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        }
                                        // diff is tested after every superinterface, so the first
                                        // intermediate interface that reports a set attribute
                                        // records the type difference and ends both loops.
                                        if (diff) {
                                            r.addNestedResults("Object Class Type",
                                                new PrimitiveCompareResults(leftActualClass.getName(),
                                                rightActualClass.getName()));
                                            results.addNestedResults("cluster", r);
                                            ctd = false;
                                            break;
                                        }
                                    }
                                }
                            }
                            break;
                        // Mirror of the previous case: the right type is the supertype, so the
                        // left value is checked through a comparator for its own interface and, if
                        // that reports nothing, through each interface between the left type and
                        // the right type.
                        case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            leftCompareClassName = 
                                CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft =
                                (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type",
                                    new PrimitiveCompareResults(leftActualClass.getName(),
                                    rightActualClass.getName()));
                                results.addNestedResults("cluster", r);
                            } else {
                                // check recursively against sub interfaces
                                Class sClass = leftActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                // The walk here starts from the left type and stops on reaching
                                // the right type, loaded again by name.
                                Class rootCls = Class.forName(rightActualClass.getName());
                                boolean ctd = true;
                                while (ctd) {
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i=0; i<supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        } else {
                                            sClass = supers[i];
                                        }
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            if (i == supers.length - 1) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                            }
                                        } else {
                                            rightCompareClassName = 
                                                CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareLeft =
                                                (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            // The comparator for the intermediate interface wraps
                                            // the left value, since the left side is the more
                                            // specific one in this case.
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        }
                                        if (diff) {
                                            r.addNestedResults("Object Class Type",
                                                new PrimitiveCompareResults(leftActualClass.getName(),
                                                rightActualClass.getName()));
                                            results.addNestedResults("cluster", r);
                                            ctd = false;
                                            break;
                                        }
                                    }
                                }
                            }
                            break;
                        // Neither type extends the other. The left value's own comparator is asked
                        // first and the right value's second; the first that reports a set
                        // attribute adds the Object Class Type entry, and if neither does only a
                        // warning is logged and nothing is recorded.
                        case CompareUtil.COMPARE_SIBLING_CLASS_TYPE:
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            leftCompareClassName =
                                CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft =
                                (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type",
                                    new PrimitiveCompareResults(leftActualClass.getName(),
                                    rightActualClass.getName()));
                                results.addNestedResults("cluster", r);
                            } else {
                                rightCompareClassName = 
                                    CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight =
                                    (ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type",
                                        new PrimitiveCompareResults(leftActualClass.getName(),
                                        rightActualClass.getName()));
                                    results.addNestedResults("cluster", r);
                                } else {
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                }
                            }
                            break;
                        // The null case only produces a warning here, since both clusters are
                        // present at this point.
                        case CompareUtil.COMPARE_NULL_CLASS_TYPE:
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;
                        // Type pairs the comparison cannot relate are logged and leave cluster
                        // without an entry.
                        case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE:
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            break;
                        // Any other case value records nothing.
                        default:
                            break;
                    }
                }
              }
            }
        } catch (Exception e) {
            // Any exception in the cluster section, including a failed reflective lookup or
            // instantiation, is logged and ends only this section.
            logger.error(e.toString(), e);
        }

        // 3) compare:
        // namedEndpoints
        long starttime = System.currentTimeMillis();
        // Collects the element-level outcome for namedEndpoints in three kinds: left-only
        // elements, right-only elements, and matched pairs whose comparison found differences. The
        // surrounding time readings feed only the debug line after the section.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
        // Arrays are fetched in their own try block. If reading one side fails, that side stays
        // null and is treated as empty below, so the other side's elements would all be added as
        // unmatched.
        try {
            if (((WebSphereServer)this.getOriginalObject()).hasNamedEndpoints()) {
                leftArray = ((WebSphereServer)this.getOriginalObject()).getNamedEndpoints();
            }
            if (((WebSphereServer)obj.getOriginalObject()).hasNamedEndpoints()) {
                rightArray = ((WebSphereServer)obj.getOriginalObject()).getNamedEndpoints();
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // A null array and an empty one are treated the same; when both sides are like that
            // nothing is recorded.
            if ((leftArray == null || leftArray.length == 0) &&
                (rightArray == null || rightArray.length == 0)) {
                // nothing to compare
            } else if ((leftArray != null && leftArray.length != 0) &&
                (rightArray == null || rightArray.length == 0)) {
                // don't want to compare any array
                // BUT add the complete left array here
                for (int li=0; li<leftArray.length; li++) {
                    // Only the left has endpoints, so each is added as a left-only entry without
                    // any pairing. The element is cast to WebSphereNamedEndpoint, and the wrapper
                    // comparator only hands the element back through getOriginalObject.
                    compareLeft = new WebSphereNamedEndpointCompare((WebSphereNamedEndpoint)leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare - Diff = namedEndpoints, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
                        compareLeft.getOriginalObject(), null));
                }
            } else if ((leftArray == null || leftArray.length == 0) &&
                (rightArray != null && rightArray.length != 0)) {
                // don't want to compare any array
                // BUT add the complete right array here
                for (int ri=0; ri<rightArray.length; ri++) {
                    // Only the right has endpoints, so each is added as a right-only entry; an
                    // element of another type makes the cast throw and ends the section.
                    compareRight = new WebSphereNamedEndpointCompare((WebSphereNamedEndpoint)rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare - Diff = namedEndpoints, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,
                        compareRight.getOriginalObject()));
                }
            } else {
                    // both arrays are non-empty here
                    logger.debug("namedEndpoints(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                    // Both sides have endpoints, so elements are paired. The arrays become lists
                    // from which paired elements are removed. For each left element the right list
                    // is scanned: an identical element is removed silently, a similar one is
                    // compared in depth and then removed, and a left element with no partner is
                    // added as left-only. Whatever remains in the right list afterwards is added
                    // as right-only.
                    List leftList = CompareUtil.array2List(leftArray);
                    List rightList = CompareUtil.array2List(rightArray);
                    // The left list is walked from its end, so removing the current entry never
                    // shifts an entry still to be visited. Example: left [A, B], right [B2, C],
                    // with B and B2 the same object and A and C not similar. B is visited first,
                    // passes over C, and is removed with B2 without any entry; A then finds only C
                    // and is added as left-only; C stays behind and is added as right-only.
                    for (int li=leftList.size()-1; li>=0; li--) {
                        boolean matchFound = false;
                        Object left = leftList.get(li);
                        // The left interface is computed once per left element and reused for
                        // every right candidate.
                        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                        // The right list is scanned from its end as well, so the removal inside
                        // the loop happens just before the break and never disturbs an index still
                        // in use.
                        for (int ri=rightList.size()-1; ri>=0; ri--) {
                            Object right = rightList.get(ri);
                            // Identical elements are removed from both lists and leave no entry,
                            // since there is nothing to report for them.
                            if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                                leftList.remove(li);
                                rightList.remove(ri);
                                matchFound = true;
                                break;
                            } else {
                                logger.trace("(namedEndpoints" + "same object NOT found.");
                                // Every non-identical candidate gets its comparator class from
                                // getCompareClassInfo, using both interfaces and the
                                // WebSphereNamedEndpoint interface name; an answer without keys
                                // throws at next() and ends the whole array section.
                                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                                Map<Integer, String>compareClassInfo =
                                                CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNamedEndpoint");
                                Set keys = compareClassInfo.keySet();
                                java.util.Iterator iter = keys.iterator();
                                Integer compareCase = (Integer)iter.next();
                                String compareClassName = compareClassInfo.get(compareCase);
                                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                                compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                                // This wraps leftArray[li] while left came from leftList.get(li).
                                // While li counts down, the list only loses entries at index li or
                                // above, so as long as array2List keeps the array's order both
                                // refer to the same element.
                                compareLeft.setOriginalObject((ModelObject)leftArray[li]);
                                compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                logger.debug("(namedEndpoints" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                                // A candidate becomes this element's partner only when the element
                                // comparator's similarObject says so; a dissimilar candidate is
                                // passed over and the scan moves to the next lower index.
                                if (compareLeft.similarObject(compareRight)) {
                                    logger.debug("****** calling compareObject for attribute namedEndpoints");
                                    // The paired elements are compared in depth with the shared
                                    // refMap, and any differences are kept as a match entry.
                                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                    if (!r.isEmpty()) {
                                        arrayCmp.addNestedResultsMatch(r);
                                    } else {
                                        // An empty nested result goes through the same
                                        // compare-case checks used for a single nested object,
                                        // except that a reported type difference is stored as a
                                        // match entry rather than under an attribute name.
                                        boolean diff = false;
                                        String leftCompareClassName = null;
                                        String rightCompareClassName = null;
                                        switch (compareCase) {
                                        case CompareUtil.COMPARE_SAME_CLASS_TYPE:
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;
                                        // Left endpoint type is the supertype: the right element's
                                        // own comparator decides whether the type difference is
                                        // reported, and failing that the interfaces between the
                                        // two types are walked as for the cluster attribute.
                                        case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE:
                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            rightCompareClassName = 
                                                CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight =
                                                (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type",
                                                    new PrimitiveCompareResults(leftActualClass.getName(),
                                                    rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            } else {
                                                // check recursively against sub interfaces
                                                Class sClass = rightActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                Class rootCls = Class.forName(leftActualClass.getName());
                                                boolean ctd = true;
                                                while (ctd) {
                                                    Class[] supers = sClass.getInterfaces();
                                                    for (int i=0; i<supers.length; i++) {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        if (supers[i].getName().equals(rootCls.getName())) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        } else {
                                                            sClass = supers[i];
                                                        }
                                                        if (!rootCls.isAssignableFrom(sClass)) {
                                                            if (i == supers.length - 1) {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                            }
                                                        } else {
                                                            rightCompareClassName = 
                                                                CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareRight =
                                                                (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                            compareRight.setOriginalObject((ModelObject)right);
                                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }
                                                        if (diff) {
                                                            r.addNestedResults("Object Class Type",
                                                                new PrimitiveCompareResults(leftActualClass.getName(),
                                                                rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            break;
                                        // Right endpoint type is the supertype: the left element
                                        // is checked through its own comparator, then through each
                                        // interface between its type and the right type.
                                        case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
                                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            leftCompareClassName = 
                                                CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft =
                                                (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type",
                                                    new PrimitiveCompareResults(leftActualClass.getName(),
                                                    rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            } else {
                                                // check recursively against sub interfaces
                                                Class sClass = leftActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                Class rootCls = Class.forName(rightActualClass.getName());
                                                boolean ctd = true;
                                                while (ctd) {
                                                    Class[] supers = sClass.getInterfaces();
                                                    for (int i=0; i<supers.length; i++) {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        if (supers[i].getName().equals(rootCls.getName())) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        } else {
                                                            sClass = supers[i];
                                                        }
                                                        if (!rootCls.isAssignableFrom(sClass)) {
                                                            if (i == supers.length - 1) {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                            }
                                                        } else {
                                                            rightCompareClassName = 
                                                                CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareLeft =
                                                                (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                            compareLeft.setOriginalObject((ModelObject)leftArray[li]);
                                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }
                                                        if (diff) {
                                                            r.addNestedResults("Object Class Type",
                                                                new PrimitiveCompareResults(leftActualClass.getName(),
                                                                rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            break;
                                        // Sibling endpoint types: the left element's comparator is
                                        // asked first, then the right one's; if neither reports a
                                        // set attribute only a warning is logged, and the pair is
                                        // still consumed below.
                                        case CompareUtil.COMPARE_SIBLING_CLASS_TYPE:
                                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                            leftCompareClassName =
                                                CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft =
                                                (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type",
                                                    new PrimitiveCompareResults(leftActualClass.getName(),
                                                    rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            } else {
                                                rightCompareClassName = 
                                                    CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                compareRight =
                                                    (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type",
                                                        new PrimitiveCompareResults(leftActualClass.getName(),
                                                        rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                } else {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                }
                                            }
                                            break;
                                        // The null and unsupported cases only log; the pair counts
                                        // as matched with nothing recorded.
                                        case CompareUtil.COMPARE_NULL_CLASS_TYPE:
                                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                            break;
                                        case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE:
                                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            break;
                                        default:
                                            break;
                                        }
                                    }
                                    // A similar pair is consumed whether or not differences were
                                    // found, so each right element is paired with at most one left
                                    // element.
                                    logger.debug("(namedEndpoints" + "similar object found.  shrinking list");
                                    leftList.remove(li);
                                    rightList.remove(ri);
                                    matchFound = true;
                                    break;
                                }
                            }
                        } // for (right)
                        // No identical or similar right element was found, so this left element is
                        // added as left-only.
                        if (!matchFound) {
                            compareLeft = new WebSphereNamedEndpointCompare((WebSphereNamedEndpoint)leftArray[li]);
                            logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare - Diff = namedEndpoints, right missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                        }
                    }
                    logger.debug("(namedEndpoints) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                    // Right elements still in the list were never paired; each is added as
                    // right-only, walking from the end of the list.
                    for (int ri=rightList.size()-1; ri>=0; ri--) {
                        compareRight = new WebSphereNamedEndpointCompare((WebSphereNamedEndpoint)rightList.get(ri));
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare - Diff = namedEndpoints, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,
                                compareRight.getOriginalObject()));
                    }
            } // end check
       } catch (Exception e) {
            // An exception anywhere in the pairing is logged; entries collected before it stay in
            // arrayCmp and are still added below.
            logger.error(e.toString(), e);
       }
       // The attribute is added only when some element differs, so equal endpoint lists leave no
       // trace in the results.
       if (!arrayCmp.isEmpty()) {
           results.addNestedResults("namedEndpoints", arrayCmp);
       }
       long endtime = System.currentTimeMillis();
       // Elapsed milliseconds for this array, written only to the debug log.
       logger.debug("array comparison for namedEndpoints(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNamedEndpointCompare) exec time: " + (endtime - starttime));
        // 4) compare:
        // appClassloadingMode
        try {
            // appClassloadingMode is compared as a plain value with equals; a side counts only
            // when hasAppClassloadingMode is true.
            Object left = null;
            Object right = null;
            if (((WebSphereServer)this.getOriginalObject()).hasAppClassloadingMode()) {
                left = ((WebSphereServer)this.getOriginalObject()).getAppClassloadingMode();
            }
            if (((WebSphereServer)obj.getOriginalObject()).hasAppClassloadingMode()) {
                right = ((WebSphereServer)obj.getOriginalObject()).getAppClassloadingMode();
            }
            // Absent on both sides records nothing; one-sided presence records the value against
            // null; with both present only unequal values are recorded, as a
            // PrimitiveCompareResults holding both. Only the unequal case writes a debug line.
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("appClassloadingMode",
                        new PrimitiveCompareResults(null, right));
                    } else if (right == null) {
                        results.addNestedResults("appClassloadingMode",
                            new PrimitiveCompareResults(left, null));
                    } else if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare - Diff = appClassloadingMode");
                        results.addNestedResults("appClassloadingMode",
                            new PrimitiveCompareResults(left, right));
                    }
                }
        } catch (Exception e) {
            // A failure here is logged and leaves appClassloadingMode out of the results.
            logger.error(e.toString(), e);
        }
        // 5) compare:
        // EFixes
        long starttime1 = System.currentTimeMillis();
        // EFixes entries are paired with the same procedure as namedEndpoints, using
        // WebSphereEFixInfo elements and their comparators; this holder keeps their outcome apart
        // from the other arrays.
        ArrayCompareResults arrayCmp1 = new ArrayCompareResults();
        Object[] leftArray1 = null;
        Object[] rightArray1 = null;
        // As with endpoints, a failed read leaves that side null and so empty for the checks
        // below.
        try {
            if (((WebSphereServer)this.getOriginalObject()).hasEFixes()) {
                leftArray1 = ((WebSphereServer)this.getOriginalObject()).getEFixes();
            }
            if (((WebSphereServer)obj.getOriginalObject()).hasEFixes()) {
                rightArray1 = ((WebSphereServer)obj.getOriginalObject()).getEFixes();
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // No fixes on either side, whether null or empty arrays, records nothing.
            if ((leftArray1 == null || leftArray1.length == 0) &&
                (rightArray1 == null || rightArray1.length == 0)) {
                // nothing to compare
            } else if ((leftArray1 != null && leftArray1.length != 0) &&
                (rightArray1 == null || rightArray1.length == 0)) {
                // don't want to compare any array
                // BUT add the complete left array here
                for (int li=0; li<leftArray1.length; li++) {
                    // With no fixes on the right every left fix is added as left-only; an element
                    // that is not a WebSphereEFixInfo makes the cast throw and ends the section.
                    compareLeft = new WebSphereEFixInfoCompare((WebSphereEFixInfo)leftArray1[li]);
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare - Diff = EFixes, right missing");
                    arrayCmp1.addNestedResultsLeft(new ObjectCompareResults(
                        compareLeft.getOriginalObject(), null));
                }
            } else if ((leftArray1 == null || leftArray1.length == 0) &&
                (rightArray1 != null && rightArray1.length != 0)) {
                // don't want to compare any array
                // BUT add the complete right array here
                for (int ri=0; ri<rightArray1.length; ri++) {
                    // With no fixes on the left every right fix is added as right-only.
                    compareRight = new WebSphereEFixInfoCompare((WebSphereEFixInfo)rightArray1[ri]);
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare - Diff = EFixes, left missing");
                    arrayCmp1.addNestedResultsRight(new ObjectCompareResults(null,
                        compareRight.getOriginalObject()));
                }
            } else {
                    // both arrays are non-empty here
                    logger.debug("EFixes(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare)leftArray lengh=" + leftArray1.length + "; rightArray length=" + rightArray1.length);
                    // Both sides have fixes. Example: left [F1, F2] and right [F2], where both F2
                    // elements are the same object; F2 is visited first and both are dropped
                    // silently, F1 then meets an empty right list and is added as left-only, and
                    // no right-only entries remain.
                    List leftList = CompareUtil.array2List(leftArray1);
                    List rightList = CompareUtil.array2List(rightArray1);
                    for (int li=leftList.size()-1; li>=0; li--) {
                        boolean matchFound = false;
                        Object left = leftList.get(li);
                        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                        for (int ri=rightList.size()-1; ri>=0; ri--) {
                            Object right = rightList.get(ri);
                            // Identical fixes leave no entry at all.
                            if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                                leftList.remove(li);
                                rightList.remove(ri);
                                matchFound = true;
                                break;
                            } else {
                                logger.trace("(EFixes" + "same object NOT found.");
                                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                                // The comparator class comes from the pair's interfaces and the
                                // WebSphereEFixInfo interface name; as elsewhere only the first
                                // key of the answer is used.
                                Map<Integer, String>compareClassInfo =
                                                CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEFixInfo");
                                Set keys = compareClassInfo.keySet();
                                java.util.Iterator iter = keys.iterator();
                                Integer compareCase = (Integer)iter.next();
                                String compareClassName = compareClassInfo.get(compareCase);
                                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                                compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)leftArray1[li]);
                                compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                logger.debug("(EFixes" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                                // Only fixes the chosen comparator finds similar are paired and
                                // compared in depth; dissimilar ones keep the scan going.
                                if (compareLeft.similarObject(compareRight)) {
                                    logger.debug("****** calling compareObject for attribute EFixes");
                                    // Differences found through the shared refMap become a match
                                    // entry; an empty result falls through to the type checks.
                                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                    if (!r.isEmpty()) {
                                        arrayCmp1.addNestedResultsMatch(r);
                                    } else {
                                        boolean diff = false;
                                        String leftCompareClassName = null;
                                        String rightCompareClassName = null;
                                        switch (compareCase) {
                                        case CompareUtil.COMPARE_SAME_CLASS_TYPE:
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;
                                        // Left fix type is the supertype: the right element is
                                        // checked through its own comparator, then up its
                                        // interfaces toward the left type.
                                        case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE:
                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            rightCompareClassName = 
                                                CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight =
                                                (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type",
                                                    new PrimitiveCompareResults(leftActualClass.getName(),
                                                    rightActualClass.getName()));
                                                arrayCmp1.addNestedResultsMatch(r);
                                            } else {
                                                // check recursively against sub interfaces
                                                Class sClass = rightActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                Class rootCls = Class.forName(leftActualClass.getName());
                                                boolean ctd = true;
                                                while (ctd) {
                                                    Class[] supers = sClass.getInterfaces();
                                                    for (int i=0; i<supers.length; i++) {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        if (supers[i].getName().equals(rootCls.getName())) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        } else {
                                                            sClass = supers[i];
                                                        }
                                                        if (!rootCls.isAssignableFrom(sClass)) {
                                                            if (i == supers.length - 1) {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                            }
                                                        } else {
                                                            rightCompareClassName = 
                                                                CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareRight =
                                                                (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                            compareRight.setOriginalObject((ModelObject)right);
                                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }
                                                        if (diff) {
                                                            r.addNestedResults("Object Class Type",
                                                                new PrimitiveCompareResults(leftActualClass.getName(),
                                                                rightActualClass.getName()));
                                                            arrayCmp1.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            break;
                                        // Right fix type is the supertype: the left element is
                                        // checked the same way, walking toward the right type.
                                        case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
                                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            leftCompareClassName = 
                                                CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft =
                                                (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type",
                                                    new PrimitiveCompareResults(leftActualClass.getName(),
                                                    rightActualClass.getName()));
                                                arrayCmp1.addNestedResultsMatch(r);
                                            } else {
                                                // check recursively against sub interfaces
                                                Class sClass = leftActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                Class rootCls = Class.forName(rightActualClass.getName());
                                                boolean ctd = true;
                                                while (ctd) {
                                                    Class[] supers = sClass.getInterfaces();
                                                    for (int i=0; i<supers.length; i++) {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        if (supers[i].getName().equals(rootCls.getName())) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        } else {
                                                            sClass = supers[i];
                                                        }
                                                        if (!rootCls.isAssignableFrom(sClass)) {
                                                            if (i == supers.length - 1) {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                            }
                                                        } else {
                                                            rightCompareClassName = 
                                                                CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareLeft =
                                                                (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                            compareLeft.setOriginalObject((ModelObject)leftArray1[li]);
                                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }
                                                        if (diff) {
                                                            r.addNestedResults("Object Class Type",
                                                                new PrimitiveCompareResults(leftActualClass.getName(),
                                                                rightActualClass.getName()));
                                                            arrayCmp1.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            break;
                                        // Sibling fix types: each side's own comparator is asked
                                        // in turn, left first; with neither reporting anything
                                        // only a warning remains.
                                        case CompareUtil.COMPARE_SIBLING_CLASS_TYPE:
                                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                            leftCompareClassName =
                                                CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft =
                                                (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type",
                                                    new PrimitiveCompareResults(leftActualClass.getName(),
                                                    rightActualClass.getName()));
                                                arrayCmp1.addNestedResultsMatch(r);
                                            } else {
                                                rightCompareClassName = 
                                                    CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                compareRight =
                                                    (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type",
                                                        new PrimitiveCompareResults(leftActualClass.getName(),
                                                        rightActualClass.getName()));
                                                    arrayCmp1.addNestedResultsMatch(r);
                                                } else {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                }
                                            }
                                            break;
                                        case CompareUtil.COMPARE_NULL_CLASS_TYPE:
                                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                            break;
                                        case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE:
                                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            break;
                                        default:
                                            break;
                                        }
                                    }
                                    // The pair leaves both lists, and the scan for this left fix
                                    // stops.
                                    logger.debug("(EFixes" + "similar object found.  shrinking list");
                                    leftList.remove(li);
                                    rightList.remove(ri);
                                    matchFound = true;
                                    break;
                                }
                            }
                        } // for (right)
                        // A fix with no partner on the right is added as left-only.
                        if (!matchFound) {
                            compareLeft = new WebSphereEFixInfoCompare((WebSphereEFixInfo)leftArray1[li]);
                            logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare - Diff = EFixes, right missing");
                            arrayCmp1.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                        }
                    }
                    logger.debug("(EFixes) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                    // Fixes left in the right list had no partner and are added as right-only.
                    for (int ri=rightList.size()-1; ri>=0; ri--) {
                        compareRight = new WebSphereEFixInfoCompare((WebSphereEFixInfo)rightList.get(ri));
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare - Diff = EFixes, left missing");
                        arrayCmp1.addNestedResultsRight(new ObjectCompareResults(null,
                                compareRight.getOriginalObject()));
                    }
            } // end check
       } catch (Exception e) {
            // A failure during pairing is logged; entries gathered so far are still added below.
            logger.error(e.toString(), e);
       }
       // EFixes is added only when the holder has at least one entry.
       if (!arrayCmp1.isEmpty()) {
           results.addNestedResults("EFixes", arrayCmp1);
       }
       long endtime1 = System.currentTimeMillis();
       logger.debug("array comparison for EFixes(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereEFixInfoCompare) exec time: " + (endtime1 - starttime1));
        // 6) compare:
        // appClassloaderPolicy
        try {
            // appClassloaderPolicy follows the same value rule as appClassloadingMode: has-method
            // for presence, equals for comparison.
            Object left = null;
            Object right = null;
            if (((WebSphereServer)this.getOriginalObject()).hasAppClassloaderPolicy()) {
                left = ((WebSphereServer)this.getOriginalObject()).getAppClassloaderPolicy();
            }
            if (((WebSphereServer)obj.getOriginalObject()).hasAppClassloaderPolicy()) {
                right = ((WebSphereServer)obj.getOriginalObject()).getAppClassloaderPolicy();
            }
            // Both absent records nothing; one-sided presence records the value against null; two
            // present but unequal values are recorded together.
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("appClassloaderPolicy",
                        new PrimitiveCompareResults(null, right));
                    } else if (right == null) {
                        results.addNestedResults("appClassloaderPolicy",
                            new PrimitiveCompareResults(left, null));
                    } else if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare - Diff = appClassloaderPolicy");
                        results.addNestedResults("appClassloaderPolicy",
                            new PrimitiveCompareResults(left, right));
                    }
                }
        } catch (Exception e) {
            // A failure is logged and appClassloaderPolicy gets no entry.
            logger.error(e.toString(), e);
        }

        // 7) compare
        // processDefinition
        try {
            // processDefinition is a nested model object handled like cluster, with
            // WebSphereProcessDefinition as the base interface for choosing the comparator.
            Object left = null;
            Object right = null;
            if (((WebSphereServer)this.getOriginalObject()).hasProcessDefinition()) {
                left = ((WebSphereServer)this.getOriginalObject()).getProcessDefinition();
            }
            if (((WebSphereServer)obj.getOriginalObject()).hasProcessDefinition()) {
                right = ((WebSphereServer)obj.getOriginalObject()).getProcessDefinition();
            }
            // Only the right side has a process definition: the right object is recorded against
            // null.
            if (left == null && right != null) {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare - Diff = processDefinition");
                results.addNestedResults("processDefinition", new ObjectCompareResults(null, right));
            } else if (left != null && right == null) {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare - Diff = processDefinition");
                // Only the left side has one: the left object is recorded against null.
                results.addNestedResults("processDefinition", new ObjectCompareResults(left, null));
            } else if (left != null || right != null) {
              // Reached with both present; identical objects, as judged by
              // CompareUtil.isSameObject, record nothing.
              if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                Map<Integer, String>compareClassInfo =
                                CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProcessDefinition");
                Set keys = compareClassInfo.keySet();
                java.util.Iterator iter = keys.iterator();
                // Only the first compare case in the answer is used; an answer without keys throws
                // and ends this section.
                Integer compareCase = (Integer)iter.next();
                String compareClassName = compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                // Both comparators come from the chosen class, built reflectively and then given
                // their values.
                ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                logger.debug("****** calling compareObject for attribute processDefinition");
                // Recursive comparison with the shared flags and refMap; non-empty results go
                // under processDefinition.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                if (!r.isEmpty()) {
                    results.addNestedResults("processDefinition", r);
                } else {
                    // No field differed, so the compare case decides whether a difference in
                    // concrete type is still recorded.
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
                    switch (compareCase) {
                        case CompareUtil.COMPARE_SAME_CLASS_TYPE:
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break;
                        // Left type is the supertype: the right value's own comparator, then each
                        // interface on the way up to the left type, is asked for a set attribute.
                        case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE:
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            rightCompareClassName = 
                                CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight =
                                (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            // A set attribute on the more specific right value marks the type
                            // difference as meaningful.
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type",
                                    new PrimitiveCompareResults(leftActualClass.getName(),
                                    rightActualClass.getName()));
                                results.addNestedResults("processDefinition", r);
                            } else {
                                // check recursively against sub interfaces
                                Class sClass = rightActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                // The walk stops when it reaches this root interface, compared by
                                // name.
                                Class rootCls = Class.forName(leftActualClass.getName());
                                boolean ctd = true;
                                while (ctd) {
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i=0; i<supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        } else {
                                            sClass = supers[i];
                                        }
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            if (i == supers.length - 1) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                            }
                                        } else {
                                            rightCompareClassName = 
                                                CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight =
                                                (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        }
                                        if (diff) {
                                            r.addNestedResults("Object Class Type",
                                                new PrimitiveCompareResults(leftActualClass.getName(),
                                                rightActualClass.getName()));
                                            results.addNestedResults("processDefinition", r);
                                            ctd = false;
                                            break;
                                        }
                                    }
                                }
                            }
                            break;
                        // Right type is the supertype: the same walk runs from the left value's
                        // type up toward the right type.
                        case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            leftCompareClassName = 
                                CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft =
                                (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            // A set attribute on the more specific left value records the type
                            // difference under processDefinition.
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type",
                                    new PrimitiveCompareResults(leftActualClass.getName(),
                                    rightActualClass.getName()));
                                results.addNestedResults("processDefinition", r);
                            } else {
                                // check recursively against sub interfaces
                                Class sClass = leftActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class.forName(rightActualClass.getName());
                                boolean ctd = true;
                                while (ctd) {
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i=0; i<supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        } else {
                                            sClass = supers[i];
                                        }
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            if (i == supers.length - 1) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                            }
                                        } else {
                                            rightCompareClassName = 
                                                CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareLeft =
                                                (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        }
                                        if (diff) {
                                            r.addNestedResults("Object Class Type",
                                                new PrimitiveCompareResults(leftActualClass.getName(),
                                                rightActualClass.getName()));
                                            results.addNestedResults("processDefinition", r);
                                            ctd = false;
                                            break;
                                        }
                                    }
                                }
                            }
                            break;
                        // Sibling types: the left value's comparator first, then the right one's;
                        // if neither reports a set attribute nothing is recorded beyond a warning.
                        case CompareUtil.COMPARE_SIBLING_CLASS_TYPE:
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            leftCompareClassName =
                                CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft =
                                (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type",
                                    new PrimitiveCompareResults(leftActualClass.getName(),
                                    rightActualClass.getName()));
                                results.addNestedResults("processDefinition", r);
                            } else {
                                rightCompareClassName = 
                                    CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight =
                                    (ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type",
                                        new PrimitiveCompareResults(leftActualClass.getName(),
                                        rightActualClass.getName()));
                                    results.addNestedResults("processDefinition", r);
                                } else {
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                }
                            }
                            break;
                        // With both values present the null case only warns.
                        case CompareUtil.COMPARE_NULL_CLASS_TYPE:
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;
                        // Unrelated types are only logged.
                        case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE:
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            break;
                        default:
                            break;
                    }
                }
              }
            }
        } catch (Exception e) {
            // Any failure in the processDefinition section is logged and ends only that section.
            logger.error(e.toString(), e);
        }

        // 8) compare:
        // variables
        long starttime2 = System.currentTimeMillis();
        // variables are paired with the same procedure as the other arrays, using
        // WebSphereVariable elements and their comparators.
        ArrayCompareResults arrayCmp2 = new ArrayCompareResults();
        Object[] leftArray2 = null;
        Object[] rightArray2 = null;
        // A failed read leaves that side null, so the other side's variables would all become
        // unmatched entries.
        try {
            if (((WebSphereServer)this.getOriginalObject()).hasVariables()) {
                leftArray2 = ((WebSphereServer)this.getOriginalObject()).getVariables();
            }
            if (((WebSphereServer)obj.getOriginalObject()).hasVariables()) {
                rightArray2 = ((WebSphereServer)obj.getOriginalObject()).getVariables();
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // Null or empty on both sides records nothing.
            if ((leftArray2 == null || leftArray2.length == 0) &&
                (rightArray2 == null || rightArray2.length == 0)) {
                // nothing to compare
            } else if ((leftArray2 != null && leftArray2.length != 0) &&
                (rightArray2 == null || rightArray2.length == 0)) {
                // don't want to compare any array
                // BUT add the complete left array here
                for (int li=0; li<leftArray2.length; li++) {
                    // No variables on the right: every left variable becomes a left-only entry.
                    compareLeft = new WebSphereVariableCompare((WebSphereVariable)leftArray2[li]);
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare - Diff = variables, right missing");
                    arrayCmp2.addNestedResultsLeft(new ObjectCompareResults(
                        compareLeft.getOriginalObject(), null));
                }
            } else if ((leftArray2 == null || leftArray2.length == 0) &&
                (rightArray2 != null && rightArray2.length != 0)) {
                // don't want to compare any array
                // BUT add the complete right array here
                for (int ri=0; ri<rightArray2.length; ri++) {
                    // No variables on the left: every right variable becomes a right-only entry.
                    compareRight = new WebSphereVariableCompare((WebSphereVariable)rightArray2[ri]);
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare - Diff = variables, left missing");
                    arrayCmp2.addNestedResultsRight(new ObjectCompareResults(null,
                        compareRight.getOriginalObject()));
                }
            } else {
                    // both arrays are non-empty here
                    logger.debug("variables(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare)leftArray lengh=" + leftArray2.length + "; rightArray length=" + rightArray2.length);
                    // Both sides have variables. Example: left [V1] and right [V2, V3], with V3
                    // similar to V1 but not identical. V1 meets V3 first, they are compared in
                    // depth and any differences become a match entry, both are removed, and V2 is
                    // then added as right-only.
                    List leftList = CompareUtil.array2List(leftArray2);
                    List rightList = CompareUtil.array2List(rightArray2);
                    for (int li=leftList.size()-1; li>=0; li--) {
                        boolean matchFound = false;
                        Object left = leftList.get(li);
                        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                        for (int ri=rightList.size()-1; ri>=0; ri--) {
                            Object right = rightList.get(ri);
                            // Identical variables are dropped from both lists without an entry.
                            if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                                leftList.remove(li);
                                rightList.remove(ri);
                                matchFound = true;
                                break;
                            } else {
                                logger.trace("(variables" + "same object NOT found.");
                                // The comparator class comes from the pair's interfaces and the
                                // WebSphereVariable interface name.
                                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                                Map<Integer, String>compareClassInfo =
                                                CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable");
                                Set keys = compareClassInfo.keySet();
                                java.util.Iterator iter = keys.iterator();
                                Integer compareCase = (Integer)iter.next();
                                String compareClassName = compareClassInfo.get(compareCase);
                                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                                compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)leftArray2[li]);
                                compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                logger.debug("(variables" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                                // A dissimilar variable is passed over and the scan moves to the
                                // next lower index.
                                if (compareLeft.similarObject(compareRight)) {
                                    logger.debug("****** calling compareObject for attribute variables");
                                    // The matched variables are compared in depth with the shared
                                    // refMap.
                                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                    if (!r.isEmpty()) {
                                        arrayCmp2.addNestedResultsMatch(r);
                                    } else {
                                        // An empty nested result leads to the compare-case checks,
                                        // which may still add a match entry for a type difference.
                                        boolean diff = false;
                                        String leftCompareClassName = null;
                                        String rightCompareClassName = null;
                                        switch (compareCase) {
                                        case CompareUtil.COMPARE_SAME_CLASS_TYPE:
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;
                                        // Left variable type is the supertype: the right element's
                                        // comparator, then the interfaces above its type, decide.
                                        case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE:
                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            rightCompareClassName = 
                                                CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight =
                                                (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type",
                                                    new PrimitiveCompareResults(leftActualClass.getName(),
                                                    rightActualClass.getName()));
                                                arrayCmp2.addNestedResultsMatch(r);
                                            } else {
                                                // check recursively against sub interfaces
                                                Class sClass = rightActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                Class rootCls = Class.forName(leftActualClass.getName());
                                                boolean ctd = true;
                                                while (ctd) {
                                                    Class[] supers = sClass.getInterfaces();
                                                    for (int i=0; i<supers.length; i++) {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        if (supers[i].getName().equals(rootCls.getName())) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        } else {
                                                            sClass = supers[i];
                                                        }
                                                        if (!rootCls.isAssignableFrom(sClass)) {
                                                            if (i == supers.length - 1) {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                            }
                                                        } else {
                                                            rightCompareClassName = 
                                                                CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareRight =
                                                                (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                            compareRight.setOriginalObject((ModelObject)right);
                                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }
                                                        if (diff) {
                                                            r.addNestedResults("Object Class Type",
                                                                new PrimitiveCompareResults(leftActualClass.getName(),
                                                                rightActualClass.getName()));
                                                            arrayCmp2.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            break;
                                        // Right variable type is the supertype: the left element's
                                        // comparator, then the interfaces above its type, decide.
                                        case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
                                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            leftCompareClassName = 
                                                CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft =
                                                (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type",
                                                    new PrimitiveCompareResults(leftActualClass.getName(),
                                                    rightActualClass.getName()));
                                                arrayCmp2.addNestedResultsMatch(r);
                                            } else {
                                                // check recursively against sub interfaces
                                                Class sClass = leftActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                Class rootCls = Class.forName(rightActualClass.getName());
                                                boolean ctd = true;
                                                while (ctd) {
                                                    Class[] supers = sClass.getInterfaces();
                                                    for (int i=0; i<supers.length; i++) {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        if (supers[i].getName().equals(rootCls.getName())) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        } else {
                                                            sClass = supers[i];
                                                        }
                                                        if (!rootCls.isAssignableFrom(sClass)) {
                                                            if (i == supers.length - 1) {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                            }
                                                        } else {
                                                            rightCompareClassName = 
                                                                CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareLeft =
                                                                (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                            // The comparator for the intermediate interface
                                                            // wraps the left element taken from the original
                                                            // array.
                                                            compareLeft.setOriginalObject((ModelObject)leftArray2[li]);
                                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }
                                                        if (diff) {
                                                            r.addNestedResults("Object Class Type",
                                                                new PrimitiveCompareResults(leftActualClass.getName(),
                                                                rightActualClass.getName()));
                                                            arrayCmp2.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            break;
                                        // Sibling variable types: each side's comparator is asked
                                        // in turn; neither reporting a set attribute leaves only a
                                        // warning.
                                        case CompareUtil.COMPARE_SIBLING_CLASS_TYPE:
                                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                            leftCompareClassName =
                                                CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft =
                                                (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type",
                                                    new PrimitiveCompareResults(leftActualClass.getName(),
                                                    rightActualClass.getName()));
                                                arrayCmp2.addNestedResultsMatch(r);
                                            } else {
                                                rightCompareClassName = 
                                                    CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                compareRight =
                                                    (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type",
                                                        new PrimitiveCompareResults(leftActualClass.getName(),
                                                        rightActualClass.getName()));
                                                    arrayCmp2.addNestedResultsMatch(r);
                                                } else {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                }
                                            }
                                            break;
                                        case CompareUtil.COMPARE_NULL_CLASS_TYPE:
                                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                            break;
                                        case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE:
                                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            break;
                                        default:
                                            break;
                                        }
                                    }
                                    // The similar pair leaves both lists whatever the comparison
                                    // found, so it is never paired again.
                                    logger.debug("(variables" + "similar object found.  shrinking list");
                                    leftList.remove(li);
                                    rightList.remove(ri);
                                    matchFound = true;
                                    break;
                                }
                            }
                        } // for (right)
                        // A variable with no partner is added as left-only.
                        if (!matchFound) {
                            compareLeft = new WebSphereVariableCompare((WebSphereVariable)leftArray2[li]);
                            logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare - Diff = variables, right missing");
                            arrayCmp2.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                        }
                    }
                    logger.debug("(variables) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                    // Unpaired right variables are added as right-only.
                    for (int ri=rightList.size()-1; ri>=0; ri--) {
                        compareRight = new WebSphereVariableCompare((WebSphereVariable)rightList.get(ri));
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare - Diff = variables, left missing");
                        arrayCmp2.addNestedResultsRight(new ObjectCompareResults(null,
                                compareRight.getOriginalObject()));
                    }
            } // end check
       } catch (Exception e) {
            // A failure during pairing is logged; entries already collected are kept.
            logger.error(e.toString(), e);
       }
       // variables is added only when some element differs.
       if (!arrayCmp2.isEmpty()) {
           results.addNestedResults("variables", arrayCmp2);
       }
       long endtime2 = System.currentTimeMillis();
       logger.debug("array comparison for variables(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVariableCompare) exec time: " + (endtime2 - starttime2));
        // 9) compare:
        // clusterUniqueId
        try {
            // clusterUniqueId is compared as a plain value with equals; presence comes from
            // hasClusterUniqueId.
            Object left = null;
            Object right = null;
            if (((WebSphereServer)this.getOriginalObject()).hasClusterUniqueId()) {
                left = ((WebSphereServer)this.getOriginalObject()).getClusterUniqueId();
            }
            if (((WebSphereServer)obj.getOriginalObject()).hasClusterUniqueId()) {
                right = ((WebSphereServer)obj.getOriginalObject()).getClusterUniqueId();
            }
            // Absent on both sides records nothing; otherwise a missing side is recorded as null,
            // and two present values only when unequal.
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("clusterUniqueId",
                        new PrimitiveCompareResults(null, right));
                    } else if (right == null) {
                        results.addNestedResults("clusterUniqueId",
                            new PrimitiveCompareResults(left, null));
                    } else if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare - Diff = clusterUniqueId");
                        results.addNestedResults("clusterUniqueId",
                            new PrimitiveCompareResults(left, right));
                    }
                }
        } catch (Exception e) {
            // A failure is logged and clusterUniqueId gets no entry.
            logger.error(e.toString(), e);
        }
        // 10) compare:
        // addressSpace
        try {
            // addressSpace is compared as a plain value. When a pair was judged similar through
            // the address-space group of similarObject, both values are present and equal, so this
            // section records nothing for it.
            Object left = null;
            Object right = null;
            if (((WebSphereServer)this.getOriginalObject()).hasAddressSpace()) {
                left = ((WebSphereServer)this.getOriginalObject()).getAddressSpace();
            }
            if (((WebSphereServer)obj.getOriginalObject()).hasAddressSpace()) {
                right = ((WebSphereServer)obj.getOriginalObject()).getAddressSpace();
            }
            // One-sided presence records the value against null; two unequal values are recorded
            // together; both absent records nothing.
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("addressSpace",
                        new PrimitiveCompareResults(null, right));
                    } else if (right == null) {
                        results.addNestedResults("addressSpace",
                            new PrimitiveCompareResults(left, null));
                    } else if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare - Diff = addressSpace");
                        results.addNestedResults("addressSpace",
                            new PrimitiveCompareResults(left, right));
                    }
                }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // 11) compare:
        // type
        try {
            // type is compared as a plain value with equals; presence comes from hasType.
            Object left = null;
            Object right = null;
            if (((WebSphereServer)this.getOriginalObject()).hasType()) {
                left = ((WebSphereServer)this.getOriginalObject()).getType();
            }
            if (((WebSphereServer)obj.getOriginalObject()).hasType()) {
                right = ((WebSphereServer)obj.getOriginalObject()).getType();
            }
            // Same rules as the other plain values: nothing when both are absent, null for the
            // missing side, and both values when they differ.
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("type",
                        new PrimitiveCompareResults(null, right));
                    } else if (right == null) {
                        results.addNestedResults("type",
                            new PrimitiveCompareResults(left, null));
                    } else if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare - Diff = type");
                        results.addNestedResults("type",
                            new PrimitiveCompareResults(left, right));
                    }
                }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // 12) compare:
        // jvmLogFileName
        try {
            // jvmLogFileName is compared as a plain value with equals; presence comes from
            // hasJvmLogFileName.
            Object left = null;
            Object right = null;
            if (((WebSphereServer)this.getOriginalObject()).hasJvmLogFileName()) {
                left = ((WebSphereServer)this.getOriginalObject()).getJvmLogFileName();
            }
            if (((WebSphereServer)obj.getOriginalObject()).hasJvmLogFileName()) {
                right = ((WebSphereServer)obj.getOriginalObject()).getJvmLogFileName();
            }
            // Equal names record nothing; for example two different log file names are recorded
            // side by side as one PrimitiveCompareResults.
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("jvmLogFileName",
                        new PrimitiveCompareResults(null, right));
                    } else if (right == null) {
                        results.addNestedResults("jvmLogFileName",
                            new PrimitiveCompareResults(left, null));
                    } else if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare - Diff = jvmLogFileName");
                        results.addNestedResults("jvmLogFileName",
                            new PrimitiveCompareResults(left, right));
                    }
                }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // 13) compare:
        // customProperties
        long starttime3 = System.currentTimeMillis();
        // customProperties are paired with the same procedure as the other arrays, using
        // WebSphereProperty elements and their comparators.
        ArrayCompareResults arrayCmp3 = new ArrayCompareResults();
        Object[] leftArray3 = null;
        Object[] rightArray3 = null;
        // A failed read leaves that side null and so empty below.
        try {
            if (((WebSphereServer)this.getOriginalObject()).hasCustomProperties()) {
                leftArray3 = ((WebSphereServer)this.getOriginalObject()).getCustomProperties();
            }
            if (((WebSphereServer)obj.getOriginalObject()).hasCustomProperties()) {
                rightArray3 = ((WebSphereServer)obj.getOriginalObject()).getCustomProperties();
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // Null or empty on both sides records nothing.
            if ((leftArray3 == null || leftArray3.length == 0) &&
                (rightArray3 == null || rightArray3.length == 0)) {
                // nothing to compare
            } else if ((leftArray3 != null && leftArray3.length != 0) &&
                (rightArray3 == null || rightArray3.length == 0)) {
                // don't want to compare any array
                // BUT add the complete left array here
                for (int li=0; li<leftArray3.length; li++) {
                    // No properties on the right: every left property becomes a left-only entry.
                    compareLeft = new WebSpherePropertyCompare((WebSphereProperty)leftArray3[li]);
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare - Diff = customProperties, right missing");
                    arrayCmp3.addNestedResultsLeft(new ObjectCompareResults(
                        compareLeft.getOriginalObject(), null));
                }
            } else if ((leftArray3 == null || leftArray3.length == 0) &&
                (rightArray3 != null && rightArray3.length != 0)) {
                // don't want to compare any array
                // BUT add the complete right array here
                for (int ri=0; ri<rightArray3.length; ri++) {
                    // No properties on the left: every right property becomes a right-only entry.
                    compareRight = new WebSpherePropertyCompare((WebSphereProperty)rightArray3[ri]);
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare - Diff = customProperties, left missing");
                    arrayCmp3.addNestedResultsRight(new ObjectCompareResults(null,
                        compareRight.getOriginalObject()));
                }
            } else {
                    // both arrays are non-empty here
                    logger.debug("customProperties(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare)leftArray lengh=" + leftArray3.length + "; rightArray length=" + rightArray3.length);
                    // Both sides have properties. Example: left [P1, P2] and right [P3], none
                    // identical or similar. P2 and then P1 each scan P3, fail similarObject and
                    // are added as left-only, and P3 stays behind and is added as right-only.
                    List leftList = CompareUtil.array2List(leftArray3);
                    List rightList = CompareUtil.array2List(rightArray3);
                    for (int li=leftList.size()-1; li>=0; li--) {
                        boolean matchFound = false;
                        Object left = leftList.get(li);
                        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                        for (int ri=rightList.size()-1; ri>=0; ri--) {
                            Object right = rightList.get(ri);
                            // Identical properties are dropped from both lists without an entry.
                            if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                                leftList.remove(li);
                                rightList.remove(ri);
                                matchFound = true;
                                break;
                            } else {
                                logger.trace("(customProperties" + "same object NOT found.");
                                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                                // The comparator class comes from the pair's interfaces and the
                                // WebSphereProperty interface name.
                                Map<Integer, String>compareClassInfo =
                                                CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProperty");
                                Set keys = compareClassInfo.keySet();
                                java.util.Iterator iter = keys.iterator();
                                Integer compareCase = (Integer)iter.next();
                                String compareClassName = compareClassInfo.get(compareCase);
                                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                                compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)leftArray3[li]);
                                compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                logger.debug("(customProperties" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                                // Only properties the comparator finds similar are paired.
                                if (compareLeft.similarObject(compareRight)) {
                                    logger.debug("****** calling compareObject for attribute customProperties");
                                    // The matched properties are compared in depth with the shared
                                    // refMap; non-empty results become a match entry.
                                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                    if (!r.isEmpty()) {
                                        arrayCmp3.addNestedResultsMatch(r);
                                    } else {
                                        // An empty nested result leads to the compare-case checks.
                                        boolean diff = false;
                                        String leftCompareClassName = null;
                                        String rightCompareClassName = null;
                                        switch (compareCase) {
                                        case CompareUtil.COMPARE_SAME_CLASS_TYPE:
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;
                                        // Left property type is the supertype: the right element's
                                        // comparator, then the interfaces above its type, decide
                                        // whether the type difference is recorded.
                                        case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE:
                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            rightCompareClassName = 
                                                CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight =
                                                (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type",
                                                    new PrimitiveCompareResults(leftActualClass.getName(),
                                                    rightActualClass.getName()));
                                                arrayCmp3.addNestedResultsMatch(r);
                                            } else {
                                                // check recursively against sub interfaces
                                                Class sClass = rightActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                Class rootCls = Class.forName(leftActualClass.getName());
                                                boolean ctd = true;
                                                while (ctd) {
                                                    Class[] supers = sClass.getInterfaces();
                                                    for (int i=0; i<supers.length; i++) {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        if (supers[i].getName().equals(rootCls.getName())) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        } else {
                                                            sClass = supers[i];
                                                        }
                                                        if (!rootCls.isAssignableFrom(sClass)) {
                                                            if (i == supers.length - 1) {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                            }
                                                        } else {
                                                            rightCompareClassName = 
                                                                CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareRight =
                                                                (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                            compareRight.setOriginalObject((ModelObject)right);
                                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }
                                                        if (diff) {
                                                            r.addNestedResults("Object Class Type",
                                                                new PrimitiveCompareResults(leftActualClass.getName(),
                                                                rightActualClass.getName()));
                                                            arrayCmp3.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            break;
                                        // Right property type is the supertype: the same checks
                                        // run against the left element.
                                        case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
                                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            leftCompareClassName = 
                                                CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft =
                                                (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type",
                                                    new PrimitiveCompareResults(leftActualClass.getName(),
                                                    rightActualClass.getName()));
                                                arrayCmp3.addNestedResultsMatch(r);
                                            } else {
                                                // check recursively against sub interfaces
                                                Class sClass = leftActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                Class rootCls = Class.forName(rightActualClass.getName());
                                                boolean ctd = true;
                                                while (ctd) {
                                                    Class[] supers = sClass.getInterfaces();
                                                    for (int i=0; i<supers.length; i++) {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        if (supers[i].getName().equals(rootCls.getName())) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        } else {
                                                            sClass = supers[i];
                                                        }
                                                        if (!rootCls.isAssignableFrom(sClass)) {
                                                            if (i == supers.length - 1) {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                            }
                                                        } else {
                                                            rightCompareClassName = 
                                                                CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareLeft =
                                                                (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                            compareLeft.setOriginalObject((ModelObject)leftArray3[li]);
                                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }
                                                        if (diff) {
                                                            r.addNestedResults("Object Class Type",
                                                                new PrimitiveCompareResults(leftActualClass.getName(),
                                                                rightActualClass.getName()));
                                                            arrayCmp3.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            break;
                                        // Sibling property types: each side's comparator is asked
                                        // in turn; neither reporting leaves only a warning.
                                        case CompareUtil.COMPARE_SIBLING_CLASS_TYPE:
                                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                            leftCompareClassName =
                                                CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft =
                                                (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type",
                                                    new PrimitiveCompareResults(leftActualClass.getName(),
                                                    rightActualClass.getName()));
                                                arrayCmp3.addNestedResultsMatch(r);
                                            } else {
                                                rightCompareClassName = 
                                                    CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                compareRight =
                                                    (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type",
                                                        new PrimitiveCompareResults(leftActualClass.getName(),
                                                        rightActualClass.getName()));
                                                    arrayCmp3.addNestedResultsMatch(r);
                                                } else {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                }
                                            }
                                            break;
                                        case CompareUtil.COMPARE_NULL_CLASS_TYPE:
                                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                            break;
                                        case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE:
                                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            break;
                                        default:
                                            break;
                                        }
                                    }
                                    // The pair leaves both lists and the scan for this property
                                    // stops.
                                    logger.debug("(customProperties" + "similar object found.  shrinking list");
                                    leftList.remove(li);
                                    rightList.remove(ri);
                                    matchFound = true;
                                    break;
                                }
                            }
                        } // for (right)
                        // A property with no partner is added as left-only.
                        if (!matchFound) {
                            compareLeft = new WebSpherePropertyCompare((WebSphereProperty)leftArray3[li]);
                            logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare - Diff = customProperties, right missing");
                            arrayCmp3.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                        }
                    }
                    logger.debug("(customProperties) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                    // Unpaired right properties are added as right-only.
                    for (int ri=rightList.size()-1; ri>=0; ri--) {
                        compareRight = new WebSpherePropertyCompare((WebSphereProperty)rightList.get(ri));
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare - Diff = customProperties, left missing");
                        arrayCmp3.addNestedResultsRight(new ObjectCompareResults(null,
                                compareRight.getOriginalObject()));
                    }
            } // end check
       } catch (Exception e) {
            // A failure during pairing is logged; earlier entries are kept.
            logger.error(e.toString(), e);
       }
       // customProperties is added only when some element differs.
       if (!arrayCmp3.isEmpty()) {
           results.addNestedResults("customProperties", arrayCmp3);
       }
       long endtime3 = System.currentTimeMillis();
       logger.debug("array comparison for customProperties(com.seldelor.comparison.topology.app.j2ee.websphere.WebSpherePropertyCompare) exec time: " + (endtime3 - starttime3));

        // 14) compare:
        // libraries
        long starttime4 = System.currentTimeMillis();
        // libraries are paired with the same procedure as the other arrays, using
        // WebSphereSharedLibrary elements and their comparators.
        ArrayCompareResults arrayCmp4 = new ArrayCompareResults();
        Object[] leftArray4 = null;
        Object[] rightArray4 = null;
        // A failed read leaves that side null and so empty below.
        try {
            if (((WebSphereServer)this.getOriginalObject()).hasLibraries()) {
                leftArray4 = ((WebSphereServer)this.getOriginalObject()).getLibraries();
            }
            if (((WebSphereServer)obj.getOriginalObject()).hasLibraries()) {
                rightArray4 = ((WebSphereServer)obj.getOriginalObject()).getLibraries();
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // Null or empty on both sides records nothing.
            if ((leftArray4 == null || leftArray4.length == 0) &&
                (rightArray4 == null || rightArray4.length == 0)) {
                // nothing to compare
            } else if ((leftArray4 != null && leftArray4.length != 0) &&
                (rightArray4 == null || rightArray4.length == 0)) {
                // don't want to compare any array
                // BUT add the complete left array here
                for (int li=0; li<leftArray4.length; li++) {
                    // No libraries on the right: every left library becomes a left-only entry.
                    compareLeft = new WebSphereSharedLibraryCompare((WebSphereSharedLibrary)leftArray4[li]);
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare - Diff = libraries, right missing");
                    arrayCmp4.addNestedResultsLeft(new ObjectCompareResults(
                        compareLeft.getOriginalObject(), null));
                }
            } else if ((leftArray4 == null || leftArray4.length == 0) &&
                (rightArray4 != null && rightArray4.length != 0)) {
                // don't want to compare any array
                // BUT add the complete right array here
                for (int ri=0; ri<rightArray4.length; ri++) {
                    // No libraries on the left: every right library becomes a right-only entry.
                    compareRight = new WebSphereSharedLibraryCompare((WebSphereSharedLibrary)rightArray4[ri]);
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare - Diff = libraries, left missing");
                    arrayCmp4.addNestedResultsRight(new ObjectCompareResults(null,
                        compareRight.getOriginalObject()));
                }
            } else {
                    // both arrays are non-empty here
                    logger.debug("libraries(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare)leftArray lengh=" + leftArray4.length + "; rightArray length=" + rightArray4.length);
                    // Both sides have libraries. Example: left [L1] and right [L1], where both are
                    // the same object; they are removed together with no entry, and nothing is
                    // added for libraries.
                    List leftList = CompareUtil.array2List(leftArray4);
                    List rightList = CompareUtil.array2List(rightArray4);
                    for (int li=leftList.size()-1; li>=0; li--) {
                        boolean matchFound = false;
                        Object left = leftList.get(li);
                        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                        for (int ri=rightList.size()-1; ri>=0; ri--) {
                            Object right = rightList.get(ri);
                            // Identical libraries are dropped without an entry.
                            if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                                leftList.remove(li);
                                rightList.remove(ri);
                                matchFound = true;
                                break;
                            } else {
                                logger.trace("(libraries" + "same object NOT found.");
                                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                                // The comparator class comes from the pair's interfaces and the
                                // WebSphereSharedLibrary interface name.
                                Map<Integer, String>compareClassInfo =
                                                CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary");
                                Set keys = compareClassInfo.keySet();
                                java.util.Iterator iter = keys.iterator();
                                Integer compareCase = (Integer)iter.next();
                                String compareClassName = compareClassInfo.get(compareCase);
                                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                                compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)leftArray4[li]);
                                compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                logger.debug("(libraries" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                                // Only libraries the comparator finds similar are paired and
                                // compared.
                                if (compareLeft.similarObject(compareRight)) {
                                    logger.debug("****** calling compareObject for attribute libraries");
                                    // The matched libraries are compared in depth with the shared
                                    // refMap; differences become a match entry.
                                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                    if (!r.isEmpty()) {
                                        arrayCmp4.addNestedResultsMatch(r);
                                    } else {
                                        // An empty nested result leads to the compare-case checks.
                                        boolean diff = false;
                                        String leftCompareClassName = null;
                                        String rightCompareClassName = null;
                                        switch (compareCase) {
                                        case CompareUtil.COMPARE_SAME_CLASS_TYPE:
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;
                                        // Left library type is the supertype: the right element's
                                        // comparator, then the interfaces above its type, decide.
                                        case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE:
                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            rightCompareClassName = 
                                                CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight =
                                                (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type",
                                                    new PrimitiveCompareResults(leftActualClass.getName(),
                                                    rightActualClass.getName()));
                                                arrayCmp4.addNestedResultsMatch(r);
                                            } else {
                                                // check recursively against sub interfaces
                                                Class sClass = rightActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                Class rootCls = Class.forName(leftActualClass.getName());
                                                boolean ctd = true;
                                                while (ctd) {
                                                    Class[] supers = sClass.getInterfaces();
                                                    for (int i=0; i<supers.length; i++) {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        if (supers[i].getName().equals(rootCls.getName())) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        } else {
                                                            sClass = supers[i];
                                                        }
                                                        if (!rootCls.isAssignableFrom(sClass)) {
                                                            if (i == supers.length - 1) {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                            }
                                                        } else {
                                                            rightCompareClassName = 
                                                                CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareRight =
                                                                (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                            compareRight.setOriginalObject((ModelObject)right);
                                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }
                                                        if (diff) {
                                                            r.addNestedResults("Object Class Type",
                                                                new PrimitiveCompareResults(leftActualClass.getName(),
                                                                rightActualClass.getName()));
                                                            arrayCmp4.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            break;
                                        // Right library type is the supertype: the same checks run
                                        // against the left element.
                                        case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
                                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            leftCompareClassName = 
                                                CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft =
                                                (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type",
                                                    new PrimitiveCompareResults(leftActualClass.getName(),
                                                    rightActualClass.getName()));
                                                arrayCmp4.addNestedResultsMatch(r);
                                            } else {
                                                // check recursively against sub interfaces
                                                Class sClass = leftActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                Class rootCls = Class.forName(rightActualClass.getName());
                                                boolean ctd = true;
                                                while (ctd) {
                                                    Class[] supers = sClass.getInterfaces();
                                                    for (int i=0; i<supers.length; i++) {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        if (supers[i].getName().equals(rootCls.getName())) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        } else {
                                                            sClass = supers[i];
                                                        }
                                                        if (!rootCls.isAssignableFrom(sClass)) {
                                                            if (i == supers.length - 1) {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                            }
                                                        } else {
                                                            rightCompareClassName = 
                                                                CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareLeft =
                                                                (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                            compareLeft.setOriginalObject((ModelObject)leftArray4[li]);
                                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }
                                                        if (diff) {
                                                            r.addNestedResults("Object Class Type",
                                                                new PrimitiveCompareResults(leftActualClass.getName(),
                                                                rightActualClass.getName()));
                                                            arrayCmp4.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            break;
                                        // Sibling library types: each side's comparator is asked
                                        // in turn; neither reporting leaves only a warning.
                                        case CompareUtil.COMPARE_SIBLING_CLASS_TYPE:
                                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                            leftCompareClassName =
                                                CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft =
                                                (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type",
                                                    new PrimitiveCompareResults(leftActualClass.getName(),
                                                    rightActualClass.getName()));
                                                arrayCmp4.addNestedResultsMatch(r);
                                            } else {
                                                rightCompareClassName = 
                                                    CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                compareRight =
                                                    (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type",
                                                        new PrimitiveCompareResults(leftActualClass.getName(),
                                                        rightActualClass.getName()));
                                                    arrayCmp4.addNestedResultsMatch(r);
                                                } else {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                }
                                            }
                                            break;
                                        // Null and unsupported cases only log; the pair still
                                        // counts as matched.
                                        case CompareUtil.COMPARE_NULL_CLASS_TYPE:
                                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                            break;
                                        case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE:
                                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            break;
                                        default:
                                            break;
                                        }
                                    }
                                    // The similar pair leaves both lists whatever the comparison
                                    // found.
                                    logger.debug("(libraries" + "similar object found.  shrinking list");
                                    leftList.remove(li);
                                    rightList.remove(ri);
                                    matchFound = true;
                                    break;
                                }
                            }
                        } // for (right)
                        // A library with no partner is added as left-only.
                        if (!matchFound) {
                            compareLeft = new WebSphereSharedLibraryCompare((WebSphereSharedLibrary)leftArray4[li]);
                            logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare - Diff = libraries, right missing");
                            arrayCmp4.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                        }
                    }
                    logger.debug("(libraries) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                    // Unpaired right libraries are added as right-only.
                    for (int ri=rightList.size()-1; ri>=0; ri--) {
                        compareRight = new WebSphereSharedLibraryCompare((WebSphereSharedLibrary)rightList.get(ri));
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare - Diff = libraries, left missing");
                        arrayCmp4.addNestedResultsRight(new ObjectCompareResults(null,
                                compareRight.getOriginalObject()));
                    }
            } // end check
       } catch (Exception e) {
            // A failure during pairing is logged; earlier entries are kept.
            logger.error(e.toString(), e);
       }
       // libraries is added only when some element differs.
       if (!arrayCmp4.isEmpty()) {
           results.addNestedResults("libraries", arrayCmp4);
       }
       long endtime4 = System.currentTimeMillis();
       logger.debug("array comparison for libraries(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSharedLibraryCompare) exec time: " + (endtime4 - starttime4));


        // The superclass result, now extended with whatever server-specific differences were
        // found.
        return results;
    }

    /**
     * Reports whether this server sets any of its own fourteen attributes, checked in the same
     * order as compareObject and stopping at the first one found; inherited attributes are not
     * looked at. A single value counts when its has-method is true and the getter returns
     * non-null, while an array must also be non-empty. The compare-case handling above calls
     * hasNotNullAttr in the same way on other comparators to decide whether a type difference is
     * worth reporting.
     */
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        // Each successful check sets this and returns at once, so the final return only ever
        // yields false.
        boolean foundNotNullAttr = false;
        this.getOriginalObject();
        // With no wrapped server this line still runs and logs null; the first read inside the try
        // then throws, and the method answers false.
        logger.trace("hasNotNullAttr() - this original object: " + (WebSphereServer)this.getOriginalObject());
        try {
            // 1) check clusterWeight
            if (((WebSphereServer)this.getOriginalObject()).hasClusterWeight()) {
                logger.trace("clusterWeight=" + ((WebSphereServer)this.getOriginalObject()).getClusterWeight());
                // clusterWeight is a primitive, so presence alone counts: a weight of 0 still
                // makes the answer true.
                foundNotNullAttr = true;
                logger.trace("clusterWeight" + " is not null");
              return foundNotNullAttr;
            }
            // 2) check cluster
            if (((WebSphereServer)this.getOriginalObject()).hasCluster()) {
                logger.trace("cluster=" + ((WebSphereServer)this.getOriginalObject()).getCluster());
                // An object attribute needs both its has-flag and a non-null getter result to
                // count.
                if (((WebSphereServer)this.getOriginalObject()).getCluster() != null) {
                    foundNotNullAttr = true;
                    logger.trace("cluster" + " is not null");
                    return foundNotNullAttr;
                }
            }
            // 3) check namedEndpoints
            if (((WebSphereServer)this.getOriginalObject()).hasNamedEndpoints()) {
                logger.trace("namedEndpoints=" + ((WebSphereServer)this.getOriginalObject()).getNamedEndpoints());
                logger.trace("namedEndpoints array length=" + (((WebSphereServer)this.getOriginalObject()).getNamedEndpoints() == null ? "null" : String.valueOf(((WebSphereServer)this.getOriginalObject()).getNamedEndpoints().length)));
                // The endpoint array counts only when it is non-null and holds at least one
                // element; an empty array is treated like an unset one and the scan moves on.
                if (((WebSphereServer)this.getOriginalObject()).getNamedEndpoints() != null && ((WebSphereServer)this.getOriginalObject()).getNamedEndpoints().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("namedEndpoints" + " is not null");
                    return foundNotNullAttr;
                }
            }
            // 4) check appClassloadingMode
            if (((WebSphereServer)this.getOriginalObject()).hasAppClassloadingMode()) {
                logger.trace("appClassloadingMode=" + ((WebSphereServer)this.getOriginalObject()).getAppClassloadingMode());
                // appClassloadingMode counts when flagged and non-null.
                if (((WebSphereServer)this.getOriginalObject()).getAppClassloadingMode() != null) {
                    foundNotNullAttr = true;
                    logger.trace("appClassloadingMode" + " is not null");
                    return foundNotNullAttr;
                }
            }
            // 5) check EFixes
            if (((WebSphereServer)this.getOriginalObject()).hasEFixes()) {
                logger.trace("EFixes=" + ((WebSphereServer)this.getOriginalObject()).getEFixes());
                logger.trace("EFixes array length=" + (((WebSphereServer)this.getOriginalObject()).getEFixes() == null ? "null" : String.valueOf(((WebSphereServer)this.getOriginalObject()).getEFixes().length)));
                // An empty fix array does not count; one fix is enough.
                if (((WebSphereServer)this.getOriginalObject()).getEFixes() != null && ((WebSphereServer)this.getOriginalObject()).getEFixes().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("EFixes" + " is not null");
                    return foundNotNullAttr;
                }
            }
            // 6) check appClassloaderPolicy
            if (((WebSphereServer)this.getOriginalObject()).hasAppClassloaderPolicy()) {
                logger.trace("appClassloaderPolicy=" + ((WebSphereServer)this.getOriginalObject()).getAppClassloaderPolicy());
                // appClassloaderPolicy counts when flagged and non-null.
                if (((WebSphereServer)this.getOriginalObject()).getAppClassloaderPolicy() != null) {
                    foundNotNullAttr = true;
                    logger.trace("appClassloaderPolicy" + " is not null");
                    return foundNotNullAttr;
                }
            }
            // 7) check processDefinition
            if (((WebSphereServer)this.getOriginalObject()).hasProcessDefinition()) {
                logger.trace("processDefinition=" + ((WebSphereServer)this.getOriginalObject()).getProcessDefinition());
                // A process definition counts when flagged and non-null; its own attributes are
                // not examined.
                if (((WebSphereServer)this.getOriginalObject()).getProcessDefinition() != null) {
                    foundNotNullAttr = true;
                    logger.trace("processDefinition" + " is not null");
                    return foundNotNullAttr;
                }
            }
            // 8) check variables
            if (((WebSphereServer)this.getOriginalObject()).hasVariables()) {
                logger.trace("variables=" + ((WebSphereServer)this.getOriginalObject()).getVariables());
                logger.trace("variables array length=" + (((WebSphereServer)this.getOriginalObject()).getVariables() == null ? "null" : String.valueOf(((WebSphereServer)this.getOriginalObject()).getVariables().length)));
                // An empty variable array does not count.
                if (((WebSphereServer)this.getOriginalObject()).getVariables() != null && ((WebSphereServer)this.getOriginalObject()).getVariables().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("variables" + " is not null");
                    return foundNotNullAttr;
                }
            }
            // 9) check clusterUniqueId
            if (((WebSphereServer)this.getOriginalObject()).hasClusterUniqueId()) {
                logger.trace("clusterUniqueId=" + ((WebSphereServer)this.getOriginalObject()).getClusterUniqueId());
                // clusterUniqueId counts when flagged and non-null.
                if (((WebSphereServer)this.getOriginalObject()).getClusterUniqueId() != null) {
                    foundNotNullAttr = true;
                    logger.trace("clusterUniqueId" + " is not null");
                    return foundNotNullAttr;
                }
            }
            // 10) check addressSpace
            if (((WebSphereServer)this.getOriginalObject()).hasAddressSpace()) {
                logger.trace("addressSpace=" + ((WebSphereServer)this.getOriginalObject()).getAddressSpace());
                // addressSpace counts when flagged and non-null.
                if (((WebSphereServer)this.getOriginalObject()).getAddressSpace() != null) {
                    foundNotNullAttr = true;
                    logger.trace("addressSpace" + " is not null");
                    return foundNotNullAttr;
                }
            }
            // 11) check type
            if (((WebSphereServer)this.getOriginalObject()).hasType()) {
                logger.trace("type=" + ((WebSphereServer)this.getOriginalObject()).getType());
                // type counts when flagged and non-null.
                if (((WebSphereServer)this.getOriginalObject()).getType() != null) {
                    foundNotNullAttr = true;
                    logger.trace("type" + " is not null");
                    return foundNotNullAttr;
                }
            }
            // 12) check jvmLogFileName
            if (((WebSphereServer)this.getOriginalObject()).hasJvmLogFileName()) {
                logger.trace("jvmLogFileName=" + ((WebSphereServer)this.getOriginalObject()).getJvmLogFileName());
                // jvmLogFileName counts when flagged and non-null.
                if (((WebSphereServer)this.getOriginalObject()).getJvmLogFileName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("jvmLogFileName" + " is not null");
                    return foundNotNullAttr;
                }
            }
            // 13) check customProperties
            if (((WebSphereServer)this.getOriginalObject()).hasCustomProperties()) {
                logger.trace("customProperties=" + ((WebSphereServer)this.getOriginalObject()).getCustomProperties());
                logger.trace("customProperties array length=" + (((WebSphereServer)this.getOriginalObject()).getCustomProperties() == null ? "null" : String.valueOf(((WebSphereServer)this.getOriginalObject()).getCustomProperties().length)));
                // An empty property array does not count.
                if (((WebSphereServer)this.getOriginalObject()).getCustomProperties() != null && ((WebSphereServer)this.getOriginalObject()).getCustomProperties().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("customProperties" + " is not null");
                    return foundNotNullAttr;
                }
            }
            // 14) check libraries
            if (((WebSphereServer)this.getOriginalObject()).hasLibraries()) {
                logger.trace("libraries=" + ((WebSphereServer)this.getOriginalObject()).getLibraries());
                logger.trace("libraries array length=" + (((WebSphereServer)this.getOriginalObject()).getLibraries() == null ? "null" : String.valueOf(((WebSphereServer)this.getOriginalObject()).getLibraries().length)));
                // Libraries are the last check; if this array is null or empty the answer is
                // false.
                if (((WebSphereServer)this.getOriginalObject()).getLibraries() != null && ((WebSphereServer)this.getOriginalObject()).getLibraries().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("libraries" + " is not null");
                    return foundNotNullAttr;
                }
            }
        } catch (Exception e) {
            // An exception in any check is logged and ends the scan, so the answer is false even
            // if a later attribute is set.
            logger.error(e.toString(), e);
        }
        
        // Reached only when no attribute counted or a check threw.
        return foundNotNullAttr;
    }
}
