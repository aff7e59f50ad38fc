/*
 * Wires an inflated item layout, rooted at a ConstraintLayout, into the view fields declared by
 * VipFljRecordBinding, with no data variables or observable fields. The public constructor has
 * mapBindings walk the view tree into a 12-slot array, placing each view whose id appears in
 * sViewIds at that id's slot. The private constructor then casts those slots into the superclass
 * arguments. The only mutable state is dirtyFlags: invalidateAll sets it and executeBindings
 * clears it, so hasPendingBindings reports true only between those two calls.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.briderix.pie.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AvatarItemBinding extends VipFljRecordBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps a layout view id to its slot in the bindings array. Slot 0 is reserved for the root, so
     * the 11 ids take slots 1 to 11 and mapBindings is asked for 12 slots.
     */
    @Nullable
    private static final SparseIntArray sViewIds = new SparseIntArray();

    /**
     * Starts with every bit set, so the binding counts as pending from the moment it exists; the
     * constructor's invalidateAll then narrows it to 1.
     */
    private long dirtyFlags = -1L;

    static {
        sViewIds.put(R.id.gl_horizontal_1, 1);
        sViewIds.put(com.briderix.pie.R.id.zu, 2);
        sViewIds.put(com.briderix.pie.R.id.zv, 3);
        sViewIds.put(com.briderix.pie.R.id.zt, 4);
        sViewIds.put(com.briderix.pie.R.id.bw6, 5);
        sViewIds.put(com.briderix.pie.R.id.bxp, 6);
        sViewIds.put(com.briderix.pie.R.id.c0t, 7);
        sViewIds.put(com.briderix.pie.R.id.aoy, 8);
        sViewIds.put(com.briderix.pie.R.id.bxt, 9);
        sViewIds.put(com.briderix.pie.R.id.alu, 10);
        sViewIds.put(R.id.type_tv, 11);
    }

    public AvatarItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewIds));
    }

    private AvatarItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, R.id.zt
        // maps to 4, so bindings[4] is cast to CircleImageView and passed as the second view. If
        // the layout's view at an id has a different type, the cast throws ClassCastException.
        super(bindingComponent, root, 0
                , (Guideline) bindings[1]
                , (CircleImageView) bindings[4]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[10]
                , (ImageView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[11]
        );
        // rootLayout is the superclass field filled from bindings[0]. Clearing its tag drops the
        // layout tag that data binding read while mapping; setRootTag then attaches this binding
        // to the root view so it can be looked up from the view.
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        // Marks everything dirty and asks for a rebind, so the first executeBindings runs without
        // any caller action.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Requested outside the lock, so the scheduling call does not hold this binding's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts; after construction the value is -1 or 1, and 0 only after
            // executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so there are no observed fields to dispatch on and
        // every change is reported as not affecting the views.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the same lock as invalidateAll, so a concurrent
        // invalidation either lands before the clear or leaves the flag set for the next pass. No
        // view is written here.
        synchronized (this) {
            long dirtyFlags2 = dirtyFlags;
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variableId as handled and stores nothing, so setting any variable has no
        // effect on the views.
        return true;
    }
}
