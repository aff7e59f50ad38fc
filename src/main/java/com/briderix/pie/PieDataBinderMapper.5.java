package com.briderix.pie;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.briderix.pie.binding.OrderDetailBinding;
import com.briderix.pie.binding.PayKeypadBinding;
import com.briderix.pie.binding.PasswordInputBinding2;
import com.briderix.pie.binding.PayPasswordBinding;
import com.briderix.pie.binding.PayChannelBinding;
import com.briderix.pie.binding.WithdrawDetailBinding2;
import com.briderix.pie.binding.ImageViewBinding;
import com.briderix.pie.binding.LinearLayoutBinding3;
import com.briderix.pie.binding.ExpandableListBinding;
import com.briderix.pie.binding.RecyclerBinding4;
import com.briderix.pie.binding.FrameBinding;
import com.briderix.pie.binding.EmptyRecyclerBinding;
import com.briderix.pie.binding.ExampleDetailBindingImpl;
import com.briderix.pie.binding.RecyclerRefreshBindingImpl;
import com.briderix.pie.binding.ProfitLossReportBindingImpl;
import com.briderix.pie.binding.TabPagerBindingImpl;
import com.briderix.pie.binding.WebContainerBindingImpl;
import com.briderix.pie.binding.EmptyRefreshBindingImpl;
import com.briderix.pie.binding.CommissionPanelBindingImpl;
import com.briderix.pie.binding.CommissionPanelIconBindingImpl;
import com.briderix.pie.binding.AgentCommissionBinding;
import com.briderix.pie.binding.ReportTableBinding;
import com.briderix.pie.binding.PerformanceBinding;
import com.briderix.pie.binding.CountEditBinding;
import com.briderix.pie.binding.FragmentRechargeGiftDetailBinding;
import com.briderix.pie.binding.RefreshRecyclerBinding3;
import com.briderix.pie.binding.CheckListBinding;
import com.briderix.pie.binding.RechargeTabBinding;
import com.briderix.pie.binding.UserCenterBinding;
import com.briderix.pie.binding.SnatchSendReportBinding;
import com.briderix.pie.binding.RegisterBinding;
import com.briderix.pie.binding.GiveDialogBinding;
import com.briderix.pie.binding.RoadChartPanelBinding;
import com.briderix.pie.binding.AmountInputBinding;
import com.briderix.pie.binding.InviteBinding;
import com.briderix.pie.binding.QrCodeBinding;
import com.briderix.pie.binding.CartFragmentBinding2;
import com.briderix.pie.binding.SettingsBinding2;
import com.briderix.pie.binding.LotteryGameBinding;
import com.briderix.pie.binding.LotteryGameBinding2;
import com.briderix.pie.binding.KenoBBinding;
import com.briderix.pie.binding.BetSheetBinding;
import com.briderix.pie.binding.TaskListBinding;
import com.briderix.pie.binding.ReportHistoryBinding;
import com.briderix.pie.binding.RecyclerLinearBinding;
import com.briderix.pie.binding.SearchHistoryBinding;
import com.briderix.pie.binding.ListContentBinding;
import com.briderix.pie.binding.ReportDateBinding2;
import com.briderix.pie.binding.RefreshListBinding3;
import com.briderix.pie.binding.RelativeTableBinding;

/**
 * Mapper class that turns layout tags into binding objects. The method below
 * covers the layout IDs from 201 to 250 and builds the matching binding for
 * each one, or returns null when the ID is unknown.
 */
public class PieDataBinderMapper extends androidx.databinding.DataBinderMapper {

  private static final int LAYOUT_FRAGMENTORDERDETAILTS = 201;

  private static final int LAYOUT_FRAGMENTPAYDIALOG = 202;

  private static final int LAYOUT_FRAGMENTPAYNEWDIALOG = 203;

  private static final int LAYOUT_FRAGMENTPAYPWDDIALOG = 204;

  private static final int LAYOUT_FRAGMENTPAYMENTCATEGORY = 205;

  private static final int LAYOUT_FRAGMENTPENDINGORDERDETAIL = 206;

  private static final int LAYOUT_FRAGMENTPICTUREVIEWERDIALOG = 207;

  private static final int LAYOUT_FRAGMENTPLATFORMPROTOCOL = 208;

  private static final int LAYOUT_FRAGMENTPLAYA = 209;

  private static final int LAYOUT_FRAGMENTPLAYB = 210;

  private static final int LAYOUT_FRAGMENTPLAYC = 211;

  private static final int LAYOUT_FRAGMENTPLAYDESC = 212;

  private static final int LAYOUT_FRAGMENTPLAYDIALOG = 213;

