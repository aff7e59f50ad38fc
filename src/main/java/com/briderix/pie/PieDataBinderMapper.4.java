package com.briderix.pie;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.briderix.pie.binding.ContractFormBinding;
import com.briderix.pie.binding.TransactionDetailBinding;
import com.briderix.pie.binding.WithdrawDialogBinding;
import com.briderix.pie.binding.RechargeAmountBinding;
import com.briderix.pie.binding.RefreshListBinding2;
import com.briderix.pie.binding.ReportListBinding;
import com.briderix.pie.binding.TabPagerBinding3;
import com.briderix.pie.binding.CopyFormBindingImpl;
import com.briderix.pie.binding.HomeTitleBindingImpl;
import com.briderix.pie.binding.ImageGridBindingImpl;
import com.briderix.pie.binding.NoticeActionBindingImpl;
import com.briderix.pie.binding.NoticeDialogBindingImpl;
import com.briderix.pie.binding.NoticeSheetBindingImpl;
import com.briderix.pie.binding.ImageTextBindingImpl;
import com.briderix.pie.binding.ContentGuideInfoBinding;
import com.briderix.pie.binding.ImageEmptyListBinding;
import com.briderix.pie.binding.SwipeListBinding;
import com.briderix.pie.binding.TextStatusBinding;
import com.briderix.pie.binding.ImageSwipeListBinding;
import com.briderix.pie.binding.FrameSwipeListBinding;
import com.briderix.pie.binding.ConstraintListBinding;
import com.briderix.pie.binding.TabPagerBinding4;
import com.briderix.pie.binding.RelativeTextBinding;
import com.briderix.pie.binding.FragmentFristLoginBinding;
import com.briderix.pie.binding.FragmentGameRecordContentBinding2;
import com.briderix.pie.binding.FragmentGetCashBinding;
import com.briderix.pie.binding.WithdrawDemoBinding;
import com.briderix.pie.binding.WithdrawAdsBinding;
import com.briderix.pie.binding.WithdrawCoinBinding;
import com.briderix.pie.binding.WithdrawBinding3;
import com.briderix.pie.binding.GiftRecordReportBinding;
import com.briderix.pie.binding.BannerBinding;
import com.briderix.pie.binding.ContentBinding;
import com.briderix.pie.binding.BottomSheetBinding;
import com.briderix.pie.binding.HelpDetailBinding;
import com.briderix.pie.binding.HomeBindingImpl;
import com.briderix.pie.binding.ChatBindingImpl;
import com.briderix.pie.binding.DialogBindingImpl;
import com.briderix.pie.binding.ListBindingImpl;
import com.briderix.pie.binding.RefreshBindingImpl;
import com.briderix.pie.binding.TabBindingImpl;
import com.briderix.pie.binding.PullRecyclerBinding3;
import com.briderix.pie.binding.LoginPageBinding;
import com.briderix.pie.binding.ScrollViewBinding;
import com.briderix.pie.binding.TextGridBinding2;
import com.briderix.pie.binding.ProfileBinding;
import com.briderix.pie.binding.SetPasswordBinding;
import com.briderix.pie.binding.SetPasswordBinding2;
import com.briderix.pie.binding.TradeTypeBinding;
import com.briderix.pie.binding.WithdrawDetailBinding;

/**
 * Maps internal layout ids to ViewDataBinding classes. The binding class is chosen per layout and
 * often has a name unrelated to the layout (fragment_complain is bound by ContractFormBinding).
 * Look up the pairing here rather than inferring it from names.
 */
public class PieDataBinderMapper extends DataBinderMapper {

  /**
   * These ids run from 151 to 200 with no gaps and no repeats, since each names one switch case. A
   * duplicate value would not compile as a second case label. A value left without a case would
   * make bindingForLayout return null for that layout.
   */
  private static final int LAYOUT_FRAGMENTCOMPLAIN = 151;

  private static final int LAYOUT_FRAGMENTCOMPLETETRANSACTION = 152;

  private static final int LAYOUT_FRAGMENTCONFIRMRECEIVERDIALOG = 153;

  private static final int LAYOUT_FRAGMENTCONTRIBUTEDIALOG = 154;

  private static final int LAYOUT_FRAGMENTCONVERSIONCONTENT = 155;

  private static final int LAYOUT_FRAGMENTCONVERSIONCONTENTTS = 156;

  private static final int LAYOUT_FRAGMENTCONVERSIONRECORD = 157;

  private static final int LAYOUT_FRAGMENTCREATEQR = 158;

  private static final int LAYOUT_FRAGMENTCROWNDETAIL = 159;

  private static final int LAYOUT_FRAGMENTCTCAPPEAL = 160;

