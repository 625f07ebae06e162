/* Stand-in for AgentWeb 4.x download module (com.just.agentweb.download): downloads the file a page offers over HTTP into the app's Download folder. */
package com.just.agentweb.download;

/** Both download listeners with empty answers (false: the stand-in does the work). */
public class DownloadListenerAdapter implements DownloadListener, DownloadingListener {
    @Override
    public boolean onStart(String url, String userAgent, String contentDisposition, String mimetype,
                           long contentLength, AgentWebDownloader.Extra extra) {
        return false;
    }

    @Override
    public boolean onResult(String path, String url, Throwable throwable) {
        return false;
    }

    @Override
    public void onBindService(String url, DownloadingService downloadingService) {
    }

    @Override
    public void onProgress(String url, long loaded, long length, long usedTime) {
    }

    @Override
    public void onUnbindService(String url, DownloadingService downloadingService) {
    }
}
