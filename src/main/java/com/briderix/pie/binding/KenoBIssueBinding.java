/*
 * Holds final references to 48 views of one layout: a Guideline, two ConstraintLayouts, number and
 * zodiac TextViews, a LinearLayout, twenty ball TextViews, and title and status views. A subclass
 * resolves every view and passes it to the protected constructor. The constructor forwards the
 * binding component, root and local field count to ViewDataBinding before storing each argument in
 * its field. Because nearly all parameters are TextViews, the compiler does not catch a swapped
 * argument, so the constructor's parameter order is the contract subclasses must match.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/layout_keno_b_issue that have ids, as bound by ZodiacNumberBinding.
 */
public abstract class KenoBIssueBinding extends ViewDataBinding {
    /**
     * Fields are declared in the same order as the constructor parameters; keep both lists aligned
     * when adding a view.
     */
    @NonNull
    public final Guideline guideHorizontal1;
    /**
     * rootLayout and layoutNumber are both ConstraintLayout, so they too depend on argument
     * position.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout layoutNumber;
    /**
     * bxq and bxs sit between the txtNumber fields in both lists, and c0d and c16 sit between
     * txtNumber9 and txtZodiac1; a subclass must supply them at those positions.
     */
    @NonNull
    public final TextView bxq;
    @NonNull
    public final TextView txtNumber10;
    @NonNull
    public final TextView bxs;
    @NonNull
    public final TextView txtNumber3;
    @NonNull
    public final TextView txtNumber4;
    @NonNull
    public final TextView txtNumber5;
    @NonNull
    public final TextView txtNumber6;
    @NonNull
    public final TextView txtNumber7;
    @NonNull
    public final TextView txtNumber8;
    @NonNull
    public final TextView txtNumber9;
    @NonNull
    public final TextView c0d;
    @NonNull
    public final TextView c16;
    /**
     * The zodiac fields run 1, 10, then 2 to 9, so the second zodiac argument fills txtZodiac10,
     * not txtZodiac2.
     */
    @NonNull
    public final TextView txtZodiac1;
    @NonNull
    public final TextView txtZodiac10;
    @NonNull
    public final TextView txtZodiac2;
    @NonNull
    public final TextView txtZodiac3;
    @NonNull
    public final TextView txtZodiac4;
    @NonNull
    public final TextView txtZodiac5;
    @NonNull
    public final TextView txtZodiac6;
    @NonNull
    public final TextView txtZodiac7;
    @NonNull
    public final TextView txtZodiac8;
    @NonNull
    public final TextView txtZodiac9;
    /**
     * From here on the fields use fully qualified widget types; they are the same LinearLayout and
     * TextView classes as above.
     */
    @NonNull
    public final android.widget.LinearLayout layoutKenoBIssue;
    /**
     * txtBall1 to txtBall20 follow plain numeric order, unlike the zodiac fields, so the nth ball
     * argument fills txtBall n.
     */
    @NonNull
    public final android.widget.TextView txtBall1;
    @NonNull
    public final android.widget.TextView txtBall2;
    @NonNull
    public final android.widget.TextView txtBall3;
    @NonNull
    public final android.widget.TextView txtBall4;
    @NonNull
    public final android.widget.TextView txtBall5;
    @NonNull
    public final android.widget.TextView txtBall6;
    @NonNull
    public final android.widget.TextView txtBall7;
    @NonNull
    public final android.widget.TextView txtBall8;
    @NonNull
    public final android.widget.TextView txtBall9;
    @NonNull
    public final android.widget.TextView txtBall10;
    @NonNull
    public final android.widget.TextView txtBall11;
    @NonNull
    public final android.widget.TextView txtBall12;
    @NonNull
    public final android.widget.TextView txtBall13;
    @NonNull
    public final android.widget.TextView txtBall14;
    @NonNull
    public final android.widget.TextView txtBall15;
    @NonNull
    public final android.widget.TextView txtBall16;
    @NonNull
    public final android.widget.TextView txtBall17;
    @NonNull
    public final android.widget.TextView txtBall18;
    @NonNull
    public final android.widget.TextView txtBall19;
    @NonNull
    public final android.widget.TextView txtBall20;
    /**
     * txtResultTitle and txtStatus are the last two parameters, so adding a view after them
     * changes no earlier slot.
     */
    @NonNull
    public final android.widget.TextView txtResultTitle;
    @NonNull
    public final android.widget.TextView txtStatus;

