/*
 * Binds a layout with seven view slots to the view parameters of CtcOnlineConfirmBinding. It
 * repeats TipsBinding's id table and adds slot 6 for a Button. mapBindings fills the array from
 * viewIds and tags, and the private constructor casts each slot in the parent's parameter order.
 * There are no variables, so the flag word only records whether a pass is still due.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class TipsWithButtonBinding extends CtcOnlineConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    // dirty flag
    private long pendingFlags = -1;

    public TipsWithButtonBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers slots 0 through 6, one more than TipsBinding because of the ctc_next entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
    }

    private TipsWithButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The Button in slot 6 goes first. Slot 4, R.id.tv_tips1, is cast to LinearLayout here but
        // to TextView in TipsBinding. Each layout must therefore hold the view type its own class
        // expects, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0 
            , (Button) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (View) bindings[3]
        );
        // initialize with bindings
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single flag bit. hasPendingBindings reports true from here until executeBindings
            // clears it.
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags together; nothing is bound, so no views change.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and nothing is stored.
        boolean isVariableSet = true;
        return isVariableSet;
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.c16, 1);
        viewIds.put(R.id.bm4, 2);
        viewIds.put(R.id.c4y, 3);
        viewIds.put(com.briderix.pie.R.id.tv_tips1, 4);
        viewIds.put(com.briderix.pie.R.id.tv_tips2, 5);
        // Added after TipsBinding's five entries; the rest of the table matches it.
        viewIds.put(com.briderix.pie.R.id.ctc_next, 6);
    }
}
