/*
 * Binds a layout with eight numbered text views, two guidelines, an issue text and a content
 * layout to IssueSevEvBindingBase. The static table puts twelve ids into slots 1 to 12 of a
 * 13-slot array filled by mapBindings, with the root ConstraintLayout in slot 0. The private
 * constructor casts each slot to the base class's view types. The only state is a dirty flag:
 * invalidateAll sets it, hasPendingBindings reports it, and executeBindings clears it, because
 * nothing is bound or observed.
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

public class IssueNumbersSevEvBinding extends IssueSevEvBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    private long mDirtyFlags;
    
    static {
        // No included layouts, so no slot holds a nested binding.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.guide_vertical1, 1);
        IssueNumbersSevEvBinding.sViewsWithIds.put(R.id.guide_horizontal1, 2);
        IssueNumbersSevEvBinding.sViewsWithIds.put(R.id.txt_issue, 3);
        IssueNumbersSevEvBinding.sViewsWithIds.put(R.id.layout_content, 4);
        IssueNumbersSevEvBinding.sViewsWithIds.put(R.id.txt_num_one, 5);
        IssueNumbersSevEvBinding.sViewsWithIds.put(R.id.txt_num_two, 6);
        IssueNumbersSevEvBinding.sViewsWithIds.put(R.id.txt_num_three, 7);
        IssueNumbersSevEvBinding.sViewsWithIds.put(R.id.txt_num_four, 8);
        IssueNumbersSevEvBinding.sViewsWithIds.put(R.id.txt_num_five, 9);
        IssueNumbersSevEvBinding.sViewsWithIds.put(R.id.txt_num_six, 10);
        IssueNumbersSevEvBinding.sViewsWithIds.put(R.id.txt_num_sev, 11);
        IssueNumbersSevEvBinding.sViewsWithIds.put(R.id.txt_num_ev, 12);
    }
    
    public IssueNumbersSevEvBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // 13 slots: twelve listed ids plus the root at index 0.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 13, IssueNumbersSevEvBinding.sIncludes, IssueNumbersSevEvBinding.sViewsWithIds));
    }
    
    private IssueNumbersSevEvBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The argument order is alphabetical by id name: guidelines, layout_content, txt_issue,
        // then ev (12), five (9), four (8), one (5), sev (11), six (10), three (7), two (6), and
        // the root (0) at the end. Keep these indices in step with the static table; a mismatch
        // between TextViews is silent.
        super(dataBindingComponent, view, 0, (Guideline)array[2], (Guideline)array[1], (ConstraintLayout)array[4], (TextView)array[3], (TextView)array[12], (TextView)array[9], (TextView)array[8], (TextView)array[5], (TextView)array[11], (TextView)array[10], (TextView)array[7], (TextView)array[6], (ConstraintLayout)array[0]);
        this.mDirtyFlags = -1L;
        // Clears the mapping tag on the inherited layoutRow field, then stores this binding as the
        // root view's tag.
        this.layoutRow.setTag((Object)null);
        this.setRootTag(view);
        // Starting dirty guarantees one executeBindings pass after construction.
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single flag value 1 is set under the lock shared with executeBindings.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever invalidateAll has run since the last executeBindings.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Nothing is observed; every change is declined.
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
        // Variables are not supported; any id is accepted and the value dropped.
        return true;
    }
}
