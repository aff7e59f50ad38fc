/*
 * Binds a layout with a ConstraintLayout root to eleven child views by id and hands them to
 * PlayBaseBinding; it tracks no observable fields and sets nothing on the views. mapBindings fills
 * a twelve-slot array from the static id table, with the root in slot 0. The private constructor
 * casts each slot into the parent's positional parameters. invalidateAll then raises the dirty
 * flag, and the rebind it requests ends in executeBindings, which only clears it.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.R;
import com.briderix.pie.utils.tools.views.expandable.ExpandableLayout2;

public class CartPlayBinding extends PlayBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each number is an index into the array mapBindings returns; index 0 is the root, so the
        // ids take 1 to 11.
        sViewsWithIds.put(R.id.container_cart, 1);
        sViewsWithIds.put(R.id.container_cart2, 2);
        sViewsWithIds.put(R.id.view_dim_cart, 3);
        sViewsWithIds.put(R.id.container_play, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.recycler_group, 6);
        sViewsWithIds.put(R.id.rv_shortcut, 7);
        sViewsWithIds.put(com.briderix.pie.R.id.av7, 8);
        sViewsWithIds.put(R.id.container_long_dragon, 9);
        sViewsWithIds.put(R.id.container_copy_plan, 10);
        sViewsWithIds.put(R.id.view_focus_helper, 11);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public CartPlayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Twelve is the array size: eleven mapped ids plus the root in slot 0.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private CartPlayBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The parent takes views by position, so order matters: containerCart gets slot 1 and
        // containerCart2 slot 2, and R.id.av7 in slot 8 becomes avRecycler. Swapping two arguments
        // of the same type still compiles but wires the wrong view, while a slot holding another
        // view type fails here with ClassCastException.
        super(bindingComponent, view, 0
                , (ExpandableLayout2) bindings[1]
                , (ExpandableLayout2) bindings[2]
                , (FrameLayout) bindings[10]
                , (FrameLayout) bindings[9]
                , (FrameLayout) bindings[4]
                , (View) bindings[5]
                , (RecyclerView) bindings[8]
                , (RecyclerView) bindings[6]
                , (RecyclerView) bindings[7]
                , (View) bindings[3]
                , (View) bindings[11]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag before setRootTag stores this binding on the view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
            synchronized (this) {
                mDirtyFlags = 1L;
            }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
            synchronized (this) {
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
        long dirtyFlags = 0;
            synchronized (this) {
                // this layout binds no variables; only the dirty flags are cleared
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0L;
            }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
