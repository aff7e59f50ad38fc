/*
 * Finds a Button, a LinearLayout and seven TextViews in a RelativeLayout-rooted layout and passes
 * them to AbstractTextGridBinding without binding any data. mapBindings fills ten slots, with slot
 * 0 as the root and slots 1 to 9 from VIEW_IDS. After construction, a lock-guarded dirty flag only
 * records whether a rebind is scheduled or done.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class TextGridBinding extends AbstractTextGridBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Maps each view id to its slot, starting at 1 after the root. The seven TextView ids take
        // slots 2 to 8, and btn takes slot 9.
        VIEW_IDS.put(R.id.contentLayout, 1);
        VIEW_IDS.put(R.id.tv1, 2);
        VIEW_IDS.put(R.id.tv2, 3);
        VIEW_IDS.put(R.id.tv3, 4);
        VIEW_IDS.put(R.id.tv4, 5);
        VIEW_IDS.put(R.id.tv5, 6);
        VIEW_IDS.put(R.id.tv6, 7);
        VIEW_IDS.put(R.id.tv7, 8);
        VIEW_IDS.put(R.id.btn, 9);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // dirty flag
    private  long dirtyFlags = -1L;
    public TextGridBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the largest slot (9, R.id.btn) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
    }
    private TextGridBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9 (R.id.btn) is passed first as the Button; the rest follow in slot order 1 to 8.
        // The casts fail if the layout changes any of these view types.
        super(bindingComponent, root, 0
                , (Button) bindings[9], (LinearLayout) bindings[1], (TextView) bindings[2]
                , (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]
                , (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8]);

        // The root must be a RelativeLayout. Its mapping tag is cleared before setRootTag links
        // this binding to it.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the pending flag under the shared lock, then schedules executeBindings.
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
        // Accepts any variable id and value and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are handled, so onFieldChange always returns false.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flag under the lock; nothing else runs.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
