/*
 * Holds final references to the six id-carrying views of one list row: five TextViews and a
 * LinearLayout named rootLayout. A subclass passes each view once through the protected
 * constructor, and callers fill the public fields directly.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_aline_team that have ids, as bound by RankItemBinding2.
 */
public abstract class ItemAlineTeamBinding extends ViewDataBinding {
    @NonNull
    public final TextView createTime;
    /**
     * The only non-TextView here; in the constructor it is the second argument, between createTime
     * and position.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView position;
    @NonNull
    public final TextView teamNum;
    @NonNull
    public final TextView todayBetAmount;
    @NonNull
    public final TextView user;

    /**
     * Parameter order must match what a subclass passes, since the five TextView parameters differ
     * only by position.
     */
    protected ItemAlineTeamBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView createTime,
        LinearLayout rootLayout,
        TextView position,
        TextView teamNum,
        TextView todayBetAmount,
        TextView user) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createTime = createTime;
        this.rootLayout = rootLayout;
        this.position = position;
        this.teamNum = teamNum;
        this.todayBetAmount = todayBetAmount;
        this.user = user;
    }
}
