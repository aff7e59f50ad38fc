/*
 * Holds the root LinearLayout, two divider views and a title TextView for a subclass, and forwards
 * the component, root view and field count to ViewDataBinding. Unlike the other base holders, it
 * exposes the root itself as a public field.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class UnitTitleBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View bottomDivider;

    /**
     * The subclass passes bindings[0] as rootLayout, so this field and the root view passed as
     * _root refer to the same layout.
     */
    protected UnitTitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, View divider, TextView titleText, View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.titleText = titleText;
        this.bottomDivider = bottomDivider;
    }
}
