package com.briderix.pie;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.briderix.pie.binding.RecyclerViewBindingImpl;
import com.briderix.pie.binding.SearchTabBindingImpl;
import com.briderix.pie.binding.RefreshListBindingImpl;
import com.briderix.pie.binding.CountStatisticsBindingImpl;
import com.briderix.pie.binding.EditAmountBindingImpl;
import com.briderix.pie.binding.SearchRefreshBindingImpl;
import com.briderix.pie.binding.ShakeBinding;
import com.briderix.pie.binding.CartPlayBinding;
import com.briderix.pie.binding.PrettySheetBinding;
import com.briderix.pie.binding.PullRefreshBinding2;
import com.briderix.pie.binding.SpinnerTabBinding;
import com.briderix.pie.binding.NumberBinding;
import com.briderix.pie.binding.LoginBinding2;
import com.briderix.pie.binding.CashFormBinding;
import com.briderix.pie.binding.CashDetailBinding;
import com.briderix.pie.binding.BindMethodsBinding;
import com.briderix.pie.binding.CouponBinding;
import com.briderix.pie.binding.PaymentInputBinding;
import com.briderix.pie.binding.PaymentFormBinding;
import com.briderix.pie.binding.TabPagerBinding2;
import com.briderix.pie.binding.ReportBinding;
import com.briderix.pie.binding.BuyLogDetailBinding;
import com.briderix.pie.binding.BuyLogTrackingBinding;
import com.briderix.pie.binding.RechargeConfirmBinding;
import com.briderix.pie.binding.DepositDetailBinding;
import com.briderix.pie.binding.MarqueeBulletinBinding;
import com.briderix.pie.binding.TipsBinding;
import com.briderix.pie.binding.TipsWithButtonBinding;
import com.briderix.pie.binding.C2cDepositListBinding;
import com.briderix.pie.binding.WalletCenterBinding;
import com.briderix.pie.binding.CtcAppealBinding;
import com.briderix.pie.binding.WithdrawBinding;
import com.briderix.pie.binding.AmountListBinding;
import com.briderix.pie.binding.ReportAccountBinding2;
import com.briderix.pie.binding.CarKeyboardBinding;
import com.briderix.pie.binding.CartAmountBinding;
import com.briderix.pie.binding.AmountPanelBinding;
import com.briderix.pie.binding.GameIssueBinding2;
import com.briderix.pie.binding.TextGridBinding;
import com.briderix.pie.binding.ImageTextRowBinding;
import com.briderix.pie.binding.PullRefreshBinding3;
import com.briderix.pie.binding.StatisticsBinding;
import com.briderix.pie.binding.TextListBinding;
import com.briderix.pie.binding.TextRowBinding;
import com.briderix.pie.binding.ThreeTextLinearBinding;
import com.briderix.pie.binding.FourTextRelativeBinding;
import com.briderix.pie.binding.DetailRelativeBinding;
import com.briderix.pie.binding.PinInputBinding;
import com.briderix.pie.binding.PayBinding;
import com.briderix.pie.binding.PaymentChoiceBinding;

/**
 * Maps the layout ids of this range to their generated binding classes. Each id accepts exactly
 * one tag string and builds exactly one binding type, so the id, the tag and the class must be
 * changed together.
 */
public class PieDataBinderMapper extends androidx.databinding.DataBinderMapper {

