/*
 * Exposes a button, a constraint root, five text views and one plain view of a dialog layout as
 * public final fields filled by a subclass constructor.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/dialog_ios3 that have ids, as bound by LogDialogBinding.
 */
public abstract class Ios3DialogBinding extends ViewDataBinding {
    @NonNull
    public final Button btnYes;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvCustomer;
    @NonNull
    public final TextView tvUploadLog;
    @NonNull
    public final TextView tvUploadLogTips;
    @NonNull
    public final TextView bwd;
    @NonNull
    public final TextView c16;
    /**
     * Typed as plain View, so only View methods such as visibility are reachable without a cast.
     */
    @NonNull
    public final View view9;

    /**
     * Five TextView arguments sit in a row from tvCustomer to c16, so their order must match the
     * caller's exactly; the compiler cannot catch a swap among them.
     */
    protected Ios3DialogBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Button btnYes,
        ConstraintLayout rootLayout,
        TextView tvCustomer,
        TextView tvUploadLog,
        TextView tvUploadLogTips,
        TextView bwd,
        TextView c16,
        View view9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnYes = btnYes;
        this.rootLayout = rootLayout;
        this.tvCustomer = tvCustomer;
        this.tvUploadLog = tvUploadLog;
        this.tvUploadLogTips = tvUploadLogTips;
        this.bwd = bwd;
        this.c16 = c16;
        this.view9 = view9;
    }
}
