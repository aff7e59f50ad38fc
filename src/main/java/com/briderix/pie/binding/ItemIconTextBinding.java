/*
 * Binds a two-view row of an icon and a label. Three slots hold the root, the icon and the label,
 * and the root slot doubles as the base class's root field. With no variables, a single dirty flag
 * under this object's lock is the only state.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class ItemIconTextBinding extends ItemIconTextBaseBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIdsToIndex;
  static {
    viewIdsToIndex = new SparseIntArray();
    viewIdsToIndex.put(R.id.iv_icon, 1);
    viewIdsToIndex.put(R.id.tv_label, 2);
  }
  private long dirtyFlags = -1L;
  public ItemIconTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // There are three slots: 0 is the root, 1 maps iv_icon and 2 maps tv_label, so the size must
    // stay one above the highest mapped index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdsToIndex));
  }
  private ItemIconTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // this.root is the base-class ConstraintLayout taken from slot 0, while the bare root on the
    // next line is the constructor's View parameter. Here both refer to the same inflated root.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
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
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // no variables to bind
  }
}
