package com.briderix.pie.ui.proxy.model

import com.briderix.arch.data.StoreUtils
import com.briderix.arch.rx.applySchedulers
import com.briderix.pie.base.BaseViewModel
import com.briderix.pie.data.bean.HomeApi
import com.briderix.pie.data.bean.proxy.AddAgentRecharge
import com.briderix.pie.data.bean.proxy.AddShareLine
import com.briderix.pie.data.bean.proxy.AgentRegisterData
import com.briderix.pie.data.bean.proxy.DayAchievementAndCommission
import com.briderix.pie.data.bean.proxy.EditShareLine
import com.briderix.pie.data.bean.proxy.PageSelfAgentAchievementAndCommission
import com.briderix.pie.data.bean.proxy.ResetShareLine
import com.briderix.pie.data.bean.proxy.isChildUserData
import com.briderix.pie.data.bean.proxy.PageDirectAgentAchievementAndTeamNum
import com.briderix.pie.data.bean.proxy.PageDirectAgentDayAchievement
import com.briderix.pie.data.bean.proxy.QueryAllRechargeWayData
import com.briderix.pie.data.bean.proxy.QueryPageAgentRechargeRecord
import com.briderix.pie.data.bean.proxy.QueryPageCrownDaySummary
import com.briderix.pie.data.bean.proxy.QueryPageShareLine
import com.briderix.pie.data.bean.proxy.QueryPageShareLineUser
import com.briderix.pie.data.bean.proxy.ShareDescription
import com.briderix.pie.data.bean.proxy.UserAgentCenterCommission
import com.briderix.pie.data.bean.proxy.receiveCommissionData
import com.briderix.pie.data.bean.securitycenter.VerifyPayPassword
import com.briderix.pie.data.bean.user.IsRegistered
import com.briderix.pie.data.bean.user.QueryConfigInfo
import com.briderix.pie.data.bean.user.ShareRegister
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.data.http.flatMap
import com.briderix.pie.data.http.toApiRequest
import io.reactivex.Observable

/**
 * View model of the agent pages: the commission of the agent centres (proxy type 0 lottery,
 * 1 third-party games, 2 red envelopes), sharing and opening accounts for new members, share
 * lines, KPI and crown records and the top-up of a member. Every answer comes on the main thread.
 */
class ProxyViewModel : BaseViewModel() {

    /** The member a top-up goes to (set by the page that opens the top-up). */
    var rechargeUserName: String = ""

    /** The fund password (as sent, MD5) last accepted by [verifyPayPassword]. */
    private var verifiedPassword: String = ""

    // ---- agent centre ----

    /** The commission summary of the agent centre of the proxy type [proxyType]. */
    fun queryUserAgentCenterCommission(proxyType: Int): Observable<ApiResponse<UserAgentCenterCommission>> {
        val req = UserAgentCenterCommission.Req(proxyType).toApiRequest()
        val call = if (proxyType == PROXY_THIRD) dataService.queryUserAgentCenterCommissionThird(req)
        else dataService.queryUserAgentCenterCommission(req)
        return call.applySchedulers()
    }

    /** Claims the commission the agent can claim, of the proxy type [proxyType]. */
    fun receiveCommission(proxyType: Int): Observable<ApiResponse<receiveCommissionData>> {
        val req = receiveCommissionData.Req(proxyType).toApiRequest()
        val call = if (proxyType == PROXY_THIRD) dataService.receiveCommissionThird(req) else dataService.receiveCommission(req)
        return call.applySchedulers()
    }

    /**
     * Page [pageNo] of the daily achievement of the direct members, of the proxy type [proxyType]
     * and kind [itemType], from [summaryDayStart] to [summaryDayEnd] (of the platform
     * [thirdGameCode] for third-party games).
     */
    fun queryPageDirectAgentDayAchievement(
        proxyType: Int, itemType: Int, pageNo: Int, summaryDayStart: String, summaryDayEnd: String, thirdGameCode: String
    ): Observable<ApiResponse<PageDirectAgentDayAchievement>> {
        val req = PageDirectAgentDayAchievement.Req(
            proxyType = proxyType, summaryDay = summaryDayStart, pageNo = pageNo, pageSize = PAGE_SIZE,
            itemType = itemType, summaryDayEnd = summaryDayEnd, thirdGameCode = thirdGameCode
        ).toApiRequest()
        val call = if (proxyType == PROXY_THIRD) dataService.queryPageDirectAgentDayAchievementThird(req)
        else dataService.queryPageDirectAgentDayAchievement(req)
        return call.applySchedulers()
    }

