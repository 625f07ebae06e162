/* Stand-in for the OpenInstall SDK (com.fm.openinstall): no install attribution here, every query answers with empty data. */
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;

/** Receives the install parameters. */
public abstract class AppInstallAdapter {
    public abstract void onInstall(AppData appData);
}
