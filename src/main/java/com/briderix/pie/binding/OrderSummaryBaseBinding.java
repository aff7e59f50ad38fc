/*
 * Holds typed references to the id'd views of the wallet fragment layout in public final fields.
 * The protected constructor sets them once from views a concrete subclass has already found and
 * cast.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of layout/fragment_wallet that have ids.
 */
public abstract class OrderSummaryBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgSync;
    @NonNull
    public final LinearLayout layoutCallback;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView txtAmount;
    @NonNull
    public final TextView txtBlockAmount;
    @NonNull
    public final TextView txtBlockAmountDesc;
    @NonNull
    public final TextView txtCallback;

    /**
     * Parameters are taken by position in the same order as the fields. A subclass passing two
     * TextViews in swapped order still compiles but fills the wrong fields.
     */
    protected OrderSummaryBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView imgSync,
        LinearLayout layoutCallback,
        RecyclerView recycler,
        TextView txtAmount,
        TextView txtBlockAmount,
        TextView txtBlockAmountDesc,
        TextView txtCallback) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgSync = imgSync;
        this.layoutCallback = layoutCallback;
        this.recycler = recycler;
        this.txtAmount = txtAmount;
        this.txtBlockAmount = txtBlockAmount;
        this.txtBlockAmountDesc = txtBlockAmountDesc;
        this.txtCallback = txtCallback;
    }
}
