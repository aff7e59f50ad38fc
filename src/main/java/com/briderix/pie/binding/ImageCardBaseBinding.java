/*
 * Abstract binding holding an ImageView, a ConstraintLayout and a TextView as final fields,
 * assigned in that order after ViewDataBinding receives the component, root and observed field
 * count. ImageCardSimpleBinding supplies its root layout as cardLayout.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout cardLayout;
    @NonNull
    public final TextView titleView;

    protected ImageCardBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView
        , ConstraintLayout cardLayout
        , TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.cardLayout = cardLayout;
        this.titleView = titleView;
    }
}
