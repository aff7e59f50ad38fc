/*
 * Connects a ConstraintLayout-rooted layout to BaseTabPagerBinding. Id ad6 fills slot 1 and is
 * cast to MySmartTabLayout, and id aqe fills slot 2 and is cast to DeadViewPager. The binding
 * holds just a dirty flag, since it has no variables or observed fields.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.arch.common.widget.DeadViewPager;
import com.briderix.pie.utils.tools.MySmartTabLayout;

import com.briderix.pie.R;

public class TabPagerBinding extends BaseTabPagerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewIds = new SparseIntArray();

  static {
    sViewIds.put(R.id.ad6, 1);
    sViewIds.put(R.id.aqe, 2);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public TabPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    // Three slots: the two mapped ids plus the root at slot 0.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewIds));
  }

  private TabPagerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0, (MySmartTabLayout) bindings[1], (DeadViewPager) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(view);
    // Called last in the constructor, so a rebind is scheduled only after both fields and the root
    // tag are in place.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no cases, so a field change never causes a rebind here.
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
    // batch finished
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true whatever the id, and the value is not kept.
    boolean variableSet = true;
    return variableSet;
  }
}
