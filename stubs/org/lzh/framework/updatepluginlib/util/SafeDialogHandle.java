// Stand-in for UpdatePlugin (not served): shows and closes the update dialogs only while their activity is alive.
package org.lzh.framework.updatepluginlib.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;

public final class SafeDialogHandle {

    private SafeDialogHandle() {
    }

    public static void safeShowDialog(Dialog dialog) {
        if (dialog == null || dialog.isShowing() || !ownerAlive(dialog)) {
            return;
        }
        dialog.show();
    }

    public static void safeDismissDialog(Dialog dialog) {
        if (dialog == null || !dialog.isShowing() || !ownerAlive(dialog)) {
            return;
        }
        dialog.dismiss();
    }

    private static boolean ownerAlive(Dialog dialog) {
        Activity owner = dialog.getOwnerActivity();
        Context context = dialog.getContext();
        while (owner == null && context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                owner = (Activity) context;
            } else {
                context = ((ContextWrapper) context).getBaseContext();
            }
        }
        return owner == null || !(owner.isFinishing() || owner.isDestroyed());
    }
}
