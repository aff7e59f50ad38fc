/*
 * Abstract binding base that stores two TextViews, title and value, plus a RelativeLayout root, in
 * public final fields assigned by the subclass.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TeamDataNumBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Both TextView parameters have the same type, so only their position tells which becomes
     * titleView and which valueView.
     */
    protected TeamDataNumBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                     TextView titleView, TextView valueView, RelativeLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.valueView = valueView;
        this.rootLayout = rootLayout;

    }
}
