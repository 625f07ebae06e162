/* Stand-in for AgentWeb 4.x download module (com.just.agentweb.download): downloads the file a page offers over HTTP into the app's Download folder. */
package com.just.agentweb.download;

import java.util.LinkedHashMap;
import java.util.Map;

/** A download and its options. */
public interface AgentWebDownloader {

    /** Options of one download, set by DownloadListener.onStart. */
    class Extra {
        boolean openBreakPointDownload;
        int icon;
        int connectTimeOut = 10000;
        int blockMaxTime = 10 * 60 * 1000;
        long downloadTimeOut = Long.MAX_VALUE;
        boolean parallelDownload;
        boolean enableIndicator;
        final Map<String, String> headers = new LinkedHashMap<>();
        boolean autoOpen;
        boolean forceDownload;

        /** Resumes a partly downloaded file instead of starting over. */
        public Extra setOpenBreakPointDownload(boolean open) {
            openBreakPointDownload = open;
            return this;
        }

        public Extra setIcon(int icon) {
            this.icon = icon;
            return this;
        }

        public Extra setConnectTimeOut(int connectTimeOut) {
            this.connectTimeOut = connectTimeOut;
            return this;
        }

        /** Longest wait in ms for a block of data. */
        public Extra setBlockMaxTime(int blockMaxTime) {
            this.blockMaxTime = blockMaxTime;
            return this;
        }

        /** Longest time in ms the whole download may take. */
        public Extra setDownloadTimeOut(long downloadTimeOut) {
            this.downloadTimeOut = downloadTimeOut;
            return this;
        }

        public Extra setParallelDownload(boolean parallelDownload) {
            this.parallelDownload = parallelDownload;
            return this;
        }

        public Extra setEnableIndicator(boolean enableIndicator) {
            this.enableIndicator = enableIndicator;
            return this;
        }

        public Extra addHeader(String name, String value) {
            headers.put(name, value);
            return this;
        }

        /** Opens the file when it is downloaded. */
        public Extra setAutoOpen(boolean autoOpen) {
            this.autoOpen = autoOpen;
            return this;
        }

        /** Downloads without asking the user first. */
        public Extra setForceDownload(boolean forceDownload) {
            this.forceDownload = forceDownload;
            return this;
        }
    }
}
