/*
 * Binds a phone login layout, rooted in a LinearLayout, to LoginBaseBinding. Seventeen ids map to
 * slots 1 to 17, and mapBindings fills an eighteen-slot array from the root. The private
 * constructor casts each slot into the superclass parameter order, which groups views by type
 * rather than by slot. Callers reach the title bar views, the edit field, the button and the
 * progress bar only through the superclass fields. No variables are bound, so the dirty flag only
 * records requested rebinds.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class PhoneLoginBinding extends LoginBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Some ids come through the imported R class and others through the fully qualified
        // com.briderix.pie.R; both name the same class, so they resolve to the same values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_title, 1);
        sViewsWithIds.put(com.briderix.pie.R.id.layout_title_left, 2);
        sViewsWithIds.put(R.id.tv_title_back, 3);
        sViewsWithIds.put(com.briderix.pie.R.id.iv_title_back, 4);
        sViewsWithIds.put(R.id.iv_game_b_title_left_btn, 5);
        sViewsWithIds.put(R.id.layout_title_right, 6);
        sViewsWithIds.put(R.id.img_right_setting, 7);
        sViewsWithIds.put(com.briderix.pie.R.id.tv_title_right, 8);
        sViewsWithIds.put(com.briderix.pie.R.id.layout_title_extra, 9);
        sViewsWithIds.put(R.id.tv_game_b_title_right, 10);
        sViewsWithIds.put(com.briderix.pie.R.id.iv_title_extra, 11);
        sViewsWithIds.put(R.id.load_progress, 12);
        sViewsWithIds.put(com.briderix.pie.R.id.tv_hint, 13);
        sViewsWithIds.put(com.briderix.pie.R.id.edit_input, 14);
        sViewsWithIds.put(R.id.get_password, 15);
        sViewsWithIds.put(R.id.txt_phone, 16);
        sViewsWithIds.put(R.id.edit_ok, 17);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;
    public PhoneLoginBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PhoneLoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 14 comes first because the superclass takes the EditText as its first view; the
        // four ImageView and six TextView slots are the ones most at risk, since a wrong index
        // among them still casts without error.
        super(bindingComponent, root, 0
            , (EditText) bindings[14]
            , (Button) bindings[17]
            , (TextView) bindings[15]
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[9]
            , (ProgressBar) bindings[12]
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[16]
            );
        // Slot 0 is the root view itself; it is kept here rather than passed to the superclass.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing to zero is what lets hasPendingBindings return false after a rebind pass.
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
