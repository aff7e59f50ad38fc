/*
 * Binds a transfer form under a NestedScrollView root and wires its confirm button to a
 * NoOrderTransferFragment variable. mapBindings fills a ten-slot array. setFragment stores the
 * fragment and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings passes the
 * current fragment to BindingAdapters.setOnClick when either bit is set. A fragment therefore
 * travels from setVariable or setFragment, through requestRebind, to executeBindings.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.ui.cash.NoOrderTransferFragment;

import com.briderix.pie.R;

public class TransferBinding extends TransferBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Ids start at slot 2 because slot 1 is the confirm button, which mapBindings finds by its
        // binding tag rather than through this table.
        viewsWithIds.put(R.id.rv_line_list, 2);
        viewsWithIds.put(com.briderix.pie.R.id.rv_lines, 3);
        viewsWithIds.put(com.briderix.pie.R.id.ll_input_money, 4);
        viewsWithIds.put(R.id.et_amount, 5);
        viewsWithIds.put(R.id.divider_top, 6);
        viewsWithIds.put(R.id.rv_money, 7);
        viewsWithIds.put(R.id.et_note, 8);
        viewsWithIds.put(R.id.tv_hint, 9);
    }

    // views
    @NonNull
    private final NestedScrollView rootView;
    private long dirtyFlags = -1L;

    public TransferBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, includes, viewsWithIds));
    }

    private TransferBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (Button) bindings[1]
                , (EditText) bindings[5]
                , (EditText) bindings[8]
                , (LinearLayout) bindings[4]
                , (View) bindings[6]
                , (View) bindings[3]
                , (RecyclerView) bindings[7]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[9]
        );
        // Clears the button's binding tag now that it has been found. The root's layout tag is
        // cleared next, before setRootTag.
        this.confirmButton.setTag(null);
        this.rootView = (NestedScrollView) bindings[0];
        this.rootView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Kept apart from the fragment bit 0x1, so a full invalidation and a fragment change
            // are both caught by the 0x3 mask in executeBindings.
            dirtyFlags = 0x2L;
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
        NoOrderTransferFragment fragment = this.fragment;
        // For example, after only setFragment the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // click binding is applied again. After invalidateAll the flags are 0x2, which also
        // passes. With flags of 0, nothing runs.
        if ((dirtyFlags & 0x3L) != 0) {
            com.briderix.pie.utils.BindingAdapters.setOnClick(this.confirmButton, fragment);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the fragment variable is accepted, and any other id returns false.
        if (com.briderix.pie.BR.fragment == variableId) {
            setFragment((NoOrderTransferFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable NoOrderTransferFragment fragment) {
        // The field is written before the dirty bit, so the rebind scheduled below reads the new
        // fragment.
        this.fragment = fragment;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners of the bindable fragment property, then schedules executeBindings.
        notifyPropertyChanged(com.briderix.pie.BR.fragment);
        super.requestRebind();
    }
}
