/*
 * Holds the icon and name views of a list item as public final fields so callers can use them
 * without lookups. Subclasses find the views and pass them in, along with the component, root and
 * local field count that go straight to ViewDataBinding.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/third_pay_select_item that have ids.
 */
public abstract class ThirdPayItemBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView ivThirdPayIcon;
    @NonNull
    public final TextView tvThirdPayName;

    protected ThirdPayItemBindingBase(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView ivThirdPayIcon,
        TextView tvThirdPayName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivThirdPayIcon = ivThirdPayIcon;
        this.tvThirdPayName = tvThirdPayName;
    }
}
