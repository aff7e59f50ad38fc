/*
 * Concrete binding for a LinearLayout-rooted layout with four SVGAImageViews and four TextViews.
 * The public constructor maps the inflated tree into a nine-slot array using the static id table.
 * The private constructor casts slots 1 to 8 and passes them to SvgaNumbersBaseBinding2. No
 * variables are bound, so the dirty-flag methods only track whether a rebind was requested.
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
 * Binding of layout/item_pk28_lottery.
 */
public class SvgaNumbersBinding2 extends SvgaNumbersBaseBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 go to the SVGA views and slots 5 to 8 to the text views, matching the cast
        // order in the private constructor. Slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.svga_number1, 1);
        sViewsWithIds.put(R.id.svga_number2, 2);
        sViewsWithIds.put(R.id.svga_number3, 3);
        sViewsWithIds.put(R.id.svga_number4, 4);
        sViewsWithIds.put(R.id.txt_number1, 5);
        sViewsWithIds.put(R.id.txt_number2, 6);
        sViewsWithIds.put(R.id.txt_number3, 7);
        sViewsWithIds.put(R.id.txt_number4, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public SvgaNumbersBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is one root slot plus eight id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SvgaNumbersBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SVGAImageView) bindings[1]
            , (SVGAImageView) bindings[2]
            , (SVGAImageView) bindings[3]
            , (SVGAImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        // The root LinearLayout from slot 0 has its tag cleared, and this binding is then attached
        // to it through setRootTag.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Reading and zeroing under one lock means an invalidateAll that lands mid-pass sets the
        // flag again, leaving it for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
