/*
 * Holds final references to the seventeen id-carrying views of one layout: ivEditAlineName,
 * fourteen TextViews (among them five numbered labels), and two plain Views named vLine1 and
 * vLine2. A subclass passes each resolved view once through the protected constructor; callers
 * then read or fill the public fields directly rather than looking views up by id.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_aline_code that have ids, as bound by AlineBinding.
 */
public abstract class ItemAlineCodeBinding extends ViewDataBinding {
    /**
     * The only ImageView in the group; every other field except vLine1 and vLine2 is a TextView.
     */
    @NonNull
    public final ImageView ivEditAlineName;
    @NonNull
    public final TextView tvAlineName;
    @NonNull
    public final TextView tvAlineNum;
    @NonNull
    public final TextView tvGoList;
    /**
     * tvLabel1 to tvLabel5 follow one another here and in the constructor, so a subclass must
     * supply them in numeric order.
     */
    @NonNull
    public final TextView tvLabel1;
    @NonNull
    public final TextView tvLabel2;
    @NonNull
    public final TextView tvLabel3;
    @NonNull
    public final TextView tvLabel4;
    @NonNull
    public final TextView tvLabel5;
    @NonNull
    public final TextView tvLastAlinedUserid;
    @NonNull
    public final TextView tvResetCode;
    @NonNull
    public final TextView tvShare;
    @NonNull
    public final TextView tvTeamAmount;
    @NonNull
    public final TextView tvTeamNum;
    @NonNull
    public final TextView tvTodayAlinedNum;
    /**
     * Typed only as View, so a caller that needs a subtype must cast it.
     */
    @NonNull
    public final View vLine1;
    @NonNull
    public final View vLine2;

    /**
     * Arguments are stored in this exact order; with fourteen adjacent TextView parameters, a swap
     * compiles silently but routes text to the wrong view.
     */
    protected ItemAlineCodeBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView ivEditAlineName,
        TextView tvAlineName,
        TextView tvAlineNum,
        TextView tvGoList,
        TextView tvLabel1,
        TextView tvLabel2,
        TextView tvLabel3,
        TextView tvLabel4,
        TextView tvLabel5,
        TextView tvLastAlinedUserid,
        TextView tvResetCode,
        TextView tvShare,
        TextView tvTeamAmount,
        TextView tvTeamNum,
        TextView tvTodayAlinedNum,
        View vLine1,
        View vLine2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEditAlineName = ivEditAlineName;
        this.tvAlineName = tvAlineName;
        this.tvAlineNum = tvAlineNum;
        this.tvGoList = tvGoList;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvLabel3 = tvLabel3;
        this.tvLabel4 = tvLabel4;
        this.tvLabel5 = tvLabel5;
        this.tvLastAlinedUserid = tvLastAlinedUserid;
        this.tvResetCode = tvResetCode;
        this.tvShare = tvShare;
        this.tvTeamAmount = tvTeamAmount;
        this.tvTeamNum = tvTeamNum;
        this.tvTodayAlinedNum = tvTodayAlinedNum;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
    }
}
