/*
 * Holds public final references to an ImageView and three TextViews of one account row. A subclass
 * fills them once through the protected constructor; AlipayAccountBinding passes its bindings
 * slots 1 to 4.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_cash_withdraw_bank that have ids.
 */
public abstract class AlipayBase extends ViewDataBinding {
    @NonNull
    public final ImageView imgAlipayLog;
    @NonNull
    public final TextView tvAlipayname;
    @NonNull
    public final TextView tvAlipaynum;
    @NonNull
    public final TextView tvUsdt;

    /**
     * The parameters follow the order in which AlipayAccountBinding passes its casts, so the three
     * TextView parameters must not be reordered.
     */
    protected AlipayBase(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView imgAlipayLog,
        TextView tvAlipayname,
        TextView tvAlipaynum,
        TextView tvUsdt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAlipayLog = imgAlipayLog;
        this.tvAlipayname = tvAlipayname;
        this.tvAlipaynum = tvAlipaynum;
        this.tvUsdt = tvUsdt;
    }
}
