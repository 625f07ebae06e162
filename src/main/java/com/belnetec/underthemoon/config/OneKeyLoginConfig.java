/*
 * Builds the authorization-page layout for one-key login as a ShanYanUIConfig, covering colours,
 * text sizes, bottom offsets, the privacy-agreement wording and the checkbox images. The agreement
 * checkbox starts from a stored preference, and any views the caller passes are appended before
 * the config is built. The class keeps no state of its own. Every value is read again from the
 * given Context on each call, so resource, screen-width and preference changes take effect the
 * next time a config is built.
 */
package com.belnetec.underthemoon.config;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.underthemoon.Constant;
import com.belnetec.underthemoon.R;

/**
 * 一键登录配置类
 */
public class OneKeyLoginConfig {

    /**
     * Resolves every colour, drawable, string and dimension against context, so it needs a Context
     * that can reach the app's resources. It returns a new config on each call, and views may be
     * omitted entirely.
     */
    public static ShanYanUIConfig getAConfig(Context context, View... views) {
        // The key "onekey_login_check" is only read in this file and defaults to false, so the
        // agreement box starts unticked until something else stores true. The value reaches the
        // builder further down through setPrivacyState.
        boolean selected = SpUtils.getPreferences().getBoolean("onekey_login_check", false);
        // All setters are chained on one builder and nothing is built until the end, so the loop
        // below can still add views to it. The login button width is the screen width, converted
        // from pixels with px2dip, minus the dp_58 dimension, which keeps both terms in the same
        // unit. The privacy sentence is the app name formatted into its prefix, joined to the two
        // agreement titles with "和" and "以及"; the remaining two text arguments are empty.
        ShanYanUIConfig.Builder builder = new ShanYanUIConfig.Builder()
                //授权页背景
                .setAuthBGImgPath(new ColorDrawable(ResourceWrap.getColor(context, R.color.colorPrimary)))
                .setStatusBarHidden(false)
                // 设置你的页面是否适应系统属性
                .setFitsSystemWindows(false)
                //设置状态栏和导航栏文字颜色.
                .setLightColor(true)

                // 设置导航栏背景是否隐藏
                .setVirtualKeyTransparent(true)
                // 设置隐私条款页导航栏背景是否隐藏
                .setPrivacyVirtualKeyTransparent(true)
                // 设置隐私条款页面是否全屏
                .setPrivacyFullScreen(false)
                // 设置授权页面是否全屏
                .setFullScreen(false)

                //授权页导航栏隐藏
                .setAuthNavHidden(true)

                // 授权页返回键是否可用
                .setBackPressedAvailable(true)
                //授权页logo隐藏.
                .setLogoHidden(true)

                // 设置手机号处字体颜色
                .setNumberColor(ResourceWrap.getColor(context, R.color.text_normal_color))
                // 手机号栏距底部的偏移量
                .setNumFieldOffsetBottomY(DensityUtil.dimenResToDp(context, R.dimen.dp_351))
                //设置手机号宽度为wrap_content
                .setNumFieldWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                //设置手机号高度为wrap_content
                .setNumFieldHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                // 设置手机号字体大小
                .setNumberSize(23)
                //手机号是否为粗体
                .setNumberBold(false)
                //设置slogan字体颜色
                .setSloganTextColor(ResourceWrap.getColor("#A3A4AC"))
                //设置提示语字体大小
                .setSloganTextSize(12)
                //设置slogan是否隐藏
                .setSloganHidden(false)
                //设置slogan距底部的偏移量
                .setSloganOffsetBottomY(DensityUtil.dimenResToDp(context, R.dimen.dp_324))
                //设置 slogan的字体是否为粗体
                .setSloganTextBold(false)

                .setLogBtnText("一键登录")
                //设置登录按钮文字颜色
                .setLogBtnTextColor(ResourceWrap.getColor(context, R.color.button_text_color))
                // 设置登录按钮背景
                .setLogBtnImgPath(ResourceWrap.getDrawable(context, R.drawable.login_bt_selector))

                // 登录按钮距底部的偏移量
                .setLogBtnOffsetBottomY(DensityUtil.dimenResToDp(context, R.dimen.dp_257))
                // 设置登陆按钮字体大小
                .setLogBtnTextSize(15)

                //设置登录按钮高度
                .setLogBtnHeight(DensityUtil.dimenResToDp(context, R.dimen.dp_48))
                //设置登录按钮宽度
                .setLogBtnWidth(DensityUtil.px2dip(context, ScreenUtils.getScreenWidth(context)) - DensityUtil.dimenResToDp(context, R.dimen.dp_58))

                .setLogBtnTextBold(true)
                .setAppPrivacyOne(" 用户协议 ", Constant.getUserPolicyUrl())
                .setAppPrivacyTwo(" 隐私政策 ", Constant.getPrivacyAgreementUrl())
                // 设置协议内容文本
                .setPrivacyText(String.format("我已阅读并同意%s的", context.getResources().getString(R.string.app_name)), "和", "以及", "", "")
                .setOperatorPrivacyAtLast(true)
                .setPrivacySmhHidden(true)
                .setPrivacyTextSize(10)
                //设置协议内容字体颜色与协议名称颜色
                .setAppPrivacyColor(ResourceWrap.getColor(context, R.color.text_subtitle_color), Color.parseColor("#FE9B36"))
                //设置协议内容距底部的偏移量
                .setPrivacyOffsetBottomY(DensityUtil.dimenResToDp(context, R.dimen.global_margin29))
                //隐私栏是否居左
                .setPrivacyOffsetGravityLeft(true)

                //设置协议处CheckBox选中状态
                .setPrivacyState(selected)
                //设置未勾选CheckBox图片
                .setUncheckedImgPath(ResourceWrap.getDrawable(context, R.drawable.checkbox_unselect))
                //设置勾选CheckBox图片
                .setCheckedImgPath(ResourceWrap.getDrawable(context, R.drawable.checkbox_selected))

                //int left, int top, int right, int bottom 依次为 左上右下 MarginLeft MarginTop MarginRight MarginBottom
                .setCheckBoxMargin(10, 10, 2, 10)

                //checkbox 宽高
                .setCheckBoxWH(
                        DensityUtil.dimenResToDp(context, R.dimen.dp_15),
                        DensityUtil.dimenResToDp(context, R.dimen.dp_15)
                )
                // checkBoxView 偏移量
                .setcheckBoxOffsetXY(0, DensityUtil.dimenResToDp(context, R.dimen.dp_5));


        // A varargs call with no views gives an empty array, and an explicit null array is skipped
        // as well. Individual null entries in the array are not filtered.
        if (views != null && views.length > 0) {
            for (View view : views) {
                // Each view is added with both flags false and a null listener, so the builder
                // gets no click callback for it. Any click handling has to be set on the view
                // before it is passed in.
                builder.addCustomView(view, false, false, null);
            }
        }
        // The checkbox state was read as a plain boolean above, so a config built earlier keeps
        // the state that was stored at that time.
        return builder.build();
    }
}
