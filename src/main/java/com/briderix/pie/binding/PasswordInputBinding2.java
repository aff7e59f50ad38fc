/*
 * Connects the views of a layout to the fields of PasswordBaseBinding: six password digit fields,
 * a numeric keypad, a second entry area with an edit box and confirm button, and a prompt shown in
 * a QDWebView. mapBindings fills 39 slots, slot 0 for the ConstraintLayout root and one for each
 * id in the table. The private constructor casts the slots in the superclass's parameter order and
 * keeps the root itself. No variables or observable fields exist, so the binding only tracks
 * whether a rebind was requested.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class PasswordInputBinding2 extends PasswordBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots here run up to 38, which is why the constructor asks for 39. The R and
        // com.briderix.pie.R prefixes name the same class, since R is imported from that package.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_pay, 1);
        sViewsWithIds.put(R.id.tv_prompt_withdrawal, 2);
        sViewsWithIds.put(com.briderix.pie.R.id.img_close, 3);
        sViewsWithIds.put(R.id.divider1, 4);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_title, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.layout_content, 7);
        sViewsWithIds.put(R.id.password_name, 8);
        sViewsWithIds.put(R.id.txt_forget_password, 9);
        sViewsWithIds.put(com.briderix.pie.R.id.layout_password, 10);
        sViewsWithIds.put(R.id.txt_password_one, 11);
        sViewsWithIds.put(R.id.txt_password_two, 12);
        sViewsWithIds.put(R.id.txt_password_three, 13);
        sViewsWithIds.put(R.id.txt_password_four, 14);
        sViewsWithIds.put(R.id.txt_password_five, 15);
        sViewsWithIds.put(R.id.txt_password_six, 16);
        sViewsWithIds.put(R.id.divider2, 17);
        sViewsWithIds.put(R.id.layout_content2, 18);
        sViewsWithIds.put(R.id.txt_subject, 19);
        sViewsWithIds.put(R.id.txt_get_password, 20);
        sViewsWithIds.put(R.id.layout_password2, 21);
        sViewsWithIds.put(R.id.edit_password_one2, 22);
        sViewsWithIds.put(R.id.edit_ok_view, 23);
        sViewsWithIds.put(R.id.txt_up_password, 24);
        sViewsWithIds.put(R.id.view_ignored_1, 25);
        sViewsWithIds.put(R.id.layout_key_root, 26);
        sViewsWithIds.put(R.id.key_one, 27);
        sViewsWithIds.put(R.id.key_two, 28);
        sViewsWithIds.put(R.id.key_three, 29);
        sViewsWithIds.put(R.id.key_four, 30);
        sViewsWithIds.put(R.id.key_five, 31);
        sViewsWithIds.put(R.id.key_six, 32);
        sViewsWithIds.put(R.id.key_seven, 33);
        sViewsWithIds.put(R.id.key_eight, 34);
        sViewsWithIds.put(R.id.key_nine, 35);
        sViewsWithIds.put(R.id.key_dot, 36);
        sViewsWithIds.put(R.id.key_zero, 37);
        sViewsWithIds.put(R.id.key_delete, 38);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public PasswordInputBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    private PasswordInputBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameters, so slot numbers jump around: the three
        // divider views in slots 6, 4 and 17 come first, and the keypad slots 27 to 38 follow in
        // the superclass's order. Slot 2, the prompt id, is cast to QDWebView, so a view of
        // another type there fails with a ClassCastException when the binding is built.
        super(bindingComponent, root, 0
                , (View) bindings[6]
                , (View) bindings[4]
                , (View) bindings[17]
                , (Button) bindings[23]
                , (EditText) bindings[22]
                , (ImageView) bindings[3]
                , (FrameLayout) bindings[38]
                , (TextView) bindings[36]
                , (TextView) bindings[34]
                , (TextView) bindings[31]
                , (TextView) bindings[30]
                , (TextView) bindings[35]
                , (TextView) bindings[27]
                , (TextView) bindings[33]
                , (TextView) bindings[32]
                , (TextView) bindings[29]
                , (TextView) bindings[28]
                , (TextView) bindings[37]
                , (ConstraintLayout) bindings[7]
                , (ConstraintLayout) bindings[18]
                , (LinearLayout) bindings[26]
                , (ConstraintLayout) bindings[10]
                , (ConstraintLayout) bindings[21]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[8]
                , (QDWebView) bindings[2]
                , (TextView) bindings[9]
                , (TextView) bindings[20]
                , (TextView) bindings[15]
                , (TextView) bindings[14]
                , (TextView) bindings[11]
                , (TextView) bindings[16]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (TextView) bindings[19]
                , (TextView) bindings[5]
                , (TextView) bindings[24]
                , (View) bindings[25]
        );
        // The root from slot 0 is held by this class rather than the superclass. Its tag is
        // cleared, and setRootTag then stores the binding itself on the root.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Calling invalidateAll last schedules one initial rebind, and only after every view field
        // above has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit this binding uses, and any nonzero value means a rebind is
            // pending.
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
        // With no observable fields the switch has no cases, so a field change never asks for a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The copy and clear happen under the lock, so an invalidateAll racing with this call
            // either lands before the copy or sets the bit again for the next pass.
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
