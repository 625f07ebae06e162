/* Stand-in for the OpenInstall SDK (com.fm.openinstall): no install attribution here, every query answers with empty data. */
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;

/** Receives the wake-up parameters. */
public abstract class AppWakeUpAdapter {
    public abstract void onWakeUp(AppData appData);
}
