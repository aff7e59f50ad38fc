/*
 * Exposes twelve views of one layout as final fields: five Guidelines, a ConstraintLayout, five
 * TextViews and a LinearLayout, each assigned once by the protected constructor.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_wash_search that have ids, as bound by GuideGridBinding.
 */
public abstract class GuideBaseBinding extends ViewDataBinding {
    /**
     * guideHorizontal1 and the four guideVertical fields are all Guidelines, so only their place
     * in the constructor's argument list separates them.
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
    public final Guideline guideVertical4;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * money, remaining, time and timeFar are consecutive TextViews; tpye, the fifth TextView,
     * comes after the LinearLayout b68.
     */
    @NonNull
    public final TextView money;
    @NonNull
    public final TextView remaining;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView timeFar;
    @NonNull
    public final LinearLayout b68;
    @NonNull
    public final TextView tpye;

    protected GuideBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Guideline guideHorizontal1,
        Guideline guideVertical1,
        Guideline guideVertical2,
        Guideline guideVertical3,
        Guideline guideVertical4,
        ConstraintLayout rootLayout,
        TextView money,
        TextView remaining,
        TextView time,
        TextView timeFar,
        LinearLayout b68,
        TextView tpye) {
        // Called first, as Java requires, so the superclass holds the root and the observed-field
        // count before any view field is written.
        super(_bindingComponent, _root, _localFieldCount);
        this.guideHorizontal1 = guideHorizontal1;
        this.guideVertical1 = guideVertical1;
        this.guideVertical2 = guideVertical2;
        this.guideVertical3 = guideVertical3;
        this.guideVertical4 = guideVertical4;
        this.rootLayout = rootLayout;
        this.money = money;
        this.remaining = remaining;
        this.time = time;
        this.timeFar = timeFar;
        this.b68 = b68;
        this.tpye = tpye;
    }
}
