/*
 * Binds the views of a payment dialog layout to the fields of FragmentPayDialogBinding: title,
 * close icon, amount, account and balance texts, six password digit fields, a numeric keypad and a
 * prompt shown in a QDWebView. The public constructor lets mapBindings fill 36 slots from the root
 * and the id table. The private constructor casts each slot in the superclass's parameter order,
 * keeps the ConstraintLayout root, tags it and schedules a first rebind. Nothing is bound from
 * data, so rebinding only clears the dirty flag.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;
import com.briderix.pie.ui.game.QDWebView;

public class PayKeypadBinding extends FragmentPayDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 35 ids in slots 1 to 35 plus the root in slot 0 give the count of 36 passed to
        // mapBindings. A new id needs the next free slot and a larger count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_pay, 1);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_title, 2);
        sViewsWithIds.put(com.briderix.pie.R.id.img_close, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.layout_content, 5);
        sViewsWithIds.put(R.id.txt_subject, 6);
        sViewsWithIds.put(R.id.txt_amount_desc, 7);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_amount, 8);
        sViewsWithIds.put(R.id.txt_account, 9);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_balance, 10);
        sViewsWithIds.put(com.briderix.pie.R.id.layout_password, 11);
        sViewsWithIds.put(R.id.txt_password_one, 12);
        sViewsWithIds.put(R.id.txt_password_two, 13);
        sViewsWithIds.put(R.id.txt_password_three, 14);
        sViewsWithIds.put(R.id.txt_password_four, 15);
        sViewsWithIds.put(R.id.txt_password_five, 16);
        sViewsWithIds.put(R.id.txt_password_six, 17);
        sViewsWithIds.put(R.id.tv_prompt_withdrawal, 18);
        sViewsWithIds.put(R.id.txt_up_password, 19);
        sViewsWithIds.put(R.id.txt_forget_password, 20);
        sViewsWithIds.put(R.id.view_ignored_1, 21);
        sViewsWithIds.put(R.id.layout_key_root, 22);
        sViewsWithIds.put(R.id.key_one, 23);
        sViewsWithIds.put(R.id.key_two, 24);
        sViewsWithIds.put(R.id.key_three, 25);
        sViewsWithIds.put(R.id.key_four, 26);
        sViewsWithIds.put(R.id.key_five, 27);
        sViewsWithIds.put(R.id.key_six, 28);
        sViewsWithIds.put(R.id.key_seven, 29);
        sViewsWithIds.put(R.id.key_eight, 30);
        sViewsWithIds.put(R.id.key_nine, 31);
        sViewsWithIds.put(R.id.key_dot, 32);
        sViewsWithIds.put(R.id.key_zero, 33);
        sViewsWithIds.put(R.id.key_delete, 34);
        // txt_comment takes the last slot, 35, and is also passed last to the superclass
        // constructor.
        sViewsWithIds.put(com.briderix.pie.R.id.txt_comment, 35);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public PayKeypadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private PayKeypadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 18, the prompt id, is cast to QDWebView and slot 34, the delete key, to
        // FrameLayout, while every other key is a TextView. A layout whose views have other types
        // fails here with a ClassCastException.
        super(bindingComponent, root, 0
                , (View) bindings[4]
                , (ImageView) bindings[3]
                , (FrameLayout) bindings[34]
                , (TextView) bindings[32]
                , (TextView) bindings[30]
                , (TextView) bindings[27]
                , (TextView) bindings[26]
                , (TextView) bindings[31]
                , (TextView) bindings[23]
                , (TextView) bindings[29]
                , (TextView) bindings[28]
                , (TextView) bindings[25]
                , (TextView) bindings[24]
                , (TextView) bindings[33]
                , (ConstraintLayout) bindings[5]
                , (LinearLayout) bindings[22]
                , (ConstraintLayout) bindings[11]
                , (ConstraintLayout) bindings[1]
                , (QDWebView) bindings[18]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[20]
                , (TextView) bindings[16]
                , (TextView) bindings[15]
                , (TextView) bindings[12]
                , (TextView) bindings[17]
                , (TextView) bindings[14]
                , (TextView) bindings[13]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[19]
                , (View) bindings[21]
            , (android.widget.TextView) bindings[35]
        );
        // The root ConstraintLayout sits in slot 0 and is held only by this class, not by the
        // superclass.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks the whole layout dirty. It also replaces the all-ones start
            // value, because the field initializer runs before the constructor body reaches
            // invalidateAll.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        synchronized (this) {
            // Clearing the field under the lock is what makes hasPendingBindings report false
            // until the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
