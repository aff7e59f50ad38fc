/*
 * Holds a tabbed layout's logo image, TabLayout, DeadViewPager, toolbar container and title text
 * as public final fields, each set once from arguments that TabBindingImpl casts out of its
 * bindings array.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.briderix.arch.common.widget.DeadViewPager;

public abstract class TabBinding extends ViewDataBinding {
    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final DeadViewPager viewPager;

    /**
     * A ConstraintLayout, not a Toolbar; TabBindingImpl fills it from the view with id toolbar.
     */
    @NonNull
    public final ConstraintLayout toolbarLayout;

    @NonNull
    public final TextView titleText;

    protected TabBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView logoImage
            , TabLayout tabLayout
            , DeadViewPager viewPager
            , ConstraintLayout toolbarLayout
            , TextView titleText
    ) {
        // ViewDataBinding receives the component, root and observed-field count before the fields
        // are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.toolbarLayout = toolbarLayout;
        this.titleText = titleText;
    }

}
