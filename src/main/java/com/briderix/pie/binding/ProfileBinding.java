/*
 * Binds an inflated profile layout rooted at a ConstraintLayout and turns 30 id-bearing views into
 * typed references passed to FragmentMineBinding. mapBindings fills a 31-slot array from the id
 * table. The private constructor casts the slots into the base's parameter order, then tags the
 * root and schedules a first rebind. Only a dirty-flag word is kept, and no variables or
 * observable fields are stored, so a rebind does no view work.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.briderix.pie.R;
import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

public class ProfileBinding extends FragmentMineBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Uses slots 1 to 30, one per id; the largest slot plus one gives the 31 passed to mapBindings.
   * R.id and the fully qualified form refer to the same imported class.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.layout_header2, 1);
    sViewsWithIds.put(com.briderix.pie.R.id.b78, 2);
    sViewsWithIds.put(R.id.txt_sister, 3);
    sViewsWithIds.put(R.id.img_setting, 4);
    sViewsWithIds.put(R.id.layout_header, 5);
    sViewsWithIds.put(R.id.guide_vertical1, 6);
    sViewsWithIds.put(R.id.img_profile, 7);
    sViewsWithIds.put(R.id.txt_login_register, 8);
    sViewsWithIds.put(R.id.txt_user_name, 9);
    sViewsWithIds.put(com.briderix.pie.R.id.p9, 10);
    sViewsWithIds.put(R.id.txt_request_code, 11);
    sViewsWithIds.put(R.id.txt_first_deposit_amount, 12);
    sViewsWithIds.put(R.id.txt_amount_desc, 13);
    sViewsWithIds.put(R.id.txt_withdrawal_freeze, 14);
    sViewsWithIds.put(R.id.txt_withdrawal_freeze_amount, 15);
    sViewsWithIds.put(R.id.txt_usdt, 16);
    sViewsWithIds.put(R.id.txt_block_amount_desc, 17);
    sViewsWithIds.put(R.id.txt_usdt_cz, 18);
    sViewsWithIds.put(R.id.txt_usdt_tx, 19);
    sViewsWithIds.put(com.briderix.pie.R.id.bq8, 20);
    sViewsWithIds.put(com.briderix.pie.R.id.a1w, 21);
    sViewsWithIds.put(R.id.txt_block_amount, 22);
    sViewsWithIds.put(R.id.txt_vip, 23);
    sViewsWithIds.put(R.id.iv_call_back, 24);
    sViewsWithIds.put(R.id.layout_cash, 25);
    sViewsWithIds.put(R.id.txt_deposit, 26);
    sViewsWithIds.put(R.id.txt_ts, 27);
    sViewsWithIds.put(R.id.txt_withdrawal, 28);
    sViewsWithIds.put(com.briderix.pie.R.id.as3, 29);
    sViewsWithIds.put(com.briderix.pie.R.id.av7, 30);
  }

  /**
   * Holds the slot 0 view, kept only so its mapping tag can be cleared.
   */
  @NonNull
  private final ConstraintLayout mRootLayout;

  /**
   * All bits are set until invalidateAll narrows this to 0x1L, so the binding reads as pending
   * from construction on.
   */
  private long mDirtyFlags = -1L;

  public ProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 31, sIncludes, sViewsWithIds));
  }
  /**
   * Arguments follow the base's parameter order rather than slot order; for example, slot 10 goes
   * first and slot 6 second. Each cast throws ClassCastException if the layout declares a
   * different widget for that id.
   */
  private ProfileBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0, (ImageView) bindings[10]
        , (Guideline) bindings[6]
        , (RoundedImageView) bindings[7]
        , (TextView) bindings[4]
        , (ImageView) bindings[21]
        , (ImageView) bindings[24]
        , (LinearLayout) bindings[25]
        , (ConstraintLayout) bindings[5]
        , (ConstraintLayout) bindings[1]
        , (PiePullRefreshLayout) bindings[29]
        , (RecyclerView) bindings[30]
        , (ConstraintLayout) bindings[2]
        , (TextView) bindings[20]
        , (TextView) bindings[13]
        , (TextView) bindings[22]
        , (TextView) bindings[17]
        , (LinearLayout) bindings[26]
        , (TextView) bindings[12]
        , (TextView) bindings[8]
        , (TextView) bindings[11]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[27]
        , (TextView) bindings[16]
        , (TextView) bindings[18]
        , (TextView) bindings[19]
        , (TextView) bindings[9]
        , (TextView) bindings[23]
        , (LinearLayout) bindings[28]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
            , (android.widget.ImageView) bindings[10]
        );
    this.mRootLayout = (ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(view);
    // Called after the root is tagged, so the first scheduled rebind sees a fully built binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Returns true from construction until executeBindings clears the flags, and again after each
   * invalidateAll.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

    /**
     * No observable fields were registered, so this always returns false and never requests a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

  @Override
  protected void executeBindings() {
    // Nothing is bound here; only the dirty flags are cleared.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  /**
   * Accepts any id by returning true and stores nothing.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }
}
