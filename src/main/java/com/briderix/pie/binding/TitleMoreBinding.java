/*
 * Holds the ConstraintLayout root and a TextView of a title row, assigned once by a subclass
 * constructor and exposed as public final fields.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleMoreBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView txtTitleMore;
    /**
     * Both views are stored as given, and neither is checked for null.
     */
    protected TitleMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView txtTitleMore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.txtTitleMore = txtTitleMore;
    }
}
