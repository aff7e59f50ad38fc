/*
 * Exposes the twenty-five identified views of a betting unit item as typed, final fields:
 * constraint and linear containers, check boxes, guidelines, divider views, status images, text
 * views and a HackyRecyclerView. A concrete subclass finds them and passes them all through the
 * protected constructor in one call; nothing in this class reads or changes the views.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.utils.tools.views.HackyRecyclerView;

/**
 * Views of layout/item_rapid3_unit that have ids, as bound by ChooseOptionsBinding.
 */
public abstract class BetListItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout allChoose;
    @NonNull
    public final TextView allChooseContent;
    @NonNull
    public final LinearLayout allChooseLayout;
    @NonNull
    public final TextView allChooseTips;
    /**
     * These four options are CheckBox views rather than RadioButtons, so nothing here keeps them
     * mutually exclusive; any exclusive grouping has to come from the code that handles their
     * clicks.
     */
    @NonNull
    public final CheckBox bigRadio;
    @NonNull
    public final TextView btnHot;
    @NonNull
    public final CheckBox doubleRadio;
    /**
     * Guidelines only position other children of the ConstraintLayout and show no content of their
     * own.
     */
    @NonNull
    public final Guideline gl1;
    @NonNull
    public final Guideline gl2;
    @NonNull
    public final Guideline gl3;
    @NonNull
    public final ConstraintLayout itemLayout;
    /**
     * Typed as plain View, so only View members such as visibility or background are reachable
     * without a cast.
     */
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    @NonNull
    public final View lineDivider;
    @NonNull
    public final ImageView orderStatus;
    @NonNull
    public final ConstraintLayout quickChoose;
    /**
     * Typed as the app's HackyRecyclerView rather than RecyclerView, so its own members are
     * reachable without a cast.
     */
    @NonNull
    public final HackyRecyclerView recyclerView;
    @NonNull
    public final CheckBox singleRadio;
    @NonNull
    public final CheckBox smallRadio;
    @NonNull
    public final TextView textAllChoose;
    @NonNull
    public final TextView textQuickChoose;
    @NonNull
    public final ImageView trackStatus;
    @NonNull
    public final TextView txtForClick;
    @NonNull
    public final TextView txtUnitTitle;

    /**
     * Every view argument is stored unchanged; callers must keep this exact order, because many
     * arguments share a type and a mix-up would compile yet bind the wrong view to a field.
     */
    protected BetListItemBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ConstraintLayout allChoose,
        TextView allChooseContent,
        LinearLayout allChooseLayout,
        TextView allChooseTips,
        CheckBox bigRadio,
        TextView btnHot,
        CheckBox doubleRadio,
        Guideline gl1,
        Guideline gl2,
        Guideline gl3,
        ConstraintLayout itemLayout,
        View line1,
        View line2,
        View line3,
        View lineDivider,
        ImageView orderStatus,
        ConstraintLayout quickChoose,
        HackyRecyclerView recyclerView,
        CheckBox singleRadio,
        CheckBox smallRadio,
        TextView textAllChoose,
        TextView textQuickChoose,
        ImageView trackStatus,
        TextView txtForClick,
        TextView txtUnitTitle) {
        // The first three arguments go to ViewDataBinding before any field is set, as Java
        // requires the super call first.
        super(_bindingComponent, _root, _localFieldCount);
        this.allChoose = allChoose;
        this.allChooseContent = allChooseContent;
        this.allChooseLayout = allChooseLayout;
        this.allChooseTips = allChooseTips;
        this.bigRadio = bigRadio;
        this.btnHot = btnHot;
        this.doubleRadio = doubleRadio;
        this.gl1 = gl1;
        this.gl2 = gl2;
        this.gl3 = gl3;
        this.itemLayout = itemLayout;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.lineDivider = lineDivider;
        this.orderStatus = orderStatus;
        this.quickChoose = quickChoose;
        this.recyclerView = recyclerView;
        this.singleRadio = singleRadio;
        this.smallRadio = smallRadio;
        this.textAllChoose = textAllChoose;
        this.textQuickChoose = textQuickChoose;
        this.trackStatus = trackStatus;
        this.txtForClick = txtForClick;
        this.txtUnitTitle = txtUnitTitle;
    }
}
