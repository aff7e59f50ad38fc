/*
 * Wires an item layout with two vertical guidelines and three TextViews, rooted at a
 * ConstraintLayout, into ItemFljSettlementBinding's fields. mapBindings fills a 6-slot array from
 * sViewIds, the private constructor casts the slots into the superclass arguments, and
 * invalidateAll schedules the first pass. There are no variables or observed fields; dirtyFlags is
 * the only state, set by invalidateAll and cleared by executeBindings.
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

import com.briderix.pie.R;

public class GuidelineBinding extends ItemFljSettlementBinding {
    /**
     * Slot 0 holds the root, so the five ids take slots 1 to 5 and mapBindings is given 6.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds = new SparseIntArray();

    /**
     * Initially all bits set; the constructor's invalidateAll then makes it 1.
     */
    private long dirtyFlags = -1L;

    static {
        sViewIds.put(R.id.guide_vertical1, 1);
        sViewIds.put(R.id.guide_vertical2, 2);
        sViewIds.put(com.briderix.pie.R.id.bw8, 3);
        sViewIds.put(com.briderix.pie.R.id.bw6, 4);
        sViewIds.put(com.briderix.pie.R.id.bw7, 5);
    }

    public GuidelineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewIds));
    }

    private GuidelineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order. R.id.bw6 maps to 4, and bindings[4] is the
        // first TextView, passed before bindings[5] (bw7) and bindings[3] (bw8).
        super(bindingComponent, root, 0
                , (Guideline) bindings[1]
                , (Guideline) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
        );
        // rootLayout here is the superclass field filled from bindings[0]. Its layout tag is
        // cleared, and then the binding is attached to the root view.
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending for any nonzero flag; only executeBindings returns it to 0.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields there is nothing to match, so the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag under the same lock as invalidateAll so no invalidation is lost midway;
        // no view is written.
        synchronized (this) {
            long dirtyFlags2 = dirtyFlags;
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Claims every variable as handled while keeping none of them.
        return true;
    }

}
