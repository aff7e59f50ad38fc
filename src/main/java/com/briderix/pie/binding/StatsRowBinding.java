/*
 * Holds four TextView references for a statistics row, assigned once by a subclass constructor and
 * read as public final fields.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StatsRowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView txtFirst;
    @NonNull
    public final android.widget.TextView txtSecond;
    @NonNull
    public final android.widget.TextView txtThird;
    @NonNull
    public final android.widget.TextView txtFourth;
    /**
     * Arguments are stored by name, first to fourth, regardless of where each view sits in the
     * layout or the slot table.
     */
    protected StatsRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView txtFirst
        , android.widget.TextView txtSecond
        , android.widget.TextView txtThird
        , android.widget.TextView txtFourth
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtFirst = txtFirst;
        this.txtSecond = txtSecond;
        this.txtThird = txtThird;
        this.txtFourth = txtFourth;
    }
}
