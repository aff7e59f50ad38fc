/*
 * Keeps final references to the ten id'd views of item_report_cancel: nine TextViews and a
 * LinearLayout. The protected constructor forwards the component, root and observed-field count to
 * ViewDataBinding, then stores each view. Its time, timeFar, timeNear, timeNearFlag and
 * timeNearLayout fields use the same names and types as the account record bindings.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_report_cancel that have ids.
 */
public abstract class ItemReportCancelBinding extends ViewDataBinding {
    @NonNull
    public final TextView gameName;
    @NonNull
    public final TextView issue;
    @NonNull
    public final TextView money;
    @NonNull
    public final TextView playType;
    @NonNull
    public final TextView state;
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

    /**
     * Nine TextView parameters precede the one LinearLayout, so swapped TextView arguments compile
     * without error and must be kept in field order.
     */
    protected ItemReportCancelBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView gameName,
        TextView issue,
        TextView money,
        TextView playType,
        TextView state,
        TextView time,
        TextView timeFar,
        TextView timeNear,
        TextView timeNearFlag,
        LinearLayout timeNearLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gameName = gameName;
        this.issue = issue;
        this.money = money;
        this.playType = playType;
        this.state = state;
        this.time = time;
        this.timeFar = timeFar;
        this.timeNear = timeNear;
        this.timeNearFlag = timeNearFlag;
        this.timeNearLayout = timeNearLayout;
    }
}
