package com.briderix.pie;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.briderix.pie.binding.MarqueeBinding;
import com.briderix.pie.binding.AlipayAccountBinding;
import com.briderix.pie.binding.TextRowBinding2;
import com.briderix.pie.binding.SvgaNumbersBinding4;
import com.briderix.pie.binding.LotteryNumbersBinding2;
import com.briderix.pie.binding.KpiBinding;
import com.briderix.pie.binding.LevelKpiBinding;
import com.briderix.pie.binding.UserHeaderBinding;
import com.briderix.pie.binding.ItemRankBinding;
import com.briderix.pie.binding.ItemTeamMoneyBinding;
import com.briderix.pie.binding.PredictItemBinding;
import com.briderix.pie.binding.ItemFourTextBinding;
import com.briderix.pie.binding.ItemContentBinding;
import com.briderix.pie.binding.LotteryHistoryItemBinding;
import com.briderix.pie.binding.AbstractViewBinding;
import com.briderix.pie.binding.ItemTwoTextBinding;
import com.briderix.pie.binding.ItemCardBinding2;
import com.briderix.pie.binding.ItemBarBinding;
import com.briderix.pie.binding.BalanceSummaryBinding;
import com.briderix.pie.binding.SummaryKpiBinding;
import com.briderix.pie.binding.LabeledResultBinding;
import com.briderix.pie.binding.UserActionBinding;
import com.briderix.pie.binding.GuidelineCardBinding;
import com.briderix.pie.binding.AvatarCardBinding;
import com.briderix.pie.binding.NoneTypeBinding;
import com.briderix.pie.binding.ReceivedCountBinding;
import com.briderix.pie.binding.DividerIssueBinding;
import com.briderix.pie.binding.DividerStatesBinding;
import com.briderix.pie.binding.ActivityNumSimpleBinding;
import com.briderix.pie.binding.ActivityAnimalNumBinding;
import com.briderix.pie.binding.ActivityNumTenBinding;
import com.briderix.pie.binding.ActivityNumTenEvBinding;
import com.briderix.pie.binding.ActivityNumFiveBinding;
import com.briderix.pie.binding.ActivityNumDoubleBinding;
import com.briderix.pie.binding.ActivityNumSixBinding;
import com.briderix.pie.binding.ActivityNumSixAltBinding;
import com.briderix.pie.binding.ActivityNumTenSevBinding;
import com.briderix.pie.binding.IssueEmptyBinding2;
import com.briderix.pie.binding.IssueNumbersFourBinding;
import com.briderix.pie.binding.IssueNumbersSevenBinding;
import com.briderix.pie.binding.IssueNumbersEvBinding;
import com.briderix.pie.binding.IssueNumbersFiveBinding;
import com.briderix.pie.binding.IssueNumbersSixBinding;
import com.briderix.pie.binding.IssueNumbersSevEvBinding;
import com.briderix.pie.binding.StatesBinding;
import com.briderix.pie.binding.DividerBinding;
import com.briderix.pie.binding.FigureTrendChartBinding;
import com.briderix.pie.binding.ItemTextBinding;
import com.briderix.pie.binding.SingleTextBinding5;
import com.briderix.pie.binding.FigureTrendLayBinding;

/**
 * Maps layout ids in the range 301 to 350 to their binding classes. Each id is paired with exactly
 * one expected root tag and one binding type, so the constant, the case label and the tag string
 * must change together.
 */
public class PieDataBinderMapper extends androidx.databinding.DataBinderMapper {

  /**
   * The layout ids run consecutively from 301 to 350 with no gaps. A new id must not collide with
   * one already used here, or two layouts would select the same case.
   */
  private static final int LAYOUT_ITEMCASHPAYWAY = 301;

  private static final int LAYOUT_ITEMCASHWITHDRAWBANK = 302;

  private static final int LAYOUT_ITEMCHANGEDETAILCOMMISSION = 303;

  private static final int LAYOUT_ITEMCOLOR2LOTTERY = 304;

  private static final int LAYOUT_ITEMCOLOR2RESULT = 305;

  private static final int LAYOUT_ITEMCOMMISSIONDETAIL = 306;

  private static final int LAYOUT_ITEMCOMMISSIONRECORD = 307;

  private static final int LAYOUT_ITEMCONTRIBUTELOG = 308;

  private static final int LAYOUT_ITEMCONVERSION = 309;

