/*
 * Connects a four-text layout inside a FrameLayout to ItemDirectCommissionRecordBinding.
 * mapBindings fills five slots, with the root in slot 0 and four id-matched TextViews after it.
 * The private constructor passes the slots to the base in slot order. No variables are bound, so
 * rebinding only marks and clears dirtyFlags under a lock on this instance.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class SummaryKpiBinding extends ItemDirectCommissionRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot map; R.id.summary_tv, R.id.tv_kpi, R.id.tv_money and R.id.bm4 take slots 1 to 4
     * in that order.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    public SummaryKpiBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SummaryKpiBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base in order 0 to 4: the FrameLayout root first, then the four
        // TextViews.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        // rootLayout comes from the base class, which receives slot 0; its tag is cleared before
        // this binding is attached to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Initialised to -1 and then set to 1 by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.summary_tv, 1);
        sViewsWithIds.put(R.id.tv_kpi, 2);
        sViewsWithIds.put(R.id.tv_money, 3);
        sViewsWithIds.put(com.briderix.pie.R.id.bm4, 4);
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // no variables to bind; only the dirty flags are cleared
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
