/*
 * Binds a layout with four view slots to the fields of RefreshListBaseBinding, with no bound
 * variables or expressions. The public constructor has mapBindings walk the inflated hierarchy
 * into an array, placing the views listed in viewIds by id. The private constructor then casts
 * each slot into the parent's fields. Pending work is a single flag word guarded by this object's
 * lock: invalidateAll raises it and schedules a pass, and executeBindings clears it.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.R;
import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

public class C2cDepositListBinding extends RefreshListBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps a view id to its slot in the mapping array. Slot 0 has no entry here.
     */
    @Nullable
    private static final SparseIntArray viewIds;
    // dirty flag
    private long pendingFlags = -1;

    public C2cDepositListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 must exceed the highest slot used, which is 3. Adding a view means raising this
        // number together with a new viewIds entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    private C2cDepositListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the parent out of order: bindings[2], the view with id
        // tv_current_credit_core, becomes currentCreditCore, and bindings[1] becomes
        // remainingDepositTimes. Passing 0 declares no observable local fields.
        super(bindingComponent, root, 0 
            , (PiePullRefreshLayout) bindings[0]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
        );
        // initialize with bindings
        this.refreshLayout.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings reports true
        // until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1L is the single flag bit. The field starts at -1, with every bit set, so the
            // binding already counts as dirty before this runs.
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that invalidateAll and executeBindings use, so a long
            // value is never seen half written.
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With no observable fields the switch has no cases, so every change report is ignored and
        // no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags in one locked step, so an invalidateAll racing with this
            // pass is either cleared by it or left for the next one. No view here carries a bound
            // expression, so nothing else is applied.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and value without storing them, since the layout declares no
        // variables.
        boolean isVariableSet = true;
        return isVariableSet;
    }

    static {
        viewIds = new SparseIntArray();
        // Slot numbers here must match the indexes the private constructor reads and casts.
        viewIds.put(R.id.tv_remaining_deposit_times, 1);
        viewIds.put(R.id.tv_current_credit_core, 2);
        viewIds.put(R.id.rv_c2c_deposit_list, 3);
    }
}
