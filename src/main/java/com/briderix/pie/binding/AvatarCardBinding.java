/*
 * Connects a card layout's views to AvatarCardBaseBinding. The public constructor has mapBindings
 * collect the root and eight id-matched views into a nine-slot array. The private constructor
 * casts each slot and passes them to the base in a fixed order. Nothing is bound to data, so the
 * rebind cycle only sets and clears dirtyFlags: invalidateAll marks the binding,
 * hasPendingBindings reports the mark and executeBindings clears it.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import com.briderix.pie.R;

public class AvatarCardBinding extends AvatarCardBaseBinding   {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the bindings array; for example, R.id.yg goes to slot 1, and
   * the private constructor passes slot 1 as the ImageView argument.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  public AvatarCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size of 9 is slot 0 for the root plus one slot for each of the eight ids in
    // sViewsWithIds; adding an id means raising this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private AvatarCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (ImageView) bindings[1]
      , (RoundedImageView) bindings[3]
      , (TextView) bindings[5]
      , (TextView) bindings[6]
      , (TextView) bindings[4]
      , (TextView) bindings[7]
      , (TextView) bindings[2]
      , (TextView) bindings[8]
    );
    // Slot 0 is not a key in sViewsWithIds; it is the root layout found by mapBindings.
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the layout tag that mapBindings read, then setRootTag stores this binding on the root
    // view so it can be looked up from that view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts at -1 (all bits set) and is set to 1 by the constructor's invalidateAll; any non-zero
   * value means a rebind is pending.
   */
  private long dirtyFlags = -1;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.yg, 1);
    sViewsWithIds.put(R.id.bzl, 2);
    sViewsWithIds.put(R.id.ze, 3);
    sViewsWithIds.put(R.id.bsu, 4);
    sViewsWithIds.put(R.id.bq8, 5);
    sViewsWithIds.put(R.id.brb, 6);
    sViewsWithIds.put(com.briderix.pie.R.id.txt_has_save_to_account, 7);
    sViewsWithIds.put(R.id.c06, 8);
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
