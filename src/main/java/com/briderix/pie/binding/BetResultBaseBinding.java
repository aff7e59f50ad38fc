/*
 * Exposes the identified views of a bet result screen and one bindable BetResultActivity variable.
 * A concrete subclass supplies the views through the constructor and implements setBetResult,
 * which stores the variable; getBetResult reads the field back, so it stays null until the setter
 * has run.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.ui.game.core.BetResultActivity;

/**
 * Views of layout/activity_bet_result that have ids, as bound by BetResultBinding.
 */
public abstract class BetResultBaseBinding extends ViewDataBinding {
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final ImageView imgEnvelopeEnter;
    @NonNull
    public final ImageView thirdView;
    @NonNull
    public final TextView issue;
    @NonNull
    public final RecyclerView rvResult;
    @NonNull
    public final TextView total;
    @NonNull
    public final TextView fourthView;
    @NonNull
    public final ImageView fifthView;
    @NonNull
    public final TextView tvResultTitle;

    @Bindable
    protected BetResultActivity betResult;

    /**
     * Stores the ten views exactly as passed; the betResult variable is not set here and starts as
     * null.
     */
    protected BetResultBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Button firstButton,
        Button secondButton,
        ImageView imgEnvelopeEnter,
        ImageView thirdView,
        TextView issue,
        RecyclerView rvResult,
        TextView total,
        TextView fourthView,
        ImageView fifthView,
        TextView tvResultTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.imgEnvelopeEnter = imgEnvelopeEnter;
        this.thirdView = thirdView;
        this.issue = issue;
        this.rvResult = rvResult;
        this.total = total;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.tvResultTitle = tvResultTitle;
    }

    /**
     * Abstract so the concrete binding can store the value and mark its bindings dirty in one
     * step.
     */
    public abstract void setBetResult(@Nullable BetResultActivity betResult);

    @Nullable
    public BetResultActivity getBetResult() {
        return betResult;
    }
}
