/*
 * Fills the view fields of ItemGameChangLongBinding for a road chart item layout that has no data
 * variables. mapBindings uses a 27-entry id table to put the views into slots 1 to 27. The private
 * constructor casts each slot and passes it to the parent in the parent's parameter order, and
 * keeps the RelativeLayout root from slot 0 itself. mDirtyFlags flags a pending rebind, and
 * executeBindings just resets it.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;
import com.briderix.pie.ui.game.chart.road.view.RoadChartView;
import com.briderix.pie.widget.PKProgressBar;
import com.briderix.pie.widget.RoundCardView;

public class GameRoadChartBindingImpl extends ItemGameChangLongBinding
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root RelativeLayout from slot 0. It is not passed to the parent, so it is held here.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Pending-rebind flag, touched only inside synchronized(this).
     */
    private long mDirtyFlags;
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.item_game_shortcut, 1);
        // Slots follow the put order: item_game_shortcut at 1 and txt_label at 2, through
        // scroll_big_road at 26 and chart_big_road at 27.
        GameRoadChartBindingImpl.sViewsWithIds.put(com.briderix.pie.R.id.txt_label, 2);
        GameRoadChartBindingImpl.sViewsWithIds.put(R.id.txt_issue, 3);
        GameRoadChartBindingImpl.sViewsWithIds.put(R.id.txt_state1, 4);
        GameRoadChartBindingImpl.sViewsWithIds.put(R.id.txt_state2, 5);
        GameRoadChartBindingImpl.sViewsWithIds.put(com.briderix.pie.R.id.view_separator, 6);
        GameRoadChartBindingImpl.sViewsWithIds.put(R.id.txt_state3_start, 7);
        GameRoadChartBindingImpl.sViewsWithIds.put(R.id.txt_state3, 8);
        GameRoadChartBindingImpl.sViewsWithIds.put(R.id.txt_state3_end, 9);
        GameRoadChartBindingImpl.sViewsWithIds.put(R.id.iv_continuous_animation, 10);
        GameRoadChartBindingImpl.sViewsWithIds.put(R.id.txt_timer, 11);
        GameRoadChartBindingImpl.sViewsWithIds.put(R.id.layout_number1, 12);
        GameRoadChartBindingImpl.sViewsWithIds.put(com.briderix.pie.R.id.txt_number1, 13);
        GameRoadChartBindingImpl.sViewsWithIds.put(R.id.txt_odds1, 14);
        GameRoadChartBindingImpl.sViewsWithIds.put(R.id.layout_number2, 15);
        GameRoadChartBindingImpl.sViewsWithIds.put(com.briderix.pie.R.id.txt_number2, 16);
        GameRoadChartBindingImpl.sViewsWithIds.put(R.id.txt_odds2, 17);
        GameRoadChartBindingImpl.sViewsWithIds.put(R.id.pk_chang_long, 18);
        GameRoadChartBindingImpl.sViewsWithIds.put(R.id.rc_masking, 19);
        GameRoadChartBindingImpl.sViewsWithIds.put(R.id.txt_masking, 20);
        GameRoadChartBindingImpl.sViewsWithIds.put(R.id.pk_trend_chart, 21);
        GameRoadChartBindingImpl.sViewsWithIds.put(R.id.txt_pk_one, 22);
        GameRoadChartBindingImpl.sViewsWithIds.put(R.id.txt_pk_value1, 23);
        GameRoadChartBindingImpl.sViewsWithIds.put(R.id.txt_pk_two, 24);
        GameRoadChartBindingImpl.sViewsWithIds.put(R.id.txt_pk_value2, 25);
        GameRoadChartBindingImpl.sViewsWithIds.put(R.id.scroll_big_road, 26);
        GameRoadChartBindingImpl.sViewsWithIds.put(R.id.chart_big_road, 27);
    }
    
    public GameRoadChartBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        // 28 slots: slot 0 for the root plus ids 1 to 27.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 28, GameRoadChartBindingImpl.sIncludes, GameRoadChartBindingImpl.sViewsWithIds));
    }
    
    private GameRoadChartBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Maps slots to parent parameters. array[27] is the chart view, array[1] the shortcut
        // ConstraintLayout, array[10] the animation ImageView and array[11] the timer text at the
        // end. An index that points at a different widget type would fail the cast.
        super(bindingComponent, view, 0, (RoadChartView)array[27], (ConstraintLayout)array[1], (ImageView)array[10], (LinearLayout)array[12], (LinearLayout)array[15], (View)array[6], (PKProgressBar)array[18], (RoundCardView)array[21], (RoundCardView)array[19], (HorizontalScrollView)array[26], (TextView)array[3], (TextView)array[20], (TextView)array[2], (TextView)array[13], (TextView)array[16], (TextView)array[14], (TextView)array[17], (TextView)array[22], (TextView)array[24], (TextView)array[23], (TextView)array[25], (TextView)array[4], (TextView)array[5], (TextView)array[8], (TextView)array[9], (TextView)array[7], (TextView)array[11]);
        this.mDirtyFlags = -1L;
        (this.rootLayout = (RelativeLayout)array[0]).setTag(null);
        // Registers this binding on the root after the root's layout tag is cleared.
        this.setRootTag(view);
        // Sets the flag from -1 to 1 and schedules the first bindings pass.
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                // True for any nonzero flag, including the -1 set before invalidateAll.
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Accepts any id and value without storing them.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No local fields are observed, so nothing triggers a rebind.
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            // Clearing the flag ends the pending state. Nothing is written to the views.
            this.mDirtyFlags = 0L;
        }
    }
}
