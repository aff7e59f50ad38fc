/*
 * Abstract base for bindings that declare no view fields of their own; it only passes construction
 * through to ViewDataBinding.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseViewBinding extends ViewDataBinding {

	protected BaseViewBinding(Object bindingComponent, View root, int localFieldCount) {
		super(bindingComponent, root, localFieldCount);
	}

}
