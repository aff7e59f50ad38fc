/*
 * Abstract holder for a LinearLayout root, two plain views and a title TextView, assigned once in
 * the constructor and exposed as final public fields. Subclasses pass them in that parameter
 * order.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DividerTitleBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final View line;
    @NonNull
    public final TextView titleText;

    protected DividerTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout rootLayout
            , View divider
            , View line
            , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.line = line;
        this.titleText = titleText;
    }
}
