/*
 * Handles the results WeChat sends back to the app after a login or share request. onCreate builds
 * an IWXAPI for the app ID and hands it the launching intent, which dispatches to onReq or onResp.
 * onResp posts a login code on the "wx_login" LiveEventBus channel, signals "wx_share" for shares,
 * and closes the screen on cancel, denial or other errors. getAccessToken and getUserInfo chain
 * two async OkHttp GETs: the first trades a code for an access token and openid, the second
 * fetches the profile JSON and stores it under the "userInfo" prefs before finishing.
 */
package com.velrenia.undermoon.wxapi;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.underthemoon.base.BaseWeek8Activity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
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

public class WXEntryActivity extends BaseWeek8Activity implements IWXAPIEventHandler {

    /**
     * Used both to create the IWXAPI and as the appid query parameter of the token request.
     */
    private static final String WECHAT_APPID = "YOUR_WECHAT_APP_ID";

    private static final String WECHAT_APPSECRET = "YOUR_WECHAT_APP_SECRET";

    private IWXAPI iwxapi;

    /**
     * Set only by a successful login response; the share branch posts this same field, which is
     * null in an instance that has seen no login.
     */
    private String code;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iwxapi = WXAPIFactory.createWXAPI(this, WECHAT_APPID, false);
        iwxapi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.d("TAG", "onReq: ");
        // Requests from WeChat are not processed; the activity simply closes.
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        LogUtil.e("fantasychongwxlogin",baseResp.errStr);
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                //用户同意
                if (baseResp.getType() != ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) { // 当类型为：授权/登录
                    SendAuth.Resp resp1 = (SendAuth.Resp) baseResp;
                    code = resp1.code;
                    LogUtil.e("fantasychongwxlogin",code+"");
                    // Unlike every other branch, this one does not call finish().
                    LiveEventBus.get("wx_login", String.class).post(code);
                } else {//分享回调
                    LiveEventBus.get("wx_share", String.class).post(code);
                    finish();
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                //用户取消
                finish();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                //用户拒绝授权
                ToastUtils.show(this, true, "用户拒绝授权");
                finish();
                break;
            default:
                ToastUtils.show(this, true, "未知异常");
                finish();
                break;
        }
    }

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
        // Logs just the endpoint, not accessTokenUrl with its secret.
        Log.d("urlurl", "https://api.weixin.qq.com/sns/oauth2/access_token");
        // One-element arrays let the anonymous callback write into locals that must be effectively
        // final.
        final String[] access_token = {null};
        final String[] openId = {null};
        new OkHttpClient().newCall(new Request.Builder()
                .url(accessTokenUrl)
                .get()
                .build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On network failure nothing further happens: getUserInfo is not called and the
                // activity stays open.
                Log.d("fan12", "onFailure: ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                Log.d("fan12", "onResponse: ");
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // getString throws if a key is absent; the catch leaves that slot null and
                    // getUserInfo still runs, so its URL then contains the text "null".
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
                Log.d("fan12", "onFailure: ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                Log.d("fan123", "onResponse: "+result);
                // This runs on OkHttp's worker thread; commit writes synchronously and replaces
                // any earlier responseInfo with the raw body.
                SharedPreferences.Editor editor = getSharedPreferences("userInfo",MODE_PRIVATE ).edit();
                editor.putString("responseInfo",result);
                editor.commit();
                finish();
            }
        });
    }

}
