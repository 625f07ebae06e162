package com.belnetec.location;

import com.tencent.map.geolocation.TencentLocationListener;

/**
 * Gets the SDK's fixes and, converted, the app's LocationInfo.
 */
public interface LocationListener extends TencentLocationListener {

    void onLocationChange(LocationInfo info);
}
