/*
 * Holds final references to the fourteen id-carrying views of a race result row: ten number
 * images, a LinearLayout named layoutNumber, issue and state labels, and a plain View named wait.
 * A subclass resolves the views and passes them through the protected constructor once; callers
 * then use the public fields.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_race_result that have ids.
 */
public abstract class IssueNumbersBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgNumber1;
    /**
     * Declared right after imgNumber1 rather than after imgNumber9, and the constructor takes it
     * in that same second position.
     */
    @NonNull
    public final ImageView imgNumber10;
    @NonNull
    public final ImageView imgNumber2;
    @NonNull
    public final ImageView imgNumber3;
    @NonNull
    public final ImageView imgNumber4;
    @NonNull
    public final ImageView imgNumber5;
    @NonNull
    public final ImageView imgNumber6;
    @NonNull
    public final ImageView imgNumber7;
    @NonNull
    public final ImageView imgNumber8;
    @NonNull
    public final ImageView imgNumber9;
    @NonNull
    public final LinearLayout layoutNumber;
    @NonNull
    public final TextView txtIssue;
    @NonNull
    public final TextView txtState;
    /**
     * Typed only as View, so a caller that needs a subtype must cast it.
     */
    @NonNull
    public final View wait;

    /**
     * Parameter order is the contract with a subclass's slot casts; ten adjacent ImageView
     * parameters mean that swapping two arguments still compiles but puts images in the wrong
     * fields.
     */
    protected IssueNumbersBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView imgNumber1,
        ImageView imgNumber10,
        ImageView imgNumber2,
        ImageView imgNumber3,
        ImageView imgNumber4,
        ImageView imgNumber5,
        ImageView imgNumber6,
        ImageView imgNumber7,
        ImageView imgNumber8,
        ImageView imgNumber9,
        LinearLayout layoutNumber,
        TextView txtIssue,
        TextView txtState,
        View wait) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgNumber1 = imgNumber1;
        this.imgNumber10 = imgNumber10;
        this.imgNumber2 = imgNumber2;
        this.imgNumber3 = imgNumber3;
        this.imgNumber4 = imgNumber4;
        this.imgNumber5 = imgNumber5;
        this.imgNumber6 = imgNumber6;
        this.imgNumber7 = imgNumber7;
        this.imgNumber8 = imgNumber8;
        this.imgNumber9 = imgNumber9;
        this.layoutNumber = layoutNumber;
        this.txtIssue = txtIssue;
        this.txtState = txtState;
        this.wait = wait;
    }
}
