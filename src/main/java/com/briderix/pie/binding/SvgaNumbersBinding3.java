/*
 * Concrete binding for a LinearLayout-rooted layout with sixteen id'd views: eight SVGAImageViews
 * and eight TextViews, numbered 1 to 8. The public constructor maps the inflated tree into a
 * seventeen-slot array using the static id table. The private constructor casts slots 1 to 16 and
 * passes them in order to LotteryResultBinding. No variables are bound, so the dirty flag only
 * records whether a rebind has been requested.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

import com.briderix.pie.R;

/**
 * Binding of layout/item_score10_lottery.
 */
public class SvgaNumbersBinding3 extends LotteryResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // svga_number1 to 8 take slots 1 to 8, and txt_number1 to 8 take slots 9 to 16. This order
        // must match the superclass constructor's parameters; for example, slot 9 becomes the
        // first TextView argument.
        sViewsWithIds.put(R.id.svga_number1, 1);
        sViewsWithIds.put(R.id.svga_number2, 2);
        sViewsWithIds.put(R.id.svga_number3, 3);
        sViewsWithIds.put(R.id.svga_number4, 4);
        sViewsWithIds.put(R.id.svga_number5, 5);
        sViewsWithIds.put(R.id.svga_number6, 6);
        sViewsWithIds.put(R.id.svga_number7, 7);
        sViewsWithIds.put(R.id.svga_number8, 8);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_number1, 9);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_number2, 10);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_number3, 11);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_number4, 12);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_number5, 13);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_number6, 14);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_number7, 15);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_number8, 16);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public SvgaNumbersBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one root slot plus sixteen id'd views; the highest index in sViewsWithIds is 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private SvgaNumbersBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast throws ClassCastException if the view found for a slot is not of the cast type,
        // for instance if slot 9 were not a TextView.
        super(bindingComponent, root, 0
            , (SVGAImageView) bindings[1]
            , (SVGAImageView) bindings[2]
            , (SVGAImageView) bindings[3]
            , (SVGAImageView) bindings[4]
            , (SVGAImageView) bindings[5]
            , (SVGAImageView) bindings[6]
            , (SVGAImageView) bindings[7]
            , (SVGAImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass. By this point the initializer of mDirtyFlags has
        // already set every bit, because field initializers run just after the superclass
        // constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns false only after executeBindings has zeroed the flags and before the next
        // invalidateAll.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
