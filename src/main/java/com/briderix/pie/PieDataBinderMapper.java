package com.briderix.pie;

import android.util.SparseArray;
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
import com.briderix.pie.binding.ConfirmEnterDialogBinding;
import com.briderix.pie.binding.IosDialogYesBinding;
import com.briderix.pie.binding.DialogNoYesBinding;
import com.briderix.pie.binding.TextPairBinding2;
import com.briderix.pie.binding.GuidelineDialogBinding;
import com.briderix.pie.binding.RecyclerWebBinding;
import com.briderix.pie.binding.RecyclerBinding2;
import com.briderix.pie.binding.DetailConfirmDialogBinding;
import com.briderix.pie.binding.AlipayWithdrawBinding;
import com.briderix.pie.binding.BankWithdrawBinding;
import com.briderix.pie.binding.BankUploadBinding;
import com.briderix.pie.binding.RechargeDetailBinding;
import com.briderix.pie.binding.ImageTextDialogBinding;
import com.briderix.pie.binding.TextDialogBinding;
import com.briderix.pie.binding.TextViewDialogBinding;
import com.briderix.pie.binding.DeleteConfirmBinding;
import com.briderix.pie.binding.ImageListItemBinding;
import com.briderix.pie.binding.ButtonDialogBinding;
import com.briderix.pie.binding.LogDialogBinding;
import com.briderix.pie.binding.DialogItemBinding;
import com.briderix.pie.binding.DialogPairBinding;
import com.briderix.pie.binding.DialogListBinding;
import com.briderix.pie.binding.ImageRecyclerBinding;
import com.briderix.pie.binding.DialogTripleBinding;
import com.briderix.pie.binding.IosDialogBinding2;
import com.briderix.pie.binding.IosDialogTextBinding;
import com.briderix.pie.binding.LineSelectDialogBinding;
import com.briderix.pie.binding.EnterTextBinding;
import com.briderix.pie.binding.LoadingImageBinding;
import com.briderix.pie.binding.ButtonPairBinding;
import com.briderix.pie.binding.ImageTextDialogBinding2;
import com.briderix.pie.binding.MessageDialogBinding;
import com.briderix.pie.binding.RecyclerPanelBinding;
import com.briderix.pie.binding.DialogWechatLoginBinding;
import com.briderix.pie.binding.DialogIosQqBinding;
import com.briderix.pie.binding.DialogIosWxBinding;
import com.briderix.pie.binding.NoticeDialogBinding;
import com.briderix.pie.binding.NoticeWebViewBinding;
import com.briderix.pie.binding.DialogLoginRegisterBinding;
import com.briderix.pie.binding.SettingsBinding;
import com.briderix.pie.binding.ProgressBinding;
import com.briderix.pie.binding.MessageDialogBinding2;
import com.briderix.pie.binding.ConfirmDialogBindingImpl;
import com.briderix.pie.binding.AwardDialogBindingImpl;
import com.briderix.pie.binding.LoginFormBindingImpl;
import com.briderix.pie.binding.AccessNoticeBindingImpl;
import com.briderix.pie.binding.AccessRecordBindingImpl;
import com.briderix.pie.binding.ReportAccountBindingImpl;
import com.briderix.pie.binding.ReportSummaryBindingImpl;
import com.briderix.pie.binding.PaymentCodeBindingImpl;
import com.briderix.pie.binding.RecyclerViewBindingImpl;
import com.briderix.pie.binding.SearchTabBindingImpl;
import com.briderix.pie.binding.RefreshListBindingImpl;
import com.briderix.pie.binding.CountStatisticsBindingImpl;
import com.briderix.pie.binding.EditAmountBindingImpl;
import com.briderix.pie.binding.SearchRefreshBindingImpl;
import com.briderix.pie.binding.ShakeBinding;
import com.briderix.pie.binding.CartPlayBinding;
import com.briderix.pie.binding.PrettySheetBinding;
import com.briderix.pie.binding.PullRefreshBinding2;
import com.briderix.pie.binding.SpinnerTabBinding;
import com.briderix.pie.binding.NumberBinding;
import com.briderix.pie.binding.LoginBinding2;
import com.briderix.pie.binding.CashFormBinding;
import com.briderix.pie.binding.CashDetailBinding;
import com.briderix.pie.binding.BindMethodsBinding;
import com.briderix.pie.binding.CouponBinding;
import com.briderix.pie.binding.PaymentInputBinding;
import com.briderix.pie.binding.PaymentFormBinding;
import com.briderix.pie.binding.TabPagerBinding2;
import com.briderix.pie.binding.ReportBinding;
import com.briderix.pie.binding.BuyLogDetailBinding;
import com.briderix.pie.binding.BuyLogTrackingBinding;
import com.briderix.pie.binding.RechargeConfirmBinding;
import com.briderix.pie.binding.DepositDetailBinding;
import com.briderix.pie.binding.MarqueeBulletinBinding;
import com.briderix.pie.binding.TipsBinding;
import com.briderix.pie.binding.TipsWithButtonBinding;
import com.briderix.pie.binding.C2cDepositListBinding;
import com.briderix.pie.binding.WalletCenterBinding;
import com.briderix.pie.binding.CtcAppealBinding;
import com.briderix.pie.binding.WithdrawBinding;
import com.briderix.pie.binding.AmountListBinding;
import com.briderix.pie.binding.ReportAccountBinding2;
import com.briderix.pie.binding.CarKeyboardBinding;
import com.briderix.pie.binding.CartAmountBinding;
import com.briderix.pie.binding.AmountPanelBinding;
import com.briderix.pie.binding.GameIssueBinding2;
import com.briderix.pie.binding.TextGridBinding;
import com.briderix.pie.binding.ImageTextRowBinding;
import com.briderix.pie.binding.PullRefreshBinding3;
import com.briderix.pie.binding.StatisticsBinding;
import com.briderix.pie.binding.TextListBinding;
import com.briderix.pie.binding.TextRowBinding;
import com.briderix.pie.binding.ThreeTextLinearBinding;
import com.briderix.pie.binding.FourTextRelativeBinding;
import com.briderix.pie.binding.DetailRelativeBinding;
import com.briderix.pie.binding.PinInputBinding;
import com.briderix.pie.binding.PayBinding;
import com.briderix.pie.binding.PaymentChoiceBinding;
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
import com.briderix.pie.binding.OrderDetailBinding2;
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
import com.briderix.pie.binding.FigureTrendBinding;
import com.briderix.pie.binding.TwoRoadHeaderBinding;
import com.briderix.pie.binding.TextPairBinding;
import com.briderix.pie.binding.SvgNumberBinding;
import com.briderix.pie.binding.LinearLayoutBinding;
import com.briderix.pie.binding.UnitTitleBinding;
import com.briderix.pie.binding.MoneyBinding;
import com.briderix.pie.binding.GuidelineBinding;
import com.briderix.pie.binding.AvatarItemBinding;
import com.briderix.pie.binding.TextOnlyBindingImpl;
import com.briderix.pie.binding.OrderItemBindingImpl;
import com.briderix.pie.binding.SwipeAmountItemBindingImpl;
import com.briderix.pie.binding.CountItemBindingImpl;
import com.briderix.pie.binding.GameRoadChartBindingImpl;
import com.briderix.pie.binding.GameRoadChartAltBindingImpl;
import com.briderix.pie.binding.LabelBindingImpl;
import com.briderix.pie.binding.DividerLabelBindingImpl;
import com.briderix.pie.binding.GameShortcutItemBinding;
import com.briderix.pie.binding.GuideImageBinding;
import com.briderix.pie.binding.UnitRadioBinding;
import com.briderix.pie.binding.BoxNumberBinding;
import com.briderix.pie.binding.PlainTextBinding;
import com.briderix.pie.binding.PlainTextAltBinding;
import com.briderix.pie.binding.UnitListBinding;
import com.briderix.pie.binding.UnitForClickBinding;
import com.briderix.pie.binding.GuidelineBinding2;
import com.briderix.pie.binding.LinearListItemBinding;
import com.briderix.pie.binding.ChartHeaderBinding;
import com.briderix.pie.binding.CategoryItemBinding;
import com.briderix.pie.binding.UserProfileBinding;
import com.briderix.pie.binding.TitleRelativeItemBinding;
import com.briderix.pie.binding.TeamDataItemBinding;
import com.briderix.pie.binding.ImageStartButtonBinding;
import com.briderix.pie.binding.ConstraintTextItemBinding;
import com.briderix.pie.binding.SingleTextItemBinding;
import com.briderix.pie.binding.ItemHomeActionBinding;
import com.briderix.pie.binding.ItemHomeActionSixBinding;
import com.briderix.pie.binding.ItemHomeBannerPageBinding;
import com.briderix.pie.binding.ItemHomeGameBinding2;
import com.briderix.pie.binding.ItemHomeGameEmptyBinding;
import com.briderix.pie.binding.ItemHomeHeaderBinding;
import com.briderix.pie.binding.ItemHomeMarqueeBinding2;
import com.briderix.pie.binding.ItemHomePart3Binding;
import com.briderix.pie.binding.ItemHomePromoteBinding2;
import com.briderix.pie.binding.ItemHomeRecentlyGameBinding2;
import com.briderix.pie.binding.ItemHomeThirdGameBinding;
import com.briderix.pie.binding.ItemIconTextBinding;
import com.briderix.pie.binding.ItemFriendHeaderBinding;
import com.briderix.pie.binding.ItemFriendEnvelopeBinding;
import com.briderix.pie.binding.FigureTrendHeader2Binding;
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
import com.briderix.pie.binding.AccountChangeImplBinding;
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
import com.briderix.pie.binding.TrendColumns14LegacyImpl;
import com.briderix.pie.binding.TrendColumns14Impl;
import com.briderix.pie.binding.TrendColumns15Impl;
import com.briderix.pie.binding.TrendColumns16Impl;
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
import com.briderix.pie.binding.GridLineBinding;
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

/**
 * 按布局 ID 和标签创建对应的 DataBinding
 */
public class PieDataBinderMapper extends DataBinderMapper {

  private static final int LAYOUT_ACTIVITYALINEMANAGE = 1;

  private static final int LAYOUT_ACTIVITYAUTH = 2;

  private static final int LAYOUT_ACTIVITYBETRESULT = 3;

  private static final int LAYOUT_ACTIVITYC2CIM = 4;

  private static final int LAYOUT_ACTIVITYCASH = 5;

  private static final int LAYOUT_ACTIVITYCHANGEDETAILCOMMISSION = 6;

  private static final int LAYOUT_ACTIVITYCOMMISSIONDETAIL = 7;

  private static final int LAYOUT_ACTIVITYCOMMISSIONRECORD = 8;

  private static final int LAYOUT_ACTIVITYDAILYENVELOPE = 9;

  private static final int LAYOUT_ACTIVITYDEVELOPSUBORDINATES = 10;

  private static final int LAYOUT_ACTIVITYDEVELOPSUBORDINATESWECHAT = 11;

  private static final int LAYOUT_ACTIVITYDIRECTCOMMISSIONDETAIL = 12;

  private static final int LAYOUT_ACTIVITYDIRECTCOMMISSIONINSTRUCTION = 13;

  private static final int LAYOUT_ACTIVITYDIRECTCOMMISSIONRECORD = 14;

  private static final int LAYOUT_ACTIVITYDIRECTKPIDETAIL = 15;

  private static final int LAYOUT_ACTIVITYDIRECTMYTEAM = 16;

  private static final int LAYOUT_ACTIVITYEMPTY = 17;

  private static final int LAYOUT_ACTIVITYENVELOPE = 18;

  private static final int LAYOUT_ACTIVITYFLJ = 19;

  private static final int LAYOUT_ACTIVITYFLJSJJS = 20;

  private static final int LAYOUT_ACTIVITYGAME = 21;

  private static final int LAYOUT_ACTIVITYGROUPINFORMATION = 22;

  private static final int LAYOUT_ACTIVITYIM = 23;

  private static final int LAYOUT_ACTIVITYJINGJ = 24;

  private static final int LAYOUT_ACTIVITYJINGJFENGLRECORD = 25;

  private static final int LAYOUT_ACTIVITYMAIN = 26;

  private static final int LAYOUT_ACTIVITYMAINTAIN = 27;

  private static final int LAYOUT_ACTIVITYMAINTAINDIALOG = 28;

  private static final int LAYOUT_ACTIVITYMESSAGE = 29;

  private static final int LAYOUT_ACTIVITYMODIFYTRAD = 30;

  private static final int LAYOUT_ACTIVITYMOREGROUPGSERS = 31;

  private static final int LAYOUT_ACTIVITYMYTEAM = 32;

  private static final int LAYOUT_ACTIVITYPLANDETAIL = 33;

  private static final int LAYOUT_ACTIVITYQMUIWEBVIEW = 34;

  private static final int LAYOUT_ACTIVITYSALARYEXPLAIN = 35;

  private static final int LAYOUT_ACTIVITYSALARYVIP = 36;

  private static final int LAYOUT_ACTIVITYSPLASH = 37;

  private static final int LAYOUT_ACTIVITYTASKCENTER = 38;

  private static final int LAYOUT_ACTIVITYTENCCHECK = 39;

  private static final int LAYOUT_ACTIVITYTRACKINGNUMBER = 40;

  private static final int LAYOUT_ACTIVITYUNIVERSAL = 41;

  private static final int LAYOUT_ACTIVITYUNIVERSALCALENDAR = 42;

  private static final int LAYOUT_ACTIVITYUSERDETAILS = 43;

  private static final int LAYOUT_ACTIVITYWALLETUSDT = 44;

  private static final int LAYOUT_ACTIVITYWALLETUSDTERROR = 45;

  private static final int LAYOUT_ACTIVITYWITHDRAWUSDT = 46;

  private static final int LAYOUT_ACTIVITYYUEBAO = 47;

  private static final int LAYOUT_ADAPTERVIP = 48;

  private static final int LAYOUT_AUTHORITYMANAGEMENTACTIVITY = 49;

  private static final int LAYOUT_BOTTOMNOTICEDIALOG = 50;

  private static final int LAYOUT_DIALOGAG = 51;

  private static final int LAYOUT_DIALOGAUTOTRIALREGIST = 52;

  private static final int LAYOUT_DIALOGBALANCELOW = 53;

  private static final int LAYOUT_DIALOGCLOSEDGAME = 54;

  private static final int LAYOUT_DIALOGCOMMONIOS = 55;

  private static final int LAYOUT_DIALOGCOMMONIOSWIN = 56;

  private static final int LAYOUT_DIALOGCOMMONUSDTSELECT = 57;

  private static final int LAYOUT_DIALOGCONFIRMCTCWITHDRAW = 58;

  private static final int LAYOUT_DIALOGCONFIRMINFO = 59;

  private static final int LAYOUT_DIALOGCONFIRMINFOALIPAY = 60;

  private static final int LAYOUT_DIALOGCONFIRMINFOPAYMENTQR = 61;

  private static final int LAYOUT_DIALOGCONFIRMRECHARGEDETAIL = 62;

  private static final int LAYOUT_DIALOGCREDITLOW = 63;

  private static final int LAYOUT_DIALOGCUSTOM = 64;

  private static final int LAYOUT_DIALOGCUSTOMGROUP = 65;

  private static final int LAYOUT_DIALOGDEVICELOCK = 66;

  private static final int LAYOUT_DIALOGGETENVELOPE = 67;

  private static final int LAYOUT_DIALOGIOS = 68;

  private static final int LAYOUT_DIALOGIOS2 = 69;

  private static final int LAYOUT_DIALOGIOS3 = 70;

  private static final int LAYOUT_DIALOGIOS5 = 71;

  private static final int LAYOUT_DIALOGIOSCTC = 72;

  private static final int LAYOUT_DIALOGIOSPAYWAY = 73;

  private static final int LAYOUT_DIALOGIOSUPDATA = 74;

  private static final int LAYOUT_DIALOGIOSUSDT = 75;

  private static final int LAYOUT_DIALOGIOSVIP = 76;

  private static final int LAYOUT_DIALOGLINESELECT = 77;

  private static final int LAYOUT_DIALOGLINESELECTITEM = 78;

  private static final int LAYOUT_DIALOGLOADING = 79;

  private static final int LAYOUT_DIALOGLOGINTIP = 80;

  private static final int LAYOUT_DIALOGNEEDBINDCARD = 81;

  private static final int LAYOUT_DIALOGPASSWORDERROR = 82;

  private static final int LAYOUT_DIALOGPHOTOWAY = 83;

  private static final int LAYOUT_DIALOGPROFITTOLOGINWECHAT = 84;

  private static final int LAYOUT_DIALOGSHAREQQ = 85;

  private static final int LAYOUT_DIALOGSHAREWX = 86;

  private static final int LAYOUT_DIALOGSTATIONMESSAGE = 87;

  private static final int LAYOUT_DIALOGSYSTEMNOTICE = 88;

  private static final int LAYOUT_DIALOGTOREGISTERWECHAT = 89;

  private static final int LAYOUT_DIALOGTRENDSETTING = 90;

  private static final int LAYOUT_DIALOGUPDATEPROGRESS = 91;

  private static final int LAYOUT_DIALOGUPLOADLOG = 92;

  private static final int LAYOUT_DIALOGVIPSALARY = 93;

  private static final int LAYOUT_DIALOGWECHATREGISTRATIONAWARD = 94;

  private static final int LAYOUT_EDITGROUPNAMEFRAGMENT = 95;

  private static final int LAYOUT_FRAGMENTACCESSNOTICEDIALOG = 96;

  private static final int LAYOUT_FRAGMENTACCESSRECORDCONTENT = 97;

  private static final int LAYOUT_FRAGMENTACCOUNTCHANGE = 98;

  private static final int LAYOUT_FRAGMENTACCOUNTCHANGEPAGE = 99;

  private static final int LAYOUT_FRAGMENTADDPAYMENTQRCODE = 100;

  private static final int LAYOUT_FRAGMENTADVICE = 101;

  private static final int LAYOUT_FRAGMENTAGELECTRON = 102;

  private static final int LAYOUT_FRAGMENTAGELECTRONPAGE = 103;

  private static final int LAYOUT_FRAGMENTALINETEAM = 104;

  private static final int LAYOUT_FRAGMENTAMOUNTBDIALOG = 105;

  private static final int LAYOUT_FRAGMENTBANK = 106;

  private static final int LAYOUT_FRAGMENTBETA = 107;

  private static final int LAYOUT_FRAGMENTBETB = 108;

  private static final int LAYOUT_FRAGMENTBETC = 109;

  private static final int LAYOUT_FRAGMENTBETCOPYPLAN = 110;

  private static final int LAYOUT_FRAGMENTBETD = 111;

  private static final int LAYOUT_FRAGMENTBETNUMBER = 112;

  private static final int LAYOUT_FRAGMENTBINDALIPAY = 113;

  private static final int LAYOUT_FRAGMENTBINDALIPAYNEW = 114;

  private static final int LAYOUT_FRAGMENTBINDCARD = 115;

  private static final int LAYOUT_FRAGMENTBINDNOTICE = 116;

  private static final int LAYOUT_FRAGMENTBINDSUCCESS = 117;

  private static final int LAYOUT_FRAGMENTBINDTHIRDPAY = 118;

  private static final int LAYOUT_FRAGMENTBINDUSDT = 119;

  private static final int LAYOUT_FRAGMENTBUYLOG = 120;

  private static final int LAYOUT_FRAGMENTBUYLOGLIST = 121;

  private static final int LAYOUT_FRAGMENTBUYLOTTERYDETAILS = 122;

  private static final int LAYOUT_FRAGMENTBUYTRACKINGDETAILS = 123;

  private static final int LAYOUT_FRAGMENTC2CCONFIRM = 124;

  private static final int LAYOUT_FRAGMENTC2CDEPOSITDETAIL = 125;

  private static final int LAYOUT_FRAGMENTC2CIM = 126;

  private static final int LAYOUT_FRAGMENTC2CINCONFIRM = 127;

  private static final int LAYOUT_FRAGMENTC2CONLINECONFIRM = 128;

  private static final int LAYOUT_FRAGMENTC2CRECHARGELIST = 129;

  private static final int LAYOUT_FRAGMENTC2CTRADINGHALL = 130;

  private static final int LAYOUT_FRAGMENTC2CWITHDRAWDETAIL = 131;

  private static final int LAYOUT_FRAGMENTC2CWITHDRAWAL = 132;

  private static final int LAYOUT_FRAGMENTCALLBACK = 133;

  private static final int LAYOUT_FRAGMENTCARD = 134;

  private static final int LAYOUT_FRAGMENTCARTA = 135;

  private static final int LAYOUT_FRAGMENTCARTB = 136;

  private static final int LAYOUT_FRAGMENTCARTD = 137;

  private static final int LAYOUT_FRAGMENTCARTORDERDIALOG = 138;

  private static final int LAYOUT_FRAGMENTCHANGEDETAILBACK = 139;

  private static final int LAYOUT_FRAGMENTCHANGEDETAILBACKPOINT = 140;

  private static final int LAYOUT_FRAGMENTCHANGEDETAILBACKSOURCE = 141;

  private static final int LAYOUT_FRAGMENTCHANGEDETAILGIFT = 142;

  private static final int LAYOUT_FRAGMENTCHANGEDETAILGIFTSIGNIN = 143;

  private static final int LAYOUT_FRAGMENTCHANGEDETAILMANMADE = 144;

  private static final int LAYOUT_FRAGMENTCHANGEDETAILRECHARGE = 145;

  private static final int LAYOUT_FRAGMENTCHANGEDETAILREWARD = 146;

  private static final int LAYOUT_FRAGMENTCHANGEDETAILTRANSFORM = 147;

  private static final int LAYOUT_FRAGMENTCHANGENAME = 148;

  private static final int LAYOUT_FRAGMENTCHARGE = 149;

  private static final int LAYOUT_FRAGMENTCOMMONPROBLEM = 150;

  /**
   * These ids run from 151 to 200 with no gaps and no repeats, since each names one switch case. A
   * duplicate value would not compile as a second case label. A value left without a case would
   * make createBinding151To200 return null for that layout.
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

  private static final int LAYOUT_FRAGMENTTHIRDGAMEDETAIL = 251;

  private static final int LAYOUT_FRAGMENTTHIRDGAMERECORD = 252;

  private static final int LAYOUT_FRAGMENTTIME = 253;

  private static final int LAYOUT_FRAGMENTTODAYBUYLOG = 254;

  private static final int LAYOUT_FRAGMENTTODAYBUYLOGLIST = 255;

  private static final int LAYOUT_FRAGMENTTRACKINGDETAILS = 256;

  private static final int LAYOUT_FRAGMENTTRANSFER = 257;

  private static final int LAYOUT_FRAGMENTTREND = 258;

  private static final int LAYOUT_FRAGMENTTREND2 = 259;

  private static final int LAYOUT_FRAGMENTTREND3 = 260;

  private static final int LAYOUT_FRAGMENTTRENDPICTURE = 261;

  private static final int LAYOUT_FRAGMENTTRENDPICTURENEW = 262;

  private static final int LAYOUT_FRAGMENTVERIFYCARD = 263;

  private static final int LAYOUT_FRAGMENTVERIFYPAYMENTQRCODE = 264;

  private static final int LAYOUT_FRAGMENTVERIFYTHIRDPAY = 265;

  private static final int LAYOUT_FRAGMENTVERIFYUSDT = 266;

  private static final int LAYOUT_FRAGMENTVIPPROMOTION = 267;

  private static final int LAYOUT_FRAGMENTVIPEXPLAIN = 268;

  private static final int LAYOUT_FRAGMENTWALLET = 269;

  private static final int LAYOUT_FRAGMENTWASHCONTENT = 270;

  private static final int LAYOUT_FRAGMENTWASHPROPORTION = 271;

  private static final int LAYOUT_FRAGMENTWASHSEARCH = 272;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 273;

  private static final int LAYOUT_FRAGMENTWEBVIEWPAYMENT = 274;

  private static final int LAYOUT_FRAGMENTWECHATSHARELINK = 275;

  private static final int LAYOUT_FRAGMENTWINNOTICEDIALOG = 276;

  private static final int LAYOUT_FRAGMENTWINNINGRANKING = 277;

  private static final int LAYOUT_FRAMENTSHAREFRIENDS = 278;

  private static final int LAYOUT_FRAMENTSHAREFRIENDSWECHAT = 279;

  private static final int LAYOUT_GCACTIVITY = 280;

  private static final int LAYOUT_GMMENUITEM = 281;

  private static final int LAYOUT_GROUPANNOUNCEMENTFRAGMENT = 282;

  private static final int LAYOUT_GROUPCHATFRAGMENT = 283;

  private static final int LAYOUT_GROUPCODEFRAGMENT = 284;

  private static final int LAYOUT_GROUPLISTACTIVITY = 285;

  private static final int LAYOUT_GROUPMANAGEMENTFRAGMENT = 286;

  private static final int LAYOUT_GROUPNOTESFRAGMENT = 287;

  private static final int LAYOUT_GUESTHECARD = 288;

  private static final int LAYOUT_HOMESNEAKVIEW = 289;

  private static final int LAYOUT_INCLUDELAYOUTORDER = 290;

  private static final int LAYOUT_ITEMALINECODE = 291;

  private static final int LAYOUT_ITEMALINETEAM = 292;

  private static final int LAYOUT_ITEMBACKSOURCE = 293;

  private static final int LAYOUT_ITEMBETRESULTNORMAL = 294;

  private static final int LAYOUT_ITEMCALLBACKACTION = 295;

  private static final int LAYOUT_ITEMCASHADDCARD = 296;

  private static final int LAYOUT_ITEMCASHBANK = 297;

  private static final int LAYOUT_ITEMCASHC2CPAYWAY = 298;

  private static final int LAYOUT_ITEMCASHCARD = 299;

  private static final int LAYOUT_ITEMCASHMYBANK = 300;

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

  private static final int LAYOUT_ITEMFIGUREROADITEMLEFT2 = 351;

  private static final int LAYOUT_ITEMFIGUREROADSIX = 352;

  private static final int LAYOUT_ITEMFIGURETREND = 353;

  private static final int LAYOUT_ITEMFIGURETRENDITEM = 354;

  private static final int LAYOUT_ITEMFIVE11LOTTERY = 355;

  private static final int LAYOUT_ITEMFIVE11RESULTTITLE = 356;

  private static final int LAYOUT_ITEMFIVE11UNITSWITHHEADER = 357;

  private static final int LAYOUT_ITEMFLJLIST = 358;

  private static final int LAYOUT_ITEMFLJSETTLEMENT = 359;

  private static final int LAYOUT_ITEMFLJVIP = 360;

  private static final int LAYOUT_ITEMFOLLOWPLAN = 361;

  private static final int LAYOUT_ITEMGAMEBIGDIGIT = 362;

  private static final int LAYOUT_ITEMGAMECART = 363;

  private static final int LAYOUT_ITEMGAMECARTORDER = 364;

  private static final int LAYOUT_ITEMGAMECHANGLONG = 365;

  private static final int LAYOUT_ITEMGAMECHANGLONGHELP = 366;

  private static final int LAYOUT_ITEMGAMENAV = 367;

  private static final int LAYOUT_ITEMGAMENAVHEADER = 368;

  private static final int LAYOUT_ITEMGAMEOMISSION = 369;

  private static final int LAYOUT_ITEMGAMEPLAYNAVB = 370;

  private static final int LAYOUT_ITEMGAMEUNIT = 371;

  private static final int LAYOUT_ITEMGAMEUNITNUMBERSQUAREWITHNOTXT = 372;

  private static final int LAYOUT_ITEMGAMEUNITTEXTLEFT = 373;

  private static final int LAYOUT_ITEMGAMEUNITTEXTMID = 374;

  private static final int LAYOUT_ITEMGAMEUNITWITHOUTCHOOSE = 375;

  private static final int LAYOUT_ITEMGAMEUNITWRAPCONTENT = 376;

  private static final int LAYOUT_ITEMGIFTRECORD = 377;

  private static final int LAYOUT_ITEMGIFTRECORDSUMMARY = 378;

  private static final int LAYOUT_ITEMGROUPLIST = 379;

  private static final int LAYOUT_ITEMGROUPUSER = 380;

  private static final int LAYOUT_ITEMGROUPUSERTWO = 381;

  private static final int LAYOUT_ITEMGUESSDATA = 382;

  private static final int LAYOUT_ITEMGUESSDATAFIS = 383;

  private static final int LAYOUT_ITEMGUIDEPAGE = 384;

  private static final int LAYOUT_ITEMHELPHEADER = 385;

  private static final int LAYOUT_ITEMHELPTODO = 386;

  private static final int LAYOUT_ITEMHOMEACTION = 387;

  private static final int LAYOUT_ITEMHOMEACTIONSIX = 388;

  private static final int LAYOUT_ITEMHOMEBANNERPAGE = 389;

  private static final int LAYOUT_ITEMHOMEGAME = 390;

  private static final int LAYOUT_ITEMHOMEGAMEEMPTY = 391;

  private static final int LAYOUT_ITEMHOMEHEADER = 392;

  private static final int LAYOUT_ITEMHOMEMARQUEE = 393;

  private static final int LAYOUT_ITEMHOMEPART3 = 394;

  private static final int LAYOUT_ITEMHOMEPROMOTE = 395;

  private static final int LAYOUT_ITEMHOMERECENTLYGAME = 396;

  private static final int LAYOUT_ITEMHOMETHIRDGAME = 397;

  private static final int LAYOUT_ITEMHOMETHIRDGAMESUB = 398;

  private static final int LAYOUT_ITEMIMFRIENDEARN = 399;

  private static final int LAYOUT_ITEMIMFRIENDENVELOPE = 400;

  private static final int LAYOUT_ITEMIMFRIENDORDER = 401;

  private static final int LAYOUT_ITEMIMFRIENDORDERRESULT = 402;

  private static final int LAYOUT_ITEMIMFRIENDPICTURE = 403;

  private static final int LAYOUT_ITEMIMFRIENDPLANER = 404;

  private static final int LAYOUT_ITEMIMFRIENDTEXT = 405;

  private static final int LAYOUT_ITEMIMGROUPFRIENDPICTURE = 406;

  private static final int LAYOUT_ITEMIMGROUPFRIENDTEXT = 407;

  private static final int LAYOUT_ITEMIMGROUPMINEPICTURE = 408;

  private static final int LAYOUT_ITEMIMGROUPMINETEXT = 409;

  private static final int LAYOUT_ITEMIMGROUPSYSTEM = 410;

  private static final int LAYOUT_ITEMIMMINEEARN = 411;

  private static final int LAYOUT_ITEMIMMINEENVELOPE = 412;

  private static final int LAYOUT_ITEMIMMINEENVELOPETIP = 413;

  private static final int LAYOUT_ITEMIMMINEORDER = 414;

  private static final int LAYOUT_ITEMIMMINEORDERRESULT = 415;

  private static final int LAYOUT_ITEMIMMINEPICTURE = 416;

  private static final int LAYOUT_ITEMIMMINESYSTEM = 417;

  private static final int LAYOUT_ITEMIMMINETEXT = 418;

  private static final int LAYOUT_ITEMIMMINETIMESGROUP = 419;

  private static final int LAYOUT_ITEMIMMINETIMESTAMP = 420;

  private static final int LAYOUT_ITEMINCOMERECORD = 421;

  private static final int LAYOUT_ITEMINSTANTADIGIT = 422;

  private static final int LAYOUT_ITEMINSTANTASINGLE = 423;

  private static final int LAYOUT_ITEMINSTANTASQUAREDIGIT = 424;

  private static final int LAYOUT_ITEMINSTANTASQUAREDIGIT2 = 425;

  private static final int LAYOUT_ITEMINSTANTASQUAREDIGIT3 = 426;

  private static final int LAYOUT_ITEMINSTANTAUNITS = 427;

  private static final int LAYOUT_ITEMINSTANTBNUMBERDIGIT = 428;

  private static final int LAYOUT_ITEMINSTANTBNUMBERINFO = 429;

  private static final int LAYOUT_ITEMINSTANTBNUMBERINFORAPID3 = 430;

  private static final int LAYOUT_ITEMINSTANTBNUMBERTEXT = 431;

  private static final int LAYOUT_ITEMINSTANTBNUMBERTEXTEMPTY = 432;

  private static final int LAYOUT_ITEMINSTANTMARKINFO = 433;

  private static final int LAYOUT_ITEMINSTANTMARKSHORTCUT = 434;

  private static final int LAYOUT_ITEMINSTANTBHEADER = 435;

  private static final int LAYOUT_ITEMINSTANTBRESULT = 436;

  private static final int LAYOUT_ITEMJGJAPPLYRECORD = 437;

  private static final int LAYOUT_ITEMJGJFENGLRECORD = 438;

  private static final int LAYOUT_ITEMJGJHOMESALARY = 439;

  private static final int LAYOUT_ITEMJGJLEVELDETAIL = 440;

  private static final int LAYOUT_ITEMJIEBEILOAN = 441;

  private static final int LAYOUT_ITEMJIEBEIREPAYMENT = 442;

  private static final int LAYOUT_ITEMKENOARESULT = 443;

  private static final int LAYOUT_ITEMKENOBNUMBERDIGIT = 444;

  private static final int LAYOUT_ITEMKENOBNUMBERFIGURE = 445;

  private static final int LAYOUT_ITEMKENOBRESULT = 446;

  private static final int LAYOUT_ITEMKPIDETAIL = 447;

  private static final int LAYOUT_ITEMLINE35LOTTERY = 448;

  private static final int LAYOUT_ITEMLINE35RESULT = 449;

  private static final int LAYOUT_ITEMLINE35RESULTHEADER = 450;

  private static final int LAYOUT_ITEMLOBBYGAME = 451;

  private static final int LAYOUT_ITEMLOBBYGROUP = 452;

  private static final int LAYOUT_ITEMLOBBYTAB = 453;

  private static final int LAYOUT_ITEMLOTTERYDETAILS = 454;

  private static final int LAYOUT_ITEMMAINTAB = 455;

  private static final int LAYOUT_ITEMMARKLOTTERY = 456;

  private static final int LAYOUT_ITEMMARKNUMBERCOLOR = 457;

  private static final int LAYOUT_ITEMMARKNUMBERDIGIT = 458;

  private static final int LAYOUT_ITEMMARKNUMBEREND = 459;

  private static final int LAYOUT_ITEMMARKRESULT = 460;

  private static final int LAYOUT_ITEMMARKRESULTFOOTER = 461;

  private static final int LAYOUT_ITEMMARKRESULTUNKNOWN = 462;

  private static final int LAYOUT_ITEMMINEACTION = 463;

  private static final int LAYOUT_ITEMMYTEAM = 464;

  private static final int LAYOUT_ITEMNOORDERCHANGE = 465;

  private static final int LAYOUT_ITEMNOTICE = 466;

  private static final int LAYOUT_ITEMOPENLOTTERY3D = 467;

  private static final int LAYOUT_ITEMOPENLOTTERYFAST3 = 468;

  private static final int LAYOUT_ITEMOPENLOTTERYHAPPY8 = 469;

  private static final int LAYOUT_ITEMOPENNUMBER = 470;

  private static final int LAYOUT_ITEMPENDINGORDERDETAIL = 471;

  private static final int LAYOUT_ITEMPK28LOTTERY = 472;

  private static final int LAYOUT_ITEMPK28RESULT = 473;

  private static final int LAYOUT_ITEMPLANDETAIL = 474;

  private static final int LAYOUT_ITEMPLANHISTORY5 = 475;

  private static final int LAYOUT_ITEMPOPACCOUNT = 476;

  private static final int LAYOUT_ITEMPOPACCOUNTLAYOUT = 477;

  private static final int LAYOUT_ITEMPOPACCOUNTLINE = 478;

  private static final int LAYOUT_ITEMPROFITLOSS = 479;

  private static final int LAYOUT_ITEMPROFITLOSSHB = 480;

  private static final int LAYOUT_ITEMPROFITLOSSTEAM = 481;

  private static final int LAYOUT_ITEMPROMOTEITEM = 482;

  private static final int LAYOUT_ITEMPROXYKPI = 483;

  private static final int LAYOUT_ITEMRACEBNUMBERDIGIT = 484;

  private static final int LAYOUT_ITEMRACELOTTERY = 485;

  private static final int LAYOUT_ITEMRACERESULT = 486;

  private static final int LAYOUT_ITEMRAPID3BNUMBERDIGIT1 = 487;

  private static final int LAYOUT_ITEMRAPID3BNUMBERDIGIT2 = 488;

  private static final int LAYOUT_ITEMRAPID3BNUMBERDIGIT3 = 489;

  private static final int LAYOUT_ITEMRAPID3BNUMBERTEXT = 490;

  private static final int LAYOUT_ITEMRAPID3RESULT = 491;

  private static final int LAYOUT_ITEMRAPID3RESULTTITLE = 492;

  private static final int LAYOUT_ITEMRAPID3UNIT = 493;

  private static final int LAYOUT_ITEMRAPID3UNITONLYRECYCLER = 494;

  private static final int LAYOUT_ITEMRAPID3UNITSIMPLE = 495;

  private static final int LAYOUT_ITEMRAPID3UNITSWITHHEADER = 496;

  private static final int LAYOUT_ITEMRECHARGMONEY = 497;

  private static final int LAYOUT_ITEMRECHARGE = 498;

  private static final int LAYOUT_ITEMRECHARGERECORD = 499;

  private static final int LAYOUT_ITEMREPORTACCOUNTCHANGE = 500;

  /**
   * Each LAYOUT_ constant is an internal id local to this mapper, read by the lookup table and by
   * the switch in createBinding501To550. Every value from 501 to 550 is used once, so a new layout
   * needs an unused id and a matching case, or two layouts would meet in one switch label and fail
   * to compile.
   */
  private static final int LAYOUT_ITEMREPORTACCOUNTCHANGEE = 501;

