/*
 * Abstract base that exposes a frame container, a DeadViewPager, a RadioGroup, two RadioButton
 * tabs and an ImageView as public final fields. A subclass such as RechargeTabBinding resolves
 * these views from its layout and passes them to the constructor. The constructor hands the
 * component, root and local field count to ViewDataBinding, then stores the views.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.briderix.arch.common.widget.DeadViewPager;

public abstract class TabPagerBinding6 extends ViewDataBinding { @NonNull public final FrameLayout container; @NonNull public final DeadViewPager viewPager; @NonNull public final RadioGroup tabGroup; @NonNull public final ImageView tabIcon; @NonNull public final RadioButton firstTabButton; @NonNull public final RadioButton secondTabButton;

    protected TabPagerBinding6(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
        , DeadViewPager viewPager
        , RadioGroup tabGroup
        , ImageView tabIcon
        , RadioButton firstTabButton
        , RadioButton secondTabButton
    ) { super(_bindingComponent, _root, _localFieldCount); this.container = container; this.viewPager = viewPager; this.tabGroup = tabGroup; this.tabIcon = tabIcon; this.firstTabButton = firstTabButton; this.secondTabButton = secondTabButton; } }
