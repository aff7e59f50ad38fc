/*
 * Exposes six id-bearing views of one card row as final fields. The protected constructor fills
 * them once, from views that a subclass has already found; BankCardBinding in this package is that
 * subclass.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_cash_mybank that have ids.
 */
public abstract class BankCardBase extends ViewDataBinding {
    @NonNull
    public final TextView bankName;
    @NonNull
    public final TextView bankNum;
    @NonNull
    public final TextView bankType;
    /**
     * Typed as plain View, so only View methods apply without a cast.
     */
    @NonNull
    public final View cardview;
    @NonNull
    public final ImageView imgLogo;
    @NonNull
    public final ImageView ivUnbind;

    /**
     * Arguments must come in the declared order, because a swap among the three TextViews or the
     * two ImageViews still compiles and leaves a field on the wrong view.
     */
    protected BankCardBase(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView bankName,
        TextView bankNum,
        TextView bankType,
        View cardview,
        ImageView imgLogo,
        ImageView ivUnbind) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bankName = bankName;
        this.bankNum = bankNum;
        this.bankType = bankType;
        this.cardview = cardview;
        this.imgLogo = imgLogo;
        this.ivUnbind = ivUnbind;
    }
}
