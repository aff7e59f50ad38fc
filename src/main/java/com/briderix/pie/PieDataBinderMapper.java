package com.briderix.pie;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.briderix.pie.binding.AlineCodeBinding;
import com.briderix.pie.binding.ToolbarContainerBinding2;
import com.briderix.pie.binding.BetResultBinding;
import com.briderix.pie.binding.ToolbarContainerBindingImpl3;
import com.briderix.pie.binding.ToolbarContainerBinding3;
import com.briderix.pie.binding.StatisticsBinding2;
import com.briderix.pie.binding.PayWayBinding;
import com.briderix.pie.binding.HomeStatsBinding;
import com.briderix.pie.binding.WeeklySignBinding;
import com.briderix.pie.binding.MainTabBinding2;
import com.briderix.pie.binding.MainTabBinding3;
import com.briderix.pie.binding.ActivityPullListBinding;
import com.briderix.pie.binding.WebPageBinding;
import com.briderix.pie.binding.PullRecyclerFragmentBindingImpl;
import com.briderix.pie.binding.ActivityDirectKpiDetailBinding;
import com.briderix.pie.binding.RefreshPageBinding;
import com.briderix.pie.binding.RootImageBinding;
import com.briderix.pie.binding.ToolbarContainerBindingImpl;
import com.briderix.pie.binding.PullRefreshRadioBinding;
import com.briderix.pie.binding.PullRefreshSummaryBinding;
import com.briderix.pie.binding.CartFragmentBinding;
import com.briderix.pie.binding.GroupSettingsBinding;
import com.briderix.pie.binding.ToolbarContainerBindingImpl2;
import com.briderix.pie.binding.PullRefreshBinding;
import com.briderix.pie.binding.FilterListBinding;
import com.briderix.pie.binding.MainTabBinding;
import com.briderix.pie.binding.WebViewBinding2;
import com.briderix.pie.binding.IosDialogBinding;
import com.briderix.pie.binding.SwitchRadiusPagerBinding;
import com.briderix.pie.binding.PhoneLoginBinding;
import com.briderix.pie.binding.EmojiSearchBinding;
import com.briderix.pie.binding.TodoBinding;
import com.briderix.pie.binding.LotteryIssueBinding3;
import com.briderix.pie.binding.TitlesWebBinding;
import com.briderix.pie.binding.VipInfoBinding;
import com.briderix.pie.binding.VipCenterBinding;
import com.briderix.pie.binding.ActivitySplashBinding;
import com.briderix.pie.binding.TabPagerBinding;
import com.briderix.pie.binding.WebViewBinding3;
import com.briderix.pie.binding.GameTabBinding;
import com.briderix.pie.binding.ToolbarContainerBinding;
import com.briderix.pie.binding.TitleBarBinding;
import com.briderix.pie.binding.AccountInfoBinding;
import com.briderix.pie.binding.ScreenShotBinding;
import com.briderix.pie.binding.ImageTextItemBinding;
import com.briderix.pie.binding.WithdrawUsdtBinding;
import com.briderix.pie.binding.WalletBalanceBinding;
import com.briderix.pie.binding.VipItemBinding;
import com.briderix.pie.binding.SettingsToggleBinding;
import com.briderix.pie.binding.ShareDialogBinding;

/**
 * 按布局 ID 和标签创建对应的 DataBinding
 */
public class PieDataBinderMapper extends DataBinderMapper {

  // 布局 ID 映射表
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(640);

