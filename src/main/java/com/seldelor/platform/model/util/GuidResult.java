package com.seldelor.platform.model.util;

import com.seldelor.platform.model.ModelObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The guids found for one model object while it is stored: its guid list, led by the guid it
 * keeps; whether that guid is a master that others alias; and the master guids met on the way.
 */
public class GuidResult implements Serializable {
	private static final long serialVersionUID = 1L;

	private final ModelObject object_;
	private final List guidList_;
	private final List masterGuidList_ = new ArrayList();
	private boolean master_;

	public GuidResult(ModelObject object, List guidList, boolean master) {
		object_ = object;
		guidList_ = guidList;
		master_ = master;
	}

	public ModelObject getObject() {
		return object_;
	}

	public List getGuidList() {
		return guidList_;
	}

	public List getMasterGuidList() {
		return masterGuidList_;
	}

	public boolean getMaster() {
		return master_;
	}

	public void setMaster(boolean master) {
		master_ = master;
	}
}