  private static final int LAYOUT_ITEMCONVERSIONITEM = 310;

  private static final int LAYOUT_ITEMCOPYPLAN = 311;

  private static final int LAYOUT_ITEMCROWNDETAIL = 312;

  private static final int LAYOUT_ITEMCUSTOMER = 313;

  private static final int LAYOUT_ITEMD3RESULT = 314;

  private static final int LAYOUT_ITEMD3RESULTTITLE = 315;

  private static final int LAYOUT_ITEMDAILYENVELOPELOG = 316;

  private static final int LAYOUT_ITEMDIALOGPAYWAY = 317;

  private static final int LAYOUT_ITEMDIALOGPHOTOWAY = 318;

  private static final int LAYOUT_ITEMDIRECTCOMMISSIONDETAIL = 319;

  private static final int LAYOUT_ITEMDIRECTCOMMISSIONRECORD = 320;

  private static final int LAYOUT_ITEMDIRECTKPIDETAIL = 321;

  private static final int LAYOUT_ITEMDIRECTMYTEAM = 322;

  private static final int LAYOUT_ITEMENVELOPEINFO = 323;

  private static final int LAYOUT_ITEMENVELOPEINFOHEADER = 324;

  private static final int LAYOUT_ITEMENVELOPELOG = 325;

  private static final int LAYOUT_ITEMENVELOPELOGHEADER = 326;

  private static final int LAYOUT_ITEMFIGURERESULTINSTANT = 327;

  private static final int LAYOUT_ITEMFIGURERESULTKENO = 328;

  private static final int LAYOUT_ITEMFIGURERESULTMARK = 329;

  private static final int LAYOUT_ITEMFIGURERESULTMARK7 = 330;

  private static final int LAYOUT_ITEMFIGURERESULTMARKBJ = 331;

  private static final int LAYOUT_ITEMFIGURERESULTMARKBJ28 = 332;

  private static final int LAYOUT_ITEMFIGURERESULTMARKBJPL35 = 333;

  private static final int LAYOUT_ITEMFIGURERESULTMARKHAPPY = 334;

  private static final int LAYOUT_ITEMFIGURERESULTMARKHEAD7STAR = 335;

  private static final int LAYOUT_ITEMFIGURERESULTMARKHEADBJ = 336;

  private static final int LAYOUT_ITEMFIGURERESULTMARKHEADBJ28 = 337;

  private static final int LAYOUT_ITEMFIGURERESULTMARKHEADHAPPY = 338;

  private static final int LAYOUT_ITEMFIGURERESULTMARKHEADKENO = 339;

  private static final int LAYOUT_ITEMFIGURERESULTMARKHEADLH = 340;

  private static final int LAYOUT_ITEMFIGURERESULTMARKHEADLUCK = 341;

  private static final int LAYOUT_ITEMFIGURERESULTMARKHEADNOW = 342;

  private static final int LAYOUT_ITEMFIGURERESULTMARKHEADPCDD = 343;

  private static final int LAYOUT_ITEMFIGURERESULTMARKLUCK = 344;

  private static final int LAYOUT_ITEMFIGURERESULTRACE = 345;

  private static final int LAYOUT_ITEMFIGURERESULTSTAR = 346;

  private static final int LAYOUT_ITEMFIGUREROAD = 347;

  private static final int LAYOUT_ITEMFIGUREROADITEM = 348;

  private static final int LAYOUT_ITEMFIGUREROADITEMB = 349;

  private static final int LAYOUT_ITEMFIGUREROADITEMLEFT = 350;


