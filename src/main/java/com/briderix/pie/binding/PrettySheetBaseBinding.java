/*
 * Abstract binding base that keeps twelve views of one layout in public final fields. Among them
 * are three CheckBoxes, two ImageViews, two ConstraintLayouts, a CoordinatorLayout2 and a
 * RecyclerView. Its constructor hands the root and local field count to ViewDataBinding, then
 * stores each view; being final, the fields are assigned only there.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.utils.tools.views.CoordinatorLayout2;
import com.briderix.pie.utils.tools.views.expandable.ExpandableLayout2;

public abstract class PrettySheetBaseBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox chkResult;
    @NonNull
    public final CoordinatorLayout2 container;
    @NonNull
    public final ExpandableLayout2 containerCart;
    @NonNull
    public final FrameLayout containerPlay;
    @NonNull
    public final ImageView imgPretty;
    @NonNull
    public final ImageView imgResultArrow;
    @NonNull
    public final ConstraintLayout layoutSheet;
    @NonNull
    public final ConstraintLayout layoutSheetHeader;
    @NonNull
    public final CheckBox rbHot;
    @NonNull
    public final CheckBox rbMiss;
    /**
     * PrettySheetBinding fills this from the view with id R.id.av7.
     */
    @NonNull
    public final RecyclerView avRecycler;
    @NonNull
    public final View viewDimCart;

    /**
     * The three CheckBox parameters (chkResult, rbHot and rbMiss) share a type, as do the two
     * ImageViews and the two ConstraintLayouts. The compiler therefore cannot catch a caller that
     * passes them in the wrong order.
     */
    protected PrettySheetBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CheckBox chkResult
            , CoordinatorLayout2 container
            , ExpandableLayout2 containerCart
            , FrameLayout containerPlay
            , ImageView imgPretty
            , ImageView imgResultArrow
            , ConstraintLayout layoutSheet
            , ConstraintLayout layoutSheetHeader
            , CheckBox rbHot
            , CheckBox rbMiss
            , RecyclerView avRecycler
            , View viewDimCart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chkResult = chkResult;
        this.container = container;
        this.containerCart = containerCart;
        this.containerPlay = containerPlay;
        this.imgPretty = imgPretty;
        this.imgResultArrow = imgResultArrow;
        this.layoutSheet = layoutSheet;
        this.layoutSheetHeader = layoutSheetHeader;
        this.rbHot = rbHot;
        this.rbMiss = rbMiss;
        this.avRecycler = avRecycler;
        this.viewDimCart = viewDimCart;
    }
}
