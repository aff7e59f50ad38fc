/*
 * Maps each backend route the app calls onto a Retrofit method, and Retrofit builds the client at
 * runtime from these annotations alone. Nothing is sent until a returned Observable is subscribed,
 * a Call is executed or enqueued, or a suspend function runs inside a coroutine. Requests are
 * caller-built ApiRequest wrappers, often around a Req type nested in the reply's bean (build
 * Foo.Req, read Foo), and most replies arrive inside the ApiResponse envelope. Paths with no
 * leading slash resolve under the base URL's own path, paths with one resolve from the host root,
 * and the WeChat and status-file calls ignore the base URL entirely. The suspend calls marked with
 * DeEnveloping declare the inner payload as their result type, while queryAllLastIssueOpenNumber
 * keeps the envelope.
 */
package com.briderix.pie.data.http

import com.briderix.domain.enties.Contribute
import com.briderix.domain.enties.ContributeLog
import com.briderix.domain.enties.ContributeSummary
import com.briderix.domain.enties.Envelope
import com.briderix.domain.enties.EnvelopeLog
import com.briderix.domain.enties.Order
import com.briderix.domain.enties.RequestEnvelope
import com.briderix.domain.enties.SendEnvelope
import com.briderix.pie.data.bean.AdvertisingByPage
import com.briderix.pie.data.bean.ApiSecret
import com.briderix.pie.data.bean.CdnInfo
import com.briderix.pie.data.bean.CdnReq
import com.briderix.pie.data.bean.CtcAppealInfo
import com.briderix.pie.data.bean.GameContentConfig
import com.briderix.pie.data.bean.GameNav
import com.briderix.pie.data.bean.HomeApi
import com.briderix.pie.data.bean.HomeGameApi
import com.briderix.pie.data.bean.HomeIconConfigPage
import com.briderix.pie.data.bean.ImConfig
import com.briderix.pie.data.bean.ImImage
import com.briderix.pie.data.bean.LobbyNative
import com.briderix.pie.data.bean.LobbyPart3
import com.briderix.pie.data.bean.PieConfig
import com.briderix.pie.data.bean.PlatformThirdSubGameConfig
import com.briderix.pie.data.bean.PromoteList
import com.briderix.pie.data.bean.PromoteType
import com.briderix.pie.data.bean.UserOnline
import com.briderix.pie.data.bean.ag.PageQueryPlatformThirdSubGameConfig
import com.briderix.pie.data.bean.ag.QueryPlatFormThirdGameConfig
import com.briderix.pie.data.bean.ag.ThirdSubGameFavorite
import com.briderix.pie.data.bean.announcement.ClosePopupAnnouncement
import com.briderix.pie.data.bean.announcement.Page
import com.briderix.pie.data.bean.announcement.PopNotice
import com.briderix.pie.data.bean.c2c.SplitOrderDetail
import com.briderix.pie.data.bean.c2c.UserOrderPage
import com.briderix.pie.data.bean.faq.Faq
import com.briderix.pie.data.bean.faq.Feedback
import com.briderix.pie.data.bean.faq.GetFaqInfos
import com.briderix.pie.data.bean.faq.ImImageList
import com.briderix.pie.data.bean.hb.AddHbSendRecordReq
import com.briderix.pie.data.bean.hb.AllUserLevelContributiveHbCommissionRecordSummary
import com.briderix.pie.data.bean.hb.DateReq
import com.briderix.pie.data.bean.hb.DirectUserSummary
import com.briderix.pie.data.bean.hb.EmptyReq
import com.briderix.pie.data.bean.hb.HbCommissionDetail
import com.briderix.pie.data.bean.hb.HbGameType
import com.briderix.pie.data.bean.hb.HbProfitSummary
import com.briderix.pie.data.bean.hb.HbRainHbSnatch
import com.briderix.pie.data.bean.hb.HbRainTimeSlice
import com.briderix.pie.data.bean.hb.HbRainTimeSliceReq
import com.briderix.pie.data.bean.hb.HbRebateConfigDetail
import com.briderix.pie.data.bean.hb.HbRebateDaySummaryDetail
import com.briderix.pie.data.bean.hb.HbRebateRecord
import com.briderix.pie.data.bean.hb.HbRecordSummaryQuery
import com.briderix.pie.data.bean.hb.HbRewardRecordQuery
import com.briderix.pie.data.bean.hb.HbRoomAdd
import com.briderix.pie.data.bean.hb.HbRoomAddReq
import com.briderix.pie.data.bean.hb.HbRoomAdvertisingConfigDetail
import com.briderix.pie.data.bean.hb.HbRoomCommissionRecord
import com.briderix.pie.data.bean.hb.HbRoomDeleteReq
import com.briderix.pie.data.bean.hb.HbRoomEditReq
import com.briderix.pie.data.bean.hb.HbRoomInfo
import com.briderix.pie.data.bean.hb.HbRoomListReq
import com.briderix.pie.data.bean.hb.HbRoomQuery
import com.briderix.pie.data.bean.hb.HbRoomQueryReq
import com.briderix.pie.data.bean.hb.HbRoomUser
import com.briderix.pie.data.bean.hb.HbRoomUserReq
import com.briderix.pie.data.bean.hb.HbSendProfitSummary
import com.briderix.pie.data.bean.hb.HbSendRecordDetail
import com.briderix.pie.data.bean.hb.HbSendRecordQuery
import com.briderix.pie.data.bean.hb.HbSnatchProfitSummary
import com.briderix.pie.data.bean.hb.HbSnatchRecordQuery
import com.briderix.pie.data.bean.hb.IdReq
import com.briderix.pie.data.bean.hb.JoinHbRoom
import com.briderix.pie.data.bean.hb.JoinHbRoomReq
import com.briderix.pie.data.bean.hb.PageDateReq
import com.briderix.pie.data.bean.hb.PageReq
import com.briderix.pie.data.bean.hb.PageResp
import com.briderix.pie.data.bean.hb.SharePageReq
import com.briderix.pie.data.bean.hb.SnatchHbRainHbReq
import com.briderix.pie.data.bean.hb.TeamPageDateReq
import com.briderix.pie.data.bean.hb.TodayHbRebateDetail
import com.briderix.pie.data.bean.hb.TransferRecordSummary
import com.briderix.pie.data.bean.hb.UserSnatchHbReq
import com.briderix.pie.data.bean.lottery.AddWalletAddressRecord
import com.briderix.pie.data.bean.lottery.CopyPlan
import com.briderix.pie.data.bean.lottery.Flj2UserSalaryRecordDetail
import com.briderix.pie.data.bean.lottery.PlanHistory
import com.briderix.pie.data.bean.lottery.PlanPlayConfig
import com.briderix.pie.data.bean.lottery.PlayDesc
import com.briderix.pie.data.bean.lottery.QbCurrencyListByIdRecord
import com.briderix.pie.data.bean.lottery.QueryAllLottery
import com.briderix.pie.data.bean.lottery.QueryById
import com.briderix.pie.data.bean.lottery.QueryFlj2ConfigDescription
import com.briderix.pie.data.bean.lottery.QueryFlj2UserSalaryConfig
import com.briderix.pie.data.bean.lottery.QueryOddsByPlayId
import com.briderix.pie.data.bean.lottery.QueryPageFlj2UserSalaryRecord
import com.briderix.pie.data.bean.lottery.QueryPageFlj2UserSalarySendPlan
import com.briderix.pie.data.bean.lottery.QueryPageVipFljUserReceiveRecord
import com.briderix.pie.data.bean.lottery.QueryPlayByLotteryId
import com.briderix.pie.data.bean.lottery.QueryQbCurrencyListRecord
import com.briderix.pie.data.bean.lottery.QueryQbyIdListRecord
import com.briderix.pie.data.bean.lottery.QueryVipFljLevelConfigList
import com.briderix.pie.data.bean.lottery.QueryWashBetListRecord
import com.briderix.pie.data.bean.lottery.QueryWashPage
import com.briderix.pie.data.bean.lottery.QueryWashTotal
import com.briderix.pie.data.bean.lottery.ReceiveUserVipSalaryBean
import com.briderix.pie.data.bean.lottery.Result120
import com.briderix.pie.data.bean.lottery.ThirdGameTypeRecord
import com.briderix.pie.data.bean.lottery.ThirdRebateWashRecord
import com.briderix.pie.data.bean.lottery.TodayReceiveAmountBean
import com.briderix.pie.data.bean.lottery.TotalReceiveAmountBean
import com.briderix.pie.data.bean.lottery.UserBetCountAndBetAmountSummary
import com.briderix.pie.data.bean.lottery.VipHomePageBean
import com.briderix.pie.data.bean.maintain.MaintainInfo
import com.briderix.pie.data.bean.message.MessageReq
import com.briderix.pie.data.bean.message.PlatformMessageCount
import com.briderix.pie.data.bean.openrecord.LastOpenNumberQueryReq
import com.briderix.pie.data.bean.openrecord.LastOpenNumberQueryResp
import com.briderix.pie.data.bean.order.AddFollowOrder
import com.briderix.pie.data.bean.order.AddOrderAgain
import com.briderix.pie.data.bean.order.CancelOrder
import com.briderix.pie.data.bean.order.CancelOrderBatch
import com.briderix.pie.data.bean.order.CancelOrderList
import com.briderix.pie.data.bean.order.ChaseOrderDetail
import com.briderix.pie.data.bean.order.ChaseOrderList
import com.briderix.pie.data.bean.order.HistoryOrders
import com.briderix.pie.data.bean.order.OrderDateStatis
import com.briderix.pie.data.bean.order.OrderDetail
import com.briderix.pie.data.bean.order.QueryAllAgentRechargeRecordVOData
import com.briderix.pie.data.bean.order.QueryAllCommissionSummaryData
import com.briderix.pie.data.bean.order.QueryBusinessType
import com.briderix.pie.data.bean.order.QueryLongDragonInfo
import com.briderix.pie.data.bean.order.QueryMissingBettingInfo
import com.briderix.pie.data.bean.order.QueryPage
import com.briderix.pie.data.bean.order.QueryPageReturnWaterSourceListData
import com.briderix.pie.data.bean.order.QueryShareGiftRecordVOData
import com.briderix.pie.data.bean.order.QueryTotal
import com.briderix.pie.data.bean.order.QueryWalletArtificialVOData
import com.briderix.pie.data.bean.order.QueryWalletGiftVOData
import com.briderix.pie.data.bean.order.QueryWalletReturnWaterVOData
import com.briderix.pie.data.bean.order.QueryWalletSignInVOData
import com.briderix.pie.data.bean.order.QueryWalletTransforVOData
import com.briderix.pie.data.bean.order.WinningRankRuleInfo
import com.briderix.pie.data.bean.order.WinningRankRuleList
import com.briderix.pie.data.bean.order.getFirstRechargeRecordData
import com.briderix.pie.data.bean.order.getLotteryRebateRecordData
import com.briderix.pie.data.bean.order.getReSettlementRecordData
import com.briderix.pie.data.bean.order.getRechargeCashgiftRecordData
import com.briderix.pie.data.bean.order.getThirdRebateRecordData
import com.briderix.pie.data.bean.order.queryOrderHistorySummary
import com.briderix.pie.data.bean.payment.AllBankName
import com.briderix.pie.data.bean.payment.BankNameByPrefix
import com.briderix.pie.data.bean.payment.C2CCancelTransactionOrder
import com.briderix.pie.data.bean.payment.C2CConfirmRecharge
import com.briderix.pie.data.bean.payment.C2CConfirmWithdraw
import com.briderix.pie.data.bean.payment.C2CRechargeAndWithdrawConfig
import com.briderix.pie.data.bean.payment.C2CTransactionOrderList
import com.briderix.pie.data.bean.payment.C2CUseDecription
import com.briderix.pie.data.bean.payment.C2CUserDetail
import com.briderix.pie.data.bean.payment.CtcAppealDetailById
import com.briderix.pie.data.bean.payment.CtcDetailById
import com.briderix.pie.data.bean.payment.FastAmountList
import com.briderix.pie.data.bean.payment.FastPayments
import com.briderix.pie.data.bean.payment.IsUserOnline
import com.briderix.pie.data.bean.payment.PageC2cChatMessage
import com.briderix.pie.data.bean.payment.PaymentBaseInfo
import com.briderix.pie.data.bean.payment.PaymentTutorial
import com.briderix.pie.data.bean.payment.PlatformTopNotice
import com.briderix.pie.data.bean.payment.PushRechargeOrder
import com.briderix.pie.data.bean.payment.QrcodeFinish
import com.briderix.pie.data.bean.payment.ReadC2cMessage
import com.briderix.pie.data.bean.payment.RechargeRecordById
import com.briderix.pie.data.bean.payment.RechargeWithdrawalCount
import com.briderix.pie.data.bean.payment.RechargeWithdrawalLog
import com.briderix.pie.data.bean.payment.TransferRecord
import com.briderix.pie.data.bean.payment.TsRecordById
import com.briderix.pie.data.bean.payment.UnreadC2cMessageDetail
import com.briderix.pie.data.bean.payment.UserBankInfoBind
import com.briderix.pie.data.bean.payment.UserBankInfoByUserId
import com.briderix.pie.data.bean.payment.UserBankInfoUnbind
import com.briderix.pie.data.bean.payment.UserBankInfoUnbindVirtual
import com.briderix.pie.data.bean.payment.UserBindBankInfo
import com.briderix.pie.data.bean.payment.UserTs
import com.briderix.pie.data.bean.payment.UserVirtualCurrencyInfoList
import com.briderix.pie.data.bean.payment.UserWithdrawInfo
import com.briderix.pie.data.bean.payment.VideoUrlInfo
import com.briderix.pie.data.bean.payment.WithdrawRecord
import com.briderix.pie.data.bean.payment.WithdrawRecordById
import com.briderix.pie.data.bean.proxy.AddAgentRecharge
import com.briderix.pie.data.bean.proxy.AddShareLine
import com.briderix.pie.data.bean.proxy.AgentRegisterData
import com.briderix.pie.data.bean.proxy.ChildDetail
import com.briderix.pie.data.bean.proxy.DayAchievementAndCommission
import com.briderix.pie.data.bean.proxy.DirectKpiDetail
import com.briderix.pie.data.bean.proxy.EditShareLine
import com.briderix.pie.data.bean.proxy.PageDirectAgentAchievementAndTeamNum
import com.briderix.pie.data.bean.proxy.PageDirectAgentDayAchievement
import com.briderix.pie.data.bean.proxy.PageSelfAgentAchievementAndCommission
import com.briderix.pie.data.bean.proxy.QueryAllRechargeWayData
import com.briderix.pie.data.bean.proxy.QueryPageAgentRechargeRecord
import com.briderix.pie.data.bean.proxy.QueryPageCrownDaySummary
import com.briderix.pie.data.bean.proxy.QueryPageShareLine
import com.briderix.pie.data.bean.proxy.QueryPageShareLineUser
import com.briderix.pie.data.bean.proxy.ResetShareLine
import com.briderix.pie.data.bean.proxy.SelfCommissionSummary
import com.briderix.pie.data.bean.proxy.ShareDescription
import com.briderix.pie.data.bean.proxy.UserAgentCenterCommission
import com.briderix.pie.data.bean.proxy.isChildUserData
import com.briderix.pie.data.bean.proxy.receiveCommissionData
import com.briderix.pie.data.bean.queryPageNavigationBarConfig
import com.briderix.pie.data.bean.report.GetGameDetail
import com.briderix.pie.data.bean.report.QueryGameReport
import com.briderix.pie.data.bean.report.QueryGameReportByCode
import com.briderix.pie.data.bean.report.QueryLotteryReport
import com.briderix.pie.data.bean.report.QueryPageCashgift
import com.briderix.pie.data.bean.report.QueryPageThirdTransfer
import com.briderix.pie.data.bean.report.QueryProfitReport
import com.briderix.pie.data.bean.report.RebateDayRecord
import com.briderix.pie.data.bean.report.StatisticsCashgiftByMonth
import com.briderix.pie.data.bean.report.StatisticsGameReportByMonth
import com.briderix.pie.data.bean.report.StatisticsLotteryReportByMonth
import com.briderix.pie.data.bean.report.StatisticsProfitReportByMonth
import com.briderix.pie.data.bean.report.StatisticsThirdTransferByMonth
import com.briderix.pie.data.bean.securitycenter.AddPayPassWord
import com.briderix.pie.data.bean.securitycenter.EditPassword
import com.briderix.pie.data.bean.securitycenter.EditPayPassWord
import com.briderix.pie.data.bean.securitycenter.UserDeviceLock
import com.briderix.pie.data.bean.securitycenter.VerifyPassword
import com.briderix.pie.data.bean.securitycenter.VerifyPayPassword
import com.briderix.pie.data.bean.setting.EditHeadUrl
import com.briderix.pie.data.bean.setting.EditOpenPushSwitch
import com.briderix.pie.data.bean.setting.EditWinPushSwitch
import com.briderix.pie.data.bean.setting.GetWinPushSwitch
import com.briderix.pie.data.bean.setting.QueryAllOpenPushSwitch
import com.briderix.pie.data.bean.signin.AddSignRecord
import com.briderix.pie.data.bean.signin.GetSignProcess
import com.briderix.pie.data.bean.signin.SignRecord
import com.briderix.pie.data.bean.task.ReceiveAllTask
import com.briderix.pie.data.bean.task.ReceiveTaskCashgift
import com.briderix.pie.data.bean.task.TaskRecordList
import com.briderix.pie.data.bean.task.TaskSetting
import com.briderix.pie.data.bean.task.TaskSummary
import com.briderix.pie.data.bean.third.TGame
import com.briderix.pie.data.bean.update.AppVersion
import com.briderix.pie.data.bean.update.TimerByLotteryId
import com.briderix.pie.data.bean.user.AccountBindPhone
import com.briderix.pie.data.bean.user.BindPhone
import com.briderix.pie.data.bean.user.CaptchaCheckRecord
import com.briderix.pie.data.bean.user.CaptchaGetRecord
import com.briderix.pie.data.bean.user.CheckIsRegistered
import com.briderix.pie.data.bean.user.CodeWithoutLogin
import com.briderix.pie.data.bean.user.CustomerConfig
import com.briderix.pie.data.bean.user.EditNickName
import com.briderix.pie.data.bean.user.ImageVerifyCode
import com.briderix.pie.data.bean.user.IsRegistered
import com.briderix.pie.data.bean.user.QQLogin
import com.briderix.pie.data.bean.user.QueryConfigInfo
import com.briderix.pie.data.bean.user.ShareConfig
import com.briderix.pie.data.bean.user.ShareRegister
import com.briderix.pie.data.bean.user.SmsVerifyCode
import com.briderix.pie.data.bean.user.User
import com.briderix.pie.data.bean.user.UserCodeShowStatus
import com.briderix.pie.data.bean.user.WeChatAccessToken
import com.briderix.pie.data.bean.user.WeChatLogin
import com.briderix.pie.data.bean.user.WeChatPersonalInformation
import com.briderix.pie.data.bean.user.getLittleUserInfo
import com.briderix.pie.data.bean.user.queryOrderResult
import com.briderix.pie.data.bean.user.queryWallet
import com.briderix.pie.data.bean.userLetter.Edit
import com.briderix.pie.data.bean.userLetter.Remove
import com.briderix.pie.data.bean.userVip.AllVipLevelConfig
import com.briderix.pie.data.bean.userVip.LevelList
import com.briderix.pie.data.bean.userVip.VipUpgradeInfo
import com.briderix.pie.data.bean.wchat.AddGroupInfo
import com.briderix.pie.data.bean.wchat.AddGroupUsersInfo
import com.briderix.pie.data.bean.wchat.BatchOperateInfo
import com.briderix.pie.data.bean.wchat.BatchOperateMsgInfo
import com.briderix.pie.data.bean.wchat.DeleteWlGroupInfo
import com.briderix.pie.data.bean.wchat.DeletedWlGroupMessageInfo
import com.briderix.pie.data.bean.wchat.GroupListInfo
import com.briderix.pie.data.bean.wchat.GroupUserInfo
import com.briderix.pie.data.bean.wchat.GroupUserListInfo
import com.briderix.pie.data.bean.wchat.QrCodeGroupInfo
import com.briderix.pie.data.bean.wchat.QueryWlUser
import com.briderix.pie.data.bean.wchat.TopWlGroupInfo
import com.briderix.pie.data.bean.wchat.UpdateGroupUserTypeInfo
import com.briderix.pie.data.bean.wchat.UpdateWlGroupInfo
import com.briderix.pie.data.bean.wchat.UpdateWlGroupUserInfo
import com.briderix.pie.data.bean.wchat.WlAddFriend
import com.briderix.pie.data.bean.wchat.WlEnter
import com.briderix.pie.data.bean.wchat.WlFriend
import com.briderix.pie.data.bean.wchat.WlGroupInfo
import com.briderix.pie.data.bean.wchat.WlImportTips
import com.briderix.pie.data.bean.wchat.WlNewFriend
import com.briderix.pie.data.bean.wchat.WlSensitiveWord
import com.briderix.pie.data.bean.wchat.WlSession
import com.briderix.pie.data.bean.wchat.WlSessionTop
import com.briderix.pie.data.bean.wchat.WlUpdateOnlineStatus
import com.briderix.pie.data.bean.wchat.WlUserInfo
import com.briderix.pie.data.bean.wchat.WlUserInfoD
import com.briderix.pie.data.bean.wchat.WlUserSetting
import com.briderix.pie.ui.sambo.pojo.ConfirmLoan
import com.briderix.pie.ui.sambo.pojo.ConfirmRepayment
import com.briderix.pie.ui.sambo.pojo.FundsDetailRecordTotal
import com.briderix.pie.ui.sambo.pojo.IncomeRecordTotal
import com.briderix.pie.ui.sambo.pojo.JgjAllSalaryRecord
import com.briderix.pie.ui.sambo.pojo.JgjApplyOpen
import com.briderix.pie.ui.sambo.pojo.JgjApplyRecord
import com.briderix.pie.ui.sambo.pojo.JgjDesc
import com.briderix.pie.ui.sambo.pojo.JgjFenglDetail
import com.briderix.pie.ui.sambo.pojo.JgjHomeSalary
import com.briderix.pie.ui.sambo.pojo.JgjLevelDetail
import com.briderix.pie.ui.sambo.pojo.JgjReceivingCondition
import com.briderix.pie.ui.sambo.pojo.JgjSalaryRecord
import com.briderix.pie.ui.sambo.pojo.JgjStatusData
import com.briderix.pie.ui.sambo.pojo.JiebeiConfig
import com.briderix.pie.ui.sambo.pojo.JiebeiHomeInfo
import com.briderix.pie.ui.sambo.pojo.JiebeiLoanDetail
import com.briderix.pie.ui.sambo.pojo.JiebeiLoanRecord
import com.briderix.pie.ui.sambo.pojo.JiebeiRepaymentDetail
import com.briderix.pie.ui.sambo.pojo.JiebeiRepaymentInfo
import com.briderix.pie.ui.sambo.pojo.JiebeiRepaymentRecord
import com.briderix.pie.ui.sambo.pojo.YuebaoAccount
import com.briderix.pie.ui.sambo.pojo.YuebaoFundsDetailRecord
import com.briderix.pie.ui.sambo.pojo.YuebaoInOutDetail
import com.briderix.pie.ui.sambo.pojo.YuebaoIncomeRecord
import com.briderix.pie.ui.sambo.pojo.YuebaoTakeIn
import com.briderix.pie.ui.sambo.pojo.YuebaoTakeOut
import com.briderix.pie.ui.team.pojo.QueryGameRecordReport
import com.briderix.pie.ui.team.pojo.QueryThirdGameProfitDetail
import com.briderix.pie.ui.team.pojo.StatisticsProfitReportByMonthTeam
import com.briderix.pie.ui.team.pojo.TeamData
import com.briderix.pie.ui.team.pojo.TeamQueryPageAc
import com.briderix.pie.ui.team.pojo.TeamQueryPageOrder
import com.briderix.repo.DeEnveloping

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Each call POSTs a JSON body wrapped in ApiRequest and gets back an ApiResponse envelope inside
 * an Observable stream. Exceptions are marked on the calls that differ: absolute URLs, raw RequestBody bodies, Call
 * returns, and suspend calls.
 */
