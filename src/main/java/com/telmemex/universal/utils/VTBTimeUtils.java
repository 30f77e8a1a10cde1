/*
 * Returns the current wall-clock time in milliseconds since the epoch.
 */
package com.telmemex.universal.utils;

public class VTBTimeUtils {
    public static long currentDateParserLong() {
        return System.currentTimeMillis();
    }
}