  private static final int LAYOUT_FRAGMENTCTCLINEDIALOG = 161;

  private static final int LAYOUT_FRAGMENTCTCNOTICEDIALOG = 162;

  private static final int LAYOUT_FRAGMENTCTCREMINDDIALOG = 163;

  private static final int LAYOUT_FRAGMENTDAILYENVELOPEGETDIALOG = 164;

  private static final int LAYOUT_FRAGMENTDAILYENVELOPEGUIDEDIALOG = 165;

  private static final int LAYOUT_FRAGMENTDAILYENVELOPELOG = 166;

  private static final int LAYOUT_FRAGMENTDEPOSITWAY = 167;

  private static final int LAYOUT_FRAGMENTENVELOPEACTIONDIALOG = 168;

  private static final int LAYOUT_FRAGMENTENVELOPEINFO = 169;

  private static final int LAYOUT_FRAGMENTENVELOPELOG = 170;

  private static final int LAYOUT_FRAGMENTFIGURE = 171;

  private static final int LAYOUT_FRAGMENTFIGUREPICTURENEW = 172;

  private static final int LAYOUT_FRAGMENTFIRSTRECHARGEDETAILBACK = 173;

  /**
   * The spelling "FRIST" matches the layout file fragment_frist_login and the
   * FragmentFristLoginBinding class. Correcting it in only one place would break the tag match or
   * the class reference.
   */
  private static final int LAYOUT_FRAGMENTFRISTLOGIN = 174;

  private static final int LAYOUT_FRAGMENTGAMERECORDCONTENT = 175;

  private static final int LAYOUT_FRAGMENTGETCASH = 176;

  private static final int LAYOUT_FRAGMENTGETCASHM = 177;

  private static final int LAYOUT_FRAGMENTGETCASHUSDT = 178;

  private static final int LAYOUT_FRAGMENTGETCASHUSDTCP = 179;

  private static final int LAYOUT_FRAGMENTGETTS = 180;

  private static final int LAYOUT_FRAGMENTGIFTRECORD = 181;

  private static final int LAYOUT_FRAGMENTGUIDEDIALOG = 182;

  private static final int LAYOUT_FRAGMENTHELP = 183;

  private static final int LAYOUT_FRAGMENTHELP2 = 184;

  private static final int LAYOUT_FRAGMENTHELPDETAIL = 185;

  private static final int LAYOUT_FRAGMENTHOME = 186;

  private static final int LAYOUT_FRAGMENTIM = 187;

  private static final int LAYOUT_FRAGMENTIMNOTICEDIALOG = 188;

  private static final int LAYOUT_FRAGMENTJDBBY = 189;

  private static final int LAYOUT_FRAGMENTKPIDETAIL = 190;

  private static final int LAYOUT_FRAGMENTLOBBY = 191;

  private static final int LAYOUT_FRAGMENTLOBBYLIST = 192;

  private static final int LAYOUT_FRAGMENTLOGIN = 193;

  private static final int LAYOUT_FRAGMENTLONGDRAGONINFO = 194;

  private static final int LAYOUT_FRAGMENTLOTTERYDETAILBACK = 195;

  private static final int LAYOUT_FRAGMENTMINE = 196;

  private static final int LAYOUT_FRAGMENTOPENACCOUNT = 197;

  private static final int LAYOUT_FRAGMENTOPENACCOUNTWECHAT = 198;

  private static final int LAYOUT_FRAGMENTORDER = 199;

  private static final int LAYOUT_FRAGMENTORDERDETAIL = 200;

