/*
 * Holds nine views of one row layout, eight TextViews and one LinearLayout, as public final fields
 * that a subclass fills through the protected constructor. The constructor first passes the
 * binding component, root and observable-field count to ViewDataBinding, then stores each view as
 * given.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_report_wash_change that have ids.
 */
public abstract class WashChangeBinding extends ViewDataBinding {
    @NonNull
    public final TextView money;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView timeFar;
    @NonNull
    public final TextView timeNear;
    @NonNull
    public final LinearLayout timeNearLayout;
    @NonNull
    public final android.widget.TextView tpye;
    @NonNull
    public final android.widget.TextView tpyeDetails;
    @NonNull
    public final android.widget.TextView remaining;
    @NonNull
    public final android.widget.TextView remainings;

    /**
     * The last four parameters follow the LinearLayout, so a subclass must pass timeNearLayout
     * fifth. Swapping any two TextViews goes unnoticed because they share a type.
     */
    protected WashChangeBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView money,
        TextView time,
        TextView timeFar,
        TextView timeNear,
        LinearLayout timeNearLayout
        , android.widget.TextView tpye
        , android.widget.TextView tpyeDetails
        , android.widget.TextView remaining
        , android.widget.TextView remainings) {
        super(_bindingComponent, _root, _localFieldCount);
        this.money = money;
        this.time = time;
        this.timeFar = timeFar;
        this.timeNear = timeNear;
        this.timeNearLayout = timeNearLayout;
        this.tpye = tpye;
        this.tpyeDetails = tpyeDetails;
        this.remaining = remaining;
        this.remainings = remainings;
    }
}