  /**
   * Builds the binding for one inflated layout root. internalId is the compact index taken from
   * INTERNAL_LAYOUT_ID_LOOKUP, not the raw layout resource ID. The view's tag must then match that
   * layout's expected tag string exactly. Each case either returns a new binding or throws; it
   * never falls through to the next case. The method returns null only when internalId matches no
   * case.
   */
  private final ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view, int internalId, Object tag){
    // Case numbers must agree with the values stored in INTERNAL_LAYOUT_ID_LOOKUP. If a layout is
    // added or renumbered there without changing the matching case here, a view can reach the
    // wrong branch and fail its tag check.
    switch(internalId) {
                // Tags follow the form "layout/<layout name>_0". The trailing "_0" is part of the
                // literal, so a tag with any other suffix does not match and throws below.
                case  1:{
                    // The literal is the receiver of equals, so a null tag gives false here
                    // instead of a NullPointerException. It then reaches the throw, and the
                    // message reads "Received: null".
                    if ("layout/activity_aline_manage_0".equals(tag)) {
                        return new AlineCodeBinding(bindingComponent, view);
                    }
                    // A wrong tag is an error, not a soft miss. Callers only get null for an
                    // unknown internalId, never for a known ID whose tag does not match.
                    throw new IllegalArgumentException("The tag for activity_aline_manage is invalid. Received: " + tag);
                }
                case  2:{
                    if ("layout/activity_auth_0".equals(tag)) {
                        // Binding class names need not match the layout name. This layout is bound
                        // by ToolbarContainerBinding2, so renaming a class means changing its case
                        // here as well.
                        return new ToolbarContainerBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
                }
                case  3:{
                    if ("layout/activity_bet_result_0".equals(tag)) {
                        return new BetResultBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bet_result is invalid. Received: " + tag);
                }
                case  4:{
                    if ("layout/activity_c2c_im_0".equals(tag)) {
                        // The ToolbarContainerBinding, ToolbarContainerBinding2/3 and
                        // ToolbarContainerBindingImpl/2/3 classes are each tied to a different
                        // layout: activity_universal, activity_auth, activity_cash,
                        // activity_envelope, activity_im and activity_c2c_im. Swapping one for
                        // another would bind the wrong layout.
                        return new ToolbarContainerBindingImpl3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_c2c_im is invalid. Received: " + tag);
                }
                case  5:{
                    if ("layout/activity_cash_0".equals(tag)) {
                        return new ToolbarContainerBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_cash is invalid. Received: " + tag);
                }
                case  6:{
                    if ("layout/activity_change_detail_commission_0".equals(tag)) {
                        return new StatisticsBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_change_detail_commission is invalid. Received: " + tag);
                }
                case  7:{
                    if ("layout/activity_commission_detail_0".equals(tag)) {
                        return new PayWayBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_commission_detail is invalid. Received: " + tag);
                }
                case  8:{
                    if ("layout/activity_commission_record_0".equals(tag)) {
                        return new HomeStatsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_commission_record is invalid. Received: " + tag);
                }
                case  9:{
                    if ("layout/activity_daily_envelope_0".equals(tag)) {
                        return new WeeklySignBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_daily_envelope is invalid. Received: " + tag);
                }
                case  10:{
                    if ("layout/activity_develop_subordinates_0".equals(tag)) {
                        // activity_develop_subordinates uses MainTabBinding2, and its _wechat
                        // variant in case 11 uses MainTabBinding3. Both are separate from
                        // MainTabBinding, which serves activity_main in case 26.
                        return new MainTabBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_develop_subordinates is invalid. Received: " + tag);
                }
                case  11:{
                    if ("layout/activity_develop_subordinates_wechat_0".equals(tag)) {
                        return new MainTabBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_develop_subordinates_wechat is invalid. Received: " + tag);
                }
                case  12:{
                    if ("layout/activity_direct_commission_detail_0".equals(tag)) {
                        return new ActivityPullListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_direct_commission_detail is invalid. Received: " + tag);
                }
                case  13:{
                    if ("layout/activity_direct_commission_instruction_0".equals(tag)) {
                        return new WebPageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_direct_commission_instruction is invalid. Received: " + tag);
                }
                case  14:{
                    if ("layout/activity_direct_commission_record_0".equals(tag)) {
                        return new PullRecyclerFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_direct_commission_record is invalid. Received: " + tag);
                }
                case  15:{
                    if ("layout/activity_direct_kpi_detail_0".equals(tag)) {
                        return new ActivityDirectKpiDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_direct_kpi_detail is invalid. Received: " + tag);
                }
                case  16:{
                    if ("layout/activity_direct_my_team_0".equals(tag)) {
                        return new RefreshPageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_direct_my_team is invalid. Received: " + tag);
                }
                case  17:{
                    if ("layout/activity_empty_0".equals(tag)) {
                        return new RootImageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_empty is invalid. Received: " + tag);
                }
                case  18:{
                    if ("layout/activity_envelope_0".equals(tag)) {
                        return new ToolbarContainerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_envelope is invalid. Received: " + tag);
                }
                case  19:{
                    if ("layout/activity_flj_0".equals(tag)) {
                        return new PullRefreshRadioBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_flj is invalid. Received: " + tag);
                }
                case  20:{
                    if ("layout/activity_flj_sjjs_0".equals(tag)) {
                        return new PullRefreshSummaryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_flj_sjjs is invalid. Received: " + tag);
                }
                case  21:{
                    if ("layout/activity_game_0".equals(tag)) {
                        // activity_game is bound by CartFragmentBinding. The case number, tag
                        // literal and binding class must all change together.
                        return new CartFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_game is invalid. Received: " + tag);
                }
                case  22:{
                    if ("layout/activity_group_information_0".equals(tag)) {
                        return new GroupSettingsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_group_information is invalid. Received: " + tag);
                }
                case  23:{
                    if ("layout/activity_im_0".equals(tag)) {
                        return new ToolbarContainerBindingImpl2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_im is invalid. Received: " + tag);
                }
                case  24:{
                    if ("layout/activity_jingj_0".equals(tag)) {
                        return new PullRefreshBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_jingj is invalid. Received: " + tag);
                }
                case  25:{
                    if ("layout/activity_jingj_fengl_record_0".equals(tag)) {
                        return new FilterListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_jingj_fengl_record is invalid. Received: " + tag);
                }
                case  26:{
                    if ("layout/activity_main_0".equals(tag)) {
                        return new MainTabBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  27:{
                    if ("layout/activity_maintain_0".equals(tag)) {
                        // activity_maintain and activity_tenc_check (case 39) use different web
                        // view binding classes, WebViewBinding2 and WebViewBinding3. They cannot
                        // share a case.
                        return new WebViewBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_maintain is invalid. Received: " + tag);
                }
                case  28:{
                    if ("layout/activity_maintain_dialog_0".equals(tag)) {
                        // A dialog layout gets a binding through the same path as activity
                        // layouts. Only the tag string tells the cases apart.
                        return new IosDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_maintain_dialog is invalid. Received: " + tag);
                }
                case  29:{
                    if ("layout/activity_message_0".equals(tag)) {
                        return new SwitchRadiusPagerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
                }
                case  30:{
                    if ("layout/activity_modify_trad_0".equals(tag)) {
                        return new PhoneLoginBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_modify_trad is invalid. Received: " + tag);
                }
                case  31:{
                    if ("layout/activity_more_group_gsers_0".equals(tag)) {
                        return new EmojiSearchBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_more_group_gsers is invalid. Received: " + tag);
                }
                case  32:{
                    if ("layout/activity_my_team_0".equals(tag)) {
                        return new TodoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_team is invalid. Received: " + tag);
                }
                case  33:{
                    if ("layout/activity_plan_detail_0".equals(tag)) {
                        return new LotteryIssueBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_plan_detail is invalid. Received: " + tag);
                }
                case  34:{
                    if ("layout/activity_qmui_webview_0".equals(tag)) {
                        return new TitlesWebBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_qmui_webview is invalid. Received: " + tag);
                }
                case  35:{
                    if ("layout/activity_salary_explain_0".equals(tag)) {
                        return new VipInfoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_salary_explain is invalid. Received: " + tag);
                }
                case  36:{
                    if ("layout/activity_salary_vip_0".equals(tag)) {
                        return new VipCenterBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_salary_vip is invalid. Received: " + tag);
                }
                case  37:{
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new ActivitySplashBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case  38:{
                    if ("layout/activity_task_center_0".equals(tag)) {
                        return new TabPagerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_task_center is invalid. Received: " + tag);
                }
                case  39:{
                    if ("layout/activity_tenc_check_0".equals(tag)) {
                        return new WebViewBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_tenc_check is invalid. Received: " + tag);
                }
                case  40:{
                    if ("layout/activity_tracking_number_0".equals(tag)) {
                        return new GameTabBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_tracking_number is invalid. Received: " + tag);
                }
                case  41:{
                    if ("layout/activity_universal_0".equals(tag)) {
                        return new ToolbarContainerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_universal is invalid. Received: " + tag);
                }
                case  42:{
                    if ("layout/activity_universal_calendar_0".equals(tag)) {
                        return new TitleBarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_universal_calendar is invalid. Received: " + tag);
                }
                case  43:{
                    if ("layout/activity_user_details_0".equals(tag)) {
                        return new AccountInfoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_details is invalid. Received: " + tag);
                }
                case  44:{
                    if ("layout/activity_wallet_usdt_0".equals(tag)) {
                        return new ScreenShotBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_wallet_usdt is invalid. Received: " + tag);
                }
                case  45:{
                    if ("layout/activity_wallet_usdt_error_0".equals(tag)) {
                        // The two wallet_usdt layouts are bound by different classes:
                        // ScreenShotBinding in case 44 and ImageTextItemBinding here.
                        return new ImageTextItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_wallet_usdt_error is invalid. Received: " + tag);
                }
                case  46:{
                    if ("layout/activity_withdraw_usdt_0".equals(tag)) {
                        return new WithdrawUsdtBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_withdraw_usdt is invalid. Received: " + tag);
                }
                case  47:{
                    if ("layout/activity_yuebao_0".equals(tag)) {
                        return new WalletBalanceBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_yuebao is invalid. Received: " + tag);
                }
                case  48:{
                    if ("layout/adapter_vip_0".equals(tag)) {
                        // Adapter item layouts also go through this method. A mismatched tag on a
                        // recycled item view throws here the same way it does for an activity
                        // layout.
                        return new VipItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_vip is invalid. Received: " + tag);
                }
                case  49:{
                    if ("layout/authority_management_activity_0".equals(tag)) {
                        return new SettingsToggleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for authority_management_activity is invalid. Received: " + tag);
                }
                case  50:{
                    if ("layout/bottom_notice_dialog_0".equals(tag)) {
                        // Last case shown. Any internalId above 50, zero, or negative goes past
                        // the switch.
                        return new ShareDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_notice_dialog is invalid. Received: " + tag);
                }
    }
    // Reached only when internalId has no case. Callers must handle null here, because it is not
    // an exception like a tag mismatch.
    return null;
  }

}
