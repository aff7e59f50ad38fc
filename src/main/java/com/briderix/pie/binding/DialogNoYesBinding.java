/*
 * Wires a dialog layout rooted in a FrameLayout to the five views its superclass holds.
 * mapBindings fills a six-slot array from the view tree, with the id table choosing slots 1 to 5.
 * The private constructor casts each slot to its widget type. A single dirty flag, read and
 * written only inside synchronized blocks on this object, records whether a rebind is due.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class DialogNoYesBinding extends DialogNoYesBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_ios, 1);
        // The value must equal the id set on
        // the ImageView.
        sViewsWithIds.put(com.briderix.pie.R.id.image, 2);
        sViewsWithIds.put(R.id.txt1, 3);
        sViewsWithIds.put(R.id.btn_no, 4);
        sViewsWithIds.put(R.id.btn_yes, 5);
    }
    // views
    @NonNull
    private final FrameLayout mRootView;
    private long mDirtyFlags = -1L;
    public DialogNoYesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Six slots cover the root at index 0 plus the five table entries, so a table index of 6
        // or more would fall outside the array.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }
    private DialogNoYesBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // btnNo and btnYes come from slots 4 and 5, the container from slot 1, the image from slot
        // 2 and the text from slot 3. Swapping two table values therefore swaps which widget each
        // field points at.
        super(bindingComponent, view, 0
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mRootView = (FrameLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(view);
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
            // For example, right after construction the flag is 0x1, so hasPendingBindings returns
            // true. Once this block runs the flag is 0, and the method returns false until
            // invalidateAll sets it again.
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
