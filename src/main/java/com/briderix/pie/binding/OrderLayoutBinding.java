/*
 * Gives direct, typed access to the id'd views of the order item layout through public final
 * fields. It is abstract: a concrete subclass maps the inflated view tree into an array and passes
 * each view, already cast, to the protected constructor, which sets the fields once so they never
 * change afterwards.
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
 * Views of layout/include_layout_order that have ids, as bound by ShareOrderItemBinding.
 */
public abstract class OrderLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivShareOrderIcon;
    @NonNull
    public final RecyclerView recyclerShareOrder;
    @NonNull
    public final TextView tvShareOrderContent;
    @NonNull
    public final TextView txtMore;
    @NonNull
    public final TextView txtOrderStatus;
    @NonNull
    public final TextView txtShareOrderAmount;
    /**
     * Though named like text fields, this one and txtShareOrderContribute are LinearLayouts, so
     * code expecting a TextView must not cast them.
     */
    @NonNull
    public final LinearLayout txtShareOrderAppend;
    @NonNull
    public final LinearLayout txtShareOrderContribute;
    @NonNull
    public final TextView txtShareOrderGame;
    @NonNull
    public final TextView txtShareOrderIssue;

    /**
     * Views arrive by position, so a subclass must pass them in exactly this order. Swapping two
     * TextView arguments still compiles but wires the wrong view to each field.
     */
    protected OrderLayoutBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView ivShareOrderIcon,
        RecyclerView recyclerShareOrder,
        TextView tvShareOrderContent,
        TextView txtMore,
        TextView txtOrderStatus,
        TextView txtShareOrderAmount,
        LinearLayout txtShareOrderAppend,
        LinearLayout txtShareOrderContribute,
        TextView txtShareOrderGame,
        TextView txtShareOrderIssue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivShareOrderIcon = ivShareOrderIcon;
        this.recyclerShareOrder = recyclerShareOrder;
        this.tvShareOrderContent = tvShareOrderContent;
        this.txtMore = txtMore;
        this.txtOrderStatus = txtOrderStatus;
        this.txtShareOrderAmount = txtShareOrderAmount;
        this.txtShareOrderAppend = txtShareOrderAppend;
        this.txtShareOrderContribute = txtShareOrderContribute;
        this.txtShareOrderGame = txtShareOrderGame;
        this.txtShareOrderIssue = txtShareOrderIssue;
    }
}
