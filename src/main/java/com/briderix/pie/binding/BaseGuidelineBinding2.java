/*
 * Holds a Guideline, a ConstraintLayout and two TextViews from an inflated layout for a
 * data-binding subclass. The fields are public and final, so callers read the views directly and
 * only the constructor sets them.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class BaseGuidelineBinding2 extends ViewDataBinding {
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    /**
     * Each argument is stored as given. LotteryTitleBinding passes its slots 1, 0, 2 and 3 here,
     * in that order.
     */
    protected BaseGuidelineBinding2(Object bindingComponent, View root, int localFieldCount,
                                    Guideline guideline, ConstraintLayout container,
                                    TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.guideline = guideline;
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }


}
