/*
 * Binds a quiz layout made of two guidelines, a content layout and two text views under a root
 * ConstraintLayout. mapBindings fills a six-slot array from the static id table, and the private
 * constructor hands those views to BaseQuizBinding. With no variables or observed fields, the
 * dirty flag is the only state: invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it.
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

public class IssueEmptyBinding2 extends BaseQuizBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    private long mDirtyFlags;
    
    static {
        // Null because this layout includes no other binding layouts.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.guide_vertical1, 1);
        IssueEmptyBinding2.sViewsWithIds.put(R.id.guide_horizontal1, 2);
        IssueEmptyBinding2.sViewsWithIds.put(R.id.txt_issue, 3);
        IssueEmptyBinding2.sViewsWithIds.put(R.id.layout_content, 4);
        IssueEmptyBinding2.sViewsWithIds.put(R.id.txt_empty, 5);
    }
    
    public IssueEmptyBinding2(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // Six slots: the root at 0 plus the five listed ids at 1 to 5.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, IssueEmptyBinding2.sIncludes, IssueEmptyBinding2.sViewsWithIds));
    }
    
    private IssueEmptyBinding2(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Arguments run in alphabetical order of the id names, with the root last. For example,
        // guide_horizontal1 in slot 2 comes before guide_vertical1 in slot 1, and txt_empty in
        // slot 5 before txt_issue in slot 3. Swapping two indices of the same type still compiles
        // but gives the base fields the wrong views.
        super(dataBindingComponent, view, 0, (Guideline)array[2], (Guideline)array[1], (ConstraintLayout)array[4], (TextView)array[5], (TextView)array[3], (ConstraintLayout)array[0]);
        this.mDirtyFlags = -1L;
        // rootLayout is inherited from the base class. Its mapping tag is cleared before
        // setRootTag attaches this binding to the root view.
        this.rootLayout.setTag((Object)null);
        this.setRootTag(view);
        // Marks the binding dirty and asks for a rebind, so a freshly built binding always runs
        // executeBindings once.
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag value this binding sets; any nonzero value means work is pending.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Nothing is observed, so every change is declined.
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
        // Every variable id is accepted and its value ignored.
        return true;
    }
}