interface DataService {
    /**
     * The reply is a single HbRoomInfo object rather than a list, so the rooms sit inside that
     * type. getRandomHbTestRoom further down returns its nested HbRoomInfo.Room, the type of one
     * room.
     */
    @POST("lottery-hb-api/hbRoom/queryHbRoomList")
    fun queryHbRoomList(@Body param: ApiRequest<HbRoomListReq>): Observable<ApiResponse<HbRoomInfo>>

    /**
     * Joining goes through the hbRoom route with its own JoinHbRoomReq, while leaving goes through
     * the hbRoomUser route and takes only an IdReq, so the two calls need differently built
     * requests.
     */
    @POST("lottery-hb-api/hbRoom/joinHbRoom")
    fun joinHbRoom(@Body param: ApiRequest<JoinHbRoomReq>): Observable<ApiResponse<JoinHbRoom>>

    /**
     * The payload is declared as Any, so nothing typed can be read from a successful reply without
     * a cast; only the ApiResponse envelope fields are directly usable. The same holds for every
     * other ApiResponse<Any> call here.
     */
    @POST("lottery-hb-api/hbRoomUser/exitHbRoom")
    fun exitHbRoom(@Body param: ApiRequest<IdReq>): Observable<ApiResponse<Any>>

    /**
     * Takes its own HbRoomDeleteReq rather than the shared IdReq that exitHbRoom,
     * getHbSendRecordDetail and queryHbRoomByRoomId use, so the delete body carries whatever
     * fields that type defines.
     */
    @POST("lottery-hb-api/hbRoom/deleteHbRoom")
    fun deleteHbRoom(@Body param: ApiRequest<HbRoomDeleteReq>): Observable<ApiResponse<Any>>


    /**
     * Unlike the paged hb record queries below, the member list comes back as a plain List with no
     * PageResp wrapper, so the reply carries no paging fields.
     */
    @POST("lottery-hb-api/hbRoomUser/queryHbRoomUserList")
    fun queryHbRoomUserList(@Body param: ApiRequest<HbRoomUserReq>): Observable<ApiResponse<List<HbRoomUser>>>

    /**
     * Create and edit use separate request types; create replies with an HbRoomAdd payload, while
     * editHbRoom's payload is Any.
     */
    @POST("lottery-hb-api/hbRoom/addHbRoom")
    fun addHbRoom(@Body param: ApiRequest<HbRoomAddReq>): Observable<ApiResponse<HbRoomAdd>>

    @POST("lottery-hb-api/hbRoom/editHbRoom")
    fun editHbRoom(@Body param: ApiRequest<HbRoomEditReq>): Observable<ApiResponse<Any>>

    /**
     * The sent and snatched summaries take a DateReq, while the reward, rebate and commission
     * summaries that follow take EmptyReq, so only these two carry a date request type.
     */
    @POST("lottery-hb-api/hbSendRecord/queryHbSendRecordSummary")
    fun queryHbSendRecordSummary(@Body param: ApiRequest<DateReq>): Observable<ApiResponse<HbSendProfitSummary>>

    /**
     * Reads the hbRecordProfitSummary route and returns HbRecordSummaryQuery, not the
     * HbProfitSummary shared by the reward, rebate, commission and room-commission summaries, so
     * code that treats all hb summaries alike has to handle this one on its own.
     */
    @POST("lottery-hb-api/hbRecordProfitSummary/queryHbProfitSummary")
    fun queryHbProfitSummary(@Body param: ApiRequest<EmptyReq>): Observable<ApiResponse<HbRecordSummaryQuery>>

    @POST("lottery-hb-api/hbSnatchRecord/queryHbSnatchRecordSummary")
    fun queryHbSnatchRecordSummary(@Body param: ApiRequest<DateReq>): Observable<ApiResponse<HbSnatchProfitSummary>>

    /**
     * queryHbRewardRecordSummary, queryHbRebateRecordSummary, queryHbCommissionRecordSummary and
     * queryRoomCommissionRecordSummary all take EmptyReq and reply with HbProfitSummary; they
     * differ only in the route under lottery-hb-api, so one renderer can serve all four.
     */
    @POST("lottery-hb-api/hbRewardRecord/queryHbRewardRecordSummary")
    fun queryHbRewardRecordSummary(@Body param: ApiRequest<EmptyReq>): Observable<ApiResponse<HbProfitSummary>>

    @POST("lottery-hb-api/hbRebateRecord/queryHbRebateRecordSummary")
    fun queryHbRebateRecordSummary(@Body param: ApiRequest<EmptyReq>): Observable<ApiResponse<HbProfitSummary>>

    @POST("lottery-hb-api/hbCommissionRecord/queryHbCommissionRecordSummary")
    fun queryHbCommissionRecordSummary(@Body param: ApiRequest<EmptyReq>): Observable<ApiResponse<HbProfitSummary>>

    /**
     * The request type is nested in the response type,
     * AllUserLevelContributiveHbCommissionRecordSummary.Req, following the build-Foo.Req-read-Foo
     * pattern many endpoints here use.
     */
    @POST("lottery-hb-api/hbCommissionRecord/queryAllUserLevelContributiveHbCommissionRecordSummary")
    fun queryAllUserLevelContributiveHbCommissionRecordSummary(@Body param: ApiRequest<AllUserLevelContributiveHbCommissionRecordSummary.Req>): Observable<ApiResponse<AllUserLevelContributiveHbCommissionRecordSummary>>

    /**
     * Sits among the hb calls but posts to lottery-api's transferRecord route. Its request is
     * QueryPageThirdTransfer.ReqTs, a sibling of the ReqT that queryPageTransferRecord takes, and
     * its reply is the hb package's TransferRecordSummary.
     */
    @POST("lottery-api/transferRecord/queryTransferRecordSummary")
    fun queryTransferRecordSummary(@Body param: ApiRequest<QueryPageThirdTransfer.ReqTs>): Observable<ApiResponse<TransferRecordSummary>>

    /**
     * Returns an Any payload, so a successful send yields no record back; getHbSendRecordDetail
     * needs an id obtained elsewhere, such as from queryPageHbSendRecord.
     */
    @POST("lottery-hb-api/hbSendRecord/addHbSendRecord")
    fun addHbSendRecord(@Body param: ApiRequest<AddHbSendRecordReq>): Observable<ApiResponse<Any>>

    /**
     * Takes the shared IdReq, like getHbRebateDaySummaryDetail below, so the same id-only body
     * shape fetches either detail; only the route decides which record type comes back.
     */
    @POST("lottery-hb-api/hbSendRecord/getHbSendRecordDetail")
    fun getHbSendRecordDetail(@Body param: ApiRequest<IdReq>): Observable<ApiResponse<HbSendRecordDetail>>

    @POST("lottery-hb-api/hbRebateDaySummary/getHbRebateDaySummaryDetail")
    fun getHbRebateDaySummaryDetail(@Body param: ApiRequest<IdReq>): Observable<ApiResponse<HbRebateDaySummaryDetail>>

    /**
     * Two lookups return the same HbRoomQuery: by room number through HbRoomQueryReq here, or by
     * id through IdReq in queryHbRoomByRoomId below.
     */
    @POST("lottery-hb-api/hbRoom/queryHbRoomByRoomNo")
    fun queryHbRoomByRoomNo(@Body param: ApiRequest<HbRoomQueryReq>): Observable<ApiResponse<HbRoomQuery>>

    @POST("lottery-hb-api/hbRoom/queryHbRoomByRoomId")
    fun queryHbRoomByRoomId(@Body param: ApiRequest<IdReq>): Observable<ApiResponse<HbRoomQuery>>

    /**
     * The sent and snatched record pages take PageDateReq, while the reward, rebate and commission
     * pages take PageReq, so only these lists carry the date-aware request type. All of them wrap
     * their rows in PageResp.
     */
    @POST("lottery-hb-api/hbSendRecord/queryPageHbSendRecord")
    fun queryPageHbSendRecord(@Body param: ApiRequest<PageDateReq>): Observable<ApiResponse<PageResp<HbSendRecordQuery>>>

    /**
     * Team counterpart of queryPageHbSendRecord: the same PageResp<HbSendRecordQuery> reply, but
     * the teamDataHbRecord route and a TeamPageDateReq body. The T in the method name is the only
     * naming hint.
     */
    @POST("lottery-hb-api/teamDataHbRecord/queryPageHbSendRecord")
    fun queryTPageHbSendRecord(@Body param: ApiRequest<TeamPageDateReq>): Observable<ApiResponse<PageResp<HbSendRecordQuery>>>


    /**
     * Reward and rebate pages share the PageReq body and differ only in route and row type.
     */
    @POST("lottery-hb-api/hbRewardRecord/queryPageHbRewardRecord")
    fun queryPageHbRewardRecord(@Body param: ApiRequest<PageReq>): Observable<ApiResponse<PageResp<HbRewardRecordQuery>>>

    @POST("lottery-hb-api/hbRebateRecord/queryPageHbRebateRecord")
    fun queryPageHbRebateRecord(@Body param: ApiRequest<PageReq>): Observable<ApiResponse<PageResp<HbRebateRecord>>>

    /**
     * Pairs with queryTPageHbSnatchRecord below the same way queryPageHbSendRecord pairs with
     * queryTPageHbSendRecord: the same row type and different route and request types.
     */
    @POST("lottery-hb-api/hbSnatchRecord/queryPageHbSnatchRecord")
    fun queryPageHbSnatchRecord(@Body param: ApiRequest<PageDateReq>): Observable<ApiResponse<PageResp<HbSnatchRecordQuery>>> //红包记录

    @POST("lottery-hb-api/teamDataHbRecord/queryPageHbSnatchRecord")
    fun queryTPageHbSnatchRecord(@Body param: ApiRequest<TeamPageDateReq>): Observable<ApiResponse<PageResp<HbSnatchRecordQuery>>>//团队红包记录

    /**
     * queryShareCommissionRecord and queryPageHbCommissionRecord post to the same route and read
     * the same PageResp<HbCommissionDetail>, but serialize different bodies (SharePageReq here,
     * PageReq there). The server sees only the JSON the chosen type produces, and changing this
     * path affects both methods.
     */
    @POST("lottery-hb-api/hbCommissionRecord/queryPageHbCommissionRecord")
    fun queryShareCommissionRecord(@Body param: ApiRequest<SharePageReq>): Observable<ApiResponse<PageResp<HbCommissionDetail>>>

    /**
     * Same route as queryShareCommissionRecord above, built from a plain PageReq.
     */
    @POST("lottery-hb-api/hbCommissionRecord/queryPageHbCommissionRecord")
    fun queryPageHbCommissionRecord(@Body param: ApiRequest<PageReq>): Observable<ApiResponse<PageResp<HbCommissionDetail>>>

    /**
     * Room commission rows use their own HbRoomCommissionRecord type rather than
     * HbCommissionDetail, although the route is in the same hbCommissionRecord group.
     */
    @POST("lottery-hb-api/hbCommissionRecord/queryPageRoomCommissionRecord")
    fun queryPageRoomCommissionRecord(@Body param: ApiRequest<PageReq>): Observable<ApiResponse<PageResp<HbRoomCommissionRecord>>>

    /**
     * Returns a single HbRoomInfo.Room, the element type inside queryHbRoomList's reply, so the
     * same room view can display either result.
     */
    @POST("lottery-hb-api/hbRoom/getRandomHbTestRoom")
    fun getRandomHbTestRoom(@Body param: ApiRequest<EmptyReq>): Observable<ApiResponse<HbRoomInfo.Room>>

    @POST("lottery-hb-api/hbCommissionRecord/queryRoomCommissionRecordSummary")
    fun queryRoomCommissionRecordSummary(@Body param: ApiRequest<EmptyReq>): Observable<ApiResponse<HbProfitSummary>>

    /**
     * Takes a PageReq although the reply, TodayHbRebateDetail, is not wrapped in PageResp, so any
     * paged rows live inside that type.
     */
    @POST("lottery-hb-api/hbRebateDaySummary/getTodayHbRebateDetail")
    fun getTodayHbRebateDetail(@Body param: ApiRequest<PageReq>): Observable<ApiResponse<TodayHbRebateDetail>>

    /**
     * snatchHb posts to the hbRainRecord route with SnatchHbRainHbReq and returns an
     * HbRainHbSnatch result, whereas userSnatchHb below posts to hbSnatchRecord with
     * UserSnatchHbReq and returns Any; the method names alone do not show which route each uses.
     */
    @POST("lottery-hb-api/hbRainRecord/snatchHb")
    fun snatchHb(@Body param: ApiRequest<SnatchHbRainHbReq>): Observable<ApiResponse<HbRainHbSnatch>>

    @POST("lottery-hb-api/hbSnatchRecord/snatchHb")
    fun userSnatchHb(@Body param: ApiRequest<UserSnatchHbReq>): Observable<ApiResponse<Any>>

    /**
     * Reads the hbRainTimeSlice route; HbRainTimeSliceReq selects the slice and HbRainTimeSlice
     * carries what is left in it.
     */
    @POST("lottery-hb-api/hbRainTimeSlice/queryHbRainLeft")
    fun queryHbRainLeft(@Body param: ApiRequest<HbRainTimeSliceReq>): Observable<ApiResponse<HbRainTimeSlice>>

    /**
     * Moves from lottery-hb-api to the config-api service and returns the hb game types as a plain
     * list.
     */
    @POST("config-api/hbGameType/queryAllHbGameType")
    fun queryAllHbGameType(@Body param: ApiRequest<EmptyReq>): Observable<ApiResponse<List<HbGameType>>>

    /**
     * This path starts with a slash, so Retrofit resolves it from the host root and drops any path
     * in the base URL. With a base URL ending in /api/, config-api/x resolves to /api/config-api/x
     * but /config-api/x resolves to /config-api/x. It reaches the same server path as its relative
     * neighbours only when the base URL has no path of its own.
     */
    @POST("/config-api/hbRebateConfig/getHbRebateConfigDetail")
    fun getHbRebateConfigDetail(@Body param: ApiRequest<EmptyReq>): Observable<ApiResponse<HbRebateConfigDetail>>

    @POST("config-api/hbRoomAdvertisingConfig/getHbRoomAdvertisingConfigDetail")
    fun getHbRoomAdvertisingConfigDetail(@Body param: ApiRequest<EmptyReq>): Observable<ApiResponse<HbRoomAdvertisingConfigDetail>>