  private static final int LAYOUT_ITEMREPORTACCOUNTPARTRECORD = 502;

  private static final int LAYOUT_ITEMREPORTACCOUNTRECORD = 503;

  private static final int LAYOUT_ITEMREPORTBUY = 504;

  private static final int LAYOUT_ITEMREPORTCANCEL = 505;

  private static final int LAYOUT_ITEMREPORTWASHCHANGE = 506;

  private static final int LAYOUT_ITEMROADPLAY = 507;

  private static final int LAYOUT_ITEMROADRESULTFIVE11A = 508;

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

  private static final int LAYOUT_ITEMTRENDROW14 = 551;

  private static final int LAYOUT_ITEMTRENDROW14COUNTER = 552;

  private static final int LAYOUT_ITEMTRENDROW15COUNTER = 553;

  private static final int LAYOUT_ITEMTRENDROW16 = 554;

  private static final int LAYOUT_ITEMTRENDROW16COUNTER = 555;

  private static final int LAYOUT_ITEMTRENDROW19 = 556;

  private static final int LAYOUT_ITEMTRENDROW19COUNTER = 557;

  private static final int LAYOUT_ITEMTRENDROW20 = 558;

  private static final int LAYOUT_ITEMTRENDROW20COUNTER = 559;

  private static final int LAYOUT_ITEMTRENDROW24 = 560;

  private static final int LAYOUT_ITEMTRENDROW24COUNTER = 561;

  private static final int LAYOUT_ITEMTRENDROW28 = 562;

  private static final int LAYOUT_ITEMTRENDROW28COUNTER = 563;

  private static final int LAYOUT_ITEMTRENDROW3 = 564;

  private static final int LAYOUT_ITEMTRENDROW33 = 565;

  private static final int LAYOUT_ITEMTRENDROW33COUNTER = 566;

  private static final int LAYOUT_ITEMTRENDROW4 = 567;

  private static final int LAYOUT_ITEMTRENDROW49 = 568;

  private static final int LAYOUT_ITEMTRENDROW49COUNTER = 569;

  private static final int LAYOUT_ITEMTRENDROW4COUNTER = 570;

  private static final int LAYOUT_ITEMTRENDROW5 = 571;

  private static final int LAYOUT_ITEMTRENDROW5COUNTER = 572;

  private static final int LAYOUT_ITEMTRENDROW6 = 573;

  private static final int LAYOUT_ITEMTRENDROW7 = 574;

  private static final int LAYOUT_ITEMTRENDROW7COUNTER = 575;

  private static final int LAYOUT_ITEMTRENDROW8 = 576;

  private static final int LAYOUT_ITEMTRENDROW8COUNTER = 577;

  private static final int LAYOUT_ITEMTRENDROW9 = 578;

  private static final int LAYOUT_ITEMTRENDROWEMPTY1 = 579;

  private static final int LAYOUT_ITEMTRENDROWEMPTY2 = 580;

  private static final int LAYOUT_ITEMTRENDROWHEADER1 = 581;

  private static final int LAYOUT_ITEMTRENDROWHEADER1COUNTER = 582;

  private static final int LAYOUT_ITEMTRENDROWHEADER2 = 583;

  private static final int LAYOUT_ITEMTRENDTABLE = 584;

  private static final int LAYOUT_ITEMWALLETACTION = 585;

  private static final int LAYOUT_ITEMWASHPROP = 586;

  private static final int LAYOUT_ITEMWASHPROPLIST = 587;

  private static final int LAYOUT_ITEMWASHPROPS = 588;

  private static final int LAYOUT_ITEMWASHSEARCH = 589;

  private static final int LAYOUT_ITEMWINNINGRANKING = 590;

  private static final int LAYOUT_ITEMYUEBAOKEFU = 591;

  private static final int LAYOUT_LAYOUTACCESSDATE = 592;

  private static final int LAYOUT_LAYOUTACCESSRECORDSUMMARY = 593;

  private static final int LAYOUT_LAYOUTACCESSTABLEHEADER = 594;

  private static final int LAYOUT_LAYOUTBUYLOGSUMMARY = 595;

  private static final int LAYOUT_LAYOUTCONVERSIONSUMMARY = 596;

  private static final int LAYOUT_LAYOUTCONVERSIONSUMMARYTS = 597;

  private static final int LAYOUT_LAYOUTEMPTYVIEW = 598;

  private static final int LAYOUT_LAYOUTERWEIMA = 599;

  private static final int LAYOUT_LAYOUTGAMERECORD = 600;

  private static final int LAYOUT_LAYOUTGAMERECORDHEADER = 601;

  private static final int LAYOUT_LAYOUTGAMEREPORTSUMMARY = 602;

  private static final int LAYOUT_LAYOUTIMFRIENDPLANER = 603;

  private static final int LAYOUT_LAYOUTIMSHAREEARN = 604;

  private static final int LAYOUT_LAYOUTKENOBISSUE = 605;

  private static final int LAYOUT_LAYOUTKENOBTIMER = 606;

  private static final int LAYOUT_LAYOUTONLYRECYCLER = 607;

  private static final int LAYOUT_LAYOUTPOPACCOUNTCHANGE = 608;

  private static final int LAYOUT_LAYOUTPOPC2CDEPOSIT = 609;

  private static final int LAYOUT_LAYOUTPOPCASHCARD = 610;

  private static final int LAYOUT_LAYOUTQRCODESCAN = 611;

  private static final int LAYOUT_LAYOUTREFRESHHEADER = 612;

  private static final int LAYOUT_LAYOUTREPORTACCOUNTTABLEHEADER = 613;

  private static final int LAYOUT_LAYOUTREPORTDATE = 614;

  private static final int LAYOUT_LAYOUTREPORTDATEWITHOUTPROFIT = 615;

  private static final int LAYOUT_LAYOUTREPORTGIFTRECORDHEADER = 616;

  private static final int LAYOUT_LAYOUTREPORTSUMMARY = 617;

  private static final int LAYOUT_LAYOUTREPORTTABLEHEADER = 618;

  private static final int LAYOUT_LAYOUTSTATUS = 619;

  private static final int LAYOUT_LAYOUTSTEP2TABLEHEADER = 620;

  private static final int LAYOUT_LAYOUTSTEP3TABLEHEADER = 621;

  private static final int LAYOUT_LAYOUTSWITCHRADIUTOOLBAR = 622;

  private static final int LAYOUT_LAYOUTUNIVERSALTOOLBAR = 623;

  private static final int LAYOUT_LAYOUTWASHSUMMARY = 624;

  private static final int LAYOUT_LISTSECTION = 625;

  private static final int LAYOUT_MANAGEMENACTIVITY = 626;

  private static final int LAYOUT_MOREMESSAGEFRAGMENT = 627;

  private static final int LAYOUT_NEWNOTICEREGIST = 628;

  private static final int LAYOUT_NOORDERDIALOG = 629;

  private static final int LAYOUT_NOTICEDETAILS = 630;

  private static final int LAYOUT_NOTICEREGISTCONTENT = 631;

  private static final int LAYOUT_POPHELPER = 632;

  private static final int LAYOUT_POPIMACTION = 633;

  private static final int LAYOUT_POPRECHARGE = 634;

  private static final int LAYOUT_POPTIPS = 635;

  private static final int LAYOUT_RANGECLICKIMAGEDIALOG = 636;

  private static final int LAYOUT_SUPERNEWWEB = 637;

  private static final int LAYOUT_THIRDPAYSELECTITEM = 638;

  private static final int LAYOUT_USDTLINEITEM = 639;

  private static final int LAYOUT_USDTWALLETLISTITEM = 640;

