/*
 * Binds a ConstraintLayout-rooted view holding an ImageView, a LinearLayoutCompat and four
 * TextViews. mapBindings fills a 7-slot array, and the private constructor hands every slot, root
 * included, to ItemCallbackActionBinding before working through the inherited rootLayout. The only
 * state this class adds is a dirty flag guarded by the instance lock.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class MoneyBinding2 extends ItemCallbackActionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  private long dirtyFlags = -1L;

  public MoneyBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 = slot 0 for the root plus six ids at 1 through 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_money, 1);
    // layout_refresh at slot 2 is cast to LinearLayoutCompat, so that id must sit on such a view
    // in the layout.
    sViewsWithIds.put(R.id.layout_refresh, 2);
    sViewsWithIds.put(com.briderix.pie.R.id.iv_refresh, 3);
    sViewsWithIds.put(com.briderix.pie.R.id.tv_money_label, 4);
    sViewsWithIds.put(com.briderix.pie.R.id.txt_money_title, 5);
    sViewsWithIds.put(R.id.txt_sub, 6);
  }

  private MoneyBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Root slot 0 is passed second, as a ConstraintLayout. The TextViews follow in slot order 1,
    // 4, 6, 5, so txt_sub is passed before txt_money_title.
    super(bindingComponent, root, 0,
        (ImageView) bindings[3],
        (ConstraintLayout) bindings[0],
        (LinearLayoutCompat) bindings[2],
        (TextView) bindings[1],
        (TextView) bindings[4],
        (TextView) bindings[6],
        (TextView) bindings[5]);
    // rootLayout is inherited; its tag is cleared and the binding is attached to the root before
    // the first invalidateAll.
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
      dirtyFlags = this.dirtyFlags;
      // Copy and reset share one lock, so an invalidation racing with this pass is never dropped.
      this.dirtyFlags = 0L;
    }
}

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
