/*
 * Holds final references to the 44 id-bearing views of a tracking detail screen; the constructor
 * stores each one once after the base constructor runs. Compared with BuyLogDetailBaseBinding, it
 * lacks layout2, profit, share and shareResult. It adds ifGotStop, outGotStop, resultMoney,
 * btnMore, textView19 to textView21 and tracking, while shared names keep the same view types.
 * Both classes extend ViewDataBinding directly, so code handling both must treat them as separate
 * types.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of layout/fragment_buy_tracking_details that have ids, as bound by BuyLogTrackingBinding.
 */
public abstract class BuyLogTrackingBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView backPoint;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final Button cancel;
    @NonNull
    public final Button conform;
    @NonNull
    public final TextView gameName;
    @NonNull
    public final TextView gotMoney;
    @NonNull
    public final TextView id;
    /**
     * ifGotStop sits right after id and before clientIcon, and outGotStop comes after multiples.
     * Argument positions therefore differ from those of the detail binding and cannot be copied
     * between the two.
     */
    @NonNull
    public final TextView ifGotStop;
    @NonNull
    public final ImageView clientIcon;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final TextView issue;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ConstraintLayout layout;
    /**
     * line3 and dividerLine are typed as plain View, so any view type in the layout fits them.
     */
    @NonNull
    public final View line3;
    @NonNull
    public final View dividerLine;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView lotteryNumbers;
    @NonNull
    public final TextView model;
    @NonNull
    public final TextView multiples;
    @NonNull
    public final TextView outGotStop;
    @NonNull
    public final TextView playMoney;
    @NonNull
    public final TextView playType;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView resultMoney;
    @NonNull
    public final TextView resultNumbers;
    @NonNull
    public final RecyclerView recyclerLotteryNumbers;
    /**
     * btnMore comes after recyclerLotteryNumbers and before textView10, out of alphabetical order,
     * so it must be passed in exactly that position.
     */
    @NonNull
    public final Button btnMore;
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
    public final TextView textView17;
    /**
     * There is no textView18. Views 19 to 21 follow 17 and come before 7 to 9, which is the names'
     * string order.
     */
    @NonNull
    public final TextView textView19;
    @NonNull
    public final TextView textView20;
    @NonNull
    public final TextView textView21;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView tracking;
    @NonNull
    public final TextView tvAwardOdd;

    /**
     * 31 of the 44 parameters are TextView, so a swap among them compiles and binds each field to
     * the wrong view. The three Button parameters, cancel, conform and btnMore, carry the same
     * risk.
     */
    protected BuyLogTrackingBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView backPoint,
        LinearLayout bottomLayout,
        Button cancel,
        Button conform,
        TextView gameName,
        TextView gotMoney,
        TextView id,
        TextView ifGotStop,
        ImageView clientIcon,
        ImageView statusIcon,
        TextView issue,
        RelativeLayout rootLayout,
        ConstraintLayout layout,
        View line3,
        View dividerLine,
        LinearLayout linearLayout,
        TextView lotteryNumbers,
        TextView model,
        TextView multiples,
        TextView outGotStop,
        TextView playMoney,
        TextView playType,
        RecyclerView recycler,
        TextView resultMoney,
        TextView resultNumbers,
        RecyclerView recyclerLotteryNumbers,
        Button btnMore,
        TextView textView10,
        TextView textView11,
        TextView textView12,
        TextView textView13,
        TextView textView14,
        TextView textView15,
        TextView textView16,
        TextView textView17,
        TextView textView19,
        TextView textView20,
        TextView textView21,
        TextView textView7,
        TextView textView8,
        TextView textView9,
        TextView time,
        TextView tracking,
        TextView tvAwardOdd) {
        // The base class is constructed first, as Java requires, and only then is each view
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.backPoint = backPoint;
        this.bottomLayout = bottomLayout;
        this.cancel = cancel;
        this.conform = conform;
        this.gameName = gameName;
        this.gotMoney = gotMoney;
        this.id = id;
        this.ifGotStop = ifGotStop;
        this.clientIcon = clientIcon;
        this.statusIcon = statusIcon;
        this.issue = issue;
        this.rootLayout = rootLayout;
        this.layout = layout;
        this.line3 = line3;
        this.dividerLine = dividerLine;
        this.linearLayout = linearLayout;
        this.lotteryNumbers = lotteryNumbers;
        this.model = model;
        this.multiples = multiples;
        this.outGotStop = outGotStop;
        this.playMoney = playMoney;
        this.playType = playType;
        this.recycler = recycler;
        this.resultMoney = resultMoney;
        this.resultNumbers = resultNumbers;
        this.recyclerLotteryNumbers = recyclerLotteryNumbers;
        this.btnMore = btnMore;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.time = time;
        this.tracking = tracking;
        this.tvAwardOdd = tvAwardOdd;
    }
}