    /**
     * Shares the HomeApi.Req body with the home-page, lobby and platform configuration calls
     * further down; only the chat configuration route and the ImConfig reply set it apart.
     */
    @POST("config-api/chatConfig/getChatConfigByPlatformId")
    fun imConfig(@Body body: ApiRequest<HomeApi.Req>): Observable<ApiResponse<ImConfig>>

    /**
     * CtcDetailById is also what recharge below returns, so both calls can feed the same order
     * detail view.
     */
    @POST("lottery-c2c-api/api/order/detail")
    fun ctcDetail(@Body body: ApiRequest<CtcDetailById.Req>): Observable<ApiResponse<CtcDetailById>>

    /**
     * The request type is C2CCancelTransactionOrder.Req, the same one cancelTransaction,
     * rechargeOnlineConfirm and withdrawOnlineConfirm take, so only the route decides which C2C
     * order action runs. This one replies with a full CtcDetailById.
     */
    @POST("lottery-c2c-api/api/order/recharge")
    fun recharge(@Body body: ApiRequest<C2CCancelTransactionOrder.Req>): Observable<ApiResponse<CtcDetailById>>

    /**
     * Ends in the same getUserDetail segment as user() but lives under lottery-c2c-api and returns
     * C2CUserDetail, not User; the two are separate routes with unrelated types.
     */
    @POST("lottery-c2c-api/api/user/getUserDetail")
    fun getUserDetail(@Body body: ApiRequest<EmptyReq>): Observable<ApiResponse<C2CUserDetail>>

    @POST("lottery-c2c-api/api/order/page")
    fun transactionOrderList(@Body param: ApiRequest<C2CTransactionOrderList.Req>): Observable<ApiResponse<C2CTransactionOrderList>>


    /**
     * PushRechargeOrder.Req is also the body of getVcBuyRate and getVcTargetAddressInfo, and
     * PushRechargeOrder is also getVcTargetAddressInfo's reply, so the three calls share one bean.
     */
    @POST("lottery-api/recharge/addRechargeRecord")
    fun pushRechargeOrder(@Body param: ApiRequest<PushRechargeOrder.Req>): Observable<ApiResponse<PushRechargeOrder>>

    @POST("lottery-api/recharge/getRechargeRecordDetail")
    fun getRechargeRecordById(@Body param: ApiRequest<RechargeRecordById.Req>): Observable<ApiResponse<RechargeRecordById>>

    /**
     * The request type is nested in AllBankName, but the reply is a list of AllBankName entries
     * rather than one object.
     */
    @POST("config-api/bank/queryAllBank")
    fun getAllBankName(@Body param: ApiRequest<AllBankName.Req>): Observable<ApiResponse<List<AllBankName>>>

    /**
     * Deprecated with an empty message, so callers get a compiler warning with no hint. The same
     * FastPayments.Req body and List<FastPayments> reply are also available through
     * getAllFastPayment on the config-api/fastPayment route.
     */
    @Deprecated("")
    @POST("config-api/payment/queryAllFastPayment")
    fun getFastPayments(@Body body: ApiRequest<FastPayments.Req>): Observable<ApiResponse<List<FastPayments>>>

    /**
     * Also deprecated with no message; no other method in this interface returns PaymentBaseInfo.
     */
    @Deprecated("")
    @POST("config-api/payment/getPaymentBaseInfo")
    fun getPaymentBaseInfo(@Body body: ApiRequest<PaymentBaseInfo.Req>): Observable<ApiResponse<PaymentBaseInfo>>

    /**
     * Reuses PushRechargeOrder.Req and reads a list of QueryBusinessType, the type the wallet-log
     * business-type queries also return. getVcBuyRate2 below takes PushRechargeOrder.ReqNew and
     * returns a single QueryBusinessType instead.
     */
    @POST("lottery-api/recharge/queryVcBuyRateListByHuobi")
    fun getVcBuyRate(@Body body: ApiRequest<PushRechargeOrder.Req>): Observable<ApiResponse<List<QueryBusinessType>>>

    @POST("lottery-api/recharge/getVcTargetAddressInfo")
    fun getVcTargetAddressInfo(@Body body: ApiRequest<PushRechargeOrder.Req>): Observable<ApiResponse<PushRechargeOrder>>

    /**
     * QrcodeFinish serves as both the request's outer type and the reply, following the nested Req
     * pattern.
     */
    @POST("lottery-api/recharge/finishQrcodePayment")
    fun qrcodeFinish(@Body body: ApiRequest<QrcodeFinish.Req>): Observable<ApiResponse<QrcodeFinish>>

    @POST("lottery-api/withdraw/getUserWithdrawInfo")
    fun getUserWithdrawInfo(@Body body: ApiRequest<UserWithdrawInfo.Req>): Observable<ApiResponse<UserWithdrawInfo>>

    /**
     * These three transfer and withdraw lookups share types crosswise: getUserWithdrawInfo and
     * getUserTransferInfo take UserWithdrawInfo.Req, getUserWithdrawInfo and isNormalReceivingUser
     * return UserWithdrawInfo, and this one uses the separate ReqisNorma body.
     */
    @POST("lottery-api/transferRecord/isNormalReceivingUser")
    fun isNormalReceivingUser(@Body body: ApiRequest<UserWithdrawInfo.ReqisNorma>): Observable<ApiResponse<UserWithdrawInfo>>

    /**
     * Builds the same UserWithdrawInfo.Req as getUserWithdrawInfo but reads a UserTs reply from
     * the transferRecord route.
     */
    @POST("lottery-api/transferRecord/getUserTransferInfo")
    fun getUserTransferInfo(@Body body: ApiRequest<UserWithdrawInfo.Req>): Observable<ApiResponse<UserTs>>

    @POST("lottery-api/transferRecord/getTransferRecordDetail")
    fun getTransferRecordDetail(@Body body: ApiRequest<TsRecordById.Req>): Observable<ApiResponse<TsRecordById>>

    /**
     * Pairs with getRechargeRecordById and getTransferRecordDetail: each detail lookup has its own
     * nested Req and reply type.
     */
    @POST("lottery-api/withdraw/getWithdrawRecordDetail")
    fun getWithdrawRecordById(@Body body: ApiRequest<WithdrawRecordById.Req>): Observable<ApiResponse<WithdrawRecordById>>

    /**
     * The method name and the route differ: it posts an EmptyReq to
     * userBankCard/queryAllUserWithdrawType and reads a UserBindBankInfo, so trace server
     * behaviour by the path.
     */
    @POST("lottery-api/userBankCard/queryAllUserWithdrawType")
    fun getUserBankInfo(@Body body: ApiRequest<EmptyReq>): Observable<ApiResponse<UserBindBankInfo>>

    /**
     * The bean is named queryWallet in lower case, so the request is written queryWallet.Req and
     * the reply type shares the method's name.
     */
    @POST("lottery-api/wallet/queryWallet")
    fun queryWallet(@Body param: ApiRequest<queryWallet.Req>): Observable<ApiResponse<queryWallet>>

    /**
     * Posts User.Req to lottery-api's getUserDetail and reads User. login, trial, qqLogin,
     * weChatLogin, saveUserUmInfo and editRankBackgroundImageUrl also reply with User, so one
     * model carries all of them.
     */
    @POST("lottery-api/user/getUserDetail")
    fun user(@Body param: ApiRequest<User.Req>): Observable<ApiResponse<User>>

    @POST("lottery-api/user/editHeadUrl")
    fun editHeadUrl(@Body param: ApiRequest<EditHeadUrl.Req>): Observable<ApiResponse<EditHeadUrl>>

    @POST("lottery-api/user/editNickName")
    fun editNickName(@Body param: ApiRequest<EditNickName.Req>): Observable<ApiResponse<EditNickName>>

    /**
     * Setting a first pay password and changing one are separate routes with separate request
     * types, AddPayPassWord.Req and EditPayPassWord.Req.
     */
    @POST("lottery-api/user/addPayPassword")
    fun addPayPassWord(@Body param: ApiRequest<AddPayPassWord.Req>): Observable<ApiResponse<AddPayPassWord>>

    @POST("lottery-api/user/editPayPassword")
    fun editPayPassword(@Body param: ApiRequest<EditPayPassWord.Req>): Observable<ApiResponse<EditPayPassWord>>

    /**
     * The open-push switch has a list reader, queryAllOpenPushSwitch, while the win-push switch is
     * read back singly through getWinPushSwitch.
     */
    @POST("lottery-api/user/editOpenPushSwitch")
    fun editOpenPushSwitch(@Body param: ApiRequest<EditOpenPushSwitch.Req>): Observable<ApiResponse<EditOpenPushSwitch>>

    @POST("lottery-api/user/editWinPushSwitch")
    fun editWinPushSwitch(@Body param: ApiRequest<EditWinPushSwitch.Req>): Observable<ApiResponse<EditWinPushSwitch>>

    @POST("lottery-api/user/getWinPushSwitch")
    fun getWinPushSwitch(@Body param: ApiRequest<GetWinPushSwitch.Req>): Observable<ApiResponse<GetWinPushSwitch>>

    /**
     * editPassword and editPasswordWithoutOldPassword share EditPassword.Req and the EditPassword
     * reply; only the route tells the server whether an old password is expected, so a request
     * built for one can be posted to either.
     */
    @POST("lottery-api/user/editPassword")
    fun editPassword(@Body param: ApiRequest<EditPassword.Req>): Observable<ApiResponse<EditPassword>>

    @POST("lottery-api/user/editPasswordWithoutOldPassword")
    fun editPasswordWithoutOldPassword(@Body param: ApiRequest<EditPassword.Req>): Observable<ApiResponse<EditPassword>>

    @POST("lottery-api/user/queryAllOpenPushSwitch")
    fun queryAllOpenPushSwitch(@Body param: ApiRequest<QueryAllOpenPushSwitch.Req>): Observable<ApiResponse<List<QueryAllOpenPushSwitch>>>

    /**
     * Sends User.ReqDeviceToken and receives a full User back, like user() does.
     */
    @POST("lottery-api/user/saveUserUmInfo")
    fun saveUserUmInfo(@Body param: ApiRequest<User.ReqDeviceToken>): Observable<ApiResponse<User>>

    /**
     * Uses User.Req2, a different body from user()'s User.Req, though both replies are User.
     */
    @POST("lottery-api/user/editRankBackgroundImageUrl")
    fun editRankBackgroundImageUrl(@Body param: ApiRequest<User.Req2>): Observable<ApiResponse<User>>

    /**
     * verifyPassword and verifyPayPassword below are parallel calls with their own nested Req and
     * reply types.
     */
    @POST("lottery-api/user/verifyPassword")
    fun verifyPassword(@Body param: ApiRequest<VerifyPassword.Req>): Observable<ApiResponse<VerifyPassword>>

    @POST("lottery-api/user/verifyPayPassword")
    fun verifyPayPassword(@Body param: ApiRequest<VerifyPayPassword.Req>): Observable<ApiResponse<VerifyPayPassword>>

    /**
     * EmptyReq body and Any payload, so the route itself is the whole message and no data comes
     * back.
     */
    @POST("lottery-api/user/skipEditPassword")
    fun skipEditPassword(@Body param: ApiRequest<EmptyReq>): Observable<ApiResponse<Any>>

    /**
     * The leading slash makes this path resolve from the host root, unlike the relative
     * lottery-api/user routes around it; the two forms reach the same server path only when the
     * base URL has no path.
     */
    @POST("/lottery-api/user/getUserCodeShowStatus")
    fun getUserCodeShowStatus(@Body param: ApiRequest<UserCodeShowStatus.Req>): Observable<ApiResponse<UserCodeShowStatus>>

    @POST("lottery-api/user/isUserOnline")
    fun isUserOnline(@Body param: ApiRequest<IsUserOnline.Req>): Observable<ApiResponse<IsUserOnline>>

    /**
     * Not the same as queryAllVipLevelConfig further down: this route is queryAllVipLevel, takes
     * LevelList.Req and returns LevelList items, while that one takes EmptyReq and returns
     * AllVipLevelConfig items.
     */
    @POST("lottery-api/vipInfo/queryAllVipLevel")
    fun getLevelList(@Body param: ApiRequest<LevelList.Req>): Observable<ApiResponse<List<LevelList>>>

    /**
     * Returns a list of HomeApi.Promote; bannerPromoteDetail returns a single HomeApi.Promote, so
     * list and detail share one activity model.
     */
    @POST("config-api/homePage/queryActivityList")
    fun queryActivityList(@Body body: ApiRequest<HomeApi.Req>): Observable<ApiResponse<List<HomeApi.Promote>>>

    /**
     * The method name differs from the route: it posts to getPlatformConfigInfo and reads
     * QueryConfigInfo. pieConfig, a separate route, returns the global switch configuration as
     * PieConfig.
     */
    @POST("config-api/platform/getPlatformConfigInfo")
    fun queryConfigInfo(@Body body: ApiRequest<HomeApi.Req>): Observable<ApiResponse<QueryConfigInfo>>

    @POST("lottery-api/withdraw/addWithdrawRecord")
    fun pushWithdrawRecord(@Body param: ApiRequest<WithdrawRecord.Req>): Observable<ApiResponse<WithdrawRecord>>

    /**
     * The balance request and reply are both nested in FastPayments (Payment.ReqBalance in,
     * PaymentBalance out), alongside Payment.Req used by getPaymentListById and Payment.ReqPayment
     * used by uploadPaymentImage.
     */
    @POST("config-api/fastPayment/getUserThirdPaymentBalance")
    fun getUserThirdPaymentBalance(@Body param: ApiRequest<FastPayments.Payment.ReqBalance>): Observable<ApiResponse<FastPayments.PaymentBalance>>

    /**
     * Returns a list of FastPayments.Payment, the nested item type, rather than FastPayments
     * itself.
     */
    @POST("config-api/fastPayment/queryPaymentListById")
    fun getPaymentListById(@Body param: ApiRequest<FastPayments.Payment.Req>): Observable<ApiResponse<List<FastPayments.Payment>>>

    @POST("config-api/shareSetting/getShareDescription")
    fun getShareDescription(@Body param: ApiRequest<ShareDescription.Req>): Observable<ApiResponse<ShareDescription>>

    @POST("config-api/paymentTutorial/getPaymentTutorialById")
    fun getPaymentTutorialById(@Body param: ApiRequest<PaymentTutorial.Req>): Observable<ApiResponse<PaymentTutorial>>

    /**
     * AdvertisingByPage.Req selects the page, and the reply is one AdvertisingByPage object.
     */
    @POST("config-api/advertising/getAdvertisingByPage")
    fun getAdvertisingByPage(@Body param: ApiRequest<AdvertisingByPage.Req>): Observable<ApiResponse<AdvertisingByPage>>

    /**
     * The body is a raw RequestBody rather than an ApiRequest, so the caller builds the whole upload body
     * itself. No JSON envelope is added here.
     */
    @POST("common-api/upload/batchUploadUserImage")
    fun batchUploadUserImage(@Body param: RequestBody): Observable<ApiResponse<ImImageList>>

    /**
     * This is a raw RequestBody upload body like batchUploadUserImage, and it is not wrapped in ApiRequest.
     */
    @POST("common-api/upload/uploadVideoFile")
    fun uploadVideoFile(@Body param: RequestBody): Observable<ApiResponse<VideoUrlInfo>>

    /**
     * This takes a raw RequestBody upload body for a single image and returns an ImImage rather than a
     * list.
     */
    @POST("common-api/upload/uploadUserImage")
    fun imImage(@Body param: RequestBody): Observable<ApiResponse<ImImage>>

    /**
     * This and the next two recharge paths start with a slash while pushRechargeOrder and the
     * other recharge calls do not, so they resolve from the host root and match those paths only
     * when the base URL has no path of its own.
     */
    @POST("/lottery-api/recharge/addQbWalletAddress")
    fun addWalletAddress(@Body param: ApiRequest<AddWalletAddressRecord.Req>): Observable<ApiResponse<AddWalletAddressRecord>>

    @POST("/lottery-api/recharge/queryQbCurrencyDetail")
    fun queryQbCurrencyDetail(@Body param: ApiRequest<QbCurrencyListByIdRecord.Req>): Observable<ApiResponse<QbCurrencyListByIdRecord>>

    /**
     * EmptyReq in, a list of QueryQbCurrencyListRecord out; queryQbCurrencyDetail above takes
     * QbCurrencyListByIdRecord.Req to read one entry.
     */
    @POST("/lottery-api/recharge/queryQbCurrencyList")
    fun queryQbCurrencyList(@Body param: ApiRequest<EmptyReq>): Observable<ApiResponse<List<QueryQbCurrencyListRecord>>>

    /**
     * checkAnJiPlus and getAnJiPlus form a captcha pair typed by CaptchaCheckRecord and
     * CaptchaGetRecord, both under lottery-login-api with host-root paths.
     */
    @POST("/lottery-login-api/user/checkAnJiPlus")
    fun checkAnJiPlus(@Body param: ApiRequest<CaptchaCheckRecord.Req>): Observable<ApiResponse<CaptchaCheckRecord>>

    @POST("/lottery-login-api/user/getAnJiPlus")
    fun getAnJiPlus(@Body param: ApiRequest<CaptchaGetRecord.Req>): Observable<ApiResponse<CaptchaGetRecord>>

    /**
     * The Any payload means a submitted transfer returns no typed record; getTransferRecordDetail
     * needs its id from another source.
     */
    @POST("lottery-api/transferRecord/addTransferRecord")
    fun addTransferRecord(@Body param: ApiRequest<TransferRecord.Req>): Observable<ApiResponse<Any>>

    /**
     * The summary and the paged log below use distinct types, RechargeWithdrawalCount and
     * RechargeWithdrawalLog, each with its own nested Req.
     */
    @POST("lottery-api/payment/queryRechargeWithdrawalSummary")
    fun getRechargeWithdrawalCount(@Body param: ApiRequest<RechargeWithdrawalCount.Req>): Observable<ApiResponse<RechargeWithdrawalCount>>

    @POST("lottery-api/payment/queryPageRechargeWithdrawalLog")
    fun getRechargeWithdrawalLog(@Body param: ApiRequest<RechargeWithdrawalLog.Req>): Observable<ApiResponse<RechargeWithdrawalLog>>

    /**
     * The three agent recharge calls share the agentRechargeRecord route group: add a record, list
     * the recharge ways, then page the records.
     */
    @POST("lottery-api/agentRechargeRecord/addAgentRecharge")
    fun addAgentRecharge(@Body param: ApiRequest<AddAgentRecharge.Req>): Observable<ApiResponse<AddAgentRecharge>>

    @POST("lottery-api/agentRechargeRecord/queryAllRechargeWay")
    fun queryAllRechargeWay(@Body param: ApiRequest<QueryAllRechargeWayData.Req>): Observable<ApiResponse<List<QueryAllRechargeWayData>>>

    @POST("lottery-api/agentRechargeRecord/queryPageAgentRechargeRecord")
    fun queryPageAgentRechargeRecord(@Body param: ApiRequest<QueryPageAgentRechargeRecord.Req>): Observable<ApiResponse<QueryPageAgentRechargeRecord>>

    /**
     * getChaseOrderDetail and getChaseOrderList below read chase orders; getAddFollowOrder further
     * down creates them through the addChaseOrder/v2 route.
     */
    @POST("lottery-api/order/getChaseOrderDetail")
    fun getChaseOrderDetail(@Body param: ApiRequest<ChaseOrderDetail.Req>): Observable<ApiResponse<ChaseOrderDetail>>

