// Stand-in for UpdatePlugin (not served): what a DownloadNotifier is told while the new APK downloads (on the main thread).
package org.lzh.framework.updatepluginlib.base;

import java.io.File;

public interface DownloadCallback {

    void onDownloadStart();

    void onDownloadComplete(File file);

    /** {@code current} of {@code total} bytes are in. */
    void onDownloadProgress(long current, long total);

    void onDownloadError(Throwable t);
}
