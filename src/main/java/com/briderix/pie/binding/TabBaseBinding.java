/*
 * Holds fifteen id'd views of the main screen layout as public final fields: two plain Views, a
 * FrameLayout, a RelativeLayout, six ImageViews, two TabLayouts, a ConstraintLayout and two
 * IndexViewPagers. Being abstract, it is built only through a subclass, which passes each view to
 * the protected constructor to be stored once. The TabLayout and IndexViewPager fields come in
 * same-typed pairs whose names differ by a New suffix, so a mix-up between the two fields of a
 * pair still compiles.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import com.briderix.pie.ui.zygote.main.IndexViewPager;

/**
 * Views of layout/activity_main that have ids, as bound by MainTabBinding.
 */
public abstract class TabBaseBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final View dividerNavigationNew;
    @NonNull
    public final FrameLayout flCenterIcon;
    @NonNull
    public final RelativeLayout guidePage;
    @NonNull
    public final ImageView imgGuidePage;
    @NonNull
    public final ImageView ivCenterIcon;
    @NonNull
    public final ImageView ivKown;
    @NonNull
    public final ImageView ivNext;
    @NonNull
    public final ImageView ivNextOne;
    @NonNull
    public final ImageView ivWant;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ConstraintLayout layoutTabFrag;
    @NonNull
    public final TabLayout layoutTabNew;
    @NonNull
    public final IndexViewPager viewPager;
    @NonNull
    public final IndexViewPager pagerNavigationNew;

    /**
     * Parameters are positional and several share a type, such as the six ImageViews and the two
     * TabLayouts, so a caller that swaps two of them still compiles but binds the wrong view. The
     * superclass is set up with the root and the local field count before any field is assigned.
     */
    protected TabBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        View divider,
        View dividerNavigationNew,
        FrameLayout flCenterIcon,
        RelativeLayout guidePage,
        ImageView imgGuidePage,
        ImageView ivCenterIcon,
        ImageView ivKown,
        ImageView ivNext,
        ImageView ivNextOne,
        ImageView ivWant,
        TabLayout tabLayout,
        ConstraintLayout layoutTabFrag,
        TabLayout layoutTabNew,
        IndexViewPager viewPager,
        IndexViewPager pagerNavigationNew) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.dividerNavigationNew = dividerNavigationNew;
        this.flCenterIcon = flCenterIcon;
        this.guidePage = guidePage;
        this.imgGuidePage = imgGuidePage;
        this.ivCenterIcon = ivCenterIcon;
        this.ivKown = ivKown;
        this.ivNext = ivNext;
        this.ivNextOne = ivNextOne;
        this.ivWant = ivWant;
        this.tabLayout = tabLayout;
        this.layoutTabFrag = layoutTabFrag;
        this.layoutTabNew = layoutTabNew;
        this.viewPager = viewPager;
        this.pagerNavigationNew = pagerNavigationNew;
    }
}