    @POST("lottery-api/order/queryPageChaseOrder")
    fun getChaseOrderList(@Body param: ApiRequest<ChaseOrderList.Req>): Observable<ApiResponse<ChaseOrderList>>

    /**
     * Despite the get prefix, getCancelOrder posts to cancelOrder and getCancelOrderBatch to
     * batchCancelOrder; getCancelOrderList pages the cancelled orders.
     */
    @POST("lottery-api/order/cancelOrder")
    fun getCancelOrder(@Body param: ApiRequest<CancelOrder.Req>): Observable<ApiResponse<CancelOrder>>

    @POST("lottery-api/order/batchCancelOrder")
    fun getCancelOrderBatch(@Body param: ApiRequest<CancelOrderBatch.Req>): Observable<ApiResponse<CancelOrderBatch>>

    @POST("lottery-api/order/queryPageCancelledOrder")
    fun getCancelOrderList(@Body param: ApiRequest<CancelOrderList.Req>): Observable<ApiResponse<CancelOrderList>>

    @POST("lottery-api/order/getOrderDetail")
    fun getOrderDetail(@Body param: ApiRequest<OrderDetail.Req>): Observable<ApiResponse<OrderDetail>>

    /**
     * The method name differs from the route: it pages orders through queryPageOrder into
     * HistoryOrders.
     */
    @POST("lottery-api/order/queryPageOrder")
    fun getHistoryOrders(@Body param: ApiRequest<HistoryOrders.Req>): Observable<ApiResponse<HistoryOrders>>

    /**
     * queryOrderHistorySummary is also the source of Req2, which getLotteryWinningRank uses as its
     * request type further down.
     */
    @POST("lottery-api/order/queryOrderHistorySummary")
    fun queryOrderHistorySummary(@Body param: ApiRequest<queryOrderHistorySummary.Req>): Observable<ApiResponse<List<queryOrderHistorySummary>>>

    @POST("lottery-api/order/queryUserBetCountAndBetAmountSummary")
    fun queryUserBetCountAndBetAmountSummary(@Body param: ApiRequest<UserBetCountAndBetAmountSummary.Req>): Observable<ApiResponse<UserBetCountAndBetAmountSummary>>

    /**
     * Same route as queryAllFaqByType below except for the leading slash, with a different body
     * (Faq.SamboKefuReq versus Faq.Req2). With a base URL that has a path, the two resolve to
     * different URLs: this one from the host root, that one under the base path.
     */
    @POST("/config-api/faq/queryAllFaqByType")
    fun getFAQByType(@Body param: ApiRequest<Faq.SamboKefuReq>): Observable<ApiResponse<List<Faq>>>

    @POST("config-api/faq/queryAllHotFaq")
    fun queryAllHotFaq(@Body param: ApiRequest<Faq.Req>): Observable<ApiResponse<List<Faq>>>

    @POST("config-api/faq/queryAllFaqByType")
    fun queryAllFaqByType(@Body param: ApiRequest<Faq.Req2>): Observable<ApiResponse<List<Faq>>>

    /**
     * Faq.Req3 is distinct from the Req and Req2 bodies the other FAQ calls use, and the reply is
     * a single Faq.
     */
    @POST("config-api/faq/handleFaq")
    fun handleFaq(@Body param: ApiRequest<Faq.Req3>): Observable<ApiResponse<Faq>>

    /**
     * getFaq and queryAllFaqByType both take Faq.Req2, so one built request can fetch either one
     * FAQ or a list of them, depending on the route.
     */
    @POST("config-api/faq/getFaq")
    fun getFaq(@Body param: ApiRequest<Faq.Req2>): Observable<ApiResponse<Faq>>

    @POST("config-api/faq/getFaqInfos")
    fun getFaqInfos(@Body param: ApiRequest<GetFaqInfos.Req>): Observable<ApiResponse<GetFaqInfos>>

    /**
     * addUserFeedback and addUserComplaintFeedback share Feedback.Req and the Feedback reply; the
     * route alone separates a complaint from ordinary feedback.
     */
    @POST("lottery-api/userFeedback/addUserFeedback")
    fun addUserFeedback(@Body param: ApiRequest<Feedback.Req>): Observable<ApiResponse<Feedback>>

    @POST("lottery-api/userFeedback/addUserComplaintFeedback")
    fun addUserComplaintFeedback(@Body param: ApiRequest<Feedback.Req>): Observable<ApiResponse<Feedback>>

    /**
     * The parameter type here is com.briderix.pie.data.http.ApiRequest, not the ApiRequest from this
     * package. The request must be built with the domain type.
     */
    @POST("lottery-order-api/order/addOrder/v2")
    fun getAddOrder(@Body param: com.briderix.pie.data.http.ApiRequest<Order.Req>): Observable<ApiResponse<Order>>

    /**
     * The name says follow order while the route says chase order; this call posts to
     * addChaseOrder/v2 on lottery-order-api, next to addOrder/v2 and addOrderAgain/v2.
     */
    @POST("lottery-order-api/order/addChaseOrder/v2")
    fun getAddFollowOrder(@Body param: ApiRequest<AddFollowOrder.Req>): Observable<ApiResponse<AddFollowOrder>>

    /**
     * AddOrderAgain.Req is its own body type, not the Order.Req that getAddOrder takes.
     */
    @POST("lottery-order-api/order/addOrderAgain/v2")
    fun getAddOrderAgain(@Body param: ApiRequest<AddOrderAgain.Req>): Observable<ApiResponse<AddOrderAgain>>

    @POST("lottery-api/signRecord/getSignProcess")
    fun getSignProcess(@Body param: ApiRequest<GetSignProcess.Req>): Observable<ApiResponse<GetSignProcess>>

    /**
     * Returns a list of SignRecord; getSignProcess above returns one GetSignProcess, and
     * addSignRecord further down writes a new entry.
     */
    @POST("lottery-api/signRecord/getSignRecord")
    fun getSignRecord(@Body param: ApiRequest<SignRecord.Req>): Observable<ApiResponse<List<SignRecord>>>

    /**
     * getUnreceivedFirstRechargeCashgift and getVipUpgradeInfo share VipUpgradeInfo.Req and the
     * VipUpgradeInfo reply; only the vipInfo route differs.
     */
    @POST("lottery-api/vipInfo/getUnreceivedFirstRechargeCashgift")
    fun getUnreceivedFirstRechargeCashgift(@Body body: ApiRequest<VipUpgradeInfo.Req>): Observable<ApiResponse<VipUpgradeInfo>>

    /**
     * The method name differs from the route: it posts to getUserVipInfo.
     */
    @POST("lottery-api/vipInfo/getUserVipInfo")
    fun getVipUpgradeInfo(@Body body: ApiRequest<VipUpgradeInfo.Req>): Observable<ApiResponse<VipUpgradeInfo>>

    /**
     * Same request and reply types as the deprecated getFastPayments, but on the
     * config-api/fastPayment route rather than config-api/payment.
     */
    @POST("config-api/fastPayment/queryAllFastPayment")
    fun getAllFastPayment(@Body param: ApiRequest<FastPayments.Req>): Observable<ApiResponse<List<FastPayments>>>

    @POST("lottery-api/recharge/getVcRateByPaymentId")
    fun getVcBuyRate2(@Body body: ApiRequest<PushRechargeOrder.ReqNew>): Observable<ApiResponse<QueryBusinessType>>

    /**
     * The reply is a list of FastAmountList.Data, the nested item type, rather than
     * FastAmountList.
     */
    @POST("config-api/fastPayment/queryFastAmountList")
    fun queryFastAmountList(@Body body: ApiRequest<FastAmountList.Req>): Observable<ApiResponse<List<FastAmountList.Data>>>


    /**
     * The user's own wallet log page; queryPageWalletLog further down is the team variant under
     * teamDataWalletLog with TeamQueryPageAc types.
     */
    @POST("lottery-api/walletLog/queryPageWalletLog")
    fun getQueryPage(@Body param: ApiRequest<QueryPage.Req>): Observable<ApiResponse<QueryPage>>

    @POST("config-api/lottery/getLotteryDetail")
    fun getQueryById(@Body param: ApiRequest<QueryById.Req>): Observable<ApiResponse<QueryById>>

    @POST("config-api/lottery/queryAllOddsConfigByPlayId")
    fun getQueryOddsByPlayId(@Body param: ApiRequest<QueryOddsByPlayId.Req>): Observable<ApiResponse<List<QueryOddsByPlayId>>>

    /**
     * Reads only enabled plays for a lottery; getQueryOddsByPlayId above then takes a play id, so
     * a play from this list can supply it.
     */
    @POST("config-api/lottery/queryAllEnabledPlayByLotteryId")
    fun getQueryPlayByLotteryId(@Body param: ApiRequest<QueryPlayByLotteryId.Req>): Observable<ApiResponse<List<QueryPlayByLotteryId>>>

    /**
     * Uses the v2 route, and the reply is a list of QueryAllLottery entries.
     */
    @POST("config-api/lottery/queryAllLottery/v2")
    fun queryAllLottery(@Body param: ApiRequest<QueryAllLottery.Req>): Observable<ApiResponse<List<QueryAllLottery>>>



    /**
     * getGameBalance, tLoginGame and tLogoutGame all take TGame.Req and reply with TGame, while
     * recycleAllGameBalance and getAllGameNameAndCode take TGame.Req2.
     */
    @POST("lottery-thirdgame-api/thirdGame/getGameBalance")
    fun getGameBalance(@Body param: ApiRequest<TGame.Req>): Observable<ApiResponse<TGame>>

    @POST("lottery-api/walletLog/getGameDetail")
    fun getGameDetail(@Body param: ApiRequest<GetGameDetail.Req>): Observable<ApiResponse<GetGameDetail>>

    /**
     * Returns a list of commission summary rows, one QueryAllCommissionSummaryData per entry.
     */
    @POST("lottery-api/walletLog/queryAllCommissionSummary")
    fun queryAllCommissionSummary(@Body param: ApiRequest<QueryAllCommissionSummaryData.Req>): Observable<ApiResponse<List<QueryAllCommissionSummaryData>>>

    @POST("lottery-api/walletLog/queryGameReport")
    fun queryGameReport(@Body param: ApiRequest<QueryGameReport.Req>): Observable<ApiResponse<QueryGameReport>>

    /**
     * The method name differs from the route: it posts to queryWalletLogSummary and reads
     * QueryTotal.
     */
    @POST("lottery-api/walletLog/queryWalletLogSummary")
    fun getQueryTotal(@Body param: ApiRequest<QueryTotal.Req>): Observable<ApiResponse<QueryTotal>>

    /**
     * Posts to getRebateRecord; the name's return water wording is the only link to the other
     * ReturnWater types in this interface.
     */
    @POST("lottery-api/walletLog/getRebateRecord")
    fun queryWalletReturnWaterVO(@Body param: ApiRequest<QueryWalletReturnWaterVOData.Req>): Observable<ApiResponse<QueryWalletReturnWaterVOData>>

    @POST("lottery-api/walletLog/getReSettlementRecord")
    fun getReSettlementRecord(@Body param: ApiRequest<getReSettlementRecordData.Req>): Observable<ApiResponse<getReSettlementRecordData>>

    /**
     * Reads the same QueryWalletGiftVOData type as queryWalletGiftVO further down, but from the
     * getRankCashgiftRecordDetail route.
     */
    @POST("lottery-api/walletLog/getRankCashgiftRecordDetail")
    fun getRankCashgiftRecordDetail(@Body param: ApiRequest<QueryWalletGiftVOData.Req>): Observable<ApiResponse<QueryWalletGiftVOData>>

    /**
     * The request type comes from the queryOrderHistorySummary bean (Req2) while the reply is
     * WinningRankRuleInfo, so the body is built from a different bean than the one read.
     */
    @POST("lottery-api/lotteryWinningRank/getLotteryWinningRankInfo")
    fun getLotteryWinningRank(@Body param: ApiRequest<queryOrderHistorySummary.Req2>): Observable<ApiResponse<WinningRankRuleInfo>>

    @POST("lottery-api/lotteryWinningRank/getLotteryWinningRankRule")
    fun getLotteryWinningRankRule(@Body param: ApiRequest<WinningRankRuleList.Req>): Observable<ApiResponse<WinningRankRuleList>>

    /**
     * Page here is the announcement Page imported at the top, which is why the user-letter Page
     * below is written with its full package name.
     */
    @POST("config-api/announcement/queryPageAnnouncement")
    fun getAnnouncementPage(@Body body: ApiRequest<Page.Req>): Observable<ApiResponse<Page>>

    /**
     * Uses PromoteList.ReqDetail, the same detail request as bannerPromoteDetail, but reads the
     * announcement's Page.Record.
     */
    @POST("config-api/announcement/getAnnouncementDetail")
    fun announcementDetail(@Body body: ApiRequest<PromoteList.ReqDetail>): Observable<ApiResponse<Page.Record>>

    /**
     * The import of com.briderix.pie.data.bean.announcement.Page takes the simple name Page, so
     * the user-letter Page and its Req have to be written fully qualified here.
     */
    @POST("lottery-api/userLetter/queryPageUserLetter")
    fun getUserLetterPage(@Body body: ApiRequest<com.briderix.pie.data.bean.userLetter.Page.Req>): Observable<ApiResponse<com.briderix.pie.data.bean.userLetter.Page>>

    @POST("lottery-api/userLetter/editUserLetter")
    fun getUserLetterEdit(@Body body: ApiRequest<Edit.Req>): Observable<ApiResponse<Edit>>

    @POST("lottery-api/userLetter/batchRemoveUserLetter")
    fun getUserLetterRemove(@Body body: ApiRequest<Remove.Req>): Observable<ApiResponse<Remove>>

    /**
     * Closing and opening the device lock share UserDeviceLock.Req and the UserDeviceLock reply;
     * only the route differs.
     */
    @POST("lottery-api/userDeviceLock/closeUserDeviceLock")
    fun closeUserDeviceLock(@Body body: ApiRequest<UserDeviceLock.Req>): Observable<ApiResponse<UserDeviceLock>>

    @POST("lottery-api/userDeviceLock/openUserDeviceLock")
    fun openUserDeviceLock(@Body body: ApiRequest<UserDeviceLock.Req>): Observable<ApiResponse<UserDeviceLock>>

    /**
     * The heartbeat replies with UserOnline, the same type getUserOnline returns, but its body is
     * HomeApi.HeartbeatReq rather than HomeApi.Req.
     */
    @POST("lottery-login-api/user/sendHeartbeat")
    fun heartbeat(@Body param: ApiRequest<HomeApi.HeartbeatReq>): Observable<ApiResponse<UserOnline>>

    @POST("lottery-login-api/user/getUserOnlineNums")
    fun getUserOnline(@Body param: ApiRequest<HomeApi.Req>): Observable<ApiResponse<UserOnline>>

    /**
     * Login reads a full User, the same model the trial, qqLogin and weChatLogin calls return.
     */
    @POST("lottery-login-api/user/login")
    fun login(@Body param: ApiRequest<User.LoginReq>): Observable<ApiResponse<User>>

    /**
     * The body is ApiRequest.Body, a type nested in the request wrapper itself and shared only
     * with getImageVerifyCode; the reply payload is Any.
     */
    @POST("lottery-login-api/user/logout")
    fun logout(@Body param: ApiRequest<ApiRequest.Body>): Observable<ApiResponse<Any>>

    /**
     * Trial registration returns a User, while register below returns Any, so only the trial path
     * yields a user object directly.
     */
    @POST("lottery-login-api/user/trialRegister")
    fun trial(@Body param: ApiRequest<User.TrialReq>): Observable<ApiResponse<User>>

    /**
     * Not the same as checkIsRegistered further down: that call posts to checkIsRegistered with
     * CheckIsRegistered types, and this one uses IsRegistered types.
     */
    @POST("lottery-login-api/user/isRegistered")
    fun isRegistered(@Body param: ApiRequest<IsRegistered.Req>): Observable<ApiResponse<IsRegistered>>

    @POST("lottery-login-api/user/agentRegister")
    fun agentRegister(@Body param: ApiRequest<AgentRegisterData.Req>): Observable<ApiResponse<AgentRegisterData>>

    /**
     * The SMS calls all return Any payloads: smsVerifyCode sends SmsVerifyCodeReq,
     * smsUserVerifyCode sends EmptyReq, and this check sends CheckSmsVerifyCodeReq.
     */
    @POST("lottery-login-api/user/checkSmsVerifyCode")
    fun checkSmsVerifyCode(@Body param: ApiRequest<SmsVerifyCode.CheckSmsVerifyCodeReq>): Observable<ApiResponse<Any>>

    /**
     * User.RegisterReq is a separate body from the TrialReq and LoginReq nested in User.
     */
    @POST("lottery-login-api/user/register")
    fun register(@Body param: ApiRequest<User.RegisterReq>): Observable<ApiResponse<Any>>

    /**
     * Share registration returns its own ShareRegister reply rather than Any.
     */
    @POST("lottery-login-api/user/shareRegister")
    fun shareRegister(@Body param: ApiRequest<ShareRegister.Req>): Observable<ApiResponse<ShareRegister>>

    @POST("lottery-login-api/user/getSmsVerifyCode")
    fun smsVerifyCode(@Body param: ApiRequest<SmsVerifyCode.SmsVerifyCodeReq>): Observable<ApiResponse<Any>>

    @POST("lottery-login-api/user/getUserSmsVerifyCode")
    fun smsUserVerifyCode(@Body param: ApiRequest<EmptyReq>): Observable<ApiResponse<Any>>

    /**
     * Shares the ApiRequest.Body request with logout and returns ImageVerifyCode.
     */
    @POST("lottery-login-api/user/getImageVerifyCode")
    fun getImageVerifyCode(@Body param: ApiRequest<ApiRequest.Body>): Observable<ApiResponse<ImageVerifyCode>>

    /**
     * The method name differs from the route: it lists platform customer service configuration as
     * CustomerConfig items.
     */
    @POST("config-api/platform/queryPlatformCustomerServiceConfigList")
    fun queryNewCustomerInfo(@Body body: ApiRequest<HomeApi.Req>): Observable<ApiResponse<List<CustomerConfig>>>

    /**
     * queryByGroupCode and queryByGroupCodeWithoutLogin share CodeWithoutLogin.Req and the reply
     * type; only the route differs.
     */
    @POST("config-api/dictionaryItem/queryByGroupCode")
    fun queryByGroupCode(@Body body: ApiRequest<CodeWithoutLogin.Req>): Observable<ApiResponse<List<CodeWithoutLogin>>>

    @POST("config-api/dictionaryItem/queryByGroupCodeWithoutLogin")
    fun queryByGroupCodeWithoutLogin(@Body body: ApiRequest<CodeWithoutLogin.Req>): Observable<ApiResponse<List<CodeWithoutLogin>>>

    /**
     * An absolute URL, so Retrofit ignores the base URL and sends a GET straight to WeChat's
     * userinfo endpoint with access_token and openid as query parameters. The reply is WeChat's
     * own JSON in WeChatPersonalInformation, with no ApiResponse envelope. In WeChat's OAuth flow
     * both values come from the access-token response of getWeChatAccessToken, so that call has to
     * finish first.
     */
    @GET("https://api.weixin.qq.com/sns/userinfo")
    fun getPersonalInformation(@Query("access_token") accessToken: String, @Query("openid") openid: String): Observable<WeChatPersonalInformation>

