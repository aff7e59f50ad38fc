/*
 * Holds final references to thirty-seven id-bearing views of one layout so callers reach them
 * directly. These include five RoadChartView instances, each sharing its name suffix with a
 * HorizontalScrollView and a TextView, along with image, layout, list and guideline views. A
 * concrete subclass passes the root and every view to the protected constructor, which hands the
 * root and the observable-field count to ViewDataBinding and then stores each view once.
 * RoadChartView and ExpandableLayout2 are the app's own types; this class only keeps the instances
 * it is given and calls none of their methods.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.ui.game.chart.road.view.RoadChartView;
import com.briderix.pie.utils.tools.views.expandable.ExpandableLayout2;

/**
 * Views of layout/fragment_road_picture that have ids, as bound by RoadChartPanelBinding.
 */
public abstract class AbstractRoadChartPanelBinding extends ViewDataBinding {
    /**
     * chartBigEye, chartBigRoad, chartBug, chartLottery and chartSmallRoad each share their suffix
     * with a scroll field and a txt field below. That naming is the only thing linking the three
     * views of one chart in this class.
     */
    @NonNull
    public final RoadChartView chartBigEye;
    @NonNull
    public final RoadChartView chartBigRoad;
    @NonNull
    public final RoadChartView chartBug;
    @NonNull
    public final RoadChartView chartLottery;
    @NonNull
    public final RoadChartView chartSmallRoad;
    /**
     * A Guideline is an invisible ConstraintLayout helper; moving it repositions whatever is
     * constrained to it rather than drawing anything itself.
     */
    @NonNull
    public final Guideline guideVertical1;
    /**
     * The Negative and Positive image pairs cover only BigEye, Bug and SmallRoad. BigRoad and
     * Lottery have no such pair here, so code that loops over chart suffixes must not expect one.
     */
    @NonNull
    public final ImageView imgNegativeBigEye;
    @NonNull
    public final ImageView imgNegativeBug;
    @NonNull
    public final ImageView imgNegativeSmallRoad;
    @NonNull
    public final ImageView imgPlayArrow;
    @NonNull
    public final ImageView imgPositiveBigEye;
    @NonNull
    public final ImageView imgPositiveBug;
    @NonNull
    public final ImageView imgPositiveSmallRoad;
    /**
     * ExpandableLayout2 is stored as given; this class neither expands nor collapses it.
     */
    @NonNull
    public final ExpandableLayout2 layoutExpandable;
    /**
     * The four LinearLayouts form Future and Icons pairs, each split into Negative and Positive.
     * They match txtNegative/txtPositive and viewNegative/viewPositive further down by name only.
     */
    @NonNull
    public final LinearLayout layoutFutureNegative;
    @NonNull
    public final LinearLayout layoutFuturePositive;
    @NonNull
    public final LinearLayout layoutIconsNegative;
    @NonNull
    public final LinearLayout layoutIconsPositive;
    /**
     * recyclerPlay and recyclerState are the two RecyclerViews; each shows nothing until an
     * adapter is attached, which this class does not do.
     */
    @NonNull
    public final RecyclerView recyclerPlay;
    @NonNull
    public final RecyclerView recyclerState;
    @NonNull
    public final HorizontalScrollView scrollBigEye;
    @NonNull
    public final HorizontalScrollView scrollBigRoad;
    @NonNull
    public final HorizontalScrollView scrollBug;
    @NonNull
    public final HorizontalScrollView scrollLottery;
    @NonNull
    public final HorizontalScrollView scrollSmallRoad;
    /**
     * b78 is typed only as View, so anything past View methods needs a cast.
     */
    @NonNull
    public final View b78;
    @NonNull
    public final TextView txtBigEye;
    @NonNull
    public final TextView txtBigRoad;
    @NonNull
    public final TextView txtBug;
    @NonNull
    public final TextView txtLottery;
    @NonNull
    public final TextView txtNegative;
    @NonNull
    public final TextView txtPlay;
    @NonNull
    public final TextView txtPositive;
    @NonNull
    public final TextView txtSmallRoad;
    /**
     * txtTimer is the only text field with no chart, scroll, Play or Negative/Positive
     * counterpart.
     */
    @NonNull
    public final TextView txtTimer;
    @NonNull
    public final View viewNegative;
    @NonNull
    public final View viewPositive;

