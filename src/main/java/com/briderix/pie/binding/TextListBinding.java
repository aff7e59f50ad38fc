/*
 * Finds a LinearLayout, an ImageView and six TextViews in a RelativeLayout-rooted layout and
 * passes them to AbstractTextListBinding; no data is bound. mapBindings fills nine slots, with
 * slot 0 as the root and slots 1 to 8 from VIEW_IDS. A lock-guarded dirty flag is set by
 * invalidateAll, tested by hasPendingBindings and cleared by executeBindings.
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

public class TextListBinding extends AbstractTextListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Slots start at 1 because slot 0 is the root; each key must be distinct.
        VIEW_IDS.put(R.id.contentLayout, 1);
        VIEW_IDS.put(R.id.tv1, 2);
        VIEW_IDS.put(R.id.tv2, 3);
        VIEW_IDS.put(R.id.tv3, 4);
        VIEW_IDS.put(R.id.tv4, 5);
        VIEW_IDS.put(R.id.textid, 6);
        VIEW_IDS.put(R.id.tv5, 7);
        VIEW_IDS.put(com.briderix.pie.R.id.y8, 8);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // dirty flag
    private  long dirtyFlags = -1L;
    public TextListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the largest slot (8, R.id.y8) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }
    private TextListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass constructor. Slot 8 (R.id.y8) is passed second as the
        // ImageView, and slot 6 (R.id.textid) comes third, ahead of slots 2 to 5 and slot 7.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1], (ImageView) bindings[8], (TextView) bindings[6]
                , (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]
                , (TextView) bindings[5], (TextView) bindings[7]);

        // The root must be a RelativeLayout. Its mapping tag is cleared, then setRootTag stores
        // this binding on it.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending; it is written under the lock shared with the
                // readers.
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
        // Accepts every variable id and value without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so onFieldChange always returns false.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Only clears the flag under the lock.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
