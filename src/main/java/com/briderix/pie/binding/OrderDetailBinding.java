/*
 * Wires the views of an order-detail screen, whose root is a ScrollView, into the fields of
 * FragmentOrderDetailTsBinding. The public constructor has mapBindings fill a 22-slot array from
 * the root and the id table. The private constructor casts each slot and passes it to the
 * superclass, then tags the root and marks the binding dirty. The class declares no variables or
 * observable fields, so a rebind only reads and clears mDirtyFlags under the object lock.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class OrderDetailBinding extends FragmentOrderDetailTsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id maps to its slot in the array that mapBindings fills. Slot 0 is left for the root,
    // so 21 ids plus the root give the 22 passed below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.contentLayout, 1);
    sViewsWithIds.put(R.id.textView9, 2);
    sViewsWithIds.put(R.id.orderMoney, 3);
    sViewsWithIds.put(R.id.textView11, 4);
    sViewsWithIds.put(R.id.textView12, 5);
    sViewsWithIds.put(R.id.realityMoney, 6);
    sViewsWithIds.put(R.id.detailTitle, 7);
    sViewsWithIds.put(R.id.textView15, 8);
    sViewsWithIds.put(R.id.textView16, 9);
    sViewsWithIds.put(R.id.remarkTitle, 10);
    sViewsWithIds.put(R.id.remarkTitle2, 11);
    sViewsWithIds.put(R.id.textView18, 12);
    sViewsWithIds.put(R.id.textView19, 13);
    sViewsWithIds.put(R.id.serviceCharge, 14);
    sViewsWithIds.put(R.id.detailText, 15);
    sViewsWithIds.put(R.id.orderTime, 16);
    sViewsWithIds.put(R.id.mode, 17);
    sViewsWithIds.put(R.id.remarkText, 18);
    sViewsWithIds.put(R.id.remarkText2, 19);
    sViewsWithIds.put(R.id.orderId, 20);
    sViewsWithIds.put(R.id.orderFrom, 21);
  }

  public OrderDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private OrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the ScrollView root and slot 1 the content layout. The arguments follow the
    // superclass constructor's order, not slot order, so adding a view means changing the id
    // table, the count of 22 and this list together.
    super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[15]
            , (TextView) bindings[7]
            , (TextView) bindings[17]
            , (TextView) bindings[21]
            , (TextView) bindings[20]
            , (ScrollView) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[16]
            , (TextView) bindings[6]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[2]
    );
    // Clears the tag on the view held in scrollView before setRootTag stores this binding on the
    // root.
    this.scrollView.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The single bit 0x1 stands for the whole layout. It also replaces the all-ones start value,
      // because the field initializer runs before the constructor body reaches this call.
      mDirtyFlags = 0x1L;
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
      // Reading and clearing under the same lock as invalidateAll means a request made after this
      // point sets the flag again instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

}
