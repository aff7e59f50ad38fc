/*
 * Binds a ConstraintLayout-rooted layout of two Guidelines and two TextViews to
 * GuideTextBaseBinding. mapBindings fills a five-slot array from the four ids plus the root at
 * slot 0. The private constructor casts each slot to its superclass parameter. With no variables
 * or observed fields, the only state is a dirty bit that invalidateAll sets and executeBindings
 * clears.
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

public class GuideTextSimpleBinding extends GuideTextBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their index in the bindings array
    static {
        // The index values must match the constructor casts.
        sViewsWithIds.put(R.id.guide_horizontal1, 1);
        sViewsWithIds.put(R.id.guide_vertical1, 2);
        // b7t takes index 3 and alt index 4. The constructor passes bindings[4] as titleView and
        // bindings[3] as subtitleView, so the two TextViews are handed over in reverse index
        // order.
        sViewsWithIds.put(com.briderix.pie.R.id.b7t, 3);
        sViewsWithIds.put(com.briderix.pie.R.id.alt, 4);
    }

    // dirty flag
    private  long dirtyFlags = -1L;

    public GuideTextSimpleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private GuideTextSimpleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields, and onFieldChange below has no cases to match
        // it.
        super(bindingComponent, root, 0
                , (Guideline) bindings[1]
                , (Guideline) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run once, since the constructor
            // ends with invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings(){
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }
}
