/* Stand-in for the OpenInstall SDK (com.fm.openinstall): no install attribution here, every query answers with empty data. */
package com.fm.openinstall;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;

/** Install and wake-up parameters; answered on the main thread with an empty channel and data. */
public class OpenInstall {

    private OpenInstall() {
    }

    public static void getInstall(AppInstallAdapter adapter) {
        if (adapter != null) {
            new Handler(Looper.getMainLooper()).post(() -> adapter.onInstall(new AppData("", "")));
        }
    }

    /** No wake-up data exists here: answers the adapter with empty data and returns false. */
    public static boolean getWakeUp(Intent intent, AppWakeUpAdapter adapter) {
        if (adapter != null) {
            new Handler(Looper.getMainLooper()).post(() -> adapter.onWakeUp(new AppData("", "")));
        }
        return false;
    }
}
