/*
 * Holds direct, typed references to eleven id-bearing views of one layout so callers reach them
 * without looking them up. The class is abstract, so a concrete subclass builds it by passing the
 * inflated root and each view into the protected constructor. The references are final and are set
 * only there, after the base ViewDataBinding has received the root and the observable-field count.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/fragment_resettlement_detail that have ids, as bound by GiveDialogBinding.
 */
public abstract class AbstractGiveDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button checkOrder;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView give;
    @NonNull
    public final RelativeLayout layout;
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
    @NonNull
    public final TextView tx1;

    /**
     * Arguments are matched by position. Eight of the eleven views are TextViews (give, tv1 to tv6
     * and tx1), so swapping two of them in a subclass call still compiles but wires the wrong view
     * to a field.
     */
    protected AbstractGiveDialogBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Button checkOrder,
        LinearLayout contentLayout,
        TextView give,
        RelativeLayout layout,
        TextView tv1,
        TextView tv2,
        TextView tv3,
        TextView tv4,
        TextView tv5,
        TextView tv6,
        TextView tx1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkOrder = checkOrder;
        this.contentLayout = contentLayout;
        this.give = give;
        this.layout = layout;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tx1 = tx1;
    }
}
