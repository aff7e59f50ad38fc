/*
 * Keeps a header LinearLayout, a RecyclerView list and a ConstraintLayout root as public final
 * fields, set once from views a subclass passes in.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ColumnHeaderListBindingBase extends ViewDataBinding {

    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The first three arguments go straight to ViewDataBinding, and each view argument is stored
     * as given, without checks.
     */
    protected ColumnHeaderListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout headerLayout
            , RecyclerView listView
            , ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.listView = listView;
        this.rootLayout = rootLayout;
    }

}
