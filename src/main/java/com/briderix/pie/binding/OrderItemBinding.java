/*
 * Declares the typed views of an order row as public final fields set once: a CheckBox, a
 * ConstraintLayout root, two status ImageViews and a TextView.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class OrderItemBinding extends ViewDataBinding
{
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView orderStatusIcon;
    @NonNull
    public final ImageView trackStatusIcon;
    @NonNull
    public final TextView hotMissText;

    /**
     * Passes obj, view and n to ViewDataBinding and stores the five views in this parameter order.
     * Swapping the two ImageView arguments would swap the order and track icons.
     */
    protected OrderItemBinding(final Object obj, final View view, final int n, final CheckBox checkBox, final ConstraintLayout rootLayout, final ImageView orderStatusIcon, final ImageView trackStatusIcon, final TextView hotMissText) {
        super(obj, view, n);
        this.checkBox = checkBox;
        this.rootLayout = rootLayout;
        this.orderStatusIcon = orderStatusIcon;
        this.trackStatusIcon = trackStatusIcon;
        this.hotMissText = hotMissText;
    }
}
