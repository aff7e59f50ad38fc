/*
 * Holds typed references to fifteen views of one row layout for a concrete subclass to supply:
 * four Guidelines, a ConstraintLayout, two LinearLayouts, seven TextViews and one ImageView. The
 * constructor passes the binding component, root and observed-field count to ViewDataBinding, then
 * copies each view into a public final field that callers read directly.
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
 * Views of layout/item_thirdgame_record that have ids, as bound by HomeDetailBindingImpl.
 */
public abstract class HomeDetailBinding extends ViewDataBinding {
    /**
     * Guidelines are invisible positioning helpers; moving one, for example with
     * setGuidelinePercent, shifts every view constrained to it.
     */
    @NonNull
    public final Guideline guideHorizontal1;
    @NonNull
    public final Guideline guideVertical1;
    @NonNull
    public final Guideline guideVertical2;
    @NonNull
    public final Guideline guideVertical3;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout layoutRemaining;
    @NonNull
    public final TextView money;
    @NonNull
    public final TextView remaining;
    @NonNull
    public final TextView status;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView timeFar;
    @NonNull
    public final TextView timeNear;
    @NonNull
    public final ImageView timeNearFlag;
    @NonNull
    public final LinearLayout timeNearLayout;
    @NonNull
    public final TextView tpye;

    /**
     * Arguments are positional, and the four Guidelines and seven TextViews share types. A caller
     * that swaps two of them compiles but binds the wrong view to each field.
     */
    protected HomeDetailBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Guideline guideHorizontal1,
        Guideline guideVertical1,
        Guideline guideVertical2,
        Guideline guideVertical3,
        ConstraintLayout rootLayout,
        LinearLayout layoutRemaining,
        TextView money,
        TextView remaining,
        TextView status,
        TextView time,
        TextView timeFar,
        TextView timeNear,
        ImageView timeNearFlag,
        LinearLayout timeNearLayout,
        TextView tpye) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideHorizontal1 = guideHorizontal1;
        this.guideVertical1 = guideVertical1;
        this.guideVertical2 = guideVertical2;
        this.guideVertical3 = guideVertical3;
        this.rootLayout = rootLayout;
        this.layoutRemaining = layoutRemaining;
        this.money = money;
        this.remaining = remaining;
        this.status = status;
        this.time = time;
        this.timeFar = timeFar;
        this.timeNear = timeNear;
        this.timeNearFlag = timeNearFlag;
        this.timeNearLayout = timeNearLayout;
        this.tpye = tpye;
    }
}
