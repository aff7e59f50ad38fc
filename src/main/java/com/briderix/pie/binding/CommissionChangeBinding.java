/*
 * Keeps five TextView references for a commission change row, tv1 to tv5, set once through the
 * protected constructor and read directly by the code that fills in the row.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_change_detail_commission that have ids.
 */
public abstract class CommissionChangeBinding extends ViewDataBinding {
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tv4;
    @NonNull
    public final TextView tv5;

    /**
     * The arguments map to fields by position, tv1 first and tv5 last, so the caller must supply
     * them in that order.
     */
    protected CommissionChangeBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView tv1,
        TextView tv2,
        TextView tv3,
        TextView tv4,
        TextView tv5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
    }
}
