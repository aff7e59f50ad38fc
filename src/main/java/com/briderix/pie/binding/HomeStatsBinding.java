/*
 * Binds a LinearLayout screen that includes a universal toolbar layout and maps ten more views by
 * id: a tab strip, kpi and money groups each made of a layout, check box and image, a text view, a
 * pull-refresh layout and a RecyclerView. mapBindings fills twelve slots and creates the toolbar's
 * own binding in slot 1 from INCLUDES. The toolbar binding is chained into each step:
 * invalidateAll invalidates it too, hasPendingBindings also asks it, and executeBindings runs it
 * after clearing this binding's flags.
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

import com.google.android.material.tabs.TabLayout;
import com.briderix.pie.R;
import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

public class HomeStatsBinding extends TabPullRefreshBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // The size 12 matches the slot count. setIncludes(0, ...) declares that the root view at
        // index 0 includes layout_universal_toolbar, whose binding goes to slot 1.
        INCLUDES = new ViewDataBinding.IncludedLayouts(12);
        INCLUDES.setIncludes(0, new String[]{"layout_universal_toolbar"}, new int[]{1}, new int[]{R.layout.layout_universal_toolbar});
        VIEW_IDS = new SparseIntArray();
        // Indices 2 to 11 start after the include's slot 1, so an id never shares a slot with the
        // include.
        VIEW_IDS.put(com.briderix.pie.R.id.ad6, 2);
        VIEW_IDS.put(R.id.layout_kpi, 3);
        VIEW_IDS.put(R.id.tv_kpi, 4);
        VIEW_IDS.put(R.id.img_kpi, 5);
        VIEW_IDS.put(R.id.layout_money, 6);
        VIEW_IDS.put(R.id.tv_money, 7);
        VIEW_IDS.put(R.id.img_money, 8);
        VIEW_IDS.put(com.briderix.pie.R.id.bdz, 9);
        VIEW_IDS.put(com.briderix.pie.R.id.ak_, 10);
        VIEW_IDS.put(com.briderix.pie.R.id.av7, 11);
    }

    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public HomeStatsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 is the root, 1 is the toolbar include, and 2 to 11 come from VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_IDS));
    }

    private HomeStatsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one local field to the base. The casts follow the base constructor's parameter
        // order, not slot order: slot 5 (img_kpi) comes first, and slot 4 (tv_kpi) is cast to
        // CheckBox near the end. Reordering these arguments would hand views to the wrong base
        // fields.
        super(bindingComponent, root, 1
                , (ImageView) bindings[5]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[6]
                , (TabLayout) bindings[2]
                , (UniversalToolbarBinding) bindings[1]
                , (PiePullRefreshLayout) bindings[10]
                , (RecyclerView) bindings[11]
                , (TextView) bindings[9]
                , (CheckBox) bindings[4]
                , (CheckBox) bindings[7]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x2 rather than 0x1. hasPendingBindings only tests for non-zero, so either
            // value reads as pending.
            dirtyFlags = 0x2L;
        }
        // Also invalidates the included toolbar binding, so its views are rebound in the same
        // pass.
        includeTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar include counts as pending here, even when this binding's own
        // flags are zero.
        if (includeTitleBar.hasPendingBindings()) {
            return true;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Passes the include to executeBindingsOn(), after the flags are cleared.
        executeBindingsOn(includeTitleBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
