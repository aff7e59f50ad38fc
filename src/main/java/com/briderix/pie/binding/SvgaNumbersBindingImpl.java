/*
 * Builds a LotteryBinding over a LinearLayout holding three columns. Each column has an
 * svga_number SVGA view, an img_number view, an img_rot view and an img_light view. Slots are
 * assigned column by column, but the superclass receives the views grouped by kind. No data is
 * bound, so each rebind only clears the flag.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.briderix.pie.R;

public class SvgaNumbersBindingImpl extends LotteryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each column takes four consecutive slots: column 1 uses 1–4, column 2 uses 5–8 and column 3
    // uses 9–12, always in the order svga, img_number, img_rot, img_light.
    sViewsWithIds.put(R.id.svga_number1, 1);
    sViewsWithIds.put(R.id.img_number1, 2);
    sViewsWithIds.put(R.id.img_rot1, 3);
    sViewsWithIds.put(R.id.img_light1, 4);
    sViewsWithIds.put(R.id.svga_number2, 5);
    sViewsWithIds.put(R.id.img_number2, 6);
    sViewsWithIds.put(R.id.img_rot2, 7);
    sViewsWithIds.put(R.id.img_light2, 8);
    sViewsWithIds.put(R.id.svga_number3, 9);
    sViewsWithIds.put(R.id.img_number3, 10);
    sViewsWithIds.put(R.id.img_rot3, 11);
    sViewsWithIds.put(R.id.img_light3, 12);
  }

  @NonNull
  private final LinearLayout rootLayout;

  private long dirtyFlags = -1L;

  public SvgaNumbersBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Thirteen slots: the root plus twelve ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private SvgaNumbersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The views are regrouped by kind: img_light views (slots 4, 8, 12), then img_number (2, 6,
    // 10), img_rot (3, 7, 11) and the SVGA views (1, 5, 9). Adding a column means extending each
    // group in this order.
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (ImageView) bindings[8]
        , (ImageView) bindings[12]
        , (ImageView) bindings[2]
        , (ImageView) bindings[6]
        , (ImageView) bindings[10]
        , (ImageView) bindings[3]
        , (ImageView) bindings[7]
        , (ImageView) bindings[11]
        , (SVGAImageView) bindings[1]
        , (SVGAImageView) bindings[5]
        , (SVGAImageView) bindings[9]
    );
    this.rootLayout = (LinearLayout) bindings[0];
    // Resets the root's mapping tag.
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
    // Reports true for every id without storing anything.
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
    // Only resets the flags.
    synchronized (this) {
      long dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}
