/*
 * Holds the views of the trend layout: a corner LinearLayout with two TextViews, a
 * HackyLinearLayout, and two RecyclerViews named for the row header and the table. A subclass
 * looks these views up and passes them in constructor order. The constructor forwards the first
 * three arguments to ViewDataBinding and stores the rest in the public final fields.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.ui.game.chart.trend.view.HackyLinearLayout;

/**
 * Views of layout/fragment_trend that have ids.
 */
public abstract class TrendTableBinding2 extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutCorner;
    @NonNull
    public final HackyLinearLayout layoutRowHeader;
    @NonNull
    public final RecyclerView recyclerRowHeader;
    @NonNull
    public final RecyclerView recyclerTable;
    @NonNull
    public final TextView txtCornerIssue;
    @NonNull
    public final TextView txtCornerNumbers;

    /**
     * Both RecyclerView parameters share a type, as do both TextViews, so swapping either pair
     * compiles but fills the wrong field.
     */
    protected TrendTableBinding2(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        LinearLayout layoutCorner,
        HackyLinearLayout layoutRowHeader,
        RecyclerView recyclerRowHeader,
        RecyclerView recyclerTable,
        TextView txtCornerIssue,
        TextView txtCornerNumbers) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutCorner = layoutCorner;
        this.layoutRowHeader = layoutRowHeader;
        this.recyclerRowHeader = recyclerRowHeader;
        this.recyclerTable = recyclerTable;
        this.txtCornerIssue = txtCornerIssue;
        this.txtCornerNumbers = txtCornerNumbers;
    }
}
