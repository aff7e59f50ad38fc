/*
 * Binds a layout with six numbered text views, two guidelines, an issue text and a content layout
 * to IssueSixBindingBase. The root ConstraintLayout takes slot 0 and ten listed ids take slots 1
 * to 10 of the array mapBindings returns. The private constructor hands the cast views to the base
 * class. The rebind cycle only sets and clears a dirty flag, since nothing is bound or observed.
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

public class IssueNumbersSixBinding extends IssueSixBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    private long mDirtyFlags;
    
    static {
        // Null since no binding layouts are included.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.guide_vertical1, 1);
        IssueNumbersSixBinding.sViewsWithIds.put(R.id.guide_horizontal1, 2);
        IssueNumbersSixBinding.sViewsWithIds.put(R.id.txt_issue, 3);
        IssueNumbersSixBinding.sViewsWithIds.put(R.id.layout_content, 4);
        IssueNumbersSixBinding.sViewsWithIds.put(R.id.txt_num_one, 5);
        IssueNumbersSixBinding.sViewsWithIds.put(R.id.txt_num_two, 6);
        IssueNumbersSixBinding.sViewsWithIds.put(R.id.txt_num_three, 7);
        IssueNumbersSixBinding.sViewsWithIds.put(R.id.txt_num_four, 8);
        IssueNumbersSixBinding.sViewsWithIds.put(R.id.txt_num_five, 9);
        IssueNumbersSixBinding.sViewsWithIds.put(R.id.txt_num_six, 10);
    }
    
    public IssueNumbersSixBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // Eleven slots: the root plus ten ids. For example, txt_num_six lands in slot 10.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 11, IssueNumbersSixBinding.sIncludes, IssueNumbersSixBinding.sViewsWithIds));
    }
    
    private IssueNumbersSixBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The order is alphabetical by id: guide_horizontal1 (2), guide_vertical1 (1),
        // layout_content (4), txt_issue (3), five (9), four (8), one (5), six (10), three (7), two
        // (6), then the root (0). Indices must track the static table, since swapped TextView
        // slots raise no error.
        super(dataBindingComponent, view, 0, (Guideline)array[2], (Guideline)array[1], (ConstraintLayout)array[4], (TextView)array[3], (TextView)array[9], (TextView)array[8], (TextView)array[5], (TextView)array[10], (TextView)array[7], (TextView)array[6], (ConstraintLayout)array[0]);
        this.mDirtyFlags = -1L;
        // Removes the mapping tag from the inherited rootLayout before the binding is stored on
        // the root view.
        this.rootLayout.setTag((Object)null);
        this.setRootTag(view);
        // Sets the flag and schedules the first rebind.
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is written under the lock shared with hasPendingBindings and
            // executeBindings.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until the scheduled executeBindings clears the flag.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Always false: no field is observed.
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
        // No variables exist; any id is accepted and ignored.
        return true;
    }
}
