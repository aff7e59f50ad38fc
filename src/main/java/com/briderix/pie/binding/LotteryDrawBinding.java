/*
 * Binds twenty-eight views found by mapBindings. Slot 0 is the root FrameLayout. Slots 1 to 10
 * hold a ConstraintLayout, a Guideline and eight SVGAImageViews. Slots 11 to 27 hold a
 * ConstraintLayout, a Guideline, an ImageView and fourteen TextViews. BaseLotteryDrawBinding
 * receives every view except the root, which this class keeps in mRootView. Since no data is
 * bound, the dirty-flag word only tracks whether a rebind is pending.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.briderix.pie.R;

public class LotteryDrawBinding extends BaseLotteryDrawBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.item_lottery_mark_svga, 1);
        VIEWS_WITH_IDS.put(R.id.guide_vertical_svga, 2);
        VIEWS_WITH_IDS.put(R.id.svga_number1, 3);
        VIEWS_WITH_IDS.put(R.id.svga_number2, 4);
        VIEWS_WITH_IDS.put(R.id.svga_number3, 5);
        VIEWS_WITH_IDS.put(R.id.svga_number4, 6);
        VIEWS_WITH_IDS.put(R.id.svga_number5, 7);
        VIEWS_WITH_IDS.put(R.id.svga_number6, 8);
        VIEWS_WITH_IDS.put(R.id.img_plus_svga, 9);
        VIEWS_WITH_IDS.put(R.id.svga_number7, 10);
        VIEWS_WITH_IDS.put(R.id.item_lottery_mark, 11);
        VIEWS_WITH_IDS.put(R.id.guide_vertical1, 12);
        // The layout must use the same ids or the
        // slot stays null.
        VIEWS_WITH_IDS.put(com.briderix.pie.R.id.txt_number1, 13);
        VIEWS_WITH_IDS.put(com.briderix.pie.R.id.txt_number2, 14);
        VIEWS_WITH_IDS.put(R.id.txt_number3, 15);
        VIEWS_WITH_IDS.put(R.id.txt_number4, 16);
        VIEWS_WITH_IDS.put(R.id.txt_number5, 17);
        VIEWS_WITH_IDS.put(R.id.txt_number6, 18);
        VIEWS_WITH_IDS.put(com.briderix.pie.R.id.img_plus, 19);
        VIEWS_WITH_IDS.put(R.id.txt_number7, 20);
        VIEWS_WITH_IDS.put(R.id.txt_zodiac1, 21);
        VIEWS_WITH_IDS.put(R.id.txt_zodiac2, 22);
        VIEWS_WITH_IDS.put(R.id.txt_zodiac3, 23);
        VIEWS_WITH_IDS.put(R.id.txt_zodiac4, 24);
        VIEWS_WITH_IDS.put(R.id.txt_zodiac5, 25);
        VIEWS_WITH_IDS.put(R.id.txt_zodiac6, 26);
        VIEWS_WITH_IDS.put(R.id.txt_zodiac7, 27);
    }

    /**
     * The base constructor receives no slot-0 view, so the root is held here so that its marker
     * tag can be cleared.
     */
    @NonNull
    private final FrameLayout mRootView;

    /**
     * -1L sets every bit until invalidateAll in the constructor lowers it to 1L.
     */
    private long mDirtyFlags = -1L;

    public LotteryDrawBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-eight slots: the root plus indexes 1 to 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, INCLUDES, VIEWS_WITH_IDS));
    }

    private LotteryDrawBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor rather than the slot numbers. The Guideline
        // in slot 12 comes before the one in slot 2, and the ImageView in slot 19 and the
        // SVGAImageView in slot 9 precede the layouts in slots 11 and 1. A type mismatch throws a
        // ClassCastException.
        super(bindingComponent, root, 0, (Guideline) bindings[12], (Guideline) bindings[2],
                (ImageView) bindings[19], (SVGAImageView) bindings[9], (ConstraintLayout) bindings[11],
                (ConstraintLayout) bindings[1], (SVGAImageView) bindings[3],
                (SVGAImageView) bindings[4], (SVGAImageView) bindings[5], (SVGAImageView) bindings[6],
                (SVGAImageView) bindings[7], (SVGAImageView) bindings[8], (SVGAImageView) bindings[10],
                (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15],
                (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18],
                (TextView) bindings[20], (TextView) bindings[21], (TextView) bindings[22],
                (TextView) bindings[23], (TextView) bindings[24], (TextView) bindings[25],
                (TextView) bindings[26], (TextView) bindings[27]);
        // Slot 0 must hold the inflated root as a FrameLayout, or this cast fails.
        this.mRootView = (FrameLayout) bindings[0];
        this.mRootView.setTag(null);
        // Attaches this binding to the root so it can later be fetched from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is set, which holds from construction until executeBindings()
        // runs.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Always returns false: no local fields are observed, so no change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The read and the reset share the lock that invalidateAll uses, so an invalidate cannot
        // land between them. No view is updated afterwards.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
