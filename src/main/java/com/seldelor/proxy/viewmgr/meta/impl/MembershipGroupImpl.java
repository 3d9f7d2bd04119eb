/*
 * Holds a membership group's name and type strings and up to two finders, a custom one and a
 * simple one, each an IncludeType. CONTENT maps the two attributes to their accessors and each
 * finder element to a single IncludeTypeImpl child, not a list as in NodeGroupImpl. Nothing here
 * requires exactly one finder: both may be set, or neither.
 */
package com.seldelor.proxy.viewmgr.meta.impl;

import com.ibm.cdb.topomgr.meta.jaxb.impl.runtime.Content;
import com.ibm.cdb.topomgr.meta.jaxb.impl.runtime.ContentImpl;
import com.seldelor.proxy.viewmgr.meta.IncludeType;
import com.seldelor.proxy.viewmgr.meta.MembershipGroup;

/**
 * A membership group. No schema of its finders is at hand; they are read as IncludeType, the
 * finder type of node-finder.
 */
public class MembershipGroupImpl extends ContentImpl implements MembershipGroup {

    protected String _GroupName;
    protected String _GroupType;
    /**
     * Each finder field holds at most one object. Setting a new one replaces the old, and setting
     * null clears it.
     */
    protected IncludeType _CustomMembershipFinder;
    protected IncludeType _SimpleMembershipFinder;
    /**
     * The attributes are declared as group-type before group-name. The child setter lambdas cast
     * the given object to IncludeType, so anything else fails with ClassCastException. The
     * seven-name attribute array is copied in DynamicNodeImpl, NodeEstimatorImpl and
     * NodeGroupImpl, so a change to IncludeType's attributes must be made in each copy.
     */
    public final static Content<MembershipGroupImpl> CONTENT = new Content<MembershipGroupImpl>()
        .attribute("group-type", MembershipGroupImpl::getGroupType, MembershipGroupImpl::setGroupType)
        .attribute("group-name", MembershipGroupImpl::getGroupName, MembershipGroupImpl::setGroupName)
        .child("custom-membership-finder", IncludeTypeImpl.class, new String[] {"target-class-subtype", "query-string", "include-modules", "target-class-name", "finder-method-name", "exclude-subtypes", "var-decl"}, MembershipGroupImpl::getCustomMembershipFinder, (o, v) -> o.setCustomMembershipFinder((IncludeType) v))
        .child("simple-membership-finder", IncludeTypeImpl.class, new String[] {"target-class-subtype", "query-string", "include-modules", "target-class-name", "finder-method-name", "exclude-subtypes", "var-decl"}, MembershipGroupImpl::getSimpleMembershipFinder, (o, v) -> o.setSimpleMembershipFinder((IncludeType) v));

    public String getGroupName() {
        return _GroupName;
    }

    public void setGroupName(String value) {
        _GroupName = value;
    }

    public String getGroupType() {
        return _GroupType;
    }

    public void setGroupType(String value) {
        _GroupType = value;
    }

    public IncludeType getCustomMembershipFinder() {
        return _CustomMembershipFinder;
    }

    public void setCustomMembershipFinder(IncludeType value) {
        _CustomMembershipFinder = value;
    }

    public IncludeType getSimpleMembershipFinder() {
        return _SimpleMembershipFinder;
    }

    public void setSimpleMembershipFinder(IncludeType value) {
        _SimpleMembershipFinder = value;
    }

    protected Content content() {
        return CONTENT;
    }

    public Class getPrimaryInterface() {
        return MembershipGroup.class;
    }

}
