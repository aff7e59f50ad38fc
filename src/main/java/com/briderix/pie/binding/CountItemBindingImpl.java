/*
 * Binds a count row layout that has no data variables. The static id table tells mapBindings which
 * slot each view goes into, and the private constructor hands those views to CountItemBinding.
 * mDirtyFlags records whether a rebind is pending. Because nothing is observed, a rebind only
 * clears that flag.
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
 * Count row binding.
 */
public class CountItemBindingImpl extends CountItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending. It is read and written only inside synchronized(this)
     * blocks.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.txt_title, 1);
        // Maps each id to its slot in the bindings array: txt_title to 1, txt_content to 2 and
        // txt_count_amount to 3. Slot 0 is left for the root, which the constructor reads as the
        // LinearLayout.
        CountItemBindingImpl.sViewsWithIds.put(com.briderix.pie.R.id.txt_content, 2);
        CountItemBindingImpl.sViewsWithIds.put(com.briderix.pie.R.id.txt_count_amount, 3);
    }

    public CountItemBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        // Asks for 4 slots: the root plus the three mapped ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, CountItemBindingImpl.sIncludes, CountItemBindingImpl.sViewsWithIds));
    }

    private CountItemBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Reorders the slots into the parent's parameter order. titleText receives array[1] and
        // contentText receives array[2], even though the title comes last in the argument list.
        super(bindingComponent, view, 0, (LinearLayout)array[0], (TextView)array[2], (TextView)array[3], (TextView)array[1]);
        this.mDirtyFlags = -1L;
        // Clears the root's layout tag. setRootTag then stores this binding on the view, so the
        // binding can be found from the view later.
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        // Overwrites the -1 set just above with 1 and schedules a pending-bindings pass.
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
        // Accepts any variable id and value without keeping them, and reports success.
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
            // Clearing the flag under the lock makes hasPendingBindings return false. There is
            // nothing to apply to the views.
            this.mDirtyFlags = 0L;
        }
    }
}