    /**
     * QQ login goes to the app's own server with QQLoginReq and returns a User, like weChatLogin.
     */
    @POST("lottery-login-api/qq/login")
    fun qqLogin(@Body param: ApiRequest<QQLogin.QQLoginReq>): Observable<ApiResponse<User>>

    /**
     * A GET to WeChat's OAuth 2.0 token endpoint with appid, secret and the authorization code as
     * query parameters. grantType defaults to authorization_code, the standard grant for
     * exchanging a code. Because the default sits on an interface method, Kotlin callers can omit
     * it and the filled-in value is what Retrofit sends, while Java callers must pass it. The
     * reply is a bare WeChatAccessToken with no envelope.
     */
    @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
    fun getWeChatAccessToken(@Query("appid") appid: String,
                             @Query("secret") secret: String,
                             @Query("code") code: String,
                             @Query("grant_type") grantType: String = "authorization_code"): Observable<WeChatAccessToken>

    /**
     * Posts to the app's own lottery-login-api route, so it goes through the base URL and the
     * ApiResponse envelope, unlike the two WeChat GET calls.
     */
    @POST("lottery-login-api/weChat/appLogin")
    fun weChatLogin(@Body param: ApiRequest<WeChatLogin.WeChatLoginReq>): Observable<ApiResponse<User>>

    @POST("lottery-api/user/queryDirectUserSummary")
    fun queryDirectUserSummary(@Body param: ApiRequest<EmptyReq>): Observable<ApiResponse<DirectUserSummary>>

    /**
     * The method name differs from the route: it posts to queryOrderSummary and reads a list of
     * OrderDateStatis.
     */
    @POST("lottery-api/order/queryOrderSummary")
    fun getOrderDateStatis(@Body param: ApiRequest<OrderDateStatis.Req>): Observable<ApiResponse<List<OrderDateStatis>>>

    @POST("lottery-api/order/queryOrderResult")
    fun queryOrderResult(@Body param: ApiRequest<queryOrderResult.Req>): Observable<ApiResponse<queryOrderResult>>

    /**
     * The method name differs from the route: it reads getCurrentAndPreviousIssueInfo from
     * config-issue-api into TimerByLotteryId.
     */
    @POST("config-issue-api/openNumber/getCurrentAndPreviousIssueInfo")
    fun timerByLotteryId(@Body body: ApiRequest<TimerByLotteryId.Req>): Observable<ApiResponse<TimerByLotteryId>>


    /**
     * appVersion posts to queryNewestVersion and reads one AppVersion.
     */
    @POST("config-api/appVersion/queryNewestVersion")
    fun appVersion(@Body body: ApiRequest<AppVersion.Req>): Observable<ApiResponse<AppVersion>>

    /**
     * The platform's status file, at the absolute address of the setting pie.statusUrl (bypassing the base URL).
     * It returns Call instead of an Observable stream, and the body is MaintainInfo with no ApiResponse envelope.
     */
    @GET
    fun queryMaintainInfo(@Url url: String = System.getProperty("pie.statusUrl", "https://status.example/13/json.txt")!!): Call<MaintainInfo>



    /**
     * Returns a list of Result120 issues, while lastGameResult below takes Result120.LastReq and
     * returns one Result120.
     */
    @POST("config-issue-api/openNumber/query120IssueOpenNumber")
    fun gameResult(@Body body: ApiRequest<Result120.Req>): Observable<ApiResponse<List<Result120>>>

    @POST("config-issue-api/openNumber/getLastIssueOpenNumber")
    fun lastGameResult(@Body body: ApiRequest<Result120.LastReq>): Observable<ApiResponse<Result120>>

    /**
     * Reuses Result120.Req although it reads play descriptions from config-api, so a request built
     * for gameResult can be posted here too.
     */
    @POST("config-api/lottery/queryAllPlayDescriptionByLotteryId")
    fun playDesc(@Body body: ApiRequest<Result120.Req>): Observable<ApiResponse<List<PlayDesc>>>

    /**
     * Same login service as isRegistered but a separate route and separate CheckIsRegistered
     * types.
     */
    @POST("lottery-login-api/user/checkIsRegistered")
    fun checkIsRegistered(@Body body: ApiRequest<CheckIsRegistered.Req>): Observable<ApiResponse<CheckIsRegistered>>

    /**
     * The request type is spelled HomeApi.ShotcutReq, and the reply is a list of HomeApi.Action
     * entries.
     */
    @POST("config-api/homePage/queryShortcutEntryList")
    fun queryShortcutEntryList(@Body body: ApiRequest<HomeApi.ShotcutReq>): Observable<ApiResponse<List<HomeApi.Action>>>

    /**
     * The method name differs from the route: it posts to queryAllNavigationCategory and reads
     * GameNav.
     */
    @POST("config-api/homePage/queryAllNavigationCategory")
    fun gameNavigate(@Body body: ApiRequest<HomeApi.Req>): Observable<ApiResponse<GameNav>>

    /**
     * Uses the v2 home page route and reads the whole HomeApi bean, the same type whose nested Req
     * many home and config calls take.
     */
    @POST("config-api/homePage/queryHomePageInfo/v2")
    fun homePage(@Body body: ApiRequest<HomeApi.Req>): Observable<ApiResponse<HomeApi>>

    @POST("config-api/homePage/getGlobalSwitchConfigInfo")
    fun pieConfig(@Body body: ApiRequest<HomeApi.Req>): Observable<ApiResponse<PieConfig>>

    /**
     * popNotice and queryAllPopupAnnouncement below post to the same route and read PopNotice, but
     * serialize different bodies (HomeApi.Req here, EmptyReq there), so changing this path affects
     * both.
     */
    @POST("config-api/homePage/queryAllPopupAnnouncement")
    fun popNotice(@Body body: ApiRequest<HomeApi.Req>): Observable<ApiResponse<PopNotice>>

    @POST("config-api/homePage/queryAllPopupAnnouncement")
    fun queryAllPopupAnnouncement(@Body body: ApiRequest<EmptyReq>): Observable<ApiResponse<PopNotice>>

    /**
     * ClosePopupAnnouncement.Req names the popup to close; the route is in the same homePage group
     * as the popup list.
     */
    @POST("config-api/homePage/closePopupAnnouncement")
    fun closePopupAnnouncement(@Body body: ApiRequest<ClosePopupAnnouncement.Req>): Observable<ApiResponse<ClosePopupAnnouncement>>


    /**
     * The native lobby uses the v2 route and HomeApi.Req, while lobbyPart3 below takes
     * HomeApi.ThirdGameReq.
     */
    @POST("config-api/lotteryHall/queryFrontCategory/v2")
    fun lobbyNative(@Body body: ApiRequest<HomeApi.Req>): Observable<ApiResponse<List<LobbyNative>>>

    @POST("config-api/lotteryHall/queryThirdGameCategory")
    fun lobbyPart3(@Body body: ApiRequest<HomeApi.ThirdGameReq>): Observable<ApiResponse<List<LobbyPart3>>>

    /**
     * Unlike the other homePage routes, this one is under lottery-api, not config-api; it shares
     * the HomeGameApi reply with queryPlatformMultipleHomePageTag below.
     */
    @POST("lottery-api/homePage/historyGameCategory")
    fun historyGameCategory(@Body body: ApiRequest<HomeApi.Req>): Observable<ApiResponse<HomeGameApi>>

    @POST("config-api/platformMultipleCategory/queryPlatformMultipleHomePageTag")
    fun queryPlatformMultipleHomePageTag(@Body body: ApiRequest<HomeApi.Req>): Observable<ApiResponse<HomeGameApi>>

    @POST("config-api/lotteryHall/queryPlatformHomeIconConfig")
    fun queryPlatformHomeIconConfig(@Body body: ApiRequest<HomeApi.Req>): Observable<ApiResponse<List<HomeIconConfigPage>>>

    /**
     * The method name differs from the route: it reads queryAllLastPlayLottery/v2 into a list of
     * HomeApi.Recently.
     */
    @POST("config-api/homePage/queryAllLastPlayLottery/v2")
    fun homeRecently(@Body body: ApiRequest<HomeApi.Req>): Observable<ApiResponse<List<HomeApi.Recently>>>

    /**
     * The paged activity list is a PromoteList, while bannerPromoteDetail reads one activity into
     * HomeApi.Promote and promoteType lists PromoteType entries.
     */
    @POST("config-api/activity/queryPageActivity")
    fun promoteList(@Body body: ApiRequest<PromoteList.Req>): Observable<ApiResponse<PromoteList>>

    @POST("config-api/activity/getActivityDetail")
    fun bannerPromoteDetail(@Body body: ApiRequest<PromoteList.ReqDetail>): Observable<ApiResponse<HomeApi.Promote>>

    @POST("config-api/activity/queryAllActivityType")
    fun promoteType(@Body body: ApiRequest<HomeApi.Req>): Observable<ApiResponse<List<PromoteType>>>

    /**
     * getQueryBusinessType and queryAllBusinessType below post to the same route and read
     * List<QueryBusinessType>, but one sends QueryBusinessType.Req and the other EmptyReq.
     */
    @POST("lottery-api/walletLog/queryAllBusinessType")
    fun getQueryBusinessType(@Body body: ApiRequest<QueryBusinessType.Req>): Observable<ApiResponse<List<QueryBusinessType>>>

    @POST("lottery-api/walletLog/queryAllBusinessType")
    fun queryAllBusinessType(@Body body: ApiRequest<EmptyReq>): Observable<ApiResponse<List<QueryBusinessType>>>

    @POST("lottery-api/signRecord/addSignRecord")
    fun addSignRecord(@Body body: ApiRequest<AddSignRecord.Req>): Observable<ApiResponse<AddSignRecord>>

    @POST("lottery-api/walletLog/queryLotteryReport")
    fun queryLotteryReport(@Body body: ApiRequest<QueryLotteryReport.Req>): Observable<ApiResponse<QueryLotteryReport>>

    /**
     * Takes TGame.Req2, the same body as getAllGameNameAndCode further down, and replies with one
     * TGame.
     */
    @POST("lottery-thirdgame-api/thirdGame/recycleAllGameBalance")
    fun recycleAllGameBalance(@Body body: ApiRequest<TGame.Req2>): Observable<ApiResponse<TGame>>

    @POST("lottery-thirdgame-api/thirdGame/loginGame")
    fun tLoginGame(@Body body: ApiRequest<TGame.Req>): Observable<ApiResponse<TGame>>

    @POST("lottery-thirdgame-api/thirdGame/logoutGame")
    fun tLogoutGame(@Body body: ApiRequest<TGame.Req>): Observable<ApiResponse<TGame>>

    /**
     * EmptyReq in, a list of AllVipLevelConfig out; see getLevelList for the separate
     * queryAllVipLevel route.
     */
    @POST("lottery-api/vipInfo/queryAllVipLevelConfig")
    fun queryAllVipLevelConfig(@Body body: ApiRequest<EmptyReq>): Observable<ApiResponse<List<AllVipLevelConfig>>>

    @POST("config-api/shareConfig/getShareConfig")
    fun shareConfig(@Body body: ApiRequest<EmptyReq>): Observable<ApiResponse<ShareConfig>>

    /**
     * The wl calls that follow post EmptyReq wherever nothing selects a record, as here, where the
     * route alone returns WlEnter.
     */
    @POST("lottery-api/wl/enter")
    fun wlEnter(@Body body: ApiRequest<EmptyReq>): Observable<ApiResponse<WlEnter>>

    /**
     * getWlUserInfo and getWlUserPhoto both take EmptyReq and read WlUserInfoD, while
     * updateWlUserInfo below writes through the separate WlUserInfo.Req type.
     */
    @POST("lottery-api/wlUserInfo/getWlUserInfo")
    fun getWlUserInfo(@Body body: ApiRequest<EmptyReq>): Observable<ApiResponse<WlUserInfoD>>

    @POST("lottery-api/wlUserInfo/updateWlUserInfo")
    fun updateWlUserInfo(@Body body: ApiRequest<WlUserInfo.Req>): Observable<ApiResponse<Any>>

    /**
     * The leading slash makes this resolve from the host root, unlike the relative wlUserInfo
     * route just above.
     */
    @POST("/lottery-api/wlUserInfo/updateWlUserOnlineStatus")
    fun updateWlUserOnlineStatus(@Body body: ApiRequest<WlUpdateOnlineStatus.Req>): Observable<ApiResponse<Any>>

    /**
     * Read and clear are a pair: getWlFriendUnreadRequestNumber returns
     * WlUserInfo.UnreadRequestNumber and cleanWlFriendUnreadRequestNumber resets it with no reply
     * payload.
     */
    @POST("lottery-api/wlFriend/getWlFriendUnreadRequestNumber")
    fun getWlFriendUnreadRequestNumber(@Body body: ApiRequest<EmptyReq>): Observable<ApiResponse<WlUserInfo.UnreadRequestNumber>>

    @POST("lottery-api/wlFriend/cleanWlFriendUnreadRequestNumber")
    fun cleanWlFriendUnreadRequestNumber(@Body body: ApiRequest<EmptyReq>): Observable<ApiResponse<Any>>

    /**
     * Not the same call as getUnreadMessageCount further down: this reads the wlMessage count with
     * EmptyReq into WlUserInfo.UNReadMessageCount, that one reads platformMessage counts with
     * MessageReq into PlatformMessageCount. The names differ only in letter case.
     */
    @POST("lottery-api/wlMessage/getUnreadMessageCount")
    fun getUNReadMessageCount(@Body body: ApiRequest<EmptyReq>): Observable<ApiResponse<WlUserInfo.UNReadMessageCount>>

    @POST("lottery-api/wl/queryWlUser")
    fun wlqueryWlUser(@Body body: ApiRequest<QueryWlUser.Req>): Observable<ApiResponse<QueryWlUser>>

    /**
     * The friend-request messages use three request types nested in WlAddFriend: QMessageListReq
     * to list, Req to add a friend, and SendMessageReq to send.
     */
    @POST("lottery-api/wlAddFriendMessage/queryMessageList")
    fun queryMessageList(@Body body: ApiRequest<WlAddFriend.QMessageListReq>): Observable<ApiResponse<List<WlAddFriend>>>

    @POST("lottery-api/wlAddFriendRequest/addWlFriend")
    fun addWlFriend(@Body body: ApiRequest<WlAddFriend.Req>): Observable<ApiResponse<Any>>

    @POST("lottery-api/wlAddFriendMessage/sendMessage")
    fun sendMessage(@Body body: ApiRequest<WlAddFriend.SendMessageReq>): Observable<ApiResponse<Any>>

    /**
     * EmptyReq in, one WlNewFriend out; updateStatus further down takes
     * WlAddFriend.UpdateStatusReq to act on a request.
     */
    @POST("lottery-api/wlAddFriendRequest/queryWlAddFriendRequestList")
    fun queryWlAddFriendRequestList(@Body body: ApiRequest<EmptyReq>): Observable<ApiResponse<WlNewFriend>>

    /**
     * Uses WlFriend.Req, the body shared with wlupdateFriendRemarkName, cleanUnreadMessageCount
     * and deleteWlFriend, and this path resolves from the host root because of its leading slash.
     */
    @POST("/lottery-api/wlFriend/queryWlFriendListNew")
    fun queryWlFriendListNew(@Body body: ApiRequest<WlFriend.Req>): Observable<ApiResponse<List<WlFriend>>>

    @POST("lottery-api/wlSession/queryPageWlSession")
    fun wlqueryPageWlSession(@Body body: ApiRequest<WlSession.Req>): Observable<ApiResponse<WlSession>>

    /**
     * WlFriend.Req also serves four routes (friend list, remark name, clearing unread counts,
     * delete), so the fields set on it decide what each server route receives.
     */
    @POST("lottery-api/wlFriend/updateFriendRemarkName")
    fun wlupdateFriendRemarkName(@Body body: ApiRequest<WlFriend.Req>): Observable<ApiResponse<Any>>

    /**
     * Creating a group, adding users and joining by QR code each have their own request and reply
     * types under the wlGroup route group.
     */
    @POST("lottery-api/wlGroup/addWlGroup")
    fun addWlGroup(@Body body: ApiRequest<AddGroupInfo.Req>): Observable<ApiResponse<AddGroupInfo>>

    @POST("lottery-api/wlGroup/addWlGroupUsers")
    fun addWlGroupUsers(@Body body: ApiRequest<AddGroupUsersInfo.Req>): Observable<ApiResponse<AddGroupUsersInfo>>

    @POST("lottery-api/wlGroup/addQrCodeWlGroupUser")
    fun addQrCodeWlGroupUser(@Body body: ApiRequest<QrCodeGroupInfo.Req>): Observable<ApiResponse<QrCodeGroupInfo>>

    /**
     * Shares MessageReq with getUnreadMessageCount, so both platformMessage calls take the same
     * body shape.
     */
    @POST("lottery-api/platformMessage/readMessage")
    fun readMessage(@Body body: ApiRequest<MessageReq>): Observable<ApiResponse<Any>>

    /**
     * Sits under wlSession yet takes WlFriend.Req, the friend request type, rather than a session
     * type.
     */
    @POST("lottery-api/wlSession/cleanUnreadMessageCount")
    fun cleanUnreadMessageCount(@Body body: ApiRequest<WlFriend.Req>): Observable<ApiResponse<Any>>

    @POST("lottery-api/wlGroupMessage/queryDeletedWlGroupMessage")
    fun queryDeletedWlGroupMessage(@Body body: ApiRequest<DeletedWlGroupMessageInfo.Req>): Observable<ApiResponse<DeletedWlGroupMessageInfo>>

    /**
     * One of two calls under the wlAdmin route prefix; batchDeleteWlChatMessage further down is
     * the other.
     */
    @POST("lottery-api/wlAdmin/wlSensitiveWord/queryPageWlSensitiveWord")
    fun queryPageWlSensitiveWord(@Body body: ApiRequest<WlSensitiveWord.Req>): Observable<ApiResponse<WlSensitiveWord>>

    /**
     * The method name says Alipay while the types say bank info: it reads UserBankInfoByUserId
     * from the userAlipayAccount route.
     */
    @POST("lottery-api/userAlipayAccount/getAllUserAlipayAccountByUserId")
    fun getAllUserAlipayAccountByUserId(@Body body: ApiRequest<UserBankInfoByUserId.Req>): Observable<ApiResponse<UserBankInfoByUserId>>

    @POST("lottery-api/wlGroup/queryWlGroup")
    fun queryWlGroup(@Body body: ApiRequest<WlGroupInfo.Req>): Observable<ApiResponse<WlGroupInfo>>

    /**
     * Returns a list of GroupListInfo, while queryWlGroup above reads one WlGroupInfo.
     */
    @POST("lottery-api/wlGroup/queryWlGroupList")
    fun queryWlGroupList(@Body body: ApiRequest<GroupListInfo.Req>): Observable<ApiResponse<List<GroupListInfo>>>

    @POST("lottery-api/wlGroup/queryWlGroupUser")
    fun queryWlGroupUser(@Body body: ApiRequest<GroupUserInfo.Req>): Observable<ApiResponse<GroupUserInfo>>

