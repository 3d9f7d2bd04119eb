package com.seldelor.comparison.topology.phys.physpkg;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.phys.physpkg.Card;

/**
 * Comparison class for Card objects: ModelObjectCompare pinned to Card.
 */
public class CardCompare extends ModelObjectCompare {
	public CardCompare() {
		super(Card.class);
	}
}
