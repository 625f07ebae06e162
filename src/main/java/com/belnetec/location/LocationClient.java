/*
 * Wraps the Tencent location SDK in a client that acts only when its location type is 0. The
 * constructor builds the SDK manager and a listener. start() clears any running request and then
 * asks for updates on the main looper. Each good fix is turned into a LocationInfo, saved as JSON
 * in shared preferences, handed to every listener registered with LocationManager and posted on
 * LiveEventBus, and then updates are removed. getLastKnownLocation uses the SDK's cached fix and
 * falls back to the saved JSON.
 */
package com.belnetec.location;

import android.content.Context;
import android.os.Looper;

import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.SpUtils;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import java.util.List;

public class LocationClient {
    private static final String TAG = "LocationClient";
    /**
     * Kept so that start() can rebuild the SDK manager and listener from the same context if the
     * manager is null.
     */
    private final Context mContent;
    private final int mLocationType;
    private TencentLocationManager mLocationManager;
    private LocationListener mLocationListener;
    public LocationClient(Context context,int locationType) {
        this.mContent = context;
        this.mLocationType = locationType;
        initTencentLocation(context);
    }

    /**
     * When the manager already exists, stop() first removes the current listener's updates, so
     * calling start() twice does not leave two requests registered.
     */
    public void start() {
        // 0 = Tencent location
        if(mLocationType == 0){
            if (mLocationManager == null){
                initTencentLocation(mContent);
            }else{
                stop();
            }
            LogUtil.d(TAG,"start");
            TencentLocationRequest request = TencentLocationRequest.create();
            // 120 * 1000 = 120000 ms, a two-minute interval, although the listener removes updates
            // after its first good fix.
            request.setInterval(120 * 1000);
            // 设置定位级别
            request.setRequestLevel(3);
            // 设置是否允许GPS
            request.setAllowGPS(true);
            // 设置是否需要室内定位
            request.setIndoorLocationMode(true);
            // Callbacks run on the main looper, so the preference write and the loop over
            // listeners happen on the main thread.
            mLocationManager.requestLocationUpdates(request, mLocationListener, Looper.getMainLooper());
        }
    }


    public void stop() {
        LogUtil.d(TAG,"stop");
        if (mLocationType == 0) {
            if (mLocationManager != null) {
                mLocationManager.removeUpdates(mLocationListener);
            }
        }
    }

    /**
     * The SDK's cached fix is tried first. The stored JSON is used when the type is not 0, when
     * the manager is null, or when the SDK returns no fix.
     */
    public LocationInfo getLastKnownLocation() {
        LocationInfo locationInfo = null;
        if (mLocationType == 0 && mLocationManager != null) {
            locationInfo = convert(mLocationManager.getLastKnownLocation());
        }
        if (locationInfo == null) {
            return getSpKnownLocationInfo();
        }
        return locationInfo;
    }

    public LocationInfo getSpKnownLocationInfo() {
        // Reads the JSON that the listener writes on each successful fix, under the key shared
        // with LocationManager.
        String spString = SpUtils.getPreferences().getString(LocationManager.LAST_LOCATIONINFO, "");
        if (spString != null) {
            return GsonUtils.gsonToBean(spString, new TypeToken<LocationInfo>() {
            }.getType());
        }
        return null;
    }

    private void initTencentLocation(Context context) {
        mLocationManager = TencentLocationManager.getInstance(context);
        // Replaces both fields each time it runs, so stop() always removes the listener that was
        // most recently built.
        mLocationListener = new MyLocationListener() {
            @Override
            public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
                // An error or a null location is only logged, and updates stay registered, so the
                // SDK keeps trying until a good fix arrives.
                if (error != TencentLocation.ERROR_OK || tencentLocation == null) {
                    LogUtil.d(TAG,"error:"+error+",reason:"+reason);
                    return;
                }
                LocationInfo locationInfo = convert(tencentLocation);
                String json = GsonUtils.toJson(locationInfo);
                // The fix is saved before listeners are notified, so a listener that reads the
                // stored fix sees this one.
                SpUtils.getPreferences().putString(LocationManager.LAST_LOCATIONINFO,json);
                LogUtil.d(TAG,json);
                List<LocationListener> locationListeners = LocationManager.getInstance().getLocationListeners();
                for (LocationListener listener : locationListeners) {
                    listener.onLocationChange(locationInfo);
                }
                LiveEventBus.get(LocationInfo.class).post(locationInfo);
                // Removing updates here means each start() delivers at most one successful fix.
                stop();
            }

            @Override
            public void onStatusUpdate(String name, int status, String desc) {
                LogUtil.d(TAG,"name:"+name+",status:"+status+",desc:"+desc);
            }

            @Override
            public void onLocationChange(LocationInfo info) {
            }

        };
    }

    /**
     * Returns null for null input. The SDK's place name is stored as the location description.
     */
    private LocationInfo convert(TencentLocation tencentLocation) {
        if (tencentLocation == null) {
            return null;
        }
        LocationInfo locationInfo = new LocationInfo();
        locationInfo.setTime(tencentLocation.getTime());
        locationInfo.setCity(tencentLocation.getCity());
        locationInfo.setLon(tencentLocation.getLongitude());
        locationInfo.setLat(tencentLocation.getLatitude());
        locationInfo.setDistrict(tencentLocation.getDistrict());
        locationInfo.setLocationDescribe(tencentLocation.getName());
        locationInfo.setProvince(tencentLocation.getProvince());
        locationInfo.setStreetName(tencentLocation.getStreet());
        locationInfo.setStreetNumber(tencentLocation.getStreetNo());
        return locationInfo;
    }

    private void initBaiduLocation(Context context) {

    }

}