    @POST("lottery-api/wlGroup/queryGroupUserList")
    fun queryGroupUserList(@Body body: ApiRequest<GroupUserListInfo.Req>): Observable<ApiResponse<List<GroupUserListInfo>>>

    /**
     * Group user type, group user info and group info are updated through three separate routes;
     * only the group info update returns an Any payload.
     */
    @POST("lottery-api/wlGroup/updateWlGroupUserType")
    fun updateWlGroupUserType(@Body body: ApiRequest<UpdateGroupUserTypeInfo.Req>): Observable<ApiResponse<UpdateGroupUserTypeInfo>>

    @POST("lottery-api/wlGroup/updateWlGroupUserInfo")
    fun updateWlGroupUserInfo(@Body body: ApiRequest<UpdateWlGroupUserInfo.Req>): Observable<ApiResponse<UpdateWlGroupUserInfo>>

    @POST("lottery-api/wlGroup/updateWlGroupInfo")
    fun updateWlGroupInfo(@Body body: ApiRequest<UpdateWlGroupInfo.Req>): Observable<ApiResponse<Any>>

    @POST("lottery-api/wlGroup/deleteWlGroup")
    fun deleteWlGroup(@Body body: ApiRequest<DeleteWlGroupInfo.Req>): Observable<ApiResponse<DeleteWlGroupInfo>>

    /**
     * BatchOperateInfo.Req carries the batch, and the reply is BatchOperateInfo.
     */
    @POST("lottery-api/wlGroup/batchOperateWlGroupUser")
    fun batchOperateWlGroupUser(@Body body: ApiRequest<BatchOperateInfo.Req>): Observable<ApiResponse<BatchOperateInfo>>

    @POST("lottery-api/wlGroup/topWlGroup")
    fun topWlGroup(@Body body: ApiRequest<TopWlGroupInfo.Req>): Observable<ApiResponse<TopWlGroupInfo>>

    /**
     * The method name says remove while the route says batchDeleteWlGroupMessage; the types are
     * BatchOperateMsgInfo.
     */
    @POST("lottery-api/wlGroupMessage/batchDeleteWlGroupMessage")
    fun batchRemoveGroupChatMessage(@Body body: ApiRequest<BatchOperateMsgInfo.Req>): Observable<ApiResponse<BatchOperateMsgInfo>>

    /**
     * getWlUserSetting reads with EmptyReq, and updateWlUserSetting below writes with
     * WlUserSetting.Req.
     */
    @POST("lottery-api/wlUserSetting/getWlUserSetting")
    fun getWlUserSetting(@Body body: ApiRequest<EmptyReq>): Observable<ApiResponse<WlUserSetting>>

    /**
     * Under the wlAdmin prefix, and its body type is nested in WlAddFriend rather than a message
     * type.
     */
    @POST("lottery-api/wlAdmin/wlMessage/batchDeleteWlChatMessage")
    fun batchDeleteWlChatMessage(@Body body: ApiRequest<WlAddFriend.BatchDeleteWlChatMessageReq>): Observable<ApiResponse<Any>>

    /**
     * Host-root path because of the leading slash, unlike the relative wlSession routes above.
     */
    @POST("/lottery-api/wlSession/updateSessionIsTop")
    fun updateSessionIsTop(@Body body: ApiRequest<WlSessionTop.Req>): Observable<ApiResponse<Any>>

    @POST("lottery-api/wlUserSetting/updateWlUserSetting")
    fun updateWlUserSetting(@Body body: ApiRequest<WlUserSetting.Req>): Observable<ApiResponse<Any>>

    @POST("lottery-api/wlUserInfo/getWlUserPhoto")
    fun getWlUserPhoto(@Body body: ApiRequest<EmptyReq>): Observable<ApiResponse<WlUserInfoD>>

    /**
     * Deleting a friend reuses WlFriend.Req and returns no typed payload.
     */
    @POST("lottery-api/wlFriend/deleteWlFriend")
    fun deleteWlFriend(@Body body: ApiRequest<WlFriend.Req>): Observable<ApiResponse<Any>>

    @POST("lottery-api/wlAddFriendRequest/updateStatus")
    fun updateStatus(@Body body: ApiRequest<WlAddFriend.UpdateStatusReq>): Observable<ApiResponse<Any>>

    @POST("lottery-api/platformMessage/getUnreadMessageCount")
    fun getUnreadMessageCount(@Body body: ApiRequest<MessageReq>): Observable<ApiResponse<PlatformMessageCount>>

    /**
     * Receiving all tasks takes ReceiveAllTask.Req, while receiveTaskCashgift below takes
     * ReceiveTaskCashgift.Req for one task; both return Any payloads.
     */
    @POST("lottery-api/taskRecord/receiveAll")
    fun receiveAllTask(@Body body: ApiRequest<ReceiveAllTask.Req>): Observable<ApiResponse<Any>>

    @POST("lottery-api/taskRecord/summaryTaskRecord")
    fun summaryTaskRecord(@Body body: ApiRequest<EmptyReq>): Observable<ApiResponse<TaskSummary>>

    /**
     * The profit report reads one QueryProfitReport, and statisticsProfitReportByMonth below reads
     * a list of monthly rows with its own Req.
     */
    @POST("lottery-api/walletLog/queryProfitReport")
    fun queryProfitReport(@Body body: ApiRequest<QueryProfitReport.Req>): Observable<ApiResponse<QueryProfitReport>>

    @POST("lottery-api/walletLog/statisticsProfitReportByMonth")
    fun statisticsProfitReportByMonth(@Body body: ApiRequest<StatisticsProfitReportByMonth.Req>): Observable<ApiResponse<List<StatisticsProfitReportByMonth>>>

    /**
     * The game report has the same pattern: one QueryGameReportByCode, then monthly rows from
     * statisticsGameReportByMonth.
     */
    @POST("lottery-api/walletLog/queryGameReportByCode")
    fun queryGameReportByCode(@Body body: ApiRequest<QueryGameReportByCode.Req>): Observable<ApiResponse<QueryGameReportByCode>>

    @POST("lottery-api/walletLog/statisticsGameReportByMonth")
    fun statisticsGameReportByMonth(@Body body: ApiRequest<StatisticsGameReportByMonth.Req>): Observable<ApiResponse<List<StatisticsGameReportByMonth>>>

    @POST("config-api/taskSetting/queryTaskSettingList")
    fun queryTaskSettingList(@Body body: ApiRequest<EmptyReq>): Observable<ApiResponse<List<TaskSetting>>>

    /**
     * The reply is a list of TaskRecordList.TaskRecord, the nested item type, rather than
     * TaskRecordList.
     */
    @POST("lottery-api/taskRecord/queryTaskRecordList")
    fun queryTaskRecordList(@Body body: ApiRequest<TaskRecordList.Req>): Observable<ApiResponse<List<TaskRecordList.TaskRecord>>>

    @POST("lottery-api/taskRecord/receiveTaskCashgift")
    fun receiveTaskCashgift(@Body body: ApiRequest<ReceiveTaskCashgift.Req>): Observable<ApiResponse<Any>>

    /**
     * A C2C order call on lottery-c2c-api, away from the other C2C calls in this interface.
     */
    @POST("lottery-c2c-api/api/order/splitOrderDetail")
    fun splitOrderDetail(@Body body: ApiRequest<SplitOrderDetail.Req>): Observable<ApiResponse<SplitOrderDetail>>

    /**
     * The method name differs from the route: it posts to /lottery-api/wl/registerWl, with a
     * host-root path, and reads WlImportTips.
     */
    @POST("/lottery-api/wl/registerWl")
    fun getWLGuideLanguage(@Body body: ApiRequest<EmptyReq>): Observable<ApiResponse<WlImportTips>>

    @POST("lottery-api/walletLog/queryPageCashgift")
    fun queryPageCashgift(@Body body: ApiRequest<QueryPageCashgift.Req>): Observable<ApiResponse<QueryPageCashgift>>

    @POST("lottery-api/walletLog/statisticsCashgiftByMonth")
    fun statisticsCashgiftByMonth(@Body body: ApiRequest<StatisticsCashgiftByMonth.Req>): Observable<ApiResponse<List<StatisticsCashgiftByMonth>>>

    /**
     * Despite the name, this posts a JSON ApiRequest of FastPayments.Payment.ReqPayment to
     * addRechargeCertificate, not a RequestBody; the raw uploads are the three common-api upload
     * calls above.
     */
    @POST("lottery-api/recharge/addRechargeCertificate")
    fun uploadPaymentImage(@Body param: ApiRequest<FastPayments.Payment.ReqPayment>): Observable<ApiResponse<Any>>

    /**
     * The third-party transfer page and its monthly statistics below follow the same report
     * pattern as the profit and game reports.
     */
    @POST("lottery-api/walletLog/queryPageThirdTransferRecord")
    fun queryPageThirdTransfer(@Body body: ApiRequest<QueryPageThirdTransfer.Req>): Observable<ApiResponse<QueryPageThirdTransfer>>


    @POST("lottery-api/walletLog/statisticsThirdTransferByMonth")
    fun statisticsThirdTransferByMonth(@Body body: ApiRequest<StatisticsThirdTransferByMonth.Req>): Observable<ApiResponse<List<StatisticsThirdTransferByMonth>>>

    /**
     * Reads QueryPageThirdTransfer.PageRecordsTS with ReqT, both nested in QueryPageThirdTransfer,
     * though the route is transferRecord rather than walletLog.
     */
    @POST("lottery-api/transferRecord/queryPageTransferRecord")
    fun queryPageTransferRecord(@Body body: ApiRequest<QueryPageThirdTransfer.ReqT>): Observable<ApiResponse<QueryPageThirdTransfer.PageRecordsTS>>

    /**
     * The commission calls from here to receiveCommission have counterparts under thirdCommission
     * further down with identical request and reply types; only the route group differs.
     */
    @POST("lottery-api/commission/getChildDetail")
    fun getChildDetail(@Body param: ApiRequest<ChildDetail.Req>): Observable<ApiResponse<ChildDetail>>

    @POST("lottery-api/commission/queryDayAgentAchievementAndCommission")
    fun queryDayAchievementAndCommission(@Body param: ApiRequest<DayAchievementAndCommission.Req>): Observable<ApiResponse<DayAchievementAndCommission>>

    @POST("lottery-api/commission/queryPageCrownDaySummary")
    fun queryPageCrownDaySummary(@Body param: ApiRequest<QueryPageCrownDaySummary.Req>): Observable<ApiResponse<QueryPageCrownDaySummary>>

    /**
     * The method name differs from the route: it pages queryPageDirectAgentAchievementSummary into
     * DirectKpiDetail.
     */
    @POST("lottery-api/commission/queryPageDirectAgentAchievementSummary")
    fun queryKpiDetail(@Body param: ApiRequest<DirectKpiDetail.Req>): Observable<ApiResponse<DirectKpiDetail>>

    @POST("lottery-api/commission/queryPageDirectAgentAchievementAndTeamNum")
    fun queryPageDirectAgentAchievementAndTeamNum(@Body param: ApiRequest<PageDirectAgentAchievementAndTeamNum.Req>): Observable<ApiResponse<PageDirectAgentAchievementAndTeamNum>>

    @POST("lottery-api/commission/queryPageDirectAgentDayAchievement")
    fun queryPageDirectAgentDayAchievement(@Body param: ApiRequest<PageDirectAgentDayAchievement.Req>): Observable<ApiResponse<PageDirectAgentDayAchievement>>

    @POST("lottery-api/commission/queryPageSelfAgentAchievementAndCommission")
    fun queryPageSelfAgentAchievementAndCommission(@Body param: ApiRequest<PageSelfAgentAchievementAndCommission.Req>): Observable<ApiResponse<PageSelfAgentAchievementAndCommission>>

    @POST("lottery-api/commission/queryCommissionSummary")
    fun queryCommissionSummary(@Body param: ApiRequest<SelfCommissionSummary.Req>): Observable<ApiResponse<SelfCommissionSummary>>

    @POST("lottery-api/commission/queryUserAgentCenterCommission")
    fun queryUserAgentCenterCommission(@Body param: ApiRequest<UserAgentCenterCommission.Req>): Observable<ApiResponse<UserAgentCenterCommission>>

    /**
     * Receiving commission uses the lower-case receiveCommissionData bean, and
     * receiveCommissionThird posts the same body to receiveThirdCommission.
     */
    @POST("lottery-api/commission/receiveCommission")
    fun receiveCommission(@Body param: ApiRequest<receiveCommissionData.Req>): Observable<ApiResponse<receiveCommissionData>>

    /**
     * Lists games through the v2 route as HomeApi.Game items and takes the common HomeApi.Req
     * body.
     */
    @POST("config-api/homePage/queryLotteryList/v2")
    fun queryLotteryList(@Body body: ApiRequest<HomeApi.Req>): Observable<ApiResponse<List<HomeApi.Game>>>

    /**
     * BankNameByPrefix.Req carries the card number prefix the route name refers to, and the reply
     * is one BankNameByPrefix.
     */
    @POST("config-api/bank/getBankByCardNoPrefix")
    fun getBankNameByPrefix(@Body body: ApiRequest<BankNameByPrefix.Req>): Observable<ApiResponse<BankNameByPrefix>>

    /**
     * bindMobile and accountBindMobile are separate login-service routes with request types nested
     * in BindPhone and AccountBindPhone.
     */
    @POST("lottery-login-api/user/bindMobile")
    fun bindMobile(@Body param: ApiRequest<BindPhone.BindPhoneReq>): Observable<ApiResponse<BindPhone>>

    @POST("lottery-login-api/user/accountBindMobile")
    fun accountBindMobile(@Body param: ApiRequest<AccountBindPhone.AccountBindPhoneReq>): Observable<ApiResponse<AccountBindPhone>>

    /**
     * userBankInfoUnbind and unbindUserAlipayAccount share UserBankInfoUnbind.Req, and
     * userBankInfoBind and bindUserAlipayAccount share UserBankInfoBind.Req, so the account kind
     * is set by the route, not the body type.
     */
    @POST("lottery-api/userBankCard/unbindUserBankCard")
    fun userBankInfoUnbind(@Body param: ApiRequest<UserBankInfoUnbind.Req>): Observable<ApiResponse<UserBankInfoUnbind>>

    @POST("lottery-api/userAlipayAccount/unbindUserAlipayAccount")
    fun unbindUserAlipayAccount(@Body param: ApiRequest<UserBankInfoUnbind.Req>): Observable<ApiResponse<UserBankInfoUnbind>>

    @POST("lottery-api/userAlipayAccount/bindUserAlipayAccount")
    fun bindUserAlipayAccount(@Body param: ApiRequest<UserBankInfoBind.Req>): Observable<ApiResponse<UserBankInfoBind>>

    /**
     * USDT, virtual currency and receipt code bindings each use their own nested body (ReqUsdt,
     * ReqF, ReqCode), yet all reply with UserBankInfoBind.
     */
    @POST("lottery-api/userUsdtAccount/bindUserUsdtAddress")
    fun bindUserUsdtAccount(@Body param: ApiRequest<UserBankInfoBind.ReqUsdt>): Observable<ApiResponse<UserBankInfoBind>>

    @POST("lottery-api/userVirtualCurrencyAccount/bindUserVirtualCurrencyAccount")
    fun bindUserVirtualCurrencyAccount(@Body param: ApiRequest<UserBankInfoBind.ReqF>): Observable<ApiResponse<UserBankInfoBind>>

    @POST("lottery-api/userReceiptCode/bindUserReceiptCode")
    fun bindUserReceiptCode(@Body param: ApiRequest<UserBankInfoBind.ReqCode>): Observable<ApiResponse<UserBankInfoBind>>

    @POST("lottery-api/userReceiptCode/unbindUserReceiptCode")
    fun unbindUserReceiptCode(@Body param: ApiRequest<UserBankInfoUnbind.ReqCode>): Observable<ApiResponse<UserBankInfoUnbind>>

    @POST("lottery-api/userBankCard/bindUserBankCard")
    fun userBankInfoBind(@Body param: ApiRequest<UserBankInfoBind.Req>): Observable<ApiResponse<UserBankInfoBind>>

    /**
     * Virtual currency unbinding takes the separate UserBankInfoUnbindVirtual.Req but replies with
     * UserBankInfoUnbind like the other unbind calls.
     */
    @POST("lottery-api/userVirtualCurrencyAccount/unBindUserVirtualCurrencyAccount")
    fun unBindUserVirtualCurrencyAccount(@Body param: ApiRequest<UserBankInfoUnbindVirtual.Req>): Observable<ApiResponse<UserBankInfoUnbind>>

    /**
     * Lists virtual currency entries with EmptyReq as UserVirtualCurrencyInfoList items.
     */
    @POST("lottery-api/userVirtualCurrencyAccount/queryUserUnbindVirtualCurrencyInfoList")
    fun queryUserUnbindVirtualCurrencyInfoList(@Body param: ApiRequest<EmptyReq>): Observable<ApiResponse<List<UserVirtualCurrencyInfoList>>>

    /**
     * TeamData.QueryDataReport is the body for six team report calls (this one,
     * queryPageSubReport, queryThirdGameProfitDetail, queryDataReportGameDetail,
     * queryDataReportCashgiftDetail and queryDataReportNew), so one built request can drive all of
     * them.
     */
    @POST("lottery-api/teamDataReport/queryDataReport")
    fun queryDataReport(@Body param: ApiRequest<TeamData.QueryDataReport>): Observable<ApiResponse<TeamData.TeamDataR>>

    @POST("lottery-api/teamDataGameRecord/queryGameRecord")
    fun queryGameRecord(@Body param: ApiRequest<QueryGameRecordReport.Req>): Observable<ApiResponse<QueryGameRecordReport>>

    /**
     * The team monthly profit rows use the team pojo StatisticsProfitReportByMonthTeam, not the
     * personal StatisticsProfitReportByMonth.
     */
    @POST("lottery-api/teamDataGameRecord/statisticsProfitReportByMonth")
    fun statisticsProfitReportByMonthTeam(@Body param: ApiRequest<StatisticsProfitReportByMonthTeam.Req>): Observable<ApiResponse<List<StatisticsProfitReportByMonthTeam>>>

    @POST("lottery-api/user/isChildUser")
    fun isChildUser(@Body param: ApiRequest<isChildUserData.Req>): Observable<ApiResponse<isChildUserData>>

    /**
     * The share line calls page, add, edit and reset through the shareLine route group, and
     * queryPageShareLineUser lists users under shareLineUser.
     */
    @POST("lottery-api/shareLine/queryPageShareLine")
    fun queryPageShareLine(@Body param: ApiRequest<QueryPageShareLine.Req>): Observable<ApiResponse<QueryPageShareLine>>

    @POST("lottery-api/shareLine/addShareLine")
    fun addShareLine(@Body param: ApiRequest<AddShareLine.Req>): Observable<ApiResponse<AddShareLine>>

    @POST("lottery-api/shareLine/editShareLine")
    fun editShareLine(@Body param: ApiRequest<EditShareLine.Req>): Observable<ApiResponse<EditShareLine>>

    @POST("lottery-api/shareLine/resetShareLine")
    fun resetShareLine(@Body param: ApiRequest<ResetShareLine.Req>): Observable<ApiResponse<ResetShareLine>>

    @POST("lottery-api/shareLineUser/queryPageShareLineUser")
    fun queryPageShareLineUser(@Body param: ApiRequest<QueryPageShareLineUser.Req>): Observable<ApiResponse<QueryPageShareLineUser>>

