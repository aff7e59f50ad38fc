/*
 * Binds a card item whose root is a ConstraintLayout. mapBindings fills a 6-slot array from the
 * root view and the five ids in the static block, and the private constructor casts the slots and
 * passes all of them to HomeSneakViewBinding, root included. The class observes no fields and
 * tracks one dirty flag under the instance lock.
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

public class CardItemBinding extends HomeSneakViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  private long dirtyFlags = -1L;

  public CardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 6 is the highest index in sViewsWithIds (5) plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardview, 1);
    // The fully qualified com.briderix.pie.R is the same class as the imported R, so mixing the
    // two forms changes nothing.
    sViewsWithIds.put(com.briderix.pie.R.id.iv_card_icon, 2);
    sViewsWithIds.put(com.briderix.pie.R.id.tv_card_title, 3);
    sViewsWithIds.put(R.id.view, 4);
    sViewsWithIds.put(com.briderix.pie.R.id.tv_card_desc, 5);
  }

  private CardItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 (cardview) is cast to ImageView and slot 4 (view) to a plain View. A layout that puts
    // those ids on other view types fails here with ClassCastException.
    super(bindingComponent, root, 0,
        (ImageView) bindings[1],
        (ImageView) bindings[2],
        (ConstraintLayout) bindings[0],
        (TextView) bindings[3],
        (TextView) bindings[5],
        (View) bindings[4]);
    // rootLayout comes from the parent class; its tag is cleared, and then setRootTag attaches
    // this binding to the root view.
    this.rootLayout.setTag((Object) null);
    this.setRootTag((View) root);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    synchronized (this) {
      // The snapshot and the clear happen together under the lock, so a concurrent invalidateAll
      // is either included in this pass or marks the binding dirty again.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
}

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
