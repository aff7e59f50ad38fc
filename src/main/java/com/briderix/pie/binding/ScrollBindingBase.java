/*
 * An abstract binding base with no view fields that only forwards the component, root and local
 * field count to ViewDataBinding.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ScrollBindingBase extends ViewDataBinding {

  protected ScrollBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
