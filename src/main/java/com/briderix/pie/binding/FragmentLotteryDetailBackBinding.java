/*
 * Holds one LinearLayout and eight TextViews of a layout in final fields. A subclass passes them
 * to the protected constructor, which calls ViewDataBinding first and then stores them.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/fragment_lottery_detail_back that have ids, as bound by TextGridBinding2.
 */
public abstract class FragmentLotteryDetailBackBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * tv1 to tv8 come in numeric order right after contentLayout. The class offers no array of
     * them, so code that fills them from a list must name each field in turn.
     */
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
    public final TextView tv7;
    @NonNull
    public final TextView tv8;

    protected FragmentLotteryDetailBackBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        LinearLayout contentLayout,
        TextView tv1,
        TextView tv2,
        TextView tv3,
        TextView tv4,
        TextView tv5,
        TextView tv6,
        TextView tv7,
        TextView tv8) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tv7 = tv7;
        this.tv8 = tv8;
    }
}
