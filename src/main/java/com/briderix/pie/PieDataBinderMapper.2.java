package com.briderix.pie;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.briderix.pie.binding.ConfirmEnterDialogBinding;
import com.briderix.pie.binding.IosDialogYesBinding;
import com.briderix.pie.binding.DialogNoYesBinding;
import com.briderix.pie.binding.TextPairBinding2;
import com.briderix.pie.binding.GuidelineDialogBinding;
import com.briderix.pie.binding.RecyclerWebBinding;
import com.briderix.pie.binding.RecyclerBinding2;
import com.briderix.pie.binding.DetailConfirmDialogBinding;
import com.briderix.pie.binding.AlipayWithdrawBinding;
import com.briderix.pie.binding.BankWithdrawBinding;
import com.briderix.pie.binding.BankUploadBinding;
import com.briderix.pie.binding.RechargeDetailBinding;
import com.briderix.pie.binding.ImageTextDialogBinding;
import com.briderix.pie.binding.TextDialogBinding;
import com.briderix.pie.binding.TextViewDialogBinding;
import com.briderix.pie.binding.DeleteConfirmBinding;
import com.briderix.pie.binding.ImageListItemBinding;
import com.briderix.pie.binding.ButtonDialogBinding;
import com.briderix.pie.binding.LogDialogBinding;
import com.briderix.pie.binding.DialogItemBinding;
import com.briderix.pie.binding.DialogPairBinding;
import com.briderix.pie.binding.DialogListBinding;
import com.briderix.pie.binding.ImageRecyclerBinding;
import com.briderix.pie.binding.DialogTripleBinding;
import com.briderix.pie.binding.IosDialogBinding2;
import com.briderix.pie.binding.IosDialogTextBinding;
import com.briderix.pie.binding.LineSelectDialogBinding;
import com.briderix.pie.binding.EnterTextBinding;
import com.briderix.pie.binding.LoadingImageBinding;
import com.briderix.pie.binding.ButtonPairBinding;
import com.briderix.pie.binding.ImageTextDialogBinding2;
import com.briderix.pie.binding.MessageDialogBinding;
import com.briderix.pie.binding.RecyclerPanelBinding;
import com.briderix.pie.binding.DialogWechatLoginBinding;
import com.briderix.pie.binding.DialogIosQqBinding;
import com.briderix.pie.binding.DialogIosWxBinding;
import com.briderix.pie.binding.NoticeDialogBinding;
import com.briderix.pie.binding.NoticeWebViewBinding;
import com.briderix.pie.binding.DialogLoginRegisterBinding;
import com.briderix.pie.binding.SettingsBinding;
import com.briderix.pie.binding.ProgressBinding;
import com.briderix.pie.binding.MessageDialogBinding2;
import com.briderix.pie.binding.ConfirmDialogBindingImpl;
import com.briderix.pie.binding.AwardDialogBindingImpl;
import com.briderix.pie.binding.LoginFormBindingImpl;
import com.briderix.pie.binding.AccessNoticeBindingImpl;
import com.briderix.pie.binding.AccessRecordBindingImpl;
import com.briderix.pie.binding.ReportAccountBindingImpl;
import com.briderix.pie.binding.ReportSummaryBindingImpl;
import com.briderix.pie.binding.PaymentCodeBindingImpl;

/**
 * Maps layout indices to generated binding classes; every case follows the same
 * check-tag-then-construct shape, so adding a layout means one case with its tag string, binding
 * class and matching error text.
 */
public class PieDataBinderMapper extends androidx.databinding.DataBinderMapper {

