/*
 * Abstract holder for a check box, a RelativeLayout root and two text views, assigned once in the
 * constructor and exposed as final public fields. Subclasses pass the views already cast from
 * their mapped slots.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CheckItemBinding2 extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView altText;
    @NonNull
    public final TextView text;

    protected CheckItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , CheckBox checkBox
            , RelativeLayout rootLayout
            , TextView altText
            , TextView text
    ) {
        // Forwards the local field count so each subclass declares how many observable fields it
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.rootLayout = rootLayout;
        this.altText = altText;
        this.text = text;
    }
}
