/*
 * Holds final references to a MySmartTabLayout and a DeadViewPager, which a subclass supplies once
 * through the constructor.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.utils.tools.MySmartTabLayout;

public abstract class TabPagerBindingBase extends ViewDataBinding {
    @NonNull   public final MySmartTabLayout tabLayout;
    @NonNull   public final com.briderix.arch.common.widget.DeadViewPager viewPager;

    /**
     * Arguments are positional, and the first three go unchanged to ViewDataBinding.
     */
    protected TabPagerBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , MySmartTabLayout tabLayout
        , com.briderix.arch.common.widget.DeadViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