  private static final int LAYOUT_FRAGMENTPROCLAMATION2 = 214;

  private static final int LAYOUT_FRAGMENTPROFITLOSS = 215;

  private static final int LAYOUT_FRAGMENTPROMOTE = 216;

  private static final int LAYOUT_FRAGMENTPROMOTEDETAIL = 217;

  private static final int LAYOUT_FRAGMENTPROMOTELIST = 218;

  private static final int LAYOUT_FRAGMENTPROXYREDENVELOPE = 219;

  private static final int LAYOUT_FRAGMENTPROXYHALLDAYMODE = 220;

  private static final int LAYOUT_FRAGMENTPROXYHALLDIRECTDAYMODE = 221;

  private static final int LAYOUT_FRAGMENTRANKCASHGIFTRECORDDETAIL = 222;

  private static final int LAYOUT_FRAGMENTRECENTAWARD = 223;

  private static final int LAYOUT_FRAGMENTRECHARGE = 224;

  private static final int LAYOUT_FRAGMENTRECHARGEGIFTDETAIL = 225;

  private static final int LAYOUT_FRAGMENTRECHARGERECORD = 226;

  private static final int LAYOUT_FRAGMENTRECHARGERECORDPAGE = 227;

  private static final int LAYOUT_FRAGMENTRECHARGETAB = 228;

  private static final int LAYOUT_FRAGMENTRECHARGEWITHDRAWAL = 229;

  private static final int LAYOUT_FRAGMENTREDTEAMRECORD = 230;

  private static final int LAYOUT_FRAGMENTREGISTER = 231;

  private static final int LAYOUT_FRAGMENTRESETTLEMENTDETAIL = 232;

  private static final int LAYOUT_FRAGMENTROADPICTURE = 233;

  private static final int LAYOUT_FRAGMENTSENDENVELOPE = 234;

  private static final int LAYOUT_FRAGMENTSHARELINK = 235;

  private static final int LAYOUT_FRAGMENTSHAREQR = 236;

  private static final int LAYOUT_FRAGMENTSHOWCART = 237;

  private static final int LAYOUT_FRAGMENTSUCCESSOPENACCOUNT = 238;

  private static final int LAYOUT_FRAGMENTTABLEA = 239;

  private static final int LAYOUT_FRAGMENTTABLEB = 240;

  private static final int LAYOUT_FRAGMENTTABLEC = 241;

  private static final int LAYOUT_FRAGMENTTABLED = 242;

  private static final int LAYOUT_FRAGMENTTASKCENTER = 243;

  private static final int LAYOUT_FRAGMENTTEAM = 244;

  private static final int LAYOUT_FRAGMENTTEAMACCOUNTCHANGE = 245;

  private static final int LAYOUT_FRAGMENTTEAMDATAREPORT = 246;

  private static final int LAYOUT_FRAGMENTTEAMDATAREPORTNEW = 247;

  private static final int LAYOUT_FRAGMENTTEAMDATASUBREPORT = 248;

  private static final int LAYOUT_FRAGMENTTEAMGAMERECORD = 249;

  private static final int LAYOUT_FRAGMENTTHIRDDETAILBACK = 250;

