/*
 * Decides whether two wrapped Room model objects describe the same room, and lists where their
 * fields differ. similarObject tries a series of key combinations in a fixed order: room number
 * and name, site name and number, site geography, name, region number and name, and managed system
 * name. It returns true at the first combination that fully matches. compareObject starts from the
 * results of the SiteInfoCompare superclass and adds nested primitive results for roomNumber and
 * roomName, returning early for pairs already present in the shared TwoDimensionalMap. equals and
 * hashCode both rest on the guid of the wrapped object, and hasNotNullAttr reports whether either
 * room-specific attribute is set.
 */
package com.seldelor.comparison.topology.phys;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.admin.SiteInfoCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.phys.Room;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Room-specific layer over SiteInfoCompare: it holds the wrapped Room and adds room, site, region
 * and geography keys for matching, plus roomNumber and roomName for field differences.
 */
public class RoomCompare extends SiteInfoCompare {


    private static Logger   logger = LogFactory.getLogger( RoomCompare.class );

    /**
     * The wrapped Room. Every comparison reads both sides through getOriginalObject and casts to
     * Room, so the other ICompare is expected to wrap a Room too. It stays null until a
     * constructor or setOriginalObject supplies one.
     */
    private Room originalObject = null;


    /**
     * Wraps the given room. A null argument leaves the comparer with no object, and similarObject
     * answers that case with false.
     */
    public RoomCompare( Room originalObject ) {
        this.originalObject = originalObject;
    }


    /**
     * Leaves originalObject null, so setOriginalObject has to be called before a comparison can
     * find a match.
     */
    public RoomCompare() {
    }


    /**
     * Narrows the model object to Room. Passing any other ModelObject type throws
     * ClassCastException here rather than later during comparison.
     */
    public void setOriginalObject( ModelObject mo ) {
	this.originalObject = (Room)mo;
    }

    /**
     * @return the originalObject
     */
    public ModelObject getOriginalObject() {
        // Returned as ModelObject so callers working through ICompare can read it without knowing
        // the concrete Room type.
        return this.originalObject;
    }


    /**
     * Two comparers are equal when their wrapped objects share a guid, whatever the comparer
     * class. So a RoomCompare can equal any other ICompare that wraps an object with the same
     * guid.
     */
    public boolean equals( Object o ) {

	try {
            // Any failure along the way is caught and yields false: o not an ICompare, o null,
            // either wrapped object null, or a null guid on this side.
            ICompare thatObj = (ICompare)o;

	    ModelObject thisOrig = getOriginalObject();
	    ModelObject thatOrig = thatObj.getOriginalObject();
	    return( thisOrig.getGuid().equals(thatOrig.getGuid()) );
	} catch( Exception e ) {
	    return( false );
	}
    }


    /**
     * Hashes the same guid that equals compares, so comparers that are equal land in the same
     * bucket of hash-based collections.
     */
    public int hashCode() {

	try {
            ModelObject thisOrig = getOriginalObject();
	    return( thisOrig.getGuid().hashCode() );
	} catch( Exception e ) {
	    // With no wrapped object or no guid, the hash falls back to the superclass hash, so such
	    // comparers still hash without throwing.
	    return( super.hashCode() );
	}
    }


    /**
     * Produces the class name, then " of guid:" and the guid. When there is no wrapped object, it
     * falls back to the superclass text.
     */
    public String toString() {

	try {
	    return( this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid() );
	} catch( Exception e ) {
	    return( super.toString() );
	}
    } // toString()




