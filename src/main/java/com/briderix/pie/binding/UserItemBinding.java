/*
 * Binds six views into BaseUserItemBinding: a root LinearLayout in slot 0, four TextViews in slots
 * 1 to 4 and a FrameLayout in slot 5. Nothing is bound to data. invalidateAll sets mDirtyFlags and
 * requests a rebind, and executeBindings clears it.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class UserItemBinding extends BaseUserItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.name, 1);
        VIEWS_WITH_IDS.put(R.id.user_id, 2);
        VIEWS_WITH_IDS.put(com.briderix.pie.R.id.alt, 3);
        VIEWS_WITH_IDS.put(R.id.count, 4);
        VIEWS_WITH_IDS.put(R.id.btn, 5);
    }


    /**
     * -1L, with every bit set, until invalidateAll in the constructor writes 1L.
     */
    private long mDirtyFlags = -1L;

    public UserItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus indexes 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }


    private UserItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes btn (slot 5) first and the root third. Each cast has to match the view
        // type in the layout, or a ClassCastException is thrown.
        super(bindingComponent, root, 0, (FrameLayout) bindings[5], (TextView) bindings[4],
                (LinearLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[1],
                (TextView) bindings[2]);
        // Clears the root's marker tag used by mapBindings.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings() clears the flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
