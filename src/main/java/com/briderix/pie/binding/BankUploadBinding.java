/*
 * Maps an inflated layout of labels, one text input, an image and two buttons onto the fields of
 * BankUploadBaseBinding, with no variables and no observed fields. mapBindings fills a 14-slot
 * array from the id table, and the private constructor casts each slot and passes the views up.
 * The remaining methods only manage the dirty bit that hasPendingBindings reports.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.briderix.pie.R;

public class BankUploadBinding extends BankUploadBaseBinding {

    /**
     * A null value means there are no include tags to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids take slots 1 to 13, and slot 0 is the root, which gives the 14 passed to
        // mapBindings. Renumbering an id also means updating its cast below.
        sViewsWithIds.put(R.id.dialog_ios, 1);
        sViewsWithIds.put(R.id.gl_vertical_center, 2);
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.view11, 4);
        sViewsWithIds.put(R.id.txt_bank_name, 5);
        sViewsWithIds.put(R.id.fl_bank_name, 6);
        sViewsWithIds.put(R.id.tv_bank_name_hint, 7);
        sViewsWithIds.put(R.id.edt_bank_name, 8);
        sViewsWithIds.put(R.id.view22, 9);
        sViewsWithIds.put(R.id.tv_upload_screenshot, 10);
        sViewsWithIds.put(R.id.img_qr_code, 11);
        sViewsWithIds.put(R.id.btn_no, 12);
        sViewsWithIds.put(R.id.btn_yes, 13);
    }

    @NonNull
    private final FrameLayout mRootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public BankUploadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, slot 8 of the result holds the edt_bank_name EditText and slot 11 holds the
        // RoundedImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private BankUploadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed. The views go in the superclass's parameter order, so the
        // TextViews arrive as slots 7, 10, 5 and then 3, not in slot order.
        super(bindingComponent, root, 0
                , (Button) bindings[12]
                , (Button) bindings[13]
                , (ConstraintLayout) bindings[1]
                , (EditText) bindings[8]
                , (FrameLayout) bindings[6]
                , (Guideline) bindings[2]
                , (RoundedImageView) bindings[11]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (View) bindings[4]
                , (View) bindings[9]
        );
        this.mRootLayout = (FrameLayout) bindings[0];
        // The root's layout tag has already served mapBindings and is cleared here. setRootTag
        // then links this binding to the root.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Leaves one pass pending, so hasPendingBindings returns true until executeBindings runs.
        invalidateAll();
    }

    /**
     * Marks every binding dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 replaces the starting value of -1. With nothing bound, a single bit is enough
            // for the non-zero test.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and returns true without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no case exists and the method returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing happens under the lock shared with invalidateAll and hasPendingBindings. No view
        // is touched.
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
