/*
 * Binds twenty views into BaseLotteryIssueBinding. Slot 0 is the root ConstraintLayout, and slots
 * 1 to 19 hold two Guidelines, a FrameLayout, an ImageView and fifteen TextViews. The constructor
 * marks the binding dirty and requests a rebind. executeBindings then clears the flag and updates
 * nothing, because no variables are held.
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

import com.briderix.pie.R;

public class LotteryIssueBinding extends BaseLotteryIssueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.guide_vertical1, 1);
        VIEWS_WITH_IDS.put(R.id.txt_issue, 2);
        VIEWS_WITH_IDS.put(R.id.layout_number, 3);
        VIEWS_WITH_IDS.put(R.id.guide_horizontal1, 4);
        // These ids must match the ids in the layout.
        VIEWS_WITH_IDS.put(com.briderix.pie.R.id.txt_number1, 5);
        VIEWS_WITH_IDS.put(com.briderix.pie.R.id.txt_number2, 6);
        VIEWS_WITH_IDS.put(R.id.txt_number3, 7);
        VIEWS_WITH_IDS.put(R.id.txt_number4, 8);
        VIEWS_WITH_IDS.put(R.id.txt_number5, 9);
        VIEWS_WITH_IDS.put(R.id.txt_number6, 10);
        VIEWS_WITH_IDS.put(com.briderix.pie.R.id.img_plus, 11);
        VIEWS_WITH_IDS.put(R.id.txt_number7, 12);
        VIEWS_WITH_IDS.put(R.id.txt_zodiac1, 13);
        VIEWS_WITH_IDS.put(R.id.txt_zodiac2, 14);
        VIEWS_WITH_IDS.put(R.id.txt_zodiac3, 15);
        VIEWS_WITH_IDS.put(R.id.txt_zodiac4, 16);
        VIEWS_WITH_IDS.put(R.id.txt_zodiac5, 17);
        VIEWS_WITH_IDS.put(R.id.txt_zodiac6, 18);
        VIEWS_WITH_IDS.put(R.id.txt_zodiac7, 19);
    }

    /**
     * -1L marks every bit dirty until invalidateAll stores 1L.
     */
    private long mDirtyFlags = -1L;

    public LotteryIssueBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: the root plus the highest mapped slot, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, INCLUDES, VIEWS_WITH_IDS));
    }

    private LotteryIssueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor. The Guideline in slot 4 is passed before the one in
        // slot 1, and the ImageView in slot 11 before the root. The TextViews then run from slot 2
        // and from slot 5 upward, skipping 11. Each cast must match the inflated view's type.
        super(bindingComponent, root, 0, (Guideline) bindings[4], (Guideline) bindings[1], (ImageView) bindings[11],
                (ConstraintLayout) bindings[0], (FrameLayout) bindings[3], (TextView) bindings[2], (TextView) bindings[5],
                (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9],
                (TextView) bindings[10], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14],
                (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18],
                (TextView) bindings[19]);

        // Removes the root's marker tag used by mapBindings.
        this.rootLayout.setTag(null);
        // Links this binding to the root view for later lookup.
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
        synchronized (this) {
            // True until executeBindings() clears the flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * No fields are observed, so this returns false and requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The read and the reset happen under the same lock that invalidateAll takes, so a
        // concurrent invalidate is not lost. Nothing is bound afterwards.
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
