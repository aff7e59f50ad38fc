/*
 * Binds a layout with five numbered text views, two guidelines, an issue text and a content layout
 * to IssueFiveBindingBase. The static table maps nine ids into slots 1 to 9 of a ten-slot array,
 * slot 0 being the root ConstraintLayout, and the private constructor casts the slots into the
 * base fields. With nothing bound or observed, a rebind just clears the dirty flag that
 * invalidateAll set.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class IssueNumbersFiveBinding extends IssueFiveBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    private long mDirtyFlags;
    
    static {
        // No included layouts in this binding.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.guide_vertical1, 1);
        IssueNumbersFiveBinding.sViewsWithIds.put(R.id.guide_horizontal1, 2);
        IssueNumbersFiveBinding.sViewsWithIds.put(R.id.txt_issue, 3);
        IssueNumbersFiveBinding.sViewsWithIds.put(R.id.layout_content, 4);
        IssueNumbersFiveBinding.sViewsWithIds.put(R.id.txt_num_one, 5);
        IssueNumbersFiveBinding.sViewsWithIds.put(R.id.txt_num_two, 6);
        IssueNumbersFiveBinding.sViewsWithIds.put(R.id.txt_num_three, 7);
        IssueNumbersFiveBinding.sViewsWithIds.put(R.id.txt_num_four, 8);
        IssueNumbersFiveBinding.sViewsWithIds.put(R.id.txt_num_five, 9);
    }
    
    public IssueNumbersFiveBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // Ten slots: one root plus nine ids. For example, txt_num_five takes slot 9.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 10, IssueNumbersFiveBinding.sIncludes, IssueNumbersFiveBinding.sViewsWithIds));
    }
    
    private IssueNumbersFiveBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The order follows the id names alphabetically: guide_horizontal1 (2), guide_vertical1
        // (1), layout_content (4), txt_issue (3), then five (9), four (8), one (5), three (7), two
        // (6), and the root (0) last. Indices must match the static table or views end up in the
        // wrong fields.
        super(dataBindingComponent, view, 0, (Guideline)array[2], (Guideline)array[1], (ConstraintLayout)array[4], (TextView)array[3], (TextView)array[9], (TextView)array[8], (TextView)array[5], (TextView)array[7], (TextView)array[6], (ConstraintLayout)array[0]);
        this.mDirtyFlags = -1L;
        // Clears the inherited rootLayout's mapping tag before the binding is stored on the root
        // view.
        this.rootLayout.setTag((Object)null);
        this.setRootTag(view);
        // Makes the first rebind run by starting dirty.
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending; 1 is the only one used.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock used when the flag is set or cleared.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Declines every field change, since none is observed.
        return false;
    }
    
    @Override
    protected void executeBindings() {
        // No bound expressions; only the dirty flags are cleared.
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Accepts any variable id and keeps nothing.
        return true;
    }
}
