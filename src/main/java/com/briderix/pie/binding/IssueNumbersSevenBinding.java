/*
 * Binds a layout with seven numbered text views, an image view, two guidelines, an issue text and
 * a content layout to IssueSevenBindingBase. mapBindings fills a 13-slot array from the id table,
 * with the root ConstraintLayout at slot 0, and the private constructor casts each slot, including
 * one ImageView, into the base fields. With no variables or observed fields, the rebind cycle only
 * sets and clears a dirty flag.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class IssueNumbersSevenBinding extends IssueSevenBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    private long mDirtyFlags;
    
    static {
        // No included layouts for this binding.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.guide_vertical1, 1);
        IssueNumbersSevenBinding.sViewsWithIds.put(R.id.guide_horizontal1, 2);
        IssueNumbersSevenBinding.sViewsWithIds.put(R.id.txt_issue, 3);
        IssueNumbersSevenBinding.sViewsWithIds.put(R.id.layout_content, 4);
        IssueNumbersSevenBinding.sViewsWithIds.put(R.id.txt_num_one, 5);
        IssueNumbersSevenBinding.sViewsWithIds.put(R.id.txt_num_two, 6);
        IssueNumbersSevenBinding.sViewsWithIds.put(R.id.txt_num_three, 7);
        IssueNumbersSevenBinding.sViewsWithIds.put(R.id.txt_num_four, 8);
        IssueNumbersSevenBinding.sViewsWithIds.put(R.id.txt_num_five, 9);
        IssueNumbersSevenBinding.sViewsWithIds.put(R.id.txt_num_six, 10);
        // img_icon takes slot 11, between txt_num_six at 10 and txt_num_seven at 12.
        IssueNumbersSevenBinding.sViewsWithIds.put(com.briderix.pie.R.id.img_icon, 11);
        IssueNumbersSevenBinding.sViewsWithIds.put(R.id.txt_num_seven, 12);
    }
    
    public IssueNumbersSevenBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // 13 = 12 ids + root. Adding or removing an id changes this count and the indices below.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 13, IssueNumbersSevenBinding.sIncludes, IssueNumbersSevenBinding.sViewsWithIds));
    }
    
    private IssueNumbersSevenBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Arguments follow alphabetical id order: guide_horizontal1 (2), guide_vertical1 (1),
        // img_icon (11), layout_content (4), txt_issue (3), five (9), four (8), one (5), seven
        // (12), six (10), three (7), two (6), then the root (0). If the view with id img_icon is
        // not an ImageView, the cast throws ClassCastException here.
        super(dataBindingComponent, view, 0, (Guideline)array[2], (Guideline)array[1], (ImageView)array[11], (ConstraintLayout)array[4], (TextView)array[3], (TextView)array[9], (TextView)array[8], (TextView)array[5], (TextView)array[12], (TextView)array[10], (TextView)array[7], (TextView)array[6], (ConstraintLayout)array[0]);
        this.mDirtyFlags = -1L;
        // The inherited rootLayout loses its mapping tag, and setRootTag then attaches this
        // binding to the root view.
        this.rootLayout.setTag((Object)null);
        this.setRootTag(view);
        // Begins dirty so the first rebind actually executes.
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag set; it is written under the lock.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means executeBindings has not yet run since the last invalidation.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observed fields, so nothing triggers a rebind.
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
        // Ignores the value and accepts any variable id.
        return true;
    }
}