    /**
     * Thirty-seven view arguments follow the three base arguments. Nine are TextViews, seven are
     * ImageViews, and five each are RoadChartView and HorizontalScrollView, so a positional swap
     * within one type compiles silently and binds the wrong view.
     */
    protected AbstractRoadChartPanelBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        RoadChartView chartBigEye,
        RoadChartView chartBigRoad,
        RoadChartView chartBug,
        RoadChartView chartLottery,
        RoadChartView chartSmallRoad,
        Guideline guideVertical1,
        ImageView imgNegativeBigEye,
        ImageView imgNegativeBug,
        ImageView imgNegativeSmallRoad,
        ImageView imgPlayArrow,
        ImageView imgPositiveBigEye,
        ImageView imgPositiveBug,
        ImageView imgPositiveSmallRoad,
        ExpandableLayout2 layoutExpandable,
        LinearLayout layoutFutureNegative,
        LinearLayout layoutFuturePositive,
        LinearLayout layoutIconsNegative,
        LinearLayout layoutIconsPositive,
        RecyclerView recyclerPlay,
        RecyclerView recyclerState,
        HorizontalScrollView scrollBigEye,
        HorizontalScrollView scrollBigRoad,
        HorizontalScrollView scrollBug,
        HorizontalScrollView scrollLottery,
        HorizontalScrollView scrollSmallRoad,
        View b78,
        TextView txtBigEye,
        TextView txtBigRoad,
        TextView txtBug,
        TextView txtLottery,
        TextView txtNegative,
        TextView txtPlay,
        TextView txtPositive,
        TextView txtSmallRoad,
        TextView txtTimer,
        View viewNegative,
        View viewPositive) {
        // Java requires the super call first, so the base binding holds the root before any view
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.chartBigEye = chartBigEye;
        this.chartBigRoad = chartBigRoad;
        this.chartBug = chartBug;
        this.chartLottery = chartLottery;
        this.chartSmallRoad = chartSmallRoad;
        this.guideVertical1 = guideVertical1;
        this.imgNegativeBigEye = imgNegativeBigEye;
        this.imgNegativeBug = imgNegativeBug;
        this.imgNegativeSmallRoad = imgNegativeSmallRoad;
        this.imgPlayArrow = imgPlayArrow;
        this.imgPositiveBigEye = imgPositiveBigEye;
        this.imgPositiveBug = imgPositiveBug;
        this.imgPositiveSmallRoad = imgPositiveSmallRoad;
        this.layoutExpandable = layoutExpandable;
        this.layoutFutureNegative = layoutFutureNegative;
        this.layoutFuturePositive = layoutFuturePositive;
        this.layoutIconsNegative = layoutIconsNegative;
        this.layoutIconsPositive = layoutIconsPositive;
        this.recyclerPlay = recyclerPlay;
        this.recyclerState = recyclerState;
        this.scrollBigEye = scrollBigEye;
        this.scrollBigRoad = scrollBigRoad;
        this.scrollBug = scrollBug;
        this.scrollLottery = scrollLottery;
        this.scrollSmallRoad = scrollSmallRoad;
        this.b78 = b78;
        this.txtBigEye = txtBigEye;
        this.txtBigRoad = txtBigRoad;
        this.txtBug = txtBug;
        this.txtLottery = txtLottery;
        this.txtNegative = txtNegative;
        this.txtPlay = txtPlay;
        this.txtPositive = txtPositive;
        this.txtSmallRoad = txtSmallRoad;
        this.txtTimer = txtTimer;
        this.viewNegative = viewNegative;
        this.viewPositive = viewPositive;
    }
}
