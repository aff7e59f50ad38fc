/*
 * Finds the six named views of a login form through an id-to-slot map and passes them to the
 * parent class, which stores them. With no variables bound, the class keeps only the dirty-bit
 * bookkeeping that says a pass is owed.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class LoginFormBindingImpl extends LoginFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry only takes effect if that id is in the
        // inflated layout.
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 1 to 6 of the array mapBindings returns; slot 0 stays the root.
        sViewsWithIds.put(R.id.b6q, 1);
        sViewsWithIds.put(com.briderix.pie.R.id.title, 2);
        sViewsWithIds.put(com.briderix.pie.R.id.edt_ok, 3);
        sViewsWithIds.put(com.briderix.pie.R.id.img_log, 4);
        sViewsWithIds.put(R.id.qt, 5);
        sViewsWithIds.put(R.id.a6t, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootView;

    public LoginFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root and the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LoginFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slots are read out of sequence: the
        // input field comes first from slot 5 and the back image last from slot 1.
        super(bindingComponent, root, 0
            , (EditText) bindings[5]
            , (Button) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            );
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, 0x1, marks a pending pass; no variable bits exist.
                mDirtyFlags = 0x1L;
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
            // The pass clears the bit and binds nothing, so it ends with no pending work.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
