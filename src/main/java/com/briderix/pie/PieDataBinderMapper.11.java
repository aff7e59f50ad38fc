package com.briderix.pie;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.briderix.pie.binding.TimeItemBinding;
import com.briderix.pie.binding.ConstraintGuideBinding;
import com.briderix.pie.binding.ChannelGuideBinding;
import com.briderix.pie.binding.GameIssueBinding;
import com.briderix.pie.binding.GameIssueStateBinding;
import com.briderix.pie.binding.RemainingsBinding;
import com.briderix.pie.binding.TextItemBinding;
import com.briderix.pie.binding.IssueDividerBinding;
import com.briderix.pie.binding.IssueNumbersBinding2;
import com.briderix.pie.binding.IssueStatesBinding;
import com.briderix.pie.binding.IssueGuideHorizontalBinding;
import com.briderix.pie.binding.SmallIssueBinding;
import com.briderix.pie.binding.StateCheckBinding;
import com.briderix.pie.binding.VipPricePanelBinding;
import com.briderix.pie.binding.SvgaNumbersBinding3;
import com.briderix.pie.binding.TrackingLayoutBinding;
import com.briderix.pie.binding.BuyDataBinding;
import com.briderix.pie.binding.SingleCheckBinding;
import com.briderix.pie.binding.SvgaImagesBinding;
import com.briderix.pie.binding.LotteryIssueBinding2;
import com.briderix.pie.binding.LinearLayoutBinding2;
import com.briderix.pie.binding.SubHelpTodoBinding;
import com.briderix.pie.binding.TaskCardBinding;
import com.briderix.pie.binding.TaskShapeBinding;
import com.briderix.pie.binding.TeamDataIconBinding;
import com.briderix.pie.binding.TeamDataTxtBinding;
import com.briderix.pie.binding.TeamDataNumBinding;
import com.briderix.pie.binding.GuidelineBinding3;
import com.briderix.pie.binding.TeamDataIconAltBinding;
import com.briderix.pie.binding.TitleLayoutBindingImpl;
import com.briderix.pie.binding.TitleMoreBindingImpl;
import com.briderix.pie.binding.HomeDetailBindingImpl;
import com.briderix.pie.binding.RecordItemBindingImpl;
import com.briderix.pie.binding.CheckItemBindingImpl;
import com.briderix.pie.binding.StatsRowBindingImpl;
import com.briderix.pie.binding.GridHeaderBindingImpl;
import com.briderix.pie.binding.GridRow3BindingImpl;
import com.briderix.pie.binding.GridRow5BindingImpl;
import com.briderix.pie.binding.GridRow10BindingImpl;
import com.briderix.pie.binding.TrendColumns16BindingImpl;
import com.briderix.pie.binding.TrendColumns6BindingImpl;
import com.briderix.pie.binding.TrendColumns8BindingImpl;
import com.briderix.pie.binding.TrendColumns15BindingImpl;
import com.briderix.pie.binding.TrendColumns10BindingImpl;
import com.briderix.pie.binding.TrendColumns10BBindingImpl;
import com.briderix.pie.binding.TrendColumn11ViewBinding;
import com.briderix.pie.binding.TrendColumn11Binding;
import com.briderix.pie.binding.TrendColumn12Binding;
import com.briderix.pie.binding.TrendColumn12AltBinding;
import com.briderix.pie.binding.TrendColumn13Binding;

/**
 * Maps a numeric layout id plus the view's root tag to the ViewDataBinding class for that layout,
 * in the DataBinderMapper style used by androidx data binding. This file holds the ids 501 to 550
 * and the lookup for that range.
 */
public class PieDataBinderMapper extends DataBinderMapper {

  /**
   * Each LAYOUT_ constant is an internal id local to this mapper, and only createBinding4 reads
   * them here. Every value from 501 to 550 is used once, so a new layout needs an unused id and a
   * matching case, or two layouts would meet in one switch label and fail to compile.
   */
  private static final int LAYOUT_ITEMREPORTACCOUNTCHANGEE = 501;

  private static final int LAYOUT_ITEMREPORTACCOUNTPARTRECORD = 502;

  private static final int LAYOUT_ITEMREPORTACCOUNTRECORD = 503;

  private static final int LAYOUT_ITEMREPORTBUY = 504;

