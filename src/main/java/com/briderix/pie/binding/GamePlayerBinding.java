/*
 * Builds a GamePlayBaseBinding from an inflated tree. mapBindings walks the tree and fills a
 * ten-slot array; the private constructor casts slots 1 to 9 to their view types for the base
 * class and keeps slot 0, the root LinearLayout, for itself. It then tags the root with this
 * binding and marks it dirty. No variables or observed fields exist, so executeBindings only
 * clears the flag.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.briderix.pie.R;
import com.briderix.pie.utils.tools.views.expandable.ExpandableLayout2;

/**
 * Binding of layout/fragment_trend_picture.
 */
public class GamePlayerBinding extends GamePlayBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.expand_play, 1);
        sViewsWithIds.put(R.id.img_play_arrow, 2);
        sViewsWithIds.put(R.id.img_setting, 3);
        sViewsWithIds.put(R.id.pager, 4);
        sViewsWithIds.put(R.id.recycler_play, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.txt_play, 7);
        sViewsWithIds.put(R.id.txt_timer, 8);
        // Slot numbers follow the base constructor's parameter order: expand_play at 1 becomes
        // expandPlay, and txt_title at 9 becomes txtTitle.
        sViewsWithIds.put(R.id.txt_title, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public GamePlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 = nine id'd views + the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private GamePlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ExpandableLayout2) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ViewPager) bindings[4]
            , (RecyclerView) bindings[5]
            , (TabLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to it, so the view can
        // be mapped back to the binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variables are declared for this layout, so nothing is stored for any id.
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
        // Taking and zeroing the flag under the lock ends the pending state that invalidateAll
        // began.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
