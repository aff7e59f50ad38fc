package com.briderix.pie;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.briderix.pie.binding.CheckBoxGuideBinding;
import com.briderix.pie.binding.BetSummaryBinding;
import com.briderix.pie.binding.LogoWebBinding;
import com.briderix.pie.binding.ShareEarnBinding;
import com.briderix.pie.binding.ZodiacNumberBinding;
import com.briderix.pie.binding.TimerNumberBinding;
import com.briderix.pie.binding.RecyclerBinding;
import com.briderix.pie.binding.RecyclerListBinding;
import com.briderix.pie.binding.PayCheckBinding;
import com.briderix.pie.binding.PayCheckSimpleBinding;
import com.briderix.pie.binding.PaymentQrBinding;
import com.briderix.pie.binding.RefreshHeaderBinding;
import com.briderix.pie.binding.CheckGroupBinding;
import com.briderix.pie.binding.ProfitDetailBinding;
import com.briderix.pie.binding.DateHeaderBinding;
import com.briderix.pie.binding.CheckItemBinding4;
import com.briderix.pie.binding.AccountSummaryBinding;
import com.briderix.pie.binding.GuidedCheckBoxItemBinding;
import com.briderix.pie.binding.FrameTextItemBinding;
import com.briderix.pie.binding.StepTwoProgressBinding;
import com.briderix.pie.binding.StepThreeProgressBinding;
import com.briderix.pie.binding.RadioTabItemBinding;
import com.briderix.pie.binding.TitleToolbarBinding;
import com.briderix.pie.binding.ItemBetSummaryBinding;
import com.briderix.pie.binding.NoDataRecyclerBinding;
import com.briderix.pie.binding.RecyclerFrameBinding;
import com.briderix.pie.binding.SearchBinding;
import com.briderix.pie.binding.GameBinding;
import com.briderix.pie.binding.DeleteNumberBinding;
import com.briderix.pie.binding.HtmlWebBinding;
import com.briderix.pie.binding.ExpandDetailBinding;
import com.briderix.pie.binding.BetRecordBinding2;
import com.briderix.pie.binding.CopyResendBinding;
import com.briderix.pie.binding.OtpVerifyBinding;
import com.briderix.pie.binding.DialogBinding;
import com.briderix.pie.binding.PhotoPreviewBinding;
import com.briderix.pie.binding.WebViewBinding;
import com.briderix.pie.binding.ThirdPayItemBinding;
import com.briderix.pie.binding.ErcItemBinding;
import com.briderix.pie.binding.ZtItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PieDataBinderMapper extends androidx.databinding.DataBinderMapper {

  /**
   * Maps a layout resource id to the localized id used by the dispatch switches below; sized for
   * the 640 layouts this mapper covers.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(640);

    /**
     * The name-to-id map sits in a nested holder class so it is created only on the first
     * getLayoutId call, not when this mapper is loaded.
     */
    private static class LayoutKeyHolder {
        static final HashMap<String, Integer> idsByName = new HashMap<>(640);
    }


    /**
     * Builds the binding for a localized layout id in the range 601 to 640 once its tag has been
     * read. Each case accepts exactly one tag string and otherwise throws, so a view inflated from
     * a different layout variant is rejected rather than bound with the wrong class. An id inside
     * this method's switch but outside 601 to 640 reaches the final null return.
     */
    private final ViewDataBinding createTaggedBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        switch(layoutId) {
                  case 601: {
                  // The tag must equal this exact string; a null tag would also fail here, but
                  // callers have already thrown on null before reaching this method.
                  if ("layout/layout_gamerecord_header_0".equals(tag)) {
                    return new CheckBoxGuideBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_gamerecord_header is invalid. Received: " + tag);
              }
                  case 602: {
                  if ("layout/layout_gamereport_summary_0".equals(tag)) {
                    return new BetSummaryBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_gamereport_summary is invalid. Received: " + tag);
              }
                  case 603: {
                  if ("layout/layout_im_friend_planer_0".equals(tag)) {
                    return new LogoWebBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_im_friend_planer is invalid. Received: " + tag);
              }
                  case 604: {
                  if ("layout/layout_im_share_earn_0".equals(tag)) {
                    return new ShareEarnBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_im_share_earn is invalid. Received: " + tag);
              }
                  case 605: {
                  if ("layout/layout_keno_b_issue_0".equals(tag)) {
                    return new ZodiacNumberBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_keno_b_issue is invalid. Received: " + tag);
              }
                  case 606: {
                  if ("layout/layout_keno_b_timer_0".equals(tag)) {
                    return new TimerNumberBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_keno_b_timer is invalid. Received: " + tag);
              }
                  case 607: {
                  if ("layout/layout_only_recycler_0".equals(tag)) {
                    return new RecyclerBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_only_recycler is invalid. Received: " + tag);
              }
                  case 608: {
                  if ("layout/layout_pop_account_change_0".equals(tag)) {
                    return new RecyclerListBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_pop_account_change is invalid. Received: " + tag);
              }
                  case 609: {
                  if ("layout/layout_pop_c2c_deposit_0".equals(tag)) {
                    return new PayCheckBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_pop_c2c_deposit is invalid. Received: " + tag);
              }
                  case 610: {
                  if ("layout/layout_pop_cash_card_0".equals(tag)) {
                    return new PayCheckSimpleBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_pop_cash_card is invalid. Received: " + tag);
              }
                  case 611: {
                  if ("layout/layout_qrcode_scan_0".equals(tag)) {
                    return new PaymentQrBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_qrcode_scan is invalid. Received: " + tag);
              }
                  case 612: {
                  if ("layout/layout_refresh_header_0".equals(tag)) {
                    return new RefreshHeaderBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_refresh_header is invalid. Received: " + tag);
              }
                  case 613: {
                  if ("layout/layout_report_account_table_header_0".equals(tag)) {
                    return new CheckGroupBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_report_account_table_header is invalid. Received: " + tag);
              }
                  case 614: {
                  if ("layout/layout_report_date_0".equals(tag)) {
                    return new ProfitDetailBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_report_date is invalid. Received: " + tag);
              }
                  case 615: {
                  if ("layout/layout_report_date_without_profit_0".equals(tag)) {
                    return new DateHeaderBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_report_date_without_profit is invalid. Received: " + tag);
              }
                  case 616: {
                  if ("layout/layout_report_giftrecord_header_0".equals(tag)) {
                    return new CheckItemBinding4(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_report_giftrecord_header is invalid. Received: " + tag);
              }
                  case 617: {
                  if ("layout/layout_report_summary_0".equals(tag)) {
                    return new AccountSummaryBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_report_summary is invalid. Received: " + tag);
              }
                  case 618: {
                  if ("layout/layout_report_table_header_0".equals(tag)) {
                    return new GuidedCheckBoxItemBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_report_table_header is invalid. Received: " + tag);
              }
                  case 619: {
                  if ("layout/layout_status_0".equals(tag)) {
                    return new FrameTextItemBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_status is invalid. Received: " + tag);
              }
                  case 620: {
                  if ("layout/layout_step2_table_header_0".equals(tag)) {
                    return new StepTwoProgressBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_step2_table_header is invalid. Received: " + tag);
              }
                  case 621: {
                  if ("layout/layout_step3_table_header_0".equals(tag)) {
                    return new StepThreeProgressBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_step3_table_header is invalid. Received: " + tag);
              }
                  case 622: {
                  if ("layout/layout_switch_radiu_toolbar_0".equals(tag)) {
                    return new RadioTabItemBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_switch_radiu_toolbar is invalid. Received: " + tag);
              }
                  case 623: {
                  if ("layout/layout_universal_toolbar_0".equals(tag)) {
                    return new TitleToolbarBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_universal_toolbar is invalid. Received: " + tag);
              }
                  case 624: {
                  if ("layout/layout_wash_summary_0".equals(tag)) {
                    return new ItemBetSummaryBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_wash_summary is invalid. Received: " + tag);
              }
                  case 625: {
                  if ("layout/list_section_0".equals(tag)) {
                    return new NoDataRecyclerBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for list_section is invalid. Received: " + tag);
              }
                  case 626: {
                  if ("layout/managemen_activity_0".equals(tag)) {
                    return new RecyclerFrameBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for managemen_activity is invalid. Received: " + tag);
              }
                  case 627: {
                  if ("layout/more_message_fragment_0".equals(tag)) {
                    return new SearchBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for more_message_fragment is invalid. Received: " + tag);
              }
                  case 628: {
                  if ("layout/new_notice_regist_0".equals(tag)) {
                    return new GameBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for new_notice_regist is invalid. Received: " + tag);
              }
                  case 629: {
                  if ("layout/no_order_dialog_0".equals(tag)) {
                    return new DeleteNumberBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for no_order_dialog is invalid. Received: " + tag);
              }
                  case 630: {
                  if ("layout/notice_details_0".equals(tag)) {
                    return new HtmlWebBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for notice_details is invalid. Received: " + tag);
              }
                  case 631: {
                  if ("layout/notice_regist_content_0".equals(tag)) {
                    return new ExpandDetailBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for notice_regist_content is invalid. Received: " + tag);
              }
                  case 632: {
                  if ("layout/pop_helper_0".equals(tag)) {
                    return new BetRecordBinding2(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for pop_helper is invalid. Received: " + tag);
              }
                  case 633: {
                  if ("layout/pop_im_action_0".equals(tag)) {
                    return new CopyResendBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for pop_im_action is invalid. Received: " + tag);
              }
                  case 634: {
                  if ("layout/pop_recharge_0".equals(tag)) {
                    return new OtpVerifyBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for pop_recharge is invalid. Received: " + tag);
              }
                  case 635: {
                  if ("layout/pop_tips_0".equals(tag)) {
                    return new DialogBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for pop_tips is invalid. Received: " + tag);
              }
                  case 636: {
                  if ("layout/range_click_image_dialog_0".equals(tag)) {
                    return new PhotoPreviewBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for range_click_image_dialog is invalid. Received: " + tag);
              }
                  case 637: {
                  if ("layout/super_new_web_0".equals(tag)) {
                    return new WebViewBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for super_new_web is invalid. Received: " + tag);
              }
                  case 638: {
                  if ("layout/third_pay_select_item_0".equals(tag)) {
                    return new ThirdPayItemBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for third_pay_select_item is invalid. Received: " + tag);
              }
                  case 639: {
                  if ("layout/usdt_line_item_0".equals(tag)) {
                    return new ErcItemBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for usdt_line_item is invalid. Received: " + tag);
              }
                  case 640: {
                  if ("layout/usdt_wallet_list_item_0".equals(tag)) {
                    return new ZtItemBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for usdt_wallet_list_item is invalid. Received: " + tag);
              }
        }
        // Reached only for an id that no case matches; the caller passes this null back unchanged.
        return null;
    }

    /**
     * Returns null when the layout id is unknown or out of range, and throws when the id is known
     * but the view has no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key it does not hold, so a layout that is unknown to
        // this module comes back as 0 and is treated the same as no match.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only ids greater than zero are dispatched; anything else falls through to the null
        // return, which lets a caller try another mapper.
        if(localizedLayoutId > 0) {
            // The tag is read from the view before dispatch because each helper checks it against
            // the layout's expected tag string; a view without a tag cannot be matched at all.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are handled by helpers in blocks of 50 ids each.
            switch((localizedLayoutId - 1) / 50) {
                case 0:
                    return createBinding1To50(bindingComponent, view, localizedLayoutId, tag);
                case 1:
                    return createBinding51To100(bindingComponent, view, localizedLayoutId, tag);
                case 2:
                    return createBinding101To150(bindingComponent, view, localizedLayoutId, tag);
                case 3:
                    return createBinding151To200(bindingComponent, view, localizedLayoutId, tag);
                case 4:
                    return createBinding201To250(bindingComponent, view, localizedLayoutId, tag);
                case 5:
                    return createBinding251To300(bindingComponent, view, localizedLayoutId, tag);
                case 6:
                    return createBinding301To350(bindingComponent, view, localizedLayoutId, tag);
                case 7:
                    return createBinding351To400(bindingComponent, view, localizedLayoutId, tag);
                case 8:
                    return createBinding401To450(bindingComponent, view, localizedLayoutId, tag);
                case 9:
                    return createBinding451To500(bindingComponent, view, localizedLayoutId, tag);
                case 10:
                    return createBinding501To550(bindingComponent, view, localizedLayoutId, tag);
                case 11:
                    return createBinding551To600(bindingComponent, view, localizedLayoutId, tag);
                case 12:
                    return createTaggedBinding(bindingComponent, view, localizedLayoutId, tag);
                default:
                    break;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array has no first view to take a tag from, so it returns null before
        // any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked, and it must be present whenever the layout id
            // is known to this module.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // After the tag check, this overload returns null in every case, so no binding is built
        // here for multiple root views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag is mapped to 0 rather than passed to the map lookup, keeping the "not found"
        // result uniform.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutKeyHolder.idsByName.get(tag);
        // Unboxing is guarded by the null check, so a tag missing from the map yields 0 instead of
        // a NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        // The dependency mappers are built anew on every call; the list holds exactly three
        // entries, matching the initial capacity.
        ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.drake.brv.DataBinderMapperImpl());
        result.add(new com.briderix.arch.ArchDataBinderMapper());
        return result;
    }
}
