/*
 * Binds a view tree with a frame-layout root to the summary views exposed by
 * BetSummaryBaseBinding. The static id table tells mapBindings which slot of a 28-entry array each
 * found view lands in. The private constructor then hands those slots to the base in the base's
 * parameter order. invalidateAll, hasPendingBindings and executeBindings share one dirty-flag mask
 * under the instance lock; nothing is observed and no variables are stored, so each rebind only
 * clears the mask.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;
import com.briderix.pie.utils.tools.views.expandable.ExpandableLayout2;

public class BetSummaryBinding extends BetSummaryBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps a view id to its slot in the bindings array. Slot 0 is kept for the root, so ids use
     * slots 1 to 27, and the count of 28 passed to mapBindings must stay one above the highest
     * slot.
     */
    @Nullable
    private static final SparseIntArray viewIds;
    /**
     * Bit mask of pending work. Starting at -1 sets every bit, and the invalidateAll call in the
     * constructor narrows it to bit 0x1.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final FrameLayout rootLayout;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.layout_report_summary, 1);
        viewIds.put(R.id.layout_summary1, 2);
        viewIds.put(R.id.guide_vertical1, 3);
        viewIds.put(R.id.guide_horizontal1, 4);
        viewIds.put(com.briderix.pie.R.id.c16, 5);
        viewIds.put(R.id.txt1, 6);
        viewIds.put(R.id.betTotalAmount, 7);
        viewIds.put(R.id.txt2, 8);
        viewIds.put(R.id.tv_bet_money, 9);
        viewIds.put(R.id.txt3, 10);
        viewIds.put(R.id.winTotalAmount, 11);
        viewIds.put(R.id.txt4, 12);
        viewIds.put(R.id.rebateTotalAmount, 13);
        viewIds.put(R.id.layout_summary2, 14);
        viewIds.put(R.id.guide_vertical2, 15);
        viewIds.put(R.id.guide_horizontal2, 16);
        viewIds.put(R.id.guide_horizontal3, 17);
        viewIds.put(R.id.txt_space, 18);
        viewIds.put(R.id.txt5, 19);
        viewIds.put(R.id.tv_valid_money, 20);
        viewIds.put(R.id.txt6, 21);
        viewIds.put(R.id.tv_not_open, 22);
        viewIds.put(R.id.txt7, 23);
        viewIds.put(R.id.tv_return, 24);
        viewIds.put(R.id.txt8, 25);
        viewIds.put(R.id.tv_cancel_money, 26);
        viewIds.put(R.id.img_arrow, 27);
    }


    public BetSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, includes, viewIds));
    }

    private BetSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base's parameter order, not slot order. betTotalAmount was put at
        // slot 7, so bindings[7] is passed first, and the guideline with id guide_horizontal1 at
        // slot 4 is passed second.
        super(bindingComponent, root, 0
                ,(TextView) bindings[7],(Guideline) bindings[4],(Guideline) bindings[16],(Guideline) bindings[17],(Guideline) bindings[3],(Guideline) bindings[15],(ImageView) bindings[27],(LinearLayout) bindings[1],(ConstraintLayout) bindings[2],(ExpandableLayout2) bindings[14],(TextView) bindings[13],(TextView) bindings[9],(TextView) bindings[26],(TextView) bindings[22],(TextView) bindings[24],(TextView) bindings[20],(TextView) bindings[6],(TextView) bindings[8],(TextView) bindings[10],(TextView) bindings[12],(TextView) bindings[19],(TextView) bindings[21],(TextView) bindings[23],(TextView) bindings[25],(TextView) bindings[18],(TextView) bindings[5],(TextView) bindings[11]);
        this.rootLayout = (FrameLayout) bindings[0];
        // Drops the tag on the root view before setRootTag attaches this binding to the root, so
        // the binding can later be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings(){
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

}
