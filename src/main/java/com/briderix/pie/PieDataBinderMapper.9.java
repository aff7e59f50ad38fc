package com.briderix.pie;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.briderix.pie.binding.ItemFriendBinding;
import com.briderix.pie.binding.ItemFriendListBinding;
import com.briderix.pie.binding.ItemFriendPictureBinding;
import com.briderix.pie.binding.ItemFriendPlanerBinding;
import com.briderix.pie.binding.ItemFriendMsgBinding;
import com.briderix.pie.binding.FriendPictureChatBinding;
import com.briderix.pie.binding.FriendTextChatBinding;
import com.briderix.pie.binding.MinePictureLoadingChatBinding;
import com.briderix.pie.binding.MineTextChatBinding;
import com.briderix.pie.binding.GroupMessageBinding;
import com.briderix.pie.binding.MineShareEarnBinding;
import com.briderix.pie.binding.MineEnvelopeBinding;
import com.briderix.pie.binding.SingleTextBinding2;
import com.briderix.pie.binding.MineOrderBinding;
import com.briderix.pie.binding.MineOrderSecondBinding;
import com.briderix.pie.binding.MineItemBinding;
import com.briderix.pie.binding.MsgItemBinding;
import com.briderix.pie.binding.MineMessageItemBinding;
import com.briderix.pie.binding.TextOnlyItemBinding;
import com.briderix.pie.binding.TextOnlyAltItemBinding;
import com.briderix.pie.binding.FourTextItemBinding;
import com.briderix.pie.binding.CheckItemBinding;
import com.briderix.pie.binding.EditNoteBinding;
import com.briderix.pie.binding.CheckTextItemBinding;
import com.briderix.pie.binding.BoxNumberBinding2;
import com.briderix.pie.binding.BoxLayoutBinding;
import com.briderix.pie.binding.RadioPanelBinding;
import com.briderix.pie.binding.BetNumberBinding;
import com.briderix.pie.binding.OverlayBinding;
import com.briderix.pie.binding.FrameOverlayBinding;
import com.briderix.pie.binding.BetAmountBinding;
import com.briderix.pie.binding.RootLayoutBinding;
import com.briderix.pie.binding.IconRowBinding;
import com.briderix.pie.binding.TextBinding;
import com.briderix.pie.binding.IssueBinding;
import com.briderix.pie.binding.LotteryNumbersBinding;
import com.briderix.pie.binding.ApplyRecordBinding;
import com.briderix.pie.binding.SalaryRecordBinding;
import com.briderix.pie.binding.GameRebateBinding;
import com.briderix.pie.binding.LevelRebateBinding;
import com.briderix.pie.binding.JackpotStatusBinding;
import com.briderix.pie.binding.JackpotTimeBinding;
import com.briderix.pie.binding.LotteryLayoutBinding;
import com.briderix.pie.binding.HotMissBinding;
import com.briderix.pie.binding.FigureChartBinding;
import com.briderix.pie.binding.GuidelineStatsBinding;
import com.briderix.pie.binding.ResultItemBinding;
import com.briderix.pie.binding.SvgaNumbersBinding;
import com.briderix.pie.binding.WaitStatusBinding;
import com.briderix.pie.binding.NumberRowBinding;

/**
 * Maps generated data binding layout ids to their binding classes. Each case accepts exactly one
 * tag string and builds exactly one binding class, so adding or renaming a layout means changing
 * the id, the tag literal and the class together.
 */
public class PieDataBinderMapper extends androidx.databinding.DataBinderMapper {

