package com.briderix.pie;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.briderix.pie.binding.HorizontalGuideBinding;
import com.briderix.pie.binding.ArrowActionBinding;
import com.briderix.pie.binding.TabDotBinding;
import com.briderix.pie.binding.WinLevelBinding;
import com.briderix.pie.binding.ZgTextBinding;
import com.briderix.pie.binding.LotteryDrawBinding;
import com.briderix.pie.binding.LotteryHistoryBinding;
import com.briderix.pie.binding.LotteryBetBinding;
import com.briderix.pie.binding.LotteryDigitBinding;
import com.briderix.pie.binding.LotteryIssueBinding;
import com.briderix.pie.binding.SingleTextBinding3;
import com.briderix.pie.binding.LotteryTitleBinding;
import com.briderix.pie.binding.ItemHeaderBinding;
import com.briderix.pie.binding.UserItemBinding;
import com.briderix.pie.binding.PaymentVariableBindingImpl;
import com.briderix.pie.binding.ItemCardBindingImpl;
import com.briderix.pie.binding.SvgaNumbersBindingImpl;
import com.briderix.pie.binding.SvgaNumberGroupBindingImpl;
import com.briderix.pie.binding.AnimNumbersBindingImpl;
import com.briderix.pie.binding.OpenNumberBindingImpl;
import com.briderix.pie.binding.RankItemBindingImpl;
import com.briderix.pie.binding.SvgaNumbersBinding2;
import com.briderix.pie.binding.IssueNumberBinding;
import com.briderix.pie.binding.PredictResultBinding;
import com.briderix.pie.binding.PredictNumBinding;
import com.briderix.pie.binding.PopAccountItemBinding2;
import com.briderix.pie.binding.NameLayoutBinding;
import com.briderix.pie.binding.ButtonLayoutBinding;
import com.briderix.pie.binding.DescItemBinding;
import com.briderix.pie.binding.RecyclerItemBinding;
import com.briderix.pie.binding.BetWinItemBinding;
import com.briderix.pie.binding.StatusCardBinding;
import com.briderix.pie.binding.KpiRowBinding;
import com.briderix.pie.binding.HistoryBetItemBinding;
import com.briderix.pie.binding.AnimNumberGridBinding;
import com.briderix.pie.binding.IssueNumbersBinding;
import com.briderix.pie.binding.HotMissBetItemBinding;
import com.briderix.pie.binding.NumberGridItemBinding;
import com.briderix.pie.binding.ThreeNumberItemBinding;
import com.briderix.pie.binding.BetSummaryItemBinding;
import com.briderix.pie.binding.DrawResultBinding;
import com.briderix.pie.binding.LinearRootBinding;
import com.briderix.pie.binding.ChooseOptionsBinding;
import com.briderix.pie.binding.RecyclerOnlyBinding;
import com.briderix.pie.binding.TitleRecyclerImplBinding;
import com.briderix.pie.binding.DividerTitleImplBinding;
import com.briderix.pie.binding.RadioItemImplBinding;
import com.briderix.pie.binding.CheckItemImplBinding;
import com.briderix.pie.binding.NameTimeItemImplBinding;
import com.briderix.pie.databinding.ItemReportAccountChangeBinding;

/**
 * Maps layout ids 451 to 500 onto binding classes. Each id accepts exactly one tag string and one
 * binding type, so a layout id, its expected tag and the class built for it must be changed
 * together. A mismatch only shows up at runtime, as the exception thrown for that case.
 */
