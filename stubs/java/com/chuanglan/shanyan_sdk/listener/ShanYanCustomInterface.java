/* Stand-in for the ShanYan one-key login SDK (com.chuanglan.shanyan_sdk): one-key login is not available here, so every request answers with a failure code and the app falls back to SMS login. */
package com.chuanglan.shanyan_sdk.listener;

import android.content.Context;
import android.view.View;

/** Click on a custom view of the authorisation page. */
public interface ShanYanCustomInterface {
    void onClick(Context context, View view);
}
