/*
 * Wraps an inflated layout of labelled text inputs, an image and two buttons in the typed view
 * fields of AlipayFormBaseBinding. The class binds no variables and observes no fields. The public
 * constructor has mapBindings fill a 21-slot array using the id table, and the private constructor
 * casts each slot and passes the views up. After that, invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear one dirty bit, and no view property is ever written.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.briderix.pie.R;

public class AlipayWithdrawBinding extends AlipayFormBaseBinding {

    /**
     * A null value means the layout has no include tags, so mapBindings resolves only the ids
     * listed below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids fill slots 1 to 20, and slot 0 holds the root, which is why mapBindings is asked for
        // 21 slots. Each slot number here must match its cast in the private constructor.
        sViewsWithIds.put(R.id.dialog_ios, 1);
        sViewsWithIds.put(R.id.gl_vertical_center, 2);
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.view11, 4);
        sViewsWithIds.put(R.id.ll_alipay, 5);
        sViewsWithIds.put(R.id.txt_bank_name, 6);
        sViewsWithIds.put(R.id.fl_bank_name, 7);
        sViewsWithIds.put(R.id.edt_alipay_name, 8);
        sViewsWithIds.put(R.id.txt_alipay_account, 9);
        sViewsWithIds.put(R.id.fl_alipay_account, 10);
        sViewsWithIds.put(R.id.edt_alipay_account, 11);
        sViewsWithIds.put(R.id.txt_alipay_nickname, 12);
        sViewsWithIds.put(R.id.fl_alipay_nickname, 13);
        sViewsWithIds.put(R.id.edt_alipay_nickname, 14);
        sViewsWithIds.put(R.id.ll_alipay_tips, 15);
        sViewsWithIds.put(R.id.ll_receipt_qr_code, 16);
        sViewsWithIds.put(R.id.tv_upload_screenshot, 17);
        sViewsWithIds.put(R.id.img_qr_code, 18);
        sViewsWithIds.put(R.id.btn_no, 19);
        sViewsWithIds.put(R.id.btn_yes, 20);
    }

    @NonNull
    private final FrameLayout mRootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * For example, the returned array holds the btn_no Button in slot 19 and the btn_yes Button in
     * slot 20.
     */
    public AlipayWithdrawBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private AlipayWithdrawBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has no cases.
        // The views follow the superclass's parameter order rather than slot order:
        // edt_alipay_account (slot 11) comes before edt_alipay_name (slot 8). A cast throws
        // ClassCastException if the layout changes a view's type.
        super(bindingComponent, root, 0
                , (Button) bindings[19]
                , (Button) bindings[20]
                , (ConstraintLayout) bindings[1]
                , (EditText) bindings[11]
                , (EditText) bindings[8]
                , (EditText) bindings[14]
                , (FrameLayout) bindings[10]
                , (FrameLayout) bindings[13]
                , (FrameLayout) bindings[7]
                , (Guideline) bindings[2]
                , (RoundedImageView) bindings[18]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[9]
                , (TextView) bindings[12]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (View) bindings[4]
        );
        this.mRootLayout = (FrameLayout) bindings[0];
        // mapBindings has already used the root's layout tag, so it is cleared here. setRootTag
        // then attaches this binding to the root view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with a single set bit, so one binding pass is pending as soon as
        // construction finishes.
        invalidateAll();
    }

    /**
     * Marks every binding dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because nothing is bound, and hasPendingBindings only tests for a
            // non-zero value.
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
            // The flag is non-zero from construction until executeBindings clears it, and again
            // after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and keeps nothing, because the class declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no case can match and every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed under the same lock that invalidateAll uses. That zeroing
        // is what makes hasPendingBindings return false afterwards.
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
