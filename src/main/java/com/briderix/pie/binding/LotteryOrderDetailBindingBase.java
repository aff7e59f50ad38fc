/*
 * Holds final references to the thirty-seven views with ids on an order detail screen: twenty-six
 * text views, one button, two images, three plain views, four layout containers and a recycler. A
 * subclass finds them in its layout and passes them to the protected constructor, which assigns
 * each one to the field of the same name. Callers then read the views straight from the public
 * fields.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of layout/fragment_tracking_details that have ids, as bound by LotteryOrderDetailBinding.
 */
public abstract class LotteryOrderDetailBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView backPoint;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final Button cancel;
    @NonNull
    public final TextView cancelMoney;
    @NonNull
    public final TextView gameName;
    @NonNull
    public final TextView gotMoney;
    @NonNull
    public final TextView id;
    @NonNull
    public final ImageView clientTypeIcon;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final ConstraintLayout layout1;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    /**
     * line1, line2 and lineBottom are typed as plain View, so callers can rely only on View
     * methods for them.
     */
    @NonNull
    public final View lineBottom;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView lotteryNumbers;
    @NonNull
    public final TextView notTrackMoney;
    @NonNull
    public final TextView outGotStop;
    @NonNull
    public final TextView playMoney;
    @NonNull
    public final TextView playType;
    /**
     * Only the view reference is held here; this class sets no adapter or layout manager.
     */
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final TextView textView13;
    @NonNull
    public final TextView textView14;
    @NonNull
    public final TextView textView15;
    @NonNull
    public final TextView textView16;
    @NonNull
    public final TextView textView19;
    @NonNull
    public final TextView textView20;
    @NonNull
    public final TextView textView21;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView trackMoney;
    @NonNull
    public final TextView trackNumbers;
    @NonNull
    public final TextView winMoney;

    /**
     * Parameters follow the field order, which places textView7 and textView9 after textView21 by
     * text rather than by number. With twenty-six TextView parameters, a misplaced argument still
     * compiles and binds the wrong view.
     */
    protected LotteryOrderDetailBindingBase(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView backPoint,
        RelativeLayout bottomLayout,
        Button cancel,
        TextView cancelMoney,
        TextView gameName,
        TextView gotMoney,
        TextView id,
        ImageView clientTypeIcon,
        ImageView statusIcon,
        ConstraintLayout layout1,
        View line1,
        View line2,
        View lineBottom,
        LinearLayout linearLayout,
        TextView lotteryNumbers,
        TextView notTrackMoney,
        TextView outGotStop,
        TextView playMoney,
        TextView playType,
        RecyclerView recycler,
        NestedScrollView scrollView,
        TextView textView10,
        TextView textView11,
        TextView textView12,
        TextView textView13,
        TextView textView14,
        TextView textView15,
        TextView textView16,
        TextView textView19,
        TextView textView20,
        TextView textView21,
        TextView textView7,
        TextView textView9,
        TextView time,
        TextView trackMoney,
        TextView trackNumbers,
        TextView winMoney) {
        // The base constructor runs before any assignment below, so these fields are unset while
        // it executes.
        super(_bindingComponent, _root, _localFieldCount);
        this.backPoint = backPoint;
        this.bottomLayout = bottomLayout;
        this.cancel = cancel;
        this.cancelMoney = cancelMoney;
        this.gameName = gameName;
        this.gotMoney = gotMoney;
        this.id = id;
        this.clientTypeIcon = clientTypeIcon;
        this.statusIcon = statusIcon;
        this.layout1 = layout1;
        this.line1 = line1;
        this.line2 = line2;
        this.lineBottom = lineBottom;
        this.linearLayout = linearLayout;
        this.lotteryNumbers = lotteryNumbers;
        this.notTrackMoney = notTrackMoney;
        this.outGotStop = outGotStop;
        this.playMoney = playMoney;
        this.playType = playType;
        this.recycler = recycler;
        this.scrollView = scrollView;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView7 = textView7;
        this.textView9 = textView9;
        this.time = time;
        this.trackMoney = trackMoney;
        this.trackNumbers = trackNumbers;
        this.winMoney = winMoney;
    }
}
