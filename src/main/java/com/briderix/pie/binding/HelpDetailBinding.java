/*
 * Binds the help-detail layout, whose root is a ScrollView. mapBindings collects the root and
 * eight id-mapped views, and the private constructor passes the guideline, five TextViews and two
 * plain Views to FragmentHelpDetailBinding. No variables or observable fields are bound, so
 * mDirtyFlags only marks a pending pass between invalidateAll and executeBindings.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class HelpDetailBinding extends FragmentHelpDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final ScrollView mRoot;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 follow the order of these puts; the constructor below reorders them to the
        // super parameter order.
        sViewsWithIds.put(R.id.tv_titile, 1);
        sViewsWithIds.put(com.briderix.pie.R.id.bbm, 2);
        sViewsWithIds.put(R.id.tv_dec, 3);
        sViewsWithIds.put(R.id.view8, 4);
        sViewsWithIds.put(R.id.view2, 5);
        sViewsWithIds.put(R.id.guide_vertical1, 6);
        sViewsWithIds.put(R.id.tv_yes_help, 7);
        sViewsWithIds.put(R.id.tv_no_help, 8);
    }

    public HelpDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Nine slots: the root plus the eight ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private HelpDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The Guideline comes from slot 6, the TextViews from slots 2, 3, 8, 1 and 7, and then the
        // Views from slots 5 and 4. The five TextViews share a type, so passing the wrong slot
        // would compile and bind the wrong view.
        super(bindingComponent, view, 0, (Guideline) bindings[6]
                ,(TextView) bindings[2]
                ,(TextView) bindings[3]
                ,(TextView) bindings[8]
                ,(TextView) bindings[1]
                ,(TextView) bindings[7], (View) bindings[5], (View) bindings[4]
        );
        // The root cast is ScrollView here, matching this layout's root rather than the
        // ConstraintLayout used elsewhere; its tag is then cleared before setRootTag.
        this.mRoot = (ScrollView)bindings[0];
        this.mRoot.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks a pass as pending.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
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
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing the flag is the whole pass; afterwards hasPendingBindings reports false.
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for every variable id, storing nothing.
        return true;
    }

}
