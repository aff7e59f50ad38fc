/*
 * Keeps final references to the nine id'd views of item_report_account_record: eight TextViews and
 * one LinearLayout. The protected constructor forwards the component, root and observed-field
 * count to ViewDataBinding, then stores each view. It shares its time, money, remaining and tpye
 * fields with ItemReportAccountPartRecordBinding, but adds channel in place of tpyeCtc.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_report_account_record that have ids.
 */
public abstract class ItemReportAccountRecordBinding extends ViewDataBinding {
    @NonNull
    public final TextView channel;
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
    public final LinearLayout timeNearLayout;
    @NonNull
    public final TextView tpye;

    /**
     * Apart from timeNearLayout, every view parameter is a TextView, so a swapped pair among them
     * compiles silently.
     */
    protected ItemReportAccountRecordBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView channel,
        TextView money,
        TextView remaining,
        TextView time,
        TextView timeFar,
        TextView timeNear,
        TextView timeNearFlag,
        LinearLayout timeNearLayout,
        TextView tpye) {
        super(_bindingComponent, _root, _localFieldCount);
        this.channel = channel;
        this.money = money;
        this.remaining = remaining;
        this.time = time;
        this.timeFar = timeFar;
        this.timeNear = timeNear;
        this.timeNearFlag = timeNearFlag;
        this.timeNearLayout = timeNearLayout;
        this.tpye = tpye;
    }
}
