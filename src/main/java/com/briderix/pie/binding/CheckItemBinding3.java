/*
 * Keeps final references to a checkable row's views: three LinearLayouts, a CheckBox and four
 * TextViews. The protected constructor passes the binding component, root and local field count to
 * ViewDataBinding, then stores each view. Subclasses look the views up and run the bindings.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_track_details that have ids, as bound by CheckItemBindingImpl.
 */
public abstract class CheckItemBinding3 extends ViewDataBinding {
    @NonNull
    public final LinearLayout bodyLayout;
    @NonNull
    public final LinearLayout checkLayout;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView txt1;
    @NonNull
    public final TextView txt2;
    @NonNull
    public final TextView txt3;
    @NonNull
    public final TextView txt4;

    /**
     * Parameters are positional, and the three LinearLayouts and four TextViews share types, so a
     * swap in the subclass call compiles but binds the wrong view.
     */
    protected CheckItemBinding3(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        LinearLayout bodyLayout,
        LinearLayout checkLayout,
        CheckBox checkbox,
        LinearLayout rootLayout,
        TextView txt1,
        TextView txt2,
        TextView txt3,
        TextView txt4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyLayout = bodyLayout;
        this.checkLayout = checkLayout;
        this.checkbox = checkbox;
        this.rootLayout = rootLayout;
        this.txt1 = txt1;
        this.txt2 = txt2;
        this.txt3 = txt3;
        this.txt4 = txt4;
    }
}