    /**
     * Team wallet log page under teamDataWalletLog; the personal wallet log page is getQueryPage.
     */
    @POST("lottery-api/teamDataWalletLog/queryPageWalletLog")
    fun queryPageWalletLog(@Body param: ApiRequest<TeamQueryPageAc.Req>): Observable<ApiResponse<TeamQueryPageAc>>

    @POST("lottery-api/teamDataSubReport/queryPageSubReport")
    fun queryPageSubReport(@Body param: ApiRequest<TeamData.QueryDataReport>): Observable<ApiResponse<TeamData.PageOrders>>

    @POST("lottery-api/teamDataGameRecord/queryPageOrder")
    fun queryPageOrder(@Body param: ApiRequest<TeamQueryPageOrder.Req>): Observable<ApiResponse<TeamQueryPageOrder>>

    @POST("lottery-api/teamDataReport/queryThirdGameProfitDetail")
    fun queryThirdGameProfitDetail(@Body param: ApiRequest<TeamData.QueryDataReport>): Observable<ApiResponse<List<QueryThirdGameProfitDetail>>>

    @POST("lottery-api/teamDataReport/queryDataReportGameDetail")
    fun queryDataReportGameDetail(@Body param: ApiRequest<TeamData.QueryDataReport>): Observable<ApiResponse<TeamData.QueryDataReportGameDetail>>

    /**
     * queryDataReportCashgiftDetail and queryDataReportNew both return
     * List<TeamData.QueryDataReportNew>, so one row model serves both.
     */
    @POST("lottery-api/teamDataReport/queryDataReportCashgiftDetail")
    fun queryDataReportCashgiftDetail(@Body param: ApiRequest<TeamData.QueryDataReport>): Observable<ApiResponse<List<TeamData.QueryDataReportNew>>>

    @POST("lottery-api/teamDataReport/queryDataReportNew")
    fun queryDataReportNew(@Body param: ApiRequest<TeamData.QueryDataReport>): Observable<ApiResponse<List<TeamData.QueryDataReportNew>>>

    /**
     * Third-party counterpart of queryDayAchievementAndCommission, with the same
     * DayAchievementAndCommission types on the thirdCommission route group.
     */
    @POST("lottery-api/thirdCommission/queryDayAgentAchievementAndCommission")
    fun queryDayAchievementAndCommissionThird(@Body param: ApiRequest<DayAchievementAndCommission.Req>): Observable<ApiResponse<DayAchievementAndCommission>>

    @POST("lottery-api/thirdCommission/queryCommissionSummary")
    fun queryCommissionSummaryThird(@Body param: ApiRequest<SelfCommissionSummary.Req>): Observable<ApiResponse<SelfCommissionSummary>>

    /**
     * The route name adds Third (queryUserAgentCenterThirdCommission), while the types match
     * queryUserAgentCenterCommission.
     */
    @POST("lottery-api/thirdCommission/queryUserAgentCenterThirdCommission")
    fun queryUserAgentCenterCommissionThird(@Body param: ApiRequest<UserAgentCenterCommission.Req>): Observable<ApiResponse<UserAgentCenterCommission>>

    @POST("lottery-api/thirdCommission/queryPageDirectAgentAchievementAndTeamNum")
    fun queryPageDirectAgentAchievementAndTeamNumThird(@Body param: ApiRequest<PageDirectAgentAchievementAndTeamNum.Req>): Observable<ApiResponse<PageDirectAgentAchievementAndTeamNum>>

    /**
     * Third-party counterpart of queryKpiDetail with the same DirectKpiDetail types.
     */
    @POST("lottery-api/thirdCommission/queryPageDirectAgentAchievementSummary")
    fun queryThirdKpiDetail(@Body param: ApiRequest<DirectKpiDetail.Req>): Observable<ApiResponse<DirectKpiDetail>>

    @POST("lottery-api/thirdCommission/queryPageDirectAgentDayAchievement")
    fun queryPageDirectAgentDayAchievementThird(@Body param: ApiRequest<PageDirectAgentDayAchievement.Req>): Observable<ApiResponse<PageDirectAgentDayAchievement>>

    @POST("lottery-api/thirdCommission/queryPageSelfAgentAchievementAndCommission")
    fun queryPageSelfAgentAchievementAndCommissionThird(@Body param: ApiRequest<PageSelfAgentAchievementAndCommission.Req>): Observable<ApiResponse<PageSelfAgentAchievementAndCommission>>

    /**
     * Posts to receiveThirdCommission with the same receiveCommissionData body as
     * receiveCommission.
     */
    @POST("lottery-api/thirdCommission/receiveThirdCommission")
    fun receiveCommissionThird(@Body param: ApiRequest<receiveCommissionData.Req>): Observable<ApiResponse<receiveCommissionData>>

    @POST("lottery-api/walletLog/getFirstRechargeRecord")
    fun getFirstRechargeRecord(@Body param: ApiRequest<getFirstRechargeRecordData.Req>): Observable<ApiResponse<getFirstRechargeRecordData>>

    /**
     * Returns a list of QueryAllAgentRechargeRecordVOData rows rather than a paged object.
     */
    @POST("lottery-api/walletLog/queryAllAgentRechargeRecord")
    fun queryAllAgentRechargeRecordVO(@Body param: ApiRequest<QueryAllAgentRechargeRecordVOData.Req>): Observable<ApiResponse<List<QueryAllAgentRechargeRecordVOData>>>

    @POST("lottery-api/walletLog/getCashgiftRecord")
    fun queryWalletGiftVO(@Body param: ApiRequest<QueryWalletGiftVOData.Req>): Observable<ApiResponse<QueryWalletGiftVOData>>

    /**
     * Manual deduction and manual recharge details share QueryWalletArtificialVOData types; only
     * the route differs, so the body shape alone does not show which one is asked for.
     */
    @POST("lottery-api/walletLog/getManualDeductionRecord")
    fun queryWalletArtificialDeductionVO(@Body param: ApiRequest<QueryWalletArtificialVOData.Req>): Observable<ApiResponse<QueryWalletArtificialVOData>>

    @POST("lottery-api/walletLog/getManualRechargeRecorcd")
    fun queryWalletArtificialAdditionVO(@Body param: ApiRequest<QueryWalletArtificialVOData.Req>): Observable<ApiResponse<QueryWalletArtificialVOData>>

    /**
     * The wallet-log detail calls here each pair a nested Req with the reply type of the same
     * bean, keyed by route.
     */
    @POST("lottery-api/walletLog/getRechargeCashgiftRecord")
    fun getRechargeCashgiftRecord(@Body param: ApiRequest<getRechargeCashgiftRecordData.Req>): Observable<ApiResponse<getRechargeCashgiftRecordData>>

    @POST("lottery-api/walletLog/getShareGiftRecord")
    fun queryShareGiftRecordVO(@Body param: ApiRequest<QueryShareGiftRecordVOData.Req>): Observable<ApiResponse<QueryShareGiftRecordVOData>>

    @POST("lottery-api/walletLog/getSignBonusRecord")
    fun queryWalletSignInVO(@Body param: ApiRequest<QueryWalletSignInVOData.Req>): Observable<ApiResponse<QueryWalletSignInVOData>>

    @POST("lottery-api/walletLog/getThirdTransferRecord")
    fun queryWalletTransforVO(@Body param: ApiRequest<QueryWalletTransforVOData.Req>): Observable<ApiResponse<QueryWalletTransforVOData>>

    /**
     * Host-root path because of the leading slash, unlike the relative walletLog routes around it.
     */
    @POST("/lottery-api/walletLog/getRebateDayRecord")
    fun getRebateDayRecord(@Body param: ApiRequest<RebateDayRecord.Req>): Observable<ApiResponse<RebateDayRecord>>

    @POST("/lottery-api/walletLog/getThirdWashBetRecordDetail")
    fun getThirdWashBetRecordDetail(@Body param: ApiRequest<ThirdRebateWashRecord.Req>): Observable<ApiResponse<ThirdRebateWashRecord>>

    /**
     * Uses QueryPageReturnWaterSourceListData.Req2, while the share and VIP variants below use
     * Req; all three return QueryPageReturnWaterSourceListData.
     */
    @POST("lottery-api/walletLog/queryPageFirstRechargeRebateRecord")
    fun queryPageFirstRechargeRebateRecord(@Body param: ApiRequest<QueryPageReturnWaterSourceListData.Req2>): Observable<ApiResponse<QueryPageReturnWaterSourceListData>>

    /**
     * The method name says return water source while the route is queryPageShareGiftRecord; the
     * reply type is shared with the VIP and first-recharge pages.
     */
    @POST("lottery-api/walletLog/queryPageShareGiftRecord")
    fun queryPageReturnWaterSourceListForShare(@Body param: ApiRequest<QueryPageReturnWaterSourceListData.Req>): Observable<ApiResponse<QueryPageReturnWaterSourceListData>>

    @POST("lottery-api/walletLog/queryPageVipRebateRecord")
    fun queryPageReturnWaterSourceListForVip(@Body param: ApiRequest<QueryPageReturnWaterSourceListData.Req>): Observable<ApiResponse<QueryPageReturnWaterSourceListData>>

    @POST("lottery-api/walletLog/getLotteryRebateRecord")
    fun getLotteryRebateRecord(@Body param: ApiRequest<getLotteryRebateRecordData.Req>): Observable<ApiResponse<getLotteryRebateRecordData>>

    @POST("lottery-api/walletLog/getThirdRebateRecord")
    fun getThirdRebateRecord(@Body param: ApiRequest<getThirdRebateRecordData.Req>): Observable<ApiResponse<getThirdRebateRecordData>>

    @POST("lottery-api/walletLog/statisticsLotteryReportByMonth")
    fun statisticsLotteryReportByMonth(@Body param: ApiRequest<StatisticsLotteryReportByMonth.Req>): Observable<ApiResponse<List<StatisticsLotteryReportByMonth>>>

    /**
     * Filing an appeal returns CtcAppealInfo, while cancelAppeal below takes
     * CtcAppealDetailById.Req and returns Any.
     */
    @POST("lottery-c2c-api/api/order/appeal")
    fun ctcAppeal(@Body param: ApiRequest<CtcAppealInfo.Req>): Observable<ApiResponse<CtcAppealInfo>>

    /**
     * The bean name getLittleUserInfo is lower case, so the request is written
     * getLittleUserInfo.Req.
     */
    @POST("lottery-api/user/getLittleUserInfo")
    fun getLittleUserInfo(@Body param: ApiRequest<getLittleUserInfo.Req>): Observable<ApiResponse<getLittleUserInfo>>

    /**
     * Confirming a recharge and confirming receipt take different bodies, C2CConfirmRecharge.Req
     * and C2CConfirmWithdraw.Req, and both return Any.
     */
    @POST("lottery-c2c-api/api/order/confirmRecharge")
    fun confirmRecharge(@Body param: ApiRequest<C2CConfirmRecharge.Req>): Observable<ApiResponse<Any>>

    @POST("lottery-c2c-api/api/order/confirmReceiver")
    fun confirmReceiver(@Body param: ApiRequest<C2CConfirmWithdraw.Req>): Observable<ApiResponse<Any>>

    /**
     * Uses C2CCancelTransactionOrder.Req, the body shared with recharge, rechargeOnlineConfirm and
     * withdrawOnlineConfirm.
     */
    @POST("lottery-c2c-api/api/order/cancel")
    fun cancelTransaction(@Body param: ApiRequest<C2CCancelTransactionOrder.Req>): Observable<ApiResponse<Any>>

    @POST("lottery-c2c-api/api/order/cancelAppeal")
    fun cancelAppeal(@Body param: ApiRequest<CtcAppealDetailById.Req>): Observable<ApiResponse<Any>>

    @POST("lottery-c2c-api/api/user/c2cUseDescription")
    fun c2cUseDescription(@Body param: ApiRequest<EmptyReq>): Observable<ApiResponse<C2CUseDecription>>

    /**
     * Registration takes EmptyReq and returns Any, so the route alone carries the action.
     */
    @POST("lottery-c2c-api/api/user/registration")
    fun c2cRegistration(@Body param: ApiRequest<EmptyReq>): Observable<ApiResponse<Any>>

    /**
     * Third-party game configuration entries come back as a list of QueryPlatFormThirdGameConfig.
     */
    @POST("config-api/platformThirdGameConfig/queryPlatFormThirdGameConfigList")
    fun queryPlatFormThirdGameConfigList(@Body param: ApiRequest<QueryPlatFormThirdGameConfig.Req>): Observable<ApiResponse<List<QueryPlatFormThirdGameConfig>>>

    /**
     * Although the route says queryPage, the reply is a plain list of queryPageNavigationBarConfig
     * entries with no page wrapper.
     */
    @POST("config-api/navigationBarConfig/queryPageNavigationBarConfig")
    fun queryPageNavigationBarConfig(@Body param: ApiRequest<EmptyReq>): Observable<ApiResponse<List<queryPageNavigationBarConfig>>>

    @POST("lottery-c2c-api/api/order/userOrderPage")
    fun userOrderPage(@Body param: ApiRequest<UserOrderPage.Req>): Observable<ApiResponse<UserOrderPage>>

    @POST("config-api/platformThirdGameConfig/getAllGameNameAndCode")
    fun getAllGameNameAndCode(@Body param: ApiRequest<TGame.Req2>): Observable<ApiResponse<List<TGame>>>

    /**
     * rechargeOnlineConfirm returns C2CCancelTransactionOrder, while withdrawOnlineConfirm below
     * returns Any from the same body type.
     */
    @POST("lottery-c2c-api/api/order/rechargeOnlineConfirm")
    fun rechargeOnlineConfirm(@Body param: ApiRequest<C2CCancelTransactionOrder.Req>): Observable<ApiResponse<C2CCancelTransactionOrder>>

    @POST("lottery-c2c-api/api/order/withdrawOnlineConfirm")
    fun withdrawOnlineConfirm(@Body param: ApiRequest<C2CCancelTransactionOrder.Req>): Observable<ApiResponse<Any>>

    /**
     * queryListByThirdGameCode and receiveThirdWashBet share AddWalletAddressRecord.WashReq, a
     * body nested in the wallet-address bean; the reply types come from other beans.
     */
    @POST("/config-api/platformThirdGameWashBetPlanDetail/queryListByThirdGameCode")
    fun queryListByThirdGameCode(@Body param: ApiRequest<AddWalletAddressRecord.WashReq>): Observable<ApiResponse<List<QueryQbyIdListRecord>>>

    @POST("/lottery-api/thirdWashBetRecord/receiveThirdWashBet")
    fun receiveThirdWashBet(@Body param: ApiRequest<AddWalletAddressRecord.WashReq>): Observable<ApiResponse<Any>>

    /**
     * The receivable amount and the receivable record list both take EmptyReq; the list's
     * QueryWashBetListRecord type is also what queryWashBetEnabledList returns.
     */
    @POST("/lottery-api/thirdWashBetRecord/queryReceivableWashBetAmount")
    fun queryReceivableWashBetAmount(@Body param: ApiRequest<EmptyReq>): Observable<ApiResponse<TotalReceiveAmountBean>>

    @POST("/lottery-api/thirdWashBetRecord/queryReceivableThirdWashBetRecordList")
    fun queryReceivableThirdWashBetRecordList(@Body param: ApiRequest<EmptyReq>): Observable<ApiResponse<List<QueryWashBetListRecord>>>

    /**
     * Takes AddWalletAddressRecord.WashListReq rather than the WashReq used by the two calls
     * above.
     */
    @POST("/config-api/platformThirdGameConfig/queryWashBetEnabledList")
    fun queryWashBetEnabledList(@Body param: ApiRequest<AddWalletAddressRecord.WashListReq>): Observable<ApiResponse<List<QueryWashBetListRecord>>>

    @POST("/lottery-api/thirdWashBetRecord/queryPageThirdWashBetRecord")
    fun queryPageThirdWashBetRecord(@Body param: ApiRequest<QueryWashPage.Req>): Observable<ApiResponse<QueryWashPage>>

    /**
     * Returns a list of QueryWashTotal rows, while the paged record call above returns one
     * QueryWashPage.
     */
    @POST("/lottery-api/thirdWashBetRecord/queryThirdWashBetRecordSummary")
    fun queryThirdWashBetRecordSummary(@Body param: ApiRequest<QueryWashTotal.Req>): Observable<ApiResponse<List<QueryWashTotal>>>

    @POST("/config-api/thirdGameType/queryAllThirdGameType")
    fun queryAllThirdGameType(@Body param: ApiRequest<EmptyReq>): Observable<ApiResponse<List<ThirdGameTypeRecord>>>

    /**
     * A suspend call marked with DeEnveloping, so the declared result is the bare list. The
     * annotation names the element class, QueryMissingBettingInfo, not the List type, and HTTP
     * failures surface as exceptions thrown in the calling coroutine.
     */
    @DeEnveloping(QueryMissingBettingInfo::class)
    @POST("config-issue-api/missingBetting/queryMissingBettingInfoList")
    suspend fun queryMissingBettingInfoList(@Body param: ApiRequest<QueryMissingBettingInfo.Req>): List<QueryMissingBettingInfo>

    /**
     * This returns Call rather than an Observable stream, unlike most calls in this interface.
     */
    @POST("common-api/system/getSecret")
    fun secretSync(@Body body: ApiRequest<ApiSecret.Req>): Call<ApiResponse<ApiSecret>>

    /**
     * This returns Call like secretSync, with the ApiResponse envelope kept in the body.
     */
    @POST("config-api/cdnDomain/queryCdnDomainName")
    fun queryCdnDomain(@Body body: ApiRequest<CdnReq>): Call<ApiResponse<CdnInfo>>

    /**
     * readC2cMessage takes ReadC2cMessage.Req and returns Any; the chat page below reads a list of
     * PageC2cChatMessage.
     */
    @POST("lottery-api/c2ctemporarySession/readC2cMessage")
    fun readC2cMessage(@Body body: ApiRequest<ReadC2cMessage.Req>): Observable<ApiResponse<Any>>

    @POST("lottery-api/c2ctemporarySession/queryPageC2cChatMessage")
    fun queryPageC2cChatMessage(@Body body: ApiRequest<PageC2cChatMessage.Req>): Observable<ApiResponse<List<PageC2cChatMessage>>>

    /**
     * Takes EmptyReq and returns one UnreadC2cMessageDetail.
     */
    @POST("lottery-api/c2ctemporarySession/getUnreadC2cMessageDetail")
    fun getUnreadC2cMessageDetail(@Body param: ApiRequest<EmptyReq>): Observable<ApiResponse<UnreadC2cMessageDetail>>

    /**
     * Posts to the same route as pageQueryPlatformThirdSubGameConfig further down but with
     * PlatformThirdSubGameConfig types; that call uses PageQueryPlatformThirdSubGameConfig types,
     * so each serializes and parses the reply with its own model.
     */
    @POST("config-api/platformThirdSubGameConfig/pageQueryPlatformThirdSubGameConfig")
    fun queryPlatformThirdSubGameConfig(@Body param: ApiRequest<PlatformThirdSubGameConfig.Req>): Observable<ApiResponse<PlatformThirdSubGameConfig>>

