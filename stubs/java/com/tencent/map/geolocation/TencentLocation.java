/* Stand-in for the Tencent location SDK (com.tencent.map.geolocation): the location device is a setting, "stub_location" = "lat,lng,city[,province[,district]]" from a System property or the app's default SharedPreferences; default Beijing. */
package com.tencent.map.geolocation;

/** One position fix with its address. */
public interface TencentLocation {
    /** The error code of a good fix. */
    int ERROR_OK = 0;

    double getLatitude();

    double getLongitude();

    String getProvince();

    String getCity();

    String getDistrict();

    String getStreet();

    String getStreetNo();

    String getName();

    /** Time of the fix in milliseconds. */
    long getTime();
}
