/*
 * Keeps final references to the twelve id'd views of item_report_buy: two LinearLayouts and ten
 * TextViews. A subclass passes them to the protected constructor, which forwards the component,
 * root and observed-field count to ViewDataBinding before storing each view. The fields are final,
 * so they keep pointing at the views given at construction.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_report_buy that have ids.
 */
public abstract class ItemReportBuyBinding extends ViewDataBinding {
    /**
     * container and rowLayout are the two LinearLayout fields; the rest are TextViews.
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView gameName;
    @NonNull
    public final TextView issue;
    @NonNull
    public final TextView money;
    @NonNull
    public final TextView playType;
    @NonNull
    public final TextView result;
    @NonNull
    public final LinearLayout rowLayout;
    @NonNull
    public final TextView state;
    @NonNull
    public final TextView timeNear;
    @NonNull
    public final TextView timeNearFlag;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvTime;

    /**
     * LinearLayout parameters sit first and seventh among the views. Any swap among the ten
     * TextViews, such as tvDate and tvTime, still compiles, so the order must match by hand.
     */
    protected ItemReportBuyBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        LinearLayout container,
        TextView gameName,
        TextView issue,
        TextView money,
        TextView playType,
        TextView result,
        LinearLayout rowLayout,
        TextView state,
        TextView timeNear,
        TextView timeNearFlag,
        TextView tvDate,
        TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.gameName = gameName;
        this.issue = issue;
        this.money = money;
        this.playType = playType;
        this.result = result;
        this.rowLayout = rowLayout;
        this.state = state;
        this.timeNear = timeNear;
        this.timeNearFlag = timeNearFlag;
        this.tvDate = tvDate;
        this.tvTime = tvTime;
    }
}
