/*
 * Wraps a Zone model object and decides whether two zones are the same entity and, if so, which of
 * their attributes differ. It builds on the site-info comparer it extends. similarObject tries
 * twelve ordered rule sets of attribute checks and returns true at the first set whose checks all
 * pass. compareObject skips any pair already found in the reference map, lets the superclass
 * compare inherited attributes, then adds zoneName and zoneNumber differences to the same result.
 * hasNotNullAttr reports whether either of those two attributes carries a value, while equals,
 * hashCode and toString all go by the wrapped object's guid.
 */
package com.seldelor.comparison.topology.phys;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Keeps the wrapped Zone in its own private field, and every method here reads it through
 * getOriginalObject, so the setter and constructors are the only places that decide which zone is
 * compared.
 */
public class ZoneCompare extends
		com.seldelor.comparison.topology.admin.SiteInfoCompare {

	/**
	 * A single static logger shared by all instances; the this.logger calls below resolve to this
	 * same static field.
	 */
	private static Logger logger = LogFactory.getLogger(ZoneCompare.class);

	/**
	 * Wraps the given zone directly; with the no-argument constructor instead, setOriginalObject
	 * must be called before comparing, because similarObject returns false and equals fails while
	 * the field is null.
	 */
	public ZoneCompare(
			com.seldelor.platform.model.topology.phys.Zone originalObject) {
		this.originalObject = originalObject;
	}

	/**
	 * Leaves the wrapped zone null, so a caller must supply it through setOriginalObject before
	 * any comparison gives a meaningful answer.
	 */
	public ZoneCompare() {

	}

	/**
	 * Holds the zone under comparison; stays null until a constructor or setOriginalObject
	 * supplies one.
	 */
	private com.seldelor.platform.model.topology.phys.Zone originalObject = null;

	/**
	 * The cast runs at set time, so passing a ModelObject that is not a Zone throws
	 * ClassCastException here rather than later during comparison.
	 */
	public void setOriginalObject(
			com.seldelor.platform.model.ModelObject originalObject) {
		this.originalObject = (com.seldelor.platform.model.topology.phys.Zone) originalObject;
	}

	public com.seldelor.platform.model.ModelObject getOriginalObject() {
		return this.originalObject;
	}

	/**
	 * Two comparers are equal when their wrapped objects carry equal guids, regardless of comparer
	 * class. A non-ICompare argument fails the cast, and a null argument or a null wrapped object
	 * or guid causes a NullPointerException; each of these is caught and yields false.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;
			com.seldelor.platform.model.ModelObject thisOrig = this
					.getOriginalObject();
			com.seldelor.platform.model.ModelObject thatOrig = thatObj
					.getOriginalObject();
			return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		} catch (Exception ex) {
			return false;
		}
	}

	/**
	 * Hashes the guid so that it agrees with equals; when there is no wrapped object or guid, the
	 * resulting exception is caught and the superclass hash is used instead.
	 */
	public int hashCode() {
		try {
			com.seldelor.platform.model.ModelObject thisOrig = this
					.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception ex) {
			return super.hashCode();
		}
	}

	/**
	 * Produces the comparer's class name followed by " of guid:" and the guid, and falls back to
	 * the superclass form if reading the guid throws.
	 */
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:"
					+ this.getOriginalObject().getGuid();
		} catch (Exception ex) {
			return super.toString();
		}
	}

	/**
	 * Tries each numbered path in turn. Within a path, each check runs only while notSimilar is
	 * still false, and the first failed check sets it. A path with every check passing returns
	 * true, otherwise the flag is reset for the next path. A check is one of three kinds: equality
	 * (both values present and equal), absence (both values missing), or geography (both present
	 * and judged similar by GeographyCompare). An exception inside a check is logged and leaves
	 * the flag unchanged.
	 */
	@Override
	public boolean similarObject(ICompare obj) {
		// A null candidate, or one that does not wrap a Zone, is never similar.
		if (obj == null
				|| getOriginalObject() == null
				|| !(obj.getOriginalObject() instanceof com.seldelor.platform.model.topology.phys.Zone))
			return false;
		// Set by the first failing check of the current path and cleared again before the next
		// path starts.
		boolean notSimilar = false;

		// Path 1 of similarity
		if (!notSimilar) {
			// Path 1 first requires equal zone numbers. A value counts as present only when the
			// has-method is true and the getter returns non-null, so two zones that both lack a
			// number fail here rather than matching.
			try {
				Object left = null;
				Object right = null;

				if (((com.seldelor.platform.model.topology.phys.Zone) this
						.getOriginalObject()).hasZoneNumber()) {
					left = ((com.seldelor.platform.model.topology.phys.Zone) this
							.getOriginalObject()).getZoneNumber();
				}
				if (((com.seldelor.platform.model.topology.phys.Zone) obj
						.getOriginalObject()).hasZoneNumber()) {
					right = ((com.seldelor.platform.model.topology.phys.Zone) obj
							.getOriginalObject()).getZoneNumber();
				}

				// A missing value on either side fails an equality check; for example, zone number
				// 5 on one side and none on the other ends path 1 at this point.
				if (left == null || right == null) {
					notSimilar = true;
				} else {
					if (!((left).equals(right))) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				this.logger.error(e.toString(), e);
			}
		}
		// Path 1 next requires equal zone names, compared with the value's own equals.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((com.seldelor.platform.model.topology.phys.Zone) this
						.getOriginalObject()).hasZoneName()) {
					left = ((com.seldelor.platform.model.topology.phys.Zone) this
							.getOriginalObject()).getZoneName();
				}
				if (((com.seldelor.platform.model.topology.phys.Zone) obj
						.getOriginalObject()).hasZoneName()) {
					right = ((com.seldelor.platform.model.topology.phys.Zone) obj
							.getOriginalObject()).getZoneName();
				}

				if (left == null || right == null) {
					notSimilar = true;
				} else {
					if (!((left).equals(right))) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				this.logger.error(e.toString(), e);
			}
		}
		// Path 1 last requires a geography on both sides; the geography check wraps each in a new
		// GeographyCompare and defers to its similarObject rules.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((com.seldelor.platform.model.topology.phys.Zone) this
						.getOriginalObject()).hasGeographyForSite()) {
					left = ((com.seldelor.platform.model.topology.phys.Zone) this
							.getOriginalObject()).getGeographyForSite();
				}
				if (((com.seldelor.platform.model.topology.phys.Zone) obj
						.getOriginalObject()).hasGeographyForSite()) {
					right = ((com.seldelor.platform.model.topology.phys.Zone) obj
							.getOriginalObject()).getGeographyForSite();
				}

				if (left == null || right == null) {
					notSimilar = true;
				} else {
					// Re-reads both geographies to build the two comparers rather than reusing
					// left and right; the objects are the same ones just tested for presence.
					if (!(new GeographyCompare(
							((com.seldelor.platform.model.topology.phys.Zone) this
									.getOriginalObject())
									.getGeographyForSite()))
							.similarObject(new GeographyCompare(
									((com.seldelor.platform.model.topology.phys.Zone) obj
											.getOriginalObject())
											.getGeographyForSite()))) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				this.logger.error(e.toString(), e);
			}
		}
		// Reached with the flag clear only when zone number, zone name and geography all matched.
		if (!notSimilar) {
			return true;
		}

		// Clearing the flag here is required, or a failure in path 1 would make every later path
		// skip its checks and fall through to false.
		notSimilar = false;

		// Path 2 of similarity
		if (!notSimilar) {
			// Path 2 is for zones without zone numbers: it needs both numbers absent, then similar
			// geographies, then equal zone names.
			try {
				Object left = null;
				Object right = null;

				if (((com.seldelor.platform.model.topology.phys.Zone) this
						.getOriginalObject()).hasZoneNumber()) {
					left = ((com.seldelor.platform.model.topology.phys.Zone) this
							.getOriginalObject()).getZoneNumber();
				}
				if (((com.seldelor.platform.model.topology.phys.Zone) obj
						.getOriginalObject()).hasZoneNumber()) {
					right = ((com.seldelor.platform.model.topology.phys.Zone) obj
							.getOriginalObject()).getZoneNumber();
				}

				// An absence check: any value on either side fails, so zone number 3 against a
				// missing number rejects this path even though only one side has a value.
				if (left != null || right != null) {
					notSimilar = true;
				}
			} catch (Exception e) {
				this.logger.error(e.toString(), e);
			}
		}
		// Geography check for path 2, run only when neither zone has a number.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((com.seldelor.platform.model.topology.phys.Zone) this
						.getOriginalObject()).hasGeographyForSite()) {
					left = ((com.seldelor.platform.model.topology.phys.Zone) this
							.getOriginalObject()).getGeographyForSite();
				}
				if (((com.seldelor.platform.model.topology.phys.Zone) obj
						.getOriginalObject()).hasGeographyForSite()) {
					right = ((com.seldelor.platform.model.topology.phys.Zone) obj
							.getOriginalObject()).getGeographyForSite();
				}

				if (left == null || right == null) {
					notSimilar = true;
				} else {
					if (!(new GeographyCompare(
							((com.seldelor.platform.model.topology.phys.Zone) this
									.getOriginalObject())
									.getGeographyForSite()))
							.similarObject(new GeographyCompare(
									((com.seldelor.platform.model.topology.phys.Zone) obj
											.getOriginalObject())
											.getGeographyForSite()))) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				this.logger.error(e.toString(), e);
			}
		}
		// Zone-name equality completes path 2.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((com.seldelor.platform.model.topology.phys.Zone) this
						.getOriginalObject()).hasZoneName()) {
					left = ((com.seldelor.platform.model.topology.phys.Zone) this
							.getOriginalObject()).getZoneName();
				}
				if (((com.seldelor.platform.model.topology.phys.Zone) obj
						.getOriginalObject()).hasZoneName()) {
					right = ((com.seldelor.platform.model.topology.phys.Zone) obj
							.getOriginalObject()).getZoneName();
				}

				if (left == null || right == null) {
					notSimilar = true;
				} else {
					if (!((left).equals(right))) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				this.logger.error(e.toString(), e);
			}
		}
		if (!notSimilar) {
			return true;
		}

		notSimilar = false;

		// Path 3 of similarity
		if (!notSimilar) {
			// Path 3 needs equal zone names with zone numbers absent on both sides, and ignores
			// geography.
			try {
				Object left = null;
				Object right = null;

				if (((com.seldelor.platform.model.topology.phys.Zone) this
						.getOriginalObject()).hasZoneName()) {
					left = ((com.seldelor.platform.model.topology.phys.Zone) this
							.getOriginalObject()).getZoneName();
				}
				if (((com.seldelor.platform.model.topology.phys.Zone) obj
						.getOriginalObject()).hasZoneName()) {
					right = ((com.seldelor.platform.model.topology.phys.Zone) obj
							.getOriginalObject()).getZoneName();
				}

				if (left == null || right == null) {
					notSimilar = true;
				} else {
					if (!((left).equals(right))) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				this.logger.error(e.toString(), e);
			}
		}
		// Absence check on zone numbers for path 3; a number on either zone rejects the path.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((com.seldelor.platform.model.topology.phys.Zone) this
						.getOriginalObject()).hasZoneNumber()) {
					left = ((com.seldelor.platform.model.topology.phys.Zone) this
							.getOriginalObject()).getZoneNumber();
				}
				if (((com.seldelor.platform.model.topology.phys.Zone) obj
						.getOriginalObject()).hasZoneNumber()) {
					right = ((com.seldelor.platform.model.topology.phys.Zone) obj
							.getOriginalObject()).getZoneNumber();
				}

				if (left != null || right != null) {
					notSimilar = true;
				}
			} catch (Exception e) {
				this.logger.error(e.toString(), e);
			}
		}
		if (!notSimilar) {
			return true;
		}

		notSimilar = false;

		// Path 4 of similarity
		if (!notSimilar) {
			// Path 4 matches on equal zone names and equal zone numbers with no geography check.
			// For example, two zones named "North" numbered 7, one with a geography and one
			// without, fail paths 1 to 3 but pass here.
			try {
				Object left = null;
				Object right = null;

				if (((com.seldelor.platform.model.topology.phys.Zone) this
						.getOriginalObject()).hasZoneName()) {
					left = ((com.seldelor.platform.model.topology.phys.Zone) this
							.getOriginalObject()).getZoneName();
				}
				if (((com.seldelor.platform.model.topology.phys.Zone) obj
						.getOriginalObject()).hasZoneName()) {
					right = ((com.seldelor.platform.model.topology.phys.Zone) obj
							.getOriginalObject()).getZoneName();
				}

				if (left == null || right == null) {
					notSimilar = true;
				} else {
					if (!((left).equals(right))) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				this.logger.error(e.toString(), e);
			}
		}
		// Zone-number equality for path 4; both sides must carry a value.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((com.seldelor.platform.model.topology.phys.Zone) this
						.getOriginalObject()).hasZoneNumber()) {
					left = ((com.seldelor.platform.model.topology.phys.Zone) this
							.getOriginalObject()).getZoneNumber();
				}
				if (((com.seldelor.platform.model.topology.phys.Zone) obj
						.getOriginalObject()).hasZoneNumber()) {
					right = ((com.seldelor.platform.model.topology.phys.Zone) obj
							.getOriginalObject()).getZoneNumber();
				}

				if (left == null || right == null) {
					notSimilar = true;
				} else {
					if (!((left).equals(right))) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				this.logger.error(e.toString(), e);
			}
		}
		if (!notSimilar) {
			return true;
		}

		notSimilar = false;

		// Path 5 of similarity
		if (!notSimilar) {
			// Path 5 moves to site attributes: site numbers absent on both sides, then equal site
			// names.
			try {
				Object left = null;
				Object right = null;

				if (((com.seldelor.platform.model.topology.phys.Zone) this
						.getOriginalObject()).hasSiteNumber()) {
					left = ((com.seldelor.platform.model.topology.phys.Zone) this
							.getOriginalObject()).getSiteNumber();
				}
				if (((com.seldelor.platform.model.topology.phys.Zone) obj
						.getOriginalObject()).hasSiteNumber()) {
					right = ((com.seldelor.platform.model.topology.phys.Zone) obj
							.getOriginalObject()).getSiteNumber();
				}

				if (left != null || right != null) {
					notSimilar = true;
				}
			} catch (Exception e) {
				this.logger.error(e.toString(), e);
			}
		}
		// Site-name equality for path 5; a missing name on either side fails it.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((com.seldelor.platform.model.topology.phys.Zone) this
						.getOriginalObject()).hasSiteName()) {
					left = ((com.seldelor.platform.model.topology.phys.Zone) this
							.getOriginalObject()).getSiteName();
				}
				if (((com.seldelor.platform.model.topology.phys.Zone) obj
						.getOriginalObject()).hasSiteName()) {
					right = ((com.seldelor.platform.model.topology.phys.Zone) obj
							.getOriginalObject()).getSiteName();
				}

				if (left == null || right == null) {
					notSimilar = true;
				} else {
					if (!((left).equals(right))) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				this.logger.error(e.toString(), e);
			}
		}
		if (!notSimilar) {
			return true;
		}

		notSimilar = false;

		// Path 6 of similarity
		if (!notSimilar) {
			// Path 6 requires equal site names and equal site numbers, both present on each side.
			try {
				Object left = null;
				Object right = null;

				if (((com.seldelor.platform.model.topology.phys.Zone) this
						.getOriginalObject()).hasSiteName()) {
					left = ((com.seldelor.platform.model.topology.phys.Zone) this
							.getOriginalObject()).getSiteName();
				}
				if (((com.seldelor.platform.model.topology.phys.Zone) obj
						.getOriginalObject()).hasSiteName()) {
					right = ((com.seldelor.platform.model.topology.phys.Zone) obj
							.getOriginalObject()).getSiteName();
				}

				if (left == null || right == null) {
					notSimilar = true;
				} else {
					if (!((left).equals(right))) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				this.logger.error(e.toString(), e);
			}
		}
		// Site-number equality completes path 6.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((com.seldelor.platform.model.topology.phys.Zone) this
						.getOriginalObject()).hasSiteNumber()) {
					left = ((com.seldelor.platform.model.topology.phys.Zone) this
							.getOriginalObject()).getSiteNumber();
				}
				if (((com.seldelor.platform.model.topology.phys.Zone) obj
						.getOriginalObject()).hasSiteNumber()) {
					right = ((com.seldelor.platform.model.topology.phys.Zone) obj
							.getOriginalObject()).getSiteNumber();
				}

				if (left == null || right == null) {
					notSimilar = true;
				} else {
					if (!((left).equals(right))) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				this.logger.error(e.toString(), e);
			}
		}
		if (!notSimilar) {
			return true;
		}

		notSimilar = false;

		// Path 7 of similarity
		if (!notSimilar) {
			// Path 7 needs site numbers absent on both sides, similar geographies, then equal site
			// names.
			try {
				Object left = null;
				Object right = null;

				if (((com.seldelor.platform.model.topology.phys.Zone) this
						.getOriginalObject()).hasSiteNumber()) {
					left = ((com.seldelor.platform.model.topology.phys.Zone) this
							.getOriginalObject()).getSiteNumber();
				}
				if (((com.seldelor.platform.model.topology.phys.Zone) obj
						.getOriginalObject()).hasSiteNumber()) {
					right = ((com.seldelor.platform.model.topology.phys.Zone) obj
							.getOriginalObject()).getSiteNumber();
				}

				if (left != null || right != null) {
					notSimilar = true;
				}
			} catch (Exception e) {
				this.logger.error(e.toString(), e);
			}
		}
		// Geography check for path 7, reached only when neither zone has a site number.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((com.seldelor.platform.model.topology.phys.Zone) this
						.getOriginalObject()).hasGeographyForSite()) {
					left = ((com.seldelor.platform.model.topology.phys.Zone) this
							.getOriginalObject()).getGeographyForSite();
				}
				if (((com.seldelor.platform.model.topology.phys.Zone) obj
						.getOriginalObject()).hasGeographyForSite()) {
					right = ((com.seldelor.platform.model.topology.phys.Zone) obj
							.getOriginalObject()).getGeographyForSite();
				}

				if (left == null || right == null) {
					notSimilar = true;
				} else {
					if (!(new GeographyCompare(
							((com.seldelor.platform.model.topology.phys.Zone) this
									.getOriginalObject())
									.getGeographyForSite()))
							.similarObject(new GeographyCompare(
									((com.seldelor.platform.model.topology.phys.Zone) obj
											.getOriginalObject())
											.getGeographyForSite()))) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				this.logger.error(e.toString(), e);
			}
		}
		// Site-name equality completes path 7.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((com.seldelor.platform.model.topology.phys.Zone) this
						.getOriginalObject()).hasSiteName()) {
					left = ((com.seldelor.platform.model.topology.phys.Zone) this
							.getOriginalObject()).getSiteName();
				}
				if (((com.seldelor.platform.model.topology.phys.Zone) obj
						.getOriginalObject()).hasSiteName()) {
					right = ((com.seldelor.platform.model.topology.phys.Zone) obj
							.getOriginalObject()).getSiteName();
				}

				if (left == null || right == null) {
					notSimilar = true;
				} else {
					if (!((left).equals(right))) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				this.logger.error(e.toString(), e);
			}
		}
		if (!notSimilar) {
			return true;
		}

		notSimilar = false;

		// Path 8 of similarity
		if (!notSimilar) {
			// Path 8 needs similar geographies, equal site names and equal site numbers, in that
			// order.
			try {
				Object left = null;
				Object right = null;

				if (((com.seldelor.platform.model.topology.phys.Zone) this
						.getOriginalObject()).hasGeographyForSite()) {
					left = ((com.seldelor.platform.model.topology.phys.Zone) this
							.getOriginalObject()).getGeographyForSite();
				}
				if (((com.seldelor.platform.model.topology.phys.Zone) obj
						.getOriginalObject()).hasGeographyForSite()) {
					right = ((com.seldelor.platform.model.topology.phys.Zone) obj
							.getOriginalObject()).getGeographyForSite();
				}

				if (left == null || right == null) {
					notSimilar = true;
				} else {
					if (!(new GeographyCompare(
							((com.seldelor.platform.model.topology.phys.Zone) this
									.getOriginalObject())
									.getGeographyForSite()))
							.similarObject(new GeographyCompare(
									((com.seldelor.platform.model.topology.phys.Zone) obj
											.getOriginalObject())
											.getGeographyForSite()))) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				this.logger.error(e.toString(), e);
			}
		}
		// Site-name equality for path 8.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((com.seldelor.platform.model.topology.phys.Zone) this
						.getOriginalObject()).hasSiteName()) {
					left = ((com.seldelor.platform.model.topology.phys.Zone) this
							.getOriginalObject()).getSiteName();
				}
				if (((com.seldelor.platform.model.topology.phys.Zone) obj
						.getOriginalObject()).hasSiteName()) {
					right = ((com.seldelor.platform.model.topology.phys.Zone) obj
							.getOriginalObject()).getSiteName();
				}

				if (left == null || right == null) {
					notSimilar = true;
				} else {
					if (!((left).equals(right))) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				this.logger.error(e.toString(), e);
			}
		}
		// Site-number equality completes path 8; all three must be present on both sides.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((com.seldelor.platform.model.topology.phys.Zone) this
						.getOriginalObject()).hasSiteNumber()) {
					left = ((com.seldelor.platform.model.topology.phys.Zone) this
							.getOriginalObject()).getSiteNumber();
				}
				if (((com.seldelor.platform.model.topology.phys.Zone) obj
						.getOriginalObject()).hasSiteNumber()) {
					right = ((com.seldelor.platform.model.topology.phys.Zone) obj
							.getOriginalObject()).getSiteNumber();
				}

				if (left == null || right == null) {
					notSimilar = true;
				} else {
					if (!((left).equals(right))) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				this.logger.error(e.toString(), e);
			}
		}
		if (!notSimilar) {
			return true;
		}

		notSimilar = false;

		// Path 9 of similarity
		if (!notSimilar) {
			// Path 9 is a single check on the general name attribute rather than the zone name,
			// and requires it present and equal on both sides.
			try {
				Object left = null;
				Object right = null;

				if (((com.seldelor.platform.model.topology.phys.Zone) this
						.getOriginalObject()).hasName()) {
					left = ((com.seldelor.platform.model.topology.phys.Zone) this
							.getOriginalObject()).getName();
				}
				if (((com.seldelor.platform.model.topology.phys.Zone) obj
						.getOriginalObject()).hasName()) {
					right = ((com.seldelor.platform.model.topology.phys.Zone) obj
							.getOriginalObject()).getName();
				}

				if (left == null || right == null) {
					notSimilar = true;
				} else {
					if (!((left).equals(right))) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				this.logger.error(e.toString(), e);
			}
		}
		if (!notSimilar) {
			return true;
		}

		notSimilar = false;

		// Path 10 of similarity
		if (!notSimilar) {
			// Path 10 needs region numbers absent on both sides, then equal region names.
			try {
				Object left = null;
				Object right = null;

				if (((com.seldelor.platform.model.topology.phys.Zone) this
						.getOriginalObject()).hasRegionNumber()) {
					left = ((com.seldelor.platform.model.topology.phys.Zone) this
							.getOriginalObject()).getRegionNumber();
				}
				if (((com.seldelor.platform.model.topology.phys.Zone) obj
						.getOriginalObject()).hasRegionNumber()) {
					right = ((com.seldelor.platform.model.topology.phys.Zone) obj
							.getOriginalObject()).getRegionNumber();
				}

				if (left != null || right != null) {
					notSimilar = true;
				}
			} catch (Exception e) {
				this.logger.error(e.toString(), e);
			}
		}
		// Region-name equality for path 10.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((com.seldelor.platform.model.topology.phys.Zone) this
						.getOriginalObject()).hasRegionName()) {
					left = ((com.seldelor.platform.model.topology.phys.Zone) this
							.getOriginalObject()).getRegionName();
				}
				if (((com.seldelor.platform.model.topology.phys.Zone) obj
						.getOriginalObject()).hasRegionName()) {
					right = ((com.seldelor.platform.model.topology.phys.Zone) obj
							.getOriginalObject()).getRegionName();
				}

				if (left == null || right == null) {
					notSimilar = true;
				} else {
					if (!((left).equals(right))) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				this.logger.error(e.toString(), e);
			}
		}
		if (!notSimilar) {
			return true;
		}

		notSimilar = false;

		// Path 11 of similarity
		if (!notSimilar) {
			// Path 11 needs equal region names and equal region numbers, both present on each
			// side.
			try {
				Object left = null;
				Object right = null;

				if (((com.seldelor.platform.model.topology.phys.Zone) this
						.getOriginalObject()).hasRegionName()) {
					left = ((com.seldelor.platform.model.topology.phys.Zone) this
							.getOriginalObject()).getRegionName();
				}
				if (((com.seldelor.platform.model.topology.phys.Zone) obj
						.getOriginalObject()).hasRegionName()) {
					right = ((com.seldelor.platform.model.topology.phys.Zone) obj
							.getOriginalObject()).getRegionName();
				}

				if (left == null || right == null) {
					notSimilar = true;
				} else {
					if (!((left).equals(right))) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				this.logger.error(e.toString(), e);
			}
		}
		// Region-number equality completes path 11.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((com.seldelor.platform.model.topology.phys.Zone) this
						.getOriginalObject()).hasRegionNumber()) {
					left = ((com.seldelor.platform.model.topology.phys.Zone) this
							.getOriginalObject()).getRegionNumber();
				}
				if (((com.seldelor.platform.model.topology.phys.Zone) obj
						.getOriginalObject()).hasRegionNumber()) {
					right = ((com.seldelor.platform.model.topology.phys.Zone) obj
							.getOriginalObject()).getRegionNumber();
				}

				if (left == null || right == null) {
					notSimilar = true;
				} else {
					if (!((left).equals(right))) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				this.logger.error(e.toString(), e);
			}
		}
		if (!notSimilar) {
			return true;
		}

		notSimilar = false;

		// Path 12 of similarity
		if (!notSimilar) {
			// Path 12, the last fallback, matches on equal managed system names alone.
			try {
				Object left = null;
				Object right = null;

				if (((com.seldelor.platform.model.topology.phys.Zone) this
						.getOriginalObject()).hasManagedSystemName()) {
					left = ((com.seldelor.platform.model.topology.phys.Zone) this
							.getOriginalObject()).getManagedSystemName();
				}
				if (((com.seldelor.platform.model.topology.phys.Zone) obj
						.getOriginalObject()).hasManagedSystemName()) {
					right = ((com.seldelor.platform.model.topology.phys.Zone) obj
							.getOriginalObject()).getManagedSystemName();
				}

				if (left == null || right == null) {
					notSimilar = true;
				} else {
					if (!((left).equals(right))) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				this.logger.error(e.toString(), e);
			}
		}
		if (!notSimilar) {
			return true;
		}

		// Reached only after all twelve paths have failed.
		return false;
	}

	/**
	 * Starts a top-level comparison with a new, empty reference map, so no pair counts as already
	 * compared.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
			boolean includeDeep) {
		return this.compareObject(o, includeDynamic, includeDeep,
				new TwoDimensionalMap());
	}

	/**
	 * Compares this zone with o, skipping the work when refMap already holds the pair. It collects
	 * the superclass's differences and then adds zone-level ones. includeDynamic and includeDeep
	 * are only passed on to the superclass.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// Both original objects are read before the try block, so a comparer whose wrapped object
		// is missing fails here, outside any catch in this method.
		com.seldelor.platform.model.ModelObject thisOriginalObject = this
				.getOriginalObject();
		com.seldelor.platform.model.ModelObject thatOriginalObject = o
				.getOriginalObject();

		// The introspected interface names are used only in the debug message below.
		String leftActualClassName = InterfaceIntrospector
				.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector
				.getModelObjectInterface(thatOriginalObject).getName();

		try {
			logger.debug("****** compareObject called for this object "
					+ leftActualClassName + " of guid "
					+ thisOriginalObject.getGuid() + "  and that object "
					+ rightActualClassName + " of guid "
					+ thatOriginalObject.getGuid());
		} catch (Exception e) {
			this.logger.error(e.toString(), e);
		}

		// A pair already in refMap returns a new result holding just the two objects, with nothing
		// added by this method. This method only reads refMap and adds no entry itself, so the
		// pair must be recorded elsewhere for this branch to be taken.
		if (refMap.get(this, o) != null) {
			this.logger
					.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(),
					o.getOriginalObject());
		} else {
			// The superclass fills in the result for inherited attributes first; the zone-specific
			// differences below are appended to that same object.
			ObjectCompareResults results = super.compareObject(o, includeDynamic,
					includeDeep, refMap);
			// If casting fails, return the inherited results
			ZoneCompare obj;
			// When o is some other ICompare type, only the superclass's differences are returned
			// and the zone attributes are never compared.
			try {
				obj = (ZoneCompare) o;
			} catch (Exception ex) {
				return results;
			}

		
			// MetaAttr zoneName
			try {
				// Records a zoneName difference under the key "zoneName" only when the values
				// differ. With both values missing nothing is added; with one missing, that side
				// is null. For example, "North" against a missing name gives a
				// PrimitiveCompareResults of "North" and null, and "North" against "South" gives
				// both values.
				Object left = null;
				Object right = null;

				if (((com.seldelor.platform.model.topology.phys.Zone) this
						.getOriginalObject()).hasZoneName()) {
					left = ((com.seldelor.platform.model.topology.phys.Zone) this
							.getOriginalObject()).getZoneName();
				}
				if (((com.seldelor.platform.model.topology.phys.Zone) obj
						.getOriginalObject()).hasZoneName()) {
					right = ((com.seldelor.platform.model.topology.phys.Zone) obj
							.getOriginalObject()).getZoneName();
				}

				if (left != null || right != null) {
					if (left == null) {
						results.addNestedResults("zoneName",
								new com.seldelor.comparison.PrimitiveCompareResults(null,
										right));
					} else if (right == null) {
						results.addNestedResults("zoneName",
								new com.seldelor.comparison.PrimitiveCompareResults(left,
										null));
					} else {
						if (!left.equals(right)) {
							this.logger
									.debug("com.seldelor.comparison.topology.phys.ZoneCompare - Diff = zoneName");
							results.addNestedResults("zoneName",
									new com.seldelor.comparison.PrimitiveCompareResults(left,
											right));
						}
					}
				}
			} catch (Exception e) {
				// An exception in the zoneName check is logged and only that attribute is skipped,
				// so zoneNumber is still compared.
				this.logger.error(e.toString(), e);
			}

			// MetaAttr zoneNumber
			try {
				// Same rules for zoneNumber: a difference goes under "zoneNumber" when exactly one
				// side has a value or both values are present and unequal by equals.
				Object left = null;
				Object right = null;

				if (((com.seldelor.platform.model.topology.phys.Zone) this
						.getOriginalObject()).hasZoneNumber()) {
					left = ((com.seldelor.platform.model.topology.phys.Zone) this
							.getOriginalObject()).getZoneNumber();
				}
				if (((com.seldelor.platform.model.topology.phys.Zone) obj
						.getOriginalObject()).hasZoneNumber()) {
					right = ((com.seldelor.platform.model.topology.phys.Zone) obj
							.getOriginalObject()).getZoneNumber();
				}

				if (left != null || right != null) {
					if (left == null) {
						results.addNestedResults("zoneNumber",
								new com.seldelor.comparison.PrimitiveCompareResults(null,
										right));
					} else if (right == null) {
						results.addNestedResults("zoneNumber",
								new com.seldelor.comparison.PrimitiveCompareResults(left,
										null));
					} else {
						if (!left.equals(right)) {
							this.logger
									.debug("com.seldelor.comparison.topology.phys.ZoneCompare - Diff = zoneNumber");
							results.addNestedResults("zoneNumber",
									new com.seldelor.comparison.PrimitiveCompareResults(left,
											right));
						}
					}
				}
			} catch (Exception e) {
				this.logger.error(e.toString(), e);
			}

			// Holds the superclass differences plus at most one entry each for zoneName and
			// zoneNumber.
			return results;
		}
	}

	/**
	 * Checks only the two Zone-level attributes, zoneName first and then zoneNumber, returning
	 * true at the first one present with a non-null value. Inherited attributes are not examined,
	 * and both flags are ignored. An exception is logged and gives false, because every true
	 * result returns from inside the try.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		com.seldelor.platform.model.ModelObject thisOriginalObject = this
				.getOriginalObject();

		// The wrapped zone is concatenated into this trace message, so its string form is built on
		// every call.
		logger.trace("hasNotNullAttr() - this original object: "
				+ ((com.seldelor.platform.model.topology.phys.Zone) this.getOriginalObject()));

		
		// Check for Not Null Attr
		try {
			// MetaAttr zoneName
			if (((com.seldelor.platform.model.topology.phys.Zone) this
					.getOriginalObject()).hasZoneName()) {
				logger.trace("zoneName="
						+ ((com.seldelor.platform.model.topology.phys.Zone) this
								.getOriginalObject()).getZoneName());
				// A has-method that reports true while the getter returns null does not count, and
				// the check moves on to zoneNumber.
				if (((com.seldelor.platform.model.topology.phys.Zone) this
						.getOriginalObject()).getZoneName() != null) {
					foundNotNullAttr = true;
					logger.trace("zoneName is not null");
					return foundNotNullAttr;
				}

			}

			// MetaAttr zoneNumber
			if (((com.seldelor.platform.model.topology.phys.Zone) this
					.getOriginalObject()).hasZoneNumber()) {
				logger.trace("zoneNumber="
						+ ((com.seldelor.platform.model.topology.phys.Zone) this
								.getOriginalObject()).getZoneNumber());
				// zoneNumber is reached only when zoneName was absent or null, so the result is
				// true when at least one of the two carries a value.
				if (((com.seldelor.platform.model.topology.phys.Zone) this
						.getOriginalObject()).getZoneNumber() != null) {
					foundNotNullAttr = true;
					logger.trace("zoneNumber is not null");
					return foundNotNullAttr;
				}

			}

		} catch (Exception e) {
			this.logger.error(e.toString(), e);
		}
		// False here means neither attribute held a value, or an exception was raised before one
		// was found.
		return foundNotNullAttr;
	}

}
