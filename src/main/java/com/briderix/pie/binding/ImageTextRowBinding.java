/*
 * Finds a LinearLayout, an ImageView and three TextViews in a row layout whose root is a
 * RelativeLayout, and passes them to AbstractImageTextRowBinding. mapBindings fills six slots,
 * with slot 0 as the root and slots 1 to 5 from VIEW_IDS. After that, the dirty flag only records
 * whether a rebind is scheduled (invalidateAll), pending (hasPendingBindings) or done
 * (executeBindings).
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class ImageTextRowBinding extends AbstractImageTextRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // No included layouts, so only the root and the ids below fill the array.
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Values index into the bindings array.
        VIEW_IDS.put(R.id.contentLayout, 1);
        VIEW_IDS.put(R.id.tv1, 2);
        VIEW_IDS.put(R.id.tv2, 3);
        VIEW_IDS.put(R.id.tv3, 4);
        VIEW_IDS.put(com.briderix.pie.R.id.y8, 5);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // dirty flag
    private  long dirtyFlags = -1L;
    public ImageTextRowBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the largest slot (5, R.id.y8) plus one; a smaller size leaves no room for that
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }
    private ImageTextRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order. Slot 5 (R.id.y8) is passed second as
        // the ImageView, ahead of the TextViews in slots 2 to 4.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1], (ImageView) bindings[5], (TextView) bindings[2]
                , (TextView) bindings[3], (TextView) bindings[4]);

        // The root must be a RelativeLayout for this cast to succeed. Its mapping tag is cleared,
        // and setRootTag then lets DataBindingUtil.getBinding return this binding from the root.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag under the lock that hasPendingBindings and executeBindings also
                // use, then schedules a pass.
                dirtyFlags = 1;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and value and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are handled, so field changes never cause a rebind.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flag under the lock; with nothing to bind, the pass ends there.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
