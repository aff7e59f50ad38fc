/*
 * Keeps final references to 53 id'd views of a deposit-detail screen, handed in once by a subclass
 * through the protected constructor. The views fall into a few groups: four action buttons, and an
 * appeal block with eight numbered image slots and a video image. There are also status and
 * cancel-confirm blocks, and Title/Value text pairs for bank, commit time, deposit amount, deposit
 * count, deposit number, rate, receive account and receiver, several of them wrapped in
 * RelativeLayout rows. The class adds no logic; each view is read through its public field.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/fragment_c2c_deposit_detail that have ids, as bound by DepositDetailBinding.
 */
public abstract class DepositDetailBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout appealSecondView;
    /**
     * btnCancel, btnComplaint, btnRecharged and ctcAppealButton are the only Button fields; every
     * other view here is a layout, an image or a text.
     */
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnComplaint;
    @NonNull
    public final Button btnRecharged;
    @NonNull
    public final Button ctcAppealButton;
    @NonNull
    public final LinearLayout ctcAppealView;
    @NonNull
    public final TextView ctcContent;
    /**
     * The eight numbered images come in the order Eight, One, Five, Four, Two, Seven, Six, Three,
     * and the constructor takes them in that same order.
     */
    @NonNull
    public final ImageView imgEight;
    @NonNull
    public final ImageView imgOne;
    @NonNull
    public final ImageView imgFive;
    @NonNull
    public final ImageView imgFour;
    @NonNull
    public final ImageView imgTwo;
    @NonNull
    public final ImageView imgSeven;
    @NonNull
    public final ImageView imgSix;
    @NonNull
    public final ImageView imgThree;
    /**
     * Despite the img prefix this is a TextView, not an ImageView; vdoTitle is a TextView as well.
     */
    @NonNull
    public final TextView imgTitle;
    @NonNull
    public final ImageView imgVdo;
    /**
     * A TextView despite the iv prefix, so it holds text and not an image.
     */
    @NonNull
    public final TextView ivQrCodeValue;
    /**
     * The one LinearLayoutCompat field; every other container here is a LinearLayout or a
     * RelativeLayout.
     */
    @NonNull
    public final LinearLayoutCompat layoutImg;
    @NonNull
    public final LinearLayout llCancelConfirm;
    @NonNull
    public final LinearLayout llDepositDetail;
    @NonNull
    public final LinearLayout llDepositStatus;
    @NonNull
    public final TextView mark;
    /**
     * Five RelativeLayout rows follow: rlBank, rlDepositCount, rlQrCode, rlRate and
     * rlReceiverAccount.
     */
    @NonNull
    public final RelativeLayout rlBank;
    @NonNull
    public final RelativeLayout rlDepositCount;
    @NonNull
    public final RelativeLayout rlQrCode;
    @NonNull
    public final RelativeLayout rlRate;
    @NonNull
    public final RelativeLayout rlReceiverAccount;
    /**
     * From here the text views mostly come as Title/Value pairs that share a stem, for example
     * tvBankTitle and tvBankValue.
     */
    @NonNull
    public final TextView tvBankTitle;
    @NonNull
    public final TextView tvBankValue;
    @NonNull
    public final TextView tvC2cDepositTips;
    @NonNull
    public final TextView tvCancelTips;
    @NonNull
    public final TextView tvCommitTimeTitle;
    @NonNull
    public final TextView tvCommitTimeValue;
    @NonNull
    public final TextView tvDepositAmountTitle;
    @NonNull
    public final TextView tvDepositAmountValue;
    /**
     * tvDepositCountDown has no Title/Value partner, and neither do tvDepositStatus, tvCancelTips
     * or tvC2cDepositTips.
     */
    @NonNull
    public final TextView tvDepositCountDown;
    @NonNull
    public final TextView tvDepositCountTitle;
    @NonNull
    public final TextView tvDepositCountValue;
    @NonNull
    public final TextView tvDepositNoTitle;
    @NonNull
    public final TextView tvDepositNoValue;
    @NonNull
    public final TextView tvDepositStatus;
    /**
     * Its stem differs from the neighbouring tvPaymentTitle, so look it up by this exact name.
     */
    @NonNull
    public final TextView tvDpaymentValue;
    @NonNull
    public final TextView tvOrderTitle;
    @NonNull
    public final TextView tvPaymentTitle;
    @NonNull
    public final TextView tvQrCodeTitle;
    @NonNull
    public final TextView tvRateTitle;
    @NonNull
    public final TextView tvRateValue;
    @NonNull
    public final TextView tvReceiveAccountTitle;
    @NonNull
    public final TextView tvReceiveAccountValue;
    @NonNull
    public final TextView tvReceiverTitle;
    @NonNull
    public final TextView tvReceiverValue;
    @NonNull
    public final TextView vdoTitle;

    /**
     * All views are passed by position in field order. Views of the same type, such as the many
     * TextViews, can be swapped without a compile error, so a new parameter belongs at the same
     * place as its field.
     */
    protected DepositDetailBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        LinearLayout appealSecondView,
        Button btnCancel,
        Button btnComplaint,
        Button btnRecharged,
        Button ctcAppealButton,
        LinearLayout ctcAppealView,
        TextView ctcContent,
        ImageView imgEight,
        ImageView imgOne,
        ImageView imgFive,
        ImageView imgFour,
        ImageView imgTwo,
        ImageView imgSeven,
        ImageView imgSix,
        ImageView imgThree,
        TextView imgTitle,
        ImageView imgVdo,
        TextView ivQrCodeValue,
        LinearLayoutCompat layoutImg,
        LinearLayout llCancelConfirm,
        LinearLayout llDepositDetail,
        LinearLayout llDepositStatus,
        TextView mark,
        RelativeLayout rlBank,
        RelativeLayout rlDepositCount,
        RelativeLayout rlQrCode,
        RelativeLayout rlRate,
        RelativeLayout rlReceiverAccount,
        TextView tvBankTitle,
        TextView tvBankValue,
        TextView tvC2cDepositTips,
        TextView tvCancelTips,
        TextView tvCommitTimeTitle,
        TextView tvCommitTimeValue,
        TextView tvDepositAmountTitle,
        TextView tvDepositAmountValue,
        TextView tvDepositCountDown,
        TextView tvDepositCountTitle,
        TextView tvDepositCountValue,
        TextView tvDepositNoTitle,
        TextView tvDepositNoValue,
        TextView tvDepositStatus,
        TextView tvDpaymentValue,
        TextView tvOrderTitle,
        TextView tvPaymentTitle,
        TextView tvQrCodeTitle,
        TextView tvRateTitle,
        TextView tvRateValue,
        TextView tvReceiveAccountTitle,
        TextView tvReceiveAccountValue,
        TextView tvReceiverTitle,
        TextView tvReceiverValue,
        TextView vdoTitle) {
        // Base setup comes first as Java requires. Each final field is then assigned once, in
        // declaration order.
        super(_bindingComponent, _root, _localFieldCount);
        this.appealSecondView = appealSecondView;
        this.btnCancel = btnCancel;
        this.btnComplaint = btnComplaint;
        this.btnRecharged = btnRecharged;
        this.ctcAppealButton = ctcAppealButton;
        this.ctcAppealView = ctcAppealView;
        this.ctcContent = ctcContent;
        this.imgEight = imgEight;
        this.imgOne = imgOne;
        this.imgFive = imgFive;
        this.imgFour = imgFour;
        this.imgTwo = imgTwo;
        this.imgSeven = imgSeven;
        this.imgSix = imgSix;
        this.imgThree = imgThree;
        this.imgTitle = imgTitle;
        this.imgVdo = imgVdo;
        this.ivQrCodeValue = ivQrCodeValue;
        this.layoutImg = layoutImg;
        this.llCancelConfirm = llCancelConfirm;
        this.llDepositDetail = llDepositDetail;
        this.llDepositStatus = llDepositStatus;
        this.mark = mark;
        this.rlBank = rlBank;
        this.rlDepositCount = rlDepositCount;
        this.rlQrCode = rlQrCode;
        this.rlRate = rlRate;
        this.rlReceiverAccount = rlReceiverAccount;
        this.tvBankTitle = tvBankTitle;
        this.tvBankValue = tvBankValue;
        this.tvC2cDepositTips = tvC2cDepositTips;
        this.tvCancelTips = tvCancelTips;
        this.tvCommitTimeTitle = tvCommitTimeTitle;
        this.tvCommitTimeValue = tvCommitTimeValue;
        this.tvDepositAmountTitle = tvDepositAmountTitle;
        this.tvDepositAmountValue = tvDepositAmountValue;
        this.tvDepositCountDown = tvDepositCountDown;
        this.tvDepositCountTitle = tvDepositCountTitle;
        this.tvDepositCountValue = tvDepositCountValue;
        this.tvDepositNoTitle = tvDepositNoTitle;
        this.tvDepositNoValue = tvDepositNoValue;
        this.tvDepositStatus = tvDepositStatus;
        this.tvDpaymentValue = tvDpaymentValue;
        this.tvOrderTitle = tvOrderTitle;
        this.tvPaymentTitle = tvPaymentTitle;
        this.tvQrCodeTitle = tvQrCodeTitle;
        this.tvRateTitle = tvRateTitle;
        this.tvRateValue = tvRateValue;
        this.tvReceiveAccountTitle = tvReceiveAccountTitle;
        this.tvReceiveAccountValue = tvReceiveAccountValue;
        this.tvReceiverTitle = tvReceiverTitle;
        this.tvReceiverValue = tvReceiverValue;
        this.vdoTitle = vdoTitle;
    }
}
