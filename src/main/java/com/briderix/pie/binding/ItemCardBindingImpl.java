/*
 * Creates an ItemCardBinding from an inflated item card view. mapBindings fills a ten-slot array
 * using the root's layout tag and the id table, and the constructor hands the slots to the
 * superclass in its field order. No variables are bound, so each rebind pass only clears the
 * pending flag.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class ItemCardBindingImpl extends ItemCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // ids map to indexes in the bindings array
  static {
    // Slot 0 is left for the root ConstraintLayout, found by its tag. Slots 1–9 are found by id,
    // including the ids z3, b6h, bbm and b64.
    sViewsWithIds.put(R.id.cardview, 1);
    sViewsWithIds.put(R.id.ck_delete, 2);
    sViewsWithIds.put(com.briderix.pie.R.id.z3, 3);
    sViewsWithIds.put(R.id.flag_new, 4);
    sViewsWithIds.put(com.briderix.pie.R.id.b6h, 5);
    sViewsWithIds.put(R.id.view, 6);
    sViewsWithIds.put(com.briderix.pie.R.id.bbm, 7);
    sViewsWithIds.put(com.briderix.pie.R.id.b64, 8);
    sViewsWithIds.put(R.id.img_right, 9);
  }

  /**
   * Bit 0x1 marks a pending full rebind.
   */
  private long dirtyFlags = -1L;

  public ItemCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots cover the root plus the nine ids, the highest of which is slot 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ItemCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to match the superclass parameters: flagNew gets slot 4 and imgRotate
    // slot 3 (z3). textTitle gets slot 8 (b64), textSubtitle slot 5 (b6h), textAmount slot 7 (bbm)
    // and dividerView slot 6 (view).
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (AppCompatCheckBox) bindings[2]
        , (ImageView) bindings[4]
        , (ImageView) bindings[3]
        , (ImageView) bindings[9]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[8]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        , (View) bindings[6]
    );
    // The root was located by its layout tag, which is reset to null now that mapping is done; the
    // other views were located by id.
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
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int id, @Nullable Object variable) {
    // Stores nothing and reports true for every id.
    boolean variableSet = true;
    return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

  @Override
  protected void executeBindings() {
    // Clears the pending flag; with no expressions, no view is written.
    synchronized (this) {
      long dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}
