/*
 * Binds a LinearLayout row with two GridLineTextViews, ids txt_issue and txt_empty, to
 * EmptyRowBinding. mapBindings fills a three-slot array with the root at 0. The private
 * constructor passes the txt_empty view (slot 2) before the txt_issue view (slot 1), then keeps
 * the root locally, clears its tag and schedules a rebind. The binding holds no data, only a dirty
 * bit.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;
import com.briderix.pie.ui.game.chart.trend.view.GridLineTextView;

public class IssueEmptyBinding extends EmptyRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.txt_issue, 1);
        sViewsWithIds.put(R.id.txt_empty, 2);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    // dirty flag
    private  long dirtyFlags = -1L;

    public IssueEmptyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private IssueEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the reverse of index order. Swapping them would hand each text view to
        // the other superclass parameter without any cast error, since both are GridLineTextView.
        super(bindingComponent, root, 0
                , (GridLineTextView) bindings[2]
                , (GridLineTextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag this binding uses; hasPendingBindings tests the whole word
                // against zero.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
