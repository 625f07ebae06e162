/* Stand-in for AgentWeb 4.x download module (com.just.agentweb.download): downloads the file a page offers over HTTP into the app's Download folder. */
package com.just.agentweb.download;

/** Start and result of a download. */
public interface DownloadListener {
    /** Before the download; true means the app handles it itself. */
    boolean onStart(String url, String userAgent, String contentDisposition, String mimetype,
                    long contentLength, AgentWebDownloader.Extra extra);

    /** After the download (throwable set on failure); true means the app handles the file. */
    boolean onResult(String path, String url, Throwable throwable);
}
