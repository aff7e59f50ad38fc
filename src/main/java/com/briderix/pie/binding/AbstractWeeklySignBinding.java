/*
 * Gives typed, final access to fifty-four id-bearing views of one layout. They include eight
 * CheckBoxes and eight FrameLayouts, seven weekday TextViews plus a Terminal one, three
 * bet/bindCard/charge groups of complete, incomplete and limit views, six ImageViews named next1
 * to next6, and several other layouts and images. A concrete subclass passes every view to the
 * protected constructor, which first hands the root and the observable-field count to
 * ViewDataBinding and then stores each view once. No logic runs here; callers drive the views
 * through the public fields.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/activity_daily_envelope that have ids, as bound by WeeklySignBinding.
 */
public abstract class AbstractWeeklySignBinding extends ViewDataBinding {
    /**
     * The bet, bindCard and charge groups each hold one ImageView (CompleteIv), two TextViews
     * (IncompleteTv and LimitTv) and one LinearLayout. The bindCard layout field is named
     * bindLimit, not bindCardLimit, so name-based lookups must allow for that.
     */
    @NonNull
    public final ImageView betCompleteIv;
    @NonNull
    public final TextView betIncompleteTv;
    @NonNull
    public final LinearLayout betLimit;
    @NonNull
    public final TextView betLimitTv;
    @NonNull
    public final ImageView bindCardCompleteIv;
    @NonNull
    public final TextView bindCardIncompleteTv;
    @NonNull
    public final TextView bindCardLimitTv;
    @NonNull
    public final LinearLayout bindLimit;
    @NonNull
    public final ImageView chargeCompleteIv;
    @NonNull
    public final TextView chargeIncompleteTv;
    @NonNull
    public final LinearLayout chargeLimit;
    @NonNull
    public final TextView chargeLimitTv;
    /**
     * There are eight CheckBoxes, one per weekday plus chkTerminal. Each shares its suffix with a
     * txt TextView further down, such as txtMonday or txtTerminal, and that name is the only link
     * between them in this class.
     */
    @NonNull
    public final CheckBox chkFriday;
    @NonNull
    public final CheckBox chkMonday;
    @NonNull
    public final CheckBox chkSaturday;
    @NonNull
    public final CheckBox chkSunday;
    @NonNull
    public final CheckBox chkTerminal;
    @NonNull
    public final CheckBox chkThursday;
    @NonNull
    public final CheckBox chkTuesday;
    @NonNull
    public final CheckBox chkWednesday;
    /**
     * cvViewLog is a CardView and txtViewLog a TextView; the two share a name only.
     */
    @NonNull
    public final CardView cvViewLog;
    /**
     * There are eight FrameLayouts, flEnvelopeOne to flEnvelopeSeven plus flEnvelopeUltimate.
     * Fields are declared in alphabetical order, so Five comes before One and declaration order
     * does not follow the numbers.
     */
    @NonNull
    public final FrameLayout flEnvelopeFive;
    @NonNull
    public final FrameLayout flEnvelopeFour;
    @NonNull
    public final FrameLayout flEnvelopeOne;
    @NonNull
    public final FrameLayout flEnvelopeSeven;
    @NonNull
    public final FrameLayout flEnvelopeSix;
    @NonNull
    public final FrameLayout flEnvelopeThree;
    @NonNull
    public final FrameLayout flEnvelopeTwo;
    @NonNull
    public final FrameLayout flEnvelopeUltimate;
    @NonNull
    public final ImageView imgReturn;
    @NonNull
    public final ImageView imgTitle;
    /**
     * ivGet is an ImageView; this class attaches no listener to it or to any other view.
     */
    @NonNull
    public final ImageView ivGet;
    @NonNull
    public final ConstraintLayout layoutEnvelope;
    /**
     * next1 to next6 are six ImageViews, one fewer than the numbered flEnvelope frames; no pairing
     * between them is expressed here.
     */
    @NonNull
    public final ImageView next1;
    @NonNull
    public final ImageView next2;
    @NonNull
    public final ImageView next3;
    @NonNull
    public final ImageView next4;
    @NonNull
    public final ImageView next5;
    @NonNull
    public final ImageView next6;
    /**
     * avp and signLayout are both LinearLayouts, so only their position in the constructor's
     * arguments separates them.
     */
    @NonNull
    public final LinearLayout avp;
    @NonNull
    public final LinearLayout signLayout;
    @NonNull
    public final TextView txtAlready;
    @NonNull
    public final TextView txtFriday;
    @NonNull
    public final TextView txtGuide;
    @NonNull
    public final TextView txtMonday;
    @NonNull
    public final TextView txtSaturday;
    @NonNull
    public final TextView txtSunday;
    @NonNull
    public final TextView txtTerminal;
    /**
     * txtTerminalDesc is a second TextView sharing the Terminal name with chkTerminal and
     * txtTerminal.
     */
    @NonNull
    public final TextView txtTerminalDesc;
    @NonNull
    public final TextView txtThursday;
    /**
     * c0t is a TextView placed between txtThursday and txtTuesday in both the field list and the
     * argument list.
     */
    @NonNull
    public final TextView c0t;
    @NonNull
    public final TextView txtTuesday;
    @NonNull
    public final TextView txtViewLog;
    @NonNull
    public final TextView txtWednesday;

