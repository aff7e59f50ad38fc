/*
 * Connects a four-column record row to FourTextBaseBinding: mapBindings locates the LinearLayout
 * root and four text views by id, and the constructor hands the texts to the base class in slot
 * order and keeps the root privately. A single dirty flag under the object's lock tracks pending
 * rebinds: invalidateAll sets it and schedules a rebind, hasPendingBindings reports it, and
 * executeBindings resets it to 0.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class FourTextItemBinding extends FourTextBaseBinding    {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so tv_businessType lands in slot 1, which the constructor passes as
        // the type text; the four ids plus the root make the 5 slots requested below.
        viewsWithIds.put(R.id.tv_businessType, 1);
        viewsWithIds.put(R.id.tv_revenueAmount, 2);
        viewsWithIds.put(R.id.tv_yue, 3);
        viewsWithIds.put(R.id.tv_createTime, 4);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public FourTextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    private FourTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each field gets its view: the amount tv_revenueAmount, the balance tv_yue and the time tv_createTime.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Only the four texts have base fields, so the root cast from slot 0 is held here.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // With the flag left at 1, hasPendingBindings stays true until the first executeBindings
        // clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
