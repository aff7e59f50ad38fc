/*
 * Maps five id-tagged views and a ConstraintLayout root from an inflated layout into an array with
 * mapBindings, then passes one LinearLayout, one ImageView and three TextViews to the parent
 * binding's constructor. No variables or expressions are bound. The single dirty bit, set by
 * invalidateAll and cleared by executeBindings, is the only state, and hasPendingBindings reads it
 * under the same lock.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class ImageTextItemBinding extends ImageTextItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 5 map these ids.
        sViewsWithIds.put(R.id.b6q, 1);
        sViewsWithIds.put(com.briderix.pie.R.id.title, 2);
        sViewsWithIds.put(com.briderix.pie.R.id.img_log, 3);
        sViewsWithIds.put(com.briderix.pie.R.id.one_txt, 4);
        sViewsWithIds.put(com.briderix.pie.R.id.two_txt, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    public ImageTextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root in slot 0 and the five ids in slots 1 to 5. A mapped id that is not
        // found in the tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ImageTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                    , (LinearLayout) bindings[3]
                    , (TextView) bindings[4]
                    , (TextView) bindings[2]
                    , (ImageView) bindings[1]
                    , (TextView) bindings[5]
            );

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain view tag once mapping is done; setRootTag next attaches this
        // binding to the root view so it can be looked up from that view.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for any variableId and any value, null included.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
        // no bound expressions; the pending flags are only cleared
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
