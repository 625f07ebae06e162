/* Stand-in for the Tencent location SDK (com.tencent.map.geolocation): the location device is a setting, "stub_location" = "lat,lng,city[,province[,district]]" from a System property or the app's default SharedPreferences; default Beijing. */
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Location device of the stand-in. The position is read at each fix from the setting
 * "stub_location" = "lat,lng,city[,province[,district]]": first the System property of that name,
 * then the key of that name in the app's default SharedPreferences; without either it is Beijing.
 * Fixes need the user's privacy consent (setUserAgreePrivacy(true)).
 */
public class TencentLocationManager {
    private static final String SETTING = "stub_location";
    private static final String DEFAULT_LOCATION = "39.9042,116.4074,北京市,北京市,东城区";

    private static volatile TencentLocationManager instance;
    private static volatile boolean userAgreePrivacy;

    private final Context context;
    private final Map<TencentLocationListener, Handler> requests = new HashMap<>();
    private TencentLocation lastKnownLocation;

    private TencentLocationManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            synchronized (TencentLocationManager.class) {
                if (instance == null) {
                    instance = new TencentLocationManager(context);
                }
            }
        }
        return instance;
    }

    public static void setUserAgreePrivacy(boolean agree) {
        userAgreePrivacy = agree;
    }

    public static boolean getUserAgreePrivacy() {
        return userAgreePrivacy;
    }

    /**
     * Starts fixes for the listener on the looper's thread: the first at once, then one every
     * interval until removeUpdates. Returns 0, or 1 without privacy consent.
     */
    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        if (!userAgreePrivacy) {
            return 1;
        }
        Handler handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        synchronized (requests) {
            requests.put(listener, handler);
        }
        long interval = Math.max(request.getInterval(), 1000);
        handler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (requests) {
                    if (requests.get(listener) != handler) {
                        return;
                    }
                }
                TencentLocation location = locate();
                synchronized (TencentLocationManager.this) {
                    lastKnownLocation = location;
                }
                listener.onLocationChanged(location, TencentLocation.ERROR_OK, "OK");
                synchronized (requests) {
                    if (requests.get(listener) != handler) {
                        return;
                    }
                }
                handler.postDelayed(this, interval);
            }
        });
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        synchronized (requests) {
            requests.remove(listener);
        }
    }

    /** The last fix delivered, or null before the first. */
    public synchronized TencentLocation getLastKnownLocation() {
        return lastKnownLocation;
    }

    /** The position of the setting, or the default when it is absent or unreadable. */
    private TencentLocation locate() {
        String setting = System.getProperty(SETTING);
        if (TextUtils.isEmpty(setting)) {
            setting = PreferenceManager.getDefaultSharedPreferences(context).getString(SETTING, null);
        }
        TencentLocation location = parse(setting);
        return location != null ? location : parse(DEFAULT_LOCATION);
    }

    private static TencentLocation parse(String setting) {
        if (TextUtils.isEmpty(setting)) {
            return null;
        }
        String[] parts = setting.split(",");
        if (parts.length < 3) {
            return null;
        }
        try {
            double lat = Double.parseDouble(parts[0].trim());
            double lng = Double.parseDouble(parts[1].trim());
            String city = parts[2].trim();
            String province = parts.length > 3 ? parts[3].trim() : city;
            String district = parts.length > 4 ? parts[4].trim() : "";
            return new Fix(lat, lng, province, city, district, System.currentTimeMillis());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A fix made from the setting. */
    private static final class Fix implements TencentLocation {
        private final double latitude;
        private final double longitude;
        private final String province;
        private final String city;
        private final String district;
        private final long time;

        Fix(double latitude, double longitude, String province, String city, String district, long time) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.province = province;
            this.city = city;
            this.district = district;
            this.time = time;
        }

        @Override
        public double getLatitude() {
            return latitude;
        }

        @Override
        public double getLongitude() {
            return longitude;
        }

        @Override
        public String getProvince() {
            return province;
        }

        @Override
        public String getCity() {
            return city;
        }

        @Override
        public String getDistrict() {
            return district;
        }

        @Override
        public String getStreet() {
            return "";
        }

        @Override
        public String getStreetNo() {
            return "";
        }

        @Override
        public String getName() {
            return city + district;
        }

        @Override
        public long getTime() {
            return time;
        }
    }
}
