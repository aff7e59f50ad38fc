/*
 * Maps an inflated layout with a title row, a close image, a text line and two buttons onto
 * ButtonGuidelineBaseBinding's fields, with no variables or observed fields. mapBindings fills a
 * 9-slot array from the id table, and the private constructor casts each slot and passes it up in
 * the superclass's parameter order. The dirty bit set on construction is cleared by
 * executeBindings without any view being written.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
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

public class DetailConfirmDialogBinding extends ButtonGuidelineBaseBinding {

    /**
     * A null value means there are no include tags to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Eight ids use slots 1 to 8, and slot 0 is the root, hence the 9 passed to mapBindings.
        sViewsWithIds.put(R.id.dialog_ios, 1);
        sViewsWithIds.put(R.id.gl_vertical_center, 2);
        sViewsWithIds.put(R.id.view_title, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.iv_delete, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.btnDetail, 7);
        sViewsWithIds.put(R.id.btnConfirm, 8);
    }

    @NonNull
    private final FrameLayout mRootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public DetailConfirmDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, slot 7 holds btnDetail and slot 8 holds btnConfirm.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DetailConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: btnConfirm (slot 8) comes before btnDetail (slot
        // 7), and tv_title (slot 6) before txt_title (slot 4). Swapping two same-typed arguments
        // would still compile but would bind the wrong views.
        super(bindingComponent, root, 0
                , (Button) bindings[8]
                , (Button) bindings[7]
                , (ConstraintLayout) bindings[1]
                , (Guideline) bindings[2]
                , (ImageView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[3]
        );
        this.mRootLayout = (FrameLayout) bindings[0];
        // The root's layout tag has served mapBindings and is cleared here. setRootTag then
        // attaches this binding to the root.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Leaves a single pass pending right after construction.
        invalidateAll();
    }

    /**
     * Marks every binding dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit replaces the initial -1, because nothing is bound that would need separate
            // bits.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns whether any dirty flag is still set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, or after invalidateAll, until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id yields true, and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields, the switch is empty and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Read-and-zero under the lock clears the pending state that hasPendingBindings reports.
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
