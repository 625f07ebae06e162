/* Stand-in for the OpenInstall SDK (com.fm.openinstall): no install attribution here, every query answers with empty data. */
package com.fm.openinstall.model;

/** Install or wake-up parameters: the channel code and the bound custom data (JSON text). */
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