    // Creates the binding for layout ids 101 to 150 once the view's layout tag has been checked.
    private final ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        // The cases are keyed on the layout id alone. The tag is checked only after the id has
        // selected a case, so an unmatched id never throws, whatever the tag holds.
        switch (layoutId) {
            // Every case follows the same rule. A matching tag returns a new binding over the
            // given view, and any other tag throws. No case falls through to the next one or to
            // the final return.
            case 101: {
                // The literal goes on the left of equals so that a null tag compares false instead
                // of raising a NullPointerException. A null tag therefore reaches the throw below,
                // and its message reads "Received: null".
                if ("layout/fragment_advice_0".equals(tag)) {
                    return new RecyclerViewBindingImpl(bindingComponent, view);
                }
                // A wrong tag here means the inflated view does not belong to this layout id.
                // Throwing stops a binding from being built over a view whose structure it does
                // not expect. The message names the layout without the "layout/" prefix and the
                // "_0" suffix the check uses.
                throw new IllegalArgumentException("The tag for fragment_advice is invalid. Received: " + tag);
            }
            case 102: {
                // The comparison is exact and case-sensitive. A tag that differs only in its
                // suffix, for example "_1" instead of "_0", is rejected like any other mismatch.
                if ("layout/fragment_ag_electron_0".equals(tag)) {
                    return new SearchTabBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ag_electron is invalid. Received: " + tag);
            }
            case 103: {
                if ("layout/fragment_ag_electron_page_0".equals(tag)) {
                    return new RefreshListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ag_electron_page is invalid. Received: " + tag);
            }
            case 104: {
                if ("layout/fragment_aline_team_0".equals(tag)) {
                    return new CountStatisticsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_aline_team is invalid. Received: " + tag);
            }
            case 105: {
                if ("layout/fragment_amount_b_dialog_0".equals(tag)) {
                    return new EditAmountBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_amount_b_dialog is invalid. Received: " + tag);
            }
            case 106: {
                if ("layout/fragment_bank_0".equals(tag)) {
                    return new SearchRefreshBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bank is invalid. Received: " + tag);
            }
            case 107: {
                // The class name here does not end in Impl, unlike the first few cases. Whatever
                // the name, each case constructs exactly the class written in it.
                if ("layout/fragment_bet_a_0".equals(tag)) {
                    return new ShakeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bet_a is invalid. Received: " + tag);
            }
            case 108: {
                if ("layout/fragment_bet_b_0".equals(tag)) {
                    return new CartPlayBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bet_b is invalid. Received: " + tag);
            }
            case 109: {
                // The layout name and the binding class name need not match. What links a tag to a
                // binding is only this case, not any naming pattern, so a rename on either side
                // has to be made here too.
                if ("layout/fragment_bet_c_0".equals(tag)) {
                    return new PrettySheetBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bet_c is invalid. Received: " + tag);
            }
            case 110: {
                // Both arguments are passed through unchanged to the constructor. The binding
                // component may be null if the caller passes null; this method does not check it.
                if ("layout/fragment_bet_copy_plan_0".equals(tag)) {
                    // The ids run one after another from 101 to 150 with no gaps. Inserting a
                    // layout in the middle shifts the meaning of every id after it, unless the ids
                    // are handed out again to match.
                    return new PullRefreshBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bet_copy_plan is invalid. Received: " + tag);
            }
            case 111: {
                if ("layout/fragment_bet_d_0".equals(tag)) {
                    return new SpinnerTabBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bet_d is invalid. Received: " + tag);
            }
            case 112: {
                if ("layout/fragment_bet_number_0".equals(tag)) {
                    return new NumberBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bet_number is invalid. Received: " + tag);
            }
            case 113: {
                if ("layout/fragment_bind_alipay_0".equals(tag)) {
                    return new LoginBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bind_alipay is invalid. Received: " + tag);
            }
            case 114: {
                if ("layout/fragment_bind_alipay_new_0".equals(tag)) {
                    return new CashFormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bind_alipay_new is invalid. Received: " + tag);
            }
            // Each tag string appears in exactly one case, so there is no duplicate-tag ambiguity
            // inside this method. Adding a second case with the same tag would compile but tie
            // that tag to two ids.
            case 115: {
                if ("layout/fragment_bind_card_0".equals(tag)) {
                    // This is the last id handled here. An id of 151 or higher, or 100 or lower,
                    // skips every case.
                    return new CashDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bind_card is invalid. Received: " + tag);
            }
            case 116: {
                if ("layout/fragment_bind_notice_0".equals(tag)) {
                    return new BindMethodsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bind_notice is invalid. Received: " + tag);
            }
            case 117: {
                if ("layout/fragment_bind_success_0".equals(tag)) {
                    return new CouponBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bind_success is invalid. Received: " + tag);
            }
            case 118: {
                if ("layout/fragment_bind_third_pay_0".equals(tag)) {
                    return new PaymentInputBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bind_third_pay is invalid. Received: " + tag);
            }
            case 119: {
                if ("layout/fragment_bind_usdt_0".equals(tag)) {
                    return new PaymentFormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bind_usdt is invalid. Received: " + tag);
            }
            case 120: {
                if ("layout/fragment_buy_log_0".equals(tag)) {
                    return new TabPagerBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_buy_log is invalid. Received: " + tag);
            }
            case 121: {
                if ("layout/fragment_buy_log_list_0".equals(tag)) {
                    return new ReportBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_buy_log_list is invalid. Received: " + tag);
            }
            case 122: {
                if ("layout/fragment_buy_lottery_details_0".equals(tag)) {
                    return new BuyLogDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_buy_lottery_details is invalid. Received: " + tag);
            }
            case 123: {
                if ("layout/fragment_buy_tracking_details_0".equals(tag)) {
                    return new BuyLogTrackingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_buy_tracking_details is invalid. Received: " + tag);
            }
            case 124: {
                if ("layout/fragment_c2c_confirm_0".equals(tag)) {
                    return new RechargeConfirmBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_c2c_confirm is invalid. Received: " + tag);
            }
            case 125: {
                if ("layout/fragment_c2c_deposit_detail_0".equals(tag)) {
                    return new DepositDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_c2c_deposit_detail is invalid. Received: " + tag);
            }
            case 126: {
                if ("layout/fragment_c2c_im_0".equals(tag)) {
                    return new MarqueeBulletinBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_c2c_im is invalid. Received: " + tag);
            }
            case 127: {
                if ("layout/fragment_c2c_in_confirm_0".equals(tag)) {
                    return new TipsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_c2c_in_confirm is invalid. Received: " + tag);
            }
            case 128: {
                if ("layout/fragment_c2c_online_confirm_0".equals(tag)) {
                    return new TipsWithButtonBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_c2c_online_confirm is invalid. Received: " + tag);
            }
            case 129: {
                if ("layout/fragment_c2c_recharge_list_0".equals(tag)) {
                    return new C2cDepositListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_c2c_recharge_list is invalid. Received: " + tag);
            }
            case 130: {
                if ("layout/fragment_c2c_trading_hall_0".equals(tag)) {
                    return new WalletCenterBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_c2c_trading_hall is invalid. Received: " + tag);
            }
            case 131: {
                if ("layout/fragment_c2c_withdraw_detail_0".equals(tag)) {
                    return new CtcAppealBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_c2c_withdraw_detail is invalid. Received: " + tag);
            }
            case 132: {
                if ("layout/fragment_c2c_withdrawal_0".equals(tag)) {
                    return new WithdrawBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_c2c_withdrawal is invalid. Received: " + tag);
            }
            case 133: {
                if ("layout/fragment_callback_0".equals(tag)) {
                    return new AmountListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_callback is invalid. Received: " + tag);
            }
            case 134: {
                if ("layout/fragment_card_0".equals(tag)) {
                    return new ReportAccountBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_card is invalid. Received: " + tag);
            }
            case 135: {
                if ("layout/fragment_cart_a_0".equals(tag)) {
                    return new CarKeyboardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cart_a is invalid. Received: " + tag);
            }
            case 136: {
                if ("layout/fragment_cart_b_0".equals(tag)) {
                    return new CartAmountBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cart_b is invalid. Received: " + tag);
            }
            case 137: {
                if ("layout/fragment_cart_d_0".equals(tag)) {
                    return new AmountPanelBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cart_d is invalid. Received: " + tag);
            }
            case 138: {
                if ("layout/fragment_cart_order_dialog_0".equals(tag)) {
                    return new GameIssueBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cart_order_dialog is invalid. Received: " + tag);
            }
            case 139: {
                if ("layout/fragment_change_detail_back_0".equals(tag)) {
                    return new TextGridBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_detail_back is invalid. Received: " + tag);
            }
            case 140: {
                if ("layout/fragment_change_detail_back_point_0".equals(tag)) {
                    return new ImageTextRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_detail_back_point is invalid. Received: " + tag);
            }
            case 141: {
                if ("layout/fragment_change_detail_back_source_0".equals(tag)) {
                    return new PullRefreshBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_detail_back_source is invalid. Received: " + tag);
            }
            case 142: {
                if ("layout/fragment_change_detail_gift_0".equals(tag)) {
                    return new StatisticsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_detail_gift is invalid. Received: " + tag);
            }
            case 143: {
                if ("layout/fragment_change_detail_gift_sign_in_0".equals(tag)) {
                    return new TextListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_detail_gift_sign_in is invalid. Received: " + tag);
            }
            case 144: {
                if ("layout/fragment_change_detail_man_made_0".equals(tag)) {
                    return new TextRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_detail_man_made is invalid. Received: " + tag);
            }
            case 145: {
                if ("layout/fragment_change_detail_recharge_0".equals(tag)) {
                    return new ThreeTextLinearBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_detail_recharge is invalid. Received: " + tag);
            }
            case 146: {
                if ("layout/fragment_change_detail_reward_0".equals(tag)) {
                    return new FourTextRelativeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_detail_reward is invalid. Received: " + tag);
            }
            case 147: {
                if ("layout/fragment_change_detail_transform_0".equals(tag)) {
                    return new DetailRelativeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_detail_transform is invalid. Received: " + tag);
            }
            case 148: {
                if ("layout/fragment_change_name_0".equals(tag)) {
                    return new PinInputBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_name is invalid. Received: " + tag);
            }
            case 149: {
                if ("layout/fragment_charge_0".equals(tag)) {
                    return new PayBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_charge is invalid. Received: " + tag);
            }
            case 150: {
                if ("layout/fragment_common_problem_0".equals(tag)) {
                    return new PaymentChoiceBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_common_problem is invalid. Received: " + tag);
            }
        }
        // Reached only when the layout id matches no case; the tag is never examined on this path.
        // Returning null rather than throwing leaves the caller to treat the id as unknown to this
        // range, so callers must check for null before using the result.
        return null;
    }

}