    /**
     * Takes the binding arguments first, then the 48 views in field order, storing each view
     * argument as given.
     */
    protected KenoBIssueBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Guideline guideHorizontal1,
        ConstraintLayout rootLayout,
        ConstraintLayout layoutNumber,
        TextView bxq,
        TextView txtNumber10,
        TextView bxs,
        TextView txtNumber3,
        TextView txtNumber4,
        TextView txtNumber5,
        TextView txtNumber6,
        TextView txtNumber7,
        TextView txtNumber8,
        TextView txtNumber9,
        TextView c0d,
        TextView c16,
        TextView txtZodiac1,
        TextView txtZodiac10,
        TextView txtZodiac2,
        TextView txtZodiac3,
        TextView txtZodiac4,
        TextView txtZodiac5,
        TextView txtZodiac6,
        TextView txtZodiac7,
        TextView txtZodiac8,
        TextView txtZodiac9
        , android.widget.LinearLayout layoutKenoBIssue
        , android.widget.TextView txtBall1
        , android.widget.TextView txtBall2
        , android.widget.TextView txtBall3
        , android.widget.TextView txtBall4
        , android.widget.TextView txtBall5
        , android.widget.TextView txtBall6
        , android.widget.TextView txtBall7
        , android.widget.TextView txtBall8
        , android.widget.TextView txtBall9
        , android.widget.TextView txtBall10
        , android.widget.TextView txtBall11
        , android.widget.TextView txtBall12
        , android.widget.TextView txtBall13
        , android.widget.TextView txtBall14
        , android.widget.TextView txtBall15
        , android.widget.TextView txtBall16
        , android.widget.TextView txtBall17
        , android.widget.TextView txtBall18
        , android.widget.TextView txtBall19
        , android.widget.TextView txtBall20
        , android.widget.TextView txtResultTitle
        , android.widget.TextView txtStatus) {
        // ViewDataBinding is constructed before any field is assigned and receives the root view
        // and the count of observable fields this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.guideHorizontal1 = guideHorizontal1;
        this.rootLayout = rootLayout;
        this.layoutNumber = layoutNumber;
        this.bxq = bxq;
        this.txtNumber10 = txtNumber10;
        this.bxs = bxs;
        this.txtNumber3 = txtNumber3;
        this.txtNumber4 = txtNumber4;
        this.txtNumber5 = txtNumber5;
        this.txtNumber6 = txtNumber6;
        this.txtNumber7 = txtNumber7;
        this.txtNumber8 = txtNumber8;
        this.txtNumber9 = txtNumber9;
        this.c0d = c0d;
        this.c16 = c16;
        this.txtZodiac1 = txtZodiac1;
        this.txtZodiac10 = txtZodiac10;
        this.txtZodiac2 = txtZodiac2;
        this.txtZodiac3 = txtZodiac3;
        this.txtZodiac4 = txtZodiac4;
        this.txtZodiac5 = txtZodiac5;
        this.txtZodiac6 = txtZodiac6;
        this.txtZodiac7 = txtZodiac7;
        this.txtZodiac8 = txtZodiac8;
        this.txtZodiac9 = txtZodiac9;
        // Assignments for the LinearLayout section start here, mirroring the second half of the
        // parameter list.
        this.layoutKenoBIssue = layoutKenoBIssue;
        this.txtBall1 = txtBall1;
        this.txtBall2 = txtBall2;
        this.txtBall3 = txtBall3;
        this.txtBall4 = txtBall4;
        this.txtBall5 = txtBall5;
        this.txtBall6 = txtBall6;
        this.txtBall7 = txtBall7;
        this.txtBall8 = txtBall8;
        this.txtBall9 = txtBall9;
        this.txtBall10 = txtBall10;
        this.txtBall11 = txtBall11;
        this.txtBall12 = txtBall12;
        this.txtBall13 = txtBall13;
        this.txtBall14 = txtBall14;
        this.txtBall15 = txtBall15;
        this.txtBall16 = txtBall16;
        this.txtBall17 = txtBall17;
        this.txtBall18 = txtBall18;
        this.txtBall19 = txtBall19;
        this.txtBall20 = txtBall20;
        this.txtResultTitle = txtResultTitle;
        this.txtStatus = txtStatus;
    }
}
