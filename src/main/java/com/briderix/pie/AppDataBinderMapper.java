package com.briderix.pie;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.briderix.pie.binding.TrendColumns14LegacyImpl;
import com.briderix.pie.binding.TrendColumns14Impl;
import com.briderix.pie.binding.TrendColumns15Impl;
import com.briderix.pie.binding.ItemTrendRow16Binding;
import com.briderix.pie.binding.TrendColumns16AltImpl;
import com.briderix.pie.binding.TrendColumns19Binding;
import com.briderix.pie.binding.TrendColumns19LayoutBinding;
import com.briderix.pie.binding.TrendColumns20Binding;
import com.briderix.pie.binding.TrendColumns20AltBinding;
import com.briderix.pie.binding.TrendColumns24Binding;
import com.briderix.pie.binding.TrendColumns24Binding2;
import com.briderix.pie.binding.TrendColumns28Binding;
import com.briderix.pie.binding.TrendColumns28AltBinding;
import com.briderix.pie.binding.TrendColumns33Binding;
import com.briderix.pie.binding.TrendColumnsBindingImpl;
import com.briderix.pie.binding.TrendRowBindingImpl;
import com.briderix.pie.binding.TrendTableBindingImpl;
import com.briderix.pie.binding.TrendChartBinding;
import com.briderix.pie.binding.TrendColumns4Binding;
import com.briderix.pie.binding.TrendColumns4AltBinding;
import com.briderix.pie.binding.TrendColumns5Binding;
import com.briderix.pie.binding.TrendColumns5AltBinding;
import com.briderix.pie.binding.TrendTable6Impl;
import com.briderix.pie.binding.TrendTable7Impl;
import com.briderix.pie.binding.TrendTable7OtherImpl;
import com.briderix.pie.binding.TrendTable8Impl;
import com.briderix.pie.binding.TrendTable8OtherImpl;
import com.briderix.pie.binding.TrendTable9Impl;
import com.briderix.pie.binding.TrendTable1Impl;
import com.briderix.pie.binding.IssueEmptyBinding;
import com.briderix.pie.binding.ItemTrendRowHeader1Binding;
import com.briderix.pie.binding.IssueCopyBinding;
import com.briderix.pie.binding.IssueNumbersBinding3;
import com.briderix.pie.binding.TrendChartColumnBinding;
import com.briderix.pie.binding.ImageCardSimpleBinding;
import com.briderix.pie.binding.ButtonRelativeBinding;
import com.briderix.pie.binding.GuideTextSimpleBinding;
import com.briderix.pie.binding.SecondButtonRelativeBinding;
import com.briderix.pie.binding.GuideGridBinding;
import com.briderix.pie.binding.CircleAvatarBinding;
import com.briderix.pie.binding.FaqTitleBinding;
import com.briderix.pie.binding.DateNavBindingImpl;
import com.briderix.pie.binding.RecordBindingImpl;
import com.briderix.pie.binding.CheckBoxBindingImpl;
import com.briderix.pie.binding.SummaryBindingImpl;
import com.briderix.pie.binding.BetRecordBindingImpl;
import com.briderix.pie.binding.BetRecordListBindingImpl;
import com.briderix.pie.binding.LoginBindingImpl;
import com.briderix.pie.binding.MoneyInfoBinding;
import com.briderix.pie.binding.LotteryKindBinding;

