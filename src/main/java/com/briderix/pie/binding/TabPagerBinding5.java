/*
 * Holds a MySmartTabLayout and a ViewPager as public final fields, both set once by the
 * constructor from views a subclass has already cast.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.briderix.pie.utils.tools.MySmartTabLayout;

public abstract class TabPagerBinding5 extends ViewDataBinding {

    @NonNull
    public final MySmartTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    protected TabPagerBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , MySmartTabLayout tabLayout
        , ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
