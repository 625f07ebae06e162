/*
 * Decides per build flavor whether a vendor-specific switch is on, using JSON saved under
 * "mall_config" by saveFlavorConfig. Each is*Open method compares the given flavor with its own
 * constant, then parses the stored JSON into CheckUpdateBean.Extra and tests that vendor's status
 * field. getBuildFlavor reads the app's BuildConfig FLAVOR by reflection so it can be passed to
 * those checks.
 */
package com.belnetec.baselibrary.utils;

import android.text.TextUtils;

import com.belnetec.baselibrary.entity.CheckUpdateBean;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.SpUtils;

import java.lang.reflect.Field;

public class FlavorUtil {

    public final static String HUAWEI = "huawei";
    public final static String VIVO = "vivo";
    public final static String OPPO = "oppo";
    public final static String MEIZU = "meizu";
    public final static String XIAOMI = "xiaomi";

    /**
     * Overwrites the previous config; later checks read whatever was last stored here.
     */
    public static void saveFlavorConfig(String json){
        SpUtils.getPreferences().putString("mall_config",json);
    }


    /**
     * False for any other flavor; for the matching one, true when the stored config parses to null
     * or its status equals "1", so a config that fails to parse leaves the switch open.
     */
    public static boolean isHuaweiOpen(String flavor){
        if (TextUtils.equals(flavor, HUAWEI)){
            CheckUpdateBean.Extra extra = GsonUtils.gsonToBean(SpUtils.getPreferences().getString("mall_config", ""), CheckUpdateBean.Extra.class);
            return extra == null || TextUtils.equals(extra.getHuaweiStatus() ,String.valueOf(1));
        }
        return false;
    }

    /**
     * Same pattern as the check above, against this flavor's constant and status field; the
     * following three checks repeat it.
     */
    public static boolean isVivoOpen(String flavor){
        if (TextUtils.equals(flavor, VIVO)){
            CheckUpdateBean.Extra extra = GsonUtils.gsonToBean(SpUtils.getPreferences().getString("mall_config", ""), CheckUpdateBean.Extra.class);
            return extra == null || TextUtils.equals(extra.getVivoStatus(),String.valueOf(1));
        }
        return false;
    }

    public static boolean isOppoOpen(String flavor){
        if (TextUtils.equals(flavor, OPPO)){
            CheckUpdateBean.Extra extra = GsonUtils.gsonToBean(SpUtils.getPreferences().getString("mall_config", ""), CheckUpdateBean.Extra.class);
            return extra == null || TextUtils.equals(extra.getOppoStatus(),String.valueOf(1));
        }
        return false;
    }

    public static boolean isMeizuOpen(String flavor){
        if (TextUtils.equals(flavor, MEIZU)){
            CheckUpdateBean.Extra extra = GsonUtils.gsonToBean(SpUtils.getPreferences().getString("mall_config", ""), CheckUpdateBean.Extra.class);
            return extra == null || TextUtils.equals(extra.getMeizuStatus(),String.valueOf(1));
        }
        return false;
    }

    public static boolean isXiaomiOpen(String flavor){
        if (TextUtils.equals(flavor, XIAOMI)){
            CheckUpdateBean.Extra extra = GsonUtils.gsonToBean(SpUtils.getPreferences().getString("mall_config", ""), CheckUpdateBean.Extra.class);
            return extra == null || TextUtils.equals(extra.getXiaomiStatus(),String.valueOf(1));
        }
        return false;
    }

    /**
     * Returns "" when the reflected value is null or not a String, so callers always get a
     * non-null flavor.
     */
    public static String getBuildFlavor(){
        Object flavor = getBuildConfigValue("FLAVOR");
        if (flavor instanceof String){
            return ((String) flavor);
        }
        return "";
    }

    /**
     * Reads a public static field by name from the BuildConfig class looked up by its full name; a
     * missing class or field, or blocked access, is printed and yields null.
     */
    public static Object getBuildConfigValue(String name) {
        try {
            Class<?> clazz = Class.forName("com.belnetec.underthemoon.BuildConfig");
            Field field = clazz.getField(name);
            // 如果是静态变量就第一个参数就传null
            return field.get(null);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }
}
