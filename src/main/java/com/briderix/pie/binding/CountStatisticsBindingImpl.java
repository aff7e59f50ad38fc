/*
 * Turns an inflated view tree into a CountStatisticsBinding. A static table maps view IDs to array
 * slots, mapBindings fills a twelve-slot array from the tree, and the private constructor casts
 * each slot to the type its parent field expects. No variables or fields are observed, so the
 * dirty flags only record whether a rebind is pending. invalidateAll sets them and requests a
 * rebind, and executeBindings clears them under the same lock that hasPendingBindings reads.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

import com.briderix.pie.R;

public class CountStatisticsBindingImpl extends CountStatisticsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each number is the array index the constructor reads, so R.id.img_action goes to slot 8 and
    // becomes arrowImage. R.id and com.briderix.pie.R.id name the same imported class.
    sViewsWithIds.put(R.id.cl_root, 1);
    sViewsWithIds.put(R.id.img_icon, 2);
    sViewsWithIds.put(com.briderix.pie.R.id.table, 3);
    sViewsWithIds.put(com.briderix.pie.R.id.allCount, 4);
    sViewsWithIds.put(com.briderix.pie.R.id.todayCount, 5);
    sViewsWithIds.put(com.briderix.pie.R.id.line1, 6);
    sViewsWithIds.put(R.id.rl_header, 7);
    sViewsWithIds.put(R.id.img_action, 8);
    sViewsWithIds.put(R.id.edt_input, 9);
    sViewsWithIds.put(R.id.pull_refresh_layout, 10);
    sViewsWithIds.put(R.id.rv_list, 11);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  // non-zero while a rebind is pending
  private long mDirtyFlags = -1L;

  public CountStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots hold the root in slot 0 plus the eleven IDs above. mapBindings is static, so it
    // runs before this object's fields exist.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private CountStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A view whose class differs from its cast here throws ClassCastException while the binding is
    // built.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (EditText) bindings[9]
        , (ImageView) bindings[2]
        , (RelativeLayout) bindings[7]
        , (Guideline) bindings[6]
        , (PiePullRefreshLayout) bindings[10]
        , (RecyclerView) bindings[11]
        , (ImageView) bindings[8]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (ConstraintLayout) bindings[1]
    );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last so the first rebind request runs after every field is set.
    invalidateAll();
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
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // accepts every variable id without storing it
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

}
