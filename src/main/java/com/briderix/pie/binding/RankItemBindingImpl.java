/*
 * Creates a RankItemBinding from an inflated rank item view with no bound data. mapBindings fills
 * an eleven-slot array from the root's layout tag and ten ids. The constructor casts the slots
 * into RankItemBinding's order, and later rebind passes only clear the pending flag.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class RankItemBindingImpl extends RankItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The ids are used as declared. Slots 1–10 follow the order of these lines, and slot 0 is the
    // root.
    sViewsWithIds.put(R.id.bcn, 1);
    sViewsWithIds.put(R.id.bid, 2);
    sViewsWithIds.put(R.id.a7z, 3);
    sViewsWithIds.put(R.id.a7x, 4);
    sViewsWithIds.put(R.id.bib, 5);
    sViewsWithIds.put(R.id.bif, 6);
    sViewsWithIds.put(R.id.bc1, 7);
    sViewsWithIds.put(R.id.blu, 8);
    sViewsWithIds.put(R.id.b_o, 9);
    sViewsWithIds.put(R.id.bli, 10);
  }

  private long dirtyFlags = -1L;

  public RankItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eleven slots: the root plus the ten ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private RankItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root ConstraintLayout (slot 0) comes first, then two ImageViews from slots 4 and 3, then
    // eight TextViews in the order 9, 7, 1, 5, 2, 6, 10, 8. Changing an id's slot above means
    // changing its position here too.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[4]
        , (ImageView) bindings[3]
        , (TextView) bindings[9]
        , (TextView) bindings[7]
        , (TextView) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[10]
        , (TextView) bindings[8]
    );
    // rootLayout is the superclass field set from slot 0; its mapping tag is reset.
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
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int id, @Nullable Object variable) {
    // Stores nothing and reports true for every id.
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
    // No expression reads the flags, so the pass only resets them.
    synchronized (this) {
      long dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}
