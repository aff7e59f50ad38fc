/*
 * Holds a log row's views with ids: a ConstraintLayout root, a plain View and six TextViews. Each
 * is exposed as a public final field, set once by the constructor from the views its subclass
 * pulls out of the layout.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_envelope_log that have ids, as bound by NoneTypeBinding.
 */
public abstract class EnvelopeLogBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Declared only as View, so nothing here fixes its concrete widget type.
     */
    @NonNull
    public final View none;
    @NonNull
    public final TextView txtAmount;
    @NonNull
    public final TextView txtMaxAmountFlag;
    @NonNull
    public final TextView txtState;
    @NonNull
    public final TextView txtTime;
    @NonNull
    public final TextView txtType;
    @NonNull
    public final TextView txtUser;

    protected EnvelopeLogBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ConstraintLayout rootLayout,
        View none,
        TextView txtAmount,
        TextView txtMaxAmountFlag,
        TextView txtState,
        TextView txtTime,
        TextView txtType,
        TextView txtUser) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.none = none;
        this.txtAmount = txtAmount;
        this.txtMaxAmountFlag = txtMaxAmountFlag;
        this.txtState = txtState;
        this.txtTime = txtTime;
        this.txtType = txtType;
        this.txtUser = txtUser;
    }
}
