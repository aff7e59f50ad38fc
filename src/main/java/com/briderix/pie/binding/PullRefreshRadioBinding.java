/*
 * Binds a screen layout that includes a toolbar layout, together with radio buttons, text views,
 * linear layouts, a pull-to-refresh container and a RecyclerView. mapBindings fills a 22-slot
 * array. Slot 0 holds the root LinearLayout, kept in a private field; slot 1 holds the included
 * toolbar's own binding; slots 2 to 21 come from the id table. invalidateAll, hasPendingBindings
 * and executeBindings each forward to includeToolbar, so refreshing or querying this binding also
 * covers the toolbar.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.R;
import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

public class PullRefreshRadioBinding extends PullRefreshBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table has the same 22 slots as the bindings array; the include sits inside
        // the view at slot 0, is inflated from layout_universal_toolbar, and its binding goes to
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, new String[] {"layout_universal_toolbar"},
                new int[] {1}, new int[] {com.briderix.pie.R.layout.layout_universal_toolbar});
        // Id slots start at 2 because slot 1 is taken by the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_ag, 2);
        sViewsWithIds.put(com.briderix.pie.R.id.tv_user_label, 3);
        sViewsWithIds.put(R.id.tv_user_name1, 4);
        sViewsWithIds.put(com.briderix.pie.R.id.tv_info, 5);
        sViewsWithIds.put(R.id.ljhq, 6);
        sViewsWithIds.put(R.id.ll_required_recharge_amount, 7);
        sViewsWithIds.put(R.id.tv_get_jb, 8);
        sViewsWithIds.put(R.id.tv_get_jb_title, 9);
        sViewsWithIds.put(R.id.tv_get_jb_title2, 10);
        sViewsWithIds.put(R.id.tv_day_coin, 11);
        sViewsWithIds.put(com.briderix.pie.R.id.tv_amount, 12);
        sViewsWithIds.put(R.id.textView29, 13);
        sViewsWithIds.put(R.id.tv_sm_d, 14);
        sViewsWithIds.put(com.briderix.pie.R.id.ll_info, 15);
        sViewsWithIds.put(com.briderix.pie.R.id.rg_options, 16);
        sViewsWithIds.put(R.id.fafang, 17);
        sViewsWithIds.put(R.id.huishou, 18);
        sViewsWithIds.put(com.briderix.pie.R.id.divider, 19);
        sViewsWithIds.put(com.briderix.pie.R.id.refresh_layout, 20);
        sViewsWithIds.put(com.briderix.pie.R.id.recycler_view, 21);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with all bits set; invalidateAll later sets only 0x2.
     */
    private long mDirtyFlags = -1L;

    public PullRefreshRadioBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private PullRefreshRadioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count. The cast to UniversalToolbarBinding at slot 1 relies
        // on mapBindings storing the include's binding there rather than a view.
        super(bindingComponent, root, 1
                , (RadioButton) bindings[17]
                , (ConstraintLayout) bindings[2]
                , (RadioGroup) bindings[16]
                , (RadioButton) bindings[18]
                , (UniversalToolbarBinding) bindings[1]
                , (LinearLayout) bindings[19]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[7]
                , (PiePullRefreshLayout) bindings[20]
                , (RecyclerView) bindings[21]
                , (TextView) bindings[13]
                , (LinearLayout) bindings[11]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[15]
                , (TextView) bindings[12]
                , (TextView) bindings[14]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        // PullRefreshBaseBinding's constructor takes no root parameter, so this class keeps the
        // root in its own field.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is left for the one local field declared to the superclass, so the
            // full-refresh flag uses 0x2.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the included toolbar too, so it rebinds along with this binding.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending for the whole screen, even when this
        // binding's own flags are zero.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No case for local field 0, so changes on it never trigger a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings on every pass, whatever this binding's flags were.
        executeBindingsOn(includeToolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id without storing a value.
        return true;
    }
}
