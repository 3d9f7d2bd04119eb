package com.seldelor.proxy.viewmgr.meta;

/** Java content class for link-group: link-type, group-name and a custom-link-finder or simple-link-finder.
 */
public interface LinkGroup
{


    public String getGroupName();

    public void setGroupName(String value);

    public LinkType getLinkType();

    public void setLinkType(LinkType value);

    public CustomLinkFinder getCustomLinkFinder();

    public void setCustomLinkFinder(CustomLinkFinder value);

    public SimpleLinkFinder getSimpleLinkFinder();

    public void setSimpleLinkFinder(SimpleLinkFinder value);

}
