package com.briderix.pie;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.briderix.pie.binding.BetRecordBinding3;
import com.briderix.pie.binding.GameReportBinding;
import com.briderix.pie.binding.CalendarTipsBinding;
import com.briderix.pie.binding.OrderSummaryBinding;
import com.briderix.pie.binding.RecyclerRefreshBinding2;
import com.briderix.pie.binding.LotteryOrderDetailBinding;
import com.briderix.pie.binding.TransferBinding;
import com.briderix.pie.binding.ColumnHeaderRecyclerBinding;
import com.briderix.pie.binding.ResultHeaderBinding;
import com.briderix.pie.binding.TrendChartBinding2;
import com.briderix.pie.binding.GamePlayerBinding;
import com.briderix.pie.binding.WalletTabBinding;
import com.briderix.pie.binding.WalletDetailBinding;
import com.briderix.pie.binding.QrCodeBinding2;
import com.briderix.pie.binding.WalletAddressBinding;
import com.briderix.pie.binding.UsdtWalletBinding;
import com.briderix.pie.binding.ProfileBinding2;
import com.briderix.pie.binding.TableHeaderBinding;
import com.briderix.pie.binding.OrderSummaryBinding2;
import com.briderix.pie.binding.ReportDateBinding3;
import com.briderix.pie.binding.TableReportBinding;
import com.briderix.pie.binding.OrderReportBinding;
import com.briderix.pie.binding.WebTabBinding;
import com.briderix.pie.binding.WebProgressBinding;
import com.briderix.pie.binding.InviteQrBinding;
import com.briderix.pie.binding.CloseDetailBinding;
import com.briderix.pie.binding.HomeBinding2;
import com.briderix.pie.binding.ShareTitleBinding;
import com.briderix.pie.binding.ShareTitleV2Binding;
import com.briderix.pie.binding.CountToolbarBinding;
import com.briderix.pie.binding.ManagerInfoBinding;
import com.briderix.pie.binding.ItemUserPaymentBinding;
import com.briderix.pie.binding.ChatInputBinding;
import com.briderix.pie.binding.ItemEmptyStateBinding;
import com.briderix.pie.binding.SearchActivityBinding;
import com.briderix.pie.binding.GroupSettingsBinding2;
import com.briderix.pie.binding.PayDetailBinding;
import com.briderix.pie.binding.ScratchCardBinding;
import com.briderix.pie.binding.CardItemBinding;
import com.briderix.pie.binding.ShareOrderItemBinding;
import com.briderix.pie.binding.AlineBinding;
import com.briderix.pie.binding.RankItemBinding2;
import com.briderix.pie.binding.FourTextItemBinding2;
import com.briderix.pie.binding.OrderItemBinding2;
import com.briderix.pie.binding.MoneyBinding2;
import com.briderix.pie.binding.CashAddBinding;
import com.briderix.pie.binding.TypeItemBinding;
import com.briderix.pie.binding.LogoBannerBinding;
import com.briderix.pie.binding.ThirdPartyBindBinding;
import com.briderix.pie.binding.BankCardBinding;

/**
 * Maps a layout id and the view's root tag to the generated binding class for that layout. This
 * class covers only ids 251 to 300, each tied to exactly one layout file. Adding, removing or
 * reordering layouts can shift these ids, so the cases and tag strings must be kept in step with
 * the layout resources they name.
 */
public class PieDataBinderMapper extends DataBinderMapper {

