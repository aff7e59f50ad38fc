/*
 * Binds a layout of two buttons and a text view that has no data expressions. The public
 * constructor maps the view tree into four slots, and the private one hands three of them to
 * ButtonsBinding and tags the root. invalidateAll then schedules a pass, and executeBindings only
 * clears dirtyFlags, so hasPendingBindings is true only from an invalidation until that pass.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class CloseDetailBinding extends ButtonsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Values are indices into the array that mapBindings fills; index 0 is left for the root
        // view, so these run from 1 to 3.
        viewIds.put(R.id.tv_titile, 1);
        viewIds.put(R.id.btn_lookup_detail, 2);
        viewIds.put(R.id.btn_close, 3);
    }
    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Starts with all bits set, so the binding reports pending work even before the constructor's
     * invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1L;

    public CloseDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    private CloseDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ButtonsBinding's parameter order, not slot order: slot 3 (btn_close)
        // becomes confirmButton and slot 2 (btn_lookup_detail) becomes cancelButton.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (Button) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (FrameLayout) bindings[0];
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // The layout declares no variables, so every id is accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
            return true;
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
}
