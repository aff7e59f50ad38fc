// Stand-in for UpdatePlugin (not served): shows the update-found dialog the subclass creates, and on its answer starts the download or drops the update.
package org.lzh.framework.updatepluginlib.base;

import android.app.Activity;
import android.app.Dialog;

import org.lzh.framework.updatepluginlib.model.Update;
import org.lzh.framework.updatepluginlib.util.ActivityManager;
import org.lzh.framework.updatepluginlib.util.SafeDialogHandle;

/**
 * A subclass builds the dialog for {@link #update} in {@link #create}; its buttons call
 * {@link #sendDownloadRequest} or {@link #sendUserCancel}.
 */
public abstract class CheckNotifier {

    protected Update update;
    private Activity activity;
    private DownloadNotifier downloadNotifier;

    /** The dialog that offers {@link #update}. */
    public abstract Dialog create(Activity activity);

    /** Offers {@code update} on {@code activity}; taking it downloads through {@code downloadNotifier}. */
    public final void show(Activity activity, Update update, DownloadNotifier downloadNotifier) {
        ActivityManager.get().registerSelf(activity);
        this.activity = activity;
        this.update = update;
        this.downloadNotifier = downloadNotifier;
        SafeDialogHandle.safeShowDialog(create(activity));
    }

    /** The user takes the update: download it. */
    public final void sendDownloadRequest() {
        if (downloadNotifier != null) {
            downloadNotifier.download(update, activity);
        }
    }

    /** The user puts the update off: nothing more happens for it. */
    public final void sendUserCancel() {
        downloadNotifier = null;
        activity = null;
    }
}
