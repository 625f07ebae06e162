/*
 * Carries the progress of one transfer: the tag naming it, its total size and the bytes loaded so
 * far. Only bytesLoaded can change after construction, so one event object can be updated and
 * reused.
 */
package com.belnetec.httputil.model;

/**
 * Bytes moved by one upload or download, named by its tag.
 */
public class FileLoadEvent {

    private final String tag;
    private final long total;
    private long bytesLoaded;

    public FileLoadEvent(String tag, long total, long bytesLoaded) {
        this.tag = tag;
        this.total = total;
        this.bytesLoaded = bytesLoaded;
    }

    public String getTag() {
        return tag;
    }

    public long getTotal() {
        return total;
    }

    public long getBytesLoaded() {
        return bytesLoaded;
    }

    public void setBytesLoaded(long bytesLoaded) {
        this.bytesLoaded = bytesLoaded;
    }
}
