/*
 * Gives a dialog's root ConstraintLayout, close ImageView, body LinearLayout, title and two enter
 * TextViews as final fields. A subclass assigns them once through the protected constructor after
 * locating them in the inflated tree.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/dialog_ag that have ids, as bound by ConfirmEnterDialogBinding.
 */
public abstract class ConfirmEnterDialogBaseBinding extends ViewDataBinding {
    /**
     * Typed as ConstraintLayout, so ConstraintLayout-specific calls on the dialog root need no
     * cast.
     */
    @NonNull
    public final ConstraintLayout dialogIos;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout llBody;
    @NonNull
    public final TextView tvEnter1;
    @NonNull
    public final TextView tvEnter2;
    @NonNull
    public final TextView tvTitle;

    /**
     * The argument order decides which TextView becomes tvEnter1 and which becomes tvEnter2;
     * swapping them compiles but swaps what each field points at.
     */
    protected ConfirmEnterDialogBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ConstraintLayout dialogIos,
        ImageView ivClose,
        LinearLayout llBody,
        TextView tvEnter1,
        TextView tvEnter2,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogIos = dialogIos;
        this.ivClose = ivClose;
        this.llBody = llBody;
        this.tvEnter1 = tvEnter1;
        this.tvEnter2 = tvEnter2;
        this.tvTitle = tvTitle;
    }
}
