/*
 * Binds a ConstraintLayout that holds four text cells and four guidelines, with no data
 * expressions. The public constructor calls mapBindings once to gather the views into a nine-slot
 * array using the static id table. The private constructor then casts each slot and hands it to
 * GuidelineBaseBinding. dirtyFlags is the only mutable state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the object lock.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class GuidelineBinding3 extends GuidelineBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Maps the view ids to slots 1 to 8; slot 0 is kept for the root, which is why mapBindings
        // is asked for 9 slots.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.guide_horizontal1, 1);
        viewsWithIds.put(R.id.guide_vertical, 2);
        viewsWithIds.put(R.id.guide_vertical2, 3);
        viewsWithIds.put(R.id.guide_vertical3, 4);
        viewsWithIds.put(com.briderix.pie.R.id.cell_text1, 5);
        viewsWithIds.put(com.briderix.pie.R.id.cell_text2, 6);
        viewsWithIds.put(com.briderix.pie.R.id.cell_text3, 7);
        viewsWithIds.put(com.briderix.pie.R.id.cell_text4, 8);
    }

    private long dirtyFlags;

    public GuidelineBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, includes, viewsWithIds));

    }

    private GuidelineBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A count of zero local fields means nothing is observed. The text cells come from slots 5
        // to 8 and the guidelines from slots 1 to 4, matching the id table.
        super(bindingComponent, view, 0
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (Guideline) bindings[1]
                , (Guideline) bindings[2]
                , (Guideline) bindings[3]
                , (Guideline) bindings[4]
                , (ConstraintLayout) bindings[0]
        );
        // -1 marks every bit dirty, but invalidateAll below narrows it to 0x1 and schedules the
        // first pass.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and value, keeps nothing and reports true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so an invalidateAll that arrives afterwards sets
     * them again; no view is written here.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }

}
