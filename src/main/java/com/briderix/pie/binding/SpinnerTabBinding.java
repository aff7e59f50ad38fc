/*
 * Binds a layout with a FrameLayout root to fourteen views found by id and hands them to
 * SpinnerTabBaseBinding; it tracks no observable fields and sets nothing on the views. The static
 * table gives each id a slot, and mapBindings fills a fifteen-slot array with the root at 0. The
 * private constructor casts the slots into the parent's positional parameters. Construction ends
 * with invalidateAll, and the rebind it requests reaches executeBindings, which only clears the
 * dirty flag.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.R;
import com.briderix.pie.utils.tools.views.expandable.ExpandableLayout2;
import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;
import com.briderix.pie.widget.SpinnerView;
import com.briderix.pie.widget.TableTextView;

public class SpinnerTabBinding extends SpinnerTabBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each number is the bindings index the constructor casts for that id. Changing one side
        // without the other hands a field the wrong view or fails a cast.
        sViewsWithIds.put(R.id.rg_tab_2, 1);
        sViewsWithIds.put(R.id.rb_long_dragon, 2);
        sViewsWithIds.put(R.id.rb_miss, 3);
        sViewsWithIds.put(R.id.tab_chang_long, 4);
        sViewsWithIds.put(R.id.tab_omission, 5);
        sViewsWithIds.put(R.id.choose_date, 6);
        sViewsWithIds.put(R.id.txt_choose_desc, 7);
        sViewsWithIds.put(R.id.choose_order, 8);
        sViewsWithIds.put(com.briderix.pie.R.id.as3, 9);
        sViewsWithIds.put(com.briderix.pie.R.id.av7, 10);
        sViewsWithIds.put(R.id.container_cart, 11);
        sViewsWithIds.put(R.id.layout_empty, 12);
        sViewsWithIds.put(R.id.txt_status1, 13);
        sViewsWithIds.put(R.id.txt_status2, 14);
    }

    @NonNull
    private final FrameLayout rootLayout;
    /**
     * All bits set at first; hasPendingBindings reports true until executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    public SpinnerTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Fifteen slots: the root at 0 and fourteen ids numbered 1 to 14.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    private SpinnerTabBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The order follows the parent's parameters: chooseDate is slot 6 (R.id.choose_date) and
        // chooseOrder is slot 8 (R.id.choose_order). Slot 9 (R.id.as3) becomes pullRefresh and
        // slot 10 (R.id.av7) becomes recyclerView.
        super(bindingComponent, view, 0
                , (SpinnerView) bindings[6]
                , (SpinnerView) bindings[8]
                , (ExpandableLayout2) bindings[11]
                , (LinearLayout) bindings[12]
                , (PiePullRefreshLayout) bindings[9]
                , (RadioButton) bindings[2]
                , (RadioButton) bindings[3]
                , (RecyclerView) bindings[10]
                , (RadioGroup) bindings[1]
                , (TableTextView) bindings[4]
                , (TableTextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's binding tag before setRootTag attaches this binding to it.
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

    /**
     * Returns true for every id and keeps no value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