  private static final int LAYOUT_ITEMREPORTCANCEL = 505;

  private static final int LAYOUT_ITEMREPORTWASHCHANGE = 506;

  private static final int LAYOUT_ITEMROADPLAY = 507;

  private static final int LAYOUT_ITEMROADRESULTFIVEA = 508;

  private static final int LAYOUT_ITEMROADRESULTINSTANT = 509;

  private static final int LAYOUT_ITEMROADRESULTKENO = 510;

  private static final int LAYOUT_ITEMROADRESULTMARK = 511;

  private static final int LAYOUT_ITEMROADRESULTSTAR = 512;

  private static final int LAYOUT_ITEMROADSTATE = 513;

  private static final int LAYOUT_ITEMSALARYEXPLAIN = 514;

  private static final int LAYOUT_ITEMSCORE10LOTTERY = 515;

  private static final int LAYOUT_ITEMSCORE10RESULT = 516;

  private static final int LAYOUT_ITEMSHOWCART = 517;

  private static final int LAYOUT_ITEMSIMPLECHECKABLE = 518;

  private static final int LAYOUT_ITEMSTAR7LOTTERY = 519;

  private static final int LAYOUT_ITEMSTAR7RESULT = 520;

  private static final int LAYOUT_ITEMSTAR7RESULTHEADER = 521;

  private static final int LAYOUT_ITEMSUBHELPTODO = 522;

  private static final int LAYOUT_ITEMTASK = 523;

  private static final int LAYOUT_ITEMTASKCENTER = 524;

  private static final int LAYOUT_ITEMTEAMDATA = 525;

  private static final int LAYOUT_ITEMTEAMDATALIST = 526;

  private static final int LAYOUT_ITEMTEAMDATALISTLAST = 527;

  private static final int LAYOUT_ITEMTEAMDATASUBREPORT = 528;

  private static final int LAYOUT_ITEMTEAMDATATXT = 529;

  private static final int LAYOUT_ITEMTEAMHEADER = 530;

  private static final int LAYOUT_ITEMTEAMHEADERGD = 531;

  private static final int LAYOUT_ITEMTHIRDGAMERECORD = 532;

  private static final int LAYOUT_ITEMTODAYORDER = 533;

  private static final int LAYOUT_ITEMTRACKDETAILS = 534;

  private static final int LAYOUT_ITEMTRADINGORDER = 535;

  private static final int LAYOUT_ITEMTRENDKENOCELL = 536;

  private static final int LAYOUT_ITEMTRENDRAPID3CELLLA = 537;

  private static final int LAYOUT_ITEMTRENDRAPID3CELLLA1 = 538;

  private static final int LAYOUT_ITEMTRENDRAPID3CELLLB = 539;

  private static final int LAYOUT_ITEMTRENDRAPID3CELLLC = 540;

  private static final int LAYOUT_ITEMTRENDRAPID3CELLLE = 541;

  private static final int LAYOUT_ITEMTRENDRAPID3CELLLF = 542;

  private static final int LAYOUT_ITEMTRENDRAPID3CELLLH = 543;

  private static final int LAYOUT_ITEMTRENDROW10 = 544;

  private static final int LAYOUT_ITEMTRENDROW10COUNTER = 545;

  private static final int LAYOUT_ITEMTRENDROW11 = 546;

  private static final int LAYOUT_ITEMTRENDROW11COUNTER = 547;

  private static final int LAYOUT_ITEMTRENDROW12 = 548;

  private static final int LAYOUT_ITEMTRENDROW12COUNTER = 549;

  private static final int LAYOUT_ITEMTRENDROW13 = 550;

