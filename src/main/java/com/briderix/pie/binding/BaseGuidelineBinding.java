/*
 * Despite its class name, this type holds no Guideline: it exposes seven id-bearing TextViews of
 * one record row as final fields. The protected constructor sets them once, from views a subclass
 * supplies.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_gift_record that have ids.
 */
public abstract class BaseGuidelineBinding extends ViewDataBinding {
    @NonNull
    public final TextView money;
    @NonNull
    public final TextView remaining;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView timeFar;
    @NonNull
    public final TextView timeNear;
    @NonNull
    public final TextView timeNearFlag;
    @NonNull
    public final TextView tpye;

    /**
     * All seven parameters share the TextView type, so only their order, money through tpye as
     * declared, keeps each field on its view.
     */
    protected BaseGuidelineBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView money,
        TextView remaining,
        TextView time,
        TextView timeFar,
        TextView timeNear,
        TextView timeNearFlag,
        TextView tpye) {
        super(_bindingComponent, _root, _localFieldCount);
        this.money = money;
        this.remaining = remaining;
        this.time = time;
        this.timeFar = timeFar;
        this.timeNear = timeNear;
        this.timeNearFlag = timeNearFlag;
        this.tpye = tpye;
    }
}
