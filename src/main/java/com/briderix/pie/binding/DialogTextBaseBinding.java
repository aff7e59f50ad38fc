/*
 * Holds the dialog layout's views as final fields, set once by the protected constructor that a
 * concrete binding subclass calls with views already found in the inflated root, so callers read
 * each view directly instead of looking it up.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/dialog_ios_vip that have ids, as bound by IosDialogTextBinding.
 */
public abstract class DialogTextBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnYes;
    @NonNull
    public final ConstraintLayout dialogIos;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final View view14;

    /**
     * The first three arguments go unchanged to ViewDataBinding; each view argument must be
     * non-null, as its field is marked NonNull.
     */
    protected DialogTextBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView btnYes,
        ConstraintLayout dialogIos,
        TextView tvContent,
        TextView tvLabel,
        View view14) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnYes = btnYes;
        this.dialogIos = dialogIos;
        this.tvContent = tvContent;
        this.tvLabel = tvLabel;
        this.view14 = view14;
    }
}
