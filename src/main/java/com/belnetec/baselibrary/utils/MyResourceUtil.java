package com.belnetec.baselibrary.utils;

import com.belnetec.baselibrary.entity.response.UserResource;

public class MyResourceUtil {

    /**
     * Both overloads always return false, whatever the arguments.
     */
    public static boolean isBurnAfterReading(String imageUrl, UserResource myResources) {
        return false;
    }

    public static boolean isBurnAfterReading(String url, boolean is) {
        return false;
    }
}
