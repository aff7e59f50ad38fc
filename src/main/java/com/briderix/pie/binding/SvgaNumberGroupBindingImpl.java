/*
 * Builds SvgaNumberGroupBinding from a FrameLayout root holding three SVGA animation views and
 * three number images. mapBindings places svga_number1–3 in slots 1–3 and img_number1–3 in slots
 * 4–6, and the constructor passes them in the superclass order. No data is bound, so rebinds only
 * clear the flag.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.briderix.pie.R;

public class SvgaNumberGroupBindingImpl extends SvgaNumberGroupBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.svga_number1, 1);
    sViewsWithIds.put(R.id.svga_number2, 2);
    sViewsWithIds.put(R.id.svga_number3, 3);
    sViewsWithIds.put(R.id.img_number1, 4);
    sViewsWithIds.put(R.id.img_number2, 5);
    sViewsWithIds.put(R.id.img_number3, 6);
  }

  @NonNull
  private final FrameLayout rootLayout;

  private long dirtyFlags = -1L;

  public SvgaNumberGroupBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root plus six ids, the highest being slot 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private SvgaNumberGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Images come first: slots 4, 5 and 6 reach imgNumber1, imgNumber2 and imgNumber3, so the
    // field imgNumber1 ends up holding the img_number1 view. Slots 1–3 follow for the SVGA views.
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (SVGAImageView) bindings[1]
        , (SVGAImageView) bindings[2]
        , (SVGAImageView) bindings[3]
    );
    this.rootLayout = (FrameLayout) bindings[0];
    // Resets the root's mapping tag after the lookup.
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
    // Only resets the flags; no view is written.
    synchronized (this) {
      long dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}
