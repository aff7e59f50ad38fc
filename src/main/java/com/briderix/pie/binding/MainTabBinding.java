/*
 * Binds the main tab screen layout, rooted in a ConstraintLayout, to TabBaseBinding. Fifteen ids
 * map to slots 1 to 15, and mapBindings fills a sixteen-slot array in the public constructor. The
 * private constructor reorders those slots into the superclass parameter list, which includes two
 * TabLayouts, two IndexViewPagers and six ImageViews, so views of the same type can only be told
 * apart by slot. No data is bound, so invalidateAll, hasPendingBindings and executeBindings only
 * set, test and clear one dirty flag.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.briderix.pie.ui.zygote.main.IndexViewPager;

import com.briderix.pie.R;

public class MainTabBinding extends TabBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow the order in which the ids are listed; 0 is the root, so the highest slot,
        // 15, fixes the array size of 16 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(com.briderix.pie.R.id.pager_navigation_new, 2);
        sViewsWithIds.put(com.briderix.pie.R.id.divider, 3);
        sViewsWithIds.put(com.briderix.pie.R.id.divider_navigation_new, 4);
        sViewsWithIds.put(com.briderix.pie.R.id.layout_tab_frag, 5);
        sViewsWithIds.put(com.briderix.pie.R.id.fl_center_icon, 6);
        sViewsWithIds.put(R.id.iv_center_icon, 7);
        sViewsWithIds.put(com.briderix.pie.R.id.layout_tab_new, 8);
        sViewsWithIds.put(R.id.tab_layout, 9);
        sViewsWithIds.put(com.briderix.pie.R.id.guide_page, 10);
        sViewsWithIds.put(com.briderix.pie.R.id.img_guide_page, 11);
        sViewsWithIds.put(com.briderix.pie.R.id.iv_want, 12);
        sViewsWithIds.put(com.briderix.pie.R.id.iv_next, 13);
        sViewsWithIds.put(com.briderix.pie.R.id.iv_next_one, 14);
        sViewsWithIds.put(com.briderix.pie.R.id.iv_kown, 15);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;
    public MainTabBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MainTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Pairs of the same type are where order matters most: slot 9 goes before slot 8 for the
        // TabLayouts and slot 1 before 2 for the pagers; a swap there would still compile and run,
        // with the fields holding each other's view.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (View) bindings[4]
            , (FrameLayout) bindings[6]
            , (RelativeLayout) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[7]
            , (ImageView) bindings[15]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (ImageView) bindings[12]
            , (TabLayout) bindings[9]
            , (ConstraintLayout) bindings[5]
            , (TabLayout) bindings[8]
            , (IndexViewPager) bindings[1]
            , (IndexViewPager) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes under the same lock that hasPendingBindings and executeBindings use, so
                // the long flag is never read half-updated.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        // batch finished
    }
}