public class AppDataBinderMapper extends DataBinderMapper {
  // Creates the binding for layout ids 551 to 600 after checking the root view's tag.
  private final ViewDataBinding createBinding5(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Each case pairs one fixed integer id with one expected tag string and one binding class. The
    // three have to be kept in step. Changing an id here without changing the id the caller passes
    // sends the view to a different case, where the tag check then fails.
    switch(layoutId) {
      // Cases 551 through 600 are contiguous and each returns or throws, so none falls through
      // into the next one. A new case added here must also end in a return or a throw.
      case 551: {
        // Calling equals on the literal, not on tag, means a null tag just fails the comparison
        // instead of throwing NullPointerException. The view still ends in the
        // IllegalArgumentException below, whose message then reads "Received: null".
        if ("layout/item_trend_row14_0".equals(tag)) {
          return new TrendColumns14LegacyImpl(component, view);
        }
        // A known id with the wrong tag is an error, not a null result. The view was inflated from
        // something other than the layout this id names, and binding it with this class would read
        // views that do not exist. The message repeats the tag so the mismatch can be traced.
        throw new IllegalArgumentException("The tag for item_trend_row14 is invalid. Received: " + tag);
      }
      case 552: {
        if ("layout/item_trend_row14_counter_0".equals(tag)) {
          return new TrendColumns14Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row14_counter is invalid. Received: " + tag);
      }
      case 553: {
        if ("layout/item_trend_row15_counter_0".equals(tag)) {
          return new TrendColumns15Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row15_counter is invalid. Received: " + tag);
      }
      case 554: {
        if ("layout/item_trend_row16_0".equals(tag)) {
          // The class built for each id does not always follow the naming of its neighbours. Here
          // row16 uses ItemTrendRow16Binding while row14 and row15 use *Impl classes. The tag
          // string decides which case applies, not the class name.
          return new ItemTrendRow16Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row16 is invalid. Received: " + tag);
      }
      case 555: {
        if ("layout/item_trend_row16_counter_0".equals(tag)) {
          return new TrendColumns16AltImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row16_counter is invalid. Received: " + tag);
      }
      case 556: {
        if ("layout/item_trend_row19_0".equals(tag)) {
          return new TrendColumns19Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row19 is invalid. Received: " + tag);
      }
      case 557: {
        if ("layout/item_trend_row19_counter_0".equals(tag)) {
          return new TrendColumns19LayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row19_counter is invalid. Received: " + tag);
      }
      case 558: {
        if ("layout/item_trend_row20_0".equals(tag)) {
          return new TrendColumns20Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row20 is invalid. Received: " + tag);
      }
      case 559: {
        if ("layout/item_trend_row20_counter_0".equals(tag)) {
          return new TrendColumns20AltBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row20_counter is invalid. Received: " + tag);
      }
      case 560: {
        if ("layout/item_trend_row24_0".equals(tag)) {
          return new TrendColumns24Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row24 is invalid. Received: " + tag);
      }
      case 561: {
        if ("layout/item_trend_row24_counter_0".equals(tag)) {
          return new TrendColumns24Binding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row24_counter is invalid. Received: " + tag);
      }
      case 562: {
        if ("layout/item_trend_row28_0".equals(tag)) {
          return new TrendColumns28Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row28 is invalid. Received: " + tag);
      }
      case 563: {
        if ("layout/item_trend_row28_counter_0".equals(tag)) {
          return new TrendColumns28AltBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row28_counter is invalid. Received: " + tag);
      }
      case 564: {
        // The tag checked here is "item_trend_row3", yet it sits between the row28 and row33 ids.
        // Ids follow the order of the layout names as strings, not as numbers, so row3 comes after
        // row28. Expect the same for row4, row49 and row5 below.
        if ("layout/item_trend_row3_0".equals(tag)) {
          return new TrendRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row3 is invalid. Received: " + tag);
      }
      case 565: {
        if ("layout/item_trend_row33_0".equals(tag)) {
          return new TrendColumns33Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row33 is invalid. Received: " + tag);
      }
      case 566: {
        if ("layout/item_trend_row33_counter_0".equals(tag)) {
          // The counter variant of row33 is built with TrendColumnsBindingImpl, not a Columns33
          // class. Swapping it for TrendColumns33Binding would bind the row33 layout's fields
          // against the counter layout's views.
          return new TrendColumnsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row33_counter is invalid. Received: " + tag);
      }
      case 567: {
        if ("layout/item_trend_row4_0".equals(tag)) {
          return new TrendColumns4Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row4 is invalid. Received: " + tag);
      }
      case 568: {
        // Id 568 is row49 and 570 is row4_counter, so row4 and its counter variant are not
        // adjacent. Look a layout up by its tag string rather than assuming its counter variant is
        // at id + 1.
        if ("layout/item_trend_row49_0".equals(tag)) {
          return new TrendTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row49 is invalid. Received: " + tag);
      }
      case 569: {
        if ("layout/item_trend_row49_counter_0".equals(tag)) {
          return new TrendChartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row49_counter is invalid. Received: " + tag);
      }
      case 570: {
        if ("layout/item_trend_row4_counter_0".equals(tag)) {
          return new TrendColumns4AltBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row4_counter is invalid. Received: " + tag);
      }
      case 571: {
        if ("layout/item_trend_row5_0".equals(tag)) {
          return new TrendColumns5Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row5 is invalid. Received: " + tag);
      }
      case 572: {
        if ("layout/item_trend_row5_counter_0".equals(tag)) {
          return new TrendColumns5AltBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row5_counter is invalid. Received: " + tag);
      }
      case 573: {
        if ("layout/item_trend_row6_0".equals(tag)) {
          return new TrendTable6Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row6 is invalid. Received: " + tag);
      }
      case 574: {
        if ("layout/item_trend_row7_0".equals(tag)) {
          return new TrendTable7Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row7 is invalid. Received: " + tag);
      }
      case 575: {
        if ("layout/item_trend_row7_counter_0".equals(tag)) {
          return new TrendTable7OtherImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row7_counter is invalid. Received: " + tag);
      }
      case 576: {
        if ("layout/item_trend_row8_0".equals(tag)) {
          return new TrendTable8Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row8 is invalid. Received: " + tag);
      }
      case 577: {
        if ("layout/item_trend_row8_counter_0".equals(tag)) {
          return new TrendTable8OtherImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row8_counter is invalid. Received: " + tag);
      }
      case 578: {
        if ("layout/item_trend_row9_0".equals(tag)) {
          return new TrendTable9Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row9 is invalid. Received: " + tag);
      }
      case 579: {
        // Both empty-row layouts, empty1 and empty2, have their own id and binding class. They are
        // not interchangeable, even though the layout names differ only by the digit.
        if ("layout/item_trend_row_empty1_0".equals(tag)) {
          return new TrendTable1Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row_empty1 is invalid. Received: " + tag);
      }
      case 580: {
        if ("layout/item_trend_row_empty2_0".equals(tag)) {
          return new IssueEmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row_empty2 is invalid. Received: " + tag);
      }
      case 581: {
        if ("layout/item_trend_row_header1_0".equals(tag)) {
          return new ItemTrendRowHeader1Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row_header1 is invalid. Received: " + tag);
      }
      case 582: {
        if ("layout/item_trend_row_header1_counter_0".equals(tag)) {
          return new IssueCopyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row_header1_counter is invalid. Received: " + tag);
      }
      case 583: {
        if ("layout/item_trend_row_header2_0".equals(tag)) {
          return new IssueNumbersBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row_header2 is invalid. Received: " + tag);
      }
      case 584: {
        if ("layout/item_trend_table_0".equals(tag)) {
          // The tag "item_trend_table" closes the item_trend_* block. From the next id on, the
          // layouts belong to other screens, but they are checked the same way.
          return new TrendChartColumnBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_table is invalid. Received: " + tag);
      }
      case 585: {
        if ("layout/item_wallet_action_0".equals(tag)) {
          return new ImageCardSimpleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wallet_action is invalid. Received: " + tag);
      }
      case 586: {
        if ("layout/item_wash_prop_0".equals(tag)) {
          return new ButtonRelativeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wash_prop is invalid. Received: " + tag);
      }
      case 587: {
        if ("layout/item_wash_prop_list_0".equals(tag)) {
          return new GuideTextSimpleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wash_prop_list is invalid. Received: " + tag);
      }
      case 588: {
        if ("layout/item_wash_props_0".equals(tag)) {
          return new SecondButtonRelativeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wash_props is invalid. Received: " + tag);
      }
      case 589: {
        if ("layout/item_wash_search_0".equals(tag)) {
          return new GuideGridBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wash_search is invalid. Received: " + tag);
      }
      case 590: {
        if ("layout/item_winning_ranking_0".equals(tag)) {
          return new CircleAvatarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_winning_ranking is invalid. Received: " + tag);
      }
      case 591: {
        if ("layout/item_yuebao_kefu_0".equals(tag)) {
          return new FaqTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_yuebao_kefu is invalid. Received: " + tag);
      }
      case 592: {
        // Ids 592 and up move to the layout_* names. Each still requires the exact
        // "layout/<name>_0" tag, so renaming a layout file also requires changing its literal
        // here.
        if ("layout/layout_access_date_0".equals(tag)) {
          return new DateNavBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_access_date is invalid. Received: " + tag);
      }
      case 593: {
        if ("layout/layout_access_record_summary_0".equals(tag)) {
          return new RecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_access_record_summary is invalid. Received: " + tag);
      }
      case 594: {
        if ("layout/layout_access_table_header_0".equals(tag)) {
          return new CheckBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_access_table_header is invalid. Received: " + tag);
      }
      case 595: {
        if ("layout/layout_buy_log_summary_0".equals(tag)) {
          return new SummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_buy_log_summary is invalid. Received: " + tag);
      }
      case 596: {
        if ("layout/layout_conversion_summary_0".equals(tag)) {
          return new BetRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_conversion_summary is invalid. Received: " + tag);
      }
      case 597: {
        if ("layout/layout_conversion_summary_ts_0".equals(tag)) {
          return new BetRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_conversion_summary_ts is invalid. Received: " + tag);
      }
      case 598: {
        if ("layout/layout_empty_view_0".equals(tag)) {
          // The tag literal, the layout name in the message and the constructed class must all be
          // edited together. If the literal changes but the message does not, mismatches will be
          // reported against the wrong layout name.
          return new LoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_view is invalid. Received: " + tag);
      }
      case 599: {
        if ("layout/layout_erweima_0".equals(tag)) {
          return new MoneyInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_erweima is invalid. Received: " + tag);
      }
      case 600: {
        // Case 600 is the upper end of this method's range. An id one past it is not handled here
        // and returns null from the fall-through below.
        if ("layout/layout_gamerecord_0".equals(tag)) {
          return new LotteryKindBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gamerecord is invalid. Received: " + tag);
      }
    }
    // Any layoutId outside 551 to 600 falls through the switch and gets null rather than an
    // exception, so the caller can tell "not handled by this range" apart from "handled, but the
    // view does not match".
    return null;
  }

}
