package com.seldelor.topomgr.jdo;

import com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;

/**
 * The record every stored object has, under its guid (guid_, the identity): the name of its
 * model class, its display name, object and hardware types, the domain it is a shallow copy of
 * (cmdbSource_), whether it is deleted, versioned or archived, the run that wrote it last and
 * when. The store finds an object's class through it.
 */
public class PersistentObjectJdo extends DataObject {
	private String guid_;
	private String className_;
	private String name_;
	private String type_;
	private String hwType_;
	private String cmdbSource_;
	private boolean deleted_;
	private boolean versioned_;
	private boolean archived_;
	private long runId_;
	private long lastModifiedTime_;

	protected PersistentObjectJdo() {
	}

	public PersistentObjectJdo(Guid guid, String className) {
		guid_ = guid.toString();
		className_ = className;
	}

	private static Guid guid(String text) {
		try {
			return null == text ? null : new Guid(text);
		} catch (GuidFormatException ex) {
			throw new IllegalStateException(text, ex);
		}
	}

	public Guid getGuid() {
		return guid(guid_);
	}

	/** The name of the object's model interface. */
	public String getClassName() {
		return className_;
	}

	public void setClassName(String className) {
		className_ = className;
	}

	public String getName() {
		return name_;
	}

	public void setName(String name) {
		name_ = name;
	}

	public String getType() {
		return type_;
	}

	public void setType(String type) {
		type_ = type;
	}

	public String getHwType() {
		return hwType_;
	}

	public void setHwType(String hwType) {
		hwType_ = hwType;
	}

	/** The guid of the domain the object is a shallow copy of; null for an object of this store. */
	public Guid getCmdbSource() {
		return guid(cmdbSource_);
	}

	public void setCmdbSource(Guid cmdbSource) {
		cmdbSource_ = null == cmdbSource ? null : cmdbSource.toString();
	}

	public boolean getDeleted() {
		return deleted_;
	}

	public void setDeleted(boolean deleted) {
		deleted_ = deleted;
	}

	/** Whether the object counts as deleted: marked so, or no longer stored. */
	public boolean deleted() {
		return deleted_ || !persistent();
	}

	/** Whether the object has archived versions, so its record must stay. */
	public boolean getVersioned() {
		return versioned_;
	}

	public void setRunId(long runId) {
		runId_ = runId;
	}

	public void setLastModifiedTime(long lastModifiedTime) {
		lastModifiedTime_ = lastModifiedTime;
	}
}
