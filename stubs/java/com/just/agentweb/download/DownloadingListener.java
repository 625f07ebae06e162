/* Stand-in for AgentWeb 4.x download module (com.just.agentweb.download): downloads the file a page offers over HTTP into the app's Download folder. */
package com.just.agentweb.download;

/** Progress of a running download. */
public interface DownloadingListener {
    void onBindService(String url, DownloadingService downloadingService);

    void onProgress(String url, long loaded, long length, long usedTime);

    void onUnbindService(String url, DownloadingService downloadingService);
}
