package com.seldelor.platform.util;

import com.seldelor.platform.util.messages.PlatformUtilLocalizedMessages;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * A message that is translated where it is read rather than where it is made. Its text is either
 * plain, and then stands as it is in every locale, or of the form
 * <code>@bundle#key|param|param...</code>: the message key in the named resource bundle (a
 * base name such as com.x.messages.MyMessages), formatted with the parameters as MessageFormat's
 * {0}, {1}, ...
 */
public class InterMessage {

    private final String text_;

    public InterMessage(String text) {
        text_ = text;
    }

    /**
     * @throws InterMessageException
     *             if the text starts with @ but names no bundle and key, or the bundle or its key
     *             cannot be found
     */
    public String getLocalizedMessage(Locale locale) throws InterMessageException {
        if (text_ == null || !text_.startsWith("@")) {
            return text_;
        }
        String[] parts = text_.substring(1).split("\\|", -1);
        int hash = parts[0].indexOf('#');
        if (hash < 1 || hash == parts[0].length() - 1) {
            throw new InterMessageException(PlatformUtilLocalizedMessages.getFormattedString(
                    "PLATFORM.UTIL.E.51", new Object[] { text_ }));
        }
        String bundle = parts[0].substring(0, hash);
        String key = parts[0].substring(hash + 1);
        try {
            String pattern = ResourceBundle.getBundle(bundle, locale).getString(key);
            return new MessageFormat(pattern, locale).format(Arrays.copyOfRange(parts, 1, parts.length));
        } catch (MissingResourceException e) {
            throw new InterMessageException(PlatformUtilLocalizedMessages.getFormattedString(
                    "PLATFORM.UTIL.E.52", new Object[] { key, bundle }));
        }
    }
}
