/*
 * Stand-in for LoggingInterceptor's com.ihsanbal.logging.Level (the library is not served here):
 * how much of each exchange LoggingInterceptor writes to the log.
 */
package com.ihsanbal.logging;

public enum Level {
    /** Nothing is logged. */
    NONE,
    /** The request line and the response status line with its duration. */
    BASIC,
    /** BASIC plus the headers. */
    HEADERS,
    /** HEADERS plus the bodies. */
    BODY
}
