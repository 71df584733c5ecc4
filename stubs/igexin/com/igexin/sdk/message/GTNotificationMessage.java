/*
 * Stand-in for the GeTui push SDK's com.igexin.sdk.message.GTNotificationMessage (the SDK is not
 * served here): a notification push (title and payload are what the app reads).
 */
package com.igexin.sdk.message;

public class GTNotificationMessage {
    private final String title;
    private final String payload;

    public GTNotificationMessage(String title, String payload) {
        this.title = title;
        this.payload = payload;
    }

    public String getTitle() {
        return title;
    }

    public String getPayload() {
        return payload;
    }
}
