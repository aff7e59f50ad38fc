/*
 * Binds the banner layout. The public constructor has mapBindings collect the root
 * ConstraintLayout and two id-mapped views, and the private constructor passes those two to
 * BannerBaseBinding as the pager and the indicator. No variables or observable fields are bound,
 * so mDirtyFlags only records whether a binding pass is pending: invalidateAll sets it and
 * executeBindings clears it.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

import com.briderix.pie.R;

public class BannerBinding extends BannerBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces this with 1L.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mRoot;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 of the bindings array is the root, and each put maps a view id to a slot, so aqe
        // lands in bindings[1] and view_indicator in bindings[2].
        sViewsWithIds.put(R.id.aqe, 1);
        sViewsWithIds.put(com.briderix.pie.R.id.view_indicator, 2);
    }

    public BannerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // The count 3 covers slot 0 plus the two mapped slots.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private BannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,(ViewPager) bindings[1], (PageIndicatorView) bindings[2]);
        this.mRoot = (ConstraintLayout)bindings[0];
        // Clears the root's layout tag, then setRootTag stores this binding on view so it can be
        // looked up from that view.
        this.mRoot.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        // Schedules executeBindings rather than running it at once.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount is 0), so every change report
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resetting under the same lock that hasPendingBindings takes means it reports false
            // once this pass has run.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value and reports success without storing anything.
        return true;
    }


}
