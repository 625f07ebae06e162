/*
 * Process-wide singleton that owns one LocationClient, the list of listeners that client notifies,
 * and the preference key for the last fix. init() chooses the location type and replaces the
 * client, stopping the old one first. startLocation() does nothing until privacy consent is given,
 * and it calls init() with the application context if needed. The location type is static, so the
 * privacy methods can be called before getInstance() and use the type from the last init(), or 0
 * if init() has not run.
 */
package com.belnetec.location;

import android.content.Context;

import com.belnetec.devpkg.utils.LogUtil;
import com.jeremyliao.liveeventbus.utils.AppUtils;
import com.tencent.map.geolocation.TencentLocationManager;

import java.util.ArrayList;
import java.util.List;

public class LocationManager {
    private static final String TAG = "LocationManager";

    /**
     * Defaults to 0, so before any init() the privacy checks go to the Tencent SDK.
     */
    private static int mLocationType;
    private final List<LocationListener> locationListeners = new ArrayList<>();
    private LocationClient mLocationClient;


    /**
     * Holder idiom: JVM class initialization creates the instance once, on the first getInstance()
     * call.
     */
    private static class LocationManagerHolder {
        private final static LocationManager mLocationManager = new LocationManager();
    }

    private LocationManager() {
    }

    public static LocationManager getInstance() {
        return LocationManagerHolder.mLocationManager;
    }

    public final static String LAST_LOCATIONINFO = "LastKnownLocationInfo";

    /**
     * Returns the live list rather than a copy, and LocationClient iterates it directly when a fix
     * arrives.
     */
    public List<LocationListener> getLocationListeners() {
        return locationListeners;
    }

    /**
     * A type outside 0 to 2 keeps the previous one. For example, init(ctx, 5) after init(ctx, 1)
     * keeps type 1. The old client is stopped so that its updates are removed before it is
     * dropped.
     */
    public LocationManager init(Context context, int locationType) {
        // only location types 0, 1 and 2 are accepted
        if (locationType == 0 || locationType == 1 || locationType == 2) {
            mLocationType = locationType;
        }
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        mLocationClient = new LocationClient(context.getApplicationContext(), mLocationType);
        return this;
    }

    public void addLocationListener(LocationListener locationListener) {
        // Duplicate registrations, judged by equals(), are ignored.
        if (!locationListeners.contains(locationListener)) {
            locationListeners.add(locationListener);
        }
    }

    public void removeLocationListener(LocationListener locationListener){
        if (locationListener != null){
            locationListeners.remove(locationListener);
        }
    }


    public void startLocation() {
        // Only type 0 can fail this check; every other type reports consent as granted.
        if (!getUserAgreePrivacy()) {
            LogUtil.e(TAG, "请先同意协议");
            return;
        }
        if (mLocationClient == null) {
            // Uses the application from the LiveEventBus utilities and the stored type when no
            // client has been created yet.
            init(AppUtils.getApp(), mLocationType);
        }
        if (mLocationClient != null) {
            mLocationClient.start();
        }
    }


    public void stopLocation() {
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
    }

    /**
     * 获取最后一次定位
     * @return LocationInfo
     */
    public LocationInfo getLastKnownLocation() {
        // Returns null until init() or startLocation() has created a client, even if a fix was
        // saved earlier.
        if (mLocationClient == null) {
            return null;
        }
        return mLocationClient.getLastKnownLocation();
    }

    /**
     * Only type 0 forwards consent to the Tencent SDK; other types ignore it.
     */
    public static void setUserAgreePrivacy(boolean isOk) {
        if (mLocationType == 0) {
            TencentLocationManager.setUserAgreePrivacy(isOk);
        }
    }

    public static boolean getUserAgreePrivacy() {
        if (mLocationType == 0) {
            return TencentLocationManager.getUserAgreePrivacy();
        }
        return true;
    }


    /**
     * A null context or a missing location service gives false.
     */
    public static boolean isGpsEnabled(Context context) {
        android.location.LocationManager locationManager = null;
        if (context != null) {
            locationManager = (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        }
        if (locationManager != null) {
            return locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
        }
        return false;
    }


}
