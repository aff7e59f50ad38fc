/*
 * Holds final references to the id-bearing views of one list-item layout, so callers can reach
 * them without searching the view tree; a concrete subclass finds the views and passes them to the
 * protected constructor, and the references never change after that.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_callback_action that have ids, as bound by MoneyBinding2.
 */
public abstract class ItemCallbackActionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivRefresh;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayoutCompat layoutRefresh;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvMoneyLabel;
    @NonNull
    public final TextView txtSub;
    @NonNull
    public final TextView txtTitle;

    protected ItemCallbackActionBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView ivRefresh,
        ConstraintLayout rootLayout,
        LinearLayoutCompat layoutRefresh,
        TextView tvMoney,
        TextView tvMoneyLabel,
        TextView txtSub,
        TextView txtTitle) {
        // The base constructor runs first and is told through _localFieldCount how many observable
        // fields the subclass tracks; each view is then stored as given, so the @NonNull promise
        // rests on the subclass passing real views.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRefresh = ivRefresh;
        this.rootLayout = rootLayout;
        this.layoutRefresh = layoutRefresh;
        this.tvMoney = tvMoney;
        this.tvMoneyLabel = tvMoneyLabel;
        this.txtSub = txtSub;
        this.txtTitle = txtTitle;
    }
}
