/*
 * Connects a seven-view layout inside a ConstraintLayout to EnvelopeLogBinding. mapBindings fills
 * eight slots with the root in slot 0 and the mapped views in slots 1 to 7. The private
 * constructor casts the slots and passes them to the base in its own order. No variables are
 * bound; rebinding only sets and clears dirtyFlags.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class NoneTypeBinding extends EnvelopeLogBinding   {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Id-to-slot map; R.id.none takes slot 1, and R.id.txt_type and R.id.txt_user take slots 2 and
   * 3.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.none, 1);
    sViewsWithIds.put(R.id.txt_type, 2);
    sViewsWithIds.put(R.id.txt_user, 3);
    sViewsWithIds.put(com.briderix.pie.R.id.c0t, 4);
    sViewsWithIds.put(com.briderix.pie.R.id.bq8, 5);
    sViewsWithIds.put(com.briderix.pie.R.id.c06, 6);
    sViewsWithIds.put(R.id.txt_max_amount_flag, 7);
  }

  private long dirtyFlags = -1;

  public NoneTypeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root plus the seven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private NoneTypeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root from slot 0 is passed first and the plain View from slot 1 second. The TextViews
    // follow in slot order 5, 7, 6, 4, 2, 3.
    super(bindingComponent, root, 0
      , (ConstraintLayout) bindings[0]
      , (View) bindings[1]
      , (TextView) bindings[5]
      , (TextView) bindings[7]
      , (TextView) bindings[6]
      , (TextView) bindings[4]
      , (TextView) bindings[2]
      , (TextView) bindings[3]
    );
    // rootLayout is inherited from the base class, which receives it from slot 0; clearing its tag
    // precedes storing this binding on the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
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
    // no variables to bind; only the dirty flags are cleared
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

}
