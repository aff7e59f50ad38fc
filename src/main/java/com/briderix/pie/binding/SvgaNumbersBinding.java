/*
 * Concrete binding for a LinearLayout-rooted layout that holds thirty id'd views. The public
 * constructor asks mapBindings to walk the inflated tree and fill an array using the index table
 * built in the static block. The private constructor then casts each entry and passes it up to
 * SvgaNumbersBaseBinding. The layout declares no variables, so the dirty flag is only set and
 * cleared, and executeBindings writes nothing to the views.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

import com.briderix.pie.R;

/**
 * Binding of layout/item_line35_lottery.
 */
public class SvgaNumbersBinding extends SvgaNumbersBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // thirty views fill slots 1 to 30, in the same order the private constructor reads them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_ball1, 1);
        sViewsWithIds.put(R.id.img_ball2, 2);
        sViewsWithIds.put(R.id.img_ball3, 3);
        sViewsWithIds.put(R.id.img_ball4, 4);
        sViewsWithIds.put(R.id.img_ball5, 5);
        sViewsWithIds.put(R.id.img_ball_bg1, 6);
        sViewsWithIds.put(R.id.img_ball_bg2, 7);
        sViewsWithIds.put(R.id.img_ball_bg3, 8);
        sViewsWithIds.put(R.id.img_ball_bg4, 9);
        sViewsWithIds.put(R.id.img_ball_bg5, 10);
        sViewsWithIds.put(R.id.img_highlight1, 11);
        sViewsWithIds.put(R.id.img_highlight2, 12);
        sViewsWithIds.put(R.id.img_highlight3, 13);
        sViewsWithIds.put(R.id.img_highlight4, 14);
        sViewsWithIds.put(R.id.img_highlight5, 15);
        sViewsWithIds.put(R.id.img_number1, 16);
        sViewsWithIds.put(R.id.img_number2, 17);
        sViewsWithIds.put(R.id.img_number3, 18);
        sViewsWithIds.put(R.id.img_number4, 19);
        sViewsWithIds.put(R.id.img_number5, 20);
        sViewsWithIds.put(R.id.img_selected1, 21);
        sViewsWithIds.put(R.id.img_selected2, 22);
        sViewsWithIds.put(R.id.img_selected3, 23);
        sViewsWithIds.put(R.id.img_selected4, 24);
        sViewsWithIds.put(R.id.img_selected5, 25);
        sViewsWithIds.put(R.id.svga_number1, 26);
        sViewsWithIds.put(R.id.svga_number2, 27);
        sViewsWithIds.put(R.id.svga_number3, 28);
        sViewsWithIds.put(R.id.svga_number4, 29);
        sViewsWithIds.put(R.id.svga_number5, 30);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public SvgaNumbersBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array length: one root slot plus thirty id'd views. It must be at least one
        // more than the largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private SvgaNumbersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass there are no observable fields to watch. Each cast must match
        // the view's class in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (ImageView) bindings[16]
            , (ImageView) bindings[17]
            , (ImageView) bindings[18]
            , (ImageView) bindings[19]
            , (ImageView) bindings[20]
            , (ImageView) bindings[21]
            , (ImageView) bindings[22]
            , (ImageView) bindings[23]
            , (ImageView) bindings[24]
            , (ImageView) bindings[25]
            , (SVGAImageView) bindings[26]
            , (SVGAImageView) bindings[27]
            , (SVGAImageView) bindings[28]
            , (SVGAImageView) bindings[29]
            , (SVGAImageView) bindings[30]
            );
        // Slot 0 holds the root. Its tag is cleared, then setRootTag attaches this binding to the
        // root so it can be retrieved from that view later.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The long is written under the lock, and requestRebind is called outside it, so a
        // concurrent hasPendingBindings or executeBindings never sees a half-written value.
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
        // Copying and zeroing the flags in one locked step keeps an invalidation that arrives
        // during the pass for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing here is what makes hasPendingBindings return false. The field's initializer
            // sets every bit, and the constructor's invalidateAll lowers the value to 1 before the
            // first pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
