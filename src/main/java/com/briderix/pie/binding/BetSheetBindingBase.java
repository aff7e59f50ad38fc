/*
 * Holds public final references to the views of a sheet layout, so callers can reach them without
 * findViewById. The subclass resolves each view and passes it through the protected constructor.
 * That constructor hands the root and local field count to ViewDataBinding, then only stores the
 * views.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BetSheetBindingBase extends ViewDataBinding {

    @NonNull
    public final FrameLayout fragmentBet;

    @NonNull
    public final ImageView imageLeft;
    @NonNull
    public final ImageView imgGameInfo;
    @NonNull
    public final ImageView imageRight;
    @NonNull
    public final ConstraintLayout layoutSheet;
    @NonNull
    public final View divider;
    @NonNull
    public final RadioButton rbBet;
    @NonNull
    public final RadioButton rbIm;
    @NonNull
    public final RadioButton rbOrder;
    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final TextView txtToolbarActionCenter;
    @NonNull
    public final TextView textTitle;

    /**
     * Parameter order is the contract with the subclass call, because views are matched by
     * position. The three RadioButtons and the two TextViews can be swapped silently if this order
     * and the call stop matching.
     */
    protected BetSheetBindingBase(Object bindingComponent, View root, int localFieldCount
            , FrameLayout fragmentBet
            , ImageView imageLeft
            , ImageView imgGameInfo
            , ImageView imageRight
            , ConstraintLayout layoutSheet
            , View divider
            , RadioButton rbBet, RadioButton rbIm, RadioButton rbOrder, RadioGroup radioGroup
            , ConstraintLayout layoutRoot, TextView txtToolbarActionCenter, TextView textTitle
    ) {
        // ViewDataBinding is set up first; it keeps the root and allocates one listener slot per
        // local field.
        super(bindingComponent, root, localFieldCount);
        this.fragmentBet = fragmentBet;
        this.imageLeft = imageLeft;
        this.imgGameInfo = imgGameInfo;
        this.imageRight = imageRight;
        this.layoutSheet = layoutSheet;
        this.divider = divider;
        this.rbBet = rbBet;
        this.rbIm = rbIm;
        this.rbOrder = rbOrder;
        this.radioGroup = radioGroup;

        this.layoutRoot = layoutRoot;
        this.txtToolbarActionCenter = txtToolbarActionCenter;
        this.textTitle = textTitle;
    }

}
