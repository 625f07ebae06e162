/* Stand-in for the Tencent location SDK (com.tencent.map.geolocation): the location device is a setting, "stub_location" = "lat,lng,city[,province[,district]]" from a System property or the app's default SharedPreferences; default Beijing. */
package com.tencent.map.geolocation;

/** Receives position fixes (error 0 = ok) and status changes. */
public interface TencentLocationListener {
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