    /** Page [pageNo] of the agent's crowns per day from [summaryDayStart] to [summaryDayEnd]. */
    fun queryPageCrownDaySummary(pageNo: Int, summaryDayStart: String, summaryDayEnd: String): Observable<ApiResponse<QueryPageCrownDaySummary>> =
        dataService.queryPageCrownDaySummary(
            QueryPageCrownDaySummary.Req(pageNo = pageNo, pageSize = PAGE_SIZE, summaryDayStart = summaryDayStart, summaryDayEnd = summaryDayEnd)
                .toApiRequest()
        ).applySchedulers()

    /** Page [pageNo] of the direct members of the proxy type [proxyType] (the user name [userName] only, when given). */
    fun queryPageDirectAgentAchievementAndTeamNum(proxyType: Int, pageNo: Int, userName: String): Observable<ApiResponse<PageDirectAgentAchievementAndTeamNum>> {
        val req = PageDirectAgentAchievementAndTeamNum.Req(proxyType, pageNo, PAGE_SIZE, userName).toApiRequest()
        val call = if (proxyType == PROXY_THIRD) dataService.queryPageDirectAgentAchievementAndTeamNumThird(req)
        else dataService.queryPageDirectAgentAchievementAndTeamNum(req)
        return call.applySchedulers()
    }

    /** Page [pageNo] of the agent's own daily achievement and commission, of the proxy type [proxyType]. */
    fun queryPageSelfAgentAchievementAndCommission(proxyType: Int, pageNo: Int): Observable<ApiResponse<PageSelfAgentAchievementAndCommission>> {
        val req = PageSelfAgentAchievementAndCommission.Req(proxyType, pageNo, PAGE_SIZE).toApiRequest()
        val call = if (proxyType == PROXY_THIRD) dataService.queryPageSelfAgentAchievementAndCommissionThird(req)
        else dataService.queryPageSelfAgentAchievementAndCommission(req)
        return call.applySchedulers()
    }

    /** The achievement items (bets of the team, of the direct members, ...) of the day [summaryDay] ("yyyy-MM-dd"). */
    fun queryDayAchievementAndCommission(proxyType: Int, summaryDay: String): Observable<ApiResponse<DayAchievementAndCommission>> {
        val req = DayAchievementAndCommission.Req(proxyType, summaryDay).toApiRequest()
        val call = if (proxyType == PROXY_THIRD) dataService.queryDayAchievementAndCommissionThird(req)
        else dataService.queryDayAchievementAndCommission(req)
        return call.applySchedulers()
    }

    /** Whether the user [userName] is under the agent. */
    fun isChildUser(userName: String): Observable<ApiResponse<isChildUserData>> =
        dataService.isChildUser(isChildUserData.Req(userName).toApiRequest()).applySchedulers()

    // ---- sharing and new members ----

    /** The user's invitation link and QR code. */
    fun shareRegistered(req: ShareRegister.Req): Observable<ApiResponse<ShareRegister>> =
        dataService.shareRegister(req.toApiRequest()).applySchedulers()

    /** The text shared with the invitation; fails with the server's refusal. */
    fun getShareDescription(): Observable<ShareDescription> =
        dataService.getShareDescription(ShareDescription.Req().toApiRequest()).flatMap { it.flatMap() }.applySchedulers()

    /** The text shared with the invitation (the open-account page's name for [getShareDescription]). */
    fun shareDescription(): Observable<ShareDescription> = getShareDescription()

    /** Whether the user name of [req] is taken (success means it is free). */
    fun isRegistered(req: IsRegistered.Req): Observable<ApiResponse<IsRegistered>> =
        dataService.isRegistered(req.toApiRequest()).applySchedulers()

