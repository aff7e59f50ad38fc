/*
 * Holds four text views of one layout as public final fields, which subclasses supply once through
 * the protected constructor. The field names give only the argument position, not which view id
 * fills each field.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ShareEarnBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvFirst;

    @NonNull
    public final TextView tvSecond;

    @NonNull
    public final TextView tvThird;

    @NonNull
    public final TextView tvFourth;


    protected ShareEarnBaseBinding(Object bindingComponent, View root, int localFieldCount
         ,TextView tvFirst, TextView tvSecond, TextView tvThird, TextView tvFourth) {
        super(bindingComponent, root, localFieldCount);
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.tvFourth = tvFourth;
    }

}
