/*
 * Wires a LinearLayout-rooted layout of five groups into ItemFive11LotteryBinding. Each group is
 * an SVGAImageView, a TextView and two ImageViews. mapBindings fills a 21-slot array from
 * sViewIds, and the private constructor regroups those slots by type to match the superclass
 * parameters. There are no variables or observed fields; dirtyFlags alone drives
 * hasPendingBindings, set by invalidateAll and cleared by executeBindings.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.opensource.svgaplayer.SVGAImageView;
import com.briderix.pie.R;

public class SvgNumberBinding extends ItemFive11LotteryBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Group n takes slots 4n-3 to 4n: its SVGA view, then its text, rot image and light image. For
     * example, group 3 uses svga_number3 at 9, txt_number3 at 10, img_rot3 at 11 and img_light3 at
     * 12. Slot 0 is the root, so 21 slots are needed.
     */
    @Nullable
    private static final SparseIntArray sViewIds = new SparseIntArray();

    /**
     * Kept from bindings[0]; the superclass receives only the 20 child views.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * All bits set at first; invalidateAll in the constructor narrows it to 1.
     */
    private long dirtyFlags = -1L;

    static {
        sViewIds.put(R.id.svga_number1, 1);
        // Group 1's text slot uses R.id.bxq rather than a txt_number id; the same holds for group
        // 2's R.id.bxs at 6.
        sViewIds.put(com.briderix.pie.R.id.bxq, 2);
        sViewIds.put(R.id.img_rot1, 3);
        sViewIds.put(R.id.img_light1, 4);
        sViewIds.put(R.id.svga_number2, 5);
        sViewIds.put(com.briderix.pie.R.id.bxs, 6);
        sViewIds.put(R.id.img_rot2, 7);
        sViewIds.put(R.id.img_light2, 8);
        sViewIds.put(R.id.svga_number3, 9);
        sViewIds.put(R.id.txt_number3, 10);
        sViewIds.put(R.id.img_rot3, 11);
        sViewIds.put(R.id.img_light3, 12);
        sViewIds.put(R.id.svga_number4, 13);
        sViewIds.put(R.id.txt_number4, 14);
        sViewIds.put(R.id.img_rot4, 15);
        sViewIds.put(R.id.img_light4, 16);
        sViewIds.put(R.id.svga_number5, 17);
        sViewIds.put(R.id.txt_number5, 18);
        sViewIds.put(R.id.img_rot5, 19);
        sViewIds.put(R.id.img_light5, 20);
    }

    public SvgNumberBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 = 5 groups × 4 views + the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewIds));
    }

    private SvgNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are grouped by kind, each in group order: light images at slots 4, 8, 12, 16,
        // 20; rot images at 3, 7, 11, 15, 19; SVGA views at 1, 5, 9, 13, 17; texts at 2, 6, 10,
        // 14, 18. So slot 4n always feeds the nth light image.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[8]
                , (ImageView) bindings[12]
                , (ImageView) bindings[16]
                , (ImageView) bindings[20]
                , (ImageView) bindings[3]
                , (ImageView) bindings[7]
                , (ImageView) bindings[11]
                , (ImageView) bindings[15]
                , (ImageView) bindings[19]
                , (SVGAImageView) bindings[1]
                , (SVGAImageView) bindings[5]
                , (SVGAImageView) bindings[9]
                , (SVGAImageView) bindings[13]
                , (SVGAImageView) bindings[17]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[10]
                , (TextView) bindings[14]
                , (TextView) bindings[18]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping and ties this binding to the root view.
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        // Schedules the first pass; with no expressions it only clears dirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a pass is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields (count 0), so the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset under the lock shared with invalidateAll and hasPendingBindings; no
        // view is changed.
        synchronized (this) {
            long j = dirtyFlags;
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }

}
