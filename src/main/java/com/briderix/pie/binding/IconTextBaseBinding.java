/*
 * Abstract binding base that keeps a title TextView, an icon ImageView and a LinearLayout root as
 * public final fields, assigned once from the subclass constructor.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout rootLayout;


    /**
     * The parameter order is title, icon, root; each has a distinct type, so a mix-up is caught at
     * compile time.
     */
    protected IconTextBaseBinding(Object bindingComponent
            , View root
            , int localFieldCount
            , TextView titleView, ImageView iconView, LinearLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
    }
}