  // 布局 ID 映射表
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(640);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aline_manage, LAYOUT_ACTIVITYALINEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bet_result, LAYOUT_ACTIVITYBETRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_c2c_im, LAYOUT_ACTIVITYC2CIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash, LAYOUT_ACTIVITYCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_detail_commission, LAYOUT_ACTIVITYCHANGEDETAILCOMMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commission_detail, LAYOUT_ACTIVITYCOMMISSIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commission_record, LAYOUT_ACTIVITYCOMMISSIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_envelope, LAYOUT_ACTIVITYDAILYENVELOPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_develop_subordinates, LAYOUT_ACTIVITYDEVELOPSUBORDINATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_develop_subordinates_wechat, LAYOUT_ACTIVITYDEVELOPSUBORDINATESWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_direct_commission_detail, LAYOUT_ACTIVITYDIRECTCOMMISSIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_direct_commission_instruction, LAYOUT_ACTIVITYDIRECTCOMMISSIONINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_direct_commission_record, LAYOUT_ACTIVITYDIRECTCOMMISSIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_direct_kpi_detail, LAYOUT_ACTIVITYDIRECTKPIDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_direct_my_team, LAYOUT_ACTIVITYDIRECTMYTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_empty, LAYOUT_ACTIVITYEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_envelope, LAYOUT_ACTIVITYENVELOPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flj, LAYOUT_ACTIVITYFLJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flj_sjjs, LAYOUT_ACTIVITYFLJSJJS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game, LAYOUT_ACTIVITYGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_information, LAYOUT_ACTIVITYGROUPINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_im, LAYOUT_ACTIVITYIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jingj, LAYOUT_ACTIVITYJINGJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jingj_fengl_record, LAYOUT_ACTIVITYJINGJFENGLRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maintain, LAYOUT_ACTIVITYMAINTAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maintain_dialog, LAYOUT_ACTIVITYMAINTAINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_trad, LAYOUT_ACTIVITYMODIFYTRAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_group_gsers, LAYOUT_ACTIVITYMOREGROUPGSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_team, LAYOUT_ACTIVITYMYTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plan_detail, LAYOUT_ACTIVITYPLANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qmui_webview, LAYOUT_ACTIVITYQMUIWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_salary_explain, LAYOUT_ACTIVITYSALARYEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_salary_vip, LAYOUT_ACTIVITYSALARYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_center, LAYOUT_ACTIVITYTASKCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tenc_check, LAYOUT_ACTIVITYTENCCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tracking_number, LAYOUT_ACTIVITYTRACKINGNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_universal, LAYOUT_ACTIVITYUNIVERSAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_universal_calendar, LAYOUT_ACTIVITYUNIVERSALCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_details, LAYOUT_ACTIVITYUSERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_usdt, LAYOUT_ACTIVITYWALLETUSDT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_usdt_error, LAYOUT_ACTIVITYWALLETUSDTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_usdt, LAYOUT_ACTIVITYWITHDRAWUSDT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yuebao, LAYOUT_ACTIVITYYUEBAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_vip, LAYOUT_ADAPTERVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.authority_management_activity, LAYOUT_AUTHORITYMANAGEMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_notice_dialog, LAYOUT_BOTTOMNOTICEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ag, LAYOUT_DIALOGAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_auto_trial_regist, LAYOUT_DIALOGAUTOTRIALREGIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_balance_low, LAYOUT_DIALOGBALANCELOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_closed_game, LAYOUT_DIALOGCLOSEDGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_ios, LAYOUT_DIALOGCOMMONIOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_ios_win, LAYOUT_DIALOGCOMMONIOSWIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_usdt_select, LAYOUT_DIALOGCOMMONUSDTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_ctc_withdraw, LAYOUT_DIALOGCONFIRMCTCWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_info, LAYOUT_DIALOGCONFIRMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_info_alipay, LAYOUT_DIALOGCONFIRMINFOALIPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_info_payment_qr, LAYOUT_DIALOGCONFIRMINFOPAYMENTQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_recharge_detail, LAYOUT_DIALOGCONFIRMRECHARGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_credit_low, LAYOUT_DIALOGCREDITLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom, LAYOUT_DIALOGCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_group, LAYOUT_DIALOGCUSTOMGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_devicelock, LAYOUT_DIALOGDEVICELOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_get_envelope, LAYOUT_DIALOGGETENVELOPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ios, LAYOUT_DIALOGIOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ios2, LAYOUT_DIALOGIOS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ios3, LAYOUT_DIALOGIOS3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ios5, LAYOUT_DIALOGIOS5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ios_ctc, LAYOUT_DIALOGIOSCTC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ios_payway, LAYOUT_DIALOGIOSPAYWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ios_updata, LAYOUT_DIALOGIOSUPDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ios_usdt, LAYOUT_DIALOGIOSUSDT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ios_vip, LAYOUT_DIALOGIOSVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_line_select, LAYOUT_DIALOGLINESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_line_select_item, LAYOUT_DIALOGLINESELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_tip, LAYOUT_DIALOGLOGINTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_need_bind_card, LAYOUT_DIALOGNEEDBINDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_password_error, LAYOUT_DIALOGPASSWORDERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_photoway, LAYOUT_DIALOGPHOTOWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_profit_to_login_wechat, LAYOUT_DIALOGPROFITTOLOGINWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_qq, LAYOUT_DIALOGSHAREQQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_wx, LAYOUT_DIALOGSHAREWX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_station_message, LAYOUT_DIALOGSTATIONMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_system_notice, LAYOUT_DIALOGSYSTEMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_to_register_wechat, LAYOUT_DIALOGTOREGISTERWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_trend_setting, LAYOUT_DIALOGTRENDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_progress, LAYOUT_DIALOGUPDATEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upload_log, LAYOUT_DIALOGUPLOADLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_salary, LAYOUT_DIALOGVIPSALARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wechat_registration_award, LAYOUT_DIALOGWECHATREGISTRATIONAWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_group_name_fragment, LAYOUT_EDITGROUPNAMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_access_notice_dialog, LAYOUT_FRAGMENTACCESSNOTICEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_access_record_content, LAYOUT_FRAGMENTACCESSRECORDCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_change, LAYOUT_FRAGMENTACCOUNTCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_change_page, LAYOUT_FRAGMENTACCOUNTCHANGEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_payment_qr_code, LAYOUT_FRAGMENTADDPAYMENTQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_advice, LAYOUT_FRAGMENTADVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ag_electron, LAYOUT_FRAGMENTAGELECTRON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ag_electron_page, LAYOUT_FRAGMENTAGELECTRONPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_aline_team, LAYOUT_FRAGMENTALINETEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_amount_b_dialog, LAYOUT_FRAGMENTAMOUNTBDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bank, LAYOUT_FRAGMENTBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bet_a, LAYOUT_FRAGMENTBETA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bet_b, LAYOUT_FRAGMENTBETB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bet_c, LAYOUT_FRAGMENTBETC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bet_copy_plan, LAYOUT_FRAGMENTBETCOPYPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bet_d, LAYOUT_FRAGMENTBETD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bet_number, LAYOUT_FRAGMENTBETNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bind_alipay, LAYOUT_FRAGMENTBINDALIPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bind_alipay_new, LAYOUT_FRAGMENTBINDALIPAYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bind_card, LAYOUT_FRAGMENTBINDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bind_notice, LAYOUT_FRAGMENTBINDNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bind_success, LAYOUT_FRAGMENTBINDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bind_third_pay, LAYOUT_FRAGMENTBINDTHIRDPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bind_usdt, LAYOUT_FRAGMENTBINDUSDT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buy_log, LAYOUT_FRAGMENTBUYLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buy_log_list, LAYOUT_FRAGMENTBUYLOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buy_lottery_details, LAYOUT_FRAGMENTBUYLOTTERYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buy_tracking_details, LAYOUT_FRAGMENTBUYTRACKINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_c2c_confirm, LAYOUT_FRAGMENTC2CCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_c2c_deposit_detail, LAYOUT_FRAGMENTC2CDEPOSITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_c2c_im, LAYOUT_FRAGMENTC2CIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_c2c_in_confirm, LAYOUT_FRAGMENTC2CINCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_c2c_online_confirm, LAYOUT_FRAGMENTC2CONLINECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_c2c_recharge_list, LAYOUT_FRAGMENTC2CRECHARGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_c2c_trading_hall, LAYOUT_FRAGMENTC2CTRADINGHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_c2c_withdraw_detail, LAYOUT_FRAGMENTC2CWITHDRAWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_c2c_withdrawal, LAYOUT_FRAGMENTC2CWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_callback, LAYOUT_FRAGMENTCALLBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card, LAYOUT_FRAGMENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart_a, LAYOUT_FRAGMENTCARTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart_b, LAYOUT_FRAGMENTCARTB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart_d, LAYOUT_FRAGMENTCARTD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart_order_dialog, LAYOUT_FRAGMENTCARTORDERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_detail_back, LAYOUT_FRAGMENTCHANGEDETAILBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_detail_back_point, LAYOUT_FRAGMENTCHANGEDETAILBACKPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_detail_back_source, LAYOUT_FRAGMENTCHANGEDETAILBACKSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_detail_gift, LAYOUT_FRAGMENTCHANGEDETAILGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_detail_gift_sign_in, LAYOUT_FRAGMENTCHANGEDETAILGIFTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_detail_man_made, LAYOUT_FRAGMENTCHANGEDETAILMANMADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_detail_recharge, LAYOUT_FRAGMENTCHANGEDETAILRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_detail_reward, LAYOUT_FRAGMENTCHANGEDETAILREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_detail_transform, LAYOUT_FRAGMENTCHANGEDETAILTRANSFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_name, LAYOUT_FRAGMENTCHANGENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_charge, LAYOUT_FRAGMENTCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_problem, LAYOUT_FRAGMENTCOMMONPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complain, LAYOUT_FRAGMENTCOMPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complete_transaction, LAYOUT_FRAGMENTCOMPLETETRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_receiver_dialog, LAYOUT_FRAGMENTCONFIRMRECEIVERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contribute_dialog, LAYOUT_FRAGMENTCONTRIBUTEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversion_content, LAYOUT_FRAGMENTCONVERSIONCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversion_content_ts, LAYOUT_FRAGMENTCONVERSIONCONTENTTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversion_record, LAYOUT_FRAGMENTCONVERSIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_qr, LAYOUT_FRAGMENTCREATEQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crown_detail, LAYOUT_FRAGMENTCROWNDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ctc_appeal, LAYOUT_FRAGMENTCTCAPPEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ctc_line_dialog, LAYOUT_FRAGMENTCTCLINEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ctc_notice_dialog, LAYOUT_FRAGMENTCTCNOTICEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ctc_remind_dialog, LAYOUT_FRAGMENTCTCREMINDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_envelope_get_dialog, LAYOUT_FRAGMENTDAILYENVELOPEGETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_envelope_guide_dialog, LAYOUT_FRAGMENTDAILYENVELOPEGUIDEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_envelope_log, LAYOUT_FRAGMENTDAILYENVELOPELOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deposit_way, LAYOUT_FRAGMENTDEPOSITWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_envelope_action_dialog, LAYOUT_FRAGMENTENVELOPEACTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_envelope_info, LAYOUT_FRAGMENTENVELOPEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_envelope_log, LAYOUT_FRAGMENTENVELOPELOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_figure, LAYOUT_FRAGMENTFIGURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_figure_picture_new, LAYOUT_FRAGMENTFIGUREPICTURENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_first_recharge_detail_back, LAYOUT_FRAGMENTFIRSTRECHARGEDETAILBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_frist_login, LAYOUT_FRAGMENTFRISTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_record_content, LAYOUT_FRAGMENTGAMERECORDCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_get_cash, LAYOUT_FRAGMENTGETCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_get_cash_m, LAYOUT_FRAGMENTGETCASHM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_get_cash_usdt, LAYOUT_FRAGMENTGETCASHUSDT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_get_cash_usdt_cp, LAYOUT_FRAGMENTGETCASHUSDTCP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_get_ts, LAYOUT_FRAGMENTGETTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_giftrecord, LAYOUT_FRAGMENTGIFTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_dialog, LAYOUT_FRAGMENTGUIDEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help2, LAYOUT_FRAGMENTHELP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help_detail, LAYOUT_FRAGMENTHELPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_im, LAYOUT_FRAGMENTIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_im_notice_dialog, LAYOUT_FRAGMENTIMNOTICEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jdbby, LAYOUT_FRAGMENTJDBBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kpi_detail, LAYOUT_FRAGMENTKPIDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lobby, LAYOUT_FRAGMENTLOBBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lobby_list, LAYOUT_FRAGMENTLOBBYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_long_dragon_info, LAYOUT_FRAGMENTLONGDRAGONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lottery_detail_back, LAYOUT_FRAGMENTLOTTERYDETAILBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_open_account, LAYOUT_FRAGMENTOPENACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_open_account_wechat, LAYOUT_FRAGMENTOPENACCOUNTWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_detail, LAYOUT_FRAGMENTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_detail_ts, LAYOUT_FRAGMENTORDERDETAILTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_dialog, LAYOUT_FRAGMENTPAYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_new_dialog, LAYOUT_FRAGMENTPAYNEWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_pwd_dialog, LAYOUT_FRAGMENTPAYPWDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_category, LAYOUT_FRAGMENTPAYMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pending_order_detail, LAYOUT_FRAGMENTPENDINGORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_picture_viewer_dialog, LAYOUT_FRAGMENTPICTUREVIEWERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_platform_protocol, LAYOUT_FRAGMENTPLATFORMPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_play_a, LAYOUT_FRAGMENTPLAYA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_play_b, LAYOUT_FRAGMENTPLAYB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_play_c, LAYOUT_FRAGMENTPLAYC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_play_desc, LAYOUT_FRAGMENTPLAYDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_play_dialog, LAYOUT_FRAGMENTPLAYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_proclamation2, LAYOUT_FRAGMENTPROCLAMATION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profit_loss, LAYOUT_FRAGMENTPROFITLOSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promote, LAYOUT_FRAGMENTPROMOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promote_detail, LAYOUT_FRAGMENTPROMOTEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promote_list, LAYOUT_FRAGMENTPROMOTELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_proxy_red_envelope, LAYOUT_FRAGMENTPROXYREDENVELOPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_proxyhall_day_mode, LAYOUT_FRAGMENTPROXYHALLDAYMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_proxyhall_direct_day_mode, LAYOUT_FRAGMENTPROXYHALLDIRECTDAYMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rankcashgiftrecorddetail, LAYOUT_FRAGMENTRANKCASHGIFTRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recent_award, LAYOUT_FRAGMENTRECENTAWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge, LAYOUT_FRAGMENTRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge_gift_detail, LAYOUT_FRAGMENTRECHARGEGIFTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge_record, LAYOUT_FRAGMENTRECHARGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge_record_page, LAYOUT_FRAGMENTRECHARGERECORDPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge_tab, LAYOUT_FRAGMENTRECHARGETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge_withdrawal, LAYOUT_FRAGMENTRECHARGEWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_red_team_record, LAYOUT_FRAGMENTREDTEAMRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_resettlement_detail, LAYOUT_FRAGMENTRESETTLEMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_road_picture, LAYOUT_FRAGMENTROADPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_envelope, LAYOUT_FRAGMENTSENDENVELOPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_link, LAYOUT_FRAGMENTSHARELINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_qr, LAYOUT_FRAGMENTSHAREQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_show_cart, LAYOUT_FRAGMENTSHOWCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_success_open_account, LAYOUT_FRAGMENTSUCCESSOPENACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_table_a, LAYOUT_FRAGMENTTABLEA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_table_b, LAYOUT_FRAGMENTTABLEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_table_c, LAYOUT_FRAGMENTTABLEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_table_d, LAYOUT_FRAGMENTTABLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_center, LAYOUT_FRAGMENTTASKCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team, LAYOUT_FRAGMENTTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_account_change, LAYOUT_FRAGMENTTEAMACCOUNTCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_data_report, LAYOUT_FRAGMENTTEAMDATAREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_data_report_new, LAYOUT_FRAGMENTTEAMDATAREPORTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_data_sub_report, LAYOUT_FRAGMENTTEAMDATASUBREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_game_record, LAYOUT_FRAGMENTTEAMGAMERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_third_detail_back, LAYOUT_FRAGMENTTHIRDDETAILBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_third_game_detail, LAYOUT_FRAGMENTTHIRDGAMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_thirdgame_record, LAYOUT_FRAGMENTTHIRDGAMERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_time, LAYOUT_FRAGMENTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_today_buy_log, LAYOUT_FRAGMENTTODAYBUYLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_today_buy_log_list, LAYOUT_FRAGMENTTODAYBUYLOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tracking_details, LAYOUT_FRAGMENTTRACKINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transfer, LAYOUT_FRAGMENTTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trend, LAYOUT_FRAGMENTTREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trend2, LAYOUT_FRAGMENTTREND2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trend3, LAYOUT_FRAGMENTTREND3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trend_picture, LAYOUT_FRAGMENTTRENDPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trend_picture_new, LAYOUT_FRAGMENTTRENDPICTURENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_card, LAYOUT_FRAGMENTVERIFYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_payment_qr_code, LAYOUT_FRAGMENTVERIFYPAYMENTQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_thirdpay, LAYOUT_FRAGMENTVERIFYTHIRDPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_usdt, LAYOUT_FRAGMENTVERIFYUSDT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip_promotion, LAYOUT_FRAGMENTVIPPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vipexplain, LAYOUT_FRAGMENTVIPEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wash_content, LAYOUT_FRAGMENTWASHCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wash_proportion, LAYOUT_FRAGMENTWASHPROPORTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wash_search, LAYOUT_FRAGMENTWASHSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview_payment, LAYOUT_FRAGMENTWEBVIEWPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wechat_share_link, LAYOUT_FRAGMENTWECHATSHARELINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_win_notice_dialog, LAYOUT_FRAGMENTWINNOTICEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_winning_ranking, LAYOUT_FRAGMENTWINNINGRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frament_share_friends, LAYOUT_FRAMENTSHAREFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frament_share_friends_wechat, LAYOUT_FRAMENTSHAREFRIENDSWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gc_activity, LAYOUT_GCACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gm_menu_item, LAYOUT_GMMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_announcement_fragment, LAYOUT_GROUPANNOUNCEMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_chat_fragment, LAYOUT_GROUPCHATFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_code_fragment, LAYOUT_GROUPCODEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_list_activity, LAYOUT_GROUPLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_management_fragment, LAYOUT_GROUPMANAGEMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_notes_fragment, LAYOUT_GROUPNOTESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gues_the_card, LAYOUT_GUESTHECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_sneak_view, LAYOUT_HOMESNEAKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_layout_order, LAYOUT_INCLUDELAYOUTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_aline_code, LAYOUT_ITEMALINECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_aline_team, LAYOUT_ITEMALINETEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_back_source, LAYOUT_ITEMBACKSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bet_result_normal, LAYOUT_ITEMBETRESULTNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_callback_action, LAYOUT_ITEMCALLBACKACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cash_add_card, LAYOUT_ITEMCASHADDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cash_bank, LAYOUT_ITEMCASHBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cash_c2c_payway, LAYOUT_ITEMCASHC2CPAYWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cash_card, LAYOUT_ITEMCASHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cash_mybank, LAYOUT_ITEMCASHMYBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cash_payway, LAYOUT_ITEMCASHPAYWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cash_withdraw_bank, LAYOUT_ITEMCASHWITHDRAWBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_change_detail_commission, LAYOUT_ITEMCHANGEDETAILCOMMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color2_lottery, LAYOUT_ITEMCOLOR2LOTTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color2_result, LAYOUT_ITEMCOLOR2RESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_commission_detail, LAYOUT_ITEMCOMMISSIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_commission_record, LAYOUT_ITEMCOMMISSIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contribute_log, LAYOUT_ITEMCONTRIBUTELOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conversion, LAYOUT_ITEMCONVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conversion_item, LAYOUT_ITEMCONVERSIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_copy_plan, LAYOUT_ITEMCOPYPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_crown_detail, LAYOUT_ITEMCROWNDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer, LAYOUT_ITEMCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_d3_result, LAYOUT_ITEMD3RESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_d3_result_title, LAYOUT_ITEMD3RESULTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_envelope_log, LAYOUT_ITEMDAILYENVELOPELOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_payway, LAYOUT_ITEMDIALOGPAYWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_photoway, LAYOUT_ITEMDIALOGPHOTOWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_direct_commission_detail, LAYOUT_ITEMDIRECTCOMMISSIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_direct_commission_record, LAYOUT_ITEMDIRECTCOMMISSIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_direct_kpi_detail, LAYOUT_ITEMDIRECTKPIDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_direct_my_team, LAYOUT_ITEMDIRECTMYTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_envelope_info, LAYOUT_ITEMENVELOPEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_envelope_info_header, LAYOUT_ITEMENVELOPEINFOHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_envelope_log, LAYOUT_ITEMENVELOPELOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_envelope_log_header, LAYOUT_ITEMENVELOPELOGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_figure_result_instant, LAYOUT_ITEMFIGURERESULTINSTANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_figure_result_keno, LAYOUT_ITEMFIGURERESULTKENO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_figure_result_mark, LAYOUT_ITEMFIGURERESULTMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_figure_result_mark_7, LAYOUT_ITEMFIGURERESULTMARK7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_figure_result_mark_bj, LAYOUT_ITEMFIGURERESULTMARKBJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_figure_result_mark_bj_28, LAYOUT_ITEMFIGURERESULTMARKBJ28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_figure_result_mark_bj_pl35, LAYOUT_ITEMFIGURERESULTMARKBJPL35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_figure_result_mark_happy, LAYOUT_ITEMFIGURERESULTMARKHAPPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_figure_result_mark_head_7star, LAYOUT_ITEMFIGURERESULTMARKHEAD7STAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_figure_result_mark_head_bj, LAYOUT_ITEMFIGURERESULTMARKHEADBJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_figure_result_mark_head_bj28, LAYOUT_ITEMFIGURERESULTMARKHEADBJ28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_figure_result_mark_head_happy, LAYOUT_ITEMFIGURERESULTMARKHEADHAPPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_figure_result_mark_head_keno, LAYOUT_ITEMFIGURERESULTMARKHEADKENO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_figure_result_mark_head_lh, LAYOUT_ITEMFIGURERESULTMARKHEADLH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_figure_result_mark_head_luck, LAYOUT_ITEMFIGURERESULTMARKHEADLUCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_figure_result_mark_head_now, LAYOUT_ITEMFIGURERESULTMARKHEADNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_figure_result_mark_head_pcdd, LAYOUT_ITEMFIGURERESULTMARKHEADPCDD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_figure_result_mark_luck, LAYOUT_ITEMFIGURERESULTMARKLUCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_figure_result_race, LAYOUT_ITEMFIGURERESULTRACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_figure_result_star, LAYOUT_ITEMFIGURERESULTSTAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_figure_road, LAYOUT_ITEMFIGUREROAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_figure_road_item, LAYOUT_ITEMFIGUREROADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_figure_road_item_b, LAYOUT_ITEMFIGUREROADITEMB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_figure_road_item_left, LAYOUT_ITEMFIGUREROADITEMLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_figure_road_item_left2, LAYOUT_ITEMFIGUREROADITEMLEFT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_figure_road_six, LAYOUT_ITEMFIGUREROADSIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_figure_trend, LAYOUT_ITEMFIGURETREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_figure_trend_item, LAYOUT_ITEMFIGURETRENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_five11_lottery, LAYOUT_ITEMFIVE11LOTTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_five11_result_title, LAYOUT_ITEMFIVE11RESULTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_five11_units_with_header, LAYOUT_ITEMFIVE11UNITSWITHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flj_list, LAYOUT_ITEMFLJLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flj_settlement, LAYOUT_ITEMFLJSETTLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flj_vip, LAYOUT_ITEMFLJVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follow_plan, LAYOUT_ITEMFOLLOWPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_big_digit, LAYOUT_ITEMGAMEBIGDIGIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_cart, LAYOUT_ITEMGAMECART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_cart_order, LAYOUT_ITEMGAMECARTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_chang_long, LAYOUT_ITEMGAMECHANGLONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_chang_long_help, LAYOUT_ITEMGAMECHANGLONGHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_nav, LAYOUT_ITEMGAMENAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_nav_header, LAYOUT_ITEMGAMENAVHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_omission, LAYOUT_ITEMGAMEOMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_play_nav_b, LAYOUT_ITEMGAMEPLAYNAVB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_unit, LAYOUT_ITEMGAMEUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_unit_number_square_with_notxt, LAYOUT_ITEMGAMEUNITNUMBERSQUAREWITHNOTXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_unit_text_left, LAYOUT_ITEMGAMEUNITTEXTLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_unit_text_mid, LAYOUT_ITEMGAMEUNITTEXTMID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_unit_without_choose, LAYOUT_ITEMGAMEUNITWITHOUTCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_unit_wrapcontent, LAYOUT_ITEMGAMEUNITWRAPCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_record, LAYOUT_ITEMGIFTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_giftrecord_summary, LAYOUT_ITEMGIFTRECORDSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_list, LAYOUT_ITEMGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_user, LAYOUT_ITEMGROUPUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_user_two, LAYOUT_ITEMGROUPUSERTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guess_data, LAYOUT_ITEMGUESSDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guess_data_fis, LAYOUT_ITEMGUESSDATAFIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guide_page, LAYOUT_ITEMGUIDEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help_header, LAYOUT_ITEMHELPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help_todo, LAYOUT_ITEMHELPTODO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_action, LAYOUT_ITEMHOMEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_action_six, LAYOUT_ITEMHOMEACTIONSIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_banner_page, LAYOUT_ITEMHOMEBANNERPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_game, LAYOUT_ITEMHOMEGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_game_empty, LAYOUT_ITEMHOMEGAMEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_header, LAYOUT_ITEMHOMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_marquee, LAYOUT_ITEMHOMEMARQUEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_part3, LAYOUT_ITEMHOMEPART3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_promote, LAYOUT_ITEMHOMEPROMOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_recently_game, LAYOUT_ITEMHOMERECENTLYGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_third_game, LAYOUT_ITEMHOMETHIRDGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_third_game_sub, LAYOUT_ITEMHOMETHIRDGAMESUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_im_friend_earn, LAYOUT_ITEMIMFRIENDEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_im_friend_envelope, LAYOUT_ITEMIMFRIENDENVELOPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_im_friend_order, LAYOUT_ITEMIMFRIENDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_im_friend_order_result, LAYOUT_ITEMIMFRIENDORDERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_im_friend_picture, LAYOUT_ITEMIMFRIENDPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_im_friend_planer, LAYOUT_ITEMIMFRIENDPLANER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_im_friend_text, LAYOUT_ITEMIMFRIENDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_im_group_friend_picture, LAYOUT_ITEMIMGROUPFRIENDPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_im_group_friend_text, LAYOUT_ITEMIMGROUPFRIENDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_im_group_mine_picture, LAYOUT_ITEMIMGROUPMINEPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_im_group_mine_text, LAYOUT_ITEMIMGROUPMINETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_im_group_system, LAYOUT_ITEMIMGROUPSYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_im_mine_earn, LAYOUT_ITEMIMMINEEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_im_mine_envelope, LAYOUT_ITEMIMMINEENVELOPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_im_mine_envelope_tip, LAYOUT_ITEMIMMINEENVELOPETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_im_mine_order, LAYOUT_ITEMIMMINEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_im_mine_order_result, LAYOUT_ITEMIMMINEORDERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_im_mine_picture, LAYOUT_ITEMIMMINEPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_im_mine_system, LAYOUT_ITEMIMMINESYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_im_mine_text, LAYOUT_ITEMIMMINETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_im_mine_times_group, LAYOUT_ITEMIMMINETIMESGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_im_mine_timestamp, LAYOUT_ITEMIMMINETIMESTAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_income_record, LAYOUT_ITEMINCOMERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_instant_a_digit, LAYOUT_ITEMINSTANTADIGIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_instant_a_single, LAYOUT_ITEMINSTANTASINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_instant_a_square_digit, LAYOUT_ITEMINSTANTASQUAREDIGIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_instant_a_square_digit2, LAYOUT_ITEMINSTANTASQUAREDIGIT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_instant_a_square_digit3, LAYOUT_ITEMINSTANTASQUAREDIGIT3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_instant_a_units, LAYOUT_ITEMINSTANTAUNITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_instant_b_number_digit, LAYOUT_ITEMINSTANTBNUMBERDIGIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_instant_b_number_info, LAYOUT_ITEMINSTANTBNUMBERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_instant_b_number_info_rapid3, LAYOUT_ITEMINSTANTBNUMBERINFORAPID3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_instant_b_number_text, LAYOUT_ITEMINSTANTBNUMBERTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_instant_b_number_text_empty, LAYOUT_ITEMINSTANTBNUMBERTEXTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_instant_mark_info, LAYOUT_ITEMINSTANTMARKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_instant_mark_shortcut, LAYOUT_ITEMINSTANTMARKSHORTCUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_instantb_header, LAYOUT_ITEMINSTANTBHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_instantb_result, LAYOUT_ITEMINSTANTBRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_jgj_apply_record, LAYOUT_ITEMJGJAPPLYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_jgj_fengl_record, LAYOUT_ITEMJGJFENGLRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_jgj_home_salary, LAYOUT_ITEMJGJHOMESALARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_jgj_level_detail, LAYOUT_ITEMJGJLEVELDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_jiebei_loan, LAYOUT_ITEMJIEBEILOAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_jiebei_repayment, LAYOUT_ITEMJIEBEIREPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_keno_a_result, LAYOUT_ITEMKENOARESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_keno_b_number_digit, LAYOUT_ITEMKENOBNUMBERDIGIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_keno_b_number_figure, LAYOUT_ITEMKENOBNUMBERFIGURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_keno_b_result, LAYOUT_ITEMKENOBRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_kpi_detail, LAYOUT_ITEMKPIDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_line35_lottery, LAYOUT_ITEMLINE35LOTTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_line35_result, LAYOUT_ITEMLINE35RESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_line35_result_header, LAYOUT_ITEMLINE35RESULTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lobby_game, LAYOUT_ITEMLOBBYGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lobby_group, LAYOUT_ITEMLOBBYGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lobby_tab, LAYOUT_ITEMLOBBYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lottery_details, LAYOUT_ITEMLOTTERYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_tab, LAYOUT_ITEMMAINTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mark_lottery, LAYOUT_ITEMMARKLOTTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mark_number_color, LAYOUT_ITEMMARKNUMBERCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mark_number_digit, LAYOUT_ITEMMARKNUMBERDIGIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mark_number_end, LAYOUT_ITEMMARKNUMBEREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mark_result, LAYOUT_ITEMMARKRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mark_result_footer, LAYOUT_ITEMMARKRESULTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mark_result_unknown, LAYOUT_ITEMMARKRESULTUNKNOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_action, LAYOUT_ITEMMINEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_team, LAYOUT_ITEMMYTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_no_order_change, LAYOUT_ITEMNOORDERCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice, LAYOUT_ITEMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_open_lottery_3d, LAYOUT_ITEMOPENLOTTERY3D);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_open_lottery_fast3, LAYOUT_ITEMOPENLOTTERYFAST3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_open_lottery_happy8, LAYOUT_ITEMOPENLOTTERYHAPPY8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_open_number, LAYOUT_ITEMOPENNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pending_order_detail, LAYOUT_ITEMPENDINGORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk28_lottery, LAYOUT_ITEMPK28LOTTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk28_result, LAYOUT_ITEMPK28RESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan_detail, LAYOUT_ITEMPLANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan_history_5, LAYOUT_ITEMPLANHISTORY5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pop_account, LAYOUT_ITEMPOPACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pop_account_layout, LAYOUT_ITEMPOPACCOUNTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pop_account_line, LAYOUT_ITEMPOPACCOUNTLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profit_loss, LAYOUT_ITEMPROFITLOSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profit_loss_hb, LAYOUT_ITEMPROFITLOSSHB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profit_loss_team, LAYOUT_ITEMPROFITLOSSTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promote_item, LAYOUT_ITEMPROMOTEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_proxy_kpi, LAYOUT_ITEMPROXYKPI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_race_b_number_digit, LAYOUT_ITEMRACEBNUMBERDIGIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_race_lottery, LAYOUT_ITEMRACELOTTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_race_result, LAYOUT_ITEMRACERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rapid3_b_number_digit1, LAYOUT_ITEMRAPID3BNUMBERDIGIT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rapid3_b_number_digit2, LAYOUT_ITEMRAPID3BNUMBERDIGIT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rapid3_b_number_digit3, LAYOUT_ITEMRAPID3BNUMBERDIGIT3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rapid3_b_number_text, LAYOUT_ITEMRAPID3BNUMBERTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rapid3_result, LAYOUT_ITEMRAPID3RESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rapid3_result_title, LAYOUT_ITEMRAPID3RESULTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rapid3_unit, LAYOUT_ITEMRAPID3UNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rapid3_unit_only_recycler, LAYOUT_ITEMRAPID3UNITONLYRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rapid3_unit_simple, LAYOUT_ITEMRAPID3UNITSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rapid3_units_with_header, LAYOUT_ITEMRAPID3UNITSWITHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharg_money, LAYOUT_ITEMRECHARGMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge, LAYOUT_ITEMRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_record, LAYOUT_ITEMRECHARGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_account_change, LAYOUT_ITEMREPORTACCOUNTCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_account_changee, LAYOUT_ITEMREPORTACCOUNTCHANGEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_account_part_record, LAYOUT_ITEMREPORTACCOUNTPARTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_account_record, LAYOUT_ITEMREPORTACCOUNTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_buy, LAYOUT_ITEMREPORTBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_cancel, LAYOUT_ITEMREPORTCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_wash_change, LAYOUT_ITEMREPORTWASHCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_road_play, LAYOUT_ITEMROADPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_road_result_five11_a, LAYOUT_ITEMROADRESULTFIVE11A);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_road_result_instant, LAYOUT_ITEMROADRESULTINSTANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_road_result_keno, LAYOUT_ITEMROADRESULTKENO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_road_result_mark, LAYOUT_ITEMROADRESULTMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_road_result_star, LAYOUT_ITEMROADRESULTSTAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_road_state, LAYOUT_ITEMROADSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_salary_explain, LAYOUT_ITEMSALARYEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_score10_lottery, LAYOUT_ITEMSCORE10LOTTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_score10_result, LAYOUT_ITEMSCORE10RESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_show_cart, LAYOUT_ITEMSHOWCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simple_checkable, LAYOUT_ITEMSIMPLECHECKABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_star7_lottery, LAYOUT_ITEMSTAR7LOTTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_star7_result, LAYOUT_ITEMSTAR7RESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_star7_result_header, LAYOUT_ITEMSTAR7RESULTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_help_todo, LAYOUT_ITEMSUBHELPTODO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task, LAYOUT_ITEMTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_center, LAYOUT_ITEMTASKCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_data, LAYOUT_ITEMTEAMDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_data_list, LAYOUT_ITEMTEAMDATALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_data_list_last, LAYOUT_ITEMTEAMDATALISTLAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_data_sub_report, LAYOUT_ITEMTEAMDATASUBREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_data_txt, LAYOUT_ITEMTEAMDATATXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_header, LAYOUT_ITEMTEAMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_header_gd, LAYOUT_ITEMTEAMHEADERGD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_thirdgame_record, LAYOUT_ITEMTHIRDGAMERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_today_order, LAYOUT_ITEMTODAYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_track_details, LAYOUT_ITEMTRACKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trading_order, LAYOUT_ITEMTRADINGORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_keno_cell, LAYOUT_ITEMTRENDKENOCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_rapid3_celll_a, LAYOUT_ITEMTRENDRAPID3CELLLA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_rapid3_celll_a1, LAYOUT_ITEMTRENDRAPID3CELLLA1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_rapid3_celll_b, LAYOUT_ITEMTRENDRAPID3CELLLB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_rapid3_celll_c, LAYOUT_ITEMTRENDRAPID3CELLLC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_rapid3_celll_e, LAYOUT_ITEMTRENDRAPID3CELLLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_rapid3_celll_f, LAYOUT_ITEMTRENDRAPID3CELLLF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_rapid3_celll_h, LAYOUT_ITEMTRENDRAPID3CELLLH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_row10, LAYOUT_ITEMTRENDROW10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_row10_counter, LAYOUT_ITEMTRENDROW10COUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_row11, LAYOUT_ITEMTRENDROW11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_row11_counter, LAYOUT_ITEMTRENDROW11COUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_row12, LAYOUT_ITEMTRENDROW12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_row12_counter, LAYOUT_ITEMTRENDROW12COUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_row13, LAYOUT_ITEMTRENDROW13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_row14, LAYOUT_ITEMTRENDROW14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_row14_counter, LAYOUT_ITEMTRENDROW14COUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_row15_counter, LAYOUT_ITEMTRENDROW15COUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_row16, LAYOUT_ITEMTRENDROW16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_row16_counter, LAYOUT_ITEMTRENDROW16COUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_row19, LAYOUT_ITEMTRENDROW19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_row19_counter, LAYOUT_ITEMTRENDROW19COUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_row20, LAYOUT_ITEMTRENDROW20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_row20_counter, LAYOUT_ITEMTRENDROW20COUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_row24, LAYOUT_ITEMTRENDROW24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_row24_counter, LAYOUT_ITEMTRENDROW24COUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_row28, LAYOUT_ITEMTRENDROW28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_row28_counter, LAYOUT_ITEMTRENDROW28COUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_row3, LAYOUT_ITEMTRENDROW3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_row33, LAYOUT_ITEMTRENDROW33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_row33_counter, LAYOUT_ITEMTRENDROW33COUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_row4, LAYOUT_ITEMTRENDROW4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_row49, LAYOUT_ITEMTRENDROW49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_row49_counter, LAYOUT_ITEMTRENDROW49COUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_row4_counter, LAYOUT_ITEMTRENDROW4COUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_row5, LAYOUT_ITEMTRENDROW5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_row5_counter, LAYOUT_ITEMTRENDROW5COUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_row6, LAYOUT_ITEMTRENDROW6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_row7, LAYOUT_ITEMTRENDROW7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_row7_counter, LAYOUT_ITEMTRENDROW7COUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_row8, LAYOUT_ITEMTRENDROW8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_row8_counter, LAYOUT_ITEMTRENDROW8COUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_row9, LAYOUT_ITEMTRENDROW9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_row_empty1, LAYOUT_ITEMTRENDROWEMPTY1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_row_empty2, LAYOUT_ITEMTRENDROWEMPTY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_row_header1, LAYOUT_ITEMTRENDROWHEADER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_row_header1_counter, LAYOUT_ITEMTRENDROWHEADER1COUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_row_header2, LAYOUT_ITEMTRENDROWHEADER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_table, LAYOUT_ITEMTRENDTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_action, LAYOUT_ITEMWALLETACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wash_prop, LAYOUT_ITEMWASHPROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wash_prop_list, LAYOUT_ITEMWASHPROPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wash_props, LAYOUT_ITEMWASHPROPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wash_search, LAYOUT_ITEMWASHSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_winning_ranking, LAYOUT_ITEMWINNINGRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_yuebao_kefu, LAYOUT_ITEMYUEBAOKEFU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_access_date, LAYOUT_LAYOUTACCESSDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_access_record_summary, LAYOUT_LAYOUTACCESSRECORDSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_access_table_header, LAYOUT_LAYOUTACCESSTABLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_buy_log_summary, LAYOUT_LAYOUTBUYLOGSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_conversion_summary, LAYOUT_LAYOUTCONVERSIONSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_conversion_summary_ts, LAYOUT_LAYOUTCONVERSIONSUMMARYTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_view, LAYOUT_LAYOUTEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_erweima, LAYOUT_LAYOUTERWEIMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gamerecord, LAYOUT_LAYOUTGAMERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gamerecord_header, LAYOUT_LAYOUTGAMERECORDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gamereport_summary, LAYOUT_LAYOUTGAMEREPORTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_im_friend_planer, LAYOUT_LAYOUTIMFRIENDPLANER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_im_share_earn, LAYOUT_LAYOUTIMSHAREEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_keno_b_issue, LAYOUT_LAYOUTKENOBISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_keno_b_timer, LAYOUT_LAYOUTKENOBTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_only_recycler, LAYOUT_LAYOUTONLYRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pop_account_change, LAYOUT_LAYOUTPOPACCOUNTCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pop_c2c_deposit, LAYOUT_LAYOUTPOPC2CDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pop_cash_card, LAYOUT_LAYOUTPOPCASHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_qrcode_scan, LAYOUT_LAYOUTQRCODESCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_refresh_header, LAYOUT_LAYOUTREFRESHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_report_account_table_header, LAYOUT_LAYOUTREPORTACCOUNTTABLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_report_date, LAYOUT_LAYOUTREPORTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_report_date_without_profit, LAYOUT_LAYOUTREPORTDATEWITHOUTPROFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_report_giftrecord_header, LAYOUT_LAYOUTREPORTGIFTRECORDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_report_summary, LAYOUT_LAYOUTREPORTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_report_table_header, LAYOUT_LAYOUTREPORTTABLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_status, LAYOUT_LAYOUTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_step2_table_header, LAYOUT_LAYOUTSTEP2TABLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_step3_table_header, LAYOUT_LAYOUTSTEP3TABLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_switch_radiu_toolbar, LAYOUT_LAYOUTSWITCHRADIUTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_universal_toolbar, LAYOUT_LAYOUTUNIVERSALTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wash_summary, LAYOUT_LAYOUTWASHSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_section, LAYOUT_LISTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.managemen_activity, LAYOUT_MANAGEMENACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_message_fragment, LAYOUT_MOREMESSAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_notice_regist, LAYOUT_NEWNOTICEREGIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_order_dialog, LAYOUT_NOORDERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notice_details, LAYOUT_NOTICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notice_regist_content, LAYOUT_NOTICEREGISTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_helper, LAYOUT_POPHELPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_im_action, LAYOUT_POPIMACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_recharge, LAYOUT_POPRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_tips, LAYOUT_POPTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.range_click_image_dialog, LAYOUT_RANGECLICKIMAGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.super_new_web, LAYOUT_SUPERNEWWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.third_pay_select_item, LAYOUT_THIRDPAYSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.usdt_line_item, LAYOUT_USDTLINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.usdt_wallet_list_item, LAYOUT_USDTWALLETLISTITEM);
  }

  /**
   * Builds the binding for one inflated layout root. internalId is the compact index taken from
   * INTERNAL_LAYOUT_ID_LOOKUP, not the raw layout resource ID. The view's tag must then match that
   * layout's expected tag string exactly. Each case either returns a new binding or throws; it
   * never falls through to the next case. The method returns null only when internalId matches no
   * case.
   */
  private final ViewDataBinding createBinding1To50(DataBindingComponent bindingComponent, View view, int internalId, Object tag){
    // Case numbers must agree with the values stored in INTERNAL_LAYOUT_ID_LOOKUP. If a layout is
    // added or renumbered there without changing the matching case here, a view can reach the
    // wrong branch and fail its tag check.
    switch(internalId) {
                // Tags follow the form "layout/<layout name>_0". The trailing "_0" is part of the
                // literal, so a tag with any other suffix does not match and throws below.
                case  LAYOUT_ACTIVITYALINEMANAGE:{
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
                case  LAYOUT_ACTIVITYAUTH:{
                    if ("layout/activity_auth_0".equals(tag)) {
                        // Binding class names need not match the layout name. This layout is bound
                        // by ToolbarContainerBinding2, so renaming a class means changing its case
                        // here as well.
                        return new ToolbarContainerBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBETRESULT:{
                    if ("layout/activity_bet_result_0".equals(tag)) {
                        return new BetResultBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bet_result is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYC2CIM:{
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
                case  LAYOUT_ACTIVITYCASH:{
                    if ("layout/activity_cash_0".equals(tag)) {
                        return new ToolbarContainerBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_cash is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCHANGEDETAILCOMMISSION:{
                    if ("layout/activity_change_detail_commission_0".equals(tag)) {
                        return new StatisticsBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_change_detail_commission is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCOMMISSIONDETAIL:{
                    if ("layout/activity_commission_detail_0".equals(tag)) {
                        return new PayWayBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_commission_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCOMMISSIONRECORD:{
                    if ("layout/activity_commission_record_0".equals(tag)) {
                        return new HomeStatsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_commission_record is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDAILYENVELOPE:{
                    if ("layout/activity_daily_envelope_0".equals(tag)) {
                        return new WeeklySignBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_daily_envelope is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDEVELOPSUBORDINATES:{
                    if ("layout/activity_develop_subordinates_0".equals(tag)) {
                        // activity_develop_subordinates uses MainTabBinding2, and its _wechat
                        // variant in case 11 uses MainTabBinding3. Both are separate from
                        // MainTabBinding, which serves activity_main in case 26.
                        return new MainTabBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_develop_subordinates is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDEVELOPSUBORDINATESWECHAT:{
                    if ("layout/activity_develop_subordinates_wechat_0".equals(tag)) {
                        return new MainTabBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_develop_subordinates_wechat is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDIRECTCOMMISSIONDETAIL:{
                    if ("layout/activity_direct_commission_detail_0".equals(tag)) {
                        return new ActivityPullListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_direct_commission_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDIRECTCOMMISSIONINSTRUCTION:{
                    if ("layout/activity_direct_commission_instruction_0".equals(tag)) {
                        return new WebPageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_direct_commission_instruction is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDIRECTCOMMISSIONRECORD:{
                    if ("layout/activity_direct_commission_record_0".equals(tag)) {
                        return new PullRecyclerFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_direct_commission_record is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDIRECTKPIDETAIL:{
                    if ("layout/activity_direct_kpi_detail_0".equals(tag)) {
                        return new ActivityDirectKpiDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_direct_kpi_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDIRECTMYTEAM:{
                    if ("layout/activity_direct_my_team_0".equals(tag)) {
                        return new RefreshPageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_direct_my_team is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYEMPTY:{
                    if ("layout/activity_empty_0".equals(tag)) {
                        return new RootImageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_empty is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYENVELOPE:{
                    if ("layout/activity_envelope_0".equals(tag)) {
                        return new ToolbarContainerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_envelope is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFLJ:{
                    if ("layout/activity_flj_0".equals(tag)) {
                        return new PullRefreshRadioBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_flj is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFLJSJJS:{
                    if ("layout/activity_flj_sjjs_0".equals(tag)) {
                        return new PullRefreshSummaryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_flj_sjjs is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYGAME:{
                    if ("layout/activity_game_0".equals(tag)) {
                        // activity_game is bound by CartFragmentBinding. The case number, tag
                        // literal and binding class must all change together.
                        return new CartFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_game is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYGROUPINFORMATION:{
                    if ("layout/activity_group_information_0".equals(tag)) {
                        return new GroupSettingsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_group_information is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYIM:{
                    if ("layout/activity_im_0".equals(tag)) {
                        return new ToolbarContainerBindingImpl2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_im is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYJINGJ:{
                    if ("layout/activity_jingj_0".equals(tag)) {
                        return new PullRefreshBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_jingj is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYJINGJFENGLRECORD:{
                    if ("layout/activity_jingj_fengl_record_0".equals(tag)) {
                        return new FilterListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_jingj_fengl_record is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAIN:{
                    if ("layout/activity_main_0".equals(tag)) {
                        return new MainTabBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAINTAIN:{
                    if ("layout/activity_maintain_0".equals(tag)) {
                        // activity_maintain and activity_tenc_check (case 39) use different web
                        // view binding classes, WebViewBinding2 and WebViewBinding3. They cannot
                        // share a case.
                        return new WebViewBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_maintain is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAINTAINDIALOG:{
                    if ("layout/activity_maintain_dialog_0".equals(tag)) {
                        // A dialog layout gets a binding through the same path as activity
                        // layouts. Only the tag string tells the cases apart.
                        return new IosDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_maintain_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMESSAGE:{
                    if ("layout/activity_message_0".equals(tag)) {
                        return new SwitchRadiusPagerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMODIFYTRAD:{
                    if ("layout/activity_modify_trad_0".equals(tag)) {
                        return new PhoneLoginBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_modify_trad is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMOREGROUPGSERS:{
                    if ("layout/activity_more_group_gsers_0".equals(tag)) {
                        return new EmojiSearchBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_more_group_gsers is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMYTEAM:{
                    if ("layout/activity_my_team_0".equals(tag)) {
                        return new TodoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_team is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPLANDETAIL:{
                    if ("layout/activity_plan_detail_0".equals(tag)) {
                        return new LotteryIssueBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_plan_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYQMUIWEBVIEW:{
                    if ("layout/activity_qmui_webview_0".equals(tag)) {
                        return new TitlesWebBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_qmui_webview is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSALARYEXPLAIN:{
                    if ("layout/activity_salary_explain_0".equals(tag)) {
                        return new VipInfoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_salary_explain is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSALARYVIP:{
                    if ("layout/activity_salary_vip_0".equals(tag)) {
                        return new VipCenterBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_salary_vip is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSPLASH:{
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new ActivitySplashBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTASKCENTER:{
                    if ("layout/activity_task_center_0".equals(tag)) {
                        return new TabPagerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_task_center is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTENCCHECK:{
                    if ("layout/activity_tenc_check_0".equals(tag)) {
                        return new WebViewBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_tenc_check is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTRACKINGNUMBER:{
                    if ("layout/activity_tracking_number_0".equals(tag)) {
                        return new GameTabBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_tracking_number is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYUNIVERSAL:{
                    if ("layout/activity_universal_0".equals(tag)) {
                        return new ToolbarContainerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_universal is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYUNIVERSALCALENDAR:{
                    if ("layout/activity_universal_calendar_0".equals(tag)) {
                        return new TitleBarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_universal_calendar is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYUSERDETAILS:{
                    if ("layout/activity_user_details_0".equals(tag)) {
                        return new AccountInfoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_details is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWALLETUSDT:{
                    if ("layout/activity_wallet_usdt_0".equals(tag)) {
                        return new ScreenShotBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_wallet_usdt is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWALLETUSDTERROR:{
                    if ("layout/activity_wallet_usdt_error_0".equals(tag)) {
                        // The two wallet_usdt layouts are bound by different classes:
                        // ScreenShotBinding in case 44 and ImageTextItemBinding here.
                        return new ImageTextItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_wallet_usdt_error is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWITHDRAWUSDT:{
                    if ("layout/activity_withdraw_usdt_0".equals(tag)) {
                        return new WithdrawUsdtBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_withdraw_usdt is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYYUEBAO:{
                    if ("layout/activity_yuebao_0".equals(tag)) {
                        return new WalletBalanceBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_yuebao is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERVIP:{
                    if ("layout/adapter_vip_0".equals(tag)) {
                        // Adapter item layouts also go through this method. A mismatched tag on a
                        // recycled item view throws here the same way it does for an activity
                        // layout.
                        return new VipItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_vip is invalid. Received: " + tag);
                }
                case  LAYOUT_AUTHORITYMANAGEMENTACTIVITY:{
                    if ("layout/authority_management_activity_0".equals(tag)) {
                        return new SettingsToggleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for authority_management_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_BOTTOMNOTICEDIALOG:{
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

  // Creates the binding for internal layout ids 51..100 after checking the root view's tag.
  private final ViewDataBinding createBinding51To100(androidx.databinding.DataBindingComponent component, View view, int layoutId, Object tag) {
    // Dispatch key is the internal layout index, not an R.layout id, so the mapping from resource
    // to index must stay in step with whatever assigns these numbers; a shifted index silently
    // pairs a layout with the wrong binding class until the tag check below rejects it.
    switch (layoutId) {
      case LAYOUT_DIALOGAG:
        // The tag must match exactly, including the "_0" suffix, so a layout variant tagged
        // differently (another suffix or a missing "layout/" prefix) is rejected rather than bound
        // to this class.
        if ("layout/dialog_ag_0".equals(tag)) {
          // Construction happens only after the tag check, so each binding class may assume its
          // view hierarchy matches its own layout.
          return new ConfirmEnterDialogBinding(component, view);
        }
        // Every case throws on a tag mismatch, so a view whose root tag does not belong to the
        // requested layout never gets a binding built against the wrong view tree; the message
        // carries the received tag, which is "null" when the view had none.
        throw new IllegalArgumentException("The tag for dialog_ag is invalid. Received: " + tag);
      case LAYOUT_DIALOGAUTOTRIALREGIST:
        if ("layout/dialog_auto_trial_regist_0".equals(tag)) {
          return new IosDialogYesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_auto_trial_regist is invalid. Received: " + tag);
      case LAYOUT_DIALOGBALANCELOW:
        if ("layout/dialog_balance_low_0".equals(tag)) {
          return new DialogNoYesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_balance_low is invalid. Received: " + tag);
      case LAYOUT_DIALOGCLOSEDGAME:
        if ("layout/dialog_closed_game_0".equals(tag)) {
          return new TextPairBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_closed_game is invalid. Received: " + tag);
      case LAYOUT_DIALOGCOMMONIOS:
        if ("layout/dialog_common_ios_0".equals(tag)) {
          return new GuidelineDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_ios is invalid. Received: " + tag);
      case LAYOUT_DIALOGCOMMONIOSWIN:
        if ("layout/dialog_common_ios_win_0".equals(tag)) {
          return new RecyclerWebBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_ios_win is invalid. Received: " + tag);
      case LAYOUT_DIALOGCOMMONUSDTSELECT:
        if ("layout/dialog_common_usdt_select_0".equals(tag)) {
          return new RecyclerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_usdt_select is invalid. Received: " + tag);
      case LAYOUT_DIALOGCONFIRMCTCWITHDRAW:
        if ("layout/dialog_confirm_ctc_withdraw_0".equals(tag)) {
          return new DetailConfirmDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_ctc_withdraw is invalid. Received: " + tag);
      case LAYOUT_DIALOGCONFIRMINFO:
        if ("layout/dialog_confirm_info_0".equals(tag)) {
          // Indices 59 and 60 keep the plain layout before its "_alipay" variant; each still needs
          // its own exact tag, so the shared prefix never lets one bind the other.
          return new BankWithdrawBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_info is invalid. Received: " + tag);
      case LAYOUT_DIALOGCONFIRMINFOALIPAY:
        if ("layout/dialog_confirm_info_alipay_0".equals(tag)) {
          return new AlipayWithdrawBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_info_alipay is invalid. Received: " + tag);
      case LAYOUT_DIALOGCONFIRMINFOPAYMENTQR:
        if ("layout/dialog_confirm_info_payment_qr_0".equals(tag)) {
          return new BankUploadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_info_payment_qr is invalid. Received: " + tag);
      case LAYOUT_DIALOGCONFIRMRECHARGEDETAIL:
        if ("layout/dialog_confirm_recharge_detail_0".equals(tag)) {
          return new RechargeDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_recharge_detail is invalid. Received: " + tag);
      case LAYOUT_DIALOGCREDITLOW:
        if ("layout/dialog_credit_low_0".equals(tag)) {
          return new ImageTextDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_credit_low is invalid. Received: " + tag);
      case LAYOUT_DIALOGCUSTOM:
        if ("layout/dialog_custom_0".equals(tag)) {
          return new TextDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_custom is invalid. Received: " + tag);
      case LAYOUT_DIALOGCUSTOMGROUP:
        if ("layout/dialog_custom_group_0".equals(tag)) {
          return new TextViewDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_custom_group is invalid. Received: " + tag);
      case LAYOUT_DIALOGDEVICELOCK:
        if ("layout/dialog_devicelock_0".equals(tag)) {
          return new DeleteConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_devicelock is invalid. Received: " + tag);
      case LAYOUT_DIALOGGETENVELOPE:
        if ("layout/dialog_get_envelope_0".equals(tag)) {
          return new ImageListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_get_envelope is invalid. Received: " + tag);
      case LAYOUT_DIALOGIOS:
        // Index 68 is the base "dialog_ios" layout and 69..71 are its numbered variants; the
        // numbering skips a "4" in the tag names, so no case exists for one and nothing here
        // should assume the numbers are contiguous.
        if ("layout/dialog_ios_0".equals(tag)) {
          return new DialogPairBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ios is invalid. Received: " + tag);
      case LAYOUT_DIALOGIOS2:
        if ("layout/dialog_ios2_0".equals(tag)) {
          return new ButtonDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ios2 is invalid. Received: " + tag);
      case LAYOUT_DIALOGIOS3:
        if ("layout/dialog_ios3_0".equals(tag)) {
          return new LogDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ios3 is invalid. Received: " + tag);
      case LAYOUT_DIALOGIOS5:
        if ("layout/dialog_ios5_0".equals(tag)) {
          return new DialogItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ios5 is invalid. Received: " + tag);
      case LAYOUT_DIALOGIOSCTC:
        // Indices 72..76 are further "dialog_ios_" variants sorted after the numbered ones, so the
        // order of cases follows the layout names, not their appearance on screen.
        if ("layout/dialog_ios_ctc_0".equals(tag)) {
          return new DialogListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ios_ctc is invalid. Received: " + tag);
      case LAYOUT_DIALOGIOSPAYWAY:
        if ("layout/dialog_ios_payway_0".equals(tag)) {
          return new ImageRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ios_payway is invalid. Received: " + tag);
      case LAYOUT_DIALOGIOSUPDATA:
        if ("layout/dialog_ios_updata_0".equals(tag)) {
          return new DialogTripleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ios_updata is invalid. Received: " + tag);
      case LAYOUT_DIALOGIOSUSDT:
        if ("layout/dialog_ios_usdt_0".equals(tag)) {
          return new IosDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ios_usdt is invalid. Received: " + tag);
      case LAYOUT_DIALOGIOSVIP:
        if ("layout/dialog_ios_vip_0".equals(tag)) {
          return new IosDialogTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ios_vip is invalid. Received: " + tag);
      case LAYOUT_DIALOGLINESELECT:
        // Indices 77 and 78 share the "dialog_line_select" prefix; the item layout has its own
        // binding, so a row view passed with index 77 is rejected by the tag check.
        if ("layout/dialog_line_select_0".equals(tag)) {
          return new LineSelectDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_line_select is invalid. Received: " + tag);
      case LAYOUT_DIALOGLINESELECTITEM:
        if ("layout/dialog_line_select_item_0".equals(tag)) {
          return new EnterTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_line_select_item is invalid. Received: " + tag);
      case LAYOUT_DIALOGLOADING:
        if ("layout/dialog_loading_0".equals(tag)) {
          return new LoadingImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      case LAYOUT_DIALOGLOGINTIP:
        if ("layout/dialog_login_tip_0".equals(tag)) {
          return new ButtonPairBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login_tip is invalid. Received: " + tag);
      case LAYOUT_DIALOGNEEDBINDCARD:
        if ("layout/dialog_need_bind_card_0".equals(tag)) {
          return new ImageTextDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_need_bind_card is invalid. Received: " + tag);
      case LAYOUT_DIALOGPASSWORDERROR:
        if ("layout/dialog_password_error_0".equals(tag)) {
          return new MessageDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_password_error is invalid. Received: " + tag);
      case LAYOUT_DIALOGPHOTOWAY:
        if ("layout/dialog_photoway_0".equals(tag)) {
          return new RecyclerPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_photoway is invalid. Received: " + tag);
      case LAYOUT_DIALOGPROFITTOLOGINWECHAT:
        if ("layout/dialog_profit_to_login_wechat_0".equals(tag)) {
          return new DialogWechatLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_profit_to_login_wechat is invalid. Received: " + tag);
      case LAYOUT_DIALOGSHAREQQ:
        if ("layout/dialog_share_qq_0".equals(tag)) {
          return new DialogIosQqBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_qq is invalid. Received: " + tag);
      case LAYOUT_DIALOGSHAREWX:
        if ("layout/dialog_share_wx_0".equals(tag)) {
          return new DialogIosWxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_wx is invalid. Received: " + tag);
      case LAYOUT_DIALOGSTATIONMESSAGE:
        if ("layout/dialog_station_message_0".equals(tag)) {
          return new NoticeDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_station_message is invalid. Received: " + tag);
      case LAYOUT_DIALOGSYSTEMNOTICE:
        if ("layout/dialog_system_notice_0".equals(tag)) {
          return new NoticeWebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_system_notice is invalid. Received: " + tag);
      case LAYOUT_DIALOGTOREGISTERWECHAT:
        if ("layout/dialog_to_register_wechat_0".equals(tag)) {
          return new DialogLoginRegisterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_to_register_wechat is invalid. Received: " + tag);
      case LAYOUT_DIALOGTRENDSETTING:
        if ("layout/dialog_trend_setting_0".equals(tag)) {
          return new SettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_trend_setting is invalid. Received: " + tag);
      case LAYOUT_DIALOGUPDATEPROGRESS:
        if ("layout/dialog_update_progress_0".equals(tag)) {
          return new ProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_progress is invalid. Received: " + tag);
      case LAYOUT_DIALOGUPLOADLOG:
        if ("layout/dialog_upload_log_0".equals(tag)) {
          return new MessageDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_upload_log is invalid. Received: " + tag);
      case LAYOUT_DIALOGVIPSALARY:
        if ("layout/dialog_vip_salary_0".equals(tag)) {
          // From index 93 on the constructed classes end in "Impl", and they are returned as
          // ViewDataBinding like the rest, so callers see no difference in type here.
          return new ConfirmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_salary is invalid. Received: " + tag);
      case LAYOUT_DIALOGWECHATREGISTRATIONAWARD:
        if ("layout/dialog_wechat_registration_award_0".equals(tag)) {
          return new AwardDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wechat_registration_award is invalid. Received: " + tag);
      case LAYOUT_EDITGROUPNAMEFRAGMENT:
        // Index 95's tag names a fragment layout while the binding class carries another name; the
        // tag string, not the class name, is what must match the inflated view.
        if ("layout/edit_group_name_fragment_0".equals(tag)) {
          return new LoginFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_group_name_fragment is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTACCESSNOTICEDIALOG:
        if ("layout/fragment_access_notice_dialog_0".equals(tag)) {
          return new AccessNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_access_notice_dialog is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTACCESSRECORDCONTENT:
        if ("layout/fragment_access_record_content_0".equals(tag)) {
          return new AccessRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_access_record_content is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTACCOUNTCHANGE:
        if ("layout/fragment_account_change_0".equals(tag)) {
          return new ReportAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_change is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTACCOUNTCHANGEPAGE:
        if ("layout/fragment_account_change_page_0".equals(tag)) {
          return new ReportSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_change_page is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTADDPAYMENTQRCODE:
        if ("layout/fragment_add_payment_qr_code_0".equals(tag)) {
          return new PaymentCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_payment_qr_code is invalid. Received: " + tag);
    }
    // Any layout id outside 51..100 falls through to null rather than throwing, so callers must
    // treat null as "not handled here" and try another range or mapper; only a known id with a
    // wrong tag is an error.
    return null;
  }

    // Creates the binding for layout ids 101 to 150 once the view's layout tag has been checked.
    private final ViewDataBinding createBinding101To150(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        // The cases are keyed on the layout id alone. The tag is checked only after the id has
        // selected a case, so an unmatched id never throws, whatever the tag holds.
        switch (layoutId) {
            // Every case follows the same rule. A matching tag returns a new binding over the
            // given view, and any other tag throws. No case falls through to the next one or to
            // the final return.
            case LAYOUT_FRAGMENTADVICE: {
                // The literal goes on the left of equals so that a null tag compares false instead
                // of raising a NullPointerException. A null tag therefore reaches the throw below,
                // and its message reads "Received: null".
                if ("layout/fragment_advice_0".equals(tag)) {
                    return new RecyclerViewBindingImpl(bindingComponent, view);
                }
                // A wrong tag here means the inflated view does not belong to this layout id.
                // Throwing stops a binding from being built over a view whose structure it does
                // not expect. The message names the layout without the "layout/" prefix and the
                // "_0" suffix the check uses.
                throw new IllegalArgumentException("The tag for fragment_advice is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTAGELECTRON: {
                // The comparison is exact and case-sensitive. A tag that differs only in its
                // suffix, for example "_1" instead of "_0", is rejected like any other mismatch.
                if ("layout/fragment_ag_electron_0".equals(tag)) {
                    return new SearchTabBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ag_electron is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTAGELECTRONPAGE: {
                if ("layout/fragment_ag_electron_page_0".equals(tag)) {
                    return new RefreshListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ag_electron_page is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTALINETEAM: {
                if ("layout/fragment_aline_team_0".equals(tag)) {
                    return new CountStatisticsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_aline_team is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTAMOUNTBDIALOG: {
                if ("layout/fragment_amount_b_dialog_0".equals(tag)) {
                    return new EditAmountBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_amount_b_dialog is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTBANK: {
                if ("layout/fragment_bank_0".equals(tag)) {
                    return new SearchRefreshBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bank is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTBETA: {
                // The class name here does not end in Impl, unlike the first few cases. Whatever
                // the name, each case constructs exactly the class written in it.
                if ("layout/fragment_bet_a_0".equals(tag)) {
                    return new ShakeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bet_a is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTBETB: {
                if ("layout/fragment_bet_b_0".equals(tag)) {
                    return new CartPlayBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bet_b is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTBETC: {
                // The layout name and the binding class name need not match. What links a tag to a
                // binding is only this case, not any naming pattern, so a rename on either side
                // has to be made here too.
                if ("layout/fragment_bet_c_0".equals(tag)) {
                    return new PrettySheetBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bet_c is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTBETCOPYPLAN: {
                // Both arguments are passed through unchanged to the constructor. The binding
                // component may be null if the caller passes null; this method does not check it.
                if ("layout/fragment_bet_copy_plan_0".equals(tag)) {
                    // The ids run one after another from 101 to 150 with no gaps. Inserting a
                    // layout in the middle shifts the meaning of every id after it, unless the ids
                    // are handed out again to match.
                    return new PullRefreshBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bet_copy_plan is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTBETD: {
                if ("layout/fragment_bet_d_0".equals(tag)) {
                    return new SpinnerTabBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bet_d is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTBETNUMBER: {
                if ("layout/fragment_bet_number_0".equals(tag)) {
                    return new NumberBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bet_number is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTBINDALIPAY: {
                if ("layout/fragment_bind_alipay_0".equals(tag)) {
                    return new LoginBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bind_alipay is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTBINDALIPAYNEW: {
                if ("layout/fragment_bind_alipay_new_0".equals(tag)) {
                    return new CashFormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bind_alipay_new is invalid. Received: " + tag);
            }
            // Each tag string appears in exactly one case, so there is no duplicate-tag ambiguity
            // inside this method. Adding a second case with the same tag would compile but tie
            // that tag to two ids.
            case LAYOUT_FRAGMENTBINDCARD: {
                if ("layout/fragment_bind_card_0".equals(tag)) {
                    // This is the last id handled here. An id of 151 or higher, or 100 or lower,
                    // skips every case.
                    return new CashDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bind_card is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTBINDNOTICE: {
                if ("layout/fragment_bind_notice_0".equals(tag)) {
                    return new BindMethodsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bind_notice is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTBINDSUCCESS: {
                if ("layout/fragment_bind_success_0".equals(tag)) {
                    return new CouponBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bind_success is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTBINDTHIRDPAY: {
                if ("layout/fragment_bind_third_pay_0".equals(tag)) {
                    return new PaymentInputBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bind_third_pay is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTBINDUSDT: {
                if ("layout/fragment_bind_usdt_0".equals(tag)) {
                    return new PaymentFormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bind_usdt is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTBUYLOG: {
                if ("layout/fragment_buy_log_0".equals(tag)) {
                    return new TabPagerBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_buy_log is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTBUYLOGLIST: {
                if ("layout/fragment_buy_log_list_0".equals(tag)) {
                    return new ReportBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_buy_log_list is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTBUYLOTTERYDETAILS: {
                if ("layout/fragment_buy_lottery_details_0".equals(tag)) {
                    return new BuyLogDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_buy_lottery_details is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTBUYTRACKINGDETAILS: {
                if ("layout/fragment_buy_tracking_details_0".equals(tag)) {
                    return new BuyLogTrackingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_buy_tracking_details is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTC2CCONFIRM: {
                if ("layout/fragment_c2c_confirm_0".equals(tag)) {
                    return new RechargeConfirmBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_c2c_confirm is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTC2CDEPOSITDETAIL: {
                if ("layout/fragment_c2c_deposit_detail_0".equals(tag)) {
                    return new DepositDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_c2c_deposit_detail is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTC2CIM: {
                if ("layout/fragment_c2c_im_0".equals(tag)) {
                    return new MarqueeBulletinBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_c2c_im is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTC2CINCONFIRM: {
                if ("layout/fragment_c2c_in_confirm_0".equals(tag)) {
                    return new TipsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_c2c_in_confirm is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTC2CONLINECONFIRM: {
                if ("layout/fragment_c2c_online_confirm_0".equals(tag)) {
                    return new TipsWithButtonBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_c2c_online_confirm is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTC2CRECHARGELIST: {
                if ("layout/fragment_c2c_recharge_list_0".equals(tag)) {
                    return new C2cDepositListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_c2c_recharge_list is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTC2CTRADINGHALL: {
                if ("layout/fragment_c2c_trading_hall_0".equals(tag)) {
                    return new WalletCenterBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_c2c_trading_hall is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTC2CWITHDRAWDETAIL: {
                if ("layout/fragment_c2c_withdraw_detail_0".equals(tag)) {
                    return new CtcAppealBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_c2c_withdraw_detail is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTC2CWITHDRAWAL: {
                if ("layout/fragment_c2c_withdrawal_0".equals(tag)) {
                    return new WithdrawBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_c2c_withdrawal is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCALLBACK: {
                if ("layout/fragment_callback_0".equals(tag)) {
                    return new AmountListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_callback is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCARD: {
                if ("layout/fragment_card_0".equals(tag)) {
                    return new ReportAccountBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_card is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCARTA: {
                if ("layout/fragment_cart_a_0".equals(tag)) {
                    return new CarKeyboardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cart_a is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCARTB: {
                if ("layout/fragment_cart_b_0".equals(tag)) {
                    return new CartAmountBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cart_b is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCARTD: {
                if ("layout/fragment_cart_d_0".equals(tag)) {
                    return new AmountPanelBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cart_d is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCARTORDERDIALOG: {
                if ("layout/fragment_cart_order_dialog_0".equals(tag)) {
                    return new GameIssueBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cart_order_dialog is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCHANGEDETAILBACK: {
                if ("layout/fragment_change_detail_back_0".equals(tag)) {
                    return new TextGridBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_detail_back is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCHANGEDETAILBACKPOINT: {
                if ("layout/fragment_change_detail_back_point_0".equals(tag)) {
                    return new ImageTextRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_detail_back_point is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCHANGEDETAILBACKSOURCE: {
                if ("layout/fragment_change_detail_back_source_0".equals(tag)) {
                    return new PullRefreshBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_detail_back_source is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCHANGEDETAILGIFT: {
                if ("layout/fragment_change_detail_gift_0".equals(tag)) {
                    return new StatisticsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_detail_gift is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCHANGEDETAILGIFTSIGNIN: {
                if ("layout/fragment_change_detail_gift_sign_in_0".equals(tag)) {
                    return new TextListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_detail_gift_sign_in is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCHANGEDETAILMANMADE: {
                if ("layout/fragment_change_detail_man_made_0".equals(tag)) {
                    return new TextRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_detail_man_made is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCHANGEDETAILRECHARGE: {
                if ("layout/fragment_change_detail_recharge_0".equals(tag)) {
                    return new ThreeTextLinearBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_detail_recharge is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCHANGEDETAILREWARD: {
                if ("layout/fragment_change_detail_reward_0".equals(tag)) {
                    return new FourTextRelativeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_detail_reward is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCHANGEDETAILTRANSFORM: {
                if ("layout/fragment_change_detail_transform_0".equals(tag)) {
                    return new DetailRelativeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_detail_transform is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCHANGENAME: {
                if ("layout/fragment_change_name_0".equals(tag)) {
                    return new PinInputBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_name is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCHARGE: {
                if ("layout/fragment_charge_0".equals(tag)) {
                    return new PayBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_charge is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCOMMONPROBLEM: {
                if ("layout/fragment_common_problem_0".equals(tag)) {
                    return new PaymentChoiceBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_common_problem is invalid. Received: " + tag);
            }
        }
        // Reached only when the layout id matches no case; the tag is never examined on this path.
        // Returning null rather than throwing leaves the caller to treat the id as unknown to this
        // range, so callers must check for null before using the result.
        return null;
    }

  // Creates the binding for one of the layouts 151 to 200 once the view's tag matches it.
  private final ViewDataBinding createBinding151To200(DataBindingComponent component, View view,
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

  /**
   * Builds the binding for one layout ID in the range 201 to 250. The ID picks the case and the
   * view's tag must then match that layout's expected tag string; an ID outside the range returns
   * null, while a known ID with a wrong tag throws. Callers can tell "not mine" (null) from "mine
   * but inconsistent" (exception) only by that difference.
   */
  private final ViewDataBinding createBinding201To250(androidx.databinding.DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through to the next one
    // or reaches the final null. Adding a case without its own throw or return would let control
    // slip into the following case.
    switch(internalId) {
      // Each constant must keep a distinct value: two constants sharing a number would not compile
      // as switch labels. The values run without gaps from 201 to 250.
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
      case  LAYOUT_FRAGMENTRECHARGEGIFTDETAIL: {
        if ("layout/fragment_recharge_gift_detail_0".equals(tag)) {
          return new OrderDetailBinding2(component, view);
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

  /**
   * Precondition: layoutId is one of the ids in this switch and tag is the root view's tag. A
   * known id with a tag that does not match throws IllegalArgumentException rather than returning
   * null. An id outside 251 to 300 falls through to the final null, so callers must treat null as
   * "not handled here", not as an error.
   */
  private final ViewDataBinding createBinding251To300(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Each case checks the tag as well as the id, because the id alone does not prove the inflated
    // view came from the expected layout. The "_0" suffix on every tag must match exactly. A view
    // whose tag differs, including a null tag, is rejected.
    switch (layoutId) {
      case  LAYOUT_FRAGMENTTHIRDGAMEDETAIL: {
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
      case  LAYOUT_FRAGMENTTHIRDGAMERECORD: {
        if ("layout/fragment_thirdgame_record_0".equals(tag)) {
          return new GameReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_thirdgame_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIME: {
        if ("layout/fragment_time_0".equals(tag)) {
          return new CalendarTipsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_time is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTODAYBUYLOG: {
        if ("layout/fragment_today_buy_log_0".equals(tag)) {
          return new OrderSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_today_buy_log is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTODAYBUYLOGLIST: {
        if ("layout/fragment_today_buy_log_list_0".equals(tag)) {
          return new RecyclerRefreshBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_today_buy_log_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRACKINGDETAILS: {
        if ("layout/fragment_tracking_details_0".equals(tag)) {
          return new LotteryOrderDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tracking_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSFER: {
        if ("layout/fragment_transfer_0".equals(tag)) {
          return new TransferBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTREND: {
        if ("layout/fragment_trend_0".equals(tag)) {
          return new TrendChartBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTREND2: {
        if ("layout/fragment_trend2_0".equals(tag)) {
          return new ColumnHeaderRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trend2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTREND3: {
        if ("layout/fragment_trend3_0".equals(tag)) {
          return new ResultHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trend3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRENDPICTURE: {
        if ("layout/fragment_trend_picture_0".equals(tag)) {
          return new GamePlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trend_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRENDPICTURENEW: {
        if ("layout/fragment_trend_picture_new_0".equals(tag)) {
          return new WalletTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trend_picture_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERIFYCARD: {
        if ("layout/fragment_verify_card_0".equals(tag)) {
          return new WalletDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERIFYPAYMENTQRCODE: {
        if ("layout/fragment_verify_payment_qr_code_0".equals(tag)) {
          return new QrCodeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_payment_qr_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERIFYTHIRDPAY: {
        if ("layout/fragment_verify_thirdpay_0".equals(tag)) {
          return new WalletAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_thirdpay is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERIFYUSDT: {
        if ("layout/fragment_verify_usdt_0".equals(tag)) {
          return new UsdtWalletBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_usdt is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIPPROMOTION: {
        if ("layout/fragment_vip_promotion_0".equals(tag)) {
          return new ProfileBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip_promotion is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIPEXPLAIN: {
        if ("layout/fragment_vipexplain_0".equals(tag)) {
          return new TableHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vipexplain is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWALLET: {
        if ("layout/fragment_wallet_0".equals(tag)) {
          return new OrderSummaryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWASHCONTENT: {
        if ("layout/fragment_wash_content_0".equals(tag)) {
          return new ReportDateBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wash_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWASHPROPORTION: {
        if ("layout/fragment_wash_proportion_0".equals(tag)) {
          return new TableReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wash_proportion is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWASHSEARCH: {
        if ("layout/fragment_wash_search_0".equals(tag)) {
          return new OrderReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wash_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_webview_0".equals(tag)) {
          return new WebTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEWPAYMENT: {
        if ("layout/fragment_webview_payment_0".equals(tag)) {
          return new WebProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWECHATSHARELINK: {
        if ("layout/fragment_wechat_share_link_0".equals(tag)) {
          return new InviteQrBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wechat_share_link is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWINNOTICEDIALOG: {
        if ("layout/fragment_win_notice_dialog_0".equals(tag)) {
          return new CloseDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_win_notice_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWINNINGRANKING: {
        if ("layout/fragment_winning_ranking_0".equals(tag)) {
          return new HomeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_winning_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAMENTSHAREFRIENDS: {
        // "frament" is spelled this way in the layout name itself. The tag must match that
        // spelling exactly, so correcting it here alone would make this case always throw.
        if ("layout/frament_share_friends_0".equals(tag)) {
          return new ShareTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frament_share_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAMENTSHAREFRIENDSWECHAT: {
        // Same spelling as the layout name above. This layout is kept separate from
        // frament_share_friends and has its own binding class.
        if ("layout/frament_share_friends_wechat_0".equals(tag)) {
          return new ShareTitleV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for frament_share_friends_wechat is invalid. Received: " + tag);
      }
      case  LAYOUT_GCACTIVITY: {
        if ("layout/gc_activity_0".equals(tag)) {
          return new CountToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for gc_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_GMMENUITEM: {
        if ("layout/gm_menu_item_0".equals(tag)) {
          return new ManagerInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for gm_menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPANNOUNCEMENTFRAGMENT: {
        if ("layout/group_announcement_fragment_0".equals(tag)) {
          return new ItemUserPaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for group_announcement_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPCHATFRAGMENT: {
        if ("layout/group_chat_fragment_0".equals(tag)) {
          return new ChatInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for group_chat_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPCODEFRAGMENT: {
        if ("layout/group_code_fragment_0".equals(tag)) {
          return new ItemEmptyStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for group_code_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPLISTACTIVITY: {
        if ("layout/group_list_activity_0".equals(tag)) {
          return new SearchActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for group_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPMANAGEMENTFRAGMENT: {
        if ("layout/group_management_fragment_0".equals(tag)) {
          return new GroupSettingsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for group_management_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPNOTESFRAGMENT: {
        if ("layout/group_notes_fragment_0".equals(tag)) {
          return new PayDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for group_notes_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_GUESTHECARD: {
        // "gues_the_card" must stay as written to match the layout's tag. Changing the spelling
        // here without renaming the layout would make every inflation of it fail.
        if ("layout/gues_the_card_0".equals(tag)) {
          return new ScratchCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for gues_the_card is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESNEAKVIEW: {
        if ("layout/home_sneak_view_0".equals(tag)) {
          return new CardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_sneak_view is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDELAYOUTORDER: {
        if ("layout/include_layout_order_0".equals(tag)) {
          return new ShareOrderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_layout_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALINECODE: {
        // "aline" must match the layout name exactly. The two aline layouts, ids 291 and 292, map
        // to different binding classes and are not interchangeable.
        if ("layout/item_aline_code_0".equals(tag)) {
          return new AlineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_aline_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALINETEAM: {
        if ("layout/item_aline_team_0".equals(tag)) {
          return new RankItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_aline_team is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBACKSOURCE: {
        if ("layout/item_back_source_0".equals(tag)) {
          return new FourTextItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_back_source is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBETRESULTNORMAL: {
        if ("layout/item_bet_result_normal_0".equals(tag)) {
          return new OrderItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bet_result_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCALLBACKACTION: {
        if ("layout/item_callback_action_0".equals(tag)) {
          return new MoneyBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_callback_action is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCASHADDCARD: {
        if ("layout/item_cash_add_card_0".equals(tag)) {
          return new CashAddBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cash_add_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCASHBANK: {
        if ("layout/item_cash_bank_0".equals(tag)) {
          return new TypeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cash_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCASHC2CPAYWAY: {
        if ("layout/item_cash_c2c_payway_0".equals(tag)) {
          return new LogoBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cash_c2c_payway is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCASHCARD: {
        if ("layout/item_cash_card_0".equals(tag)) {
          return new ThirdPartyBindBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cash_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCASHMYBANK: {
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

  // Creates the binding for a layout id in this range after checking the root view's tag.
  private final ViewDataBinding createBinding301To350(DataBindingComponent bindingComponent, View view, int viewType,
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

    /**
     * Builds the binding for one inflated layout, or returns null when layoutId is outside 351 to
     * 400. A matching id with a wrong tag is not treated like an unknown id: it throws instead of
     * returning null. The tag is never dereferenced, because each check calls equals on the string
     * literal. A null tag therefore fails the comparison and reaches the IllegalArgumentException,
     * with "null" in the message, rather than a NullPointerException.
     */
    private final ViewDataBinding createBinding351To400(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        // Each case pairs one id with exactly one expected tag and one binding class. The class
        // names do not follow the layout names, so look up the class by id here instead of
        // deriving it from the layout name. Adding or renumbering a layout means changing the case
        // label, the tag literal and the constructed class together.
        switch (layoutId) {
            // Each tag takes the form "layout/", then the layout name, then "_0". A view whose tag
            // lacks that exact suffix is rejected even when the id matches.
            case LAYOUT_ITEMFIGUREROADITEMLEFT2: {
                // The check is exact and case-sensitive. Any tag other than this literal,
                // including one for a different layout with the same id, falls through to the
                // throw below.
                if ("layout/item_figure_road_item_left2_0".equals(tag)) {
                    return new FigureTrendHeader2Binding(bindingComponent, view);
                }
                // Throwing here stops a binding class from being attached to a view tree it was
                // not built for. The message names the layout and echoes the received tag so that
                // a mismatch can be traced.
                throw new IllegalArgumentException("The tag for item_figure_road_item_left2 is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMFIGUREROADSIX: {
                if ("layout/item_figure_road_six_0".equals(tag)) {
                    return new FigureTrendBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_figure_road_six is invalid. Received: " + tag);
            }
            // This id maps to TwoRoadHeaderBinding even though the tag names a trend item. The
            // pairing is fixed only by this case, not by any naming rule.
            case LAYOUT_ITEMFIGURETREND: {
                if ("layout/item_figure_trend_0".equals(tag)) {
                    return new TwoRoadHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_figure_trend is invalid. Received: " + tag);
            }
            // This case returns TextPairBinding for the trend item layout. Swapping it with case
            // 353 would attach the wrong binding without a compile error, because both share the
            // same constructor shape.
            case LAYOUT_ITEMFIGURETRENDITEM: {
                if ("layout/item_figure_trend_item_0".equals(tag)) {
                    return new TextPairBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_figure_trend_item is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMFIVE11LOTTERY: {
                if ("layout/item_five11_lottery_0".equals(tag)) {
                    return new SvgNumberBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_five11_lottery is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMFIVE11RESULTTITLE: {
                if ("layout/item_five11_result_title_0".equals(tag)) {
                    return new LinearLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_five11_result_title is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMFIVE11UNITSWITHHEADER: {
                if ("layout/item_five11_units_with_header_0".equals(tag)) {
                    return new UnitTitleBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_five11_units_with_header is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMFLJLIST: {
                if ("layout/item_flj_list_0".equals(tag)) {
                    return new MoneyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_flj_list is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMFLJSETTLEMENT: {
                if ("layout/item_flj_settlement_0".equals(tag)) {
                    return new GuidelineBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_flj_settlement is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMFLJVIP: {
                if ("layout/item_flj_vip_0".equals(tag)) {
                    return new AvatarItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_flj_vip is invalid. Received: " + tag);
            }
            // From this id through 368 the constructed classes end in Impl, while the cases around
            // them construct classes without that suffix. The exact class written here is what
            // gets instantiated, so keep the Impl suffix when editing these cases.
            case LAYOUT_ITEMFOLLOWPLAN: {
                if ("layout/item_follow_plan_0".equals(tag)) {
                    return new TextOnlyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_follow_plan is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMGAMEBIGDIGIT: {
                if ("layout/item_game_big_digit_0".equals(tag)) {
                    return new OrderItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_game_big_digit is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMGAMECART: {
                if ("layout/item_game_cart_0".equals(tag)) {
                    return new SwipeAmountItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_game_cart is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMGAMECARTORDER: {
                if ("layout/item_game_cart_order_0".equals(tag)) {
                    return new CountItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_game_cart_order is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMGAMECHANGLONG: {
                if ("layout/item_game_chang_long_0".equals(tag)) {
                    return new GameRoadChartBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_game_chang_long is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMGAMECHANGLONGHELP: {
                if ("layout/item_game_chang_long_help_0".equals(tag)) {
                    return new GameRoadChartAltBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_game_chang_long_help is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMGAMENAV: {
                if ("layout/item_game_nav_0".equals(tag)) {
                    return new LabelBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_game_nav is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMGAMENAVHEADER: {
                if ("layout/item_game_nav_header_0".equals(tag)) {
                    return new DividerLabelBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_game_nav_header is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMGAMEOMISSION: {
                if ("layout/item_game_omission_0".equals(tag)) {
                    return new GameShortcutItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_game_omission is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMGAMEPLAYNAVB: {
                if ("layout/item_game_play_nav_b_0".equals(tag)) {
                    return new GuideImageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_game_play_nav_b is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMGAMEUNIT: {
                if ("layout/item_game_unit_0".equals(tag)) {
                    return new UnitRadioBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_game_unit is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMGAMEUNITNUMBERSQUAREWITHNOTXT: {
                if ("layout/item_game_unit_number_square_with_notxt_0".equals(tag)) {
                    return new BoxNumberBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_game_unit_number_square_with_notxt is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMGAMEUNITTEXTLEFT: {
                if ("layout/item_game_unit_text_left_0".equals(tag)) {
                    return new PlainTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_game_unit_text_left is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMGAMEUNITTEXTMID: {
                if ("layout/item_game_unit_text_mid_0".equals(tag)) {
                    return new PlainTextAltBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_game_unit_text_mid is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMGAMEUNITWITHOUTCHOOSE: {
                if ("layout/item_game_unit_without_choose_0".equals(tag)) {
                    return new UnitListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_game_unit_without_choose is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMGAMEUNITWRAPCONTENT: {
                if ("layout/item_game_unit_wrapcontent_0".equals(tag)) {
                    return new UnitForClickBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_game_unit_wrapcontent is invalid. Received: " + tag);
            }
            // This id constructs GuidelineBinding2, which is a different class from the
            // GuidelineBinding used for id 359. The two are not interchangeable.
            case LAYOUT_ITEMGIFTRECORD: {
                if ("layout/item_gift_record_0".equals(tag)) {
                    return new GuidelineBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_gift_record is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMGIFTRECORDSUMMARY: {
                if ("layout/item_giftrecord_summary_0".equals(tag)) {
                    return new LinearListItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_giftrecord_summary is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMGROUPLIST: {
                if ("layout/item_group_list_0".equals(tag)) {
                    return new ChartHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_group_list is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMGROUPUSER: {
                if ("layout/item_group_user_0".equals(tag)) {
                    return new CategoryItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_group_user is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMGROUPUSERTWO: {
                if ("layout/item_group_user_two_0".equals(tag)) {
                    return new UserProfileBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_group_user_two is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMGUESSDATA: {
                if ("layout/item_guess_data_0".equals(tag)) {
                    return new TitleRelativeItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_guess_data is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMGUESSDATAFIS: {
                if ("layout/item_guess_data_fis_0".equals(tag)) {
                    return new TeamDataItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_guess_data_fis is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMGUIDEPAGE: {
                if ("layout/item_guide_page_0".equals(tag)) {
                    return new ImageStartButtonBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_guide_page is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMHELPHEADER: {
                if ("layout/item_help_header_0".equals(tag)) {
                    return new ConstraintTextItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_help_header is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMHELPTODO: {
                if ("layout/item_help_todo_0".equals(tag)) {
                    return new SingleTextItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_help_todo is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMHOMEACTION: {
                if ("layout/item_home_action_0".equals(tag)) {
                    return new ItemHomeActionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_home_action is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMHOMEACTIONSIX: {
                if ("layout/item_home_action_six_0".equals(tag)) {
                    return new ItemHomeActionSixBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_home_action_six is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMHOMEBANNERPAGE: {
                if ("layout/item_home_banner_page_0".equals(tag)) {
                    return new ItemHomeBannerPageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_home_banner_page is invalid. Received: " + tag);
            }
            // Several home item cases construct classes ending in 2, for example
            // ItemHomeGameBinding2. Changing the class name here alone, without the matching
            // class, breaks compilation rather than failing at runtime.
            case LAYOUT_ITEMHOMEGAME: {
                if ("layout/item_home_game_0".equals(tag)) {
                    return new ItemHomeGameBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_home_game is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMHOMEGAMEEMPTY: {
                if ("layout/item_home_game_empty_0".equals(tag)) {
                    return new ItemHomeGameEmptyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_home_game_empty is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMHOMEHEADER: {
                if ("layout/item_home_header_0".equals(tag)) {
                    return new ItemHomeHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_home_header is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMHOMEMARQUEE: {
                if ("layout/item_home_marquee_0".equals(tag)) {
                    return new ItemHomeMarqueeBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_home_marquee is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMHOMEPART3: {
                if ("layout/item_home_part3_0".equals(tag)) {
                    return new ItemHomePart3Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_home_part3 is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMHOMEPROMOTE: {
                if ("layout/item_home_promote_0".equals(tag)) {
                    return new ItemHomePromoteBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_home_promote is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMHOMERECENTLYGAME: {
                if ("layout/item_home_recently_game_0".equals(tag)) {
                    return new ItemHomeRecentlyGameBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_home_recently_game is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMHOMETHIRDGAME: {
                if ("layout/item_home_third_game_0".equals(tag)) {
                    return new ItemHomeThirdGameBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_home_third_game is invalid. Received: " + tag);
            }
            // This sub-item layout is bound with ItemIconTextBinding, not with the
            // ItemHomeThirdGameBinding that its parent layout uses at id 397.
            case LAYOUT_ITEMHOMETHIRDGAMESUB: {
                if ("layout/item_home_third_game_sub_0".equals(tag)) {
                    return new ItemIconTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_home_third_game_sub is invalid. Received: " + tag);
            }
            // The tag names friend earnings, but the class constructed is ItemFriendHeaderBinding.
            // The class is decided only by this case.
            case LAYOUT_ITEMIMFRIENDEARN: {
                if ("layout/item_im_friend_earn_0".equals(tag)) {
                    return new ItemFriendHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_im_friend_earn is invalid. Received: " + tag);
            }
            // Id 400 is the last one handled. Any higher id skips the switch and gets null back.
            case LAYOUT_ITEMIMFRIENDENVELOPE: {
                if ("layout/item_im_friend_envelope_0".equals(tag)) {
                    return new ItemFriendEnvelopeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_im_friend_envelope is invalid. Received: " + tag);
            }
        }
        // Reached only when no case matched, which means the id is outside 351 to 400. Null means
        // "not handled here" and is distinct from the exception thrown for a known id with a bad
        // tag. Callers must check for null before using the result.
        return null;
    }

  // Creates the binding for layout ids 401..450 after checking the root view's tag.
  private final ViewDataBinding createBinding401To450(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
    // The tag is compared with equals on the literal, so a null tag fails every case and ends in
    // the IllegalArgumentException for that id rather than a NullPointerException. The literal is
    // the receiver, which is why a null tag is harmless here.
    switch (layoutId) {
      case LAYOUT_ITEMIMFRIENDORDER: {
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
      case LAYOUT_ITEMIMFRIENDORDERRESULT: {
        if ("layout/item_im_friend_order_result_0".equals(tag)) {
          return new ItemFriendListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_im_friend_order_result is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMIMFRIENDPICTURE: {
        if ("layout/item_im_friend_picture_0".equals(tag)) {
          return new ItemFriendPictureBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_im_friend_picture is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMIMFRIENDPLANER: {
        if ("layout/item_im_friend_planer_0".equals(tag)) {
          return new ItemFriendPlanerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_im_friend_planer is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMIMFRIENDTEXT: {
        if ("layout/item_im_friend_text_0".equals(tag)) {
          return new ItemFriendMsgBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_im_friend_text is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMIMGROUPFRIENDPICTURE: {
        if ("layout/item_im_group_friend_picture_0".equals(tag)) {
          return new FriendPictureChatBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_im_group_friend_picture is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMIMGROUPFRIENDTEXT: {
        if ("layout/item_im_group_friend_text_0".equals(tag)) {
          return new FriendTextChatBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_im_group_friend_text is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMIMGROUPMINEPICTURE: {
        if ("layout/item_im_group_mine_picture_0".equals(tag)) {
          return new MinePictureLoadingChatBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_im_group_mine_picture is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMIMGROUPMINETEXT: {
        if ("layout/item_im_group_mine_text_0".equals(tag)) {
          return new MineTextChatBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_im_group_mine_text is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMIMGROUPSYSTEM: {
        if ("layout/item_im_group_system_0".equals(tag)) {
          return new GroupMessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_im_group_system is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMIMMINEEARN: {
        if ("layout/item_im_mine_earn_0".equals(tag)) {
          return new MineShareEarnBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_im_mine_earn is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMIMMINEENVELOPE: {
        if ("layout/item_im_mine_envelope_0".equals(tag)) {
          return new MineEnvelopeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_im_mine_envelope is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMIMMINEENVELOPETIP: {
        if ("layout/item_im_mine_envelope_tip_0".equals(tag)) {
          // The binding class name here does not follow the layout name: item_im_mine_envelope_tip
          // builds SingleTextBinding2. The same mismatch between class name and layout name
          // appears in most cases below, so match cases by the tag string, not by the class name.
          return new SingleTextBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_im_mine_envelope_tip is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMIMMINEORDER: {
        if ("layout/item_im_mine_order_0".equals(tag)) {
          return new MineOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_im_mine_order is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMIMMINEORDERRESULT: {
        if ("layout/item_im_mine_order_result_0".equals(tag)) {
          return new MineOrderSecondBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_im_mine_order_result is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMIMMINEPICTURE: {
        if ("layout/item_im_mine_picture_0".equals(tag)) {
          return new MineItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_im_mine_picture is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMIMMINESYSTEM: {
        if ("layout/item_im_mine_system_0".equals(tag)) {
          return new MsgItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_im_mine_system is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMIMMINETEXT: {
        if ("layout/item_im_mine_text_0".equals(tag)) {
          return new MineMessageItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_im_mine_text is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMIMMINETIMESGROUP: {
        if ("layout/item_im_mine_times_group_0".equals(tag)) {
          return new TextOnlyItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_im_mine_times_group is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMIMMINETIMESTAMP: {
        if ("layout/item_im_mine_timestamp_0".equals(tag)) {
          return new TextOnlyAltItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_im_mine_timestamp is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMINCOMERECORD: {
        if ("layout/item_income_record_0".equals(tag)) {
          return new FourTextItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_income_record is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMINSTANTADIGIT: {
        if ("layout/item_instant_a_digit_0".equals(tag)) {
          return new CheckItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_instant_a_digit is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMINSTANTASINGLE: {
        if ("layout/item_instant_a_single_0".equals(tag)) {
          return new EditNoteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_instant_a_single is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMINSTANTASQUAREDIGIT: {
        if ("layout/item_instant_a_square_digit_0".equals(tag)) {
          // Cases 424 and 425 do not pair in the order of their layout names.
          // Item_instant_a_square_digit builds BoxLayoutBinding and item_instant_a_square_digit2
          // builds CheckTextItemBinding. Keep each tag paired with its own class when editing
          // nearby cases.
          return new BoxLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_instant_a_square_digit is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMINSTANTASQUAREDIGIT2: {
        if ("layout/item_instant_a_square_digit2_0".equals(tag)) {
          return new CheckTextItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_instant_a_square_digit2 is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMINSTANTASQUAREDIGIT3: {
        if ("layout/item_instant_a_square_digit3_0".equals(tag)) {
          // Item_instant_a_square_digit3 builds BoxNumberBinding2, not BoxLayoutBinding. Swapping
          // these would construct the wrong binding for the inflated view.
          return new BoxNumberBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_instant_a_square_digit3 is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMINSTANTAUNITS: {
        if ("layout/item_instant_a_units_0".equals(tag)) {
          return new RadioPanelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_instant_a_units is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMINSTANTBNUMBERDIGIT: {
        if ("layout/item_instant_b_number_digit_0".equals(tag)) {
          return new BetNumberBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_instant_b_number_digit is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMINSTANTBNUMBERINFO: {
        if ("layout/item_instant_b_number_info_0".equals(tag)) {
          return new OverlayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_instant_b_number_info is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMINSTANTBNUMBERINFORAPID3: {
        // Item_instant_b_number_info_rapid3 shares its prefix with item_instant_b_number_info in
        // case 429. Because equals compares the whole string, the two tags cannot match each
        // other's case.
        if ("layout/item_instant_b_number_info_rapid3_0".equals(tag)) {
          return new FrameOverlayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_instant_b_number_info_rapid3 is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMINSTANTBNUMBERTEXT: {
        if ("layout/item_instant_b_number_text_0".equals(tag)) {
          return new BetAmountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_instant_b_number_text is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMINSTANTBNUMBERTEXTEMPTY: {
        // Item_instant_b_number_text_empty is a separate layout from item_instant_b_number_text in
        // case 431 and builds a different class, RootLayoutBinding. The full-string match keeps
        // the two apart.
        if ("layout/item_instant_b_number_text_empty_0".equals(tag)) {
          return new RootLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_instant_b_number_text_empty is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMINSTANTMARKINFO: {
        if ("layout/item_instant_mark_info_0".equals(tag)) {
          return new IconRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_instant_mark_info is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMINSTANTMARKSHORTCUT: {
        if ("layout/item_instant_mark_shortcut_0".equals(tag)) {
          return new TextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_instant_mark_shortcut is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMINSTANTBHEADER: {
        if ("layout/item_instantb_header_0".equals(tag)) {
          return new IssueBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_instantb_header is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMINSTANTBRESULT: {
        if ("layout/item_instantb_result_0".equals(tag)) {
          return new LotteryNumbersBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_instantb_result is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMJGJAPPLYRECORD: {
        if ("layout/item_jgj_apply_record_0".equals(tag)) {
          return new ApplyRecordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_jgj_apply_record is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMJGJFENGLRECORD: {
        if ("layout/item_jgj_fengl_record_0".equals(tag)) {
          return new SalaryRecordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_jgj_fengl_record is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMJGJHOMESALARY: {
        if ("layout/item_jgj_home_salary_0".equals(tag)) {
          return new GameRebateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_jgj_home_salary is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMJGJLEVELDETAIL: {
        if ("layout/item_jgj_level_detail_0".equals(tag)) {
          return new LevelRebateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_jgj_level_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMJIEBEILOAN: {
        if ("layout/item_jiebei_loan_0".equals(tag)) {
          return new JackpotStatusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_jiebei_loan is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMJIEBEIREPAYMENT: {
        if ("layout/item_jiebei_repayment_0".equals(tag)) {
          return new JackpotTimeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_jiebei_repayment is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMKENOARESULT: {
        if ("layout/item_keno_a_result_0".equals(tag)) {
          return new LotteryLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_keno_a_result is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMKENOBNUMBERDIGIT: {
        if ("layout/item_keno_b_number_digit_0".equals(tag)) {
          return new HotMissBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_keno_b_number_digit is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMKENOBNUMBERFIGURE: {
        if ("layout/item_keno_b_number_figure_0".equals(tag)) {
          return new FigureChartBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_keno_b_number_figure is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMKENOBRESULT: {
        if ("layout/item_keno_b_result_0".equals(tag)) {
          return new GuidelineStatsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_keno_b_result is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMKPIDETAIL: {
        if ("layout/item_kpi_detail_0".equals(tag)) {
          return new ResultItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_kpi_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMLINE35LOTTERY: {
        if ("layout/item_line35_lottery_0".equals(tag)) {
          return new SvgaNumbersBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_line35_lottery is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMLINE35RESULT: {
        if ("layout/item_line35_result_0".equals(tag)) {
          return new WaitStatusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_line35_result is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMLINE35RESULTHEADER: {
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

  // Creates the binding for layout ids 451 to 500 after checking the root view's tag.
  private final ViewDataBinding createBinding451To500(androidx.databinding.DataBindingComponent component, View view, int layoutResId, Object tag) {
    // The switch is keyed only on the numeric layout id. The tag check inside each case is a
    // second, independent guard: an id that matches but carries an unexpected tag is rejected
    // rather than bound with the wrong class.
    switch(layoutResId) {
          case  LAYOUT_ITEMLOBBYGAME:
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

          case  LAYOUT_ITEMLOBBYGROUP:
                    if ("layout/item_lobby_group_0".equals(tag)) {
                      return new ArrowActionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_lobby_group" + " is invalid. Received: " + tag);

          case  LAYOUT_ITEMLOBBYTAB:
                    if ("layout/item_lobby_tab_0".equals(tag)) {
                      return new TabDotBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_lobby_tab" + " is invalid. Received: " + tag);

          case  LAYOUT_ITEMLOTTERYDETAILS:
                    if ("layout/item_lottery_details_0".equals(tag)) {
                      return new WinLevelBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_lottery_details" + " is invalid. Received: " + tag);

          case  LAYOUT_ITEMMAINTAB:
                    if ("layout/item_main_tab_0".equals(tag)) {
                      return new ZgTextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_main_tab" + " is invalid. Received: " + tag);

          case  LAYOUT_ITEMMARKLOTTERY:
                    if ("layout/item_mark_lottery_0".equals(tag)) {
                      return new LotteryDrawBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_mark_lottery" + " is invalid. Received: " + tag);

          case  LAYOUT_ITEMMARKNUMBERCOLOR:
                    if ("layout/item_mark_number_color_0".equals(tag)) {
                      return new LotteryHistoryBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_mark_number_color" + " is invalid. Received: " + tag);

          case  LAYOUT_ITEMMARKNUMBERDIGIT:
                    if ("layout/item_mark_number_digit_0".equals(tag)) {
                      return new LotteryBetBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_mark_number_digit" + " is invalid. Received: " + tag);

          case  LAYOUT_ITEMMARKNUMBEREND:
                    if ("layout/item_mark_number_end_0".equals(tag)) {
                      return new LotteryDigitBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_mark_number_end" + " is invalid. Received: " + tag);

          case  LAYOUT_ITEMMARKRESULT:
                    if ("layout/item_mark_result_0".equals(tag)) {
                      return new LotteryIssueBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_mark_result" + " is invalid. Received: " + tag);

          case  LAYOUT_ITEMMARKRESULTFOOTER:
                    if ("layout/item_mark_result_footer_0".equals(tag)) {
                      return new SingleTextBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_mark_result_footer" + " is invalid. Received: " + tag);

          case  LAYOUT_ITEMMARKRESULTUNKNOWN:
                    if ("layout/item_mark_result_unknown_0".equals(tag)) {
                      return new LotteryTitleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_mark_result_unknown" + " is invalid. Received: " + tag);

          case  LAYOUT_ITEMMINEACTION:
                    if ("layout/item_mine_action_0".equals(tag)) {
                      return new ItemHeaderBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_mine_action" + " is invalid. Received: " + tag);

          case  LAYOUT_ITEMMYTEAM:
                    if ("layout/item_my_team_0".equals(tag)) {
                      return new UserItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_my_team" + " is invalid. Received: " + tag);

          // From this case on, several constructed classes end in "Impl", while the earlier cases
          // use the plain names. The mapping takes whatever class is named here, so renaming a
          // binding means updating the matching case.
          case  LAYOUT_ITEMNOORDERCHANGE:
                    if ("layout/item_no_order_change_0".equals(tag)) {
                      return new PaymentVariableBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_no_order_change" + " is invalid. Received: " + tag);

          case  LAYOUT_ITEMNOTICE:
                    if ("layout/item_notice_0".equals(tag)) {
                      return new ItemCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_notice" + " is invalid. Received: " + tag);

          case  LAYOUT_ITEMOPENLOTTERY3D:
                    if ("layout/item_open_lottery_3d_0".equals(tag)) {
                      return new SvgaNumbersBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_open_lottery_3d" + " is invalid. Received: " + tag);

          case  LAYOUT_ITEMOPENLOTTERYFAST3:
                    if ("layout/item_open_lottery_fast3_0".equals(tag)) {
                      return new SvgaNumberGroupBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_open_lottery_fast3" + " is invalid. Received: " + tag);

          case  LAYOUT_ITEMOPENLOTTERYHAPPY8:
                    if ("layout/item_open_lottery_happy8_0".equals(tag)) {
                      return new AnimNumbersBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_open_lottery_happy8" + " is invalid. Received: " + tag);

          case  LAYOUT_ITEMOPENNUMBER:
                    if ("layout/item_open_number_0".equals(tag)) {
                      return new OpenNumberBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_open_number" + " is invalid. Received: " + tag);

          // The class built for a case need not resemble the layout name. Here
          // item_pending_order_detail maps to RankItemBindingImpl. Go by this table, not by name
          // similarity, when tracing which binding serves a layout.
          case  LAYOUT_ITEMPENDINGORDERDETAIL:
                    if ("layout/item_pending_order_detail_0".equals(tag)) {
                      return new RankItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_pending_order_detail" + " is invalid. Received: " + tag);

          case  LAYOUT_ITEMPK28LOTTERY:
                    if ("layout/item_pk28_lottery_0".equals(tag)) {
                      return new SvgaNumbersBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_pk28_lottery" + " is invalid. Received: " + tag);

          case  LAYOUT_ITEMPK28RESULT:
                    if ("layout/item_pk28_result_0".equals(tag)) {
                      return new IssueNumberBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_pk28_result" + " is invalid. Received: " + tag);

          case  LAYOUT_ITEMPLANDETAIL:
                    if ("layout/item_plan_detail_0".equals(tag)) {
                      return new PredictResultBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_plan_detail" + " is invalid. Received: " + tag);

          case  LAYOUT_ITEMPLANHISTORY5:
                    if ("layout/item_plan_history_5_0".equals(tag)) {
                      return new PredictNumBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_plan_history_5" + " is invalid. Received: " + tag);

          case  LAYOUT_ITEMPOPACCOUNT:
                    if ("layout/item_pop_account_0".equals(tag)) {
                      return new PopAccountItemBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_pop_account" + " is invalid. Received: " + tag);

          case  LAYOUT_ITEMPOPACCOUNTLAYOUT:
                    if ("layout/item_pop_account_layout_0".equals(tag)) {
                      return new NameLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_pop_account_layout" + " is invalid. Received: " + tag);

          case  LAYOUT_ITEMPOPACCOUNTLINE:
                    if ("layout/item_pop_account_line_0".equals(tag)) {
                      return new ButtonLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_pop_account_line" + " is invalid. Received: " + tag);

          case  LAYOUT_ITEMPROFITLOSS:
                    if ("layout/item_profit_loss_0".equals(tag)) {
                      return new DescItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_profit_loss" + " is invalid. Received: " + tag);

          case  LAYOUT_ITEMPROFITLOSSHB:
                    if ("layout/item_profit_loss_hb_0".equals(tag)) {
                      return new RecyclerItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_profit_loss_hb" + " is invalid. Received: " + tag);

          case  LAYOUT_ITEMPROFITLOSSTEAM:
                    if ("layout/item_profit_loss_team_0".equals(tag)) {
                      return new BetWinItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_profit_loss_team" + " is invalid. Received: " + tag);

          case  LAYOUT_ITEMPROMOTEITEM:
                    if ("layout/item_promote_item_0".equals(tag)) {
                      return new StatusCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_promote_item" + " is invalid. Received: " + tag);

          case  LAYOUT_ITEMPROXYKPI:
                    if ("layout/item_proxy_kpi_0".equals(tag)) {
                      return new KpiRowBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_proxy_kpi" + " is invalid. Received: " + tag);

          case  LAYOUT_ITEMRACEBNUMBERDIGIT:
                    if ("layout/item_race_b_number_digit_0".equals(tag)) {
                      return new HistoryBetItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_race_b_number_digit" + " is invalid. Received: " + tag);

          case  LAYOUT_ITEMRACELOTTERY:
                    if ("layout/item_race_lottery_0".equals(tag)) {
                      return new AnimNumberGridBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_race_lottery" + " is invalid. Received: " + tag);

          case  LAYOUT_ITEMRACERESULT:
                    if ("layout/item_race_result_0".equals(tag)) {
                      return new IssueNumbersBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_race_result" + " is invalid. Received: " + tag);

          case  LAYOUT_ITEMRAPID3BNUMBERDIGIT1:
                    if ("layout/item_rapid3_b_number_digit1_0".equals(tag)) {
                      return new HotMissBetItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_rapid3_b_number_digit1" + " is invalid. Received: " + tag);

          case  LAYOUT_ITEMRAPID3BNUMBERDIGIT2:
                    if ("layout/item_rapid3_b_number_digit2_0".equals(tag)) {
                      return new NumberGridItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_rapid3_b_number_digit2" + " is invalid. Received: " + tag);

          case  LAYOUT_ITEMRAPID3BNUMBERDIGIT3:
                    if ("layout/item_rapid3_b_number_digit3_0".equals(tag)) {
                      return new ThreeNumberItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_rapid3_b_number_digit3" + " is invalid. Received: " + tag);

          case  LAYOUT_ITEMRAPID3BNUMBERTEXT:
                    if ("layout/item_rapid3_b_number_text_0".equals(tag)) {
                      return new BetSummaryItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_rapid3_b_number_text" + " is invalid. Received: " + tag);

          case  LAYOUT_ITEMRAPID3RESULT:
                    if ("layout/item_rapid3_result_0".equals(tag)) {
                      return new DrawResultBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_rapid3_result" + " is invalid. Received: " + tag);

          case  LAYOUT_ITEMRAPID3RESULTTITLE:
                    if ("layout/item_rapid3_result_title_0".equals(tag)) {
                      return new LinearRootBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_rapid3_result_title" + " is invalid. Received: " + tag);

          case  LAYOUT_ITEMRAPID3UNIT:
                    if ("layout/item_rapid3_unit_0".equals(tag)) {
                      return new ChooseOptionsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_rapid3_unit" + " is invalid. Received: " + tag);

          case  LAYOUT_ITEMRAPID3UNITONLYRECYCLER:
                    if ("layout/item_rapid3_unit_only_recycler_0".equals(tag)) {
                      return new RecyclerOnlyBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_rapid3_unit_only_recycler" + " is invalid. Received: " + tag);

          case  LAYOUT_ITEMRAPID3UNITSIMPLE:
                    if ("layout/item_rapid3_unit_simple_0".equals(tag)) {
                      return new TitleRecyclerImplBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_rapid3_unit_simple" + " is invalid. Received: " + tag);

          case  LAYOUT_ITEMRAPID3UNITSWITHHEADER:
                    if ("layout/item_rapid3_units_with_header_0".equals(tag)) {
                      return new DividerTitleImplBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_rapid3_units_with_header" + " is invalid. Received: " + tag);

          case  LAYOUT_ITEMRECHARGMONEY:
                    if ("layout/item_recharg_money_0".equals(tag)) {
                      return new RadioItemImplBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_recharg_money" + " is invalid. Received: " + tag);

          case  LAYOUT_ITEMRECHARGE:
                    if ("layout/item_recharge_0".equals(tag)) {
                      return new CheckItemImplBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_recharge" + " is invalid. Received: " + tag);

          case  LAYOUT_ITEMRECHARGERECORD:
                    if ("layout/item_recharge_record_0".equals(tag)) {
                      return new NameTimeItemImplBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for " + "item_recharge_record" + " is invalid. Received: " + tag);

          // This is the only case whose binding comes from the databinding package rather than the
          // binding package. Moving that class requires changing its import at the top of the
          // file.
          case  LAYOUT_ITEMREPORTACCOUNTCHANGE:
                    if ("layout/item_report_account_change_0".equals(tag)) {
                      return new AccountChangeImplBinding(component, view);
                    }
                    // This is the last case in the range. An id above 500 matches no case.
                    throw new IllegalArgumentException("The tag for " + "item_report_account_change" + " is invalid. Received: " + tag);

    }
    // Null is returned only when the id is outside 451 to 500, because every case in range either
    // returns a binding or throws. Callers must treat null as "not handled by this mapper", which
    // is distinct from the invalid-tag exception.
    return null;
  }

  /**
   * Builds the binding for a layout whose internal id lies in 501..550. The tag must be the root
   * view's layout tag, written as "layout/<name>_0", where the name is the layout resource name.
   * An id with no case here returns null, so callers must treat null as "not in this range" and
   * not as a failed inflation. A known id with a wrong or null tag throws instead of returning
   * null.
   */
  private final ViewDataBinding createBinding501To550(DataBindingComponent bindingComponent, View view,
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
      case  LAYOUT_ITEMROADRESULTFIVE11A: {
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

  // Creates the binding for layout ids 551 to 600 after checking the root view's tag.
  private final ViewDataBinding createBinding551To600(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Each case pairs one fixed integer id with one expected tag string and one binding class. The
    // three have to be kept in step. Changing an id here without changing the id the caller passes
    // sends the view to a different case, where the tag check then fails.
    switch(layoutId) {
      // Cases 551 through 600 are contiguous and each returns or throws, so none falls through
      // into the next one. A new case added here must also end in a return or a throw.
      case LAYOUT_ITEMTRENDROW14: {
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
      case LAYOUT_ITEMTRENDROW14COUNTER: {
        if ("layout/item_trend_row14_counter_0".equals(tag)) {
          return new TrendColumns14Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row14_counter is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTRENDROW15COUNTER: {
        if ("layout/item_trend_row15_counter_0".equals(tag)) {
          return new TrendColumns15Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row15_counter is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTRENDROW16: {
        if ("layout/item_trend_row16_0".equals(tag)) {
          return new TrendColumns16Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row16 is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTRENDROW16COUNTER: {
        if ("layout/item_trend_row16_counter_0".equals(tag)) {
          return new TrendColumns16AltImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row16_counter is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTRENDROW19: {
        if ("layout/item_trend_row19_0".equals(tag)) {
          return new TrendColumns19Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row19 is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTRENDROW19COUNTER: {
        if ("layout/item_trend_row19_counter_0".equals(tag)) {
          return new TrendColumns19LayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row19_counter is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTRENDROW20: {
        if ("layout/item_trend_row20_0".equals(tag)) {
          return new TrendColumns20Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row20 is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTRENDROW20COUNTER: {
        if ("layout/item_trend_row20_counter_0".equals(tag)) {
          return new TrendColumns20AltBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row20_counter is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTRENDROW24: {
        if ("layout/item_trend_row24_0".equals(tag)) {
          return new TrendColumns24Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row24 is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTRENDROW24COUNTER: {
        if ("layout/item_trend_row24_counter_0".equals(tag)) {
          return new TrendColumns24Binding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row24_counter is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTRENDROW28: {
        if ("layout/item_trend_row28_0".equals(tag)) {
          return new TrendColumns28Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row28 is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTRENDROW28COUNTER: {
        if ("layout/item_trend_row28_counter_0".equals(tag)) {
          return new TrendColumns28AltBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row28_counter is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTRENDROW3: {
        // The tag checked here is "item_trend_row3", yet it sits between the row28 and row33 ids.
        // Ids follow the order of the layout names as strings, not as numbers, so row3 comes after
        // row28. Expect the same for row4, row49 and row5 below.
        if ("layout/item_trend_row3_0".equals(tag)) {
          return new TrendRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row3 is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTRENDROW33: {
        if ("layout/item_trend_row33_0".equals(tag)) {
          return new TrendColumns33Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row33 is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTRENDROW33COUNTER: {
        if ("layout/item_trend_row33_counter_0".equals(tag)) {
          // The counter variant of row33 is built with TrendColumnsBindingImpl, not a Columns33
          // class. Swapping it for TrendColumns33Binding would bind the row33 layout's fields
          // against the counter layout's views.
          return new TrendColumnsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row33_counter is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTRENDROW4: {
        if ("layout/item_trend_row4_0".equals(tag)) {
          return new TrendColumns4Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row4 is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTRENDROW49: {
        // Id 568 is row49 and 570 is row4_counter, so row4 and its counter variant are not
        // adjacent. Look a layout up by its tag string rather than assuming its counter variant is
        // at id + 1.
        if ("layout/item_trend_row49_0".equals(tag)) {
          return new TrendTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row49 is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTRENDROW49COUNTER: {
        if ("layout/item_trend_row49_counter_0".equals(tag)) {
          return new TrendChartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row49_counter is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTRENDROW4COUNTER: {
        if ("layout/item_trend_row4_counter_0".equals(tag)) {
          return new TrendColumns4AltBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row4_counter is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTRENDROW5: {
        if ("layout/item_trend_row5_0".equals(tag)) {
          return new TrendColumns5Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row5 is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTRENDROW5COUNTER: {
        if ("layout/item_trend_row5_counter_0".equals(tag)) {
          return new TrendColumns5AltBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row5_counter is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTRENDROW6: {
        if ("layout/item_trend_row6_0".equals(tag)) {
          return new TrendTable6Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row6 is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTRENDROW7: {
        if ("layout/item_trend_row7_0".equals(tag)) {
          return new TrendTable7Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row7 is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTRENDROW7COUNTER: {
        if ("layout/item_trend_row7_counter_0".equals(tag)) {
          return new TrendTable7OtherImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row7_counter is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTRENDROW8: {
        if ("layout/item_trend_row8_0".equals(tag)) {
          return new TrendTable8Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row8 is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTRENDROW8COUNTER: {
        if ("layout/item_trend_row8_counter_0".equals(tag)) {
          return new TrendTable8OtherImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row8_counter is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTRENDROW9: {
        if ("layout/item_trend_row9_0".equals(tag)) {
          return new TrendTable9Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row9 is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTRENDROWEMPTY1: {
        // Both empty-row layouts, empty1 and empty2, have their own id and binding class. They are
        // not interchangeable, even though the layout names differ only by the digit.
        if ("layout/item_trend_row_empty1_0".equals(tag)) {
          return new TrendTable1Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row_empty1 is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTRENDROWEMPTY2: {
        if ("layout/item_trend_row_empty2_0".equals(tag)) {
          return new IssueEmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row_empty2 is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTRENDROWHEADER1: {
        if ("layout/item_trend_row_header1_0".equals(tag)) {
          return new GridLineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row_header1 is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTRENDROWHEADER1COUNTER: {
        if ("layout/item_trend_row_header1_counter_0".equals(tag)) {
          return new IssueCopyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row_header1_counter is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTRENDROWHEADER2: {
        if ("layout/item_trend_row_header2_0".equals(tag)) {
          return new IssueNumbersBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_row_header2 is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTRENDTABLE: {
        if ("layout/item_trend_table_0".equals(tag)) {
          // The tag "item_trend_table" closes the item_trend_* block. From the next id on, the
          // layouts belong to other screens, but they are checked the same way.
          return new TrendChartColumnBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_table is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMWALLETACTION: {
        if ("layout/item_wallet_action_0".equals(tag)) {
          return new ImageCardSimpleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wallet_action is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMWASHPROP: {
        if ("layout/item_wash_prop_0".equals(tag)) {
          return new ButtonRelativeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wash_prop is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMWASHPROPLIST: {
        if ("layout/item_wash_prop_list_0".equals(tag)) {
          return new GuideTextSimpleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wash_prop_list is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMWASHPROPS: {
        if ("layout/item_wash_props_0".equals(tag)) {
          return new SecondButtonRelativeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wash_props is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMWASHSEARCH: {
        if ("layout/item_wash_search_0".equals(tag)) {
          return new GuideGridBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wash_search is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMWINNINGRANKING: {
        if ("layout/item_winning_ranking_0".equals(tag)) {
          return new CircleAvatarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_winning_ranking is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMYUEBAOKEFU: {
        if ("layout/item_yuebao_kefu_0".equals(tag)) {
          return new FaqTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_yuebao_kefu is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTACCESSDATE: {
        // Ids 592 and up move to the layout_* names. Each still requires the exact
        // "layout/<name>_0" tag, so renaming a layout file also requires changing its literal
        // here.
        if ("layout/layout_access_date_0".equals(tag)) {
          return new DateNavBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_access_date is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTACCESSRECORDSUMMARY: {
        if ("layout/layout_access_record_summary_0".equals(tag)) {
          return new RecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_access_record_summary is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTACCESSTABLEHEADER: {
        if ("layout/layout_access_table_header_0".equals(tag)) {
          return new CheckBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_access_table_header is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTBUYLOGSUMMARY: {
        if ("layout/layout_buy_log_summary_0".equals(tag)) {
          return new SummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_buy_log_summary is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTCONVERSIONSUMMARY: {
        if ("layout/layout_conversion_summary_0".equals(tag)) {
          return new BetRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_conversion_summary is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTCONVERSIONSUMMARYTS: {
        if ("layout/layout_conversion_summary_ts_0".equals(tag)) {
          return new BetRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_conversion_summary_ts is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTEMPTYVIEW: {
        if ("layout/layout_empty_view_0".equals(tag)) {
          // The tag literal, the layout name in the message and the constructed class must all be
          // edited together. If the literal changes but the message does not, mismatches will be
          // reported against the wrong layout name.
          return new LoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_view is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTERWEIMA: {
        if ("layout/layout_erweima_0".equals(tag)) {
          return new MoneyInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_erweima is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTGAMERECORD: {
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

    /**
     * Builds the binding for a localized layout id in the range 601 to 640 once its tag has been
     * read. Each case accepts exactly one tag string and otherwise throws, so a view inflated from
     * a different layout variant is rejected rather than bound with the wrong class. An id inside
     * this method's switch but outside 601 to 640 reaches the final null return.
     */
    private final ViewDataBinding createTaggedBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        switch(layoutId) {
                  case LAYOUT_LAYOUTGAMERECORDHEADER: {
                  // The tag must equal this exact string; a null tag would also fail here, but
                  // callers have already thrown on null before reaching this method.
                  if ("layout/layout_gamerecord_header_0".equals(tag)) {
                    return new CheckBoxGuideBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_gamerecord_header is invalid. Received: " + tag);
              }
                  case LAYOUT_LAYOUTGAMEREPORTSUMMARY: {
                  if ("layout/layout_gamereport_summary_0".equals(tag)) {
                    return new BetSummaryBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_gamereport_summary is invalid. Received: " + tag);
              }
                  case LAYOUT_LAYOUTIMFRIENDPLANER: {
                  if ("layout/layout_im_friend_planer_0".equals(tag)) {
                    return new LogoWebBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_im_friend_planer is invalid. Received: " + tag);
              }
                  case LAYOUT_LAYOUTIMSHAREEARN: {
                  if ("layout/layout_im_share_earn_0".equals(tag)) {
                    return new ShareEarnBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_im_share_earn is invalid. Received: " + tag);
              }
                  case LAYOUT_LAYOUTKENOBISSUE: {
                  if ("layout/layout_keno_b_issue_0".equals(tag)) {
                    return new ZodiacNumberBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_keno_b_issue is invalid. Received: " + tag);
              }
                  case LAYOUT_LAYOUTKENOBTIMER: {
                  if ("layout/layout_keno_b_timer_0".equals(tag)) {
                    return new TimerNumberBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_keno_b_timer is invalid. Received: " + tag);
              }
                  case LAYOUT_LAYOUTONLYRECYCLER: {
                  if ("layout/layout_only_recycler_0".equals(tag)) {
                    return new RecyclerBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_only_recycler is invalid. Received: " + tag);
              }
                  case LAYOUT_LAYOUTPOPACCOUNTCHANGE: {
                  if ("layout/layout_pop_account_change_0".equals(tag)) {
                    return new RecyclerListBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_pop_account_change is invalid. Received: " + tag);
              }
                  case LAYOUT_LAYOUTPOPC2CDEPOSIT: {
                  if ("layout/layout_pop_c2c_deposit_0".equals(tag)) {
                    return new PayCheckBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_pop_c2c_deposit is invalid. Received: " + tag);
              }
                  case LAYOUT_LAYOUTPOPCASHCARD: {
                  if ("layout/layout_pop_cash_card_0".equals(tag)) {
                    return new PayCheckSimpleBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_pop_cash_card is invalid. Received: " + tag);
              }
                  case LAYOUT_LAYOUTQRCODESCAN: {
                  if ("layout/layout_qrcode_scan_0".equals(tag)) {
                    return new PaymentQrBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_qrcode_scan is invalid. Received: " + tag);
              }
                  case LAYOUT_LAYOUTREFRESHHEADER: {
                  if ("layout/layout_refresh_header_0".equals(tag)) {
                    return new RefreshHeaderBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_refresh_header is invalid. Received: " + tag);
              }
                  case LAYOUT_LAYOUTREPORTACCOUNTTABLEHEADER: {
                  if ("layout/layout_report_account_table_header_0".equals(tag)) {
                    return new CheckGroupBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_report_account_table_header is invalid. Received: " + tag);
              }
                  case LAYOUT_LAYOUTREPORTDATE: {
                  if ("layout/layout_report_date_0".equals(tag)) {
                    return new ProfitDetailBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_report_date is invalid. Received: " + tag);
              }
                  case LAYOUT_LAYOUTREPORTDATEWITHOUTPROFIT: {
                  if ("layout/layout_report_date_without_profit_0".equals(tag)) {
                    return new DateHeaderBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_report_date_without_profit is invalid. Received: " + tag);
              }
                  case LAYOUT_LAYOUTREPORTGIFTRECORDHEADER: {
                  if ("layout/layout_report_giftrecord_header_0".equals(tag)) {
                    return new CheckItemBinding4(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_report_giftrecord_header is invalid. Received: " + tag);
              }
                  case LAYOUT_LAYOUTREPORTSUMMARY: {
                  if ("layout/layout_report_summary_0".equals(tag)) {
                    return new AccountSummaryBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_report_summary is invalid. Received: " + tag);
              }
                  case LAYOUT_LAYOUTREPORTTABLEHEADER: {
                  if ("layout/layout_report_table_header_0".equals(tag)) {
                    return new GuidedCheckBoxItemBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_report_table_header is invalid. Received: " + tag);
              }
                  case LAYOUT_LAYOUTSTATUS: {
                  if ("layout/layout_status_0".equals(tag)) {
                    return new FrameTextItemBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_status is invalid. Received: " + tag);
              }
                  case LAYOUT_LAYOUTSTEP2TABLEHEADER: {
                  if ("layout/layout_step2_table_header_0".equals(tag)) {
                    return new StepTwoProgressBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_step2_table_header is invalid. Received: " + tag);
              }
                  case LAYOUT_LAYOUTSTEP3TABLEHEADER: {
                  if ("layout/layout_step3_table_header_0".equals(tag)) {
                    return new StepThreeProgressBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_step3_table_header is invalid. Received: " + tag);
              }
                  case LAYOUT_LAYOUTSWITCHRADIUTOOLBAR: {
                  if ("layout/layout_switch_radiu_toolbar_0".equals(tag)) {
                    return new RadioTabItemBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_switch_radiu_toolbar is invalid. Received: " + tag);
              }
                  case LAYOUT_LAYOUTUNIVERSALTOOLBAR: {
                  if ("layout/layout_universal_toolbar_0".equals(tag)) {
                    return new TitleToolbarBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_universal_toolbar is invalid. Received: " + tag);
              }
                  case LAYOUT_LAYOUTWASHSUMMARY: {
                  if ("layout/layout_wash_summary_0".equals(tag)) {
                    return new ItemBetSummaryBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_wash_summary is invalid. Received: " + tag);
              }
                  case LAYOUT_LISTSECTION: {
                  if ("layout/list_section_0".equals(tag)) {
                    return new NoDataRecyclerBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for list_section is invalid. Received: " + tag);
              }
                  case LAYOUT_MANAGEMENACTIVITY: {
                  if ("layout/managemen_activity_0".equals(tag)) {
                    return new RecyclerFrameBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for managemen_activity is invalid. Received: " + tag);
              }
                  case LAYOUT_MOREMESSAGEFRAGMENT: {
                  if ("layout/more_message_fragment_0".equals(tag)) {
                    return new SearchBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for more_message_fragment is invalid. Received: " + tag);
              }
                  case LAYOUT_NEWNOTICEREGIST: {
                  if ("layout/new_notice_regist_0".equals(tag)) {
                    return new GameBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for new_notice_regist is invalid. Received: " + tag);
              }
                  case LAYOUT_NOORDERDIALOG: {
                  if ("layout/no_order_dialog_0".equals(tag)) {
                    return new DeleteNumberBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for no_order_dialog is invalid. Received: " + tag);
              }
                  case LAYOUT_NOTICEDETAILS: {
                  if ("layout/notice_details_0".equals(tag)) {
                    return new HtmlWebBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for notice_details is invalid. Received: " + tag);
              }
                  case LAYOUT_NOTICEREGISTCONTENT: {
                  if ("layout/notice_regist_content_0".equals(tag)) {
                    return new ExpandDetailBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for notice_regist_content is invalid. Received: " + tag);
              }
                  case LAYOUT_POPHELPER: {
                  if ("layout/pop_helper_0".equals(tag)) {
                    return new BetRecordBinding2(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for pop_helper is invalid. Received: " + tag);
              }
                  case LAYOUT_POPIMACTION: {
                  if ("layout/pop_im_action_0".equals(tag)) {
                    return new CopyResendBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for pop_im_action is invalid. Received: " + tag);
              }
                  case LAYOUT_POPRECHARGE: {
                  if ("layout/pop_recharge_0".equals(tag)) {
                    return new OtpVerifyBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for pop_recharge is invalid. Received: " + tag);
              }
                  case LAYOUT_POPTIPS: {
                  if ("layout/pop_tips_0".equals(tag)) {
                    return new DialogBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for pop_tips is invalid. Received: " + tag);
              }
                  case LAYOUT_RANGECLICKIMAGEDIALOG: {
                  if ("layout/range_click_image_dialog_0".equals(tag)) {
                    return new PhotoPreviewBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for range_click_image_dialog is invalid. Received: " + tag);
              }
                  case LAYOUT_SUPERNEWWEB: {
                  if ("layout/super_new_web_0".equals(tag)) {
                    return new WebViewBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for super_new_web is invalid. Received: " + tag);
              }
                  case LAYOUT_THIRDPAYSELECTITEM: {
                  if ("layout/third_pay_select_item_0".equals(tag)) {
                    return new ThirdPayItemBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for third_pay_select_item is invalid. Received: " + tag);
              }
                  case LAYOUT_USDTLINEITEM: {
                  if ("layout/usdt_line_item_0".equals(tag)) {
                    return new ErcItemBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for usdt_line_item is invalid. Received: " + tag);
              }
                  case LAYOUT_USDTWALLETLISTITEM: {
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
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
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

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(8);

        static {
            sKeys.put(BR._all, "_all");
            sKeys.put(BR.betResult, "betResult");
            sKeys.put(BR.cashItem, "cashItem");
            sKeys.put(BR.fragment, "fragment");
            sKeys.put(BR.handler, "handler");
            sKeys.put(BR.notice, "notice");
            sKeys.put(BR.openNumber, "openNumber");
            sKeys.put(BR.variableInfo, "variableInfo");
        }
    }

    /**
     * Maps each layout tag key ("layout/<name>_0") to its layout resource id.
     * The name-to-id map sits in a nested holder class so it is created only on the first
     * getLayoutId call, not when this mapper is loaded.
     */
    private static class LayoutKeyHolder {
        /**
         * With an initial capacity of 640, HashMap rounds the table up to 1024 buckets. At the
         * default 0.75 load factor it only resizes past 768 entries, so the 640 puts below never
         * trigger a rehash. Raise this number if the list grows beyond 768.
         */
        static final HashMap<String, Integer> idsByName = new HashMap<>(640);

        static {
            // This block runs once, the first time idsByName is read, because the JVM initializes
            // the nested class lazily and under its own lock. Code that only touches the outer
            // class does not pay for these 640 puts. A key not registered here makes get return
            // null rather than a default id.
            idsByName.put("layout/activity_aline_manage_0", R.layout.activity_aline_manage);
            idsByName.put("layout/activity_auth_0", R.layout.activity_auth);
            idsByName.put("layout/activity_bet_result_0", R.layout.activity_bet_result);
            idsByName.put("layout/activity_c2c_im_0", R.layout.activity_c2c_im);
            idsByName.put("layout/activity_cash_0", R.layout.activity_cash);
            idsByName.put("layout/activity_change_detail_commission_0", R.layout.activity_change_detail_commission);
            idsByName.put("layout/activity_commission_detail_0", R.layout.activity_commission_detail);
            idsByName.put("layout/activity_commission_record_0", R.layout.activity_commission_record);
            idsByName.put("layout/activity_daily_envelope_0", R.layout.activity_daily_envelope);
            idsByName.put("layout/activity_develop_subordinates_0", R.layout.activity_develop_subordinates);
            idsByName.put("layout/activity_develop_subordinates_wechat_0", R.layout.activity_develop_subordinates_wechat);
            idsByName.put("layout/activity_direct_commission_detail_0", R.layout.activity_direct_commission_detail);
            idsByName.put("layout/activity_direct_commission_instruction_0", R.layout.activity_direct_commission_instruction);
            idsByName.put("layout/activity_direct_commission_record_0", R.layout.activity_direct_commission_record);
            idsByName.put("layout/activity_direct_kpi_detail_0", R.layout.activity_direct_kpi_detail);
            idsByName.put("layout/activity_direct_my_team_0", R.layout.activity_direct_my_team);
            idsByName.put("layout/activity_empty_0", R.layout.activity_empty);
            idsByName.put("layout/activity_envelope_0", R.layout.activity_envelope);
            idsByName.put("layout/activity_flj_0", R.layout.activity_flj);
            idsByName.put("layout/activity_flj_sjjs_0", R.layout.activity_flj_sjjs);
            idsByName.put("layout/activity_game_0", R.layout.activity_game);
            idsByName.put("layout/activity_group_information_0", R.layout.activity_group_information);
            idsByName.put("layout/activity_im_0", R.layout.activity_im);
            idsByName.put("layout/activity_jingj_0", R.layout.activity_jingj);
            idsByName.put("layout/activity_jingj_fengl_record_0", R.layout.activity_jingj_fengl_record);
            idsByName.put("layout/activity_main_0", R.layout.activity_main);
            idsByName.put("layout/activity_maintain_0", R.layout.activity_maintain);
            idsByName.put("layout/activity_maintain_dialog_0", R.layout.activity_maintain_dialog);
            idsByName.put("layout/activity_message_0", R.layout.activity_message);
            idsByName.put("layout/activity_modify_trad_0", R.layout.activity_modify_trad);
            idsByName.put("layout/activity_more_group_gsers_0", R.layout.activity_more_group_gsers);
            idsByName.put("layout/activity_my_team_0", R.layout.activity_my_team);
            idsByName.put("layout/activity_plan_detail_0", R.layout.activity_plan_detail);
            idsByName.put("layout/activity_qmui_webview_0", R.layout.activity_qmui_webview);
            idsByName.put("layout/activity_salary_explain_0", R.layout.activity_salary_explain);
            idsByName.put("layout/activity_salary_vip_0", R.layout.activity_salary_vip);
            idsByName.put("layout/activity_splash_0", R.layout.activity_splash);
            idsByName.put("layout/activity_task_center_0", R.layout.activity_task_center);
            idsByName.put("layout/activity_tenc_check_0", R.layout.activity_tenc_check);
            idsByName.put("layout/activity_tracking_number_0", R.layout.activity_tracking_number);
            idsByName.put("layout/activity_universal_0", R.layout.activity_universal);
            idsByName.put("layout/activity_universal_calendar_0", R.layout.activity_universal_calendar);
            idsByName.put("layout/activity_user_details_0", R.layout.activity_user_details);
            idsByName.put("layout/activity_wallet_usdt_0", R.layout.activity_wallet_usdt);
            idsByName.put("layout/activity_wallet_usdt_error_0", R.layout.activity_wallet_usdt_error);
            idsByName.put("layout/activity_withdraw_usdt_0", R.layout.activity_withdraw_usdt);
            idsByName.put("layout/activity_yuebao_0", R.layout.activity_yuebao);
            // Entries are kept in ascending name order. Placing a new layout by name makes a
            // missing or duplicate key easy to spot.
            idsByName.put("layout/adapter_vip_0", R.layout.adapter_vip);
            idsByName.put("layout/authority_management_activity_0", R.layout.authority_management_activity);
            idsByName.put("layout/bottom_notice_dialog_0", R.layout.bottom_notice_dialog);
            idsByName.put("layout/dialog_ag_0", R.layout.dialog_ag);
            idsByName.put("layout/dialog_auto_trial_regist_0", R.layout.dialog_auto_trial_regist);
            idsByName.put("layout/dialog_balance_low_0", R.layout.dialog_balance_low);
            idsByName.put("layout/dialog_closed_game_0", R.layout.dialog_closed_game);
            idsByName.put("layout/dialog_common_ios_0", R.layout.dialog_common_ios);
            idsByName.put("layout/dialog_common_ios_win_0", R.layout.dialog_common_ios_win);
            idsByName.put("layout/dialog_common_usdt_select_0", R.layout.dialog_common_usdt_select);
            idsByName.put("layout/dialog_confirm_ctc_withdraw_0", R.layout.dialog_confirm_ctc_withdraw);
            idsByName.put("layout/dialog_confirm_info_0", R.layout.dialog_confirm_info);
            idsByName.put("layout/dialog_confirm_info_alipay_0", R.layout.dialog_confirm_info_alipay);
            idsByName.put("layout/dialog_confirm_info_payment_qr_0", R.layout.dialog_confirm_info_payment_qr);
            idsByName.put("layout/dialog_confirm_recharge_detail_0", R.layout.dialog_confirm_recharge_detail);
            idsByName.put("layout/dialog_credit_low_0", R.layout.dialog_credit_low);
            idsByName.put("layout/dialog_custom_0", R.layout.dialog_custom);
            idsByName.put("layout/dialog_custom_group_0", R.layout.dialog_custom_group);
            idsByName.put("layout/dialog_devicelock_0", R.layout.dialog_devicelock);
            idsByName.put("layout/dialog_get_envelope_0", R.layout.dialog_get_envelope);
            idsByName.put("layout/dialog_ios_0", R.layout.dialog_ios);
            idsByName.put("layout/dialog_ios2_0", R.layout.dialog_ios2);
            idsByName.put("layout/dialog_ios3_0", R.layout.dialog_ios3);
            idsByName.put("layout/dialog_ios5_0", R.layout.dialog_ios5);
            idsByName.put("layout/dialog_ios_ctc_0", R.layout.dialog_ios_ctc);
            idsByName.put("layout/dialog_ios_payway_0", R.layout.dialog_ios_payway);
            idsByName.put("layout/dialog_ios_updata_0", R.layout.dialog_ios_updata);
            idsByName.put("layout/dialog_ios_usdt_0", R.layout.dialog_ios_usdt);
            idsByName.put("layout/dialog_ios_vip_0", R.layout.dialog_ios_vip);
            idsByName.put("layout/dialog_line_select_0", R.layout.dialog_line_select);
            idsByName.put("layout/dialog_line_select_item_0", R.layout.dialog_line_select_item);
            idsByName.put("layout/dialog_loading_0", R.layout.dialog_loading);
            idsByName.put("layout/dialog_login_tip_0", R.layout.dialog_login_tip);
            idsByName.put("layout/dialog_need_bind_card_0", R.layout.dialog_need_bind_card);
            idsByName.put("layout/dialog_password_error_0", R.layout.dialog_password_error);
            idsByName.put("layout/dialog_photoway_0", R.layout.dialog_photoway);
            idsByName.put("layout/dialog_profit_to_login_wechat_0", R.layout.dialog_profit_to_login_wechat);
            idsByName.put("layout/dialog_share_qq_0", R.layout.dialog_share_qq);
            idsByName.put("layout/dialog_share_wx_0", R.layout.dialog_share_wx);
            idsByName.put("layout/dialog_station_message_0", R.layout.dialog_station_message);
            idsByName.put("layout/dialog_system_notice_0", R.layout.dialog_system_notice);
            idsByName.put("layout/dialog_to_register_wechat_0", R.layout.dialog_to_register_wechat);
            idsByName.put("layout/dialog_trend_setting_0", R.layout.dialog_trend_setting);
            idsByName.put("layout/dialog_update_progress_0", R.layout.dialog_update_progress);
            idsByName.put("layout/dialog_upload_log_0", R.layout.dialog_upload_log);
            idsByName.put("layout/dialog_vip_salary_0", R.layout.dialog_vip_salary);
            idsByName.put("layout/dialog_wechat_registration_award_0", R.layout.dialog_wechat_registration_award);
            // The value side refers to R.layout constants, so deleting a layout file without
            // deleting its line here breaks compilation.
            idsByName.put("layout/edit_group_name_fragment_0", R.layout.edit_group_name_fragment);
            idsByName.put("layout/fragment_access_notice_dialog_0", R.layout.fragment_access_notice_dialog);
            idsByName.put("layout/fragment_access_record_content_0", R.layout.fragment_access_record_content);
            idsByName.put("layout/fragment_account_change_0", R.layout.fragment_account_change);
            idsByName.put("layout/fragment_account_change_page_0", R.layout.fragment_account_change_page);
            idsByName.put("layout/fragment_add_payment_qr_code_0", R.layout.fragment_add_payment_qr_code);
            idsByName.put("layout/fragment_advice_0", R.layout.fragment_advice);
            idsByName.put("layout/fragment_ag_electron_0", R.layout.fragment_ag_electron);
            idsByName.put("layout/fragment_ag_electron_page_0", R.layout.fragment_ag_electron_page);
            idsByName.put("layout/fragment_aline_team_0", R.layout.fragment_aline_team);
            idsByName.put("layout/fragment_amount_b_dialog_0", R.layout.fragment_amount_b_dialog);
            idsByName.put("layout/fragment_bank_0", R.layout.fragment_bank);
            idsByName.put("layout/fragment_bet_a_0", R.layout.fragment_bet_a);
            idsByName.put("layout/fragment_bet_b_0", R.layout.fragment_bet_b);
            idsByName.put("layout/fragment_bet_c_0", R.layout.fragment_bet_c);
            idsByName.put("layout/fragment_bet_copy_plan_0", R.layout.fragment_bet_copy_plan);
            idsByName.put("layout/fragment_bet_d_0", R.layout.fragment_bet_d);
            idsByName.put("layout/fragment_bet_number_0", R.layout.fragment_bet_number);
            idsByName.put("layout/fragment_bind_alipay_0", R.layout.fragment_bind_alipay);
            idsByName.put("layout/fragment_bind_alipay_new_0", R.layout.fragment_bind_alipay_new);
            idsByName.put("layout/fragment_bind_card_0", R.layout.fragment_bind_card);
            idsByName.put("layout/fragment_bind_notice_0", R.layout.fragment_bind_notice);
            idsByName.put("layout/fragment_bind_success_0", R.layout.fragment_bind_success);
            idsByName.put("layout/fragment_bind_third_pay_0", R.layout.fragment_bind_third_pay);
            idsByName.put("layout/fragment_bind_usdt_0", R.layout.fragment_bind_usdt);
            idsByName.put("layout/fragment_buy_log_0", R.layout.fragment_buy_log);
            idsByName.put("layout/fragment_buy_log_list_0", R.layout.fragment_buy_log_list);
            idsByName.put("layout/fragment_buy_lottery_details_0", R.layout.fragment_buy_lottery_details);
            idsByName.put("layout/fragment_buy_tracking_details_0", R.layout.fragment_buy_tracking_details);
            idsByName.put("layout/fragment_c2c_confirm_0", R.layout.fragment_c2c_confirm);
            idsByName.put("layout/fragment_c2c_deposit_detail_0", R.layout.fragment_c2c_deposit_detail);
            idsByName.put("layout/fragment_c2c_im_0", R.layout.fragment_c2c_im);
            idsByName.put("layout/fragment_c2c_in_confirm_0", R.layout.fragment_c2c_in_confirm);
            idsByName.put("layout/fragment_c2c_online_confirm_0", R.layout.fragment_c2c_online_confirm);
            idsByName.put("layout/fragment_c2c_recharge_list_0", R.layout.fragment_c2c_recharge_list);
            idsByName.put("layout/fragment_c2c_trading_hall_0", R.layout.fragment_c2c_trading_hall);
            idsByName.put("layout/fragment_c2c_withdraw_detail_0", R.layout.fragment_c2c_withdraw_detail);
            idsByName.put("layout/fragment_c2c_withdrawal_0", R.layout.fragment_c2c_withdrawal);
            idsByName.put("layout/fragment_callback_0", R.layout.fragment_callback);
            idsByName.put("layout/fragment_card_0", R.layout.fragment_card);
            idsByName.put("layout/fragment_cart_a_0", R.layout.fragment_cart_a);
            idsByName.put("layout/fragment_cart_b_0", R.layout.fragment_cart_b);
            idsByName.put("layout/fragment_cart_d_0", R.layout.fragment_cart_d);
            idsByName.put("layout/fragment_cart_order_dialog_0", R.layout.fragment_cart_order_dialog);
            idsByName.put("layout/fragment_change_detail_back_0", R.layout.fragment_change_detail_back);
            idsByName.put("layout/fragment_change_detail_back_point_0", R.layout.fragment_change_detail_back_point);
            idsByName.put("layout/fragment_change_detail_back_source_0", R.layout.fragment_change_detail_back_source);
            idsByName.put("layout/fragment_change_detail_gift_0", R.layout.fragment_change_detail_gift);
            idsByName.put("layout/fragment_change_detail_gift_sign_in_0", R.layout.fragment_change_detail_gift_sign_in);
            idsByName.put("layout/fragment_change_detail_man_made_0", R.layout.fragment_change_detail_man_made);
            idsByName.put("layout/fragment_change_detail_recharge_0", R.layout.fragment_change_detail_recharge);
            idsByName.put("layout/fragment_change_detail_reward_0", R.layout.fragment_change_detail_reward);
            idsByName.put("layout/fragment_change_detail_transform_0", R.layout.fragment_change_detail_transform);
            idsByName.put("layout/fragment_change_name_0", R.layout.fragment_change_name);
            idsByName.put("layout/fragment_charge_0", R.layout.fragment_charge);
            idsByName.put("layout/fragment_common_problem_0", R.layout.fragment_common_problem);
            idsByName.put("layout/fragment_complain_0", R.layout.fragment_complain);
            idsByName.put("layout/fragment_complete_transaction_0", R.layout.fragment_complete_transaction);
            idsByName.put("layout/fragment_confirm_receiver_dialog_0", R.layout.fragment_confirm_receiver_dialog);
            idsByName.put("layout/fragment_contribute_dialog_0", R.layout.fragment_contribute_dialog);
            idsByName.put("layout/fragment_conversion_content_0", R.layout.fragment_conversion_content);
            idsByName.put("layout/fragment_conversion_content_ts_0", R.layout.fragment_conversion_content_ts);
            idsByName.put("layout/fragment_conversion_record_0", R.layout.fragment_conversion_record);
            idsByName.put("layout/fragment_create_qr_0", R.layout.fragment_create_qr);
            idsByName.put("layout/fragment_crown_detail_0", R.layout.fragment_crown_detail);
            idsByName.put("layout/fragment_ctc_appeal_0", R.layout.fragment_ctc_appeal);
            idsByName.put("layout/fragment_ctc_line_dialog_0", R.layout.fragment_ctc_line_dialog);
            idsByName.put("layout/fragment_ctc_notice_dialog_0", R.layout.fragment_ctc_notice_dialog);
            idsByName.put("layout/fragment_ctc_remind_dialog_0", R.layout.fragment_ctc_remind_dialog);
            idsByName.put("layout/fragment_daily_envelope_get_dialog_0", R.layout.fragment_daily_envelope_get_dialog);
            idsByName.put("layout/fragment_daily_envelope_guide_dialog_0", R.layout.fragment_daily_envelope_guide_dialog);
            idsByName.put("layout/fragment_daily_envelope_log_0", R.layout.fragment_daily_envelope_log);
            idsByName.put("layout/fragment_deposit_way_0", R.layout.fragment_deposit_way);
            idsByName.put("layout/fragment_envelope_action_dialog_0", R.layout.fragment_envelope_action_dialog);
            idsByName.put("layout/fragment_envelope_info_0", R.layout.fragment_envelope_info);
            idsByName.put("layout/fragment_envelope_log_0", R.layout.fragment_envelope_log);
            idsByName.put("layout/fragment_figure_0", R.layout.fragment_figure);
            idsByName.put("layout/fragment_figure_picture_new_0", R.layout.fragment_figure_picture_new);
            idsByName.put("layout/fragment_first_recharge_detail_back_0", R.layout.fragment_first_recharge_detail_back);
            idsByName.put("layout/fragment_frist_login_0", R.layout.fragment_frist_login);
            idsByName.put("layout/fragment_game_record_content_0", R.layout.fragment_game_record_content);
            idsByName.put("layout/fragment_get_cash_0", R.layout.fragment_get_cash);
            idsByName.put("layout/fragment_get_cash_m_0", R.layout.fragment_get_cash_m);
            idsByName.put("layout/fragment_get_cash_usdt_0", R.layout.fragment_get_cash_usdt);
            idsByName.put("layout/fragment_get_cash_usdt_cp_0", R.layout.fragment_get_cash_usdt_cp);
            idsByName.put("layout/fragment_get_ts_0", R.layout.fragment_get_ts);
            idsByName.put("layout/fragment_giftrecord_0", R.layout.fragment_giftrecord);
            idsByName.put("layout/fragment_guide_dialog_0", R.layout.fragment_guide_dialog);
            idsByName.put("layout/fragment_help_0", R.layout.fragment_help);
            idsByName.put("layout/fragment_help2_0", R.layout.fragment_help2);
            idsByName.put("layout/fragment_help_detail_0", R.layout.fragment_help_detail);
            idsByName.put("layout/fragment_home_0", R.layout.fragment_home);
            idsByName.put("layout/fragment_im_0", R.layout.fragment_im);
            idsByName.put("layout/fragment_im_notice_dialog_0", R.layout.fragment_im_notice_dialog);
            idsByName.put("layout/fragment_jdbby_0", R.layout.fragment_jdbby);
            idsByName.put("layout/fragment_kpi_detail_0", R.layout.fragment_kpi_detail);
            idsByName.put("layout/fragment_lobby_0", R.layout.fragment_lobby);
            idsByName.put("layout/fragment_lobby_list_0", R.layout.fragment_lobby_list);
            idsByName.put("layout/fragment_login_0", R.layout.fragment_login);
            idsByName.put("layout/fragment_long_dragon_info_0", R.layout.fragment_long_dragon_info);
            idsByName.put("layout/fragment_lottery_detail_back_0", R.layout.fragment_lottery_detail_back);
            idsByName.put("layout/fragment_mine_0", R.layout.fragment_mine);
            idsByName.put("layout/fragment_open_account_0", R.layout.fragment_open_account);
            idsByName.put("layout/fragment_open_account_wechat_0", R.layout.fragment_open_account_wechat);
            idsByName.put("layout/fragment_order_0", R.layout.fragment_order);
            idsByName.put("layout/fragment_order_detail_0", R.layout.fragment_order_detail);
            idsByName.put("layout/fragment_order_detail_ts_0", R.layout.fragment_order_detail_ts);
            idsByName.put("layout/fragment_pay_dialog_0", R.layout.fragment_pay_dialog);
            idsByName.put("layout/fragment_pay_new_dialog_0", R.layout.fragment_pay_new_dialog);
            idsByName.put("layout/fragment_pay_pwd_dialog_0", R.layout.fragment_pay_pwd_dialog);
            idsByName.put("layout/fragment_payment_category_0", R.layout.fragment_payment_category);
            idsByName.put("layout/fragment_pending_order_detail_0", R.layout.fragment_pending_order_detail);
            idsByName.put("layout/fragment_picture_viewer_dialog_0", R.layout.fragment_picture_viewer_dialog);
            idsByName.put("layout/fragment_platform_protocol_0", R.layout.fragment_platform_protocol);
            idsByName.put("layout/fragment_play_a_0", R.layout.fragment_play_a);
            idsByName.put("layout/fragment_play_b_0", R.layout.fragment_play_b);
            idsByName.put("layout/fragment_play_c_0", R.layout.fragment_play_c);
            idsByName.put("layout/fragment_play_desc_0", R.layout.fragment_play_desc);
            idsByName.put("layout/fragment_play_dialog_0", R.layout.fragment_play_dialog);
            idsByName.put("layout/fragment_proclamation2_0", R.layout.fragment_proclamation2);
            idsByName.put("layout/fragment_profit_loss_0", R.layout.fragment_profit_loss);
            idsByName.put("layout/fragment_promote_0", R.layout.fragment_promote);
            idsByName.put("layout/fragment_promote_detail_0", R.layout.fragment_promote_detail);
            idsByName.put("layout/fragment_promote_list_0", R.layout.fragment_promote_list);
            idsByName.put("layout/fragment_proxy_red_envelope_0", R.layout.fragment_proxy_red_envelope);
            idsByName.put("layout/fragment_proxyhall_day_mode_0", R.layout.fragment_proxyhall_day_mode);
            idsByName.put("layout/fragment_proxyhall_direct_day_mode_0", R.layout.fragment_proxyhall_direct_day_mode);
            idsByName.put("layout/fragment_rankcashgiftrecorddetail_0", R.layout.fragment_rankcashgiftrecorddetail);
            idsByName.put("layout/fragment_recent_award_0", R.layout.fragment_recent_award);
            idsByName.put("layout/fragment_recharge_0", R.layout.fragment_recharge);
            idsByName.put("layout/fragment_recharge_gift_detail_0", R.layout.fragment_recharge_gift_detail);
            idsByName.put("layout/fragment_recharge_record_0", R.layout.fragment_recharge_record);
            idsByName.put("layout/fragment_recharge_record_page_0", R.layout.fragment_recharge_record_page);
            idsByName.put("layout/fragment_recharge_tab_0", R.layout.fragment_recharge_tab);
            idsByName.put("layout/fragment_recharge_withdrawal_0", R.layout.fragment_recharge_withdrawal);
            idsByName.put("layout/fragment_red_team_record_0", R.layout.fragment_red_team_record);
            idsByName.put("layout/fragment_register_0", R.layout.fragment_register);
            idsByName.put("layout/fragment_resettlement_detail_0", R.layout.fragment_resettlement_detail);
            idsByName.put("layout/fragment_road_picture_0", R.layout.fragment_road_picture);
            idsByName.put("layout/fragment_send_envelope_0", R.layout.fragment_send_envelope);
            idsByName.put("layout/fragment_share_link_0", R.layout.fragment_share_link);
            idsByName.put("layout/fragment_share_qr_0", R.layout.fragment_share_qr);
            idsByName.put("layout/fragment_show_cart_0", R.layout.fragment_show_cart);
            idsByName.put("layout/fragment_success_open_account_0", R.layout.fragment_success_open_account);
            idsByName.put("layout/fragment_table_a_0", R.layout.fragment_table_a);
            idsByName.put("layout/fragment_table_b_0", R.layout.fragment_table_b);
            idsByName.put("layout/fragment_table_c_0", R.layout.fragment_table_c);
            idsByName.put("layout/fragment_table_d_0", R.layout.fragment_table_d);
            idsByName.put("layout/fragment_task_center_0", R.layout.fragment_task_center);
            idsByName.put("layout/fragment_team_0", R.layout.fragment_team);
            idsByName.put("layout/fragment_team_account_change_0", R.layout.fragment_team_account_change);
            idsByName.put("layout/fragment_team_data_report_0", R.layout.fragment_team_data_report);
            idsByName.put("layout/fragment_team_data_report_new_0", R.layout.fragment_team_data_report_new);
            idsByName.put("layout/fragment_team_data_sub_report_0", R.layout.fragment_team_data_sub_report);
            idsByName.put("layout/fragment_team_game_record_0", R.layout.fragment_team_game_record);
            idsByName.put("layout/fragment_third_detail_back_0", R.layout.fragment_third_detail_back);
            idsByName.put("layout/fragment_third_game_detail_0", R.layout.fragment_third_game_detail);
            idsByName.put("layout/fragment_thirdgame_record_0", R.layout.fragment_thirdgame_record);
            idsByName.put("layout/fragment_time_0", R.layout.fragment_time);
            idsByName.put("layout/fragment_today_buy_log_0", R.layout.fragment_today_buy_log);
            idsByName.put("layout/fragment_today_buy_log_list_0", R.layout.fragment_today_buy_log_list);
            idsByName.put("layout/fragment_tracking_details_0", R.layout.fragment_tracking_details);
            idsByName.put("layout/fragment_transfer_0", R.layout.fragment_transfer);
            idsByName.put("layout/fragment_trend_0", R.layout.fragment_trend);
            idsByName.put("layout/fragment_trend2_0", R.layout.fragment_trend2);
            idsByName.put("layout/fragment_trend3_0", R.layout.fragment_trend3);
            idsByName.put("layout/fragment_trend_picture_0", R.layout.fragment_trend_picture);
            idsByName.put("layout/fragment_trend_picture_new_0", R.layout.fragment_trend_picture_new);
            idsByName.put("layout/fragment_verify_card_0", R.layout.fragment_verify_card);
            idsByName.put("layout/fragment_verify_payment_qr_code_0", R.layout.fragment_verify_payment_qr_code);
            idsByName.put("layout/fragment_verify_thirdpay_0", R.layout.fragment_verify_thirdpay);
            idsByName.put("layout/fragment_verify_usdt_0", R.layout.fragment_verify_usdt);
            idsByName.put("layout/fragment_vip_promotion_0", R.layout.fragment_vip_promotion);
            idsByName.put("layout/fragment_vipexplain_0", R.layout.fragment_vipexplain);
            idsByName.put("layout/fragment_wallet_0", R.layout.fragment_wallet);
            idsByName.put("layout/fragment_wash_content_0", R.layout.fragment_wash_content);
            idsByName.put("layout/fragment_wash_proportion_0", R.layout.fragment_wash_proportion);
            idsByName.put("layout/fragment_wash_search_0", R.layout.fragment_wash_search);
            idsByName.put("layout/fragment_webview_0", R.layout.fragment_webview);
            idsByName.put("layout/fragment_webview_payment_0", R.layout.fragment_webview_payment);
            idsByName.put("layout/fragment_wechat_share_link_0", R.layout.fragment_wechat_share_link);
            idsByName.put("layout/fragment_win_notice_dialog_0", R.layout.fragment_win_notice_dialog);
            idsByName.put("layout/fragment_winning_ranking_0", R.layout.fragment_winning_ranking);
            idsByName.put("layout/frament_share_friends_0", R.layout.frament_share_friends);
            idsByName.put("layout/frament_share_friends_wechat_0", R.layout.frament_share_friends_wechat);
            // A key whose name is misspelled or reused in a layout still maps only to the id given
            // on its own line. The map never checks that the key text and the R.layout name agree.
            idsByName.put("layout/gc_activity_0", R.layout.gc_activity);
            idsByName.put("layout/gm_menu_item_0", R.layout.gm_menu_item);
            idsByName.put("layout/group_announcement_fragment_0", R.layout.group_announcement_fragment);
            idsByName.put("layout/group_chat_fragment_0", R.layout.group_chat_fragment);
            idsByName.put("layout/group_code_fragment_0", R.layout.group_code_fragment);
            idsByName.put("layout/group_list_activity_0", R.layout.group_list_activity);
            idsByName.put("layout/group_management_fragment_0", R.layout.group_management_fragment);
            idsByName.put("layout/group_notes_fragment_0", R.layout.group_notes_fragment);
            idsByName.put("layout/gues_the_card_0", R.layout.gues_the_card);
            idsByName.put("layout/home_sneak_view_0", R.layout.home_sneak_view);
            // Included layouts need their own entry here, keyed by their own file name, just like
            // top-level layouts.
            idsByName.put("layout/include_layout_order_0", R.layout.include_layout_order);
            idsByName.put("layout/item_aline_code_0", R.layout.item_aline_code);
            idsByName.put("layout/item_aline_team_0", R.layout.item_aline_team);
            idsByName.put("layout/item_back_source_0", R.layout.item_back_source);
            idsByName.put("layout/item_bet_result_normal_0", R.layout.item_bet_result_normal);
            idsByName.put("layout/item_callback_action_0", R.layout.item_callback_action);
            idsByName.put("layout/item_cash_add_card_0", R.layout.item_cash_add_card);
            idsByName.put("layout/item_cash_bank_0", R.layout.item_cash_bank);
            idsByName.put("layout/item_cash_c2c_payway_0", R.layout.item_cash_c2c_payway);
            idsByName.put("layout/item_cash_card_0", R.layout.item_cash_card);
            idsByName.put("layout/item_cash_mybank_0", R.layout.item_cash_mybank);
            idsByName.put("layout/item_cash_payway_0", R.layout.item_cash_payway);
            idsByName.put("layout/item_cash_withdraw_bank_0", R.layout.item_cash_withdraw_bank);
            idsByName.put("layout/item_change_detail_commission_0", R.layout.item_change_detail_commission);
            idsByName.put("layout/item_color2_lottery_0", R.layout.item_color2_lottery);
            idsByName.put("layout/item_color2_result_0", R.layout.item_color2_result);
            idsByName.put("layout/item_commission_detail_0", R.layout.item_commission_detail);
            idsByName.put("layout/item_commission_record_0", R.layout.item_commission_record);
            idsByName.put("layout/item_contribute_log_0", R.layout.item_contribute_log);
            idsByName.put("layout/item_conversion_0", R.layout.item_conversion);
            idsByName.put("layout/item_conversion_item_0", R.layout.item_conversion_item);
            idsByName.put("layout/item_copy_plan_0", R.layout.item_copy_plan);
            idsByName.put("layout/item_crown_detail_0", R.layout.item_crown_detail);
            idsByName.put("layout/item_customer_0", R.layout.item_customer);
            idsByName.put("layout/item_d3_result_0", R.layout.item_d3_result);
            idsByName.put("layout/item_d3_result_title_0", R.layout.item_d3_result_title);
            idsByName.put("layout/item_daily_envelope_log_0", R.layout.item_daily_envelope_log);
            idsByName.put("layout/item_dialog_payway_0", R.layout.item_dialog_payway);
            idsByName.put("layout/item_dialog_photoway_0", R.layout.item_dialog_photoway);
            idsByName.put("layout/item_direct_commission_detail_0", R.layout.item_direct_commission_detail);
            idsByName.put("layout/item_direct_commission_record_0", R.layout.item_direct_commission_record);
            idsByName.put("layout/item_direct_kpi_detail_0", R.layout.item_direct_kpi_detail);
            idsByName.put("layout/item_direct_my_team_0", R.layout.item_direct_my_team);
            idsByName.put("layout/item_envelope_info_0", R.layout.item_envelope_info);
            idsByName.put("layout/item_envelope_info_header_0", R.layout.item_envelope_info_header);
            idsByName.put("layout/item_envelope_log_0", R.layout.item_envelope_log);
            idsByName.put("layout/item_envelope_log_header_0", R.layout.item_envelope_log_header);
            idsByName.put("layout/item_figure_result_instant_0", R.layout.item_figure_result_instant);
            idsByName.put("layout/item_figure_result_keno_0", R.layout.item_figure_result_keno);
            idsByName.put("layout/item_figure_result_mark_0", R.layout.item_figure_result_mark);
            idsByName.put("layout/item_figure_result_mark_7_0", R.layout.item_figure_result_mark_7);
            idsByName.put("layout/item_figure_result_mark_bj_0", R.layout.item_figure_result_mark_bj);
            idsByName.put("layout/item_figure_result_mark_bj_28_0", R.layout.item_figure_result_mark_bj_28);
            idsByName.put("layout/item_figure_result_mark_bj_pl35_0", R.layout.item_figure_result_mark_bj_pl35);
            idsByName.put("layout/item_figure_result_mark_happy_0", R.layout.item_figure_result_mark_happy);
            idsByName.put("layout/item_figure_result_mark_head_7star_0", R.layout.item_figure_result_mark_head_7star);
            idsByName.put("layout/item_figure_result_mark_head_bj_0", R.layout.item_figure_result_mark_head_bj);
            idsByName.put("layout/item_figure_result_mark_head_bj28_0", R.layout.item_figure_result_mark_head_bj28);
            idsByName.put("layout/item_figure_result_mark_head_happy_0", R.layout.item_figure_result_mark_head_happy);
            idsByName.put("layout/item_figure_result_mark_head_keno_0", R.layout.item_figure_result_mark_head_keno);
            idsByName.put("layout/item_figure_result_mark_head_lh_0", R.layout.item_figure_result_mark_head_lh);
            idsByName.put("layout/item_figure_result_mark_head_luck_0", R.layout.item_figure_result_mark_head_luck);
            idsByName.put("layout/item_figure_result_mark_head_now_0", R.layout.item_figure_result_mark_head_now);
            idsByName.put("layout/item_figure_result_mark_head_pcdd_0", R.layout.item_figure_result_mark_head_pcdd);
            idsByName.put("layout/item_figure_result_mark_luck_0", R.layout.item_figure_result_mark_luck);
            idsByName.put("layout/item_figure_result_race_0", R.layout.item_figure_result_race);
            idsByName.put("layout/item_figure_result_star_0", R.layout.item_figure_result_star);
            idsByName.put("layout/item_figure_road_0", R.layout.item_figure_road);
            idsByName.put("layout/item_figure_road_item_0", R.layout.item_figure_road_item);
            idsByName.put("layout/item_figure_road_item_b_0", R.layout.item_figure_road_item_b);
            idsByName.put("layout/item_figure_road_item_left_0", R.layout.item_figure_road_item_left);
            idsByName.put("layout/item_figure_road_item_left2_0", R.layout.item_figure_road_item_left2);
            idsByName.put("layout/item_figure_road_six_0", R.layout.item_figure_road_six);
            idsByName.put("layout/item_figure_trend_0", R.layout.item_figure_trend);
            idsByName.put("layout/item_figure_trend_item_0", R.layout.item_figure_trend_item);
            idsByName.put("layout/item_five11_lottery_0", R.layout.item_five11_lottery);
            idsByName.put("layout/item_five11_result_title_0", R.layout.item_five11_result_title);
            idsByName.put("layout/item_five11_units_with_header_0", R.layout.item_five11_units_with_header);
            idsByName.put("layout/item_flj_list_0", R.layout.item_flj_list);
            idsByName.put("layout/item_flj_settlement_0", R.layout.item_flj_settlement);
            idsByName.put("layout/item_flj_vip_0", R.layout.item_flj_vip);
            idsByName.put("layout/item_follow_plan_0", R.layout.item_follow_plan);
            idsByName.put("layout/item_game_big_digit_0", R.layout.item_game_big_digit);
            idsByName.put("layout/item_game_cart_0", R.layout.item_game_cart);
            idsByName.put("layout/item_game_cart_order_0", R.layout.item_game_cart_order);
            idsByName.put("layout/item_game_chang_long_0", R.layout.item_game_chang_long);
            idsByName.put("layout/item_game_chang_long_help_0", R.layout.item_game_chang_long_help);
            idsByName.put("layout/item_game_nav_0", R.layout.item_game_nav);
            idsByName.put("layout/item_game_nav_header_0", R.layout.item_game_nav_header);
            idsByName.put("layout/item_game_omission_0", R.layout.item_game_omission);
            idsByName.put("layout/item_game_play_nav_b_0", R.layout.item_game_play_nav_b);
            idsByName.put("layout/item_game_unit_0", R.layout.item_game_unit);
            idsByName.put("layout/item_game_unit_number_square_with_notxt_0", R.layout.item_game_unit_number_square_with_notxt);
            idsByName.put("layout/item_game_unit_text_left_0", R.layout.item_game_unit_text_left);
            idsByName.put("layout/item_game_unit_text_mid_0", R.layout.item_game_unit_text_mid);
            idsByName.put("layout/item_game_unit_without_choose_0", R.layout.item_game_unit_without_choose);
            idsByName.put("layout/item_game_unit_wrapcontent_0", R.layout.item_game_unit_wrapcontent);
            idsByName.put("layout/item_gift_record_0", R.layout.item_gift_record);
            idsByName.put("layout/item_giftrecord_summary_0", R.layout.item_giftrecord_summary);
            idsByName.put("layout/item_group_list_0", R.layout.item_group_list);
            idsByName.put("layout/item_group_user_0", R.layout.item_group_user);
            idsByName.put("layout/item_group_user_two_0", R.layout.item_group_user_two);
            idsByName.put("layout/item_guess_data_0", R.layout.item_guess_data);
            idsByName.put("layout/item_guess_data_fis_0", R.layout.item_guess_data_fis);
            idsByName.put("layout/item_guide_page_0", R.layout.item_guide_page);
            idsByName.put("layout/item_help_header_0", R.layout.item_help_header);
            idsByName.put("layout/item_help_todo_0", R.layout.item_help_todo);
            idsByName.put("layout/item_home_action_0", R.layout.item_home_action);
            idsByName.put("layout/item_home_action_six_0", R.layout.item_home_action_six);
            idsByName.put("layout/item_home_banner_page_0", R.layout.item_home_banner_page);
            idsByName.put("layout/item_home_game_0", R.layout.item_home_game);
            idsByName.put("layout/item_home_game_empty_0", R.layout.item_home_game_empty);
            idsByName.put("layout/item_home_header_0", R.layout.item_home_header);
            idsByName.put("layout/item_home_marquee_0", R.layout.item_home_marquee);
            idsByName.put("layout/item_home_part3_0", R.layout.item_home_part3);
            idsByName.put("layout/item_home_promote_0", R.layout.item_home_promote);
            idsByName.put("layout/item_home_recently_game_0", R.layout.item_home_recently_game);
            idsByName.put("layout/item_home_third_game_0", R.layout.item_home_third_game);
            idsByName.put("layout/item_home_third_game_sub_0", R.layout.item_home_third_game_sub);
            idsByName.put("layout/item_im_friend_earn_0", R.layout.item_im_friend_earn);
            idsByName.put("layout/item_im_friend_envelope_0", R.layout.item_im_friend_envelope);
            idsByName.put("layout/item_im_friend_order_0", R.layout.item_im_friend_order);
            idsByName.put("layout/item_im_friend_order_result_0", R.layout.item_im_friend_order_result);
            idsByName.put("layout/item_im_friend_picture_0", R.layout.item_im_friend_picture);
            idsByName.put("layout/item_im_friend_planer_0", R.layout.item_im_friend_planer);
            idsByName.put("layout/item_im_friend_text_0", R.layout.item_im_friend_text);
            idsByName.put("layout/item_im_group_friend_picture_0", R.layout.item_im_group_friend_picture);
            idsByName.put("layout/item_im_group_friend_text_0", R.layout.item_im_group_friend_text);
            idsByName.put("layout/item_im_group_mine_picture_0", R.layout.item_im_group_mine_picture);
            idsByName.put("layout/item_im_group_mine_text_0", R.layout.item_im_group_mine_text);
            idsByName.put("layout/item_im_group_system_0", R.layout.item_im_group_system);
            idsByName.put("layout/item_im_mine_earn_0", R.layout.item_im_mine_earn);
            idsByName.put("layout/item_im_mine_envelope_0", R.layout.item_im_mine_envelope);
            idsByName.put("layout/item_im_mine_envelope_tip_0", R.layout.item_im_mine_envelope_tip);
            idsByName.put("layout/item_im_mine_order_0", R.layout.item_im_mine_order);
            idsByName.put("layout/item_im_mine_order_result_0", R.layout.item_im_mine_order_result);
            idsByName.put("layout/item_im_mine_picture_0", R.layout.item_im_mine_picture);
            idsByName.put("layout/item_im_mine_system_0", R.layout.item_im_mine_system);
            idsByName.put("layout/item_im_mine_text_0", R.layout.item_im_mine_text);
            idsByName.put("layout/item_im_mine_times_group_0", R.layout.item_im_mine_times_group);
            idsByName.put("layout/item_im_mine_timestamp_0", R.layout.item_im_mine_timestamp);
            idsByName.put("layout/item_income_record_0", R.layout.item_income_record);
            idsByName.put("layout/item_instant_a_digit_0", R.layout.item_instant_a_digit);
            idsByName.put("layout/item_instant_a_single_0", R.layout.item_instant_a_single);
            idsByName.put("layout/item_instant_a_square_digit_0", R.layout.item_instant_a_square_digit);
            idsByName.put("layout/item_instant_a_square_digit2_0", R.layout.item_instant_a_square_digit2);
            idsByName.put("layout/item_instant_a_square_digit3_0", R.layout.item_instant_a_square_digit3);
            idsByName.put("layout/item_instant_a_units_0", R.layout.item_instant_a_units);
            idsByName.put("layout/item_instant_b_number_digit_0", R.layout.item_instant_b_number_digit);
            idsByName.put("layout/item_instant_b_number_info_0", R.layout.item_instant_b_number_info);
            idsByName.put("layout/item_instant_b_number_info_rapid3_0", R.layout.item_instant_b_number_info_rapid3);
            idsByName.put("layout/item_instant_b_number_text_0", R.layout.item_instant_b_number_text);
            idsByName.put("layout/item_instant_b_number_text_empty_0", R.layout.item_instant_b_number_text_empty);
            idsByName.put("layout/item_instant_mark_info_0", R.layout.item_instant_mark_info);
            idsByName.put("layout/item_instant_mark_shortcut_0", R.layout.item_instant_mark_shortcut);
            idsByName.put("layout/item_instantb_header_0", R.layout.item_instantb_header);
            idsByName.put("layout/item_instantb_result_0", R.layout.item_instantb_result);
            idsByName.put("layout/item_jgj_apply_record_0", R.layout.item_jgj_apply_record);
            idsByName.put("layout/item_jgj_fengl_record_0", R.layout.item_jgj_fengl_record);
            idsByName.put("layout/item_jgj_home_salary_0", R.layout.item_jgj_home_salary);
            idsByName.put("layout/item_jgj_level_detail_0", R.layout.item_jgj_level_detail);
            idsByName.put("layout/item_jiebei_loan_0", R.layout.item_jiebei_loan);
            idsByName.put("layout/item_jiebei_repayment_0", R.layout.item_jiebei_repayment);
            idsByName.put("layout/item_keno_a_result_0", R.layout.item_keno_a_result);
            idsByName.put("layout/item_keno_b_number_digit_0", R.layout.item_keno_b_number_digit);
            idsByName.put("layout/item_keno_b_number_figure_0", R.layout.item_keno_b_number_figure);
            idsByName.put("layout/item_keno_b_result_0", R.layout.item_keno_b_result);
            idsByName.put("layout/item_kpi_detail_0", R.layout.item_kpi_detail);
            idsByName.put("layout/item_line35_lottery_0", R.layout.item_line35_lottery);
            idsByName.put("layout/item_line35_result_0", R.layout.item_line35_result);
            idsByName.put("layout/item_line35_result_header_0", R.layout.item_line35_result_header);
            idsByName.put("layout/item_lobby_game_0", R.layout.item_lobby_game);
            idsByName.put("layout/item_lobby_group_0", R.layout.item_lobby_group);
            idsByName.put("layout/item_lobby_tab_0", R.layout.item_lobby_tab);
            idsByName.put("layout/item_lottery_details_0", R.layout.item_lottery_details);
            idsByName.put("layout/item_main_tab_0", R.layout.item_main_tab);
            idsByName.put("layout/item_mark_lottery_0", R.layout.item_mark_lottery);
            idsByName.put("layout/item_mark_number_color_0", R.layout.item_mark_number_color);
            idsByName.put("layout/item_mark_number_digit_0", R.layout.item_mark_number_digit);
            idsByName.put("layout/item_mark_number_end_0", R.layout.item_mark_number_end);
            idsByName.put("layout/item_mark_result_0", R.layout.item_mark_result);
            idsByName.put("layout/item_mark_result_footer_0", R.layout.item_mark_result_footer);
            idsByName.put("layout/item_mark_result_unknown_0", R.layout.item_mark_result_unknown);
            idsByName.put("layout/item_mine_action_0", R.layout.item_mine_action);
            idsByName.put("layout/item_my_team_0", R.layout.item_my_team);
            idsByName.put("layout/item_no_order_change_0", R.layout.item_no_order_change);
            idsByName.put("layout/item_notice_0", R.layout.item_notice);
            idsByName.put("layout/item_open_lottery_3d_0", R.layout.item_open_lottery_3d);
            idsByName.put("layout/item_open_lottery_fast3_0", R.layout.item_open_lottery_fast3);
            idsByName.put("layout/item_open_lottery_happy8_0", R.layout.item_open_lottery_happy8);
            idsByName.put("layout/item_open_number_0", R.layout.item_open_number);
            idsByName.put("layout/item_pending_order_detail_0", R.layout.item_pending_order_detail);
            idsByName.put("layout/item_pk28_lottery_0", R.layout.item_pk28_lottery);
            idsByName.put("layout/item_pk28_result_0", R.layout.item_pk28_result);
            idsByName.put("layout/item_plan_detail_0", R.layout.item_plan_detail);
            idsByName.put("layout/item_plan_history_5_0", R.layout.item_plan_history_5);
            idsByName.put("layout/item_pop_account_0", R.layout.item_pop_account);
            idsByName.put("layout/item_pop_account_layout_0", R.layout.item_pop_account_layout);
            idsByName.put("layout/item_pop_account_line_0", R.layout.item_pop_account_line);
            idsByName.put("layout/item_profit_loss_0", R.layout.item_profit_loss);
            idsByName.put("layout/item_profit_loss_hb_0", R.layout.item_profit_loss_hb);
            idsByName.put("layout/item_profit_loss_team_0", R.layout.item_profit_loss_team);
            idsByName.put("layout/item_promote_item_0", R.layout.item_promote_item);
            idsByName.put("layout/item_proxy_kpi_0", R.layout.item_proxy_kpi);
            idsByName.put("layout/item_race_b_number_digit_0", R.layout.item_race_b_number_digit);
            idsByName.put("layout/item_race_lottery_0", R.layout.item_race_lottery);
            idsByName.put("layout/item_race_result_0", R.layout.item_race_result);
            idsByName.put("layout/item_rapid3_b_number_digit1_0", R.layout.item_rapid3_b_number_digit1);
            idsByName.put("layout/item_rapid3_b_number_digit2_0", R.layout.item_rapid3_b_number_digit2);
            idsByName.put("layout/item_rapid3_b_number_digit3_0", R.layout.item_rapid3_b_number_digit3);
            idsByName.put("layout/item_rapid3_b_number_text_0", R.layout.item_rapid3_b_number_text);
            idsByName.put("layout/item_rapid3_result_0", R.layout.item_rapid3_result);
            idsByName.put("layout/item_rapid3_result_title_0", R.layout.item_rapid3_result_title);
            idsByName.put("layout/item_rapid3_unit_0", R.layout.item_rapid3_unit);
            idsByName.put("layout/item_rapid3_unit_only_recycler_0", R.layout.item_rapid3_unit_only_recycler);
            idsByName.put("layout/item_rapid3_unit_simple_0", R.layout.item_rapid3_unit_simple);
            idsByName.put("layout/item_rapid3_units_with_header_0", R.layout.item_rapid3_units_with_header);
            idsByName.put("layout/item_recharg_money_0", R.layout.item_recharg_money);
            idsByName.put("layout/item_recharge_0", R.layout.item_recharge);
            idsByName.put("layout/item_recharge_record_0", R.layout.item_recharge_record);
            idsByName.put("layout/item_report_account_change_0", R.layout.item_report_account_change);
            idsByName.put("layout/item_report_account_changee_0", R.layout.item_report_account_changee);
            idsByName.put("layout/item_report_account_part_record_0", R.layout.item_report_account_part_record);
            idsByName.put("layout/item_report_account_record_0", R.layout.item_report_account_record);
            idsByName.put("layout/item_report_buy_0", R.layout.item_report_buy);
            idsByName.put("layout/item_report_cancel_0", R.layout.item_report_cancel);
            idsByName.put("layout/item_report_wash_change_0", R.layout.item_report_wash_change);
            idsByName.put("layout/item_road_play_0", R.layout.item_road_play);
            idsByName.put("layout/item_road_result_five11_a_0", R.layout.item_road_result_five11_a);
            idsByName.put("layout/item_road_result_instant_0", R.layout.item_road_result_instant);
            idsByName.put("layout/item_road_result_keno_0", R.layout.item_road_result_keno);
            idsByName.put("layout/item_road_result_mark_0", R.layout.item_road_result_mark);
            idsByName.put("layout/item_road_result_star_0", R.layout.item_road_result_star);
            idsByName.put("layout/item_road_state_0", R.layout.item_road_state);
            idsByName.put("layout/item_salary_explain_0", R.layout.item_salary_explain);
            idsByName.put("layout/item_score10_lottery_0", R.layout.item_score10_lottery);
            idsByName.put("layout/item_score10_result_0", R.layout.item_score10_result);
            idsByName.put("layout/item_show_cart_0", R.layout.item_show_cart);
            idsByName.put("layout/item_simple_checkable_0", R.layout.item_simple_checkable);
            idsByName.put("layout/item_star7_lottery_0", R.layout.item_star7_lottery);
            idsByName.put("layout/item_star7_result_0", R.layout.item_star7_result);
            idsByName.put("layout/item_star7_result_header_0", R.layout.item_star7_result_header);
            idsByName.put("layout/item_sub_help_todo_0", R.layout.item_sub_help_todo);
            idsByName.put("layout/item_task_0", R.layout.item_task);
            idsByName.put("layout/item_task_center_0", R.layout.item_task_center);
            idsByName.put("layout/item_team_data_0", R.layout.item_team_data);
            idsByName.put("layout/item_team_data_list_0", R.layout.item_team_data_list);
            idsByName.put("layout/item_team_data_list_last_0", R.layout.item_team_data_list_last);
            idsByName.put("layout/item_team_data_sub_report_0", R.layout.item_team_data_sub_report);
            idsByName.put("layout/item_team_data_txt_0", R.layout.item_team_data_txt);
            idsByName.put("layout/item_team_header_0", R.layout.item_team_header);
            idsByName.put("layout/item_team_header_gd_0", R.layout.item_team_header_gd);
            idsByName.put("layout/item_thirdgame_record_0", R.layout.item_thirdgame_record);
            idsByName.put("layout/item_today_order_0", R.layout.item_today_order);
            idsByName.put("layout/item_track_details_0", R.layout.item_track_details);
            idsByName.put("layout/item_trading_order_0", R.layout.item_trading_order);
            idsByName.put("layout/item_trend_keno_cell_0", R.layout.item_trend_keno_cell);
            idsByName.put("layout/item_trend_rapid3_celll_a_0", R.layout.item_trend_rapid3_celll_a);
            idsByName.put("layout/item_trend_rapid3_celll_a1_0", R.layout.item_trend_rapid3_celll_a1);
            idsByName.put("layout/item_trend_rapid3_celll_b_0", R.layout.item_trend_rapid3_celll_b);
            idsByName.put("layout/item_trend_rapid3_celll_c_0", R.layout.item_trend_rapid3_celll_c);
            idsByName.put("layout/item_trend_rapid3_celll_e_0", R.layout.item_trend_rapid3_celll_e);
            idsByName.put("layout/item_trend_rapid3_celll_f_0", R.layout.item_trend_rapid3_celll_f);
            idsByName.put("layout/item_trend_rapid3_celll_h_0", R.layout.item_trend_rapid3_celll_h);
            idsByName.put("layout/item_trend_row10_0", R.layout.item_trend_row10);
            idsByName.put("layout/item_trend_row10_counter_0", R.layout.item_trend_row10_counter);
            idsByName.put("layout/item_trend_row11_0", R.layout.item_trend_row11);
            idsByName.put("layout/item_trend_row11_counter_0", R.layout.item_trend_row11_counter);
            idsByName.put("layout/item_trend_row12_0", R.layout.item_trend_row12);
            idsByName.put("layout/item_trend_row12_counter_0", R.layout.item_trend_row12_counter);
            idsByName.put("layout/item_trend_row13_0", R.layout.item_trend_row13);
            idsByName.put("layout/item_trend_row14_0", R.layout.item_trend_row14);
            idsByName.put("layout/item_trend_row14_counter_0", R.layout.item_trend_row14_counter);
            idsByName.put("layout/item_trend_row15_counter_0", R.layout.item_trend_row15_counter);
            idsByName.put("layout/item_trend_row16_0", R.layout.item_trend_row16);
            idsByName.put("layout/item_trend_row16_counter_0", R.layout.item_trend_row16_counter);
            idsByName.put("layout/item_trend_row19_0", R.layout.item_trend_row19);
            idsByName.put("layout/item_trend_row19_counter_0", R.layout.item_trend_row19_counter);
            idsByName.put("layout/item_trend_row20_0", R.layout.item_trend_row20);
            idsByName.put("layout/item_trend_row20_counter_0", R.layout.item_trend_row20_counter);
            idsByName.put("layout/item_trend_row24_0", R.layout.item_trend_row24);
            idsByName.put("layout/item_trend_row24_counter_0", R.layout.item_trend_row24_counter);
            idsByName.put("layout/item_trend_row28_0", R.layout.item_trend_row28);
            idsByName.put("layout/item_trend_row28_counter_0", R.layout.item_trend_row28_counter);
            idsByName.put("layout/item_trend_row3_0", R.layout.item_trend_row3);
            idsByName.put("layout/item_trend_row33_0", R.layout.item_trend_row33);
            idsByName.put("layout/item_trend_row33_counter_0", R.layout.item_trend_row33_counter);
            idsByName.put("layout/item_trend_row4_0", R.layout.item_trend_row4);
            idsByName.put("layout/item_trend_row49_0", R.layout.item_trend_row49);
            idsByName.put("layout/item_trend_row49_counter_0", R.layout.item_trend_row49_counter);
            idsByName.put("layout/item_trend_row4_counter_0", R.layout.item_trend_row4_counter);
            idsByName.put("layout/item_trend_row5_0", R.layout.item_trend_row5);
            idsByName.put("layout/item_trend_row5_counter_0", R.layout.item_trend_row5_counter);
            idsByName.put("layout/item_trend_row6_0", R.layout.item_trend_row6);
            idsByName.put("layout/item_trend_row7_0", R.layout.item_trend_row7);
            idsByName.put("layout/item_trend_row7_counter_0", R.layout.item_trend_row7_counter);
            idsByName.put("layout/item_trend_row8_0", R.layout.item_trend_row8);
            idsByName.put("layout/item_trend_row8_counter_0", R.layout.item_trend_row8_counter);
            idsByName.put("layout/item_trend_row9_0", R.layout.item_trend_row9);
            idsByName.put("layout/item_trend_row_empty1_0", R.layout.item_trend_row_empty1);
            idsByName.put("layout/item_trend_row_empty2_0", R.layout.item_trend_row_empty2);
            idsByName.put("layout/item_trend_row_header1_0", R.layout.item_trend_row_header1);
            idsByName.put("layout/item_trend_row_header1_counter_0", R.layout.item_trend_row_header1_counter);
            idsByName.put("layout/item_trend_row_header2_0", R.layout.item_trend_row_header2);
            idsByName.put("layout/item_trend_table_0", R.layout.item_trend_table);
            idsByName.put("layout/item_wallet_action_0", R.layout.item_wallet_action);
            idsByName.put("layout/item_wash_prop_0", R.layout.item_wash_prop);
            idsByName.put("layout/item_wash_prop_list_0", R.layout.item_wash_prop_list);
            idsByName.put("layout/item_wash_props_0", R.layout.item_wash_props);
            idsByName.put("layout/item_wash_search_0", R.layout.item_wash_search);
            idsByName.put("layout/item_winning_ranking_0", R.layout.item_winning_ranking);
            idsByName.put("layout/item_yuebao_kefu_0", R.layout.item_yuebao_kefu);
            // Every entry is a string key with a boxed Integer value. Reading a value into an int
            // after a get on an unknown key would unbox null and throw NullPointerException.
            idsByName.put("layout/layout_access_date_0", R.layout.layout_access_date);
            idsByName.put("layout/layout_access_record_summary_0", R.layout.layout_access_record_summary);
            idsByName.put("layout/layout_access_table_header_0", R.layout.layout_access_table_header);
            idsByName.put("layout/layout_buy_log_summary_0", R.layout.layout_buy_log_summary);
            idsByName.put("layout/layout_conversion_summary_0", R.layout.layout_conversion_summary);
            idsByName.put("layout/layout_conversion_summary_ts_0", R.layout.layout_conversion_summary_ts);
            idsByName.put("layout/layout_empty_view_0", R.layout.layout_empty_view);
            idsByName.put("layout/layout_erweima_0", R.layout.layout_erweima);
            idsByName.put("layout/layout_gamerecord_0", R.layout.layout_gamerecord);
            idsByName.put("layout/layout_gamerecord_header_0", R.layout.layout_gamerecord_header);
            idsByName.put("layout/layout_gamereport_summary_0", R.layout.layout_gamereport_summary);
            idsByName.put("layout/layout_im_friend_planer_0", R.layout.layout_im_friend_planer);
            idsByName.put("layout/layout_im_share_earn_0", R.layout.layout_im_share_earn);
            idsByName.put("layout/layout_keno_b_issue_0", R.layout.layout_keno_b_issue);
            idsByName.put("layout/layout_keno_b_timer_0", R.layout.layout_keno_b_timer);
            idsByName.put("layout/layout_only_recycler_0", R.layout.layout_only_recycler);
            idsByName.put("layout/layout_pop_account_change_0", R.layout.layout_pop_account_change);
            idsByName.put("layout/layout_pop_c2c_deposit_0", R.layout.layout_pop_c2c_deposit);
            idsByName.put("layout/layout_pop_cash_card_0", R.layout.layout_pop_cash_card);
            idsByName.put("layout/layout_qrcode_scan_0", R.layout.layout_qrcode_scan);
            idsByName.put("layout/layout_refresh_header_0", R.layout.layout_refresh_header);
            idsByName.put("layout/layout_report_account_table_header_0", R.layout.layout_report_account_table_header);
            idsByName.put("layout/layout_report_date_0", R.layout.layout_report_date);
            idsByName.put("layout/layout_report_date_without_profit_0", R.layout.layout_report_date_without_profit);
            idsByName.put("layout/layout_report_giftrecord_header_0", R.layout.layout_report_giftrecord_header);
            idsByName.put("layout/layout_report_summary_0", R.layout.layout_report_summary);
            idsByName.put("layout/layout_report_table_header_0", R.layout.layout_report_table_header);
            idsByName.put("layout/layout_status_0", R.layout.layout_status);
            idsByName.put("layout/layout_step2_table_header_0", R.layout.layout_step2_table_header);
            idsByName.put("layout/layout_step3_table_header_0", R.layout.layout_step3_table_header);
            idsByName.put("layout/layout_switch_radiu_toolbar_0", R.layout.layout_switch_radiu_toolbar);
            idsByName.put("layout/layout_universal_toolbar_0", R.layout.layout_universal_toolbar);
            idsByName.put("layout/layout_wash_summary_0", R.layout.layout_wash_summary);
            idsByName.put("layout/list_section_0", R.layout.list_section);
            idsByName.put("layout/managemen_activity_0", R.layout.managemen_activity);
            idsByName.put("layout/more_message_fragment_0", R.layout.more_message_fragment);
            idsByName.put("layout/new_notice_regist_0", R.layout.new_notice_regist);
            idsByName.put("layout/no_order_dialog_0", R.layout.no_order_dialog);
            idsByName.put("layout/notice_details_0", R.layout.notice_details);
            idsByName.put("layout/notice_regist_content_0", R.layout.notice_regist_content);
            idsByName.put("layout/pop_helper_0", R.layout.pop_helper);
            idsByName.put("layout/pop_im_action_0", R.layout.pop_im_action);
            idsByName.put("layout/pop_recharge_0", R.layout.pop_recharge);
            idsByName.put("layout/pop_tips_0", R.layout.pop_tips);
            idsByName.put("layout/range_click_image_dialog_0", R.layout.range_click_image_dialog);
            idsByName.put("layout/super_new_web_0", R.layout.super_new_web);
            idsByName.put("layout/third_pay_select_item_0", R.layout.third_pay_select_item);
            idsByName.put("layout/usdt_line_item_0", R.layout.usdt_line_item);
            // The last put brings the total to 640. That count is what both presized containers
            // assume.
            idsByName.put("layout/usdt_wallet_list_item_0", R.layout.usdt_wallet_list_item);
        }
    }
}
