/*
 * Returns a throwable's message, or its toString when that message is null or blank.
 */
package com.seldelor.platform.util;

public class ExceptionUtils {

    static public String getErrorMessage(Throwable ex) {
        String msg_ = ex.getMessage();
        if (msg_ == null || msg_.trim().equals("")) {
            msg_ = ex.toString();
        }
        return msg_;
    }

}
