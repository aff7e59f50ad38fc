/*
 * Applies an OpenNumberModel to a five-view layout: icon and plus images, a value text with its
 * color, and a describe text. setOpenNumber, or setVariable with id 2, stores the model, sets
 * dirty bit 0x1 and schedules a rebind. executeBindings then snapshots and clears the bits, reads
 * every model property once and pushes all of them to the views. A full rebind (0x2) runs the same
 * path.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.data.model.OpenNumberModel;
import com.briderix.pie.utils.BindingAdapters;

public class OpenNumberBindingImpl extends OpenNumberBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  private final TextView textValue;
  @NonNull
  private final TextView textDescribe;
  // bit 0 (0x1L): openNumber changed, bit 1 (0x2L): full rebind
  private long dirtyFlags = -1L;

  public OpenNumberBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slot 0 is the root, 1 the plus image, 2 the icon, 3 the value text and 4 the describe text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private OpenNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[1]
    );
    // Each tagged view has its tag reset to null once mapping is done.
    this.imgIcon.setTag(null);
    this.imgPlus.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.textValue = (TextView) bindings[3];
    this.textValue.setTag(null);
    this.textDescribe = (TextView) bindings[4];
    this.textDescribe.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Id 2 is also the id passed to notifyPropertyChanged in setOpenNumber, so the two must change
    // together. An object of another type here throws ClassCastException.
    if (2 == id) {
      setOpenNumber((OpenNumberModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOpenNumber(@Nullable OpenNumberModel OpenNumber) {
    this.openNumber = OpenNumber;
    synchronized (this) {
      // OR keeps a pending full-rebind bit 0x2 if one is already set.
      dirtyFlags |= 0x1L;
    }
    // Property listeners on this binding are notified before the rebind is requested.
    notifyPropertyChanged(2);
    // The rebind is scheduled, not run here, so several setter calls before the next frame merge
    // into one pass.
    super.requestRebind();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Snapshot and clear happen under the lock, so a setter call during this pass sets fresh bits
    // and triggers another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Read once into a local, so the whole pass uses one model even if setOpenNumber runs
    // meanwhile.
    final OpenNumberModel openNumber = this.openNumber;
    boolean openNumberImgVisible = false;
    boolean booleanOpenNumberDescribeVisible = false;
    int openNumberImg = 0;
    boolean openNumberPlusVisible = false;
    java.lang.String openNumberDescribeText = null;
    java.lang.String openNumberText = null;
    int openNumberTextColor = 0;

    // Bit 0x1 and bit 0x2 lead to the same full read; there is no separate bit per property.
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null model the defaults above stand: false visibility flags, image 0, null texts
      // and color 0. Color 0 is fully transparent, so textValue is drawn invisible in that case.
      if (openNumber != null) {
        // read openNumber.imgVisible
        openNumberImgVisible = openNumber.getImgVisible();
        // read openNumber.textColor
        openNumberTextColor = openNumber.getTextColor();
        // read openNumber.describeText
        openNumberDescribeText = openNumber.getDescribeText();
        // read openNumber.describeVisible
        booleanOpenNumberDescribeVisible = openNumber.getDescribeVisible();
        // read openNumber.text
        openNumberText = openNumber.getText();
        // read openNumber.plusVisible
        openNumberPlusVisible = openNumber.getPlusVisible();
        // read openNumber.img
        openNumberImg = openNumber.getImg();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.setVisible(this.imgIcon, openNumberImgVisible);
      BindingAdapters.setImage(this.imgIcon, openNumberImg);
      BindingAdapters.setVisible(this.imgPlus, openNumberPlusVisible);
      // TextViewBindingAdapter.setText skips the TextView call when the text is unchanged.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textValue, openNumberText);
      // The color is set directly on every pass, with no adapter in between.
      this.textValue.setTextColor(openNumberTextColor);
      BindingAdapters.setVisible(this.textDescribe, booleanOpenNumberDescribeVisible);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDescribe, openNumberDescribeText);
    }
  }
}
