/*
 * Holds a frame view and an included toolbar binding, and links the two bindings at construction.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseFrameBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final UniversalToolbarBinding nestedContent;

  protected BaseFrameBinding(Object bindingComponent, View view, int localFieldCount,
      FrameLayout contentFrame, UniversalToolbarBinding nestedContent) {
    super(bindingComponent, view, localFieldCount);
    this.contentFrame = contentFrame;
    this.nestedContent = nestedContent;
    // Makes this binding the container of the included one, so the included binding's rebind
    // requests go through this parent. The call reads the field, so it must come after the
    // assignment above.
    setContainedBinding(this.nestedContent);
  }
}