    /** Opens an account [userName] with the password [md5Password] under the agent. */
    fun agentRegister(userName: String, md5Password: String): Observable<ApiResponse<AgentRegisterData>> =
        dataService.agentRegister(AgentRegisterData.Req(userName, md5Password).toApiRequest()).applySchedulers()

    /** The platform's addresses (site, app download) shown to a new member. */
    fun queryConfigInfo(): Observable<QueryConfigInfo> =
        dataService.queryConfigInfo(HomeApi.Req().toApiRequest()).flatMap { it.flatMap() }.applySchedulers()

    // ---- share lines ----

    /** Page [pageNo] of the agent's share lines. */
    fun queryPageShareLine(pageNo: Int): Observable<ApiResponse<QueryPageShareLine>> =
        dataService.queryPageShareLine(QueryPageShareLine.Req(pageNo, PAGE_SIZE).toApiRequest()).applySchedulers()

    /** Creates [count] share lines named [name]. */
    fun addShareLine(count: Int, name: String): Observable<ApiResponse<AddShareLine>> =
        dataService.addShareLine(AddShareLine.Req(count, name).toApiRequest()).applySchedulers()

    /** Renames the share line [id] to [name]. */
    fun editShareLine(id: Int, name: String): Observable<ApiResponse<EditShareLine>> =
        dataService.editShareLine(EditShareLine.Req(id.toLong(), name).toApiRequest()).applySchedulers()

    /** Makes a new code for the share line [id] (its old link stops working). */
    fun resetShareLine(id: Long): Observable<ApiResponse<ResetShareLine>> =
        dataService.resetShareLine(ResetShareLine.Req(id).toApiRequest()).applySchedulers()

    /** Page [pageNo] of the members who joined through the share line [shareLineId] ([userId] 0 = all). */
    fun queryPageShareLineUser(pageNo: Int, shareLineId: Int, userId: Int): Observable<ApiResponse<QueryPageShareLineUser>> =
        dataService.queryPageShareLineUser(
            QueryPageShareLineUser.Req(shareLineId = shareLineId.toLong(), pageNo = pageNo, pageSize = PAGE_SIZE, userId = userId.toLong())
                .toApiRequest()
        ).applySchedulers()

    // ---- top-up of a member ----

    /** Checks the fund password [password] (as typed) before a top-up. */
    fun verifyPayPassword(password: String): Observable<ApiResponse<VerifyPayPassword>> {
        val md5 = StoreUtils.md5(password)
        return dataService.verifyPayPassword(VerifyPayPassword.Req(md5).toApiRequest())
            .doOnNext { if (it.status()) verifiedPassword = md5 }
            .applySchedulers()
    }

    /**
     * Tops up [rechargeUserName] with [amount] by the way [payMode], with the fund password checked
     * last; [accountType] is the kind of account the top-up is made from.
     */
    fun addAgentRecharge(accountType: Int, amount: Double, payMode: Int): Observable<ApiResponse<AddAgentRecharge>> =
        dataService.addAgentRecharge(
            AddAgentRecharge.Req(rechargeUserName, amount, payMode, verifiedPassword, accountType).toApiRequest()
        ).applySchedulers()

    /** The ways an agent can top up a member. */
    fun queryAllRechargeWay(): Observable<ApiResponse<List<QueryAllRechargeWayData>>> =
        dataService.queryAllRechargeWay(QueryAllRechargeWayData.Req().toApiRequest()).applySchedulers()

    /** Page [pageNo] of the agent's top-ups of members. */
    fun queryPageAgentRechargeRecord(pageNo: Int): Observable<ApiResponse<QueryPageAgentRechargeRecord>> =
        dataService.queryPageAgentRechargeRecord(QueryPageAgentRechargeRecord.Req(pageNo, PAGE_SIZE).toApiRequest()).applySchedulers()

    companion object {
        private const val PAGE_SIZE = 20

        /** Proxy type of the third-party games' agent centre. */
        const val PROXY_THIRD = 1
    }
}
