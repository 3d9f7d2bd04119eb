/*
 * Declares a room as a SiteInfo subtype with site, region and room names and numbers, all strings,
 * and a Geography object. Each getter declares AttributeNotSetException and pairs with a has
 * method for testing first.
 */
package com.seldelor.platform.model.topology.phys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.admin.SiteInfo;

/**
 * The Room model class; it declares only the members its callers use.
 */
public interface Room extends SiteInfo {
	Geography getGeographyForSite() throws AttributeNotSetException;

	boolean hasGeographyForSite();

	String getManagedSystemName() throws AttributeNotSetException;

	boolean hasManagedSystemName();

	String getName() throws AttributeNotSetException;

	boolean hasName();

	String getRegionName() throws AttributeNotSetException;

	boolean hasRegionName();

	/**
	 * Region, room and site numbers are strings, so values with leading zeros or letters keep
	 * their exact text.
	 */
	String getRegionNumber() throws AttributeNotSetException;

	boolean hasRegionNumber();

	String getRoomName() throws AttributeNotSetException;

	boolean hasRoomName();

	String getRoomNumber() throws AttributeNotSetException;

	boolean hasRoomNumber();

	String getSiteName() throws AttributeNotSetException;

	boolean hasSiteName();

	String getSiteNumber() throws AttributeNotSetException;

	boolean hasSiteNumber();
}
