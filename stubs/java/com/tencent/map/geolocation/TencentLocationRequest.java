/* Stand-in for the Tencent location SDK (com.tencent.map.geolocation): the location device is a setting, "stub_location" = "lat,lng,city[,province[,district]]" from a System property or the app's default SharedPreferences; default Beijing. */
package com.tencent.map.geolocation;

/** How often and how precisely to locate. */
public class TencentLocationRequest {
    private long interval = 5000;
    private int requestLevel;
    private boolean allowGPS = true;
    private boolean indoorLocationMode;

    private TencentLocationRequest() {
    }

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    /** Milliseconds between fixes. */
    public TencentLocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public TencentLocationRequest setRequestLevel(int requestLevel) {
        this.requestLevel = requestLevel;
        return this;
    }

    public TencentLocationRequest setAllowGPS(boolean allowGPS) {
        this.allowGPS = allowGPS;
        return this;
    }

    public TencentLocationRequest setIndoorLocationMode(boolean indoorLocationMode) {
        this.indoorLocationMode = indoorLocationMode;
        return this;
    }
}
