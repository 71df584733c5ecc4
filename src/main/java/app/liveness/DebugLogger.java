/*
 * Both static logging calls take a tag and a message and have empty bodies, so every call does
 * nothing.
 */
package app.liveness;

public class DebugLogger {
	public static void logInfo(String tag, String message) {
	}

	public static void logError(String tag, String message) {
	}
}