    /**
     * Tries twelve keys in order, each a run of blocks that must all pass. The first key whose
     * blocks leave notSimilar false returns true; only when all twelve fail does the method return
     * false. Each field block uses one of two tests. A match test needs the field present and
     * equal on both rooms. An absence test needs it missing on both, meaning has* is false or the
     * value is null. Example: rooms with no room number on either side and roomName "Lab" on both
     * fail key 1 at the number and pass key 2.
     */
    public boolean similarObject( ICompare obj ) {

	// Rejects a null argument, a missing wrapped object on this side, or another side that does
	// not wrap a Room. This side's Room type is taken from the field.
	if( ( obj == null || getOriginalObject() == null || !(obj.getOriginalObject() instanceof Room) ) ) {
	    return( false );
	}

        // notSimilar flips to true at the first failed block of a key, which makes the later
        // blocks of that key skip. It is reset to false before each new key.
        boolean notSimilar = false;
        if( !notSimilar ) {
            try {
	        Object left = null;
	        Object right = null;

	        // Key 1, match test on roomNumber. A value counts only when hasRoomNumber reports it
	        // set.
	        if( ((Room)this.getOriginalObject()).hasRoomNumber() ) {
	            left = ((Room)this.getOriginalObject()).getRoomNumber();
	        }
	        if( ((Room)obj.getOriginalObject()).hasRoomNumber() ) {
	            right = ((Room)obj.getOriginalObject()).getRoomNumber();
	        }
	        // Match test: present and equal on both sides passes. Unequal values, or a value
	        // missing on either or both sides, fail the key.
	        if( !(left == null) && !(right == null) ) {
                    if( !(left.equals(right) ) ) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch( Exception e ) {
	        // An exception thrown while reading either room is logged and does not by itself set
	        // notSimilar, so the remaining blocks of the key still decide.
	        logger.error(e.toString(),e );
	    }
        }

        // Key 1, match test on roomName. It runs only when the room numbers matched.
        if( !notSimilar ) {
            try {
	        Object left = null;
	        Object right = null;

	        if( ((Room)this.getOriginalObject()).hasRoomName() ) {
	            left = ((Room)this.getOriginalObject()).getRoomName();
	        }
	        if( ((Room)obj.getOriginalObject()).hasRoomName() ) {
	            right = ((Room)obj.getOriginalObject()).getRoomName();
	        }
	        if( !(left == null) && !(right == null) ) {
                    if( !(left.equals(right) ) ) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch( Exception e ) {
	        logger.error(e.toString(),e );
	    }
        }



        // If not different then they are similar.
        if( !notSimilar ) {
            // Key 1 holds: same room number and same room name.
            return( true );
        }

        // ================================================================================================
        // START UNIQUE FIELD #2

        // In case they are different, evaluate again using different unique key 

        notSimilar = false;
        // Key 2 starts with an absence test on roomNumber, then applies the same roomName match
        // test as key 1.
        if( !notSimilar ) {
            try {
	        Object left = null;
	        Object right = null;

	        if( ((Room)this.getOriginalObject()).hasRoomNumber() ) {
	            left = ((Room)this.getOriginalObject()).getRoomNumber();
	        }
	        if( ((Room)obj.getOriginalObject()).hasRoomNumber() ) {
	            right = ((Room)obj.getOriginalObject()).getRoomNumber();
	        }
	        // Absence test: the key fails if either side has a room number. For example, left
	        // "101" with right missing fails, and so does "101" on both sides.
	        if( !(left == null) || !(right == null) ) {
                    notSimilar = true;
                }
            } catch( Exception e ) {
	        logger.error(e.toString(),e );
	    }
        }

        // Key 2 roomName match test, reached only when neither room has a number.
        if( !notSimilar ) {
            try {
	        Object left = null;
	        Object right = null;

	        if( ((Room)this.getOriginalObject()).hasRoomName() ) {
	            left = ((Room)this.getOriginalObject()).getRoomName();
	        }
	        if( ((Room)obj.getOriginalObject()).hasRoomName() ) {
	            right = ((Room)obj.getOriginalObject()).getRoomName();
	        }
	        if( !(left == null) && !(right == null) ) {
                    if( !(left.equals(right) ) ) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch( Exception e ) {
	        logger.error(e.toString(),e );
	    }
        }



        // If not different then they are similar.
        if( !notSimilar ) {
            // Key 2 holds: neither room has a number, and the names match.
            return( true );
        }

        // END UNIQUE FIELD #2
        // ================================================================================================

        // ================================================================================================
        // START UNIQUE FIELD #3

        // In case they are different, evaluate again using different unique key 

        notSimilar = false;
        // Key 3 repeats the number and name match tests of key 1, then also requires similar site
        // geography.
        if( !notSimilar ) {
            try {
	        Object left = null;
	        Object right = null;

	        if( ((Room)this.getOriginalObject()).hasRoomNumber() ) {
	            left = ((Room)this.getOriginalObject()).getRoomNumber();
	        }
	        if( ((Room)obj.getOriginalObject()).hasRoomNumber() ) {
	            right = ((Room)obj.getOriginalObject()).getRoomNumber();
	        }
	        if( !(left == null) && !(right == null) ) {
                    if( !(left.equals(right) ) ) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch( Exception e ) {
	        logger.error(e.toString(),e );
	    }
        }

        if( !notSimilar ) {
            try {
	        Object left = null;
	        Object right = null;

	        if( ((Room)this.getOriginalObject()).hasRoomName() ) {
	            left = ((Room)this.getOriginalObject()).getRoomName();
	        }
	        if( ((Room)obj.getOriginalObject()).hasRoomName() ) {
	            right = ((Room)obj.getOriginalObject()).getRoomName();
	        }
	        if( !(left == null) && !(right == null) ) {
                    if( !(left.equals(right) ) ) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch( Exception e ) {
	        logger.error(e.toString(),e );
	    }
        }

        // Geography block: both rooms must have geography for their site, and the two values are
        // then judged by GeographyCompare rather than by equals.
        if( !notSimilar ) {
            try {
	        Object left = null;
	        Object right = null;

	        if( ((Room)this.getOriginalObject()).hasGeographyForSite() ) {
	            left = ((Room)this.getOriginalObject()).getGeographyForSite();
	        }
	        if( ((Room)obj.getOriginalObject()).hasGeographyForSite() ) {
	            right = ((Room)obj.getOriginalObject()).getGeographyForSite();
	        }
	        if( !(left == null) && !(right == null) ) {
                    // Each side's geography is wrapped in a new GeographyCompare, and its
                    // similarObject result decides. left and right are used only to check
                    // presence.
                    if( !(new GeographyCompare(((Room)this.getOriginalObject()).getGeographyForSite()).similarObject( new GeographyCompare(((Room)obj.getOriginalObject()).getGeographyForSite()) ) ) ) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch( Exception e ) {
	        logger.error(e.toString(),e );
	    }
        }



        // If not different then they are similar.
        if( !notSimilar ) {
            return( true );
        }

        // END UNIQUE FIELD #3
        // ================================================================================================

        // ================================================================================================
        // START UNIQUE FIELD #4

        // In case they are different, evaluate again using different unique key 

        notSimilar = false;
        // Key 4: no room number on either side, equal room names, and similar site geography.
        if( !notSimilar ) {
            try {
	        Object left = null;
	        Object right = null;

	        if( ((Room)this.getOriginalObject()).hasRoomNumber() ) {
	            left = ((Room)this.getOriginalObject()).getRoomNumber();
	        }
	        if( ((Room)obj.getOriginalObject()).hasRoomNumber() ) {
	            right = ((Room)obj.getOriginalObject()).getRoomNumber();
	        }
	        if( !(left == null) || !(right == null) ) {
                    notSimilar = true;
                }
            } catch( Exception e ) {
	        logger.error(e.toString(),e );
	    }
        }

        if( !notSimilar ) {
            try {
	        Object left = null;
	        Object right = null;

	        if( ((Room)this.getOriginalObject()).hasRoomName() ) {
	            left = ((Room)this.getOriginalObject()).getRoomName();
	        }
	        if( ((Room)obj.getOriginalObject()).hasRoomName() ) {
	            right = ((Room)obj.getOriginalObject()).getRoomName();
	        }
	        if( !(left == null) && !(right == null) ) {
                    if( !(left.equals(right) ) ) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch( Exception e ) {
	        logger.error(e.toString(),e );
	    }
        }

        if( !notSimilar ) {
            try {
	        Object left = null;
	        Object right = null;

	        if( ((Room)this.getOriginalObject()).hasGeographyForSite() ) {
	            left = ((Room)this.getOriginalObject()).getGeographyForSite();
	        }
	        if( ((Room)obj.getOriginalObject()).hasGeographyForSite() ) {
	            right = ((Room)obj.getOriginalObject()).getGeographyForSite();
	        }
	        if( !(left == null) && !(right == null) ) {
                    if( !(new GeographyCompare(((Room)this.getOriginalObject()).getGeographyForSite()).similarObject( new GeographyCompare(((Room)obj.getOriginalObject()).getGeographyForSite()) ) ) ) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch( Exception e ) {
	        logger.error(e.toString(),e );
	    }
        }



        // If not different then they are similar.
        if( !notSimilar ) {
            return( true );
        }

        // END UNIQUE FIELD #4
        // ================================================================================================

        // ================================================================================================
        // START UNIQUE FIELD #5

        // In case they are different, evaluate again using different unique key 

        notSimilar = false;
        // Key 5 moves from room fields to site fields, beginning with a siteName match test.
        if( !notSimilar ) {
            try {
	        Object left = null;
	        Object right = null;

	        if( ((Room)this.getOriginalObject()).hasSiteName() ) {
	            left = ((Room)this.getOriginalObject()).getSiteName();
	        }
	        if( ((Room)obj.getOriginalObject()).hasSiteName() ) {
	            right = ((Room)obj.getOriginalObject()).getSiteName();
	        }
	        if( !(left == null) && !(right == null) ) {
                    if( !(left.equals(right) ) ) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch( Exception e ) {
	        logger.error(e.toString(),e );
	    }
        }

        if( !notSimilar ) {
            try {
	        Object left = null;
	        Object right = null;

	        if( ((Room)this.getOriginalObject()).hasSiteNumber() ) {
	            left = ((Room)this.getOriginalObject()).getSiteNumber();
	        }
	        if( ((Room)obj.getOriginalObject()).hasSiteNumber() ) {
	            right = ((Room)obj.getOriginalObject()).getSiteNumber();
	        }
	        // Key 5 then needs siteNumber absent on both rooms; a site number on either side fails
	        // it.
	        if( !(left == null) || !(right == null) ) {
                    notSimilar = true;
                }
            } catch( Exception e ) {
	        logger.error(e.toString(),e );
	    }
        }



        // If not different then they are similar.
        if( !notSimilar ) {
            return( true );
        }

        // END UNIQUE FIELD #5
        // ================================================================================================

        // ================================================================================================
        // START UNIQUE FIELD #6

        // In case they are different, evaluate again using different unique key 

        notSimilar = false;
        // Key 6: siteName and siteNumber both present and equal on the two rooms.
        if( !notSimilar ) {
            try {
	        Object left = null;
	        Object right = null;

	        if( ((Room)this.getOriginalObject()).hasSiteName() ) {
	            left = ((Room)this.getOriginalObject()).getSiteName();
	        }
	        if( ((Room)obj.getOriginalObject()).hasSiteName() ) {
	            right = ((Room)obj.getOriginalObject()).getSiteName();
	        }
	        if( !(left == null) && !(right == null) ) {
                    if( !(left.equals(right) ) ) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch( Exception e ) {
	        logger.error(e.toString(),e );
	    }
        }

        if( !notSimilar ) {
            try {
	        Object left = null;
	        Object right = null;

	        if( ((Room)this.getOriginalObject()).hasSiteNumber() ) {
	            left = ((Room)this.getOriginalObject()).getSiteNumber();
	        }
	        if( ((Room)obj.getOriginalObject()).hasSiteNumber() ) {
	            right = ((Room)obj.getOriginalObject()).getSiteNumber();
	        }
	        if( !(left == null) && !(right == null) ) {
                    if( !(left.equals(right) ) ) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch( Exception e ) {
	        logger.error(e.toString(),e );
	    }
        }



        // If not different then they are similar.
        if( !notSimilar ) {
            return( true );
        }

        // END UNIQUE FIELD #6
        // ================================================================================================

        // ================================================================================================
        // START UNIQUE FIELD #7

        // In case they are different, evaluate again using different unique key 

        notSimilar = false;
        // Key 7: siteNumber absent on both sides, siteName matching, and site geography similar.
        if( !notSimilar ) {
            try {
	        Object left = null;
	        Object right = null;

	        if( ((Room)this.getOriginalObject()).hasSiteNumber() ) {
	            left = ((Room)this.getOriginalObject()).getSiteNumber();
	        }
	        if( ((Room)obj.getOriginalObject()).hasSiteNumber() ) {
	            right = ((Room)obj.getOriginalObject()).getSiteNumber();
	        }
	        if( !(left == null) || !(right == null) ) {
                    notSimilar = true;
                }
            } catch( Exception e ) {
	        logger.error(e.toString(),e );
	    }
        }

        if( !notSimilar ) {
            try {
	        Object left = null;
	        Object right = null;

	        if( ((Room)this.getOriginalObject()).hasSiteName() ) {
	            left = ((Room)this.getOriginalObject()).getSiteName();
	        }
	        if( ((Room)obj.getOriginalObject()).hasSiteName() ) {
	            right = ((Room)obj.getOriginalObject()).getSiteName();
	        }
	        if( !(left == null) && !(right == null) ) {
                    if( !(left.equals(right) ) ) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch( Exception e ) {
	        logger.error(e.toString(),e );
	    }
        }

        if( !notSimilar ) {
            try {
	        Object left = null;
	        Object right = null;

	        if( ((Room)this.getOriginalObject()).hasGeographyForSite() ) {
	            left = ((Room)this.getOriginalObject()).getGeographyForSite();
	        }
	        if( ((Room)obj.getOriginalObject()).hasGeographyForSite() ) {
	            right = ((Room)obj.getOriginalObject()).getGeographyForSite();
	        }
	        if( !(left == null) && !(right == null) ) {
                    if( !(new GeographyCompare(((Room)this.getOriginalObject()).getGeographyForSite()).similarObject( new GeographyCompare(((Room)obj.getOriginalObject()).getGeographyForSite()) ) ) ) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch( Exception e ) {
	        logger.error(e.toString(),e );
	    }
        }



        // If not different then they are similar.
        if( !notSimilar ) {
            return( true );
        }

        // END UNIQUE FIELD #7
        // ================================================================================================

        // ================================================================================================
        // START UNIQUE FIELD #8

        // In case they are different, evaluate again using different unique key 

        notSimilar = false;
        // Key 8 checks siteName, then geography, then siteNumber, and all three must match.
        // Geography is again judged by GeographyCompare.
        if( !notSimilar ) {
            try {
	        Object left = null;
	        Object right = null;

	        if( ((Room)this.getOriginalObject()).hasSiteName() ) {
	            left = ((Room)this.getOriginalObject()).getSiteName();
	        }
	        if( ((Room)obj.getOriginalObject()).hasSiteName() ) {
	            right = ((Room)obj.getOriginalObject()).getSiteName();
	        }
	        if( !(left == null) && !(right == null) ) {
                    if( !(left.equals(right) ) ) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch( Exception e ) {
	        logger.error(e.toString(),e );
	    }
        }

        if( !notSimilar ) {
            try {
	        Object left = null;
	        Object right = null;

	        if( ((Room)this.getOriginalObject()).hasGeographyForSite() ) {
	            left = ((Room)this.getOriginalObject()).getGeographyForSite();
	        }
	        if( ((Room)obj.getOriginalObject()).hasGeographyForSite() ) {
	            right = ((Room)obj.getOriginalObject()).getGeographyForSite();
	        }
	        if( !(left == null) && !(right == null) ) {
                    if( !(new GeographyCompare(((Room)this.getOriginalObject()).getGeographyForSite()).similarObject( new GeographyCompare(((Room)obj.getOriginalObject()).getGeographyForSite()) ) ) ) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch( Exception e ) {
	        logger.error(e.toString(),e );
	    }
        }

        // Last block of key 8: siteNumber must be present and equal on both sides.
        if( !notSimilar ) {
            try {
	        Object left = null;
	        Object right = null;

	        if( ((Room)this.getOriginalObject()).hasSiteNumber() ) {
	            left = ((Room)this.getOriginalObject()).getSiteNumber();
	        }
	        if( ((Room)obj.getOriginalObject()).hasSiteNumber() ) {
	            right = ((Room)obj.getOriginalObject()).getSiteNumber();
	        }
	        if( !(left == null) && !(right == null) ) {
                    if( !(left.equals(right) ) ) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch( Exception e ) {
	        logger.error(e.toString(),e );
	    }
        }



        // If not different then they are similar.
        if( !notSimilar ) {
            return( true );
        }

        // END UNIQUE FIELD #8
        // ================================================================================================

        // ================================================================================================
        // START UNIQUE FIELD #9

        // In case they are different, evaluate again using different unique key 

        notSimilar = false;
        // Key 9 has a single block: the general name must be present and equal on both rooms.
        if( !notSimilar ) {
            try {
	        Object left = null;
	        Object right = null;

	        if( ((Room)this.getOriginalObject()).hasName() ) {
	            left = ((Room)this.getOriginalObject()).getName();
	        }
	        if( ((Room)obj.getOriginalObject()).hasName() ) {
	            right = ((Room)obj.getOriginalObject()).getName();
	        }
	        if( !(left == null) && !(right == null) ) {
                    if( !(left.equals(right) ) ) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch( Exception e ) {
	        logger.error(e.toString(),e );
	    }
        }



        // If not different then they are similar.
        if( !notSimilar ) {
            return( true );
        }

        // END UNIQUE FIELD #9
        // ================================================================================================

        // ================================================================================================
        // START UNIQUE FIELD #10

        // In case they are different, evaluate again using different unique key 

        notSimilar = false;
        // Key 10: regionNumber absent on both sides, then a regionName match test.
        if( !notSimilar ) {
            try {
	        Object left = null;
	        Object right = null;

	        if( ((Room)this.getOriginalObject()).hasRegionNumber() ) {
	            left = ((Room)this.getOriginalObject()).getRegionNumber();
	        }
	        if( ((Room)obj.getOriginalObject()).hasRegionNumber() ) {
	            right = ((Room)obj.getOriginalObject()).getRegionNumber();
	        }
	        if( !(left == null) || !(right == null) ) {
                    notSimilar = true;
                }
            } catch( Exception e ) {
	        logger.error(e.toString(),e );
	    }
        }

        if( !notSimilar ) {
            try {
	        Object left = null;
	        Object right = null;

	        if( ((Room)this.getOriginalObject()).hasRegionName() ) {
	            left = ((Room)this.getOriginalObject()).getRegionName();
	        }
	        if( ((Room)obj.getOriginalObject()).hasRegionName() ) {
	            right = ((Room)obj.getOriginalObject()).getRegionName();
	        }
	        if( !(left == null) && !(right == null) ) {
                    if( !(left.equals(right) ) ) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch( Exception e ) {
	        logger.error(e.toString(),e );
	    }
        }



        // If not different then they are similar.
        if( !notSimilar ) {
            return( true );
        }

        // END UNIQUE FIELD #10
        // ================================================================================================

        // ================================================================================================
        // START UNIQUE FIELD #11

        // In case they are different, evaluate again using different unique key 

        notSimilar = false;
        // Key 11: regionNumber and regionName both present and equal.
        if( !notSimilar ) {
            try {
	        Object left = null;
	        Object right = null;

	        if( ((Room)this.getOriginalObject()).hasRegionNumber() ) {
	            left = ((Room)this.getOriginalObject()).getRegionNumber();
	        }
	        if( ((Room)obj.getOriginalObject()).hasRegionNumber() ) {
	            right = ((Room)obj.getOriginalObject()).getRegionNumber();
	        }
	        if( !(left == null) && !(right == null) ) {
                    if( !(left.equals(right) ) ) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch( Exception e ) {
	        logger.error(e.toString(),e );
	    }
        }

        if( !notSimilar ) {
            try {
	        Object left = null;
	        Object right = null;

	        if( ((Room)this.getOriginalObject()).hasRegionName() ) {
	            left = ((Room)this.getOriginalObject()).getRegionName();
	        }
	        if( ((Room)obj.getOriginalObject()).hasRegionName() ) {
	            right = ((Room)obj.getOriginalObject()).getRegionName();
	        }
	        if( !(left == null) && !(right == null) ) {
                    if( !(left.equals(right) ) ) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch( Exception e ) {
	        logger.error(e.toString(),e );
	    }
        }



        // If not different then they are similar.
        if( !notSimilar ) {
            return( true );
        }

        // END UNIQUE FIELD #11
        // ================================================================================================

        // ================================================================================================
        // START UNIQUE FIELD #12

        // In case they are different, evaluate again using different unique key 

        notSimilar = false;
        // Key 12, the last key: managedSystemName present and equal. If this fails, the method
        // falls through to return false.
        if( !notSimilar ) {
            try {
	        Object left = null;
	        Object right = null;

	        if( ((Room)this.getOriginalObject()).hasManagedSystemName() ) {
	            left = ((Room)this.getOriginalObject()).getManagedSystemName();
	        }
	        if( ((Room)obj.getOriginalObject()).hasManagedSystemName() ) {
	            right = ((Room)obj.getOriginalObject()).getManagedSystemName();
	        }
	        if( !(left == null) && !(right == null) ) {
                    if( !(left.equals(right) ) ) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch( Exception e ) {
	        logger.error(e.toString(),e );
	    }
        }



        // If not different then they are similar.
        if( !notSimilar ) {
            return( true );
        }

        // END UNIQUE FIELD #12
        // ================================================================================================


	return( false );
    } // similarObject()




    /**
     * Starts a fresh comparison with an empty TwoDimensionalMap of already-compared pairs and
     * hands off to the four-argument version.
     */
    public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep ) {

	return( compareObject( o, includeDynamic, includeDeep, new TwoDimensionalMap() ) );
    }



    /**
     * Builds the field-level difference report, with superclass results first and then room
     * fields. refMap holds pairs already compared in the current traversal. A pair found there
     * yields an empty result, so the same pair is not compared again. includeDynamic and
     * includeDeep are only passed on to the superclass.
     */
    public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {

        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

	// Class names come from the model interface each object implements, not from its runtime
	// class, and are used only in the debug line below.
	String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
	String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();


	// The debug message has its own try, so a failure while building it is logged without stopping
	// the comparison.
	try {logger.debug( "****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid "+ thatOriginalObject.getGuid() );} catch( Exception e ) { logger.error(e.toString(),e );}

        // Check if comparison was already done.
        if( refMap.get(this, o) != null ) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // Returns a results object that holds just the two originals and no nested
            // differences.
            return( new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject() ) );
        }

	// Fields inherited from the site level are compared by SiteInfoCompare, and this method adds
	// to its results.
	ObjectCompareResults results = super.compareObject( o, includeDynamic, includeDeep, refMap);

	RoomCompare obj = null;
	try {
	    // Room fields need the other side as a RoomCompare. Any other ICompare gets only the
	    // superclass results.
	    obj = (RoomCompare)o;
	} catch( Exception ex ) {
		return( results );
	}

	// fields and attributes
	try {
	        // roomNumber difference. A value is taken only when the has* check reports it set.
	        Object left = null;
	        Object right = null;

        	if( ((Room)this.getOriginalObject()).hasRoomNumber() ) {
                    left = ((Room)this.getOriginalObject()).getRoomNumber();
		}
        	if( ((Room)obj.getOriginalObject()).hasRoomNumber() ) {
                    right = ((Room)obj.getOriginalObject()).getRoomNumber();
		}

		// Both missing records nothing. One missing records a PrimitiveCompareResults with null on
		// that side: left "101" with right unset gives ("101", null). Both present records an
		// entry only when the values are unequal; equal values record nothing.
		if( left == null && right == null ) {
        	} else {
        		if( left == null ) {
   				results.addNestedResults("roomNumber", new PrimitiveCompareResults(null, right) );
			} else if( right == null ) {
   				results.addNestedResults("roomNumber", new PrimitiveCompareResults(left, null) );
			} else if( !(left.equals(right)) ) {
                            logger.debug( "com.seldelor.comparison.topology.phys.RoomCompare - Diff = roomNumber" );
   				results.addNestedResults("roomNumber", new PrimitiveCompareResults(left, right) );
			}
		}

	} catch( Exception e ) {
			logger.error(e.toString(),e );
	}

	// fields and attributes
	try {
	        Object left = null;
	        Object right = null;

        	// roomName uses the same four cases under the key "roomName". An exception in either
        	// block is logged and leaves what the other block recorded in place.
        	if( ((Room)this.getOriginalObject()).hasRoomName() ) {
                    left = ((Room)this.getOriginalObject()).getRoomName();
		}
        	if( ((Room)obj.getOriginalObject()).hasRoomName() ) {
                    right = ((Room)obj.getOriginalObject()).getRoomName();
		}

		if( left == null && right == null ) {
        	} else {
        		if( left == null ) {
   				results.addNestedResults("roomName", new PrimitiveCompareResults(null, right) );
			} else if( right == null ) {
   				results.addNestedResults("roomName", new PrimitiveCompareResults(left, null) );
			} else if( !(left.equals(right)) ) {
                            logger.debug( "com.seldelor.comparison.topology.phys.RoomCompare - Diff = roomName" );
   				results.addNestedResults("roomName", new PrimitiveCompareResults(left, right) );
			}
		}

	} catch( Exception e ) {
			logger.error(e.toString(),e );
	}


	// The results hold the superclass differences plus zero, one or two nested room entries.
	return( results );
    } // compareObject()



    /**
     * Reports whether this room has roomNumber or roomName set to a non-null value. It checks them
     * in that order and returns true at the first one found. Only this object is read.
     */
    public boolean hasNotNullAttr( boolean includeDynamic, boolean includeDeep ) {

	boolean foundNotNullAttr = false;

        ModelObject thisOriginalObject = getOriginalObject();

        logger.trace( "hasNotNullAttr() - this original object: " + (Room)this.getOriginalObject() );

	// fields and attributes
	try {
		// A field counts only when hasRoomNumber is true and the getter also returns non-null. A
		// value that is set but null moves the check on to roomName.
		if( ((Room)this.getOriginalObject()).hasRoomNumber() ) {
                	logger.trace( "roomNumber=" + ((Room)this.getOriginalObject()).getRoomNumber() );
			if( ((Room)this.getOriginalObject()).getRoomNumber() == null ) {
        		} else {
				foundNotNullAttr = true;
                		logger.trace( "roomNumber is not null");
                                return( foundNotNullAttr );
        		}
		}

		// Reached when the room number is unset or null; the same two-step test applies to
		// roomName.
		if( ((Room)this.getOriginalObject()).hasRoomName() ) {
                	logger.trace( "roomName=" + ((Room)this.getOriginalObject()).getRoomName() );
			if( ((Room)this.getOriginalObject()).getRoomName() == null ) {
        		} else {
				foundNotNullAttr = true;
                		logger.trace( "roomName is not null");
                                return( foundNotNullAttr );
        		}
		}
	} catch( Exception e ) {
		logger.error(e.toString(),e );
	}


        // False when neither field passed, or when an exception was logged before any return.
        return( foundNotNullAttr );
    } // hasNotNullAttr()

} // end class RoomCompare
