/*
 * Keeps four TextViews and a plain View named wait as final fields, set once by the protected
 * constructor. Since wait is typed only as View, callers get no text methods on it, and the four
 * TextViews must be passed in parameter order to land in the right fields.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_keno_a_result that have ids.
 */
public abstract class KenoAResultBinding extends ViewDataBinding {
    @NonNull
    public final TextView number1;
    @NonNull
    public final TextView number2;
    @NonNull
    public final TextView txt;
    @NonNull
    public final TextView txtIssue;
    @NonNull
    public final View wait;

    protected KenoAResultBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView number1,
        TextView number2,
        TextView txt,
        TextView txtIssue,
        View wait) {
        super(_bindingComponent, _root, _localFieldCount);
        this.number1 = number1;
        this.number2 = number2;
        this.txt = txt;
        this.txtIssue = txtIssue;
        this.wait = wait;
    }
}
