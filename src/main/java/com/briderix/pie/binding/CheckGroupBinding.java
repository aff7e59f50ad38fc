/*
 * Binds a report table header: a LinearLayout root with an ImageView, a TextView, three CheckBoxes
 * and a Button, whose references live in the parent class. The static table assigns slots 1 to 6
 * to the six ids, and the public constructor maps the view tree into a seven-slot array. The
 * private constructor casts each slot and passes it to the parent in order. It then tags the root
 * with this binding and marks it dirty; with no variables or observable fields, a rebind only
 * clears mDirtyFlags.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

/**
 * Binding of layout/layout_report_account_table_header.
 */
public class CheckGroupBinding extends ReportTableHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrow, 1);
        // R.id.fe, R.id.ff, R.id.fg and R.id.fh take slots 2 to 5. Slot 2 is cast to TextView and
        // slots 3 to 5 to CheckBox, so the view types in the layout at these ids must match.
        sViewsWithIds.put(R.id.fe, 2);
        sViewsWithIds.put(R.id.ff, 3);
        sViewsWithIds.put(R.id.fg, 4);
        sViewsWithIds.put(R.id.fh, 5);
        sViewsWithIds.put(R.id.btn_add, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public CheckGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CheckGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (CheckBox) bindings[3]
            , (CheckBox) bindings[4]
            , (CheckBox) bindings[5]
            , (Button) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and ignores the value; nothing is stored and no rebind
        // is requested.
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
            // Reading and resetting the flags as one step under the lock means an invalidateAll
            // from another thread lands either before (and is consumed here) or after (and stays
            // pending).
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
