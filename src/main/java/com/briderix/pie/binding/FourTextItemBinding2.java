/*
 * Binds five TextViews under a LinearLayout root. mapBindings fills a 6-slot array, and the
 * private constructor passes slots 1, 2, 4, 5 and then 3 to BackSourceBinding, keeping slot 0 as
 * rootLayout. Its state is one dirty flag, set by invalidateAll, read by hasPendingBindings and
 * cleared by executeBindings under the instance lock.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class FourTextItemBinding2 extends BackSourceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public FourTextItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five ids at 1 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv1, 1);
      sViewsWithIds.put(R.id.tv2, 2);
      // tv_extra sits at slot 3, between tv2 and tv3, yet it is passed last to the parent
      // constructor.
      sViewsWithIds.put(com.briderix.pie.R.id.tv_extra, 3);
        sViewsWithIds.put(R.id.tv3, 4);
        sViewsWithIds.put(R.id.tv4, 5);
    }

    private FourTextItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is the parent's parameter order: tv1, tv2, tv3, tv4, then tv_extra. Swapping two
        // TextView slots would still compile and run but would wire the wrong views.
        super(bindingComponent, root, 0,
            (TextView) bindings[1],
            (TextView) bindings[2],
            (TextView) bindings[4],
            (TextView) bindings[5],
            (TextView) bindings[3]);
        // The root itself is slot 0 and has to be a LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.setRootTag((View) root);
        this.invalidateAll();
    }


    @Override
    public void invalidateAll() {
    synchronized (this) {
      // Set to 1 rather than -1; hasPendingBindings treats any nonzero value as pending.
      dirtyFlags = 1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object var) {
        return true;
    }


}
