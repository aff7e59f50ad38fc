/*
 * Holds final references to a commission detail screen's views, including an included toolbar
 * binding, a pull-to-refresh layout and a RecyclerView. The protected constructor passes the
 * binding component, root and local field count to ViewDataBinding and stores each argument. It
 * also registers titleBar as a contained binding.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

/**
 * Views of layout/activity_commission_detail that have ids, as bound by PayWayBinding.
 */
public abstract class CheckPullListBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgKpi;
    @NonNull
    public final ImageView imgMoney;
    @NonNull
    public final UniversalToolbarBinding titleBar;
    @NonNull
    public final LinearLayout laytoutPayway;
    @NonNull
    public final PiePullRefreshLayout ak;
    @NonNull
    public final RecyclerView av7;
    @NonNull
    public final CheckBox tvKpi;
    @NonNull
    public final CheckBox tvLv;
    @NonNull
    public final TextView tvMoney;

    protected CheckPullListBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView imgKpi,
        ImageView imgMoney,
        UniversalToolbarBinding titleBar,
        LinearLayout laytoutPayway,
        PiePullRefreshLayout ak,
        RecyclerView av7,
        CheckBox tvKpi,
        CheckBox tvLv,
        TextView tvMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgKpi = imgKpi;
        this.imgMoney = imgMoney;
        this.titleBar = titleBar;
        // Ties the included toolbar binding to this one so its pending bindings run as part of
        // this binding's rebind. It reads the field, so it must come after the titleBar assignment
        // or it would register null.
        setContainedBinding(this.titleBar);
        this.laytoutPayway = laytoutPayway;
        this.ak = ak;
        this.av7 = av7;
        this.tvKpi = tvKpi;
        this.tvLv = tvLv;
        this.tvMoney = tvMoney;
    }
}
