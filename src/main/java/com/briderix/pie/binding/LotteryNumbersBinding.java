/*
 * Binds a five-number result row to ItemInstantBResultBinding. mapBindings builds a nine-slot
 * array, with the root in slot 0 and the eight views with ids in slots 1 to 8. The private
 * constructor casts slots 1 to 7 to TextView and slot 8 to View for the base class. The
 * constructor ends with invalidateAll, so every new instance starts with a rebind pending, which
 * executeBindings resolves by clearing the flag.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

/**
 * Binding of layout/item_instantb_result.
 */
public class LotteryNumbersBinding extends ItemInstantBResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_issue, 1);
        sViewsWithIds.put(R.id.txt_number1, 2);
        sViewsWithIds.put(R.id.txt_number2, 3);
        sViewsWithIds.put(R.id.txt_number3, 4);
        sViewsWithIds.put(R.id.txt_number4, 5);
        sViewsWithIds.put(R.id.txt_number5, 6);
        sViewsWithIds.put(R.id.txt_state, 7);
        sViewsWithIds.put(R.id.wait, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LotteryNumbersBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the root slot plus eight ids; a smaller size would leave no room for slot 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LotteryNumbersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (View) bindings[8]
            );
        // Slot 0 is the inflated root and is cast to LinearLayout, so the layout's top view must
        // be of that class.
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
            // The check runs under the lock, so a flag set on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and drops the value.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
