/*
 * Concrete binding for a LinearLayout root that includes one layout_report_date layout and four
 * item_profit_loss layouts, and maps seven more views by id. It feeds all of them to
 * BaseRefreshBinding. The included layouts arrive as nested bindings in slots 3 to 7.
 * Invalidation, pending checks and rebinds each handle this binding's own flag first and then fan
 * out to those five children in a fixed order.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.SearchView;
import com.briderix.pie.R;
import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

public class RefreshListBinding3 extends BaseRefreshBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: 0 is the root, 1 and 2 are the layouts holding the includes, 3 to 7 are
        // the included bindings, and 8 to 14 are the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The report-date include at slot 3 sits inside the view in slot 1, later kept as
        // layoutRefreshFrame. The four profit rows at slots 4 to 7 sit inside slot 2, kept as
        // contentLayout.
        sIncludes.setIncludes(1, new String[]{"layout_report_date"}, new int[]{3}, new int[]{R.layout.layout_report_date});
         sIncludes.setIncludes(2, new String[]{"item_profit_loss", "item_profit_loss", "item_profit_loss", "item_profit_loss"}, new int[]{4,5,6,7}, new int[]{R.layout.item_profit_loss, R.layout.item_profit_loss, R.layout.item_profit_loss, R.layout.item_profit_loss});
 // The id-mapped views take slots 8 to 14, after the include slots.
 sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.briderix.pie.R.id.c47, 8);
        sViewsWithIds.put(R.id.search_view, 9);
        sViewsWithIds.put(R.id.recycler_history, 10);
        sViewsWithIds.put(R.id.layout_refresh, 11);
        sViewsWithIds.put(com.briderix.pie.R.id.av7, 12);
        sViewsWithIds.put(R.id.content_root, 13);
        sViewsWithIds.put(R.id.tv_sum_profit_loss, 14);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final FrameLayout layoutRefreshFrame;
    @NonNull
    private final LinearLayout contentLayout;

    public RefreshListBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 15 covers slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RefreshListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // super receives a local field count of 5, and this binding's own flag sits at bit 5, just
        // above bits 0 to 4. Arguments follow the parent's order, not the slot order:
        // profitLossTop gets slot 5 while profitLossBottom gets slot 4.
        super(bindingComponent, root, 5,  (ScrollView) bindings[13]
            , (DescItemBaseBinding) bindings[5]
            , (ReportDateBinding) bindings[3]
            , (DescItemBaseBinding) bindings[6]
            , (DescItemBaseBinding) bindings[4]
            , (PiePullRefreshLayout) bindings[11]
            , (DescItemBaseBinding) bindings[7]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[10]
            , (SearchView) bindings[9]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[8]
        );
        // Slots 0, 1 and 2 are kept privately and have their tags cleared. These three layouts are
        // not exposed through the parent's fields.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutRefreshFrame = (FrameLayout) bindings[1];
        this.layoutRefreshFrame.setTag(null);
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // The call also invalidates all five children, so every included layout starts out
        // pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20L is bit 5, the only bit named in the flag mapping. The children are
                // invalidated after the lock is released, so no child work runs under this
                // monitor.
                mDirtyFlags = 0x20L;
        }
        reportDate.invalidateAll();
        profitLossBottom.invalidateAll();
        profitLossTop.invalidateAll();
        profitLossMiddle.invalidateAll();
        profitLossExtra.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // After this binding's own flags, each of the five nested bindings is checked in turn. The
        // first one with pending work ends the check with true. The result is false only when all
        // six are clear.
        if (reportDate.hasPendingBindings()) {
            return true;
        }
        if (profitLossBottom.hasPendingBindings()) {
            return true;
        }
        if (profitLossTop.hasPendingBindings()) {
            return true;
        }
        if (profitLossMiddle.hasPendingBindings()) {
            return true;
        }
        if (profitLossExtra.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no cases, so no field change is handled here and each call reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears this binding's flag, then runs the pending bindings of each child in the same
        // order as invalidateAll. One pass here brings all five included layouts up to date.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(reportDate);
        executeBindingsOn(profitLossBottom);
        executeBindingsOn(profitLossTop);
        executeBindingsOn(profitLossMiddle);
        executeBindingsOn(profitLossExtra);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 5 (0x20L): null
    flag mapping end*/
}
