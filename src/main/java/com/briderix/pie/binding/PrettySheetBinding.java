/*
 * Binds a layout with a ConstraintLayout root to twelve views found by id and hands them to
 * PrettySheetBaseBinding; it has no observable fields and sets nothing on the views. mapBindings
 * fills a thirteen-slot array from the static id table, and the private constructor casts each
 * slot into the parent's positional parameters. Construction ends by marking the binding dirty and
 * requesting a rebind, whose executeBindings only clears the flag.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.R;
import com.briderix.pie.utils.tools.views.CoordinatorLayout2;
import com.briderix.pie.utils.tools.views.expandable.ExpandableLayout2;

public class PrettySheetBinding extends PrettySheetBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each number is an index into the bindings array and must match the index the constructor
        // casts, so renumbering an entry means editing both places.
        sViewsWithIds.put(R.id.img_pretty, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.layout_sheet, 3);
        sViewsWithIds.put(R.id.layout_sheet_header, 4);
        sViewsWithIds.put(R.id.chk_result, 5);
        sViewsWithIds.put(R.id.img_result_arrow, 6);
        sViewsWithIds.put(R.id.rb_hot, 7);
        sViewsWithIds.put(R.id.rb_miss, 8);
        sViewsWithIds.put(com.briderix.pie.R.id.av7, 9);
        sViewsWithIds.put(R.id.container_cart, 10);
        sViewsWithIds.put(R.id.view_dim_cart, 11);
        sViewsWithIds.put(R.id.container_play, 12);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Begins with all bits set, so hasPendingBindings is true from the start; the constructor's
     * invalidateAll then sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public PrettySheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Thirteen slots: twelve ids numbered 1 to 12 plus the root in slot 0.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private PrettySheetBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order. chkResult comes first and
        // takes slot 5 (R.id.chk_result); container takes slot 2 (R.id.container) as a
        // CoordinatorLayout2.
        super(bindingComponent, view, 0
                , (CheckBox) bindings[5]
                , (CoordinatorLayout2) bindings[2]
                , (ExpandableLayout2) bindings[10]
                , (FrameLayout) bindings[12]
                , (ImageView) bindings[1]
                , (ImageView) bindings[6]
                , (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[4]
                , (CheckBox) bindings[7]
                , (CheckBox) bindings[8]
                , (RecyclerView) bindings[9]
                , (View) bindings[11]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Drops the root's binding tag before setRootTag ties this binding to the view.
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