  /**
   * Builds the binding for a layout whose internal id lies in 501..550. The tag must be the root
   * view's layout tag, written as "layout/<name>_0", where the name is the layout resource name.
   * An id with no case here returns null, so callers must treat null as "not in this range" and
   * not as a failed inflation. A known id with a wrong or null tag throws instead of returning
   * null.
   */
  private final ViewDataBinding createBinding4(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // Each case compares the tag exactly, so a tag for any other layout name or with a suffix
    // other than _0 is rejected. For example, id 504 accepts only "layout/item_report_buy_0", and
    // "layout/item_report_buy_1" throws.
    switch(internalId) {
      case  LAYOUT_ITEMREPORTACCOUNTCHANGEE: {
        // The literal comes first in the equals call, so a null tag gives false and falls through
        // to the exception rather than throwing NullPointerException.
        if ("layout/item_report_account_changee_0".equals(tag)) {
          return new TimeItemBinding(bindingComponent, view);
        }
        // The message quotes the tag it received, which may be "null". The same check and message
        // pattern repeats in every case below.
        throw new IllegalArgumentException("The tag for item_report_account_changee is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTACCOUNTPARTRECORD: {
        if ("layout/item_report_account_part_record_0".equals(tag)) {
          return new ConstraintGuideBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_report_account_part_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTACCOUNTRECORD: {
        if ("layout/item_report_account_record_0".equals(tag)) {
          return new ChannelGuideBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_report_account_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTBUY: {
        if ("layout/item_report_buy_0".equals(tag)) {
          return new GameIssueBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_report_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTCANCEL: {
        if ("layout/item_report_cancel_0".equals(tag)) {
          return new GameIssueStateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_report_cancel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTWASHCHANGE: {
        if ("layout/item_report_wash_change_0".equals(tag)) {
          return new RemainingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_report_wash_change is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROADPLAY: {
        if ("layout/item_road_play_0".equals(tag)) {
          return new TextItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_road_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROADRESULTFIVEA: {
        // The tag string includes "five11" while the constant name drops it. The tag must match
        // the layout resource name, not the constant name.
        if ("layout/item_road_result_five11_a_0".equals(tag)) {
          return new IssueDividerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_road_result_five11_a is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROADRESULTINSTANT: {
        if ("layout/item_road_result_instant_0".equals(tag)) {
          return new IssueNumbersBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_road_result_instant is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROADRESULTKENO: {
        if ("layout/item_road_result_keno_0".equals(tag)) {
          return new IssueStatesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_road_result_keno is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROADRESULTMARK: {
        if ("layout/item_road_result_mark_0".equals(tag)) {
          return new IssueGuideHorizontalBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_road_result_mark is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROADRESULTSTAR: {
        if ("layout/item_road_result_star_0".equals(tag)) {
          return new SmallIssueBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_road_result_star is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROADSTATE: {
        if ("layout/item_road_state_0".equals(tag)) {
          return new StateCheckBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_road_state is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSALARYEXPLAIN: {
        if ("layout/item_salary_explain_0".equals(tag)) {
          return new VipPricePanelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_salary_explain is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCORE10LOTTERY: {
        if ("layout/item_score10_lottery_0".equals(tag)) {
          return new SvgaNumbersBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_score10_lottery is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCORE10RESULT: {
        if ("layout/item_score10_result_0".equals(tag)) {
          return new TrackingLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_score10_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOWCART: {
        if ("layout/item_show_cart_0".equals(tag)) {
          return new BuyDataBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_show_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIMPLECHECKABLE: {
        if ("layout/item_simple_checkable_0".equals(tag)) {
          return new SingleCheckBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_simple_checkable is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTAR7LOTTERY: {
        if ("layout/item_star7_lottery_0".equals(tag)) {
          return new SvgaImagesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_star7_lottery is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTAR7RESULT: {
        if ("layout/item_star7_result_0".equals(tag)) {
          return new LotteryIssueBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_star7_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTAR7RESULTHEADER: {
        if ("layout/item_star7_result_header_0".equals(tag)) {
          return new LinearLayoutBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_star7_result_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBHELPTODO: {
        if ("layout/item_sub_help_todo_0".equals(tag)) {
          return new SubHelpTodoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_help_todo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASK: {
        if ("layout/item_task_0".equals(tag)) {
          return new TaskCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKCENTER: {
        if ("layout/item_task_center_0".equals(tag)) {
          return new TaskShapeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEAMDATA: {
        if ("layout/item_team_data_0".equals(tag)) {
          return new TeamDataIconBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_team_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEAMDATALIST: {
        if ("layout/item_team_data_list_0".equals(tag)) {
          return new TeamDataTxtBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_team_data_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEAMDATALISTLAST: {
        if ("layout/item_team_data_list_last_0".equals(tag)) {
          return new TeamDataNumBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_team_data_list_last is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEAMDATASUBREPORT: {
        if ("layout/item_team_data_sub_report_0".equals(tag)) {
          return new GuidelineBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_team_data_sub_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEAMDATATXT: {
        if ("layout/item_team_data_txt_0".equals(tag)) {
          return new TeamDataIconAltBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_team_data_txt is invalid. Received: " + tag);
      }
      // From here to the end of the switch, the bound classes are the *Impl types. They are built
      // the same way, with only the binding component and the view.
      case  LAYOUT_ITEMTEAMHEADER: {
        if ("layout/item_team_header_0".equals(tag)) {
          return new TitleLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_team_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEAMHEADERGD: {
        if ("layout/item_team_header_gd_0".equals(tag)) {
          return new TitleMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_team_header_gd is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHIRDGAMERECORD: {
        if ("layout/item_thirdgame_record_0".equals(tag)) {
          return new HomeDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_thirdgame_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTODAYORDER: {
        if ("layout/item_today_order_0".equals(tag)) {
          return new RecordItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_today_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRACKDETAILS: {
        if ("layout/item_track_details_0".equals(tag)) {
          return new CheckItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_track_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRADINGORDER: {
        if ("layout/item_trading_order_0".equals(tag)) {
          return new StatsRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_trading_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRENDKENOCELL: {
        if ("layout/item_trend_keno_cell_0".equals(tag)) {
          return new GridHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_keno_cell is invalid. Received: " + tag);
      }
      // The "celll" spelling with three l's is part of the layout resource name. The tag must keep
      // it exactly, or this case throws.
      case  LAYOUT_ITEMTRENDRAPID3CELLLA: {
        if ("layout/item_trend_rapid3_celll_a_0".equals(tag)) {
          // Ids 537 and 538 are assigned GridRow5 and GridRow3 in that order. The numbers in the
          // class names do not follow the layout suffixes a and a1, so match by tag and not by the
          // numbers in the names.
          return new GridRow5BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_rapid3_celll_a is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRENDRAPID3CELLLA1: {
        if ("layout/item_trend_rapid3_celll_a1_0".equals(tag)) {
          return new GridRow3BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_rapid3_celll_a1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRENDRAPID3CELLLB: {
        if ("layout/item_trend_rapid3_celll_b_0".equals(tag)) {
          return new GridRow10BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_rapid3_celll_b is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRENDRAPID3CELLLC: {
        if ("layout/item_trend_rapid3_celll_c_0".equals(tag)) {
          return new TrendColumns16BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_rapid3_celll_c is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRENDRAPID3CELLLE: {
        if ("layout/item_trend_rapid3_celll_e_0".equals(tag)) {
          return new TrendColumns6BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_rapid3_celll_e is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRENDRAPID3CELLLF: {
        if ("layout/item_trend_rapid3_celll_f_0".equals(tag)) {
          return new TrendColumns8BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_rapid3_celll_f is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRENDRAPID3CELLLH: {
        if ("layout/item_trend_rapid3_celll_h_0".equals(tag)) {
          return new TrendColumns15BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_rapid3_celll_h is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRENDROW10: {
        if ("layout/item_trend_row10_0".equals(tag)) {
          return new TrendColumns10BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row10 is invalid. Received: " + tag);
      }
      // Each plain row layout and its _counter variant, such as 544 and 545, map to different
      // binding classes. Swapping the ids or tags would bind a view to the wrong class.
      case  LAYOUT_ITEMTRENDROW10COUNTER: {
        if ("layout/item_trend_row10_counter_0".equals(tag)) {
          return new TrendColumns10BBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row10_counter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRENDROW11: {
        if ("layout/item_trend_row11_0".equals(tag)) {
          return new TrendColumn11ViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row11 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRENDROW11COUNTER: {
        if ("layout/item_trend_row11_counter_0".equals(tag)) {
          return new TrendColumn11Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row11_counter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRENDROW12: {
        if ("layout/item_trend_row12_0".equals(tag)) {
          return new TrendColumn12Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row12 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRENDROW12COUNTER: {
        if ("layout/item_trend_row12_counter_0".equals(tag)) {
          return new TrendColumn12AltBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row12_counter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRENDROW13: {
        if ("layout/item_trend_row13_0".equals(tag)) {
          return new TrendColumn13Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row13 is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 501..550, since every case inside that range either
    // returns a binding or throws.
    return null;
  }

}
