/*
 * Connects the views of a search screen layout to the fields of EmojiSearchBaseBinding. Seven view
 * ids are mapped to slots 1 to 7, and mapBindings fills an eight-slot array from the root. The
 * private constructor casts each slot and passes them in the order the superclass constructor
 * expects, which differs from slot order. No data variables are bound, so the dirty flag only
 * records that a rebind was requested and is cleared when executeBindings runs.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.R;

public class EmojiSearchBinding extends EmojiSearchBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_result, 1);
        sViewsWithIds.put(R.id.ivEmo, 2);
        sViewsWithIds.put(com.briderix.pie.R.id.edit_search, 3);
        sViewsWithIds.put(com.briderix.pie.R.id.iv_search, 4);
        // The view in slot 5 is cast to TextView.
        sViewsWithIds.put(com.briderix.pie.R.id.back, 5);
        sViewsWithIds.put(com.briderix.pie.R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.no_data, 7);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;
    public EmojiSearchBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EmojiSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor's parameters, not slot numbers;
        // swapping two casts would either throw ClassCastException or give a field another view of
        // the same type.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (EditText) bindings[3]
            , (TextView) bindings[7]
            , (RecyclerView) bindings[6]
            , (LinearLayout) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 after construction replaces the initial -1, so hasPendingBindings
                // stays true until executeBindings clears it.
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
        // Returns true for any variable id without storing the value, since this binding has no
        // variable fields to update.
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
        // batch finished
    }
}
