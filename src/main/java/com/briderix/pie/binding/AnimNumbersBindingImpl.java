/*
 * Binds a layout of a root FrameLayout, two LinearLayouts and forty numbered TextViews to
 * AnimNumbersBinding, with no data expressions. The constructor has mapBindings fill a 43-slot
 * array from the root's layout tag and the id table below. It then casts the slots into the
 * superclass constructor, stores this binding on the root and schedules a first pass. Later passes
 * only clear the dirty bits, because no variable or observable field feeds any view.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class AnimNumbersBindingImpl extends AnimNumbersBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.anim_layout, 1);
    sViewsWithIds.put(R.id.anim_number1, 2);
    sViewsWithIds.put(R.id.anim_number2, 3);
    sViewsWithIds.put(R.id.anim_number3, 4);
    sViewsWithIds.put(R.id.anim_number4, 5);
    sViewsWithIds.put(R.id.anim_number5, 6);
    sViewsWithIds.put(R.id.anim_number6, 7);
    sViewsWithIds.put(R.id.anim_number7, 8);
    sViewsWithIds.put(R.id.anim_number8, 9);
    sViewsWithIds.put(R.id.anim_number9, 10);
    sViewsWithIds.put(R.id.anim_number10, 11);
    sViewsWithIds.put(R.id.anim_number11, 12);
    sViewsWithIds.put(R.id.anim_number12, 13);
    sViewsWithIds.put(R.id.anim_number13, 14);
    sViewsWithIds.put(R.id.anim_number14, 15);
    sViewsWithIds.put(R.id.anim_number15, 16);
    sViewsWithIds.put(R.id.anim_number16, 17);
    sViewsWithIds.put(R.id.anim_number17, 18);
    sViewsWithIds.put(R.id.anim_number18, 19);
    sViewsWithIds.put(R.id.anim_number19, 20);
    sViewsWithIds.put(R.id.anim_number20, 21);
    sViewsWithIds.put(R.id.item_layout, 22);
    sViewsWithIds.put(R.id.img_number1, 23);
    sViewsWithIds.put(R.id.img_number2, 24);
    sViewsWithIds.put(R.id.img_number3, 25);
    sViewsWithIds.put(R.id.img_number4, 26);
    sViewsWithIds.put(R.id.img_number5, 27);
    sViewsWithIds.put(R.id.img_number6, 28);
    sViewsWithIds.put(R.id.img_number7, 29);
    sViewsWithIds.put(R.id.img_number8, 30);
    sViewsWithIds.put(R.id.img_number9, 31);
    sViewsWithIds.put(R.id.img_number10, 32);
    sViewsWithIds.put(R.id.img_number11, 33);
    sViewsWithIds.put(R.id.img_number12, 34);
    sViewsWithIds.put(R.id.img_number13, 35);
    sViewsWithIds.put(R.id.img_number14, 36);
    sViewsWithIds.put(R.id.img_number15, 37);
    sViewsWithIds.put(R.id.img_number16, 38);
    sViewsWithIds.put(R.id.img_number17, 39);
    sViewsWithIds.put(R.id.img_number18, 40);
    sViewsWithIds.put(R.id.img_number19, 41);
    sViewsWithIds.put(R.id.img_number20, 42);
  }

  @NonNull
  private final FrameLayout rootLayout;

  /**
   * Bit 0x1 means a full rebind is pending; the initial -1L is replaced by invalidateAll at the
   * end of the constructor.
   */
  private long dirtyFlags = -1L;

  public AnimNumbersBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 43 must exceed the highest slot in sViewsWithIds, which is 42; with a smaller
    // count there would be no place for img_number20.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
  }

  private AnimNumbersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, so nothing observable is tracked. The arguments follow the text order of
    // the id names, not numeric order: anim_number1 (slot 2) is followed by anim_number10–19
    // (slots 11–20), then anim_number2 (slot 3), anim_number20 (slot 21) and anim_number3–9 (slots
    // 4–10). The img_number views follow the same pattern, and item_layout (slot 22) comes last.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        , (TextView) bindings[17]
        , (TextView) bindings[18]
        , (TextView) bindings[19]
        , (TextView) bindings[20]
        , (TextView) bindings[3]
        , (TextView) bindings[21]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[23]
        , (TextView) bindings[32]
        , (TextView) bindings[33]
        , (TextView) bindings[34]
        , (TextView) bindings[35]
        , (TextView) bindings[36]
        , (TextView) bindings[37]
        , (TextView) bindings[38]
        , (TextView) bindings[39]
        , (TextView) bindings[40]
        , (TextView) bindings[41]
        , (TextView) bindings[24]
        , (TextView) bindings[42]
        , (TextView) bindings[25]
        , (TextView) bindings[26]
        , (TextView) bindings[27]
        , (TextView) bindings[28]
        , (TextView) bindings[29]
        , (TextView) bindings[30]
        , (TextView) bindings[31]
        , (LinearLayout) bindings[22]
    );
    this.rootLayout = (FrameLayout) bindings[0];
    // mapBindings has already found the root through its layout tag, so that tag is reset to null.
    this.rootLayout.setTag(null);

    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // Schedules the first binding pass for the new instance.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Writes under the same lock that executeBindings uses to read and clear the flags.
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int id, @Nullable Object variable) {
    // Holds no variables, so nothing is stored and true is returned for any id.
    boolean variableSet = true;
    return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (local field count 0), so no change ever marks this
        // binding dirty through this path.
        switch (localFieldId) {
        }
        return false;
    }

  @Override
  protected void executeBindings() {
    // Only resets the dirty bits; with no expressions there is nothing to write, so the views keep
    // their layout values.
    synchronized (this) {
      long dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}
