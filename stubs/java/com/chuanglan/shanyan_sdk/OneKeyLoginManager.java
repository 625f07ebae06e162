/* Stand-in for the ShanYan one-key login SDK (com.chuanglan.shanyan_sdk): one-key login is not available here, so every request answers with a failure code and the app falls back to SMS login. */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.chuanglan.shanyan_sdk.listener.AuthenticationExecuteListener;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

/**
 * One-key login through the carrier. No carrier service exists here: every request is answered
 * on the main thread with code {@link #CODE_NOT_AVAILABLE} and a plain (non-JSON) message.
 */
public class OneKeyLoginManager {
    /** Failure code of every answer of the stand-in. */
    public static final int CODE_NOT_AVAILABLE = 1023;
    private static final String NOT_AVAILABLE = "one-key login is not available";

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ShanYanUIConfig authThemeConfig;
    private ActionListener actionListener;
    private boolean loadingVisible;

    private OneKeyLoginManager() {
    }

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitListener listener) {
        if (listener != null) {
            handler.post(() -> listener.getInitStatus(CODE_NOT_AVAILABLE, NOT_AVAILABLE));
        }
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        if (listener != null) {
            handler.post(() -> listener.getPhoneInfoStatus(CODE_NOT_AVAILABLE, NOT_AVAILABLE));
        }
    }

    public void setAuthThemeConfig(ShanYanUIConfig portraitConfig, ShanYanUIConfig landscapeConfig) {
        this.authThemeConfig = portraitConfig;
    }

    public void setActionListener(ActionListener listener) {
        this.actionListener = listener;
    }

    /** The authorisation page can't open: the open listener gets the failure, no login follows. */
    public void openLoginAuth(boolean autoFinish, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        if (openListener != null) {
            handler.post(() -> openListener.getOpenLoginAuthStatus(CODE_NOT_AVAILABLE, NOT_AVAILABLE));
        }
    }

    public void startAuthentication(AuthenticationExecuteListener listener) {
        if (listener != null) {
            handler.post(() -> listener.authenticationRespond(CODE_NOT_AVAILABLE, NOT_AVAILABLE));
        }
    }

    public void setLoadingVisibility(boolean visible) {
        this.loadingVisible = visible;
    }

    /** No authorisation page is ever open, so there is nothing to close. */
    public void finishAuthActivity() {
        loadingVisible = false;
    }
}
