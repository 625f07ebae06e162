/* Stand-in for AgentWeb 4.x download module (com.just.agentweb.download): downloads the file a page offers over HTTP into the app's Download folder. */
package com.just.agentweb.download;

/** A running download. */
public abstract class DownloadingService {
    public abstract boolean isShutdown();

    /** Stops the download. */
    public abstract void shutdownNow();
}
