/*
 * Abstract holder for a LinearLayout root and three TextViews, stored once as final public fields.
 * Subclasses pass them in the order root, altText, nameText, timeText.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NameTimeItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView altText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView timeText;

    protected NameTimeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout rootLayout
            , TextView altText
            , TextView nameText
            , TextView timeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.altText = altText;
        this.nameText = nameText;
        this.timeText = timeText;
    }
}
