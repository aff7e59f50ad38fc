/*
 * Binds a LinearLayout root, a RelativeLayout, an included toolbar binding, a
 * PiePullRefreshLayout, a RecyclerView and a ConstraintLayout with two texts and a guideline.
 * Unlike the simpler bindings, it keeps the included toolbar binding in step: invalidation,
 * pending checks and execution are each forwarded to header. Its own dirty flags carry no data and
 * only mark that a pass is due.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.R;
import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

public class PullRefreshSummaryBinding extends PullRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // There are ten slots in all. The toolbar include sits under the root in slot 0, and its
        // binding, inflated from layout_universal_toolbar, lands in slot 3.
        includes = new ViewDataBinding.IncludedLayouts(10);
        includes.setIncludes(0
                , new String[]{"layout_universal_toolbar"}
                , new int[]{3}
                , new int[]{R.layout.layout_universal_toolbar});
        // Slots 0, 1 and 3 are not in this table; mapBindings fills the first two from view tags
        // and slot 3 from the include entry.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.txt_nul, 2);
        viewsWithIds.put(R.id.pull_refresh, 4);
        viewsWithIds.put(com.briderix.pie.R.id.recycler_list, 5);
        viewsWithIds.put(R.id.layout_summary1, 6);
        viewsWithIds.put(R.id.guide_vertical1, 7);
        viewsWithIds.put(R.id.tv_level_detail_s, 8);
        viewsWithIds.put(com.briderix.pie.R.id.tv_level, 9);
    }

    private long dirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RelativeLayout contentLayout;

    public PullRefreshSummaryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, includes, viewsWithIds));
    }

    private PullRefreshSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Declares one local field to the base, while the other bindings here declare none. Slot 2
        // is passed as a plain View.
        super(bindingComponent, view, 1
                , (Guideline) bindings[7]
                , (ConstraintLayout) bindings[6]
                , (UniversalToolbarBinding) bindings[3]
                , (PiePullRefreshLayout) bindings[4]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (View) bindings[2]
        );
        this.dirtyFlags = -1L;
        // These two views are held here, not in PullRecyclerBinding, and both tags are cleared
        // before setRootTag links the binding to the root.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x2, the bit above the single local field declared in the constructor.
            dirtyFlags = 0x2L;
        }
        // The included toolbar is invalidated as well, so its views refresh with this layout.
        header.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's flags or the header's are set; a clean layout with a
     * dirty toolbar still returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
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
     * Clears this layout's flags, then runs the header's pending bindings, which is the only view
     * work done here.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
}
