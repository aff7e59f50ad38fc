/*
 * Keeps final references to two text views of a dialog layout, filled once by a concrete subclass
 * through the protected constructor.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/dialog_vip_salary that have ids, as bound by ConfirmDialogBindingImpl.
 */
public abstract class BaseTextPairBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnYes;
    @NonNull
    public final TextView bwd;

    /**
     * Hands the first three arguments to ViewDataBinding and stores the two views exactly as
     * given.
     */
    protected BaseTextPairBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView btnYes,
        TextView bwd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnYes = btnYes;
        this.bwd = bwd;
    }
}
