/*
 * Binds a friend message row carrying an envelope block, with no includes and no variables. The
 * public constructor maps the root plus ten id-tagged views into an eleven-slot array. The private
 * constructor hands them to the superclass in its parameter order. After that, the binding tracks
 * only one dirty flag, which invalidateAll sets and executeBindings clears under this object's
 * lock.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class ItemFriendEnvelopeBinding extends ItemImFriendEnvelopeBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIdsToIndex;
  static {
    viewIdsToIndex = new SparseIntArray();
    viewIdsToIndex.put(R.id.iv_level, 1);
    viewIdsToIndex.put(R.id.txt_friend_nickname, 2);
    viewIdsToIndex.put(R.id.img_friend_header, 3);
    viewIdsToIndex.put(R.id.txt_friend_time, 4);
    viewIdsToIndex.put(R.id.layout_friend_envelope, 5);
    viewIdsToIndex.put(com.briderix.pie.R.id.guideline_envelope, 6);
    viewIdsToIndex.put(com.briderix.pie.R.id.iv_envelope, 7);
    viewIdsToIndex.put(R.id.txt_friend_envelope, 8);
    viewIdsToIndex.put(R.id.txt_friend_envelope_desc, 9);
    viewIdsToIndex.put(R.id.txt_friend_envelope_type, 10);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  private long dirtyFlags = -1L;
  public ItemFriendEnvelopeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // There are eleven slots: index 0 is the root layout and indexes 1 to 10 come from the id map,
    // so the count must stay one above the highest mapped index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdsToIndex));
  }
  private ItemFriendEnvelopeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order is the superclass constructor's, not slot order: slot 7 (iv_envelope)
    // goes first and slot 3 (img_friend_header) second. Reordering these casts would swap views,
    // or throw ClassCastException where an ImageView slot meets a TextView parameter.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[7]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    // The flag is read and cleared in one locked step, so a concurrent invalidateAll either lands
    // before the clear and is consumed, or lands after it and stays pending.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // no variables to bind
  }
}
