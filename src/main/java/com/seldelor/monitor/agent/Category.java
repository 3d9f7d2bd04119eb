package com.seldelor.monitor.agent;

/**
 * The categories of monitor events, from 0 (unknown) up to 5 (security).
 */
public class Category {

    private static final String[] DESCRIPTIONS = { "unknown", "availability", "performance",
            "configuration", "discovery", "security" };

    private Category() {
    }

    /** The name of a category, or "unknown(n)" for a number outside the list. */
    public static String getDescription(int category) {
        if (category < 0 || category >= DESCRIPTIONS.length) {
            return "unknown(" + category + ")";
        }
        return DESCRIPTIONS[category];
    }
}
