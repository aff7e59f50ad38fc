/*
 * Fills the view fields of ItemGameChangLongHelpBinding for a road chart item layout; the binding
 * has no data variables. A 28-entry id table tells mapBindings where each view goes. The private
 * constructor casts the slots to their widget types and passes them to the parent in that parent's
 * parameter order, while keeping the RelativeLayout root in its own field. mDirtyFlags marks a
 * pending rebind, and executeBindings only clears it.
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

public class GameRoadChartAltBindingImpl extends ItemGameChangLongHelpBinding
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The RelativeLayout root from slot 0. It is kept here because slot 0 is not among the views
     * handed to the parent constructor.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Rebind flag read and written under synchronized(this). It is -1 during construction and 1
     * once invalidateAll runs.
     */
    private long mDirtyFlags;
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.item_game_shortcut, 1);
        // The ids fill slots 1 to 28 in order. item_game_shortcut is 1, iv_icon is 2 and txt_label
        // is 3, on through scroll_big_road at 27 and chart_big_road at 28.
        GameRoadChartAltBindingImpl.sViewsWithIds.put(com.briderix.pie.R.id.iv_icon, 2);
        GameRoadChartAltBindingImpl.sViewsWithIds.put(com.briderix.pie.R.id.txt_label, 3);
        GameRoadChartAltBindingImpl.sViewsWithIds.put(R.id.txt_issue, 4);
        GameRoadChartAltBindingImpl.sViewsWithIds.put(R.id.txt_state1, 5);
        GameRoadChartAltBindingImpl.sViewsWithIds.put(R.id.txt_state2, 6);
        GameRoadChartAltBindingImpl.sViewsWithIds.put(com.briderix.pie.R.id.view_separator, 7);
        GameRoadChartAltBindingImpl.sViewsWithIds.put(R.id.txt_state3_start, 8);
        GameRoadChartAltBindingImpl.sViewsWithIds.put(R.id.txt_state3, 9);
        GameRoadChartAltBindingImpl.sViewsWithIds.put(R.id.txt_state3_end, 10);
        GameRoadChartAltBindingImpl.sViewsWithIds.put(R.id.iv_continuous_animation, 11);
        GameRoadChartAltBindingImpl.sViewsWithIds.put(R.id.txt_timer, 12);
        GameRoadChartAltBindingImpl.sViewsWithIds.put(R.id.layout_number1, 13);
        GameRoadChartAltBindingImpl.sViewsWithIds.put(com.briderix.pie.R.id.txt_number1, 14);
        GameRoadChartAltBindingImpl.sViewsWithIds.put(R.id.txt_odds1, 15);
        GameRoadChartAltBindingImpl.sViewsWithIds.put(R.id.layout_number2, 16);
        GameRoadChartAltBindingImpl.sViewsWithIds.put(com.briderix.pie.R.id.txt_number2, 17);
        GameRoadChartAltBindingImpl.sViewsWithIds.put(R.id.txt_odds2, 18);
        GameRoadChartAltBindingImpl.sViewsWithIds.put(R.id.pk_chang_long, 19);
        GameRoadChartAltBindingImpl.sViewsWithIds.put(R.id.rc_masking, 20);
        GameRoadChartAltBindingImpl.sViewsWithIds.put(R.id.txt_masking, 21);
        GameRoadChartAltBindingImpl.sViewsWithIds.put(R.id.pk_trend_chart, 22);
        GameRoadChartAltBindingImpl.sViewsWithIds.put(R.id.txt_pk_one, 23);
        GameRoadChartAltBindingImpl.sViewsWithIds.put(R.id.txt_pk_value1, 24);
        GameRoadChartAltBindingImpl.sViewsWithIds.put(R.id.txt_pk_two, 25);
        GameRoadChartAltBindingImpl.sViewsWithIds.put(R.id.txt_pk_value2, 26);
        GameRoadChartAltBindingImpl.sViewsWithIds.put(R.id.scroll_big_road, 27);
        GameRoadChartAltBindingImpl.sViewsWithIds.put(R.id.chart_big_road, 28);
    }
    
    public GameRoadChartAltBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        // 29 slots: the root at 0 plus the 28 mapped ids. The count must cover the highest mapped
        // slot, 28.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 29, GameRoadChartAltBindingImpl.sIncludes, GameRoadChartAltBindingImpl.sViewsWithIds));
    }
    
    private GameRoadChartAltBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Passes views in the parent's parameter order, not slot order. The chart view comes first
        // from array[28], then iv_icon from array[2] and item_game_shortcut from array[1]. A wrong
        // index here would make the cast fail or wire the wrong view to a field.
        super(bindingComponent, view, 0, (RoadChartView)array[28], (ImageView)array[2], (ConstraintLayout)array[1], (ImageView)array[11], (LinearLayout)array[13], (LinearLayout)array[16], (View)array[7], (PKProgressBar)array[19], (RoundCardView)array[22], (RoundCardView)array[20], (HorizontalScrollView)array[27], (TextView)array[4], (TextView)array[21], (TextView)array[3], (TextView)array[14], (TextView)array[17], (TextView)array[15], (TextView)array[18], (TextView)array[23], (TextView)array[25], (TextView)array[24], (TextView)array[26], (TextView)array[5], (TextView)array[6], (TextView)array[9], (TextView)array[10], (TextView)array[8], (TextView)array[12]);
        this.mDirtyFlags = -1L;
        (this.rootLayout = (RelativeLayout)array[0]).setTag(null);
        // Stores this binding on the root view after its layout tag has been cleared.
        this.setRootTag(view);
        // Replaces the initial -1 with 1 and schedules a pending-bindings pass.
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock is released before the method returns false.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Reports success for every variable id but keeps no value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field change is ignored.
        switch (localFieldId) {
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            // Clears the flag so no rebind is pending afterwards. No view is written.
            this.mDirtyFlags = 0L;
        }
    }
}
