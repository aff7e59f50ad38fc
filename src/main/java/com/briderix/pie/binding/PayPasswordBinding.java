/*
 * Binds a payment-password screen laid out in a ConstraintLayout. The screen has a pay header
 * area, an amount line, six password cells, a forget-password text and a keypad of digit keys, a
 * dot key and a delete key. mapBindings fills 29 slots, one for the root and 28 from VIEW_IDS, and
 * the private constructor hands all 28 child views to PayPasswordBindingBase. No variables or
 * observable fields are bound, so the remaining methods only keep the dirty flag that marks a
 * pending rebind.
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
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class PayPasswordBinding extends PayPasswordBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Indices run from 1 to 28 without gaps. The six password cells take 9 to 14 and the
        // keypad container 16. Keys one to nine take 17 to 25, then dot 26, zero 27 and delete 28.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.layout_pay, 1);
        VIEW_IDS.put(com.briderix.pie.R.id.c16, 2);
        VIEW_IDS.put(com.briderix.pie.R.id.yr, 3);
        VIEW_IDS.put(R.id.divider, 4);
        VIEW_IDS.put(R.id.layout_content, 5);
        VIEW_IDS.put(R.id.txt_amount_desc, 6);
        VIEW_IDS.put(com.briderix.pie.R.id.bq8, 7);
        VIEW_IDS.put(com.briderix.pie.R.id.ac6, 8);
        VIEW_IDS.put(R.id.txt_password_one, 9);
        VIEW_IDS.put(R.id.txt_password_two, 10);
        VIEW_IDS.put(R.id.txt_password_three, 11);
        VIEW_IDS.put(R.id.txt_password_four, 12);
        VIEW_IDS.put(R.id.txt_password_five, 13);
        VIEW_IDS.put(R.id.txt_password_six, 14);
        VIEW_IDS.put(R.id.txt_forget_password, 15);
        VIEW_IDS.put(R.id.layout_key_root, 16);
        VIEW_IDS.put(R.id.key_one, 17);
        VIEW_IDS.put(R.id.key_two, 18);
        VIEW_IDS.put(R.id.key_three, 19);
        VIEW_IDS.put(R.id.key_four, 20);
        VIEW_IDS.put(R.id.key_five, 21);
        VIEW_IDS.put(R.id.key_six, 22);
        VIEW_IDS.put(R.id.key_seven, 23);
        VIEW_IDS.put(R.id.key_eight, 24);
        VIEW_IDS.put(R.id.key_nine, 25);
        VIEW_IDS.put(R.id.key_dot, 26);
        VIEW_IDS.put(R.id.key_zero, 27);
        VIEW_IDS.put(R.id.key_delete, 28);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public PayPasswordBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is one more than the highest index in VIEW_IDS, since slot 0 is the root. Adding a
        // view means a new index 29 and a count of 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, INCLUDES, VIEW_IDS));
    }

    private PayPasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. The divider
        // (slot 4) comes first as a plain View. The keys arrive as delete (28, a FrameLayout),
        // then dot, eight, five, four, nine, one, seven, six, three, two and zero. The password
        // cells likewise arrive as five, four, one, six, three, two (slots 13, 12, 9, 14, 11, 10).
        // Swapping two TextView arguments would compile but bind the wrong views.
        super(bindingComponent, root, 0
                , (View) bindings[4]
                , (ImageView) bindings[3]
                , (FrameLayout) bindings[28]
                , (TextView) bindings[26]
                , (TextView) bindings[24]
                , (TextView) bindings[21]
                , (TextView) bindings[20]
                , (TextView) bindings[25]
                , (TextView) bindings[17]
                , (TextView) bindings[23]
                , (TextView) bindings[22]
                , (TextView) bindings[19]
                , (TextView) bindings[18]
                , (TextView) bindings[27]
                , (ConstraintLayout) bindings[5]
                , (LinearLayout) bindings[16]
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[15]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (TextView) bindings[9]
                , (TextView) bindings[14]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[2]
        );
        // The root is read from slot 0 only after the base fields are set, then untagged and
        // registered.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit, 0x1, marks the whole binding for a rebind.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
            dirtyFlags = this.dirtyFlags;
            // Takes and clears the flags atomically; nothing follows, so no view changes on a
            // rebind.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
