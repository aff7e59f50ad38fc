/*
 * Holds six view references for subclasses to supply: two guidelines, a content container, an
 * issue text view, one numbered text view and the root container. Each is assigned once in the
 * constructor and then stays fixed.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class BaseQuizBinding extends ViewDataBinding {

    @NonNull
    public final Guideline guideHorizontal;

    @NonNull
    public final Guideline guideVertical;

    @NonNull
    public final ConstraintLayout layoutContent;

    @NonNull
    public final TextView txtIssue;

    @NonNull
    public final TextView txtNumFour;

    @NonNull
    public final ConstraintLayout rootLayout;

    protected BaseQuizBinding(Object dataBinding, View root, int localFieldCount
            , Guideline guideHorizontal
            , Guideline guideVertical
            , ConstraintLayout layoutContent
            , TextView txtIssue
            , TextView txtNumFour
            , ConstraintLayout rootLayout
    ) {
        super(dataBinding, root, localFieldCount);
        this.guideHorizontal = guideHorizontal;
        this.guideVertical = guideVertical;
        this.layoutContent = layoutContent;
        this.txtIssue = txtIssue;
        this.txtNumFour = txtNumFour;
        this.rootLayout = rootLayout;
    }
}
