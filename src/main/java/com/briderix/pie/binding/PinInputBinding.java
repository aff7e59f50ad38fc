/*
 * Looks up seven views of a PIN entry layout by id, takes the ConstraintLayout in slot 0 as root
 * and passes the rest to AbstractPinInputBinding. Since nothing is data-bound, later work is
 * limited to setting and clearing dirtyFlags.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class PinInputBinding extends AbstractPinInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdIndexes = new SparseIntArray();

    // views
    @NonNull private final ConstraintLayout rootLayout;

    // dirty flag
    private long dirtyFlags = -1;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    static {
        // The values only need to be distinct view
        // ids within this layout for the slot table to map correctly.
        viewIdIndexes.put(R.id.content_layout, 1);
        viewIdIndexes.put(com.briderix.pie.R.id.back, 2);
        viewIdIndexes.put(com.briderix.pie.R.id.table, 3);
        viewIdIndexes.put(com.briderix.pie.R.id.done, 4);
        viewIdIndexes.put(R.id.container_layout, 5);
        viewIdIndexes.put(com.briderix.pie.R.id.del, 6);
        // Slot 7 is the highest, giving the array size of 8 used by the public constructor.
        viewIdIndexes.put(com.briderix.pie.R.id.nameEdit, 7);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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

    public PinInputBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 8, includes, viewIdIndexes));
    }
    private PinInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ: slot 2 (back) becomes backText, 6 (del) becomes
        // delImage, 4 (done) becomes doneText, 5 becomes containerLayout, 7 becomes nameEdit, 3
        // (table) becomes tableText and 1 becomes contentLayout. Both slot 0 and slot 1 hold a
        // ConstraintLayout, so only the id tells them apart.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.EditText) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (ConstraintLayout) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag ahead of setRootTag, which ties this binding to the view.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Runs after the fields are set; the flags move from -1 to 1 and a first bind is
        // requested.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

}
