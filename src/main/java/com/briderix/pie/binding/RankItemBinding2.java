/*
 * Binds a LinearLayout row of five TextViews. mapBindings fills a 6-slot array from the root and
 * five ids, and the private constructor passes all six, root included, to ItemAlineTeamBinding.
 * The only state this class adds is a dirty flag, guarded by the instance lock, that tracks
 * pending rebinds.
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

public class RankItemBinding2 extends ItemAlineTeamBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  private long dirtyFlags = -1L;

  public RankItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 6: the root at 0 and the ids at 1 through 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.position, 1);
    sViewsWithIds.put(R.id.user, 2);
    sViewsWithIds.put(R.id.teamNum, 3);
    sViewsWithIds.put(R.id.todayBetAmount, 4);
    // createTime also appears in OrderItemBinding2's table, but each class has its own
    // SparseIntArray, so the slot numbers do not clash.
    sViewsWithIds.put(R.id.createTime, 5);
  }

  private RankItemBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // createTime (slot 5) goes first and user (slot 2) last, matching the parent's parameter order
    // rather than slot order.
    super(bindingComponent, root, 0,
        (TextView) bindings[5],
        (LinearLayout) bindings[0],
        (TextView) bindings[1],
        (TextView) bindings[3],
        (TextView) bindings[4],
        (TextView) bindings[2]);
    // rootLayout is the parent's field; its tag is cleared and then this binding is attached to
    // the root view.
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
      // Copy and clear are locked together, so an invalidateAll arriving mid-pass still leaves the
      // binding pending.
      this.dirtyFlags = 0L;
    }
}

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
