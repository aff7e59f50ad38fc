/*
 * Binds the pay-way list layout, which includes a toolbar layout. mapBindings inflates the toolbar
 * into a UniversalToolbarBinding in slot 1, puts the root LinearLayout in slot 0 and fills slots 2
 * to 9 with id-mapped views. The private constructor hands all of these to
 * CheckPullListBaseBinding. Invalidation, pending checks and binding passes are forwarded to the
 * nested titleBar binding. No variables are bound.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.R;
import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

public class PayWayBinding extends CheckPullListBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mRoot;

    static {
        // Sized to 10 slots. The root in slot 0 includes layout_universal_toolbar, which is placed
        // as a binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"layout_universal_toolbar"}, new int[]{1}, new int[]{R.layout.layout_universal_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 2 to 9. tv_kpi (slot 3) and tv_lv (slot 5) are cast to CheckBox below,
        // not TextView.
        sViewsWithIds.put(R.id.laytout_payway, 2);
        sViewsWithIds.put(R.id.tv_kpi, 3);
        sViewsWithIds.put(R.id.img_kpi, 4);
        sViewsWithIds.put(R.id.tv_lv, 5);
        sViewsWithIds.put(R.id.img_money, 6);
        sViewsWithIds.put(R.id.tv_money, 7);
        sViewsWithIds.put(com.briderix.pie.R.id.ak_, 8);
        sViewsWithIds.put(com.briderix.pie.R.id.av7, 9);
    }

    public PayWayBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Ten slots: the root, one include and eight ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private PayWayBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // localFieldCount is 1. Casts follow the super parameter order, so slot 8 (ak_) becomes
        // the PiePullRefreshLayout and slot 9 (av7) becomes the RecyclerView.
        super(bindingComponent, view, 1, (ImageView) bindings[4], (ImageView) bindings[6], (UniversalToolbarBinding) bindings[1], (LinearLayout) bindings[2], (PiePullRefreshLayout) bindings[8], (RecyclerView) bindings[9], (CheckBox) bindings[3], (CheckBox) bindings[5], (TextView) bindings[7]);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L sets only bit 1; any nonzero value reads as pending.
            this.mDirtyFlags = 2L;
        }
        // The nested binding is invalidated as well, so the next pass refreshes it too.
        this.titleBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Reached only when this binding's own flags are clear; the result then depends entirely
        // on whether titleBar has work.
        if (this.titleBar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The nested pass runs after this binding's flags are cleared; executeBindingsOn leaves
        // titleBar alone when it has nothing pending.
        executeBindingsOn(this.titleBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable and stores none.
        return true;
    }
}