  /**
   * Builds the binding for one layout ID in the range 201 to 250. The ID picks the case and the
   * view's tag must then match that layout's expected tag string; an ID outside the range returns
   * null, while a known ID with a wrong tag throws. Callers can tell "not mine" (null) from "mine
   * but inconsistent" (exception) only by that difference.
   */
  private final ViewDataBinding createBinding3(androidx.databinding.DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through to the next one
    // or reaches the final null. Adding a case without its own throw or return would let control
    // slip into the following case.
    switch(internalId) {
      // Each constant must keep a distinct value: two constants sharing a number would not compile
      // as switch labels. The values run without gaps from 201 to 250, so a new layout added here
      // would take 251 and the class comment's range would need to grow with it.
      case  LAYOUT_FRAGMENTORDERDETAILTS: {
        // The literal is the receiver of equals, so a null tag never throws NullPointerException
        // here. It fails the match and reaches the IllegalArgumentException below, whose message
        // then reads "Received: null".
        if ("layout/fragment_order_detail_ts_0".equals(tag)) {
          // The binding class name does not follow the layout name. This layout maps to
          // OrderDetailBinding, and several cases below pair layouts with classes of unrelated
          // names, so look up a layout's binding by its case, not by its name.
          return new OrderDetailBinding(component, view);
        }
        // A tag that differs in any character, such as a different "_0" suffix or a missing
        // "layout/" prefix, lands here. The whole tag is put into the message so the mismatch
        // shows in the stack trace.
        throw new IllegalArgumentException("The tag for fragment_order_detail_ts is invalid. Received: " + tag);
      }
      // The tag must be exactly "layout/" plus the layout name plus "_0". Renaming a layout
      // therefore means changing the tag literal, the layout name in the error message and the
      // constant together.
      case  LAYOUT_FRAGMENTPAYDIALOG: {
        if ("layout/fragment_pay_dialog_0".equals(tag)) {
          return new PayKeypadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_dialog is invalid. Received: " + tag);
      }
      // This layout and the one above both belong to the same pay dialog family but build
      // different binding classes. Swapping the two case bodies would still compile and would only
      // fail when the binding touches the view.
      case  LAYOUT_FRAGMENTPAYNEWDIALOG: {
        if ("layout/fragment_pay_new_dialog_0".equals(tag)) {
          return new PasswordInputBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_new_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYPWDDIALOG: {
        if ("layout/fragment_pay_pwd_dialog_0".equals(tag)) {
          return new PayPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_pwd_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTCATEGORY: {
        if ("layout/fragment_payment_category_0".equals(tag)) {
          return new PayChannelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPENDINGORDERDETAIL: {
        if ("layout/fragment_pending_order_detail_0".equals(tag)) {
          return new WithdrawDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pending_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPICTUREVIEWERDIALOG: {
        if ("layout/fragment_picture_viewer_dialog_0".equals(tag)) {
          return new ImageViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_picture_viewer_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLATFORMPROTOCOL: {
        if ("layout/fragment_platform_protocol_0".equals(tag)) {
          return new LinearLayoutBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_platform_protocol is invalid. Received: " + tag);
      }
      // The play layouts a, b and c differ only by one letter in both constant and tag. Each
      // builds a different binding class, so a copy slip between these cases would not be caught
      // by the tag check alone.
      case  LAYOUT_FRAGMENTPLAYA: {
        if ("layout/fragment_play_a_0".equals(tag)) {
          return new ExpandableListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_play_a is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYB: {
        if ("layout/fragment_play_b_0".equals(tag)) {
          return new RecyclerBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_play_b is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYC: {
        if ("layout/fragment_play_c_0".equals(tag)) {
          return new FrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_play_c is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYDESC: {
        if ("layout/fragment_play_desc_0".equals(tag)) {
          return new EmptyRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_play_desc is invalid. Received: " + tag);
      }
      // This case and several below build classes ending in Impl, while other cases build classes
      // without that suffix. The mapper only calls the constructor with the component and the
      // view, so the two kinds are interchangeable from here.
      case  LAYOUT_FRAGMENTPLAYDIALOG: {
        if ("layout/fragment_play_dialog_0".equals(tag)) {
          return new ExampleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_play_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROCLAMATION2: {
        if ("layout/fragment_proclamation2_0".equals(tag)) {
          return new RecyclerRefreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_proclamation2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFITLOSS: {
        if ("layout/fragment_profit_loss_0".equals(tag)) {
          return new ProfitLossReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profit_loss is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROMOTE: {
        if ("layout/fragment_promote_0".equals(tag)) {
          return new TabPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promote is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROMOTEDETAIL: {
        if ("layout/fragment_promote_detail_0".equals(tag)) {
          return new WebContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promote_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROMOTELIST: {
        if ("layout/fragment_promote_list_0".equals(tag)) {
          return new EmptyRefreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promote_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROXYREDENVELOPE: {
        if ("layout/fragment_proxy_red_envelope_0".equals(tag)) {
          return new CommissionPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_proxy_red_envelope is invalid. Received: " + tag);
      }
      // The tag here uses "proxyhall" as one word, as does the next case. The tag literal must
      // match that spelling exactly, not the spacing of the constant's name.
      case  LAYOUT_FRAGMENTPROXYHALLDAYMODE: {
        if ("layout/fragment_proxyhall_day_mode_0".equals(tag)) {
          return new CommissionPanelIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_proxyhall_day_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROXYHALLDIRECTDAYMODE: {
        if ("layout/fragment_proxyhall_direct_day_mode_0".equals(tag)) {
          return new AgentCommissionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_proxyhall_direct_day_mode is invalid. Received: " + tag);
      }
      // The tag here is written as one lowercase run with no underscores between words. That
      // differs from most other tags in this method, so it must not be "corrected" to match them.
      case  LAYOUT_FRAGMENTRANKCASHGIFTRECORDDETAIL: {
        if ("layout/fragment_rankcashgiftrecorddetail_0".equals(tag)) {
          return new ReportTableBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rankcashgiftrecorddetail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECENTAWARD: {
        if ("layout/fragment_recent_award_0".equals(tag)) {
          return new PerformanceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recent_award is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECHARGE: {
        if ("layout/fragment_recharge_0".equals(tag)) {
          return new CountEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recharge is invalid. Received: " + tag);
      }
      // This is the only case whose binding class name is built from the layout name itself. The
      // rest use names unrelated to their layout.
      case  LAYOUT_FRAGMENTRECHARGEGIFTDETAIL: {
        if ("layout/fragment_recharge_gift_detail_0".equals(tag)) {
          return new FragmentRechargeGiftDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recharge_gift_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECHARGERECORD: {
        if ("layout/fragment_recharge_record_0".equals(tag)) {
          return new RefreshRecyclerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recharge_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECHARGERECORDPAGE: {
        if ("layout/fragment_recharge_record_page_0".equals(tag)) {
          return new CheckListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recharge_record_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECHARGETAB: {
        if ("layout/fragment_recharge_tab_0".equals(tag)) {
          return new RechargeTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recharge_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECHARGEWITHDRAWAL: {
        if ("layout/fragment_recharge_withdrawal_0".equals(tag)) {
          return new UserCenterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recharge_withdrawal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREDTEAMRECORD: {
        if ("layout/fragment_red_team_record_0".equals(tag)) {
          return new SnatchSendReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_red_team_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTER: {
        if ("layout/fragment_register_0".equals(tag)) {
          return new RegisterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESETTLEMENTDETAIL: {
        if ("layout/fragment_resettlement_detail_0".equals(tag)) {
          return new GiveDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_resettlement_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROADPICTURE: {
        if ("layout/fragment_road_picture_0".equals(tag)) {
          return new RoadChartPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_road_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSENDENVELOPE: {
        if ("layout/fragment_send_envelope_0".equals(tag)) {
          return new AmountInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_envelope is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHARELINK: {
        if ("layout/fragment_share_link_0".equals(tag)) {
          return new InviteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_link is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHAREQR: {
        if ("layout/fragment_share_qr_0".equals(tag)) {
          return new QrCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_qr is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOWCART: {
        if ("layout/fragment_show_cart_0".equals(tag)) {
          return new CartFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_show_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUCCESSOPENACCOUNT: {
        if ("layout/fragment_success_open_account_0".equals(tag)) {
          return new SettingsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_success_open_account is invalid. Received: " + tag);
      }
      // The table layouts a to d follow the same one-letter pattern as the play layouts. Each
      // pairs with its own binding class and tag, and the four must stay matched one to one.
      case  LAYOUT_FRAGMENTTABLEA: {
        if ("layout/fragment_table_a_0".equals(tag)) {
          return new LotteryGameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_table_a is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABLEB: {
        if ("layout/fragment_table_b_0".equals(tag)) {
          return new LotteryGameBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_table_b is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABLEC: {
        if ("layout/fragment_table_c_0".equals(tag)) {
          return new KenoBBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_table_c is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABLED: {
        if ("layout/fragment_table_d_0".equals(tag)) {
          return new BetSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_table_d is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTASKCENTER: {
        if ("layout/fragment_task_center_0".equals(tag)) {
          return new TaskListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_center is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEAM: {
        if ("layout/fragment_team_0".equals(tag)) {
          return new RecyclerLinearBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEAMACCOUNTCHANGE: {
        if ("layout/fragment_team_account_change_0".equals(tag)) {
          return new ReportHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_account_change is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEAMDATAREPORT: {
        if ("layout/fragment_team_data_report_0".equals(tag)) {
          return new SearchHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_data_report is invalid. Received: " + tag);
      }
      // This layout and the one just above share the prefix "fragment_team_data_report". Because
      // equals compares the full string, neither tag can match the other's case.
      case  LAYOUT_FRAGMENTTEAMDATAREPORTNEW: {
        if ("layout/fragment_team_data_report_new_0".equals(tag)) {
          return new ListContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_data_report_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEAMDATASUBREPORT: {
        if ("layout/fragment_team_data_sub_report_0".equals(tag)) {
          return new ReportDateBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_data_sub_report is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEAMGAMERECORD: {
        if ("layout/fragment_team_game_record_0".equals(tag)) {
          return new RefreshListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_game_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTHIRDDETAILBACK: {
        if ("layout/fragment_third_detail_back_0".equals(tag)) {
          return new RelativeTableBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_third_detail_back is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches none of the fifty constants. Null here means this
    // method does not handle the ID, not that the view or tag was bad.
    return null;
  }

}
