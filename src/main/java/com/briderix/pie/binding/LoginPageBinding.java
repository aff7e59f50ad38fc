/*
 * Wraps an inflated login layout whose root is a NestedScrollView and turns its id-bearing views
 * into typed references once, at construction. The public constructor has mapBindings walk the
 * view tree into a 48-slot array using the id-to-slot table. The private constructor casts each
 * slot to its widget type and passes it to LoginPageBindingBase in the order that base expects.
 * The only state kept here is a dirty-flag word, which marks a rebind as pending but carries no
 * data, because nothing is stored for variables or observed fields.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.briderix.pie.ui.auth.IdentifyingCodeLayout;

public class LoginPageBinding extends LoginPageBindingBase  {

  /**
   * There are no included sub-layouts, so mapBindings receives null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each id maps to its own slot, 1 to 45; slot 0 is the
   * root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The table is filled once, at class load, before any constructor reads it. Slots here run
    // from 1 through 47, each used once, and the slot number is the index the private constructor
    // reads back. Moving an id to another slot means changing the matching bindings[...] cast as
    // well.
    sViewsWithIds.put(com.briderix.pie.R.id.layout_back, 1);
    sViewsWithIds.put(com.briderix.pie.R.id.tv_title_back, 2);
    sViewsWithIds.put(com.briderix.pie.R.id.b6q, 3);
    sViewsWithIds.put(com.briderix.pie.R.id.iv_game_b_title_left_btn, 4);
    sViewsWithIds.put(com.briderix.pie.R.id.bmf, 5);
    sViewsWithIds.put(com.briderix.pie.R.id.p6, 6);
    sViewsWithIds.put(com.briderix.pie.R.id.edit_code, 7);
    sViewsWithIds.put(com.briderix.pie.R.id.get_password, 8);
    sViewsWithIds.put(com.briderix.pie.R.id.txt_phone, 9);
    sViewsWithIds.put(com.briderix.pie.R.id.edit_ok, 10);
    sViewsWithIds.put(com.briderix.pie.R.id.keyboord_layout, 11);
    sViewsWithIds.put(com.briderix.pie.R.id.layout_background, 12);
    sViewsWithIds.put(com.briderix.pie.R.id.layout_username, 13);
    sViewsWithIds.put(com.briderix.pie.R.id.imageView1, 14);
    sViewsWithIds.put(com.briderix.pie.R.id.tv_area_code, 15);
    sViewsWithIds.put(com.briderix.pie.R.id.edit_zh, 16);
    sViewsWithIds.put(com.briderix.pie.R.id.iv_delete, 17);
    sViewsWithIds.put(com.briderix.pie.R.id.layout_password, 18);
    sViewsWithIds.put(com.briderix.pie.R.id.edit_mima, 19);
    sViewsWithIds.put(com.briderix.pie.R.id.iv_eye, 20);
    sViewsWithIds.put(com.briderix.pie.R.id.layout_identifying_code, 21);
    sViewsWithIds.put(com.briderix.pie.R.id.identifying_code, 22);
    sViewsWithIds.put(com.briderix.pie.R.id.layout_verification_code_relay, 23);
    sViewsWithIds.put(com.briderix.pie.R.id.layout_verification_code, 24);
    sViewsWithIds.put(com.briderix.pie.R.id.edit_verification_code, 25);
    sViewsWithIds.put(com.briderix.pie.R.id.verification_code_image, 26);
    sViewsWithIds.put(com.briderix.pie.R.id.tv_remb, 27);
    sViewsWithIds.put(com.briderix.pie.R.id.tv_forget, 28);
    sViewsWithIds.put(com.briderix.pie.R.id.btn_submit, 29);
    sViewsWithIds.put(com.briderix.pie.R.id.tv_toggle_way, 30);
    sViewsWithIds.put(com.briderix.pie.R.id.normal, 31);
    sViewsWithIds.put(com.briderix.pie.R.id.loginLayout, 32);
    sViewsWithIds.put(com.briderix.pie.R.id.tv_demo, 33);
    sViewsWithIds.put(com.briderix.pie.R.id.ll_play, 34);
    sViewsWithIds.put(com.briderix.pie.R.id.test_2, 35);
    sViewsWithIds.put(com.briderix.pie.R.id.test_1, 36);
    sViewsWithIds.put(com.briderix.pie.R.id.ll_third_login_total, 37);
    sViewsWithIds.put(com.briderix.pie.R.id.ll_third_login, 38);
    sViewsWithIds.put(com.briderix.pie.R.id.ll_wechat_login, 39);
    sViewsWithIds.put(com.briderix.pie.R.id.iv_wechat_login, 40);
    sViewsWithIds.put(com.briderix.pie.R.id.tv_wechat_login, 41);
    sViewsWithIds.put(com.briderix.pie.R.id.ll_QQ_login, 42);
    sViewsWithIds.put(com.briderix.pie.R.id.iv_QQ_login, 43);
    sViewsWithIds.put(com.briderix.pie.R.id.tv_QQ_login, 44);
    sViewsWithIds.put(com.briderix.pie.R.id.tv_version, 45);
    sViewsWithIds.put(com.briderix.pie.R.id.tv_service, 46);
    sViewsWithIds.put(com.briderix.pie.R.id.dx_view, 47);
  }

  /**
   * Holds the slot 0 view, kept apart because the base receives only the child views.
   */
  @NonNull
  private final NestedScrollView mRootScrollView;

  /**
   * -1L sets every bit, so the binding counts as pending from the start; the constructor's
   * invalidateAll then narrows it to 0x1L.
   */
  private long mDirtyFlags = -1L;

  /**
   * The 48 is the array length: slot 0 for the root plus slots 1 to 47 from the table. A smaller
   * count would leave the highest slots outside the array, and the reads below would throw
   * ArrayIndexOutOfBoundsException.
   */
  public LoginPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 48, sIncludes, sViewsWithIds));
  }
  /**
   * Arguments follow LoginPageBindingBase's parameter order, not slot order; for example, slot 29
   * goes first and slot 6 second. A view whose class differs from its cast throws
   * ClassCastException. The 0 is the local field count, so no observable fields are tracked.
   */
  private LoginPageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0, (Button) bindings[29]
        , (LinearLayoutCompat) bindings[6]
        , (EditText) bindings[7]
        , (EditText) bindings[19]
        , (Button) bindings[10]
        , (EditText) bindings[25]
        , (EditText) bindings[16]
        , (TextView) bindings[8]
        , (IdentifyingCodeLayout) bindings[22]
        , (ImageView) bindings[14]
        , (ImageView) bindings[17]
        , (ImageView) bindings[20]
        , (ImageView) bindings[4]
        , (ImageView) bindings[43]
        , (ImageView) bindings[40]
        , (LinearLayoutCompat) bindings[11]
        , (LinearLayout) bindings[1]
        , (LinearLayoutCompat) bindings[12]
        , (LinearLayoutCompat) bindings[21]
        , (LinearLayoutCompat) bindings[18]
        , (LinearLayoutCompat) bindings[13]
        , (LinearLayoutCompat) bindings[24]
        , (RelativeLayout) bindings[23]
        , (LinearLayoutCompat) bindings[34]
        , (LinearLayout) bindings[42]
        , (LinearLayout) bindings[38]
        , (LinearLayout) bindings[37]
        , (LinearLayout) bindings[39]
        , (LinearLayoutCompat) bindings[32]
        , (LinearLayoutCompat) bindings[31]
        , (LinearLayoutCompat) bindings[36]
        , (LinearLayoutCompat) bindings[35]
        , (ImageView) bindings[3]
        , (TextView) bindings[15]
        , (TextView) bindings[33]
        , (TextView) bindings[28]
        , (TextView) bindings[44]
        , (CheckBox) bindings[27]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[30]
        , (TextView) bindings[45]
        , (TextView) bindings[41]
        , (TextView) bindings[9]
        , (RoundedImageView) bindings[26]
            , (android.widget.TextView) bindings[46]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[47]
        );
    // This is assigned after super because a final field here cannot be set before the superclass
    // constructor returns.
    this.mRootScrollView = (NestedScrollView) bindings[0];
    // Clears the tag that mapBindings used to recognize the root; setRootTag then stores this
    // binding on the view so it can be looked up from that view.
    this.mRootScrollView.setTag(null);
    setRootTag(view);
    // Runs last, so every view reference is in place before a rebind is scheduled.
    invalidateAll();
  }

  /**
   * Writes the single dirty bit under the lock that hasPendingBindings and executeBindings also
   * use, then asks ViewDataBinding to schedule a rebind.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Returns true from invalidateAll until the next executeBindings, because after construction
   * only those two methods change the flags.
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
     * With no local fields registered, no id ever reaches a case, so a field change never triggers
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

  /**
   * Swapping the flags to zero under the lock is what turns hasPendingBindings false once a rebind
   * has run.
   */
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
   * Returns true for any variableId and ignores the value, so callers see every variable as
   * accepted while nothing is stored.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }
}
