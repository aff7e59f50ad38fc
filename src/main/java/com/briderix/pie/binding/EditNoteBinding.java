/*
 * Connects a note-editing layout to EditNoteBaseBinding: mapBindings locates the LinearLayout root
 * and the two id'd views, and the constructor casts them into the base fields and keeps the root
 * privately. A lock-guarded dirty flag records whether a rebind is pending, and rebinding only
 * clears that flag, so this class never writes the edit field's text.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class EditNoteBinding extends EditNoteBaseBinding    {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // singleNote takes slot 1 and single_edit takes slot 2, with the root in slot 0, which is
        // why 3 slots are requested.
        viewsWithIds.put(R.id.singleNote, 1);
        viewsWithIds.put(R.id.single_edit, 2);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public EditNoteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    private EditNoteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the EditText first, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // The flag is copied and zeroed in one locked step, so an invalidateAll on another thread
        // is either cleared by this pass or leaves the flag set for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
