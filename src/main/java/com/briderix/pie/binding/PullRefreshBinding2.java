/*
 * Binds a layout with a FrameLayout root to eleven views and hands them to
 * PullRefreshBaseBinding3, with no observable fields and nothing set on the views. Ten views come
 * from the static id table in slots 2 to 11; slot 1 has no id entry, and slot 0 is the root,
 * making twelve slots. After the casts, the constructor clears the binding tags on the root and on
 * layoutLeft and registers the binding on the root. It then marks the binding dirty for one
 * rebind, which only clears the flag.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.utils.tools.views.expandable.ExpandableLayout2;
import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

import com.briderix.pie.R;

public class PullRefreshBinding2 extends PullRefreshBaseBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each slot number must match its cast below.
        sViewsWithIds.put(R.id.ahn, 2);
        sViewsWithIds.put(R.id.biz, 3);
        sViewsWithIds.put(com.briderix.pie.R.id.iv_expand_down, 4);
        sViewsWithIds.put(R.id.ahm, 5);
        sViewsWithIds.put(R.id.bix, 6);
        sViewsWithIds.put(com.briderix.pie.R.id.iv_expand_down2, 7);
        sViewsWithIds.put(com.briderix.pie.R.id.iv_predictSortOrder, 8);
        sViewsWithIds.put(R.id.as3, 9);
        sViewsWithIds.put(R.id.av7, 10);
        sViewsWithIds.put(com.briderix.pie.R.id.container_cart, 11);
    }

    @NonNull
    private final FrameLayout rootFrame;
    /**
     * All bits set at first; hasPendingBindings returns true until executeBindings zeroes it.
     */
    private long mDirtyFlags = -1L;

    public PullRefreshBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Twelve slots cover indexes 0 to 11. No id maps to slot 1, so mapBindings can fill it
        // only from a view carrying the library's binding tag for that index.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private PullRefreshBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 becomes layoutLeft, slot 5 (R.id.ahm) layoutMiddle and slot 2 (R.id.ahn)
        // layoutRight. Slot 3 (R.id.biz) is txtExpand, while slot 6 (R.id.bix) is txtExpand2.
        super(bindingComponent, view, 0
                , (ExpandableLayout2) bindings[11]
                , (ImageView) bindings[4]
                , (ImageView) bindings[7]
                , (TextView) bindings[8]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[2]
                , (PiePullRefreshLayout) bindings[9]
                , (RecyclerView) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
        );
        // Removes the binding tag from the view that filled slot 1, as is done for the root just
        // after.
        this.layoutLeft.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
