/*
 * Holds twenty-one final references for a pull-to-refresh screen: an included toolbar binding, a
 * RadioGroup with two RadioButtons, several LinearLayout rows and TextViews, a ConstraintLayout, a
 * PiePullRefreshLayout and its RecyclerView. A subclass finds the views and passes them once
 * through the constructor. The only extra step is linking the toolbar binding as a contained
 * child; nothing here reads or updates the views afterwards.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

/**
 * Views of layout/activity_flj that have ids, as bound by PullRefreshRadioBinding.
 */
public abstract class PullRefreshBaseBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton fafang;
    @NonNull
    public final ConstraintLayout flAg;
    @NonNull
    public final RadioGroup rgOptions;
    @NonNull
    public final RadioButton huishou;
    @NonNull
    public final UniversalToolbarBinding includeToolbar;
    @NonNull
    public final LinearLayout divider;
    @NonNull
    public final TextView ljhq;
    @NonNull
    public final LinearLayout llRequiredRechargeAmount;
    @NonNull
    public final PiePullRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textView29;
    /**
     * Despite its prefix, this field is declared as a LinearLayout, so callers get a container
     * here, not a TextView; a cast to TextView would fail.
     */
    @NonNull
    public final LinearLayout tvDayCoin;
    @NonNull
    public final TextView tvGetJb;
    @NonNull
    public final TextView tvGetJbTitle;
    @NonNull
    public final TextView tvGetJbTitle2;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final LinearLayout llInfo;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvSmD;
    @NonNull
    public final TextView tvUserLabel;
    @NonNull
    public final TextView tvUserName1;

    /**
     * The subclass must pass views in this exact order. Many neighbours share a type (TextView,
     * LinearLayout, RadioButton), so a swap compiles but binds the wrong view to a field.
     */
    protected PullRefreshBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        RadioButton fafang,
        ConstraintLayout flAg,
        RadioGroup rgOptions,
        RadioButton huishou,
        UniversalToolbarBinding includeToolbar,
        LinearLayout divider,
        TextView ljhq,
        LinearLayout llRequiredRechargeAmount,
        PiePullRefreshLayout refreshLayout,
        RecyclerView recyclerView,
        TextView textView29,
        LinearLayout tvDayCoin,
        TextView tvGetJb,
        TextView tvGetJbTitle,
        TextView tvGetJbTitle2,
        TextView tvInfo,
        LinearLayout llInfo,
        TextView tvAmount,
        TextView tvSmD,
        TextView tvUserLabel,
        TextView tvUserName1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fafang = fafang;
        this.flAg = flAg;
        this.rgOptions = rgOptions;
        this.huishou = huishou;
        this.includeToolbar = includeToolbar;
        // Marks this binding as the container of the included toolbar binding, so executing the
        // toolbar's pending bindings is routed to this binding first; it needs the field already
        // assigned.
        setContainedBinding(this.includeToolbar);
        this.divider = divider;
        this.ljhq = ljhq;
        this.llRequiredRechargeAmount = llRequiredRechargeAmount;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.textView29 = textView29;
        this.tvDayCoin = tvDayCoin;
        this.tvGetJb = tvGetJb;
        this.tvGetJbTitle = tvGetJbTitle;
        this.tvGetJbTitle2 = tvGetJbTitle2;
        this.tvInfo = tvInfo;
        this.llInfo = llInfo;
        this.tvAmount = tvAmount;
        this.tvSmD = tvSmD;
        this.tvUserLabel = tvUserLabel;
        this.tvUserName1 = tvUserName1;
    }
}
