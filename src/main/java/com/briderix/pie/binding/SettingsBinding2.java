/*
 * Binds a layout whose root LinearLayout holds one Button and four TextViews that have ids.
 * mapBindings places them into a six-slot array, and the private constructor forwards slots 1 to 5
 * to SettingsBaseBinding, which stores them in final fields. Slot 0 stays here as the root, and
 * the dirty-flag methods only track whether an empty bind pass is due.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

/**
 * Binding of layout/fragment_success_open_account.
 */
public class SettingsBinding2 extends SettingsBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 follow the parameter order of SettingsBaseBinding. For example, site_url
        // maps to slot 4, which becomes siteUrl.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.copy_button, 1);
        sViewsWithIds.put(R.id.download_url, 2);
        sViewsWithIds.put(R.id.psd, 3);
        sViewsWithIds.put(R.id.site_url, 4);
        sViewsWithIds.put(R.id.user, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public SettingsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 is the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to Button and slots 2 to 5 to TextView. These casts must match the views
        // in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marking the binding dirty last, after the root tag is set, schedules the first bind pass
        // once every field is assigned.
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
        // Any id is accepted and ignored, and the call returns true.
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
            // The flags are cleared under the shared lock, and no view is written during the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
