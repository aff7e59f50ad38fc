/*
 * A concrete BuyLogSummaryBinding that maps 34 view ids of an inflated layout into slots 1 to 34
 * and keeps the LinearLayout root from slot 0 in its own private field. The private constructor
 * passes every non-root slot to the superclass exactly once, casting each to its view class;
 * layout_summary2 must be an ExpandableLayout2. No data is bound, so mDirtyFlags, shared under the
 * instance lock by invalidateAll, hasPendingBindings and executeBindings, is the only state after
 * construction.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;
import com.briderix.pie.utils.tools.views.expandable.ExpandableLayout2;

public class SummaryBindingImpl extends BuyLogSummaryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Slots 1 to 34 are each used once. The highest, 34 for cancelMoney, fixes the array size of 35
   * below.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * -1 means all bits are dirty until executeBindings() clears them.
   */
  private long mDirtyFlags = -1;

  static {
    sViewsWithIds.put(R.id.layout_cancel_summary, 1);
    sViewsWithIds.put(R.id.txt9, 2);
    sViewsWithIds.put(R.id.txt10, 3);
    sViewsWithIds.put(R.id.walletMoney2, 4);
    sViewsWithIds.put(R.id.guide_vertical3, 5);
    sViewsWithIds.put(R.id.txt11, 6);
    sViewsWithIds.put(R.id.cancelMoney2, 7);
    sViewsWithIds.put(R.id.layout_buy_log_summary, 8);
    sViewsWithIds.put(R.id.layout_summary1, 9);
    sViewsWithIds.put(R.id.guide_vertical1, 10);
    sViewsWithIds.put(R.id.guide_horizontal1, 11);
    sViewsWithIds.put(com.briderix.pie.R.id.txt_title, 12);
    sViewsWithIds.put(R.id.txt1, 13);
    sViewsWithIds.put(R.id.walletMoney, 14);
    sViewsWithIds.put(R.id.txt2, 15);
    sViewsWithIds.put(R.id.totalBetMoney, 16);
    sViewsWithIds.put(R.id.txt3, 17);
    sViewsWithIds.put(R.id.prizeMoney, 18);
    sViewsWithIds.put(R.id.txt4, 19);
    sViewsWithIds.put(R.id.profitMoney, 20);
    sViewsWithIds.put(R.id.img_arrow, 21);
    sViewsWithIds.put(R.id.img_share, 22);
    sViewsWithIds.put(R.id.layout_summary2, 23);
    sViewsWithIds.put(R.id.guide_vertical2, 24);
    sViewsWithIds.put(R.id.guide_horizontal2, 25);
    sViewsWithIds.put(R.id.txt_space, 26);
    sViewsWithIds.put(R.id.txt5, 27);
    sViewsWithIds.put(R.id.validBetMoney, 28);
    sViewsWithIds.put(R.id.txt6, 29);
    sViewsWithIds.put(R.id.notOpenMoney, 30);
    sViewsWithIds.put(R.id.txt7, 31);
    sViewsWithIds.put(R.id.rebateMoney, 32);
    sViewsWithIds.put(R.id.txt8, 33);
    sViewsWithIds.put(R.id.cancelMoney, 34);
  }

  public SummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 35 slots: the root at 0 plus the 34 ids. Adding a view means a new put above and a higher
    // count here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, includes, sViewsWithIds));
  }

  private SummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order. For example, cancelMoney from slot 34 comes
    // first, cancelMoney2 from slot 7 second, and the view from slot 23 is cast to
    // ExpandableLayout2. A view whose class differs from its cast throws ClassCastException during
    // construction.
    super(bindingComponent, root, 0
        , (TextView) bindings[34]
        , (TextView) bindings[7]
        , (Guideline) bindings[11]
        , (Guideline) bindings[25]
        , (Guideline) bindings[10]
        , (Guideline) bindings[24]
        , (Guideline) bindings[5]
        , (ImageView) bindings[21]
        , (ImageView) bindings[22]
        , (LinearLayout) bindings[8]
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[9]
        , (ExpandableLayout2) bindings[23]
        , (TextView) bindings[30]
        , (TextView) bindings[18]
        , (TextView) bindings[20]
        , (TextView) bindings[32]
        , (TextView) bindings[16]
        , (TextView) bindings[13]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[15]
        , (TextView) bindings[17]
        , (TextView) bindings[19]
        , (TextView) bindings[27]
        , (TextView) bindings[29]
        , (TextView) bindings[31]
        , (TextView) bindings[33]
        , (TextView) bindings[2]
        , (TextView) bindings[26]
        , (TextView) bindings[12]
        , (TextView) bindings[28]
        , (TextView) bindings[14]
        , (TextView) bindings[4]
    );


    // The root is not passed to the superclass and is kept in this private field.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Requests the first rebind only after every field, including rootLayout, has been assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value makes hasPendingBindings return true until executeBindings zeroes it.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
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
    long dirtyFlags = 0L;
    synchronized (this) {
      // The copy and the reset share one locked step, so a concurrent invalidateAll sets the flag
      // either before the copy or after the reset.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any variable id and value without storing anything.
    return true;
  }

}
