package com.seldelor.platform.model.util;

/**
 * Names model objects for the store, by which objects from different sources are recognised as
 * the same.
 */
public interface NamingUtility {
}