  // Creates the binding for internal layout ids 51..100 after checking the root view's tag.
  private final ViewDataBinding createBindingForLayout(androidx.databinding.DataBindingComponent component, View view, int layoutId, Object tag) {
    // Dispatch key is the internal layout index, not an R.layout id, so the mapping from resource
    // to index must stay in step with whatever assigns these numbers; a shifted index silently
    // pairs a layout with the wrong binding class until the tag check below rejects it.
    switch (layoutId) {
      case 51:
        // The tag must match exactly, including the "_0" suffix, so a layout variant tagged
        // differently (another suffix or a missing "layout/" prefix) is rejected rather than bound
        // to this class.
        if ("layout/dialog_ag_0".equals(tag)) {
          // Construction happens only after the tag check, so each binding class may assume its
          // view hierarchy matches its own layout.
          return new ConfirmEnterDialogBinding(component, view);
        }
        // Every case throws on a tag mismatch, so a view whose root tag does not belong to the
        // requested layout never gets a binding built against the wrong view tree; the message
        // carries the received tag, which is "null" when the view had none.
        throw new IllegalArgumentException("The tag for dialog_ag is invalid. Received: " + tag);
      case 52:
        if ("layout/dialog_auto_trial_regist_0".equals(tag)) {
          return new IosDialogYesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_auto_trial_regist is invalid. Received: " + tag);
      case 53:
        if ("layout/dialog_balance_low_0".equals(tag)) {
          return new DialogNoYesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_balance_low is invalid. Received: " + tag);
      case 54:
        if ("layout/dialog_closed_game_0".equals(tag)) {
          return new TextPairBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_closed_game is invalid. Received: " + tag);
      case 55:
        if ("layout/dialog_common_ios_0".equals(tag)) {
          return new GuidelineDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_ios is invalid. Received: " + tag);
      case 56:
        if ("layout/dialog_common_ios_win_0".equals(tag)) {
          return new RecyclerWebBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_ios_win is invalid. Received: " + tag);
      case 57:
        if ("layout/dialog_common_usdt_select_0".equals(tag)) {
          return new RecyclerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_usdt_select is invalid. Received: " + tag);
      case 58:
        if ("layout/dialog_confirm_ctc_withdraw_0".equals(tag)) {
          return new DetailConfirmDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_ctc_withdraw is invalid. Received: " + tag);
      case 59:
        if ("layout/dialog_confirm_info_0".equals(tag)) {
          // Indices 59 and 60 keep the plain layout before its "_alipay" variant; each still needs
          // its own exact tag, so the shared prefix never lets one bind the other.
          return new BankWithdrawBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_info is invalid. Received: " + tag);
      case 60:
        if ("layout/dialog_confirm_info_alipay_0".equals(tag)) {
          return new AlipayWithdrawBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_info_alipay is invalid. Received: " + tag);
      case 61:
        if ("layout/dialog_confirm_info_payment_qr_0".equals(tag)) {
          return new BankUploadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_info_payment_qr is invalid. Received: " + tag);
      case 62:
        if ("layout/dialog_confirm_recharge_detail_0".equals(tag)) {
          return new RechargeDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_recharge_detail is invalid. Received: " + tag);
      case 63:
        if ("layout/dialog_credit_low_0".equals(tag)) {
          return new ImageTextDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_credit_low is invalid. Received: " + tag);
      case 64:
        if ("layout/dialog_custom_0".equals(tag)) {
          return new TextDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_custom is invalid. Received: " + tag);
      case 65:
        if ("layout/dialog_custom_group_0".equals(tag)) {
          return new TextViewDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_custom_group is invalid. Received: " + tag);
      case 66:
        if ("layout/dialog_devicelock_0".equals(tag)) {
          return new DeleteConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_devicelock is invalid. Received: " + tag);
      case 67:
        if ("layout/dialog_get_envelope_0".equals(tag)) {
          return new ImageListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_get_envelope is invalid. Received: " + tag);
      case 68:
        // Index 68 is the base "dialog_ios" layout and 69..71 are its numbered variants; the
        // numbering skips a "4" in the tag names, so no case exists for one and nothing here
        // should assume the numbers are contiguous.
        if ("layout/dialog_ios_0".equals(tag)) {
          return new DialogPairBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ios is invalid. Received: " + tag);
      case 69:
        if ("layout/dialog_ios2_0".equals(tag)) {
          return new ButtonDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ios2 is invalid. Received: " + tag);
      case 70:
        if ("layout/dialog_ios3_0".equals(tag)) {
          return new LogDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ios3 is invalid. Received: " + tag);
      case 71:
        if ("layout/dialog_ios5_0".equals(tag)) {
          return new DialogItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ios5 is invalid. Received: " + tag);
      case 72:
        // Indices 72..76 are further "dialog_ios_" variants sorted after the numbered ones, so the
        // order of cases follows the layout names, not their appearance on screen.
        if ("layout/dialog_ios_ctc_0".equals(tag)) {
          return new DialogListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ios_ctc is invalid. Received: " + tag);
      case 73:
        if ("layout/dialog_ios_payway_0".equals(tag)) {
          return new ImageRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ios_payway is invalid. Received: " + tag);
      case 74:
        if ("layout/dialog_ios_updata_0".equals(tag)) {
          return new DialogTripleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ios_updata is invalid. Received: " + tag);
      case 75:
        if ("layout/dialog_ios_usdt_0".equals(tag)) {
          return new IosDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ios_usdt is invalid. Received: " + tag);
      case 76:
        if ("layout/dialog_ios_vip_0".equals(tag)) {
          return new IosDialogTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ios_vip is invalid. Received: " + tag);
      case 77:
        // Indices 77 and 78 share the "dialog_line_select" prefix; the item layout has its own
        // binding, so a row view passed with index 77 is rejected by the tag check.
        if ("layout/dialog_line_select_0".equals(tag)) {
          return new LineSelectDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_line_select is invalid. Received: " + tag);
      case 78:
        if ("layout/dialog_line_select_item_0".equals(tag)) {
          return new EnterTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_line_select_item is invalid. Received: " + tag);
      case 79:
        if ("layout/dialog_loading_0".equals(tag)) {
          return new LoadingImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      case 80:
        if ("layout/dialog_login_tip_0".equals(tag)) {
          return new ButtonPairBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login_tip is invalid. Received: " + tag);
      case 81:
        if ("layout/dialog_need_bind_card_0".equals(tag)) {
          return new ImageTextDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_need_bind_card is invalid. Received: " + tag);
      case 82:
        if ("layout/dialog_password_error_0".equals(tag)) {
          return new MessageDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_password_error is invalid. Received: " + tag);
      case 83:
        if ("layout/dialog_photoway_0".equals(tag)) {
          return new RecyclerPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_photoway is invalid. Received: " + tag);
      case 84:
        if ("layout/dialog_profit_to_login_wechat_0".equals(tag)) {
          return new DialogWechatLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_profit_to_login_wechat is invalid. Received: " + tag);
      case 85:
        if ("layout/dialog_share_qq_0".equals(tag)) {
          return new DialogIosQqBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_qq is invalid. Received: " + tag);
      case 86:
        if ("layout/dialog_share_wx_0".equals(tag)) {
          return new DialogIosWxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_wx is invalid. Received: " + tag);
      case 87:
        if ("layout/dialog_station_message_0".equals(tag)) {
          return new NoticeDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_station_message is invalid. Received: " + tag);
      case 88:
        if ("layout/dialog_system_notice_0".equals(tag)) {
          return new NoticeWebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_system_notice is invalid. Received: " + tag);
      case 89:
        if ("layout/dialog_to_register_wechat_0".equals(tag)) {
          return new DialogLoginRegisterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_to_register_wechat is invalid. Received: " + tag);
      case 90:
        if ("layout/dialog_trend_setting_0".equals(tag)) {
          return new SettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_trend_setting is invalid. Received: " + tag);
      case 91:
        if ("layout/dialog_update_progress_0".equals(tag)) {
          return new ProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_progress is invalid. Received: " + tag);
      case 92:
        if ("layout/dialog_upload_log_0".equals(tag)) {
          return new MessageDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_upload_log is invalid. Received: " + tag);
      case 93:
        if ("layout/dialog_vip_salary_0".equals(tag)) {
          // From index 93 on the constructed classes end in "Impl", and they are returned as
          // ViewDataBinding like the rest, so callers see no difference in type here.
          return new ConfirmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_salary is invalid. Received: " + tag);
      case 94:
        if ("layout/dialog_wechat_registration_award_0".equals(tag)) {
          return new AwardDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wechat_registration_award is invalid. Received: " + tag);
      case 95:
        // Index 95's tag names a fragment layout while the binding class carries another name; the
        // tag string, not the class name, is what must match the inflated view.
        if ("layout/edit_group_name_fragment_0".equals(tag)) {
          return new LoginFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_group_name_fragment is invalid. Received: " + tag);
      case 96:
        if ("layout/fragment_access_notice_dialog_0".equals(tag)) {
          return new AccessNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_access_notice_dialog is invalid. Received: " + tag);
      case 97:
        if ("layout/fragment_access_record_content_0".equals(tag)) {
          return new AccessRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_access_record_content is invalid. Received: " + tag);
      case 98:
        if ("layout/fragment_account_change_0".equals(tag)) {
          return new ReportAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_change is invalid. Received: " + tag);
      case 99:
        if ("layout/fragment_account_change_page_0".equals(tag)) {
          return new ReportSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_change_page is invalid. Received: " + tag);
      case 100:
        if ("layout/fragment_add_payment_qr_code_0".equals(tag)) {
          return new PaymentCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_payment_qr_code is invalid. Received: " + tag);
    }
    // Any layout id outside 51..100 falls through to null rather than throwing, so callers must
    // treat null as "not handled here" and try another range or mapper; only a known id with a
    // wrong tag is an error.
    return null;
  }
}
