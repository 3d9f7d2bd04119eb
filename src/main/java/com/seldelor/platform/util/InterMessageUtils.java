package com.seldelor.platform.util;

import java.util.Locale;

/**
 * Translates InterMessage texts, giving back the text as it is when it cannot be translated.
 */
public class InterMessageUtils {

    private InterMessageUtils() {
    }

    /** In the default locale. */
    public static String getMessage(String text) {
        return getMessage(text, Locale.getDefault());
    }

    public static String getMessage(String text, Locale locale) {
        try {
            return new InterMessage(text).getLocalizedMessage(locale);
        } catch (InterMessageException e) {
            return text;
        }
    }
}
