package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.briderix.pie.R;
import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

public class TodoBinding extends TodoBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 12 passed to IncludedLayouts matches the binding count given to mapBindings; the
        // include sits under the root, slot 0, and takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(
            0,
            new String[] {"layout_universal_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_universal_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.briderix.pie.R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.allCount, 3);
        sViewsWithIds.put(R.id.todayCount, 4);
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(com.briderix.pie.R.id.title_bar, 6);
        sViewsWithIds.put(com.briderix.pie.R.id.image_view, 7);
        sViewsWithIds.put(com.briderix.pie.R.id.search_input, 8);
        sViewsWithIds.put(R.id.todo, 9);
        sViewsWithIds.put(com.briderix.pie.R.id.pull_refresh, 10);
        sViewsWithIds.put(com.briderix.pie.R.id.recycler_view, 11);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;
    public TodoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TodoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches SwitchRadiusPagerBinding, the other binding here with
        // an include; slot 1 is cast to the toolbar binding, not to a view.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (EditText) bindings[8]
            , (RelativeLayout) bindings[6]
            , (TabLayout) bindings[2]
            , (UniversalToolbarBinding) bindings[1]
            , (Guideline) bindings[5]
            , (PiePullRefreshLayout) bindings[10]
            , (RecyclerView) bindings[11]
            , (ImageView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses the value 2 instead of the 1 seen in bindings without includes; any
                // non-zero value still makes hasPendingBindings true.
                mDirtyFlags = 2L;
        }
        universalToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here even when this binding's own flag is
        // zero.
        if (universalToolbar.hasPendingBindings()) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        // Runs the toolbar's bindings after clearing this flag, so one executeBindings pass brings
        // both up to date.
        executeBindingsOn(universalToolbar);
        // batch finished
    }
}
