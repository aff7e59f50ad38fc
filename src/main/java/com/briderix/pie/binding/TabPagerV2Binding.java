/*
 * Declares the same nine public final view fields and the same constructor parameters as
 * TabPagerBinding7, as a separate ViewDataBinding subclass. ShareTitleV2Binding fills it from its
 * mapped views.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.briderix.arch.common.widget.DeadViewPager;

public abstract class TabPagerV2Binding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageView unloggedIcon;

    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final DeadViewPager viewPager;
    @NonNull
    public final RadioGroup tabGroup;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final FrameLayout titleLayout;
    @NonNull
    public final RadioButton openTab;
    @NonNull
    public final RadioButton shareTab;

    protected TabPagerV2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , Button actionButton, ImageView unloggedIcon, LinearLayout contentLayout, DeadViewPager viewPager, RadioGroup tabGroup, TextView titleText, FrameLayout titleLayout, RadioButton openTab, RadioButton shareTab) {
        // The local field count is forwarded unchanged; ShareTitleV2Binding passes 0, having no
        // observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field takes the parameter in the same position, so swapping two same-typed
        // arguments in a subclass swaps which view each field refers to without any error.
        this.actionButton = actionButton;
        this.unloggedIcon = unloggedIcon;
        this.contentLayout = contentLayout;
        this.viewPager = viewPager;
        this.tabGroup = tabGroup;
        this.titleText = titleText;
        this.titleLayout = titleLayout;
        this.openTab = openTab;
        this.shareTab = shareTab;
    }



}
