/*
 * Holds final references to twenty-seven views of one game row: a RoadChartView, a
 * HorizontalScrollView, a PKProgressBar, two RoundCardView views, a ConstraintLayout, an image,
 * two LinearLayouts, a plain View and seventeen text views. A concrete subclass locates every view
 * and passes them to the protected constructor, which stores each one unchanged. Because the
 * fields are final, code that updates the row reads them directly rather than searching the tree.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.ui.game.chart.road.view.RoadChartView;
import com.briderix.pie.widget.PKProgressBar;
import com.briderix.pie.widget.RoundCardView;

/**
 * Views of layout/item_game_chang_long that have ids, as bound by GameRoadChartBindingImpl.
 */
public abstract class ItemGameChangLongBinding extends ViewDataBinding {
    @NonNull
    public final RoadChartView chartBigRoad;
    @NonNull
    public final ConstraintLayout constraintLayout1;
    @NonNull
    public final ImageView ivContinuousAnimation;
    @NonNull
    public final LinearLayout layoutNumber1;
    @NonNull
    public final LinearLayout layoutNumber2;
    /**
     * viewSeparator is typed as a plain View, so only View methods are available on it without a
     * cast, and any view type is accepted for it.
     */
    @NonNull
    public final View viewSeparator;
    /**
     * PKProgressBar, RoundCardView and RoadChartView are app classes; this binding only stores
     * them and calls none of their methods.
     */
    @NonNull
    public final PKProgressBar pkChangLong;
    @NonNull
    public final RoundCardView pkTrendChart;
    @NonNull
    public final RoundCardView rcMasking;
    /**
     * scrollBigRoad and chartBigRoad are held as separate fields; nothing here ties one to the
     * other, so any link between them comes from the layout.
     */
    @NonNull
    public final HorizontalScrollView scrollBigRoad;
    @NonNull
    public final TextView txtIssue;
    @NonNull
    public final TextView txtMasking;
    @NonNull
    public final TextView txtLabel;
    @NonNull
    public final TextView txtNumber1;
    @NonNull
    public final TextView txtNumber2;
    @NonNull
    public final TextView txtOdds1;
    @NonNull
    public final TextView txtOdds2;
    @NonNull
    public final TextView txtPkOne;
    @NonNull
    public final TextView txtPkTwo;
    @NonNull
    public final TextView txtPkValue1;
    @NonNull
    public final TextView txtPkValue2;
    @NonNull
    public final TextView txtState1;
    @NonNull
    public final TextView txtState2;
    @NonNull
    public final TextView txtState3;
    @NonNull
    public final TextView txtState3End;
    @NonNull
    public final TextView txtState3Start;
    @NonNull
    public final TextView txtTimer;

    protected ItemGameChangLongBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        RoadChartView chartBigRoad,
        ConstraintLayout constraintLayout1,
        ImageView ivContinuousAnimation,
        LinearLayout layoutNumber1,
        LinearLayout layoutNumber2,
        View viewSeparator,
        PKProgressBar pkChangLong,
        RoundCardView pkTrendChart,
        RoundCardView rcMasking,
        HorizontalScrollView scrollBigRoad,
        TextView txtIssue,
        TextView txtMasking,
        TextView txtLabel,
        TextView txtNumber1,
        TextView txtNumber2,
        TextView txtOdds1,
        TextView txtOdds2,
        TextView txtPkOne,
        TextView txtPkTwo,
        TextView txtPkValue1,
        TextView txtPkValue2,
        TextView txtState1,
        TextView txtState2,
        TextView txtState3,
        TextView txtState3End,
        TextView txtState3Start,
        TextView txtTimer) {
        // The last seventeen parameters are all TextView, from txtIssue to txtTimer, so reordering
        // any two of them compiles but binds a field to the wrong view; keep the order matching
        // the field list.
        super(_bindingComponent, _root, _localFieldCount);
        this.chartBigRoad = chartBigRoad;
        this.constraintLayout1 = constraintLayout1;
        this.ivContinuousAnimation = ivContinuousAnimation;
        this.layoutNumber1 = layoutNumber1;
        this.layoutNumber2 = layoutNumber2;
        this.viewSeparator = viewSeparator;
        this.pkChangLong = pkChangLong;
        this.pkTrendChart = pkTrendChart;
        this.rcMasking = rcMasking;
        this.scrollBigRoad = scrollBigRoad;
        this.txtIssue = txtIssue;
        this.txtMasking = txtMasking;
        this.txtLabel = txtLabel;
        this.txtNumber1 = txtNumber1;
        this.txtNumber2 = txtNumber2;
        this.txtOdds1 = txtOdds1;
        this.txtOdds2 = txtOdds2;
        this.txtPkOne = txtPkOne;
        this.txtPkTwo = txtPkTwo;
        this.txtPkValue1 = txtPkValue1;
        this.txtPkValue2 = txtPkValue2;
        this.txtState1 = txtState1;
        this.txtState2 = txtState2;
        this.txtState3 = txtState3;
        this.txtState3End = txtState3End;
        this.txtState3Start = txtState3Start;
        this.txtTimer = txtTimer;
    }
}
