/*
 * Collects twenty-one view references for one list item and assigns each once in the constructor,
 * after passing the component, root and observer count to the base binding. The fields include
 * groups numbered 1 to 3: layoutNumber, txtNumber, txtCount and txtOdds. Alongside them are single
 * labels, two state texts and a status view. A subclass finds the views and supplies them in
 * parameter order; callers then read them directly.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_game_omission that have ids.
 */
public abstract class GameShortcutItemBaseBinding extends ViewDataBinding {
    /**
     * Typed as plain View, so callers get no widget-specific methods from it without a cast.
     */
    @NonNull
    public final View cardStatus;
    @NonNull
    public final LinearLayout layoutNumber1;
    @NonNull
    public final LinearLayout layoutNumber2;
    @NonNull
    public final LinearLayout layoutNumber3;
    @NonNull
    public final TextView txtCount;
    @NonNull
    public final TextView txtCount1;
    @NonNull
    public final TextView txtCount2;
    @NonNull
    public final TextView txtCount3;
    @NonNull
    public final TextView txtCountdown;
    @NonNull
    public final TextView txtIssue;
    @NonNull
    public final TextView txtName;
    @NonNull
    public final TextView txtNumber1;
    @NonNull
    public final TextView txtNumber2;
    @NonNull
    public final TextView txtNumber3;
    @NonNull
    public final TextView txtOdds1;
    @NonNull
    public final TextView txtOdds2;
    @NonNull
    public final TextView txtOdds3;
    @NonNull
    public final TextView txtOmissionCoefficient;
    /**
     * Only two state fields exist, unlike the three-member number, count and odds groups.
     */
    @NonNull
    public final TextView txtState1;
    @NonNull
    public final TextView txtState2;
    @NonNull
    public final TextView txtStatus;

    /**
     * Twenty-one positional view arguments of only three types; a caller that swaps two TextViews
     * compiles cleanly yet wires each field to the other's view.
     */
    protected GameShortcutItemBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        View cardStatus,
        LinearLayout layoutNumber1,
        LinearLayout layoutNumber2,
        LinearLayout layoutNumber3,
        TextView txtCount,
        TextView txtCount1,
        TextView txtCount2,
        TextView txtCount3,
        TextView txtCountdown,
        TextView txtIssue,
        TextView txtName,
        TextView txtNumber1,
        TextView txtNumber2,
        TextView txtNumber3,
        TextView txtOdds1,
        TextView txtOdds2,
        TextView txtOdds3,
        TextView txtOmissionCoefficient,
        TextView txtState1,
        TextView txtState2,
        TextView txtStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardStatus = cardStatus;
        this.layoutNumber1 = layoutNumber1;
        this.layoutNumber2 = layoutNumber2;
        this.layoutNumber3 = layoutNumber3;
        this.txtCount = txtCount;
        this.txtCount1 = txtCount1;
        this.txtCount2 = txtCount2;
        this.txtCount3 = txtCount3;
        this.txtCountdown = txtCountdown;
        this.txtIssue = txtIssue;
        this.txtName = txtName;
        this.txtNumber1 = txtNumber1;
        this.txtNumber2 = txtNumber2;
        this.txtNumber3 = txtNumber3;
        this.txtOdds1 = txtOdds1;
        this.txtOdds2 = txtOdds2;
        this.txtOdds3 = txtOdds3;
        this.txtOmissionCoefficient = txtOmissionCoefficient;
        this.txtState1 = txtState1;
        this.txtState2 = txtState2;
        this.txtStatus = txtStatus;
    }
}