  // Creates the binding for one of the layouts 151 to 200 once the view's tag matches it.
  private final ViewDataBinding bindingForLayout(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case accepts exactly one tag string and throws otherwise, so a matched id never yields
    // null. A null tag fails every equals check and reaches the throw, with "Received: null" in
    // the message.
    switch (internalId) {
      case LAYOUT_FRAGMENTCOMPLAIN: {
        // The literal is the receiver of equals, so a null or non-String tag cannot cause a
        // NullPointerException here. The match is exact: it is case-sensitive, and a tag with any
        // other suffix than "_0" is rejected.
        if ("layout/fragment_complain_0".equals(tag)) {
          return new ContractFormBinding(component, view);
        }
        // This message quotes the layout name and the received tag. Keep it in step with the
        // literal above when a layout is renamed, or the error will name the wrong file.
        throw new IllegalArgumentException("The tag for fragment_complain is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCOMPLETETRANSACTION: {
        if ("layout/fragment_complete_transaction_0".equals(tag)) {
          return new TransactionDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_complete_transaction is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCONFIRMRECEIVERDIALOG: {
        if ("layout/fragment_confirm_receiver_dialog_0".equals(tag)) {
          return new WithdrawDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirm_receiver_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCONTRIBUTEDIALOG: {
        if ("layout/fragment_contribute_dialog_0".equals(tag)) {
          return new RechargeAmountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contribute_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCONVERSIONCONTENT: {
        if ("layout/fragment_conversion_content_0".equals(tag)) {
          return new RefreshListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conversion_content is invalid. Received: " + tag);
      }
      // "fragment_conversion_content_ts_0" differs from the case above only by "_ts". Because
      // equals compares whole strings, neither case accepts the other's tag.
      case LAYOUT_FRAGMENTCONVERSIONCONTENTTS: {
        if ("layout/fragment_conversion_content_ts_0".equals(tag)) {
          return new ReportListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conversion_content_ts is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCONVERSIONRECORD: {
        if ("layout/fragment_conversion_record_0".equals(tag)) {
          return new TabPagerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conversion_record is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCREATEQR: {
        if ("layout/fragment_create_qr_0".equals(tag)) {
          return new CopyFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_qr is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCROWNDETAIL: {
        if ("layout/fragment_crown_detail_0".equals(tag)) {
          return new HomeTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_crown_detail is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCTCAPPEAL: {
        if ("layout/fragment_ctc_appeal_0".equals(tag)) {
          return new ImageGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ctc_appeal is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCTCLINEDIALOG: {
        if ("layout/fragment_ctc_line_dialog_0".equals(tag)) {
          return new NoticeActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ctc_line_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCTCNOTICEDIALOG: {
        if ("layout/fragment_ctc_notice_dialog_0".equals(tag)) {
          return new NoticeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ctc_notice_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCTCREMINDDIALOG: {
        if ("layout/fragment_ctc_remind_dialog_0".equals(tag)) {
          return new NoticeSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ctc_remind_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTDAILYENVELOPEGETDIALOG: {
        if ("layout/fragment_daily_envelope_get_dialog_0".equals(tag)) {
          return new ImageTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daily_envelope_get_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTDAILYENVELOPEGUIDEDIALOG: {
        if ("layout/fragment_daily_envelope_guide_dialog_0".equals(tag)) {
          return new ContentGuideInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daily_envelope_guide_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTDAILYENVELOPELOG: {
        if ("layout/fragment_daily_envelope_log_0".equals(tag)) {
          return new ImageEmptyListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daily_envelope_log is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTDEPOSITWAY: {
        if ("layout/fragment_deposit_way_0".equals(tag)) {
          return new SwipeListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deposit_way is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTENVELOPEACTIONDIALOG: {
        if ("layout/fragment_envelope_action_dialog_0".equals(tag)) {
          return new TextStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_envelope_action_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTENVELOPEINFO: {
        if ("layout/fragment_envelope_info_0".equals(tag)) {
          return new ImageSwipeListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_envelope_info is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTENVELOPELOG: {
        if ("layout/fragment_envelope_log_0".equals(tag)) {
          return new FrameSwipeListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_envelope_log is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFIGURE: {
        if ("layout/fragment_figure_0".equals(tag)) {
          return new ConstraintListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_figure is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFIGUREPICTURENEW: {
        if ("layout/fragment_figure_picture_new_0".equals(tag)) {
          return new TabPagerBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_figure_picture_new is invalid. Received: " + tag);
      }
      // As in the lottery case, "_back" is part of the exact tag string required for id 173.
      case LAYOUT_FRAGMENTFIRSTRECHARGEDETAILBACK: {
        if ("layout/fragment_first_recharge_detail_back_0".equals(tag)) {
          return new RelativeTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_first_recharge_detail_back is invalid. Received: " + tag);
      }
      // The tag and the class name both keep the "frist" spelling. They must change together with
      // the layout resource name.
      case LAYOUT_FRAGMENTFRISTLOGIN: {
        if ("layout/fragment_frist_login_0".equals(tag)) {
          return new FragmentFristLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_frist_login is invalid. Received: " + tag);
      }
      // This layout is bound by the class with the "2" suffix. That pairing is fixed here and is
      // not derived from the layout name.
      case LAYOUT_FRAGMENTGAMERECORDCONTENT: {
        if ("layout/fragment_game_record_content_0".equals(tag)) {
          return new FragmentGameRecordContentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_record_content is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTGETCASH: {
        if ("layout/fragment_get_cash_0".equals(tag)) {
          return new FragmentGetCashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_get_cash is invalid. Received: " + tag);
      }
      // The three get_cash variants below ("_m", "_usdt", "_usdt_cp") are matched as whole
      // strings, not as prefixes. "layout/fragment_get_cash_0" therefore matches only the plain
      // get_cash case.
      case LAYOUT_FRAGMENTGETCASHM: {
        if ("layout/fragment_get_cash_m_0".equals(tag)) {
          return new WithdrawDemoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_get_cash_m is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTGETCASHUSDT: {
        if ("layout/fragment_get_cash_usdt_0".equals(tag)) {
          return new WithdrawAdsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_get_cash_usdt is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTGETCASHUSDTCP: {
        if ("layout/fragment_get_cash_usdt_cp_0".equals(tag)) {
          return new WithdrawCoinBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_get_cash_usdt_cp is invalid. Received: " + tag);
      }
      // Id 180 expects "layout/fragment_get_ts_0". It is unrelated to the get_cash tags despite
      // the similar binding names.
      case LAYOUT_FRAGMENTGETTS: {
        if ("layout/fragment_get_ts_0".equals(tag)) {
          return new WithdrawBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_get_ts is invalid. Received: " + tag);
      }
      // The layout name has no underscore between "gift" and "record", and the tag must match that
      // spelling exactly.
      case LAYOUT_FRAGMENTGIFTRECORD: {
        if ("layout/fragment_giftrecord_0".equals(tag)) {
          return new GiftRecordReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_giftrecord is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTGUIDEDIALOG: {
        if ("layout/fragment_guide_dialog_0".equals(tag)) {
          return new BannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHELP: {
        if ("layout/fragment_help_0".equals(tag)) {
          return new BottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
      }
      // fragment_help2 is a separate layout from fragment_help and has its own id (184). It is
      // bound by ContentBinding, not by the BottomSheetBinding used for fragment_help.
      case LAYOUT_FRAGMENTHELP2: {
        if ("layout/fragment_help2_0".equals(tag)) {
          return new ContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help2 is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHELPDETAIL: {
        if ("layout/fragment_help_detail_0".equals(tag)) {
          return new HelpDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help_detail is invalid. Received: " + tag);
      }
      // HomeBindingImpl is one of the "Impl" classes constructed directly here. Callers receive it
      // typed as ViewDataBinding.
      case LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new HomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTIM: {
        if ("layout/fragment_im_0".equals(tag)) {
          return new ChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_im is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTIMNOTICEDIALOG: {
        if ("layout/fragment_im_notice_dialog_0".equals(tag)) {
          return new DialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_im_notice_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTJDBBY: {
        if ("layout/fragment_jdbby_0".equals(tag)) {
          return new ListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_jdbby is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTKPIDETAIL: {
        if ("layout/fragment_kpi_detail_0".equals(tag)) {
          return new RefreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_kpi_detail is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTLOBBY: {
        if ("layout/fragment_lobby_0".equals(tag)) {
          return new TabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lobby is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTLOBBYLIST: {
        if ("layout/fragment_lobby_list_0".equals(tag)) {
          return new PullRecyclerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lobby_list is invalid. Received: " + tag);
      }
      // fragment_login and fragment_frist_login are different layouts with different ids (193 and
      // 174) and different binding classes.
      case LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new LoginPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTLONGDRAGONINFO: {
        if ("layout/fragment_long_dragon_info_0".equals(tag)) {
          return new ScrollViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_long_dragon_info is invalid. Received: " + tag);
      }
      // The tag ends in "_back_0". Dropping "_back" would match no case and throw.
      case LAYOUT_FRAGMENTLOTTERYDETAILBACK: {
        if ("layout/fragment_lottery_detail_back_0".equals(tag)) {
          return new TextGridBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lottery_detail_back is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new ProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTOPENACCOUNT: {
        if ("layout/fragment_open_account_0".equals(tag)) {
          return new SetPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_account is invalid. Received: " + tag);
      }
      // fragment_open_account and fragment_open_account_wechat use distinct binding classes
      // (SetPasswordBinding and SetPasswordBinding2). A view tagged for one is rejected under the
      // other's id.
      case LAYOUT_FRAGMENTOPENACCOUNTWECHAT: {
        if ("layout/fragment_open_account_wechat_0".equals(tag)) {
          return new SetPasswordBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_account_wechat is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTORDER: {
        if ("layout/fragment_order_0".equals(tag)) {
          return new TradeTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTORDERDETAIL: {
        if ("layout/fragment_order_detail_0".equals(tag)) {
          return new WithdrawDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_detail is invalid. Received: " + tag);
      }
    }
    // Any id outside 151 to 200 falls through to here and returns null rather than throwing. That
    // lets a caller try other id ranges, and it separates "not mine" (null) from "mine but wrongly
    // tagged" (an exception).
    return null;
  }

}
