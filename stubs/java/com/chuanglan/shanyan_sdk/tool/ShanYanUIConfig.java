/* Stand-in for the ShanYan one-key login SDK (com.chuanglan.shanyan_sdk): one-key login is not available here, so every request answers with a failure code and the app falls back to SMS login. */
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Look of the authorisation page; the stand-in only keeps the values (the page never opens). */
public class ShanYanUIConfig {
    private final Map<String, Object> values;
    private final List<View> customViews;

    private ShanYanUIConfig(Builder builder) {
        this.values = Collections.unmodifiableMap(new HashMap<>(builder.values));
        this.customViews = Collections.unmodifiableList(new ArrayList<>(builder.customViews));
    }

    /** Collects the page settings. */
    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();
        private final List<View> customViews = new ArrayList<>();

        private Builder put(String name, Object value) {
            values.put(name, value);
            return this;
        }

        public Builder setAuthNavHidden(boolean value) {
            return put("authNavHidden", value);
        }

        public Builder setBackPressedAvailable(boolean value) {
            return put("backPressedAvailable", value);
        }

        public Builder setFitsSystemWindows(boolean value) {
            return put("fitsSystemWindows", value);
        }

        public Builder setFullScreen(boolean value) {
            return put("fullScreen", value);
        }

        public Builder setLightColor(boolean value) {
            return put("lightColor", value);
        }

        public Builder setLogBtnTextBold(boolean value) {
            return put("logBtnTextBold", value);
        }

        public Builder setLogoHidden(boolean value) {
            return put("logoHidden", value);
        }

        public Builder setNumberBold(boolean value) {
            return put("numberBold", value);
        }

        public Builder setOperatorPrivacyAtLast(boolean value) {
            return put("operatorPrivacyAtLast", value);
        }

        public Builder setPrivacyFullScreen(boolean value) {
            return put("privacyFullScreen", value);
        }

        public Builder setPrivacyOffsetGravityLeft(boolean value) {
            return put("privacyOffsetGravityLeft", value);
        }

        public Builder setPrivacySmhHidden(boolean value) {
            return put("privacySmhHidden", value);
        }

        public Builder setPrivacyState(boolean value) {
            return put("privacyState", value);
        }

        public Builder setPrivacyVirtualKeyTransparent(boolean value) {
            return put("privacyVirtualKeyTransparent", value);
        }

        public Builder setSloganHidden(boolean value) {
            return put("sloganHidden", value);
        }

        public Builder setSloganTextBold(boolean value) {
            return put("sloganTextBold", value);
        }

        public Builder setStatusBarHidden(boolean value) {
            return put("statusBarHidden", value);
        }

        public Builder setVirtualKeyTransparent(boolean value) {
            return put("virtualKeyTransparent", value);
        }

        public Builder setLogBtnHeight(int value) {
            return put("logBtnHeight", value);
        }

        public Builder setLogBtnOffsetBottomY(int value) {
            return put("logBtnOffsetBottomY", value);
        }

        public Builder setLogBtnTextColor(int value) {
            return put("logBtnTextColor", value);
        }

        public Builder setLogBtnTextSize(int value) {
            return put("logBtnTextSize", value);
        }

        public Builder setLogBtnWidth(int value) {
            return put("logBtnWidth", value);
        }

        public Builder setNumFieldHeight(int value) {
            return put("numFieldHeight", value);
        }

        public Builder setNumFieldOffsetBottomY(int value) {
            return put("numFieldOffsetBottomY", value);
        }

        public Builder setNumFieldWidth(int value) {
            return put("numFieldWidth", value);
        }

        public Builder setNumberColor(int value) {
            return put("numberColor", value);
        }

        public Builder setNumberSize(int value) {
            return put("numberSize", value);
        }

        public Builder setPrivacyOffsetBottomY(int value) {
            return put("privacyOffsetBottomY", value);
        }

        public Builder setPrivacyTextSize(int value) {
            return put("privacyTextSize", value);
        }

        public Builder setSloganOffsetBottomY(int value) {
            return put("sloganOffsetBottomY", value);
        }

        public Builder setSloganTextColor(int value) {
            return put("sloganTextColor", value);
        }

        public Builder setSloganTextSize(int value) {
            return put("sloganTextSize", value);
        }

        public Builder setAuthBGImgPath(Drawable value) {
            return put("authBGImgPath", value);
        }

        public Builder setCheckedImgPath(Drawable value) {
            return put("checkedImgPath", value);
        }

        public Builder setLogBtnImgPath(Drawable value) {
            return put("logBtnImgPath", value);
        }

        public Builder setUncheckedImgPath(Drawable value) {
            return put("uncheckedImgPath", value);
        }

        public Builder setLogBtnText(String value) {
            return put("logBtnText", value);
        }

        public Builder setAppPrivacyOne(String name, String url) {
            return put("appPrivacyOne", new String[]{name, url});
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            return put("appPrivacyTwo", new String[]{name, url});
        }

        public Builder setPrivacyText(String text1, String text2, String text3, String text4, String text5) {
            return put("privacyText", new String[]{text1, text2, text3, text4, text5});
        }

        public Builder setAppPrivacyColor(int baseColor, int privacyColor) {
            return put("appPrivacyColor", new int[]{baseColor, privacyColor});
        }

        public Builder setCheckBoxMargin(int left, int top, int right, int bottom) {
            return put("checkBoxMargin", new int[]{left, top, right, bottom});
        }

        public Builder setCheckBoxWH(int width, int height) {
            return put("checkBoxWH", new int[]{width, height});
        }

        public Builder setcheckBoxOffsetXY(int x, int y) {
            return put("checkBoxOffsetXY", new int[]{x, y});
        }

        /** Adds a view of the app to the authorisation page. */
        public Builder addCustomView(View view, boolean finishOnClick, boolean type, ShanYanCustomInterface listener) {
            // Only the view is kept: finishOnClick, type and the click listener are ignored, so
            // the listener is never called, unlike the ShanYan SDK, which calls it when that view
            // is tapped on the authorisation page.
            customViews.add(view);
            return this;
        }

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig(this);
        }
    }
}