  // Creates the binding for layout ids 401..450 after checking the root view's tag.
  private final ViewDataBinding bindLayoutByTag(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
    // The tag is compared with equals on the literal, so a null tag fails every case and ends in
    // the IllegalArgumentException for that id rather than a NullPointerException. The literal is
    // the receiver, which is why a null tag is harmless here.
    switch (layoutId) {
      case 401: {
        // The expected tag is "layout/" plus the layout name plus "_0". Item_im_friend_order
        // therefore must carry the tag "layout/item_im_friend_order_0". A root view tagged for a
        // different layout, or for another variant of this one, is rejected.
        if ("layout/item_im_friend_order_0".equals(tag)) {
          return new ItemFriendBinding(bindingComponent, view);
        }
        // A tag mismatch for a known id is a hard failure. Nothing falls through to a later case
        // or to the null return, so a view inflated from a stale or wrong layout stops here with
        // the received tag in the message.
        throw new IllegalArgumentException("The tag for item_im_friend_order is invalid. Received: " + tag);
      }
      case 402: {
        if ("layout/item_im_friend_order_result_0".equals(tag)) {
          return new ItemFriendListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_im_friend_order_result is invalid. Received: " + tag);
      }
      case 403: {
        if ("layout/item_im_friend_picture_0".equals(tag)) {
          return new ItemFriendPictureBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_im_friend_picture is invalid. Received: " + tag);
      }
      case 404: {
        if ("layout/item_im_friend_planer_0".equals(tag)) {
          return new ItemFriendPlanerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_im_friend_planer is invalid. Received: " + tag);
      }
      case 405: {
        if ("layout/item_im_friend_text_0".equals(tag)) {
          return new ItemFriendMsgBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_im_friend_text is invalid. Received: " + tag);
      }
      case 406: {
        if ("layout/item_im_group_friend_picture_0".equals(tag)) {
          return new FriendPictureChatBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_im_group_friend_picture is invalid. Received: " + tag);
      }
      case 407: {
        if ("layout/item_im_group_friend_text_0".equals(tag)) {
          return new FriendTextChatBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_im_group_friend_text is invalid. Received: " + tag);
      }
      case 408: {
        if ("layout/item_im_group_mine_picture_0".equals(tag)) {
          return new MinePictureLoadingChatBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_im_group_mine_picture is invalid. Received: " + tag);
      }
      case 409: {
        if ("layout/item_im_group_mine_text_0".equals(tag)) {
          return new MineTextChatBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_im_group_mine_text is invalid. Received: " + tag);
      }
      case 410: {
        if ("layout/item_im_group_system_0".equals(tag)) {
          return new GroupMessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_im_group_system is invalid. Received: " + tag);
      }
      case 411: {
        if ("layout/item_im_mine_earn_0".equals(tag)) {
          return new MineShareEarnBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_im_mine_earn is invalid. Received: " + tag);
      }
      case 412: {
        if ("layout/item_im_mine_envelope_0".equals(tag)) {
          return new MineEnvelopeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_im_mine_envelope is invalid. Received: " + tag);
      }
      case 413: {
        if ("layout/item_im_mine_envelope_tip_0".equals(tag)) {
          // The binding class name here does not follow the layout name: item_im_mine_envelope_tip
          // builds SingleTextBinding2. The same mismatch between class name and layout name
          // appears in most cases below, so match cases by the tag string, not by the class name.
          return new SingleTextBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_im_mine_envelope_tip is invalid. Received: " + tag);
      }
      case 414: {
        if ("layout/item_im_mine_order_0".equals(tag)) {
          return new MineOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_im_mine_order is invalid. Received: " + tag);
      }
      case 415: {
        if ("layout/item_im_mine_order_result_0".equals(tag)) {
          return new MineOrderSecondBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_im_mine_order_result is invalid. Received: " + tag);
      }
      case 416: {
        if ("layout/item_im_mine_picture_0".equals(tag)) {
          return new MineItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_im_mine_picture is invalid. Received: " + tag);
      }
      case 417: {
        if ("layout/item_im_mine_system_0".equals(tag)) {
          return new MsgItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_im_mine_system is invalid. Received: " + tag);
      }
      case 418: {
        if ("layout/item_im_mine_text_0".equals(tag)) {
          return new MineMessageItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_im_mine_text is invalid. Received: " + tag);
      }
      case 419: {
        if ("layout/item_im_mine_times_group_0".equals(tag)) {
          return new TextOnlyItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_im_mine_times_group is invalid. Received: " + tag);
      }
      case 420: {
        if ("layout/item_im_mine_timestamp_0".equals(tag)) {
          return new TextOnlyAltItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_im_mine_timestamp is invalid. Received: " + tag);
      }
      case 421: {
        if ("layout/item_income_record_0".equals(tag)) {
          return new FourTextItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_income_record is invalid. Received: " + tag);
      }
      case 422: {
        if ("layout/item_instant_a_digit_0".equals(tag)) {
          return new CheckItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_instant_a_digit is invalid. Received: " + tag);
      }
      case 423: {
        if ("layout/item_instant_a_single_0".equals(tag)) {
          return new EditNoteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_instant_a_single is invalid. Received: " + tag);
      }
      case 424: {
        if ("layout/item_instant_a_square_digit_0".equals(tag)) {
          // Cases 424 and 425 do not pair in the order of their layout names.
          // Item_instant_a_square_digit builds BoxLayoutBinding and item_instant_a_square_digit2
          // builds CheckTextItemBinding. Keep each tag paired with its own class when editing
          // nearby cases.
          return new BoxLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_instant_a_square_digit is invalid. Received: " + tag);
      }
      case 425: {
        if ("layout/item_instant_a_square_digit2_0".equals(tag)) {
          return new CheckTextItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_instant_a_square_digit2 is invalid. Received: " + tag);
      }
      case 426: {
        if ("layout/item_instant_a_square_digit3_0".equals(tag)) {
          // Item_instant_a_square_digit3 builds BoxNumberBinding2, not BoxLayoutBinding. Swapping
          // these would construct the wrong binding for the inflated view.
          return new BoxNumberBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_instant_a_square_digit3 is invalid. Received: " + tag);
      }
      case 427: {
        if ("layout/item_instant_a_units_0".equals(tag)) {
          return new RadioPanelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_instant_a_units is invalid. Received: " + tag);
      }
      case 428: {
        if ("layout/item_instant_b_number_digit_0".equals(tag)) {
          return new BetNumberBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_instant_b_number_digit is invalid. Received: " + tag);
      }
      case 429: {
        if ("layout/item_instant_b_number_info_0".equals(tag)) {
          return new OverlayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_instant_b_number_info is invalid. Received: " + tag);
      }
      case 430: {
        // Item_instant_b_number_info_rapid3 shares its prefix with item_instant_b_number_info in
        // case 429. Because equals compares the whole string, the two tags cannot match each
        // other's case.
        if ("layout/item_instant_b_number_info_rapid3_0".equals(tag)) {
          return new FrameOverlayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_instant_b_number_info_rapid3 is invalid. Received: " + tag);
      }
      case 431: {
        if ("layout/item_instant_b_number_text_0".equals(tag)) {
          return new BetAmountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_instant_b_number_text is invalid. Received: " + tag);
      }
      case 432: {
        // Item_instant_b_number_text_empty is a separate layout from item_instant_b_number_text in
        // case 431 and builds a different class, RootLayoutBinding. The full-string match keeps
        // the two apart.
        if ("layout/item_instant_b_number_text_empty_0".equals(tag)) {
          return new RootLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_instant_b_number_text_empty is invalid. Received: " + tag);
      }
      case 433: {
        if ("layout/item_instant_mark_info_0".equals(tag)) {
          return new IconRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_instant_mark_info is invalid. Received: " + tag);
      }
      case 434: {
        if ("layout/item_instant_mark_shortcut_0".equals(tag)) {
          return new TextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_instant_mark_shortcut is invalid. Received: " + tag);
      }
      case 435: {
        if ("layout/item_instantb_header_0".equals(tag)) {
          return new IssueBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_instantb_header is invalid. Received: " + tag);
      }
      case 436: {
        if ("layout/item_instantb_result_0".equals(tag)) {
          return new LotteryNumbersBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_instantb_result is invalid. Received: " + tag);
      }
      case 437: {
        if ("layout/item_jgj_apply_record_0".equals(tag)) {
          return new ApplyRecordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_jgj_apply_record is invalid. Received: " + tag);
      }
      case 438: {
        if ("layout/item_jgj_fengl_record_0".equals(tag)) {
          return new SalaryRecordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_jgj_fengl_record is invalid. Received: " + tag);
      }
      case 439: {
        if ("layout/item_jgj_home_salary_0".equals(tag)) {
          return new GameRebateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_jgj_home_salary is invalid. Received: " + tag);
      }
      case 440: {
        if ("layout/item_jgj_level_detail_0".equals(tag)) {
          return new LevelRebateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_jgj_level_detail is invalid. Received: " + tag);
      }
      case 441: {
        if ("layout/item_jiebei_loan_0".equals(tag)) {
          return new JackpotStatusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_jiebei_loan is invalid. Received: " + tag);
      }
      case 442: {
        if ("layout/item_jiebei_repayment_0".equals(tag)) {
          return new JackpotTimeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_jiebei_repayment is invalid. Received: " + tag);
      }
      case 443: {
        if ("layout/item_keno_a_result_0".equals(tag)) {
          return new LotteryLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_keno_a_result is invalid. Received: " + tag);
      }
      case 444: {
        if ("layout/item_keno_b_number_digit_0".equals(tag)) {
          return new HotMissBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_keno_b_number_digit is invalid. Received: " + tag);
      }
      case 445: {
        if ("layout/item_keno_b_number_figure_0".equals(tag)) {
          return new FigureChartBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_keno_b_number_figure is invalid. Received: " + tag);
      }
      case 446: {
        if ("layout/item_keno_b_result_0".equals(tag)) {
          return new GuidelineStatsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_keno_b_result is invalid. Received: " + tag);
      }
      case 447: {
        if ("layout/item_kpi_detail_0".equals(tag)) {
          return new ResultItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_kpi_detail is invalid. Received: " + tag);
      }
      case 448: {
        if ("layout/item_line35_lottery_0".equals(tag)) {
          return new SvgaNumbersBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_line35_lottery is invalid. Received: " + tag);
      }
      case 449: {
        if ("layout/item_line35_result_0".equals(tag)) {
          return new WaitStatusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_line35_result is invalid. Received: " + tag);
      }
      case 450: {
        // Item_line35_result_header and item_line35_result in case 449 differ only by the suffix.
        // Each has its own id and binding class, WaitStatusBinding for 449 and NumberRowBinding
        // for 450.
        if ("layout/item_line35_result_header_0".equals(tag)) {
          return new NumberRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_line35_result_header is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId is outside 401..450. A null result tells the caller this method
    // has no binding for the id. It does not mean the tag was wrong; a known id with a wrong tag
    // always throws instead.
    return null;
  }

}
