/*
 * Binds a password-setting layout whose root is a ScrollView and passes 23 typed views, the root
 * among them, to SetPasswordBindingBase. mapBindings fills a 23-slot array from the id table, and
 * the private constructor casts each slot into the base's parameter order. The root is then
 * reached through the base's scrollRoot field, since this class has no root field of its own. The
 * dirty flag only records that a rebind is pending, and nothing is bound by it.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.briderix.pie.R;

public class SetPasswordBinding extends SetPasswordBindingBase  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Uses slots 1 to 22, each id once; 22 plus the root slot gives the 23 passed to mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.linearLayout, 1);
    sViewsWithIds.put(com.briderix.pie.R.id.qt, 2);
    sViewsWithIds.put(com.briderix.pie.R.id.a8w, 3);
    sViewsWithIds.put(com.briderix.pie.R.id.a8x, 4);
    sViewsWithIds.put(com.briderix.pie.R.id.c3e, 5);
    sViewsWithIds.put(com.briderix.pie.R.id.ag_, 6);
    sViewsWithIds.put(com.briderix.pie.R.id.a27, 7);
    sViewsWithIds.put(R.id.imv_check_if_ok, 8);
    sViewsWithIds.put(R.id.linearLayout2, 9);
    sViewsWithIds.put(com.briderix.pie.R.id.qy, 10);
    sViewsWithIds.put(R.id.img_pasw_eye, 11);
    sViewsWithIds.put(com.briderix.pie.R.id.aqn, 12);
    sViewsWithIds.put(com.briderix.pie.R.id.b6e, 13);
    sViewsWithIds.put(R.id.strong, 14);
    sViewsWithIds.put(R.id.midium, 15);
    sViewsWithIds.put(R.id.linearLayout5, 16);
    sViewsWithIds.put(com.briderix.pie.R.id.qz, 17);
    sViewsWithIds.put(R.id.img_pasw_confirm_eye, 18);
    sViewsWithIds.put(com.briderix.pie.R.id.aqo, 19);
    sViewsWithIds.put(R.id.btn_sure, 20);
    sViewsWithIds.put(R.id.textView67, 21);
    sViewsWithIds.put(R.id.textView68, 22);
  }

  /**
   * All bits are set until invalidateAll narrows this to 0x1L.
   */
  private long mDirtyFlags = -1L;

  public SetPasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 23, sIncludes, sViewsWithIds));
  }
  /**
   * The order follows the base's parameters: slot 20 first, slot 0 as the twenty-second argument
   * and slot 5 last. A view whose class differs from its cast, such as anything but a CheckBox in
   * slot 18, throws ClassCastException.
   */
  private SetPasswordBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0, (Button) bindings[20]
        , (EditText) bindings[2]
        , (EditText) bindings[10]
        , (EditText) bindings[17]
        , (CheckBox) bindings[18]
        , (CheckBox) bindings[11]
        , (TextView) bindings[7]
        , (ImageView) bindings[8]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[16]
        , (RelativeLayout) bindings[6]
        , (MaterialButton) bindings[15]
        , (TextView) bindings[19]
        , (RelativeLayout) bindings[12]
        , (MaterialButton) bindings[14]
        , (TextView) bindings[21]
        , (TextView) bindings[22]
        , (TextView) bindings[13]
        , (ScrollView) bindings[0]
        , (TextView) bindings[5]
        );
    // scrollRoot was set from slot 0 in the super call, so it can only be used once super returns.
    // Its mapping tag is cleared before setRootTag attaches this binding to the view.
    this.scrollRoot.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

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
     * No observable fields exist, so every change is ignored and false is returned.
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
   * Returns true for every id without storing anything.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }
}
