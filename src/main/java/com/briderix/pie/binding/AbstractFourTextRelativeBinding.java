/*
 * Gives typed access to the views with ids in fragment_change_detail_reward: a LinearLayout
 * content container and four TextViews, tv1 to tv4. The protected constructor forwards the first
 * three arguments to ViewDataBinding, then stores each view once.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/fragment_change_detail_reward that have ids, as bound by FourTextRelativeBinding.
 */
public abstract class AbstractFourTextRelativeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tv4;

    protected AbstractFourTextRelativeBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        LinearLayout contentLayout,
        TextView tv1,
        TextView tv2,
        TextView tv3,
        TextView tv4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
    }
}
