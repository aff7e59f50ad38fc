/*
 * Binds a ShapeLinearLayout root and ten child views found by id: an ImageView, six TextViews, a
 * LinearLayout and two ProgressBars, with no data expressions. The public constructor collects
 * them into eleven slots through mapBindings. The private constructor casts each slot and passes
 * them all to TaskShapeBaseBinding. A dirtyFlags word guarded by the object lock is the only
 * state.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;
import com.briderix.pie.widget2.ShapeLinearLayout;

public class TaskShapeBinding extends TaskShapeBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {

        // Ten ids map to slots 1 to 10; slot 0 is the root, hence eleven slots.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivType, 1);
        viewsWithIds.put(R.id.tvTaskType, 2);
        viewsWithIds.put(com.briderix.pie.R.id.tvDesc, 3);
        viewsWithIds.put(R.id.tvTitleOne, 4);
        viewsWithIds.put(R.id.tvContentOne, 5);
        viewsWithIds.put(R.id.progressOne, 6);
        viewsWithIds.put(R.id.llProgressBarTwo, 7);
        viewsWithIds.put(R.id.tvTitleTwo, 8);
        viewsWithIds.put(R.id.tvContentTwo, 9);
        viewsWithIds.put(R.id.progress_horizontal, 10);
    }

    private long dirtyFlags;

    public TaskShapeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, includes, viewsWithIds));
    }

    private TaskShapeBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The root is the first argument here. The two progress bars go in as slot 10 and then
        // slot 6, so the base's first ProgressBar parameter receives progress_horizontal.
        super(bindingComponent, view, 0
                , (ShapeLinearLayout) bindings[0]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[7]
                , (ProgressBar) bindings[10]
                , (ProgressBar) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
        );
        this.dirtyFlags = -1L;
        // Clears the root's tag, links this binding to it, then schedules the first pass.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Takes and clears the flags under the lock; nothing else happens in the pass.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }

}
