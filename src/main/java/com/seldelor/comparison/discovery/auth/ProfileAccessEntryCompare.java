/*
 * CompareUtil picks this class for discovery.auth.ProfileAccessEntry, the interface whose
 * ModelMetaInfo attribute list and own-attribute check this comparison uses.
 */
package com.seldelor.comparison.discovery.auth;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.discovery.auth.ProfileAccessEntry;

/**
 * Comparison class for ProfileAccessEntry objects: ModelObjectCompare pinned to ProfileAccessEntry.
 */
public class ProfileAccessEntryCompare extends ModelObjectCompare {
	public ProfileAccessEntryCompare() {
		super(ProfileAccessEntry.class);
	}

	/**
	 * Wraps o directly, without the cast check that setOriginalObject applies.
	 */
	public ProfileAccessEntryCompare(ProfileAccessEntry o) {
		super(ProfileAccessEntry.class, o);
	}
}