  /**
   * Precondition: layoutId is one of the ids in this switch and tag is the root view's tag. A
   * known id with a tag that does not match throws IllegalArgumentException rather than returning
   * null. An id outside 251 to 300 falls through to the final null, so callers must treat null as
   * "not handled here", not as an error.
   */
  private final ViewDataBinding createLayoutBinding(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Each case checks the tag as well as the id, because the id alone does not prove the inflated
    // view came from the expected layout. The "_0" suffix on every tag must match exactly. A view
    // whose tag differs, including a null tag, is rejected.
    switch (layoutId) {
      case  251: {
        // The literal is placed first in equals so that a null tag yields false and reaches the
        // throw, not a NullPointerException. The same order is kept in every case below.
        if ("layout/fragment_third_game_detail_0".equals(tag)) {
          // The binding class name does not follow the layout name, so the id, the tag string and
          // the class must be changed together; editing only one of them pairs a layout with the
          // wrong binding.
          return new BetRecordBinding3(component, view);
        }
        // The message uses the bare layout name and appends the received tag, so a mismatch shows
        // both what was expected and what arrived.
        throw new IllegalArgumentException("The tag for fragment_third_game_detail is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/fragment_thirdgame_record_0".equals(tag)) {
          return new GameReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_thirdgame_record is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/fragment_time_0".equals(tag)) {
          return new CalendarTipsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_time is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/fragment_today_buy_log_0".equals(tag)) {
          return new OrderSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_today_buy_log is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/fragment_today_buy_log_list_0".equals(tag)) {
          return new RecyclerRefreshBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_today_buy_log_list is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/fragment_tracking_details_0".equals(tag)) {
          return new LotteryOrderDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tracking_details is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/fragment_transfer_0".equals(tag)) {
          return new TransferBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/fragment_trend_0".equals(tag)) {
          return new TrendChartBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trend is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/fragment_trend2_0".equals(tag)) {
          return new ColumnHeaderRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trend2 is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/fragment_trend3_0".equals(tag)) {
          return new ResultHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trend3 is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/fragment_trend_picture_0".equals(tag)) {
          return new GamePlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trend_picture is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/fragment_trend_picture_new_0".equals(tag)) {
          return new WalletTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trend_picture_new is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/fragment_verify_card_0".equals(tag)) {
          return new WalletDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_card is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/fragment_verify_payment_qr_code_0".equals(tag)) {
          return new QrCodeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_payment_qr_code is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/fragment_verify_thirdpay_0".equals(tag)) {
          return new WalletAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_thirdpay is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/fragment_verify_usdt_0".equals(tag)) {
          return new UsdtWalletBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_usdt is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/fragment_vip_promotion_0".equals(tag)) {
          return new ProfileBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip_promotion is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/fragment_vipexplain_0".equals(tag)) {
          return new TableHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vipexplain is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/fragment_wallet_0".equals(tag)) {
          return new OrderSummaryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/fragment_wash_content_0".equals(tag)) {
          return new ReportDateBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wash_content is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/fragment_wash_proportion_0".equals(tag)) {
          return new TableReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wash_proportion is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/fragment_wash_search_0".equals(tag)) {
          return new OrderReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wash_search is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/fragment_webview_0".equals(tag)) {
          return new WebTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/fragment_webview_payment_0".equals(tag)) {
          return new WebProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview_payment is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/fragment_wechat_share_link_0".equals(tag)) {
          return new InviteQrBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wechat_share_link is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/fragment_win_notice_dialog_0".equals(tag)) {
          return new CloseDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_win_notice_dialog is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/fragment_winning_ranking_0".equals(tag)) {
          return new HomeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_winning_ranking is invalid. Received: " + tag);
      }
      case  278: {
        // "frament" is spelled this way in the layout name itself. The tag must match that
        // spelling exactly, so correcting it here alone would make this case always throw.
        if ("layout/frament_share_friends_0".equals(tag)) {
          return new ShareTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frament_share_friends is invalid. Received: " + tag);
      }
      case  279: {
        // Same spelling as the layout name above. This layout is kept separate from
        // frament_share_friends and has its own binding class.
        if ("layout/frament_share_friends_wechat_0".equals(tag)) {
          return new ShareTitleV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for frament_share_friends_wechat is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/gc_activity_0".equals(tag)) {
          return new CountToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for gc_activity is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/gm_menu_item_0".equals(tag)) {
          return new ManagerInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for gm_menu_item is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/group_announcement_fragment_0".equals(tag)) {
          return new ItemUserPaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for group_announcement_fragment is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/group_chat_fragment_0".equals(tag)) {
          return new ChatInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for group_chat_fragment is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/group_code_fragment_0".equals(tag)) {
          return new ItemEmptyStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for group_code_fragment is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/group_list_activity_0".equals(tag)) {
          return new SearchActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for group_list_activity is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/group_management_fragment_0".equals(tag)) {
          return new GroupSettingsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for group_management_fragment is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/group_notes_fragment_0".equals(tag)) {
          return new PayDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for group_notes_fragment is invalid. Received: " + tag);
      }
      case  288: {
        // "gues_the_card" must stay as written to match the layout's tag. Changing the spelling
        // here without renaming the layout would make every inflation of it fail.
        if ("layout/gues_the_card_0".equals(tag)) {
          return new ScratchCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for gues_the_card is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/home_sneak_view_0".equals(tag)) {
          return new CardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_sneak_view is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/include_layout_order_0".equals(tag)) {
          return new ShareOrderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_layout_order is invalid. Received: " + tag);
      }
      case  291: {
        // "aline" must match the layout name exactly. The two aline layouts, ids 291 and 292, map
        // to different binding classes and are not interchangeable.
        if ("layout/item_aline_code_0".equals(tag)) {
          return new AlineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_aline_code is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/item_aline_team_0".equals(tag)) {
          return new RankItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_aline_team is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/item_back_source_0".equals(tag)) {
          return new FourTextItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_back_source is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/item_bet_result_normal_0".equals(tag)) {
          return new OrderItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bet_result_normal is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/item_callback_action_0".equals(tag)) {
          return new MoneyBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_callback_action is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/item_cash_add_card_0".equals(tag)) {
          return new CashAddBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cash_add_card is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/item_cash_bank_0".equals(tag)) {
          return new TypeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cash_bank is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/item_cash_c2c_payway_0".equals(tag)) {
          return new LogoBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cash_c2c_payway is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/item_cash_card_0".equals(tag)) {
          return new ThirdPartyBindBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cash_card is invalid. Received: " + tag);
      }
      case  300: {
        if ("layout/item_cash_mybank_0".equals(tag)) {
          return new BankCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cash_mybank is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matches none of the cases. Every known id either returns a
    // binding or throws, so null here always means the id belongs to no layout in this range.
    return null;
  }

}
