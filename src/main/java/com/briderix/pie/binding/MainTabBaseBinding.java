/*
 * Holds seven views of one layout as public final fields: a DeadViewPager, a RadioGroup with two
 * RadioButtons, a title TextView, a FrameLayout and an ImageView. Callers reach each view directly
 * instead of looking it up by id. A concrete subclass finds the views and passes them in through
 * the protected constructor.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.briderix.arch.common.widget.DeadViewPager;

/**
 * Views of layout/activity_develop_subordinates_wechat that have ids, as bound by MainTabBinding3.
 */
public abstract class MainTabBaseBinding extends ViewDataBinding {
    @NonNull
    public final DeadViewPager aqe;
    @NonNull
    public final RadioGroup asq;
    @NonNull
    public final TextView singleTitle;
    @NonNull
    public final FrameLayout titleLayout;
    @NonNull
    public final ImageView b6q;
    @NonNull
    public final RadioButton tvOpen;
    @NonNull
    public final RadioButton tvShare;

    protected MainTabBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        DeadViewPager aqe,
        RadioGroup asq,
        TextView singleTitle,
        FrameLayout titleLayout,
        ImageView b6q,
        RadioButton tvOpen,
        RadioButton tvShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aqe = aqe;
        this.asq = asq;
        this.singleTitle = singleTitle;
        this.titleLayout = titleLayout;
        this.b6q = b6q;
        this.tvOpen = tvOpen;
        this.tvShare = tvShare;
    }
}
