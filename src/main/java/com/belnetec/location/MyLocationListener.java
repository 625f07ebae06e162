package com.belnetec.location;

import com.tencent.map.geolocation.TencentLocation;

/**
 * LocationListener whose callbacks do nothing; override the ones you need.
 */
public abstract class MyLocationListener implements LocationListener {

    @Override
    public void onLocationChanged(TencentLocation location, int error, String reason) {
    }

    @Override
    public void onStatusUpdate(String name, int status, String desc) {
    }

    @Override
    public void onLocationChange(LocationInfo info) {
    }
}