    /**
     * The payload is unwrapped to Envelope directly, so the caller receives no ApiResponse fields.
     * The body uses com.briderix.pie.data.http.ApiRequest.
     */
    @DeEnveloping(Envelope::class)
    @POST("lottery-api/chatRedEnvelope/getChatRedEnvelopeDetail")
    suspend fun envelope(@Body param: com.briderix.pie.data.http.ApiRequest<Envelope.Req>): Envelope

    /**
     * com.briderix.pie.data.http.ApiRequest is the same class that the unqualified ApiRequest
     * names elsewhere, since this interface is in that package; the qualified spelling changes
     * nothing. The DeEnveloping class again matches the declared result type.
     */
    @DeEnveloping(RequestEnvelope::class)
    @POST("lottery-api/chatRedEnvelopeItem/snatchChatRedEvenlope")
    suspend fun requestEnvelope(@Body param: com.briderix.pie.data.http.ApiRequest<RequestEnvelope.Req>): RequestEnvelope

    /**
     * requestEnvelopeLog and sendEnvelopeLog share EnvelopeLog and its Req, reading snatch and
     * send records from two routes.
     */
    @DeEnveloping(EnvelopeLog::class)
    @POST("lottery-api/chatRedEnvelopeItem/queryPageChatRedEnvelopeSnatchRecord")
    suspend fun requestEnvelopeLog(@Body param: com.briderix.pie.data.http.ApiRequest<EnvelopeLog.Req>): EnvelopeLog

    /**
     * Sending an envelope returns SendEnvelope directly, with no ApiResponse wrapper in the
     * declared type.
     */
    @DeEnveloping(SendEnvelope::class)
    @POST("lottery-api/chatRedEnvelope/sendChatRedEnvelope")
    suspend fun sendEnvelope(@Body param: com.briderix.pie.data.http.ApiRequest<SendEnvelope.Req>): SendEnvelope

    @DeEnveloping(EnvelopeLog::class)
    @POST("lottery-api/chatRedEnvelope/queryPageChatRedEnvelopeSendRecord")
    suspend fun sendEnvelopeLog(@Body param: com.briderix.pie.data.http.ApiRequest<EnvelopeLog.Req>): EnvelopeLog

    /**
     * The contribute calls follow the same shape: a Req nested in a domain entity, with the entity
     * named in DeEnveloping and declared as the result.
     */
    @DeEnveloping(Contribute::class)
    @POST("lottery-api/shareGiveRecord/addShareGiveRecord")
    suspend fun addContribute(@Body param: com.briderix.pie.data.http.ApiRequest<Contribute.Req>): Contribute

    @DeEnveloping(ContributeSummary::class)
    @POST("lottery-api/shareGiveRecord/getShareGiveConfig")
    suspend fun contributeSummary(@Body param: com.briderix.pie.data.http.ApiRequest<ContributeSummary.Req>): ContributeSummary

    /**
     * requestContributeLog and sendContributeLog share ContributeLog and its Req; the receive and
     * give routes are what differ.
     */
    @DeEnveloping(ContributeLog::class)
    @POST("lottery-api/shareGiveRecord/queryPageShareReceiveRecord")
    suspend fun requestContributeLog(@Body param: com.briderix.pie.data.http.ApiRequest<ContributeLog.Req>): ContributeLog

    @DeEnveloping(ContributeLog::class)
    @POST("lottery-api/shareGiveRecord/queryPageShareGiveRecord")
    suspend fun sendContributeLog(@Body param: com.briderix.pie.data.http.ApiRequest<ContributeLog.Req>): ContributeLog

    /**
     * The only suspend call here without DeEnveloping, so the ApiResponse envelope is returned as
     * is and the caller reads the list from it.
     */
    @POST("config-issue-api/openNumber/queryAllLastIssueOpenNumber")
    suspend fun queryAllLastIssueOpenNumber(@Body param: ApiRequest<LastOpenNumberQueryReq>): ApiResponse<List<LastOpenNumberQueryResp>>

    /**
     * The flj2 calls share the salary record types: the salary and retrieve-salary pages both use
     * QueryPageFlj2UserSalaryRecord, and their detail calls both use
     * Flj2UserSalaryRecordDetail.SalaryRecordReq.
     */
    @POST("/lottery-api/flj2UserSalaryConfig/queryFlj2UserSalaryConfig")
    fun queryFlj2UserSalaryConfig(@Body body: ApiRequest<EmptyReq>):Observable<ApiResponse<QueryFlj2UserSalaryConfig>>

    @POST("/lottery-api/flj2UserSalaryRecord/queryPageFlj2UserSalaryRecord")
    fun queryPageFlj2UserSalaryRecord(@Body body: ApiRequest<QueryPageFlj2UserSalaryRecord.Req>):Observable<ApiResponse<QueryPageFlj2UserSalaryRecord>>

    @POST("/config-api/flj2Config/queryFlj2ConfigDescription")
    fun queryFlj2ConfigDescription(@Body body: ApiRequest<EmptyReq>):Observable<ApiResponse<QueryFlj2ConfigDescription>>

    /**
     * Same request and reply types as queryPageFlj2UserSalaryRecord; only the retrieve route
     * differs.
     */
    @POST("/lottery-api/flj2UserSalaryRetrieveRecord/queryPageFlj2UserRetrieveSalaryRecord")
    fun queryPageFlj2UserRetrieveSalaryRecord(@Body body: ApiRequest<QueryPageFlj2UserSalaryRecord.Req>):Observable<ApiResponse<QueryPageFlj2UserSalaryRecord>>

    @POST("/lottery-api/walletLog/getFlj2UserSalaryRecordDetail")
    fun getFlj2UserSalaryRecordDetail(@Body body: ApiRequest<Flj2UserSalaryRecordDetail.SalaryRecordReq>):Observable<ApiResponse<Flj2UserSalaryRecordDetail>>

    @POST("/lottery-api/walletLog/getFlj2UserRetrieveSalaryRecordDetail")
    fun getFlj2UserRetrieveSalaryRecordDetail(@Body body: ApiRequest<Flj2UserSalaryRecordDetail.SalaryRecordReq>):Observable<ApiResponse<Flj2UserSalaryRecordDetail>>

    /**
     * The send plan page uses its own QueryPageFlj2UserSalarySendPlan types under
     * flj2UserSalarySendPlan.
     */
    @POST("/lottery-api/flj2UserSalarySendPlan/queryPageFlj2UserSalarySendPlan")
    fun queryPageFlj2UserSalarySendPlan(@Body body: ApiRequest<QueryPageFlj2UserSalarySendPlan.Req>):Observable<ApiResponse<QueryPageFlj2UserSalarySendPlan>>

    @POST("/lottery-api/vipFljUserReceiveRecord/queryPageVipFljUserReceiveRecord")
    fun queryPageVipFljUserReceiveRecord(@Body body: ApiRequest<QueryPageVipFljUserReceiveRecord.Req>):Observable<ApiResponse<QueryPageVipFljUserReceiveRecord>>

    /**
     * The VIP flj home figures come from two routes: today's amount here and the home page bean in
     * queryVipHomePage.
     */
    @POST("/lottery-api/vipFljReceiveHomePage/todayReceiveAmount")
    fun queryTodayReceiveAmount(@Body body: ApiRequest<EmptyReq>):Observable<ApiResponse<TodayReceiveAmountBean>>

  @POST("/lottery-api/vipFljLevelConfig/queryVipFljLevelConfigList")
  fun queryVipFljLevelConfigList(@Body body: ApiRequest<EmptyReq>):Observable<ApiResponse<QueryVipFljLevelConfigList>>

  @POST("/lottery-api/vipFljReceiveHomePage/homePage")
  fun queryVipHomePage(@Body body: ApiRequest<EmptyReq>):Observable<ApiResponse<VipHomePageBean>>

  /**
   * Receiving the VIP salary returns Any, so the amounts must be read back through the other VIP
   * flj calls.
   */
  @POST("/lottery-api/vipFljUserReceiveRecord/receiveUserVipSalary")
  fun getReceiveUserVipSalary(@Body body: ApiRequest<ReceiveUserVipSalaryBean.Req>):Observable<ApiResponse<Any>>

  /**
   * Under lottery-api's transactionLobby route, yet returns the C2C-named
   * C2CRechargeAndWithdrawConfig type.
   */
  @POST("lottery-api/transactionLobby/getRechargeAndWithdrawConfig")
  fun getRechargeAndWithdrawConfig(@Body body: ApiRequest<EmptyReq>):Observable<ApiResponse<C2CRechargeAndWithdrawConfig>>

  /**
   * The Yuebao calls use yebAccount, yebTransferLog and yebRevenueRecord routes; each request type
   * is nested in its reply bean.
   */
  @POST("/lottery-api/yebAccount/getYebAccount")
  fun getYebAccount(@Body body: ApiRequest<YuebaoAccount.Req>): Observable<ApiResponse<YuebaoAccount>>

  @POST("/lottery-api/yebTransferLog/queryPageYebTransferLog")
  fun getYuebaoFundsDetailRecord(@Body body: ApiRequest<YuebaoFundsDetailRecord.FundsDetailReq>): Observable<ApiResponse<YuebaoFundsDetailRecord>>

  @POST("/lottery-api/yebRevenueRecord/queryPageYebRevenueRecord")
  fun getYuebaoIncomeRecord(@Body body: ApiRequest<YuebaoIncomeRecord.IncomeReq>): Observable<ApiResponse<YuebaoIncomeRecord>>

  @POST("/lottery-api/yebTransferLog/getYebTransferLogDetail")
  fun getYebInOutDetail(@Body body: ApiRequest<YuebaoInOutDetail.InOutDetailReq>): Observable<ApiResponse<YuebaoInOutDetail>>

  @POST("/lottery-api/yebRevenueRecord/queryYebRevenueRecordSummary")
  fun getYuebaoIncomeRecordTotal(@Body body: ApiRequest<IncomeRecordTotal.Req>): Observable<ApiResponse<IncomeRecordTotal>>

  /**
   * Transferring in and out are separate routes with separate YuebaoTakeIn.TakeInReq and
   * YuebaoTakeOut.TakeOutReq bodies.
   */
  @POST("/lottery-api/yebAccount/transferInYeb")
  fun takeInYuebao(@Body body: ApiRequest<YuebaoTakeIn.TakeInReq>): Observable<ApiResponse<YuebaoTakeIn>>

  @POST("/lottery-api/yebAccount/transferOutYeb")
  fun takeOutYuebao(@Body body: ApiRequest<YuebaoTakeOut.TakeOutReq>): Observable<ApiResponse<YuebaoTakeOut>>

  /**
   * The method name differs from the route: it reads queryYebAccountSummary into
   * FundsDetailRecordTotal.
   */
  @POST("/lottery-api/yebAccount/queryYebAccountSummary")
  fun getYuebaoFundsDetailRecordTotal(@Body body: ApiRequest<FundsDetailRecordTotal.Req>): Observable<ApiResponse<FundsDetailRecordTotal>>

  /**
   * The only jb call on config-api; the loan and repayment calls below all use lottery-api.
   */
  @POST("/config-api/jbConfig/getJbConfig")
  fun getJiebeiConfig(@Body body: ApiRequest<JiebeiConfig.Req>): Observable<ApiResponse<JiebeiConfig>>

  /**
   * The loan and repayment submissions post to addJbLoanRecord and addJbRepaymentRecord; the
   * lower-case confirmRepaymentReq is the nested type name as written.
   */
  @POST("/lottery-api/jbLoanRecord/addJbLoanRecord")
  fun confirmLoan(@Body body: ApiRequest<ConfirmLoan.ConfirmLoanReq>): Observable<ApiResponse<ConfirmLoan>>

  @POST("/lottery-api/jbRepaymentRecord/addJbRepaymentRecord")
  fun confirmRepayment(@Body body: ApiRequest<ConfirmRepayment.confirmRepaymentReq>): Observable<ApiResponse<ConfirmRepayment>>

  /**
   * Reads the unpaid amount information before repayment as JiebeiRepaymentInfo.
   */
  @POST("/lottery-api/jbRepaymentRecord/getJbRepaymentUnpaidAmountInfo")
  fun getJiebeiRepaymentInfo(@Body body: ApiRequest<JiebeiRepaymentInfo.Req>): Observable<ApiResponse<JiebeiRepaymentInfo>>

  @POST("/lottery-api/jbRepaymentRecord/queryPageJbRepaymentRecord")
  fun getJiebeiRepaymentRecord(@Body body: ApiRequest<JiebeiRepaymentRecord.RepaymentReq>): Observable<ApiResponse<JiebeiRepaymentRecord>>

  @POST("/lottery-api/jbRepaymentRecord/getJbRepaymentRecordById")
  fun getJiebeiRepaymentDetail(@Body body: ApiRequest<JiebeiRepaymentDetail.RepaymentDetailReq>): Observable<ApiResponse<JiebeiRepaymentDetail>>

  /**
   * The method name differs from the route: it reads getJbLoanInfo into JiebeiHomeInfo.
   */
  @POST("/lottery-api/jbLoanRecord/getJbLoanInfo")
  fun getJiebeiHomeInfo(@Body body: ApiRequest<JiebeiHomeInfo.Req>): Observable<ApiResponse<JiebeiHomeInfo>>

  @POST("/lottery-api/jbLoanRecord/queryPageJbLoanRecord")
  fun getJiebeiLoanRecord(@Body body: ApiRequest<JiebeiLoanRecord.LoanReq>): Observable<ApiResponse<JiebeiLoanRecord>>

  @POST("/lottery-api/jbLoanRecord/getJbLoanRecordById")
  fun getJiebeiLoanDetail(@Body body: ApiRequest<JiebeiLoanDetail.LoanDetailReq>): Observable<ApiResponse<JiebeiLoanDetail>>

  /**
   * The jgj calls span lottery-api for status, applications, salary records and levels and
   * config-api for the description and level configuration.
   */
  @POST("/lottery-api/jgjApplyRecord/queryJgjStatus")
  fun getJgjStatus(@Body body: ApiRequest<JgjStatusData.Req>): Observable<ApiResponse<JgjStatusData>>

  @POST("/config-api/jgjConfig/queryJgjConfigDescription")
  fun getJgjDesc(@Body body: ApiRequest<JgjDesc.Req>): Observable<ApiResponse<JgjDesc>>

  @POST("/lottery-api/jgjApplyRecord/applyJgj")
  fun applyOpenJgj(@Body body: ApiRequest<JgjApplyOpen.ApplyOpenReq>): Observable<ApiResponse<JgjApplyOpen>>

  @POST("/lottery-api/jgjSalaryRecord/queryPageJgjSalaryRecord")
  fun getJgjSalaryRecord(@Body body: ApiRequest<JgjSalaryRecord.SalaryRecordReq>): Observable<ApiResponse<JgjSalaryRecord>>

  @POST("/lottery-api/jgjApplyRecord/queryPageJgjApplyRecord")
  fun getJgjApplyRecord(@Body body: ApiRequest<JgjApplyRecord.ApplyRecordReq>): Observable<ApiResponse<JgjApplyRecord>>

  /**
   * Returns a list of JgjLevelDetail from the config-api salary level route.
   */
  @POST("/config-api/jgjSalaryLevelConfig/queryAllJgjSalaryLevelConfig")
  fun getJgjLevelDetail(@Body body: ApiRequest<JgjLevelDetail.LevelDetailReq>): Observable<ApiResponse<List<JgjLevelDetail>>>

  @POST("/lottery-api/jgjUserSalaryLevel/queryJgjUserSalaryLevelInfo")
  fun getJgjHomeSalary(@Body body: ApiRequest<JgjHomeSalary.Req>): Observable<ApiResponse<JgjHomeSalary>>

  @POST("/lottery-api/jgjUserSalaryLevel/getJgjUserSalaryReceivingCondition")
  fun getJgjReceivingCondition(@Body body: ApiRequest<JgjReceivingCondition.ReceivingConditionReq>): Observable<ApiResponse<JgjReceivingCondition>>


  @POST("/lottery-api/jgjSalaryRecord/queryJgjSalaryRecordSummary")
  fun getJgjAllSalaryRecord(@Body body: ApiRequest<JgjAllSalaryRecord.AllSalaryRecordReq>): Observable<ApiResponse<JgjAllSalaryRecord>>

  /**
   * Reads the jgj salary detail from the walletLog route, not the jgjSalaryRecord group.
   */
  @POST("/lottery-api/walletLog/getJgjSalaryRecordDetail")
  fun getJgjFenglDetail(@Body body: ApiRequest<JgjFenglDetail.FenglDetailReq>): Observable<ApiResponse<JgjFenglDetail>>

  /**
   * The expert plan list and recent history use lottery-api, while the play configuration below
   * uses config-api.
   */
  @POST("/lottery-api/expertPlan/queryPageExpertPlanItem")
  fun getCopyPlanList(@Body body: ApiRequest<CopyPlan.CopyPlanReq>): Observable<ApiResponse<CopyPlan>>

  @POST("/lottery-api/expertPlan/queryPageRecentHistory")
  fun getRecentHistory(@Body body: ApiRequest<PlanHistory.PlanHistoryReq>): Observable<ApiResponse<PlanHistory>>

  @POST("/config-api/expertPlan/queryPlatformExpertPlanPlayConfig")
  fun getPlatformExpertPlanPlayConfig(@Body body: ApiRequest<PlanPlayConfig.PlanPlayConfigReq>): Observable<ApiResponse<PlanPlayConfig>>

  @POST("config-api/platformTopNotice/getPlatformTopNotice")
  fun getPlatformTopNotice(@Body body: ApiRequest<EmptyReq>): Observable<ApiResponse<PlatformTopNotice>>

  /**
   * Posts to the same route as queryPlatformThirdSubGameConfig above but with
   * PageQueryPlatformThirdSubGameConfig types.
   */
  @POST("config-api/platformThirdSubGameConfig/pageQueryPlatformThirdSubGameConfig")
  fun pageQueryPlatformThirdSubGameConfig(@Body body: ApiRequest<PageQueryPlatformThirdSubGameConfig.Req>):Observable<ApiResponse<PageQueryPlatformThirdSubGameConfig>>

  /**
   * Adding and removing a favorite share ThirdSubGameFavorite.Req and both return Any, so the
   * route alone decides the action.
   */
  @POST("lottery-api/thirdSubGameFavorite/addThirdSubGameFavorite")
  fun addThirdSubGameFavorite(@Body body: ApiRequest<ThirdSubGameFavorite.Req>):Observable<ApiResponse<Any>>

  @POST("lottery-api/thirdSubGameFavorite/removeThirdSubGameFavorite")
  fun removeThirdSubGameFavorite(@Body body: ApiRequest<ThirdSubGameFavorite.Req>):Observable<ApiResponse<Any>>


  /**
   * Takes EmptyReq and returns a list of GameContentConfig entries.
   */
  @POST("config-api/gameContentConfig/queryGameContentConfig")
  fun queryGameContentConfig(@Body body: ApiRequest<EmptyReq>):Observable<ApiResponse<List<GameContentConfig>>>

  /**
   * Like queryMissingBettingInfoList, a suspend call whose DeEnveloping names the element class
   * while the declared result is the bare List, so the caller receives the payload with no
   * envelope.
   */
  @DeEnveloping(QueryLongDragonInfo::class)
  @POST("config-issue-api/longDragon/queryLongDragonInfo")
  suspend fun queryLongDragonInfo(@Body body: ApiRequest<QueryLongDragonInfo.Req>):List<QueryLongDragonInfo>
}
