/*
 * Binds a layout whose LinearLayout root holds sixteen id-bearing views: twelve ImageViews and
 * four SVGAImageViews from the svgaplayer library. mapBindings fills a seventeen-slot array. Slots
 * 1 to 16 go in order to the SvgaImagesBindingBase constructor, and slot 0 is kept as the root.
 * There are no variables or observed fields, so the dirty-flag methods only schedule and clear an
 * empty rebind.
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
 * Binding of layout/item_star7_lottery.
 */
public class SvgaImagesBinding extends SvgaImagesBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sBall1_1, 1);
        sViewsWithIds.put(R.id.sBall1_2, 2);
        sViewsWithIds.put(R.id.sBall1_3, 3);
        sViewsWithIds.put(R.id.sBall1_4, 4);
        sViewsWithIds.put(R.id.sMark1_1, 5);
        sViewsWithIds.put(R.id.sMark1_2, 6);
        sViewsWithIds.put(R.id.sMark1_3, 7);
        sViewsWithIds.put(R.id.sMark1_4, 8);
        sViewsWithIds.put(R.id.sResultImageView1_1, 9);
        sViewsWithIds.put(R.id.sResultImageView1_2, 10);
        sViewsWithIds.put(R.id.sResultImageView1_3, 11);
        // Ids are grouped in fours: the sBall ids take slots 1 to 4, sMark takes 5 to 8 and
        // sResultImageView takes 9 to 12, and all of them are passed as ImageView.
        sViewsWithIds.put(R.id.sResultImageView1_4, 12);
        sViewsWithIds.put(R.id.svga_number1, 13);
        sViewsWithIds.put(R.id.svga_number2, 14);
        sViewsWithIds.put(R.id.svga_number3, 15);
        // The svga_number ids take slots 13 to 16 and are cast to SVGAImageView.
        sViewsWithIds.put(R.id.svga_number4, 16);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public SvgaImagesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 17 is the root slot plus the sixteen mapped ids, matching the highest index
        // of 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private SvgaImagesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, svga_number3 is mapped to slot 15, so it arrives as the third SVGAImageView
        // argument. A view of the wrong type in that slot throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (SVGAImageView) bindings[13]
            , (SVGAImageView) bindings[14]
            , (SVGAImageView) bindings[15]
            , (SVGAImageView) bindings[16]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 1, replacing the all-ones default, and requests a rebind.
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
        // With a local field count of 0 there is nothing to observe, so false is always returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears the pending state without touching any of the sixteen views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
