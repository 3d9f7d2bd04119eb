package com.seldelor.monitor.agent;

/**
 * The severities of monitored states, from 0 (unknown) up to 5 (critical).
 */
public class Severity {

    private static final String[] DESCRIPTIONS = { "unknown", "normal", "warning", "minor",
            "major", "critical" };

    private Severity() {
    }

    /** The name of a severity, or "unknown(n)" for a number outside the list. */
    public static String getDescription(int severity) {
        if (severity < 0 || severity >= DESCRIPTIONS.length) {
            return "unknown(" + severity + ")";
        }
        return DESCRIPTIONS[severity];
    }
}
