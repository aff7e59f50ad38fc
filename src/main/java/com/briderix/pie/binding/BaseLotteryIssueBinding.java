/*
 * Stores twenty views of a result row: two guidelines, an image, two containers, an issue label
 * and two parallel sets of seven labels suffixed 1 to 7. A subclass creates it by passing the
 * three ViewDataBinding arguments and then each view in constructor order, and each one goes into
 * a public final field once. No array or list is kept. Code that works by position must therefore
 * map an index from 1 to 7 to the matching txtNumberN or txtZodiacN field itself.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_mark_result that have ids, as bound by LotteryIssueBinding.
 */
public abstract class BaseLotteryIssueBinding extends ViewDataBinding {
    /**
     * guideHorizontal1 and guideVertical1 are ConstraintLayout Guidelines. They only serve as
     * anchors for constraints and are never drawn.
     */
    @NonNull
    public final Guideline guideHorizontal1;
    @NonNull
    public final Guideline guideVertical1;
    @NonNull
    public final ImageView imgPlus;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FrameLayout layoutNumber;
    @NonNull
    public final TextView txtIssue;
    @NonNull
    public final TextView txtNumber1;
    @NonNull
    public final TextView txtNumber2;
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
    public final TextView txtZodiac1;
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

    /**
     * Order matters: all seven txtNumber labels come before the seven txtZodiac labels, and each
     * set runs from 1 to 7. rootLayout sits between imgPlus and layoutNumber. Because the TextView
     * type repeats fifteen times, passing these arguments out of order still compiles.
     */
    protected BaseLotteryIssueBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Guideline guideHorizontal1,
        Guideline guideVertical1,
        ImageView imgPlus,
        ConstraintLayout rootLayout,
        FrameLayout layoutNumber,
        TextView txtIssue,
        TextView txtNumber1,
        TextView txtNumber2,
        TextView txtNumber3,
        TextView txtNumber4,
        TextView txtNumber5,
        TextView txtNumber6,
        TextView txtNumber7,
        TextView txtZodiac1,
        TextView txtZodiac2,
        TextView txtZodiac3,
        TextView txtZodiac4,
        TextView txtZodiac5,
        TextView txtZodiac6,
        TextView txtZodiac7) {
        // This call must come first. The views are assigned only after ViewDataBinding has taken
        // the root view and the count of local observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.guideHorizontal1 = guideHorizontal1;
        this.guideVertical1 = guideVertical1;
        this.imgPlus = imgPlus;
        this.rootLayout = rootLayout;
        this.layoutNumber = layoutNumber;
        this.txtIssue = txtIssue;
        this.txtNumber1 = txtNumber1;
        this.txtNumber2 = txtNumber2;
        this.txtNumber3 = txtNumber3;
        this.txtNumber4 = txtNumber4;
        this.txtNumber5 = txtNumber5;
        this.txtNumber6 = txtNumber6;
        this.txtNumber7 = txtNumber7;
        this.txtZodiac1 = txtZodiac1;
        this.txtZodiac2 = txtZodiac2;
        this.txtZodiac3 = txtZodiac3;
        this.txtZodiac4 = txtZodiac4;
        this.txtZodiac5 = txtZodiac5;
        this.txtZodiac6 = txtZodiac6;
        this.txtZodiac7 = txtZodiac7;
    }
}
