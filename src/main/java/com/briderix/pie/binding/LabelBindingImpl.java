/*
 * Binds a label layout that has no data variables. mapBindings puts txt_label into slot 1 and the
 * root into slot 0, and the constructor passes both to LabelBinding. mDirtyFlags tracks a pending
 * rebind, and executeBindings simply clears it.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class LabelBindingImpl extends LabelBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Rebind-pending flag guarded by synchronized(this). It starts at -1 in the constructor and
     * becomes 1 in invalidateAll.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.txt_label, 1);
    }

    public LabelBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        // 2 slots: the root and txt_label.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, LabelBindingImpl.sIncludes, LabelBindingImpl.sViewsWithIds));
    }

    private LabelBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // array[0] is cast to the ConstraintLayout root and array[1] to the label TextView.
        super(bindingComponent, view, 0, (ConstraintLayout)array[0], (TextView)array[1]);
        this.mDirtyFlags = -1L;
        // Clears the root's layout tag, then stores this binding on the root view.
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Returns true for any variable id and keeps nothing.
        return true;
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
            final long mDirtyFlags = this.mDirtyFlags;
            // Resets the flag so hasPendingBindings reports false. No view changes.
            this.mDirtyFlags = 0L;
        }
    }
}
