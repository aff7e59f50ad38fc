/*
 * Holds final references to seven divider-row views: two plain views, two guidelines and three
 * TextViews. Its fields and constructor match DividerIssueBaseBinding field for field. The
 * constructor initialises ViewDataBinding first, then stores each view for subclasses to supply.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class DividerStatesBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final View dividerView;
    @NonNull
    public final View dotView;
    @NonNull
    public final Guideline guideVertical1;
    @NonNull
    public final Guideline guideVertical2;
    @NonNull
    public final TextView issueView;
    @NonNull
    public final TextView numbersView;
    @NonNull
    public final TextView statesView;

    /**
     * Stores each argument in the field of the same name after ViewDataBinding is set up with the
     * root and local field count. The NonNull fields expect views already found in the layout.
     */
    protected DividerStatesBaseBinding(Object bindingComponent, View root, int localFieldCount
            , View dividerView
            , View dotView
            , Guideline guideVertical1
            , Guideline guideVertical2
            , TextView issueView
            , TextView numbersView
            , TextView statesView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.dividerView = dividerView;
        this.dotView = dotView;
        this.guideVertical1 = guideVertical1;
        this.guideVertical2 = guideVertical2;
        this.issueView = issueView;
        this.numbersView = numbersView;
        this.statesView = statesView;
    }

}