public class PieDataBinderMapper extends androidx.databinding.DataBinderMapper {
  // Creates the binding for layout ids 451 to 500 after checking the root view's tag.
  private final ViewDataBinding getBindingForLayout(androidx.databinding.DataBindingComponent component, View view, int layoutResId, Object tag) {
    // The switch is keyed only on the numeric layout id. The tag check inside each case is a
    // second, independent guard: an id that matches but carries an unexpected tag is rejected
    // rather than bound with the wrong class.
    switch(layoutResId) {
          case  451:
                    // The expected tag has the form "layout/" + layout name + "_0". The "_0"
                    // suffix is part of the string compared, so a root tagged with any other
                    // suffix fails this check. The constant is the receiver of equals, so a null
                    // tag compares false and falls through to the throw instead of raising a
                    // NullPointerException.
                    if ("layout/item_lobby_game_0".equals(tag)) {
                      // The binding is constructed directly from the component and the view that
                      // were passed in, with no lookup or caching here. Every successful call
                      // returns a new instance.
                      return new HorizontalGuideBinding(component, view);
                    }
                    // Reaching this line means the id matched but the tag did not. The message
                    // names the layout and echoes the received tag, which may print as "null". The
                    // exception is thrown, not returned, so callers never see null for an id in
                    // this range.
                    throw new IllegalArgumentException("The tag for " + "item_lobby_game" + " is invalid. Received: " + tag);

          case  452:
                    if ("layout/item_lobby_group_0".equals(tag)) {
                      return new ArrowActionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_lobby_group" + " is invalid. Received: " + tag);

          case  453:
                    if ("layout/item_lobby_tab_0".equals(tag)) {
                      return new TabDotBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_lobby_tab" + " is invalid. Received: " + tag);

          case  454:
                    if ("layout/item_lottery_details_0".equals(tag)) {
                      return new WinLevelBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_lottery_details" + " is invalid. Received: " + tag);

          case  455:
                    if ("layout/item_main_tab_0".equals(tag)) {
                      return new ZgTextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_main_tab" + " is invalid. Received: " + tag);

          case  456:
                    if ("layout/item_mark_lottery_0".equals(tag)) {
                      return new LotteryDrawBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_mark_lottery" + " is invalid. Received: " + tag);

          case  457:
                    if ("layout/item_mark_number_color_0".equals(tag)) {
                      return new LotteryHistoryBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_mark_number_color" + " is invalid. Received: " + tag);

          case  458:
                    if ("layout/item_mark_number_digit_0".equals(tag)) {
                      return new LotteryBetBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_mark_number_digit" + " is invalid. Received: " + tag);

          case  459:
                    if ("layout/item_mark_number_end_0".equals(tag)) {
                      return new LotteryDigitBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_mark_number_end" + " is invalid. Received: " + tag);

          case  460:
                    if ("layout/item_mark_result_0".equals(tag)) {
                      return new LotteryIssueBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_mark_result" + " is invalid. Received: " + tag);

          case  461:
                    if ("layout/item_mark_result_footer_0".equals(tag)) {
                      return new SingleTextBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_mark_result_footer" + " is invalid. Received: " + tag);

          case  462:
                    if ("layout/item_mark_result_unknown_0".equals(tag)) {
                      return new LotteryTitleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_mark_result_unknown" + " is invalid. Received: " + tag);

          case  463:
                    if ("layout/item_mine_action_0".equals(tag)) {
                      return new ItemHeaderBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_mine_action" + " is invalid. Received: " + tag);

          case  464:
                    if ("layout/item_my_team_0".equals(tag)) {
                      return new UserItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_my_team" + " is invalid. Received: " + tag);

          // From this case on, several constructed classes end in "Impl", while the earlier cases
          // use the plain names. The mapping takes whatever class is named here, so renaming a
          // binding means updating the matching case.
          case  465:
                    if ("layout/item_no_order_change_0".equals(tag)) {
                      return new PaymentVariableBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_no_order_change" + " is invalid. Received: " + tag);

          case  466:
                    if ("layout/item_notice_0".equals(tag)) {
                      return new ItemCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_notice" + " is invalid. Received: " + tag);

          case  467:
                    if ("layout/item_open_lottery_3d_0".equals(tag)) {
                      return new SvgaNumbersBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_open_lottery_3d" + " is invalid. Received: " + tag);

          case  468:
                    if ("layout/item_open_lottery_fast3_0".equals(tag)) {
                      return new SvgaNumberGroupBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_open_lottery_fast3" + " is invalid. Received: " + tag);

          case  469:
                    if ("layout/item_open_lottery_happy8_0".equals(tag)) {
                      return new AnimNumbersBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_open_lottery_happy8" + " is invalid. Received: " + tag);

          case  470:
                    if ("layout/item_open_number_0".equals(tag)) {
                      return new OpenNumberBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_open_number" + " is invalid. Received: " + tag);

          // The class built for a case need not resemble the layout name. Here
          // item_pending_order_detail maps to RankItemBindingImpl. Go by this table, not by name
          // similarity, when tracing which binding serves a layout.
          case  471:
                    if ("layout/item_pending_order_detail_0".equals(tag)) {
                      return new RankItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_pending_order_detail" + " is invalid. Received: " + tag);

          case  472:
                    if ("layout/item_pk28_lottery_0".equals(tag)) {
                      return new SvgaNumbersBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_pk28_lottery" + " is invalid. Received: " + tag);

          case  473:
                    if ("layout/item_pk28_result_0".equals(tag)) {
                      return new IssueNumberBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_pk28_result" + " is invalid. Received: " + tag);

          case  474:
                    if ("layout/item_plan_detail_0".equals(tag)) {
                      return new PredictResultBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_plan_detail" + " is invalid. Received: " + tag);

          case  475:
                    if ("layout/item_plan_history_5_0".equals(tag)) {
                      return new PredictNumBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_plan_history_5" + " is invalid. Received: " + tag);

          case  476:
                    if ("layout/item_pop_account_0".equals(tag)) {
                      return new PopAccountItemBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_pop_account" + " is invalid. Received: " + tag);

          case  477:
                    if ("layout/item_pop_account_layout_0".equals(tag)) {
                      return new NameLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_pop_account_layout" + " is invalid. Received: " + tag);

          case  478:
                    if ("layout/item_pop_account_line_0".equals(tag)) {
                      return new ButtonLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_pop_account_line" + " is invalid. Received: " + tag);

          case  479:
                    if ("layout/item_profit_loss_0".equals(tag)) {
                      return new DescItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_profit_loss" + " is invalid. Received: " + tag);

          case  480:
                    if ("layout/item_profit_loss_hb_0".equals(tag)) {
                      return new RecyclerItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_profit_loss_hb" + " is invalid. Received: " + tag);

          case  481:
                    if ("layout/item_profit_loss_team_0".equals(tag)) {
                      return new BetWinItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_profit_loss_team" + " is invalid. Received: " + tag);

          case  482:
                    if ("layout/item_promote_item_0".equals(tag)) {
                      return new StatusCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_promote_item" + " is invalid. Received: " + tag);

          case  483:
                    if ("layout/item_proxy_kpi_0".equals(tag)) {
                      return new KpiRowBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_proxy_kpi" + " is invalid. Received: " + tag);

          case  484:
                    if ("layout/item_race_b_number_digit_0".equals(tag)) {
                      return new HistoryBetItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_race_b_number_digit" + " is invalid. Received: " + tag);

          case  485:
                    if ("layout/item_race_lottery_0".equals(tag)) {
                      return new AnimNumberGridBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_race_lottery" + " is invalid. Received: " + tag);

          case  486:
                    if ("layout/item_race_result_0".equals(tag)) {
                      return new IssueNumbersBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_race_result" + " is invalid. Received: " + tag);

          case  487:
                    if ("layout/item_rapid3_b_number_digit1_0".equals(tag)) {
                      return new HotMissBetItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_rapid3_b_number_digit1" + " is invalid. Received: " + tag);

          case  488:
                    if ("layout/item_rapid3_b_number_digit2_0".equals(tag)) {
                      return new NumberGridItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_rapid3_b_number_digit2" + " is invalid. Received: " + tag);

          case  489:
                    if ("layout/item_rapid3_b_number_digit3_0".equals(tag)) {
                      return new ThreeNumberItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_rapid3_b_number_digit3" + " is invalid. Received: " + tag);

          case  490:
                    if ("layout/item_rapid3_b_number_text_0".equals(tag)) {
                      return new BetSummaryItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_rapid3_b_number_text" + " is invalid. Received: " + tag);

          case  491:
                    if ("layout/item_rapid3_result_0".equals(tag)) {
                      return new DrawResultBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_rapid3_result" + " is invalid. Received: " + tag);

          case  492:
                    if ("layout/item_rapid3_result_title_0".equals(tag)) {
                      return new LinearRootBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_rapid3_result_title" + " is invalid. Received: " + tag);

          case  493:
                    if ("layout/item_rapid3_unit_0".equals(tag)) {
                      return new ChooseOptionsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_rapid3_unit" + " is invalid. Received: " + tag);

          case  494:
                    if ("layout/item_rapid3_unit_only_recycler_0".equals(tag)) {
                      return new RecyclerOnlyBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_rapid3_unit_only_recycler" + " is invalid. Received: " + tag);

          case  495:
                    if ("layout/item_rapid3_unit_simple_0".equals(tag)) {
                      return new TitleRecyclerImplBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_rapid3_unit_simple" + " is invalid. Received: " + tag);

          case  496:
                    if ("layout/item_rapid3_units_with_header_0".equals(tag)) {
                      return new DividerTitleImplBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_rapid3_units_with_header" + " is invalid. Received: " + tag);

          case  497:
                    if ("layout/item_recharg_money_0".equals(tag)) {
                      return new RadioItemImplBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_recharg_money" + " is invalid. Received: " + tag);

          case  498:
                    if ("layout/item_recharge_0".equals(tag)) {
                      return new CheckItemImplBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_recharge" + " is invalid. Received: " + tag);

          case  499:
                    if ("layout/item_recharge_record_0".equals(tag)) {
                      return new NameTimeItemImplBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_recharge_record" + " is invalid. Received: " + tag);

          // This is the only case whose binding comes from the databinding package rather than the
          // binding package. Moving that class requires changing its import at the top of the
          // file.
          case  500:
                    if ("layout/item_report_account_change_0".equals(tag)) {
                      return new ItemReportAccountChangeBinding(component, view);
                    }
                    // This is the last case in the range. An id above 500 matches no case.
                    throw new IllegalArgumentException("The tag for " + "item_report_account_change" + " is invalid. Received: " + tag);

    }
    // Null is returned only when the id is outside 451 to 500, because every case in range either
    // returns a binding or throws. Callers must treat null as "not handled by this mapper", which
    // is distinct from the invalid-tag exception.
    return null;
  }
}
