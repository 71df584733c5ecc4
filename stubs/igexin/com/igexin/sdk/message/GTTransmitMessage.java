/*
 * Stand-in for the GeTui push SDK's com.igexin.sdk.message.GTTransmitMessage (the SDK is not served
 * here): a pass-through push message.
 */
package com.igexin.sdk.message;

public class GTTransmitMessage {
    private String taskId;
    private String messageId;
    private byte[] payload;

    public String getTaskId() {
        return taskId;
    }

    public String getMessageId() {
        return messageId;
    }

    public byte[] getPayload() {
        return payload;
    }
}
