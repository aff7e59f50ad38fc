package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

/**
 * Holds the banner pager and its page indicator; neither may be null after construction.
 */
public abstract class BannerBaseBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final PageIndicatorView pageIndicator;

    protected BannerBaseBinding(Object bindingComponent, View view, int localFieldCount, ViewPager viewPager, PageIndicatorView pageIndicator) {
        super(bindingComponent, view, localFieldCount);
        this.viewPager = viewPager;
        this.pageIndicator = pageIndicator;
    }



}
