/*
 * Connects a header layout inside a ConstraintLayout to EnvelopeLogHeaderBinding. mapBindings
 * fills eleven slots, with the root in slot 0 and ten id-matched views in slots 1 to 10. The
 * private constructor casts them to Guideline, RoundedImageView, ConstraintLayout or TextView and
 * passes them to the base. No data is bound, so the rebind cycle only sets and clears dirtyFlags.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import com.briderix.pie.R;

public class ReceivedCountBinding extends EnvelopeLogHeaderBinding   {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Id-to-slot map; for example, R.id.ze takes slot 1, which becomes the RoundedImageView, and
   * R.id.guide takes slot 4, which becomes the Guideline.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ze, 1);
    sViewsWithIds.put(R.id.c16, 2);
    sViewsWithIds.put(com.briderix.pie.R.id.txt_sent_amount, 3);
    sViewsWithIds.put(com.briderix.pie.R.id.guide, 4);
    sViewsWithIds.put(com.briderix.pie.R.id.txt_received_count, 5);
    sViewsWithIds.put(com.briderix.pie.R.id.txt_max_amount_count, 6);
    sViewsWithIds.put(com.briderix.pie.R.id.txt_received_count_desc, 7);
    sViewsWithIds.put(com.briderix.pie.R.id.txt_max_amount_count_desc, 8);
    sViewsWithIds.put(com.briderix.pie.R.id.txt_filter, 9);
    sViewsWithIds.put(com.briderix.pie.R.id.txt_sent_count, 10);
  }

  /**
   * Starts with all bits set until invalidateAll in the constructor sets it to 1.
   */
  private long dirtyFlags = -1;

  public ReceivedCountBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: slot 0 for the root and ten for the mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ReceivedCountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments in order: guideline slot 4, image slot 1, root slot 0, then TextView slots 9, 6,
    // 8, 5, 7, 3, 10 and 2. Reordering them changes which view each base field gets.
    super(bindingComponent, root, 0
      , (Guideline) bindings[4]
      , (RoundedImageView) bindings[1]
      , (ConstraintLayout) bindings[0]
      , (TextView) bindings[9]
      , (TextView) bindings[6]
      , (TextView) bindings[8]
      , (TextView) bindings[5]
      , (TextView) bindings[7]
      , (TextView) bindings[3]
      , (TextView) bindings[10]
      , (TextView) bindings[2]
    );
    // rootLayout is inherited from the base class, which receives it from slot 0; its layout tag
    // is cleared and this binding is stored as the root's tag.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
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
      dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // no variables to bind; only the dirty flags are cleared
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

}
