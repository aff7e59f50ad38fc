/*
 * Stores final references to eight views of one layout (a Button, a LinearLayout and six
 * TextViews). A concrete subclass passes them through the protected constructor after
 * ViewDataBinding has taken the root and the observable-field count.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/fragment_change_detail_gift that have ids, as bound by StatisticsBinding.
 */
public abstract class AbstractStatisticsBinding extends ViewDataBinding {
    @NonNull
    public final Button btn;
    @NonNull
    public final LinearLayout contentLayout;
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
    public final TextView tvStatisticsTime;

    /**
     * tv1 to tv5 and tvStatisticsTime are all TextViews, so the order of those six arguments alone
     * decides which view lands in which field.
     */
    protected AbstractStatisticsBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Button btn,
        LinearLayout contentLayout,
        TextView tv1,
        TextView tv2,
        TextView tv3,
        TextView tv4,
        TextView tv5,
        TextView tvStatisticsTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.contentLayout = contentLayout;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tvStatisticsTime = tvStatisticsTime;
    }
}
