/*
 * Keeps seventeen views of a report screen: four TextViews, one horizontal and three vertical
 * guidelines, a ConstraintLayout, two plain Views, two RecyclerViews, a SearchView, a WheelView
 * with a RelativeLayout and a TextView, all in public final fields. Only a subclass can create it,
 * by passing every view to the protected constructor after the ViewDataBinding arguments. Each
 * field is set exactly once there.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.SearchView;
import com.contrarywind.view.WheelView;

/**
 * Views of layout/fragment_team_data_sub_report that have ids, as bound by ReportDateBinding2.
 */
public abstract class BaseReportBinding extends ViewDataBinding {
    @NonNull
    public final TextView fe;
    @NonNull
    public final TextView ff;
    @NonNull
    public final TextView fg;
    @NonNull
    public final TextView fh;
    @NonNull
    public final Guideline guideHorizontal1;
    @NonNull
    public final Guideline guideVertical;
    @NonNull
    public final Guideline guideVertical2;
    @NonNull
    public final Guideline guideVertical3;
    @NonNull
    public final ConstraintLayout layoutReportDate;
    /**
     * line1 and c47 are declared as plain View, so only the methods of View are available on them
     * without a cast.
     */
    @NonNull
    public final View line1;
    /**
     * recycler and recyclerHistory are two independent RecyclerViews. Each needs its own adapter
     * and layout manager before it shows any items.
     */
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final RecyclerView recyclerHistory;
    /**
     * This SearchView is com.SearchView, as imported, not android.widget.SearchView, so its
     * methods come from that class.
     */
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final View c47;
    /**
     * WheelView comes from the com.contrarywind.view package, not from the Android framework.
     */
    @NonNull
    public final WheelView wheelview;
    @NonNull
    public final RelativeLayout wheelviewLay;
    @NonNull
    public final TextView wheelviewLayBtn;

    /**
     * The constructor takes four TextViews first, then four Guidelines, and it ends with
     * wheelviewLayBtn. Several types repeat, so a swapped pair of arguments still compiles.
     */
    protected BaseReportBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView fe,
        TextView ff,
        TextView fg,
        TextView fh,
        Guideline guideHorizontal1,
        Guideline guideVertical,
        Guideline guideVertical2,
        Guideline guideVertical3,
        ConstraintLayout layoutReportDate,
        View line1,
        RecyclerView recycler,
        RecyclerView recyclerHistory,
        SearchView searchView,
        View c47,
        WheelView wheelview,
        RelativeLayout wheelviewLay,
        TextView wheelviewLayBtn) {
        // This call must be the first statement. It hands the root view and the local observable
        // field count to ViewDataBinding before any of the seventeen fields is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.fe = fe;
        this.ff = ff;
        this.fg = fg;
        this.fh = fh;
        this.guideHorizontal1 = guideHorizontal1;
        this.guideVertical = guideVertical;
        this.guideVertical2 = guideVertical2;
        this.guideVertical3 = guideVertical3;
        this.layoutReportDate = layoutReportDate;
        this.line1 = line1;
        this.recycler = recycler;
        this.recyclerHistory = recyclerHistory;
        this.searchView = searchView;
        this.c47 = c47;
        this.wheelview = wheelview;
        this.wheelviewLay = wheelviewLay;
        this.wheelviewLayBtn = wheelviewLayBtn;
    }
}