  // Creates the binding for a layout id in this range after checking the root view's tag.
  private final ViewDataBinding createItemBinding(DataBindingComponent bindingComponent, View view, int viewType,
      Object tag) {
    // The view type picks the branch and the tag only confirms it. A tag that belongs to another
    // layout in this range still throws rather than falling through to the matching case.
    switch(viewType) {
      case  LAYOUT_ITEMCASHPAYWAY: {
        // The tag is compared by calling equals on the literal, so a null tag gives false instead
        // of a NullPointerException and ends in the exception below. The "_0" suffix is part of
        // the expected value, and a tag without it is rejected.
        if ("layout/item_cash_payway_0".equals(tag)) {
          return new MarqueeBinding(bindingComponent, view);
        }
        // Every case ends in a throw when the tag does not match, so no case can reach the null
        // return at the end. The message includes the received tag, which may be null or a tag
        // from a different layout.
        throw new IllegalArgumentException("The tag for item_cash_payway is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCASHWITHDRAWBANK: {
        if ("layout/item_cash_withdraw_bank_0".equals(tag)) {
          return new AlipayAccountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_cash_withdraw_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHANGEDETAILCOMMISSION: {
        if ("layout/item_change_detail_commission_0".equals(tag)) {
          return new TextRowBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_change_detail_commission is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLOR2LOTTERY: {
        if ("layout/item_color2_lottery_0".equals(tag)) {
          return new SvgaNumbersBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_color2_lottery is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLOR2RESULT: {
        if ("layout/item_color2_result_0".equals(tag)) {
          return new LotteryNumbersBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_color2_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMISSIONDETAIL: {
        if ("layout/item_commission_detail_0".equals(tag)) {
          return new KpiBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_commission_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMISSIONRECORD: {
        if ("layout/item_commission_record_0".equals(tag)) {
          return new LevelKpiBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_commission_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTRIBUTELOG: {
        if ("layout/item_contribute_log_0".equals(tag)) {
          return new UserHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_contribute_log is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONVERSION: {
        if ("layout/item_conversion_0".equals(tag)) {
          return new ItemRankBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_conversion is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONVERSIONITEM: {
        if ("layout/item_conversion_item_0".equals(tag)) {
          return new ItemTeamMoneyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_conversion_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOPYPLAN: {
        if ("layout/item_copy_plan_0".equals(tag)) {
          return new PredictItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_copy_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCROWNDETAIL: {
        if ("layout/item_crown_detail_0".equals(tag)) {
          return new ItemFourTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_crown_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMER: {
        if ("layout/item_customer_0".equals(tag)) {
          return new ItemContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_customer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMD3RESULT: {
        if ("layout/item_d3_result_0".equals(tag)) {
          return new LotteryHistoryItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_d3_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMD3RESULTTITLE: {
        if ("layout/item_d3_result_title_0".equals(tag)) {
          return new AbstractViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_d3_result_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAILYENVELOPELOG: {
        if ("layout/item_daily_envelope_log_0".equals(tag)) {
          return new ItemTwoTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_daily_envelope_log is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGPAYWAY: {
        if ("layout/item_dialog_payway_0".equals(tag)) {
          return new ItemCardBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_payway is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGPHOTOWAY: {
        if ("layout/item_dialog_photoway_0".equals(tag)) {
          return new ItemBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_photoway is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIRECTCOMMISSIONDETAIL: {
        if ("layout/item_direct_commission_detail_0".equals(tag)) {
          return new BalanceSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_direct_commission_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIRECTCOMMISSIONRECORD: {
        if ("layout/item_direct_commission_record_0".equals(tag)) {
          return new SummaryKpiBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_direct_commission_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIRECTKPIDETAIL: {
        if ("layout/item_direct_kpi_detail_0".equals(tag)) {
          return new LabeledResultBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_direct_kpi_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIRECTMYTEAM: {
        if ("layout/item_direct_my_team_0".equals(tag)) {
          return new UserActionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_direct_my_team is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMENVELOPEINFO: {
        if ("layout/item_envelope_info_0".equals(tag)) {
          return new GuidelineCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_envelope_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMENVELOPEINFOHEADER: {
        if ("layout/item_envelope_info_header_0".equals(tag)) {
          return new AvatarCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_envelope_info_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMENVELOPELOG: {
        if ("layout/item_envelope_log_0".equals(tag)) {
          return new NoneTypeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_envelope_log is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMENVELOPELOGHEADER: {
        if ("layout/item_envelope_log_header_0".equals(tag)) {
          return new ReceivedCountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_envelope_log_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGURERESULTINSTANT: {
        if ("layout/item_figure_result_instant_0".equals(tag)) {
          return new DividerIssueBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_result_instant is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGURERESULTKENO: {
        if ("layout/item_figure_result_keno_0".equals(tag)) {
          return new DividerStatesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_result_keno is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGURERESULTMARK: {
        if ("layout/item_figure_result_mark_0".equals(tag)) {
          // Here the pairing does not follow declaration order, because
          // LAYOUT_ITEMFIGURERESULTMARK creates ActivityAnimalNumBinding while the next id creates
          // ActivityNumSimpleBinding. Each case must be kept with its own tag and class rather
          // than being reordered by position.
          return new ActivityAnimalNumBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_result_mark is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGURERESULTMARK7: {
        if ("layout/item_figure_result_mark_7_0".equals(tag)) {
          return new ActivityNumSimpleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_result_mark_7 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGURERESULTMARKBJ: {
        if ("layout/item_figure_result_mark_bj_0".equals(tag)) {
          return new ActivityNumTenEvBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_result_mark_bj is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGURERESULTMARKBJ28: {
        if ("layout/item_figure_result_mark_bj_28_0".equals(tag)) {
          return new ActivityNumTenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_result_mark_bj_28 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGURERESULTMARKBJPL35: {
        if ("layout/item_figure_result_mark_bj_pl35_0".equals(tag)) {
          return new ActivityNumFiveBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_result_mark_bj_pl35 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGURERESULTMARKHAPPY: {
        if ("layout/item_figure_result_mark_happy_0".equals(tag)) {
          return new ActivityNumDoubleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_result_mark_happy is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGURERESULTMARKHEAD7STAR: {
        if ("layout/item_figure_result_mark_head_7star_0".equals(tag)) {
          return new ActivityNumSixBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_result_mark_head_7star is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGURERESULTMARKHEADBJ: {
        if ("layout/item_figure_result_mark_head_bj_0".equals(tag)) {
          // The head_bj layout builds ActivityNumTenSevBinding, and the bj layout above builds
          // ActivityNumTenEvBinding. The similar names belong to different layouts, so they must
          // not be swapped.
          return new ActivityNumTenSevBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_result_mark_head_bj is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGURERESULTMARKHEADBJ28: {
        // This tag has no underscore between "bj" and "28", unlike "mark_bj_28" above. The literal
        // has to match the root tag exactly, character for character.
        if ("layout/item_figure_result_mark_head_bj28_0".equals(tag)) {
          return new ActivityNumSixAltBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_result_mark_head_bj28 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGURERESULTMARKHEADHAPPY: {
        if ("layout/item_figure_result_mark_head_happy_0".equals(tag)) {
          return new IssueEmptyBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_result_mark_head_happy is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGURERESULTMARKHEADKENO: {
        if ("layout/item_figure_result_mark_head_keno_0".equals(tag)) {
          return new IssueNumbersFourBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_result_mark_head_keno is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGURERESULTMARKHEADLH: {
        if ("layout/item_figure_result_mark_head_lh_0".equals(tag)) {
          return new IssueNumbersSevenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_result_mark_head_lh is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGURERESULTMARKHEADLUCK: {
        if ("layout/item_figure_result_mark_head_luck_0".equals(tag)) {
          return new IssueNumbersEvBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_result_mark_head_luck is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGURERESULTMARKHEADNOW: {
        if ("layout/item_figure_result_mark_head_now_0".equals(tag)) {
          return new IssueNumbersFiveBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_result_mark_head_now is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGURERESULTMARKHEADPCDD: {
        if ("layout/item_figure_result_mark_head_pcdd_0".equals(tag)) {
          return new IssueNumbersSixBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_result_mark_head_pcdd is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGURERESULTMARKLUCK: {
        if ("layout/item_figure_result_mark_luck_0".equals(tag)) {
          return new IssueNumbersSevEvBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_result_mark_luck is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGURERESULTRACE: {
        if ("layout/item_figure_result_race_0".equals(tag)) {
          return new StatesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_result_race is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGURERESULTSTAR: {
        if ("layout/item_figure_result_star_0".equals(tag)) {
          return new DividerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_result_star is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGUREROAD: {
        if ("layout/item_figure_road_0".equals(tag)) {
          return new FigureTrendChartBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_road is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGUREROADITEM: {
        if ("layout/item_figure_road_item_0".equals(tag)) {
          return new SingleTextBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_road_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGUREROADITEMB: {
        if ("layout/item_figure_road_item_b_0".equals(tag)) {
          return new ItemTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_road_item_b is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGUREROADITEMLEFT: {
        if ("layout/item_figure_road_item_left_0".equals(tag)) {
          return new FigureTrendLayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_road_item_left is invalid. Received: " + tag);
      }
    }
    // This is reached only when the view type matches none of the ids from 301 to 350, and a known
    // id with a wrong tag throws instead. Callers must treat null as "not handled here" and not as
    // a failed inflation.
    return null;
  }

}
