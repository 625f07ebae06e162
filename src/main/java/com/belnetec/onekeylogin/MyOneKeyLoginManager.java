/*
 * Singleton facade over the Shanyan one-key login SDK that turns its numeric status codes into
 * typed callbacks. init() reports success only for code 1022. openLoginAuth() applies the UI
 * config and opens the authorization page. It reports the page opening and the later login result
 * separately, with 1000 as success and 1011 as cancel, and takes the token or innerDesc from the
 * JSON result. getPhoneInfo() and startAuthentication() follow the same code-to-callback pattern,
 * and the last two methods pass straight through. Each callback argument is null-checked, so a
 * null callback means results are at most logged.
 */
package com.belnetec.onekeylogin;

import android.content.Context;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.AuthenticationExecuteListener;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MyOneKeyLoginManager {
    /**
     * Shared success code for both opening the authorization page and completing the one-key
     * login.
     */
    public static final int ONE_KEY_LOGIN_SUCCESS_CODE = 1000;

    private static final String TAG = "OneKeyLoginManager";

    private static class OneKeyLoginManagerHolder{

        private final static MyOneKeyLoginManager MY_ONE_KEY_LOGIN_MANAGER = new MyOneKeyLoginManager();
    }

    private MyOneKeyLoginManager(){

    }

    public static MyOneKeyLoginManager getInstance(){
        return OneKeyLoginManagerHolder .MY_ONE_KEY_LOGIN_MANAGER;
    }


    /**
     * 闪验sdk初始化
     * @param context 上下文
     * @param appId appId
     * @param valueCallback 初始化回调
     */
    public void init(Context context, String appId, ValueCallback<String> valueCallback){
        // The application context is passed, so the SDK does not hold onto the caller's activity.
        OneKeyLoginManager.getInstance().init(context.getApplicationContext(), appId, new InitListener() {
            @Override
            public void getInitStatus(int code, String result) {
                LogUtil.e(TAG,"code:"+code+",result:"+result);
                if(valueCallback != null){
                    // 1022 is the only init code treated as success; any other code goes to
                    // onError with the SDK's code and text.
                    if(code == 1022){
                        valueCallback.onSuccess(result);
                    }else{
                        LogUtil.e(TAG,result);
                        valueCallback.onError(code,result);
                    }
                }
            }
        });
    }

    /**
     * 唤起授权页
     *
     * @param shanYanUIConfig 授权页配置
     * @param autoFinish 传给闪验 openLoginAuth 的标志
     * @param oneKeyLoginCallback 开启授权页及一键登录结果回调
     */
    public void openLoginAuth(ShanYanUIConfig shanYanUIConfig,boolean autoFinish,OneKeyLoginCallback oneKeyLoginCallback){
        // The UI config must be set before the page is opened; the second argument is passed as
        // null.
        OneKeyLoginManager.getInstance().setAuthThemeConfig(shanYanUIConfig,null);
        OneKeyLoginManager.getInstance().openLoginAuth(autoFinish, new OpenLoginAuthListener() {
            @Override
            public void getOpenLoginAuthStatus(int code, String result) {
                LogUtil.e(TAG,"code:"+code+",result:"+result);
                if(oneKeyLoginCallback != null){
                    // Only the page-opening result is decided here; the login outcome arrives
                    // later through the second listener.
                    if(code == ONE_KEY_LOGIN_SUCCESS_CODE){
                        oneKeyLoginCallback.openLoginAuthSuccess(code, result);
                    }else {
                        oneKeyLoginCallback.openLoginAuthFail(code, result);
                    }
                }
            }
        }, new OneKeyLoginListener() {

            @Override
            public void getOneKeyLoginStatus(int code, String msg) {
                LogUtil.e(TAG,"code:"+code+",result:"+msg);
                if(oneKeyLoginCallback != null){
                    if(code == ONE_KEY_LOGIN_SUCCESS_CODE){
                        try {
                            JSONObject jsonObject = new JSONObject(msg);
                            // optString returns an empty string when there is no token key, so
                            // this success path can pass an empty token.
                            String token = jsonObject.optString("token");
                            oneKeyLoginCallback.oneKeyLoginSuccess(code,token);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A success code whose message is not valid JSON is reported as a
                            // failure carrying the raw message.
                            oneKeyLoginCallback.oneKeyLoginFail(code, msg);
                        }
                    }else if(code == 1011){
                        try {
                            JSONObject jsonObject = new JSONObject(msg);
                            String innerJsonDes = jsonObject.optString("innerDesc");
                            oneKeyLoginCallback.oneKeyLoginCancel(code, innerJsonDes);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            oneKeyLoginCallback.oneKeyLoginCancel(code, msg);
                        }
                    }else{
                        // Every other code is a failure, again preferring innerDesc over the raw
                        // message.
                        try {
                            JSONObject jsonObject = new JSONObject(msg);
                            String innerJsonDes = jsonObject.optString("innerDesc");
                            oneKeyLoginCallback.oneKeyLoginFail(code, innerJsonDes);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            oneKeyLoginCallback.oneKeyLoginFail(code, msg);
                        }

                    }
                }
            }
        });
    }

    /**
     * 获取手机信息
     * @param myGetPhoneInfoListener 获取手机信息结果回调
     */
    public void getPhoneInfo(MyGetPhoneInfoListener myGetPhoneInfoListener){
        OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
            @Override
            public void getPhoneInfoStatus(int code, String result) {
                // Uses the same 1022 success code as init(); the null check is repeated in each
                // branch.
                if(code == 1022){
                    if(myGetPhoneInfoListener != null){
                        myGetPhoneInfoListener.getPhoneInfoSuccess(code,result);
                    }
                }else {
                    if(myGetPhoneInfoListener != null){
                        myGetPhoneInfoListener.getPhoneInfoFail(code,result);
                    }
                }
            }
        });
    }

    /**
     * 请求验证结果接口
     * @param authenticationCallback 结果回调
     */
    public void startAuthentication(AuthenticationCallback authenticationCallback){
        OneKeyLoginManager.getInstance().startAuthentication(new AuthenticationExecuteListener() {

            @Override
            public void authenticationRespond(int code, String result) {
                LogUtil.e(TAG,"code:"+code+",result:"+result);
                // code is not checked here. A result that parses as JSON with a non-empty token is
                // reported as success; anything else fails with code and the raw result.
                if(authenticationCallback != null){
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        String token = jsonObject.optString("token");
                        // A result without a token key gives an empty string from optString and so
                        // ends in authenticationFail.
                        if(token.isEmpty()){
                            authenticationCallback.authenticationFail(code,result);
                            return;
                        }
                        authenticationCallback.authenticationSuccess(token);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        authenticationCallback.authenticationFail(code,result);
                    }
                }
            }
        });
    }


    /**
     * 设置 loading 显示隐藏
     */
    public void setLoadingVisibility(boolean status) {
        // Passed straight to the SDK, which shows or hides its loading indicator.
        OneKeyLoginManager.getInstance().setLoadingVisibility(status);
    }

    /**
     * 授权页销毁接口
     */
    public void finishAuthActivity() {
        // Closes the SDK's authorization page.
        OneKeyLoginManager.getInstance().finishAuthActivity();
    }

}
