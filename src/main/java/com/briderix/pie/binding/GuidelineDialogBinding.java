/*
 * Attaches a two-button dialog layout rooted in a FrameLayout to the seven views its superclass
 * exposes. The public constructor has mapBindings place the root at slot 0 and each id in the
 * table at its listed slot of an eight-slot array. The private constructor casts and forwards
 * those slots, clears the root tag and records itself on the root. Rebinding is tracked by one
 * flag under this object's lock, set by invalidateAll and cleared by executeBindings. No variables
 * are bound, so each rebind pass only resets the flag.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class GuidelineDialogBinding extends GuidelineDialogBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The bindings indices 1 to 7 follow this table, not the
        // field order.
        sViewsWithIds.put(R.id.dialog_ios, 1);
        sViewsWithIds.put(R.id.gl_vertical_center, 2);
        sViewsWithIds.put(com.briderix.pie.R.id.tv_title, 3);
        sViewsWithIds.put(R.id.view11, 4);
        sViewsWithIds.put(com.briderix.pie.R.id.content, 5);
        sViewsWithIds.put(R.id.btn_no, 6);
        sViewsWithIds.put(R.id.btn_yes, 7);
    }
    // views
    @NonNull
    private final FrameLayout mRootView;
    private long mDirtyFlags = -1L;
    public GuidelineDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The array length of 8 is one slot for the root at index 0 plus the seven ids in the
        // table, so a table index of 8 or more would fall outside it.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }
    private GuidelineDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // btnNo and btnYes take slots 6 and 7, the content text takes slot 5 and the title takes
        // slot 3, while slot 4 is cast only to View.
        super(bindingComponent, view, 0
            , (Button) bindings[6]
            , (Button) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (Guideline) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (View) bindings[4]
            );
        this.mRootView = (FrameLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(view);
        // Runs last so the first rebind is requested only after every field and the root tag are
        // in place.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


}
