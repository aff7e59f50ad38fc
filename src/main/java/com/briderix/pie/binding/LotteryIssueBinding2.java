/*
 * Binds a ConstraintLayout root with a guideline, two text views, a LinearLayout and eight images,
 * using no data expressions. The public constructor gathers thirteen views through mapBindings and
 * the id table. The private constructor casts them and passes them to LotteryIssueBaseBinding.
 * After that, the class only tracks a dirty flag under the object lock.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class LotteryIssueBinding2 extends LotteryIssueBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Twelve ids fill slots 1 to 12; slot 0 is the root, giving the 13 slots passed to
        // mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.guide_vertical1, 1);
        viewsWithIds.put(R.id.txt_issue, 2);
        viewsWithIds.put(R.id.wait, 3);
        viewsWithIds.put(R.id.item_star7_lottery, 4);
        viewsWithIds.put(R.id.img_number1, 5);
        viewsWithIds.put(R.id.img_light1, 6);
        viewsWithIds.put(R.id.img_number2, 7);
        viewsWithIds.put(R.id.img_light2, 8);
        viewsWithIds.put(R.id.img_number3, 9);
        viewsWithIds.put(R.id.img_light3, 10);
        viewsWithIds.put(R.id.img_number4, 11);
        viewsWithIds.put(R.id.img_light4, 12);
    }

    private long dirtyFlags;

    public LotteryIssueBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, includes, viewsWithIds));
    }

    private LotteryIssueBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order. The four images from slots 6,
        // 8, 10 and 12 come before the four from 5, 7, 9 and 11, and the root from slot 0 sits
        // near the end.
        super(bindingComponent, view, 0
                , (Guideline) bindings[1]
                , (ImageView) bindings[6]
                , (ImageView) bindings[8]
                , (ImageView) bindings[10]
                , (ImageView) bindings[12]
                , (ImageView) bindings[5]
                , (ImageView) bindings[7]
                , (ImageView) bindings[9]
                , (ImageView) bindings[11]
                , (LinearLayout) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // Starts fully dirty; invalidateAll then sets 0x1 and schedules the first pass.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any flag bit is set, for example right after construction, and false once
     * executeBindings has cleared the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Reads and zeroes the flags under the lock so that a later invalidateAll can mark the binding
     * dirty again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }
}
