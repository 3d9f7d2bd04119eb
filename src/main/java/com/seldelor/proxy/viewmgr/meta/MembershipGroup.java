package com.seldelor.proxy.viewmgr.meta;

/** Java content class for membership-group: group-name, group-type and a custom- or simple-membership-finder.
 */
public interface MembershipGroup
{


    public String getGroupName();

    public void setGroupName(String value);

    public String getGroupType();

    public void setGroupType(String value);

    public IncludeType getCustomMembershipFinder();

    public void setCustomMembershipFinder(IncludeType value);

    public IncludeType getSimpleMembershipFinder();

    public void setSimpleMembershipFinder(IncludeType value);

}
