/*
 * Binds a title layout with no variables: eight views found by id, a toolbar, text views, a
 * pull-refresh layout and a list, are handed to the base class. The root LinearLayout is kept
 * here. Creation maps the views, tags the root and calls invalidateAll. The only state is one
 * dirty flag, which executeBindings clears without touching any view.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

import com.briderix.pie.R;

public class HomeTitleBindingImpl extends HomeTitleBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Eight ids fill slots 1 to 8 and slot 0 holds the root, which is why mapBindings below is
        // given a length of 9.
        final SparseIntArray sparseIntArray = new SparseIntArray();
        (viewsWithIds = sparseIntArray).put(R.id.b78, 1);
        sparseIntArray.put(R.id.c1h, 2);
        sparseIntArray.put(R.id.c1j, 3);
        sparseIntArray.put(com.briderix.pie.R.id.layout_title_right, 4);
        sparseIntArray.put(com.briderix.pie.R.id.tv_year, 5);
        sparseIntArray.put(R.id.bcn, 6);
        sparseIntArray.put(R.id.ak_, 7);
        sparseIntArray.put(R.id.av7, 8);
    }

    private long dirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    public HomeTitleBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, HomeTitleBindingImpl.includes, HomeTitleBindingImpl.viewsWithIds));
    }

    private HomeTitleBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Slots reach the base constructor out of slot order: layout_title_right (4), ak_ (7), av7
        // (8), b78 (1), bcn (6), tv_year (5), c1h (2), c1j (3). Each cast must match both the base
        // parameter and the view type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0, (QMUIRelativeLayout) array[4], (PiePullRefreshLayout) array[7], (RecyclerView) array[8], (Toolbar) array[1], (TextView) array[6], (TextView) array[5], (TextView) array[2], (TextView) array[3]);
        this.dirtyFlags = -1L;
        (this.rootLayout = (LinearLayout) array[0]).setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding sets, and any nonzero value makes
            // hasPendingBindings report true.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the base call passes 0, so the switch has no
        // cases and every field change is reported as not needing a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }
}
