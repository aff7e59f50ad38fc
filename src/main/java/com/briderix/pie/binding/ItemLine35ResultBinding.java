/*
 * Keeps final references to the twenty id'd views of item_line35_result so callers can reach each
 * one directly. The views fall into groups: five imgBall and five imgHighlight ImageViews, three
 * short-named TextViews, an issue text, five numbered texts and a plain View. A subclass passes
 * them to the protected constructor. That constructor forwards the component, root and
 * observed-field count to ViewDataBinding, then assigns the fields in parameter order.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_line35_result that have ids.
 */
public abstract class ItemLine35ResultBinding extends ViewDataBinding {
    /**
     * The ball and highlight views are numbered 1 to 5, matching txtNumber1 to txtNumber5.
     */
    @NonNull
    public final ImageView imgBall1;
    @NonNull
    public final ImageView imgBall2;
    @NonNull
    public final ImageView imgBall3;
    @NonNull
    public final ImageView imgBall4;
    @NonNull
    public final ImageView imgBall5;
    @NonNull
    public final ImageView imgHighlight1;
    @NonNull
    public final ImageView imgHighlight2;
    @NonNull
    public final ImageView imgHighlight3;
    @NonNull
    public final ImageView imgHighlight4;
    @NonNull
    public final ImageView imgHighlight5;
    @NonNull
    public final TextView txt2;
    @NonNull
    public final TextView txt3;
    @NonNull
    public final TextView txt4;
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
    /**
     * Typed only as View, so just View methods are available without a cast.
     */
    @NonNull
    public final View wait;

    /**
     * Ten ImageView and nine TextView parameters repeat the same types, so a shifted argument,
     * such as imgBall5 passed where imgHighlight1 goes, still compiles. The order must therefore
     * match the fields by hand.
     */
    protected ItemLine35ResultBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView imgBall1,
        ImageView imgBall2,
        ImageView imgBall3,
        ImageView imgBall4,
        ImageView imgBall5,
        ImageView imgHighlight1,
        ImageView imgHighlight2,
        ImageView imgHighlight3,
        ImageView imgHighlight4,
        ImageView imgHighlight5,
        TextView txt2,
        TextView txt3,
        TextView txt4,
        TextView txtIssue,
        TextView txtNumber1,
        TextView txtNumber2,
        TextView txtNumber3,
        TextView txtNumber4,
        TextView txtNumber5,
        View wait) {
        // The super call must come first, so every field below is assigned after ViewDataBinding's
        // constructor has run.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBall1 = imgBall1;
        this.imgBall2 = imgBall2;
        this.imgBall3 = imgBall3;
        this.imgBall4 = imgBall4;
        this.imgBall5 = imgBall5;
        this.imgHighlight1 = imgHighlight1;
        this.imgHighlight2 = imgHighlight2;
        this.imgHighlight3 = imgHighlight3;
        this.imgHighlight4 = imgHighlight4;
        this.imgHighlight5 = imgHighlight5;
        this.txt2 = txt2;
        this.txt3 = txt3;
        this.txt4 = txt4;
        this.txtIssue = txtIssue;
        this.txtNumber1 = txtNumber1;
        this.txtNumber2 = txtNumber2;
        this.txtNumber3 = txtNumber3;
        this.txtNumber4 = txtNumber4;
        this.txtNumber5 = txtNumber5;
        this.wait = wait;
    }
}
