/*
 * Holds eight views in public final fields: a LinearLayout, a RelativeLayout and six TextViews
 * named tv1 to tv6. A subclass passes them to the protected constructor after the three
 * ViewDataBinding arguments. Each view is stored once and then read directly by callers.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/fragment_third_detail_back that have ids, as bound by RelativeTableBinding.
 */
public abstract class BaseRelativeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RelativeLayout rlTv6;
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
    @NonNull
    public final TextView tv6;

    /**
     * The parameter order is contentLayout, rlTv6, then tv1 to tv6. Because the six labels share
     * one type, only their position decides which field each view fills.
     */
    protected BaseRelativeBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        LinearLayout contentLayout,
        RelativeLayout rlTv6,
        TextView tv1,
        TextView tv2,
        TextView tv3,
        TextView tv4,
        TextView tv5,
        TextView tv6) {
        // This call must precede the assignments. Until it returns, every view field of this class
        // is null.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.rlTv6 = rlTv6;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
    }
}
