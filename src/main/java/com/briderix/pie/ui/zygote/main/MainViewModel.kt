package com.briderix.pie.ui.zygote.main

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.data.Source
import com.briderix.arch.rx.applySchedulers
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseViewModel
import com.briderix.pie.data.bean.HomeApi
import com.briderix.pie.data.bean.PieConfig
import com.briderix.pie.data.bean.UserOnline
import com.briderix.pie.data.bean.hb.EmptyReq
import com.briderix.pie.data.bean.lottery.QueryAllLottery
import com.briderix.pie.data.bean.lottery.QueryFlj2UserSalaryConfig
import com.briderix.pie.data.bean.message.MessageReq
import com.briderix.pie.data.bean.message.PlatformMessageCount
import com.briderix.pie.data.bean.payment.UserBindBankInfo
import com.briderix.pie.data.bean.update.AppVersion
import com.briderix.pie.data.bean.third.TGame
import com.briderix.pie.data.bean.user.QueryConfigInfo
import com.briderix.pie.data.bean.user.User
import com.briderix.pie.data.bean.user.queryWallet
import com.briderix.pie.data.bean.userVip.VipUpgradeInfo
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.data.http.LotteryRepo
import com.briderix.pie.data.http.flatMap
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.game.core.GameViewModel.GameStateHolder
import com.briderix.pie.ui.sambo.pojo.JgjStatusData
import com.briderix.pie.ui.sambo.pojo.YuebaoAccount
import com.briderix.pie.ui.zygote.main.home.HomeItems
import com.briderix.pie.ui.zygote.main.home.LobbyGroupItems
import com.xwray.groupie.Group
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * View model of the start and the main screen's tabs (home, lobby, recharge/withdraw, mine); the
 * dependency graph fills in its [BaseViewModel] fields. The splash screen runs [prepare]; the
 * guide opens the main screen only once [isReady].
 */
class MainViewModel : BaseViewModel() {

    @Inject
    lateinit var lotteryRepo: LotteryRepo

    /** The picture of a tab taken when it was last hidden. */
    val snapshot = MutableLiveData<Bitmap?>()

    private var ready = false

    /** Whether the start's loading ([prepare]) has finished. */
    fun isReady(): Boolean = ready

    /** The picture of a tab taken when it was last hidden (the same as [snapshot]). */
    fun getFilePathDataSource(): MutableLiveData<Bitmap?> = snapshot

    /**
     * The start's loading: the platform's settings (switches, share, chat, platform info, customer
     * service lines, game content), the newest app version, the platform's lotteries (the chat room's
     * order cards name theirs), then the saved session's user. A
     * setting that fails to load keeps the copy saved last time; a saved session the server no
     * longer knows is dropped.
     * Emits true once everything answered, when [isReady] turns true; the globe is then saved.
     */
    fun prepare(): Observable<Boolean> {
        val globe = AppGlobals.globe
        val steps = listOf(
            step(dataService.pieConfig(HomeApi.Req().toApiRequest())) { globe.pieConfig = it },
            step(dataService.shareConfig(EmptyReq().toApiRequest())) { globe.shareConfig = it },
            step(dataService.imConfig(HomeApi.Req().toApiRequest())) { globe.imConfig = it },
            step(dataService.queryConfigInfo(HomeApi.Req().toApiRequest())) { globe.queryConfigInfo = it },
            step(dataService.queryNewCustomerInfo(HomeApi.Req().toApiRequest())) { globe.customConfigList = it },
            step(dataService.queryGameContentConfig(EmptyReq().toApiRequest())) { globe.gameContentConfig = it },
            step(dataService.appVersion(AppVersion.Req().toApiRequest())) { globe.version = it },
            step(dataService.queryAllLottery(QueryAllLottery.Req().toApiRequest())) { GameStateHolder.lotteries = it },
            Observable.defer {
                if (globe.token.isEmpty()) Observable.empty<Any>()
                else dataService.user(User.Req().toApiRequest())
                    .map { response ->
                        if (response.status() && response.body.data != null) globe.user = response.data()
                        else if (!response.status()) globe.on403WithoutNotice()
                        response
                    }
                    .ignoreElements().onErrorComplete().toObservable<Any>()
            }
        )
        return Observable.concat(steps)
            .ignoreElements()
            .andThen(Observable.fromCallable {
                ready = true
                AppGlobals.notifyGlobeChanged()
                true
            })
            .applySchedulers()
    }

    private fun <T> step(call: Observable<ApiResponse<T>>, keep: (T) -> Unit): Observable<Any> =
        call.flatMap { it.flatMap() }
            .doOnNext { keep(it) }
            .ignoreElements().onErrorComplete().toObservable()

    /** The number of users online, now and then every half minute (a failed poll is skipped). */
    fun onlinePolling(): Observable<UserOnline> =
        Observable.interval(0, ONLINE_POLL_SECONDS, TimeUnit.SECONDS, Schedulers.io())
            .concatMap {
                dataService.getUserOnline(HomeApi.Req().toApiRequest())
                    .flatMap { it.flatMap() }
                    .onErrorResumeNext(Observable.empty())
            }

    /** The user's cards and accounts, kept in the global user. */
    fun getUserBankInfo(): Observable<UserBindBankInfo> =
        dataService.getUserBankInfo(EmptyReq().toApiRequest())
            .flatMap { it.flatMap() }
            .doOnNext { AppGlobals.globe.user.cardInfoList = it }
            .applySchedulers()

    /** The platform's switches, read anew and kept in the globe. */
    fun updateConfig(): Observable<PieConfig> =
        dataService.pieConfig(HomeApi.Req().toApiRequest())
            .flatMap { it.flatMap() }
            .doOnNext { AppGlobals.globe.pieConfig = it }
            .applySchedulers()

