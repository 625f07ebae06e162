/*
 * Supplies one device id through a lazily built singleton, checking memory first, then preferences
 * under "device_id", and only otherwise generating and storing a new id.
 */
package com.belnetec.baselibrary.utils;

import android.text.TextUtils;

import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.DeviceAddressUtils;
import com.belnetec.devpkg.utils.SpUtils;

public class DeviceManager {

    /**
     * The holder defers creating the instance until getInstance is first called.
     */
    private static final class DeviceManagerHolder {
        private static final DeviceManager DEVICE_MANAGER = new DeviceManager();
    }

    public static DeviceManager getInstance() {
        return DeviceManagerHolder.DEVICE_MANAGER;
    }

    public String mDeviceId;

    public String getDeviceId() {
        if (TextUtils.isEmpty(mDeviceId)) {
            String deviceId = SpUtils.getPreferences().getString("device_id", "");
            // An empty generated id is stored as well, and because the memory check fails again,
            // the next call repeats the generation.
            if (TextUtils.isEmpty(deviceId)) {
                mDeviceId = DeviceAddressUtils.getDeviceId(AppUtils.getApp());
                SpUtils.getPreferences().putString("device_id", mDeviceId);
            }else {
                mDeviceId = deviceId;
            }

        }
        return mDeviceId;
    }

}
