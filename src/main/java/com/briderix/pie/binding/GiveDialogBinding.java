/*
 * Binds a dialog layout, a RelativeLayout holding one content row, a button, an inner
 * RelativeLayout and eight text views, into typed fields. mapBindings fills a 12-slot array using
 * the static table, with slot 0 holding the root. The private constructor casts slots 1–11 into
 * the superclass, clears the root's tag, registers this binding on the root and marks itself
 * dirty. executeBindings only resets the flag, because no variable or observable field exists.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class GiveDialogBinding extends AbstractGiveDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * -1 has all bits set, so a pending rebind is reported from construction on. invalidateAll
     * later replaces it with 1.
     */
    private long dirtyFlags = -1;

    public GiveDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover the root at 0 plus indices 1–11 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private GiveDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order. The button comes
        // first from slot 11 (R.id.btn), then the content row from slot 1.
        super(bindingComponent, root, 0
                , (Button) bindings[11]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[7]
                , (RelativeLayout) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[4]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Done after the cast and before setRootTag, so the layout tag is gone once the binding is
        // attached.
        this.rootLayout.setTag(null);
        
        this.setRootTag(root);
        // Sets the flag to 1 and asks for a rebind.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings has zeroed the flag under the same lock.
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every call returns false and no rebind follows.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No bound variables; only the dirty flags are cleared.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }

    static {
        sIncludes = null;
        // Slot 6 must be a RelativeLayout and slot 11 a Button, because the constructor casts them
        // to those types.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.tv1, 2);
        sViewsWithIds.put(R.id.tv2, 3);
        sViewsWithIds.put(R.id.tx1, 4);
        sViewsWithIds.put(R.id.tv3, 5);
        sViewsWithIds.put(com.briderix.pie.R.id.a__, 6);
        sViewsWithIds.put(R.id.give, 7);
        sViewsWithIds.put(R.id.tv4, 8);
        sViewsWithIds.put(R.id.tv5, 9);
        sViewsWithIds.put(R.id.tv6, 10);
        sViewsWithIds.put(R.id.btn, 11);
    }


}
