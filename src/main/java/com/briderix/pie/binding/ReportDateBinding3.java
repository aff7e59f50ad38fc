/*
 * Binds a fragment layout that includes a report date bar and a summary section next to a
 * pull-to-refresh container, a RecyclerView and an empty-state text. The two included layouts are
 * child bindings observed as local fields 0 and 1. Invalidation, pending-binding checks, the
 * lifecycle owner and executeBindings are all forwarded to them. Dirty bits record what changed:
 * 0x1 for the date child, 0x2 for the summary child and 0x4 for a full invalidation.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.R;
import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

/**
 * Binding of layout/fragment_wash_content.
 */
public class ReportDateBinding3 extends FragmentWashContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The includes are indexed against the same six-slot array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Both includes sit directly under slot 0, the root. Their bindings land in slots 1 and 2,
        // matching the first two casts passed to the superclass.
        sIncludes.setIncludes(0, new String[] {"layout_report_date", "layout_wash_summary"},
            new int[] {1, 2},
            new int[] {R.layout.layout_report_date, R.layout.layout_wash_summary});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pull_refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler, 4);
        sViewsWithIds.put(R.id.txt_empty, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ReportDateBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the two included bindings, then the refresh layout, the list and
        // the empty text at 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ReportDateBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count so the base class can watch the two child bindings;
        // these are the ids that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (ReportDateBinding) bindings[1]
            , (ItemBetSummaryBaseBinding) bindings[2]
            , (PiePullRefreshLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies above the two child bits, so a full invalidation can be told apart from
                // a change in one child.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too; otherwise their views would not refresh when this
        // binding is rebuilt.
        layoutDate.invalidateAll();
        layoutSummary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, because this binding's
        // executeBindings is what runs it.
        if (layoutDate.hasPendingBindings()) {
            return true;
        }
        if (layoutSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Propagating the owner ties any lifecycle-aware observation in the included layouts to
        // the same owner as this binding.
        layoutDate.setLifecycleOwner(lifecycleOwner);
        layoutSummary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDate((ReportDateBinding) object, fieldId);
            case 1 :
                return onChangeLayoutSummary((ItemBetSummaryBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutDate(ReportDateBinding LayoutDate, int fieldId) {
        // Only a whole-object change in the date child sets bit 0x1; any other field id returns
        // false and leaves the flags untouched.
        if (fieldId == com.briderix.pie.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutSummary(ItemBetSummaryBaseBinding LayoutSummary, int fieldId) {
        if (fieldId == com.briderix.pie.BR._all) {
            synchronized(this) {
                    // Same rule for the summary child, but using bit 0x2.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings now, date first and summary second, so the included
        // views update in the same pass.
        executeBindingsOn(layoutDate);
        executeBindingsOn(layoutSummary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
