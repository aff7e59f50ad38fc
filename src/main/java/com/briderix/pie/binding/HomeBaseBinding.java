/*
 * Holds typed references to twenty-eight views of one screen layout for a concrete subclass to
 * supply. Among them are a CoordinatorLayout, an AppBarLayout with a CollapsingToolbarLayout and
 * appcompat Toolbar, two RecyclerViews, two CircleImageViews, ConstraintLayouts, a Guideline, and
 * text and image views. The constructor is the only behaviour: it forwards the binding component,
 * root view and observed-field count to ViewDataBinding, then stores each view argument in the
 * matching public final field. Callers read the fields directly, and nothing here binds data or
 * reacts to changes.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of layout/fragment_winning_ranking that have ids, as bound by HomeBinding2.
 */
public abstract class HomeBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    /**
     * A ConstraintLayout Guideline is a positioning helper that is never drawn. Moving it, for
     * example with setGuidelinePercent, shifts every view constrained to it.
     */
    @NonNull
    public final Guideline glHorizontal1;
    /**
     * CircleImageView, from the hdodenhof circleimageview library, draws its image cropped to a
     * circle.
     */
    @NonNull
    public final CircleImageView civCardAvatar;
    @NonNull
    public final TextView tvUserLabel;
    @NonNull
    public final ImageView imgLogo2;
    @NonNull
    public final CircleImageView civUserAvatar;
    @NonNull
    public final ConstraintLayout itemCashCard;
    @NonNull
    public final ConstraintLayout clUserHeader;
    @NonNull
    public final LinearLayout itemMe;
    @NonNull
    public final ImageView ivNumberIcon;
    /**
     * Only the RecyclerView is stored here; the code that uses this binding must attach an adapter
     * and a layout manager.
     */
    @NonNull
    public final RecyclerView rvMeMenu;
    @NonNull
    public final RecyclerView rvHeaderMenu;
    @NonNull
    public final TextView tvMeTitle;
    /**
     * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, which is the type
     * AppCompatActivity.setSupportActionBar takes.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;
    @NonNull
    public final TextView tvCardName;
    @NonNull
    public final TextView tvUserExtra;
    @NonNull
    public final TextView tvCardInfo;
    @NonNull
    public final TextView tvUserId;
    @NonNull
    public final TextView tvNumberLabel;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final ImageView txtNumberImg;
    @NonNull
    public final TextView tvCardBalance;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final ImageView toolbarStart;
    @NonNull
    public final TextView toolbarEnd;
    @NonNull
    public final ImageView ivHeaderBackground;

    /**
     * View arguments are positional. Several share a type, such as the two CircleImageViews, the
     * two RecyclerViews or the many TextViews, so a caller that swaps two of them still compiles
     * but stores the wrong view in each field.
     */
    protected HomeBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        AppBarLayout appBar,
        CoordinatorLayout coordinatorLayout,
        Guideline glHorizontal1,
        CircleImageView civCardAvatar,
        TextView tvUserLabel,
        ImageView imgLogo2,
        CircleImageView civUserAvatar,
        ConstraintLayout itemCashCard,
        ConstraintLayout clUserHeader,
        LinearLayout itemMe,
        ImageView ivNumberIcon,
        RecyclerView rvMeMenu,
        RecyclerView rvHeaderMenu,
        TextView tvMeTitle,
        Toolbar toolbar,
        CollapsingToolbarLayout toolbarLayout,
        TextView tvCardName,
        TextView tvUserExtra,
        TextView tvCardInfo,
        TextView tvUserId,
        TextView tvNumberLabel,
        TextView tvNumber,
        ImageView txtNumberImg,
        TextView tvCardBalance,
        TextView toolbarTitle,
        ImageView toolbarStart,
        TextView toolbarEnd,
        ImageView ivHeaderBackground) {
        // ViewDataBinding uses _localFieldCount to size its table of observed-field listeners, so
        // a subclass that observes nothing passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.coordinatorLayout = coordinatorLayout;
        this.glHorizontal1 = glHorizontal1;
        this.civCardAvatar = civCardAvatar;
        this.tvUserLabel = tvUserLabel;
        this.imgLogo2 = imgLogo2;
        this.civUserAvatar = civUserAvatar;
        this.itemCashCard = itemCashCard;
        this.clUserHeader = clUserHeader;
        this.itemMe = itemMe;
        this.ivNumberIcon = ivNumberIcon;
        this.rvMeMenu = rvMeMenu;
        this.rvHeaderMenu = rvHeaderMenu;
        this.tvMeTitle = tvMeTitle;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.tvCardName = tvCardName;
        this.tvUserExtra = tvUserExtra;
        this.tvCardInfo = tvCardInfo;
        this.tvUserId = tvUserId;
        this.tvNumberLabel = tvNumberLabel;
        this.tvNumber = tvNumber;
        this.txtNumberImg = txtNumberImg;
        this.tvCardBalance = tvCardBalance;
        this.toolbarTitle = toolbarTitle;
        this.toolbarStart = toolbarStart;
        this.toolbarEnd = toolbarEnd;
        this.ivHeaderBackground = ivHeaderBackground;
    }
}
