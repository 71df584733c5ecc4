/*
 * Stand-in for the OpenInstall attribution SDK's com.fm.openinstall.model.AppData (the SDK is not
 * served here): the channel code and the custom data (a JSON text) an install came with.
 */
package com.fm.openinstall.model;

public class AppData {
    private final String channel;
    private final String data;

    public AppData(String channel, String data) {
        this.channel = channel;
        this.data = data;
    }

    public String getChannel() {
        return channel;
    }

    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        return "AppData{channel='" + channel + "', data='" + data + "'}";
    }
}
