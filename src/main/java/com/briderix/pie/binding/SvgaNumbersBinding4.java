/*
 * Concrete binding for a LinearLayout-rooted layout with sixteen id'd views of mixed types: a
 * LinearLayout, a plain View, seven TextViews and seven SVGAImageViews. The public constructor
 * maps the inflated tree into a seventeen-slot array through the static id table. The private
 * constructor casts each slot and passes it on to ColorLotteryBinding. No variables are bound, so
 * the dirty-flag methods only mark and clear a pending rebind.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

import com.briderix.pie.R;

/**
 * Binding of layout/item_color2_lottery.
 */
public class SvgaNumbersBinding4 extends ColorLotteryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this id order: 1 is item_anim_layout, 2 is item_color2_lottery, 3 to 9 are
        // number_text1 to 7, 10 is svga_ball, and 11 to 16 are svga_number1 to 6. The private
        // constructor reads them in the same order.
        sViewsWithIds.put(R.id.item_anim_layout, 1);
        sViewsWithIds.put(R.id.item_color2_lottery, 2);
        sViewsWithIds.put(R.id.number_text1, 3);
        sViewsWithIds.put(R.id.number_text2, 4);
        sViewsWithIds.put(R.id.number_text3, 5);
        sViewsWithIds.put(R.id.number_text4, 6);
        sViewsWithIds.put(R.id.number_text5, 7);
        sViewsWithIds.put(R.id.number_text6, 8);
        sViewsWithIds.put(R.id.number_text7, 9);
        sViewsWithIds.put(R.id.svga_ball, 10);
        sViewsWithIds.put(R.id.svga_number1, 11);
        sViewsWithIds.put(R.id.svga_number2, 12);
        sViewsWithIds.put(R.id.svga_number3, 13);
        sViewsWithIds.put(R.id.svga_number4, 14);
        sViewsWithIds.put(R.id.svga_number5, 15);
        sViewsWithIds.put(R.id.svga_number6, 16);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public SvgaNumbersBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one root slot plus sixteen id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private SvgaNumbersBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast only to View, so any view class at that id fits. Slot 1 must be a
        // LinearLayout and slots 10 to 16 must be SVGAImageViews, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (View) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (SVGAImageView) bindings[10]
            , (SVGAImageView) bindings[11]
            , (SVGAImageView) bindings[12]
            , (SVGAImageView) bindings[13]
            , (SVGAImageView) bindings[14]
            , (SVGAImageView) bindings[15]
            , (SVGAImageView) bindings[16]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag bit this binding uses; any non-zero value makes
                // hasPendingBindings return true.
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
