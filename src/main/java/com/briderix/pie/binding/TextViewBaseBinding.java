/*
 * Abstract binding base whose single view field is labelView, a TextView passed in by the subclass
 * constructor and kept public and final.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextViewBaseBinding extends ViewDataBinding {

	@NonNull
	public final TextView labelView;

	protected TextViewBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView labelView) {
		super(bindingComponent, root, localFieldCount);
		this.labelView = labelView;
	}

}
