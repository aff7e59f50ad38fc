/*
 * Holds six identified views of a conversion row, two ImageViews and four TextViews, assigned once
 * by a subclass through the protected constructor.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_conversion that have ids.
 */
public abstract class ConversionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivStatus;
    @NonNull
    public final ImageView ivTransfer;
    @NonNull
    public final TextView tvName2;
    @NonNull
    public final TextView tvOrder;
    @NonNull
    public final TextView tvTeamMoney;
    @NonNull
    public final TextView tvTime;

    /**
     * The two ImageView parameters come first and the four TextViews after, each mapped by
     * position to the field of the same name.
     */
    protected ConversionBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView ivStatus,
        ImageView ivTransfer,
        TextView tvName2,
        TextView tvOrder,
        TextView tvTeamMoney,
        TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStatus = ivStatus;
        this.ivTransfer = ivTransfer;
        this.tvName2 = tvName2;
        this.tvOrder = tvOrder;
        this.tvTeamMoney = tvTeamMoney;
        this.tvTime = tvTime;
    }
}
