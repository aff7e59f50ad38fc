/*
 * Holds final references to the thirteen views with ids in a four-slot result row: a vertical
 * guideline, four light images, four number images, two containers and two text views. A subclass
 * collects these views and passes them to the protected constructor in field order, and callers
 * then read them directly from the fields.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_star7_result that have ids, as bound by LotteryIssueBinding2.
 */
public abstract class LotteryIssueBaseBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guideVertical1;
    @NonNull
    public final ImageView imgLight1;
    @NonNull
    public final ImageView imgLight2;
    @NonNull
    public final ImageView imgLight3;
    @NonNull
    public final ImageView imgLight4;
    @NonNull
    public final ImageView imgNumber1;
    @NonNull
    public final ImageView imgNumber2;
    @NonNull
    public final ImageView imgNumber3;
    @NonNull
    public final ImageView imgNumber4;
    @NonNull
    public final LinearLayout itemStar7Lottery;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView txtIssue;
    @NonNull
    public final TextView wait;

    protected LotteryIssueBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Guideline guideVertical1,
        ImageView imgLight1,
        ImageView imgLight2,
        ImageView imgLight3,
        ImageView imgLight4,
        ImageView imgNumber1,
        ImageView imgNumber2,
        ImageView imgNumber3,
        ImageView imgNumber4,
        LinearLayout itemStar7Lottery,
        ConstraintLayout rootLayout,
        TextView txtIssue,
        TextView wait) {
        // The base constructor runs first, so the view fields are still unset while it executes.
        super(_bindingComponent, _root, _localFieldCount);
        this.guideVertical1 = guideVertical1;
        this.imgLight1 = imgLight1;
        this.imgLight2 = imgLight2;
        this.imgLight3 = imgLight3;
        this.imgLight4 = imgLight4;
        this.imgNumber1 = imgNumber1;
        this.imgNumber2 = imgNumber2;
        this.imgNumber3 = imgNumber3;
        this.imgNumber4 = imgNumber4;
        this.itemStar7Lottery = itemStar7Lottery;
        this.rootLayout = rootLayout;
        this.txtIssue = txtIssue;
        this.wait = wait;
    }
}
