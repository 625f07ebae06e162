/*
 * Receives WeChat payment results and relays them to the app. onCreate builds the IWXAPI with
 * WXPayUtils.appId when that is non-empty, otherwise the class constant, then lets it dispatch the
 * launching intent to onReq or onResp. onResp turns a pay response's errCode into a PayResult,
 * posts it on the "payment_loading" LiveEventBus channel with a toast, and finishes on every path.
 * getAccessToken and getUserInfo chain two async OkHttp GETs that exchange a code for a token and
 * openid, fetch the profile, and save its JSON in the "userInfo" prefs.
 */
package com.velrenia.undermoon.wxapi;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.paymentlibrary.WXPayUtils;
import com.belnetec.paymentlibrary.entity.PayResult;
import com.belnetec.underthemoon.base.BaseWeek8Activity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class WXPayEntryActivity extends BaseWeek8Activity implements IWXAPIEventHandler {

    private static final String TAG = "WXPayEntryActivity";

    private static final String WECHAT_APPID = "YOUR_WECHAT_APP_ID";

    private static final String WECHAT_APPSECRET = "YOUR_WECHAT_APP_SECRET";

    private IWXAPI iwxapi;

    String code;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-empty WXPayUtils.appId wins; null or empty falls back to WECHAT_APPID.
        iwxapi = WXAPIFactory.createWXAPI(this, !TextUtils.isEmpty(WXPayUtils.appId)?WXPayUtils.appId:WECHAT_APPID, false);
        iwxapi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
        Log.d(TAG, "onReq: ");
        // Incoming requests are ignored and the activity closes at once.
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // The whole response is serialized with Gson for the log, including errCode and extData.
        LogUtil.e(TAG,GsonUtils.toJson(baseResp));
        // Responses that are not PayResp skip straight to finish() with no event and no toast.
        if (baseResp instanceof PayResp){
            PayResp payResp = (PayResp)baseResp;
            if(baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX){ //当类型为：支付
                int errCode = baseResp.errCode;
                // Worked mapping: errCode 0 gives payOption 1, -1 gives 0, -2 gives -1; each
                // result also carries the prepayId and extData copied from the PayResp.
                PayResult payResult = PayResult.create(0);
                if(errCode == -1){//用户点击支付按钮，支付失败
                    payResult.payOption(0).prepayId(payResp.prepayId).extData(payResp.extData);
                    LiveEventBus.get("payment_loading", PayResult.class).post(payResult);
                    ToastUtils.show(this,true,"支付失败");
                }else if(errCode == 0){//用户点击支付按钮，支付成功
                    payResult.payOption(1).prepayId(payResp.prepayId).extData(payResp.extData);
                    LiveEventBus.get("payment_loading", PayResult.class).post(payResult);
                    ToastUtils.show(this,true,"支付成功");
                }else if(errCode == -2){//用户点击支付按钮，取消支付
                    payResult.payOption(-1).prepayId(payResp.prepayId).extData(payResp.extData);
                    LiveEventBus.get("payment_loading", PayResult.class).post(payResult);
                    ToastUtils.show(this,true,"取消支付");
                }
            }
        }
        // Reached on every path, including errCodes other than 0, -1 and -2 (for example -3),
        // which post no event and show no toast.
        finish();
    }

    /**
     * Exchanges an auth code for a token and openid via an async GET and chains straight into
     * getUserInfo from the callback; nothing is returned.
     */
    private void getAccessToken(String codeGet) {
        StringBuffer getTiken_str = new StringBuffer();
        getTiken_str.append("https://api.weixin.qq.com/sns/oauth2/access_token");
        getTiken_str.append("?appid=");
        getTiken_str.append(WECHAT_APPID);
        getTiken_str.append("&secret=");
        getTiken_str.append(WECHAT_APPSECRET);
        getTiken_str.append("&code=");
        getTiken_str.append(codeGet);
        getTiken_str.append("&grant_type=");
        getTiken_str.append("authorization_code");
        String accessTokenUrl = getTiken_str.toString();
        // Logs only the endpoint, keeping the secret-bearing query string out of the log.
        Log.d(TAG, "https://api.weixin.qq.com/sns/oauth2/access_token");
        // One-element arrays so the anonymous callback can assign into effectively final locals.
        final String[] access_token = {null};
        final String[] openId = {null};
        new OkHttpClient().newCall(new Request.Builder()
                .url(accessTokenUrl)
                .get()
                .build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed request only logs; the chain stops here and the activity stays open.
                Log.d(TAG, "onFailure: ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                Log.d(TAG, "onResponse: ");
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // A missing key makes getString throw; the catch leaves that slot null, and
                    // getUserInfo still runs with "null" in its URL.
                    access_token[0] = jsonObject.getString("access_token");
                    openId[0] = jsonObject.getString("openid");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                getUserInfo(access_token[0],openId[0]);
            }
        });
    }

    private void getUserInfo(String token,String openId) {
        /*
         * 获得用户信息的接口
         */
        String getUser_Info_url = "https://api.weixin.qq.com/sns/userinfo?access_token="
                + token + "&openid=" + openId;
        new OkHttpClient().newCall(new Request.Builder()
                .url(getUser_Info_url)
                .get()
                .build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d(TAG, "onFailure: ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                Log.d(TAG, "onResponse: "+result);
                // Called on OkHttp's worker thread; commit writes synchronously, overwriting
                // responseInfo, and finish() then closes this activity.
                SharedPreferences.Editor editor = getSharedPreferences("userInfo",MODE_PRIVATE ).edit();
                editor.putString("responseInfo",result);
                editor.commit();
                finish();
            }
        });
    }

}
