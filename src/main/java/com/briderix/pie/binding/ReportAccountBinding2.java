/*
 * Binds a refreshable list layout, with an empty state and an included table header, to the fields
 * of AbstractSwipeRecyclerBinding. The public constructor maps the tree into ten slots and
 * inflates the header include into a ReportTableHeaderBinding at slot 1. The private constructor
 * casts the slots into the superclass. Dirty-bit tracking works as in the other bindings, except
 * that invalidation, the pending check and the binding pass also forward to headerBinding.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briderix.pie.R;

public class ReportAccountBinding2 extends AbstractSwipeRecyclerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // The header include sits directly in the root at slot 0, and its binding lands in slot 1;
        // that is why viewsWithIds starts at 2.
        includes.setIncludes(0, new String[] {"layout_report_account_table_header"},
            new int[] {1}, new int[] {R.layout.layout_report_account_table_header});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.linerEmpty, 2);
        viewsWithIds.put(com.briderix.pie.R.id.img_empty, 3);
        viewsWithIds.put(R.id.txt_tip1, 4);
        viewsWithIds.put(com.briderix.pie.R.id.swipe_refresh_layout, 5);
        viewsWithIds.put(com.briderix.pie.R.id.recycler_view, 6);
        viewsWithIds.put(R.id.txt_tip_title, 7);
        viewsWithIds.put(R.id.txt_tip, 8);
        viewsWithIds.put(R.id.txt_tip2, 9);
    }
    // pending rebind flags; -1 until the first invalidation
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    public ReportAccountBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    private ReportAccountBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 takes bit 0, which is why invalidateAll uses 0x2. Slots map by
        // parameter, not index: slot 8 (txt_tip) becomes tipText, slot 4 (txt_tip1) firstTipText,
        // slot 9 (txt_tip2) secondTipText and slot 7 (txt_tip_title) tipTitleText.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (ReportTableHeaderBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag( root );
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is 1 << 1, the bit just above the one local field.
                dirtyFlags = 0x2L;
        }
        // Marks the header for a full rebind too, so invalidating this screen also refreshes the
        // header's bindings.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The header's pending work counts as pending for this binding as well, even when this
        // binding's own flags are zero.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId , @Nullable Object variable)  {
        return true;
    }


    /**
     * Nothing is registered to observe, so no field change ever schedules a rebind from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the header's pending bindings in this same pass, since this binding has no views of
        // its own to set.
        executeBindingsOn(headerBinding);
    }

}