    /**
     * Fifty-four view arguments follow the three base ones. Nineteen are TextViews and twelve are
     * ImageViews, so a subclass call that shifts any of them within its type still compiles but
     * leaves fields pointing at the wrong views.
     */
    protected AbstractWeeklySignBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView betCompleteIv,
        TextView betIncompleteTv,
        LinearLayout betLimit,
        TextView betLimitTv,
        ImageView bindCardCompleteIv,
        TextView bindCardIncompleteTv,
        TextView bindCardLimitTv,
        LinearLayout bindLimit,
        ImageView chargeCompleteIv,
        TextView chargeIncompleteTv,
        LinearLayout chargeLimit,
        TextView chargeLimitTv,
        CheckBox chkFriday,
        CheckBox chkMonday,
        CheckBox chkSaturday,
        CheckBox chkSunday,
        CheckBox chkTerminal,
        CheckBox chkThursday,
        CheckBox chkTuesday,
        CheckBox chkWednesday,
        CardView cvViewLog,
        FrameLayout flEnvelopeFive,
        FrameLayout flEnvelopeFour,
        FrameLayout flEnvelopeOne,
        FrameLayout flEnvelopeSeven,
        FrameLayout flEnvelopeSix,
        FrameLayout flEnvelopeThree,
        FrameLayout flEnvelopeTwo,
        FrameLayout flEnvelopeUltimate,
        ImageView imgReturn,
        ImageView imgTitle,
        ImageView ivGet,
        ConstraintLayout layoutEnvelope,
        ImageView next1,
        ImageView next2,
        ImageView next3,
        ImageView next4,
        ImageView next5,
        ImageView next6,
        LinearLayout avp,
        LinearLayout signLayout,
        TextView txtAlready,
        TextView txtFriday,
        TextView txtGuide,
        TextView txtMonday,
        TextView txtSaturday,
        TextView txtSunday,
        TextView txtTerminal,
        TextView txtTerminalDesc,
        TextView txtThursday,
        TextView c0t,
        TextView txtTuesday,
        TextView txtViewLog,
        TextView txtWednesday) {
        // Java requires the super call first, so the base binding is initialised with the root
        // before any view field is stored; the assignments that follow keep the parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.betCompleteIv = betCompleteIv;
        this.betIncompleteTv = betIncompleteTv;
        this.betLimit = betLimit;
        this.betLimitTv = betLimitTv;
        this.bindCardCompleteIv = bindCardCompleteIv;
        this.bindCardIncompleteTv = bindCardIncompleteTv;
        this.bindCardLimitTv = bindCardLimitTv;
        this.bindLimit = bindLimit;
        this.chargeCompleteIv = chargeCompleteIv;
        this.chargeIncompleteTv = chargeIncompleteTv;
        this.chargeLimit = chargeLimit;
        this.chargeLimitTv = chargeLimitTv;
        this.chkFriday = chkFriday;
        this.chkMonday = chkMonday;
        this.chkSaturday = chkSaturday;
        this.chkSunday = chkSunday;
        this.chkTerminal = chkTerminal;
        this.chkThursday = chkThursday;
        this.chkTuesday = chkTuesday;
        this.chkWednesday = chkWednesday;
        this.cvViewLog = cvViewLog;
        this.flEnvelopeFive = flEnvelopeFive;
        this.flEnvelopeFour = flEnvelopeFour;
        this.flEnvelopeOne = flEnvelopeOne;
        this.flEnvelopeSeven = flEnvelopeSeven;
        this.flEnvelopeSix = flEnvelopeSix;
        this.flEnvelopeThree = flEnvelopeThree;
        this.flEnvelopeTwo = flEnvelopeTwo;
        this.flEnvelopeUltimate = flEnvelopeUltimate;
        this.imgReturn = imgReturn;
        this.imgTitle = imgTitle;
        this.ivGet = ivGet;
        this.layoutEnvelope = layoutEnvelope;
        this.next1 = next1;
        this.next2 = next2;
        this.next3 = next3;
        this.next4 = next4;
        this.next5 = next5;
        this.next6 = next6;
        this.avp = avp;
        this.signLayout = signLayout;
        this.txtAlready = txtAlready;
        this.txtFriday = txtFriday;
        this.txtGuide = txtGuide;
        this.txtMonday = txtMonday;
        this.txtSaturday = txtSaturday;
        this.txtSunday = txtSunday;
        this.txtTerminal = txtTerminal;
        this.txtTerminalDesc = txtTerminalDesc;
        this.txtThursday = txtThursday;
        this.c0t = c0t;
        this.txtTuesday = txtTuesday;
        this.txtViewLog = txtViewLog;
        this.txtWednesday = txtWednesday;
    }
}