    /** The platform's information, read anew and kept in the globe. */
    fun queryConfigInfo(): Observable<QueryConfigInfo> =
        dataService.queryConfigInfo(HomeApi.Req().toApiRequest())
            .flatMap { it.flatMap() }
            .doOnNext { AppGlobals.globe.queryConfigInfo = it }
            .applySchedulers()

    /** The lotteries the user played last, as home rows. */
    fun fetchRecently(): Observable<Source<List<HomeItems.RecentlyItem>>> =
        dataService.homeRecently(HomeApi.Req().toApiRequest())
            .flatMap { it.flatMap() }
            .map { list -> Source.success(list.map { HomeItems.RecentlyItem(it) }) }
            .onErrorReturn { Source.error(it) }
            .applySchedulers()

    /**
     * Logs in as the device's trial user: in progress, then the trial user (the session is kept in
     * the globe) or the refusal.
     */
    fun trial(): Observable<Source<User>> =
        dataService.trial(User.TrialReq(SOURCE_TYPE, "").toApiRequest())
            .flatMap { it.flatMap() }
            .doOnNext { user ->
                AppGlobals.globe.user = user
                AppGlobals.notifyGlobeChanged()
            }
            .map { Source.success(it) }
            .onErrorReturn { Source.error(it) }
            .startWith(Source.inProgress<User>())
            .applySchedulers()

    /** The lottery groups of the lobby. */
    fun loadPrimaryGroups(): Observable<Source<List<Group>>> =
        groups(dataService.lobbyNative(HomeApi.Req().toApiRequest())) { LobbyGroupItems.GameGroupItem(it) }

    /** The third-party game groups of the lobby. */
    fun loadSecondaryGroups(): Observable<Source<List<Group>>> =
        groups(dataService.lobbyPart3(HomeApi.ThirdGameReq().toApiRequest())) { LobbyGroupItems.Part3GroupItem(it) }

    private fun <T> groups(call: Observable<ApiResponse<List<T>>>, item: (T) -> Group): Observable<Source<List<Group>>> =
        call.flatMap { it.flatMap() }
            .map { list -> Source.success(list.map(item)) }
            .onErrorReturn { Source.error(it) }
            .applySchedulers()

    /** Logs in to a third-party game: its login page or address. */
    fun tLoginGame(req: TGame.Req): Observable<ApiResponse<TGame>> =
        dataService.tLoginGame(req.toApiRequest()).applySchedulers()

    /** The main wallet's balance, frozen amount and USDT value. */
    fun queryWallet(): Observable<ApiResponse<queryWallet>> =
        dataService.queryWallet(queryWallet.Req().toApiRequest()).applySchedulers()

    /** Moves the balances of all third-party game wallets back to the main wallet. */
    fun recycleAllGameBalances(req: TGame.Req2): Observable<ApiResponse<TGame>> =
        dataService.recycleAllGameBalance(req.toApiRequest()).applySchedulers()

    /** The user's Yuebao account. */
    fun getYebAccount(): Observable<ApiResponse<YuebaoAccount>> =
        dataService.getYebAccount(YuebaoAccount.Req().toApiRequest()).applySchedulers()

    /** Whether the user's golden butler is opened. */
    fun getJgjStatus(): Observable<ApiResponse<JgjStatusData>> =
        dataService.getJgjStatus(JgjStatusData.Req().toApiRequest()).applySchedulers()

    /** The first-deposit gift still to be paid out. */
    fun getUnreceivedFirstRecharge(req: VipUpgradeInfo.Req): Observable<ApiResponse<VipUpgradeInfo>> =
        dataService.getUnreceivedFirstRechargeCashgift(req.toApiRequest()).applySchedulers()

    /** The user's salary welfare; its total is kept in the globe for the mine menu. */
    fun queryFlj2UserSalary(): Observable<QueryFlj2UserSalaryConfig> =
        dataService.queryFlj2UserSalaryConfig(EmptyReq().toApiRequest())
            .flatMap { it.flatMap() }
            .doOnNext { AppGlobals.globe.tvLjFl = AmountFormatter.format(it.totalSalaryAmount, 2) }
            .applySchedulers()

    /** The VIP welfare received today, kept in the globe for the mine menu. */
    fun queryTodayReceiveAmount(): Observable<Double> =
        dataService.queryTodayReceiveAmount(EmptyReq().toApiRequest())
            .flatMap { it.flatMap() }
            .map { it.todayReceiveAmount }
            .doOnNext { AppGlobals.globe.tvVipLjF = AmountFormatter.format(it, 2) }
            .applySchedulers()

    /** The wash amount the user can receive now, kept in the globe for the mine menu. */
    fun queryReceivableWashCode(): Observable<Double> =
        dataService.queryReceivableWashBetAmount(EmptyReq().toApiRequest())
            .flatMap { it.flatMap() }
            .map { it.totalReceiveAmount }
            .doOnNext { AppGlobals.globe.tvXmj = AmountFormatter.format(it, 2) }
            .applySchedulers()

    /** The number of the user's platform messages not read yet. */
    fun getUnreadMessageCount(): Observable<PlatformMessageCount> =
        dataService.getUnreadMessageCount(MessageReq().toApiRequest())
            .flatMap { it.flatMap() }
            .applySchedulers()

    /** Marks the user's platform messages as read. */
    fun readMessage(): Observable<ApiResponse<Any>> =
        dataService.readMessage(MessageReq().toApiRequest()).applySchedulers()

    companion object {
        private const val ONLINE_POLL_SECONDS = 30L

        /** The source the app reports for the accounts it makes (Android). */
        private const val SOURCE_TYPE = "1"
    }
}
