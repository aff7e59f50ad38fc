/*
 * Abstract binding holding five final view references: two Guidelines, the ConstraintLayout root
 * and two TextViews. The constructor forwards the component, root view and observed field count to
 * ViewDataBinding, then stores each view. Subclasses such as GuideTextSimpleBinding choose which
 * mapped slot fills each field.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuideTextBaseBinding extends ViewDataBinding {

    @NonNull
    public final Guideline horizontalGuide1;
    @NonNull
    public final Guideline verticalGuide1;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    protected GuideTextBaseBinding(Object bindingComponent, View root, int localFieldCount
        , Guideline horizontalGuide1
        , Guideline verticalGuide1
        , ConstraintLayout rootLayout
        , TextView titleView
        , TextView subtitleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.horizontalGuide1 = horizontalGuide1;
        this.verticalGuide1 = verticalGuide1;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
