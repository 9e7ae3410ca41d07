package com.briredex.qtvtutor.util;

/**
 * Receives the id that DownloadManager.enqueue returned, so the listener can look up that
 * download's status when the completion broadcast arrives.
 */
public interface DownloadIdListener {
    void getDownloadId(long downloadId);
}
