/*
 * Binds a password-setting form to the fields of FormBaseBinding: account and password edit boxes,
 * a confirm edit box, two eye toggles held as CheckBoxes, three MaterialButtons named strong,
 * midium and easy, and a submit button. mapBindings fills 19 slots from the ConstraintLayout root
 * and the id table. The private constructor casts the slots into the superclass's parameter order,
 * then tags the root and marks the binding dirty. The class holds no variables, so its rebind step
 * only clears the dirty flag.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.briderix.pie.R;

public class SetPasswordBinding2 extends FormBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each layout id maps to a slot in the bindings array. Slot 0 is the root, which needs no
        // id, so the ids run from 1 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 1);
        sViewsWithIds.put(com.briderix.pie.R.id.edt_account, 2);
        sViewsWithIds.put(R.id.linearLayout2, 3);
        sViewsWithIds.put(com.briderix.pie.R.id.edt_password, 4);
        sViewsWithIds.put(R.id.img_pasw_eye, 5);
        sViewsWithIds.put(com.briderix.pie.R.id.rl_strength, 6);
        sViewsWithIds.put(com.briderix.pie.R.id.tv_strength, 7);
        sViewsWithIds.put(R.id.strong, 8);
        sViewsWithIds.put(R.id.midium, 9);
        sViewsWithIds.put(R.id.easy, 10);
        sViewsWithIds.put(R.id.linearLayout5, 11);
        sViewsWithIds.put(R.id.edt_againpassword, 12);
        sViewsWithIds.put(R.id.img_pasw_confirm_eye, 13);
        sViewsWithIds.put(R.id.btn_sure, 14);
        sViewsWithIds.put(R.id.textView67, 15);
        sViewsWithIds.put(R.id.textView68, 16);
        // password_focus_layout and tips_less take slots 17 and 18, so together with the root the
        // table needs the 19 slots requested below.
        sViewsWithIds.put(com.briderix.pie.R.id.password_focus_layout, 17);
        sViewsWithIds.put(com.briderix.pie.R.id.tips_less, 18);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public SetPasswordBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private SetPasswordBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // The parameters follow the superclass order. The eye toggles in slots 13 and 5 are cast
        // to CheckBox, and the last two arguments, slots 17 and 18, are a plain View and a
        // TextView.
        super(bindingComponent, root, 0
                , (Button) bindings[14]
                , (MaterialButton) bindings[10]
                , (EditText) bindings[12]
                , (EditText) bindings[2]
                , (EditText) bindings[4]
                , (CheckBox) bindings[13]
                , (CheckBox) bindings[5]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[11]
                , (MaterialButton) bindings[9]
                , (RelativeLayout) bindings[6]
                , (MaterialButton) bindings[8]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[7]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[18]
        );
        // Slot 0 holds the root. Clearing its tag and then calling setRootTag leaves the binding
        // itself attached to the root view.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit in use. invalidateAll sets it, and requestRebind schedules
            // executeBindings to clear it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so every change reports false and triggers nothing.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing inside the lock keeps a concurrent invalidateAll from being
            // cleared without a rebind.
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
