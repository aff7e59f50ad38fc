/*
 * Maps each integer page code of UniversalActivity to a toolbar title, an optional standalone
 * screen and the fragment the host puts in its container. The host asks screenIntent first; a
 * non-null intent means it starts that activity and finishes. Otherwise it asks create, and a null
 * page means it shows a toast with the code and finishes. It uses title unless the extras carry
 * KEY_TITLE. Extras are the launching intent's bundle, so keys "02".."04" mean something different
 * for each code and must be put exactly as the matching branch of create reads them. A code
 * without its own branch falls back to thirdGameCodes: it gets a third-party game list page, and
 * its title comes from the suffix of the platform code.
 */
package com.briderix.pie.ui.universal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.ag.AgElectronFragment
import com.briderix.pie.data.bean.ag.BYElectronFragment
import com.briderix.pie.data.bean.order.OrderDateStatis
import com.briderix.pie.data.bean.payment.PushRechargeOrder
import com.briderix.pie.data.bean.proxy.ThirdGame
import com.briderix.pie.ui.auth.FirstLoginSettingFragment
import com.briderix.pie.ui.auth.VipFragment
import com.briderix.pie.ui.cash.C2CInRechargeConfirmFragment
import com.briderix.pie.ui.cash.C2CRechargeDetailFragment
import com.briderix.pie.ui.cash.CompleteTransactionFragment
import com.briderix.pie.ui.cash.C2CRechargeConfirmFragment
import com.briderix.pie.ui.cash.C2CRechargeListFragment
import com.briderix.pie.ui.cash.C2CTradingHallFragment
import com.briderix.pie.ui.cash.C2CWithdrawDetailFragment
import com.briderix.pie.ui.cash.CtcAppealFragment
import com.briderix.pie.ui.cash.CtcWithdrawOnlinelFragment
import com.briderix.pie.ui.cash.QrCodeScanFragmet
import com.briderix.pie.ui.game.core.play.PlayDescFragment
import com.briderix.pie.ui.game.third.GameLogDetailFragment
import com.briderix.pie.ui.msg.MsgDetailsFragment
import com.briderix.pie.ui.promote.PromoteDetailFragment
import com.briderix.pie.ui.promote.PromoteFragment
import com.briderix.pie.ui.proxy.CrownDetailFragment
import com.briderix.pie.ui.proxy.SuccessOpenAccountFragment
import com.briderix.pie.ui.report.AccessRecordFragment
import com.briderix.pie.ui.report.AccountChangeFragment
import com.briderix.pie.ui.report.AccountChangeTotalFragment
import com.briderix.pie.ui.report.BackSourceFragment
import com.briderix.pie.ui.report.BetNumberFragment
import com.briderix.pie.ui.report.BuyLotteryDetailsFragment
import com.briderix.pie.ui.report.BuyTrackDetailsFragment
import com.briderix.pie.ui.report.ChangeDetailGiftFragment
import com.briderix.pie.ui.report.AccountChangeDetails
import com.briderix.pie.ui.report.GameReportFragment
import com.briderix.pie.ui.report.ConversionRecordFragment
import com.briderix.pie.ui.report.GiftRecordFragment
import com.briderix.pie.ui.report.OrderDetailFragment
import com.briderix.pie.ui.report.OrderDetailTsFragment
import com.briderix.pie.ui.report.ThirdPartGameRecordFragment
import com.briderix.pie.ui.report.TimeFragment
import com.briderix.pie.ui.report.TrackDetailsFragment
import com.briderix.pie.ui.report.TsRecordFragment
import com.briderix.pie.ui.report.WashCodeRecordFragment
import com.briderix.pie.ui.setting.account.CallbackFragment
import com.briderix.pie.ui.user.faq.CustomerServiceActivity
import com.briderix.pie.ui.setting.help.CommonProblemFragment
import com.briderix.pie.ui.setting.help.ComplainFragment
import com.briderix.pie.ui.setting.help.ComplainOrOpinionFragment
import com.briderix.pie.ui.setting.help.ComplainTypeFragment
import com.briderix.pie.ui.setting.help.ComplainTypeFragment2
import com.briderix.pie.ui.setting.help.HelpDetailFragment
import com.briderix.pie.ui.setting.help.HelpFragment
import com.briderix.pie.ui.setting.help.HelpFragment2
import com.briderix.pie.ui.team.pojo.TeamData
import com.briderix.pie.ui.team.TeamAccountChangeFragment
import com.briderix.pie.ui.team.TeamDataFragment
import com.briderix.pie.ui.team.TeamDataReportFragment
import com.briderix.pie.ui.team.TeamDataReportNewFragment
import com.briderix.pie.ui.team.TeamGameProfitAndLossFragment
import com.briderix.pie.ui.team.TeamSubDataReportFragment
import com.briderix.pie.ui.team.game.GameRecordFragment
import com.briderix.pie.ui.team.game.TeamRedEnvelopeGameRecordFragment
import com.briderix.pie.ui.zygote.main.OrderFragment
import com.briderix.pie.ui.zygote.main.ShareFriendsFragment

/**
 * The pages of [UniversalActivity] by their code (the int its intent carries under "01").
 *
 * The codes below 200 are the ones the screens put into their intents; the codes from 200 on
 * are the pages [com.briderix.pie.ui.Navigator] opens by name. A page reads its arguments as its
 * own code does: most get the intent's extras as their arguments (so they see "01" = the code
 * and "02".."14" as the caller put them); pages with their own keys are made by their factory
 * from the caller's extras.
 */
object UniversalPages {

    // codes the callers use
    const val ACCOUNT_CHANGES = 3
    const val ACCESS_RECORDS = 4
    const val NOTICE_DETAIL = 8
    const val LETTER_DETAIL = 9
    /**
     * Shares ACCESS_RECORDS's title and page; both read an int under "02", which is 0 when the
     * caller left it out.
     */
    const val RECORDS_AFTER_WITHDRAW = 13
    /**
     * AGREEMENT and WEB open the same web page and differ only in their titles.
     */
    const val AGREEMENT = 15
    const val PROMOTION_DETAIL = 16
    const val WEB = 17
    /**
     * Has no fragment: screenIntent turns it into CustomerServiceActivity, and create returns null
     * for it, so screenIntent has to be asked first.
     */
    const val CUSTOMER_SERVICE = 20
    const val HELP_CATEGORY = 21
    const val HELP_DETAIL = 22
    const val COMPLAIN_TYPES_2 = 23
    const val COMPLAIN = 24
    const val COMMON_PROBLEM = 25
    const val GAME_RECORDS = 31
    const val CONVERSION_RECORDS = 33
    const val RECYCLE_BALANCES = 34
    const val REPORT = 35
    const val GIFT_RECORDS = 38
    const val COMPLAIN_OR_OPINION = 39
    const val COMPLAIN_TYPES = 40
    const val THIRD_GAME_RECORDS = 41
    const val THIRD_GAME_DETAIL = 42
    const val TEAM_DATA = 54
    const val TEAM_REPORT = 55
    const val TEAM_GAME_PROFIT = 56
    const val TEAM_SUBORDINATES = 57
    const val TEAM_GAME_RECORDS = 58
    const val TEAM_ACCOUNT_CHANGES = 59
    const val TEAM_HB_GAME_RECORDS = 60
    /**
     * Has no branch of its own in create or title; 61 resolves through thirdGameCodes to "AGDZ",
     * so it opens the AG electronic list under the electronic-games title.
     */
    const val AG_GAMES = 61
    /**
     * Not in thirdGameCodes, so both title and create need an explicit branch for it.
     */
    const val JDB_FISHING = 65
    const val WASH_CODE_RECORDS = 69
    const val C2C_TRADING_HALL = 88
    const val C2C_SELLERS = 89
    const val C2C_RECHARGE_DETAIL = 90
    const val C2C_WITHDRAW_DETAIL = 91
    const val C2C_APPEAL = 92
    const val C2C_RECHARGE_CONFIRM = 93
    const val C2C_IN_RECHARGE_CONFIRM = 94
    const val C2C_WITHDRAW_CONFIRM = 95
    const val C2C_SPLIT_ORDER = 96
    const val TRANSFER_RECORDS = 133
    /**
     * Same title and same page as TRANSFER_RECORDS; the page can tell them apart only by "01" in
     * its arguments.
     */
    const val TRANSFER_RECORDS_2 = 333
    /**
     * Its page needs a TeamData.QueryDataReport under "03" and an int under "02".
     */
    const val TEAM_REPORT_SECTION = 555

    // pages Navigator opens by name
    const val FIRST_LOGIN_SETTING = 200
    const val PROMOTIONS = 201
    const val HELP = 202
    const val SHARE = 203
    const val VIP = 204
    const val PLAY_RULES = 205
    const val ORDERS = 206
    const val DATE = 207
    const val BET_DETAIL = 208
    const val CHASE_BET_DETAIL = 209
    const val CHASE_DETAIL = 210
    const val ORDER_DETAIL = 211
    const val TRANSFER_DETAIL = 212
    const val GIFT_DETAIL = 213
    const val REBATE_SOURCE = 214
    const val ACCOUNT_CHANGE_DETAIL = 215
    const val OPEN_ACCOUNT_SUCCESS = 216
    const val QR_PAY = 217
    /**
     * Also opened by UniversalActivity's toolbar action, which puts the text under "02" and stacks
     * this page over the current one.
     */
    const val BET_NUMBERS = 218
    const val HTML_PAGE = 219
    const val CROWN_RECORDS = 220

    /** Extra key of a title that replaces the page's own title in the toolbar. */
    const val KEY_TITLE = "title"

    /** The platform code of each third-party sub-game list page (the AG electronic games list shows it). */
    private val thirdGameCodes = mapOf(
        61 to "AGDZ", 611 to "AGDZ", 63 to "MGDZ", 64 to "JDBDZ", 66 to "JDBQP", 67 to "OBDZ",
        71 to "FGBY", 72 to "LEQP", 73 to "LEDZ", 74 to "BGBY", 75 to "BBINDZ", 76 to "CQ9QP",
        77 to "CQ9DZ", 78 to "CQ9BY", 80 to "SWDZ", 81 to "KADZ", 82 to "KABY", 83 to "HBDZ",
        84 to "DTDZ", 85 to "RTDZ", 86 to "PPDZ", 87 to "PGDZ"
    )

    /** The title of page [code] in the host's toolbar. */
    @JvmStatic
    fun title(code: Int): String = when (code) {
        ACCOUNT_CHANGES -> "账变明细"
        ACCESS_RECORDS, RECORDS_AFTER_WITHDRAW -> "充提记录"
        NOTICE_DETAIL, LETTER_DETAIL -> "消息详情"
        AGREEMENT -> "用户协议"
        PROMOTION_DETAIL -> "活动详情"
        WEB -> "详情"
        // Uses the globally stored helpTitle when it is non-empty and the fixed text otherwise, as
        // do HELP_DETAIL and COMMON_PROBLEM.
        HELP_CATEGORY -> AppGlobals.globe.helpTitle.ifEmpty { "帮助中心" }
        HELP_DETAIL -> AppGlobals.globe.helpTitle.ifEmpty { "问题详情" }
        COMPLAIN_TYPES_2, COMPLAIN_TYPES -> "投诉与建议"
        COMPLAIN -> "我要投诉"
        COMMON_PROBLEM -> AppGlobals.globe.helpTitle.ifEmpty { "常见问题" }
        GAME_RECORDS -> "游戏记录"
        CONVERSION_RECORDS -> "转换记录"
        RECYCLE_BALANCES -> "一键回收"
        REPORT -> "报表"
        GIFT_RECORDS -> "礼金记录"
        COMPLAIN_OR_OPINION -> "投诉与建议"
        THIRD_GAME_RECORDS -> "游戏记录"
        THIRD_GAME_DETAIL -> "注单详情"
        TEAM_DATA -> "团队数据"
        TEAM_REPORT -> "团队报表"
        TEAM_REPORT_SECTION -> "报表详情"
        TEAM_SUBORDINATES -> "下级数据"
        TEAM_GAME_RECORDS -> "团队游戏记录"
        TEAM_ACCOUNT_CHANGES -> "团队账变"
        TEAM_HB_GAME_RECORDS -> "红包游戏记录"
        WASH_CODE_RECORDS -> "洗码"
        C2C_TRADING_HALL -> "C2C交易大厅"
        C2C_SELLERS -> "C2C充值"
        C2C_RECHARGE_DETAIL, C2C_RECHARGE_CONFIRM, C2C_IN_RECHARGE_CONFIRM -> "充值订单"
        C2C_WITHDRAW_DETAIL, C2C_WITHDRAW_CONFIRM, C2C_SPLIT_ORDER -> "提现订单"
        C2C_APPEAL -> "申诉"
        TRANSFER_RECORDS, TRANSFER_RECORDS_2 -> "转账记录"
        TEAM_GAME_PROFIT -> "游戏盈亏"
        FIRST_LOGIN_SETTING -> "绑定银行卡"
        PROMOTIONS -> "优惠活动"
        HELP -> "帮助中心"
        SHARE -> "分享好友"
        VIP -> "VIP中心"
        PLAY_RULES -> "玩法说明"
        ORDERS -> "投注记录"
        DATE -> "选择日期"
        BET_DETAIL -> "投注详情"
        CHASE_BET_DETAIL -> "追号详情"
        CHASE_DETAIL -> "追号记录"
        ORDER_DETAIL -> "订单详情"
        TRANSFER_DETAIL -> "转账详情"
        GIFT_DETAIL -> "礼金详情"
        REBATE_SOURCE -> "返水来源"
        ACCOUNT_CHANGE_DETAIL -> "账变详情"
        OPEN_ACCOUNT_SUCCESS -> "开户成功"
        QR_PAY -> "扫码支付"
        BET_NUMBERS -> "投注号码"
        // Takes thirdGameTitle as it is, with no fallback, so an empty stored title leaves the
        // toolbar blank unless the caller passes KEY_TITLE.
        HTML_PAGE -> AppGlobals.globe.thirdGameTitle
        CROWN_RECORDS -> "我的皇冠记录"
        // The fallback below maps platform codes by their suffix: 66 gives "JDBQP" and the
        // chess-card title, 78 gives "CQ9BY" and the fishing title, 61 gives "AGDZ" and the
        // electronic title, and a code with no entry (for example 20) gives "".
        JDB_FISHING -> AppGlobals.globe.thirdGameTitle.ifEmpty { "捕鱼游戏" }
        // the kind of a platform's games ends its code (QP 棋牌, BY 捕鱼, DZ 电子); the name of a game entered before is no title
        else -> thirdGameCodes[code]?.let { if (it.endsWith("QP")) "棋牌游戏" else if (it.endsWith("BY")) "捕鱼游戏" else "电子游戏" } ?: ""
    }

    /**
     * The screen of its own that page [code] is (the host hands over to it and closes), or null
     * when the code is a page the host shows: 20 is the online customer service.
     */
    @JvmStatic
    fun screenIntent(context: Context, code: Int, extras: Bundle): Intent? = when (code) {
        // Copies every extra, "01" included, onto the new activity's intent.
        CUSTOMER_SERVICE -> Intent(context, CustomerServiceActivity::class.java).putExtras(extras)
        else -> null
    }

    /** The page of [code] for the intent extras [extras]; null when the code has no page. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun create(code: Int, extras: Bundle): Fragment? {
        // A branch that ends in return hands back the factory's fragment as it is; only the
        // branches that fall through reach the argument merge at the bottom.
        val page: Fragment = when (code) {
            // Falls through to the merge, so the page's arguments become a copy of extras with the
            // factory's own arguments laid over them. Opened with {"01": 3}, the page sees "01" =
            // 3 plus any keys newInstance set, and the factory's value wins on a clash.
            ACCOUNT_CHANGES -> AccountChangeFragment.newInstance()
            // Returns directly, so this page gets only the arguments its factory builds, not the
            // caller's other keys.
            ACCESS_RECORDS, RECORDS_AFTER_WITHDRAW -> return AccessRecordFragment.newInstance(extras.getInt("02"))
            NOTICE_DETAIL, LETTER_DETAIL -> MsgDetailsFragment.newInstance()
            // A missing "03" list becomes an empty list rather than null.
            AGREEMENT, WEB -> return WebViewFragment.newInstance(
                extras.getInt("02"), extras.getParcelableArrayList<ThirdGame>("03") ?: ArrayList())
            PROMOTION_DETAIL -> PromoteDetailFragment.newInstance()
            // The stored helpTitle is passed even when empty; only the toolbar title falls back to
            // fixed text.
            HELP_CATEGORY -> return HelpFragment2.newInstance(AppGlobals.globe.helpTitle)
            HELP_DETAIL -> HelpDetailFragment.newInstance()
            COMPLAIN_TYPES_2 -> ComplainTypeFragment2.newInstance()
            COMPLAIN -> ComplainFragment.newInstance()
            COMMON_PROBLEM -> CommonProblemFragment.newInstance()
            GAME_RECORDS -> return GameReportFragment.newInstance(extras.getInt("02"))
            CONVERSION_RECORDS -> ConversionRecordFragment.newInstance()
            RECYCLE_BALANCES -> CallbackFragment.newInstance()
            REPORT -> AccountChangeTotalFragment.newInstance()
            GIFT_RECORDS -> GiftRecordFragment.newInstance()
            COMPLAIN_OR_OPINION -> ComplainOrOpinionFragment.newInstance()
            COMPLAIN_TYPES -> ComplainTypeFragment.newInstance()
            // Built with no factory, so its arguments come only from the merge: a plain copy of
            // the caller's extras.
            THIRD_GAME_RECORDS -> ThirdPartGameRecordFragment()
            THIRD_GAME_DETAIL -> GameLogDetailFragment.newInstance()
            TEAM_DATA -> TeamDataFragment.newInstance()
            TEAM_REPORT -> TeamDataReportFragment()
            // The caller must put a QueryDataReport under "03"; when it is absent, !! throws a
            // NullPointerException here.
            TEAM_REPORT_SECTION -> return TeamDataReportNewFragment.newInstance(
                extras.getInt("02"), extras.getParcelable<TeamData.QueryDataReport>("03")!!)
            TEAM_SUBORDINATES -> TeamSubDataReportFragment.newInstance()
            TEAM_GAME_RECORDS -> GameRecordFragment.newInstance()
            TEAM_ACCOUNT_CHANGES -> TeamAccountChangeFragment.newInstance()
            // A missing "02" becomes "".
            TEAM_HB_GAME_RECORDS -> return TeamRedEnvelopeGameRecordFragment.newInstance(extras.getString("02") ?: "")
            JDB_FISHING -> BYElectronFragment.newInstance()
            WASH_CODE_RECORDS -> WashCodeRecordFragment()
            C2C_TRADING_HALL -> C2CTradingHallFragment.newInstance()
            C2C_SELLERS -> C2CRechargeListFragment.newInstance()
            // A missing "03" flag reads as false.
            C2C_RECHARGE_DETAIL -> return C2CRechargeDetailFragment.newInstance(extras.getString("02") ?: "", extras.getBoolean("03"))
            C2C_WITHDRAW_DETAIL -> C2CWithdrawDetailFragment()
            C2C_SPLIT_ORDER -> return CompleteTransactionFragment.newInstance(extras.getString("02") ?: "")
            C2C_APPEAL -> CtcAppealFragment()
            C2C_RECHARGE_CONFIRM -> C2CRechargeConfirmFragment()
            C2C_IN_RECHARGE_CONFIRM -> C2CInRechargeConfirmFragment()
            C2C_WITHDRAW_CONFIRM -> CtcWithdrawOnlinelFragment()
            TRANSFER_RECORDS, TRANSFER_RECORDS_2 -> TsRecordFragment.newInstance()
            // Reads its QueryDataReport from "02", not from "03" as TEAM_REPORT_SECTION does, and
            // also throws when it is absent.
            TEAM_GAME_PROFIT -> return TeamGameProfitAndLossFragment.newInstance(extras.getParcelable<TeamData.QueryDataReport>("02")!!)
            FIRST_LOGIN_SETTING -> FirstLoginSettingFragment.newInstance()
            PROMOTIONS -> PromoteFragment.newInstance()
            HELP -> HelpFragment.newInstance()
            SHARE -> ShareFriendsFragment.newInstance()
            VIP -> VipFragment.newInstance()
            PLAY_RULES -> PlayDescFragment.newInstance()
            // The "03" parcelable is passed on as it is and may be null.
            ORDERS -> return OrderFragment.newInstanceWithArgs(extras.getInt("02"), extras.getParcelable("03"))
            DATE -> {
                // The presence of a statistics list under "03" picks the factory overload: with
                // the list the page gets true and the list, without it only false.
                val stats = extras.getParcelableArrayList<OrderDateStatis>("03")
                return if (stats != null) TimeFragment.newInstance(extras.getInt("02"), true, stats)
                else TimeFragment.newInstance(extras.getInt("02"), false)
            }
            // The third argument is always 0L here; "02" and "03" default to 0L and false when
            // absent.
            BET_DETAIL -> return BuyLotteryDetailsFragment.newInstance(extras.getLong("02"), extras.getBoolean("03"), 0L)
            CHASE_BET_DETAIL -> return BuyTrackDetailsFragment.newInstance(extras.getLong("02"))
            CHASE_DETAIL -> return TrackDetailsFragment.newInstance(extras.getLong("02"))
            ORDER_DETAIL -> return OrderDetailFragment.newInstance(extras.getLong("02"), extras.getInt("03"))
            TRANSFER_DETAIL -> return OrderDetailTsFragment.newInstance(extras.getInt("02"), extras.getInt("03"))
            GIFT_DETAIL -> return ChangeDetailGiftFragment.newInstance(extras.getLong("02"), extras.getInt("03"))
            REBATE_SOURCE -> return BackSourceFragment.newInstance(
                extras.getLong("02"), extras.getString("03") ?: "", extras.getInt("04"))
            // Built by AccountChangeDetails.page instead of a newInstance, from the id under "02"
            // and the int under "03".
            ACCOUNT_CHANGE_DETAIL -> return AccountChangeDetails.page(extras.getLong("02"), extras.getInt("03"))
            OPEN_ACCOUNT_SUCCESS -> return SuccessOpenAccountFragment.newInstance(
                extras.getString("02") ?: "", extras.getString("03") ?: "")
            // AppGlobals.globe.pushRecharge must hold a PushRechargeOrder when this page opens;
            // the cast throws otherwise.
            QR_PAY -> return QrCodeScanFragmet.newInstance(AppGlobals.globe.pushRecharge as PushRechargeOrder)
            BET_NUMBERS -> return BetNumberFragment.newInstance(extras.getString("02") ?: "")
            // Gets the caller's extras only through the merge below.
            HTML_PAGE -> HtmlPageFragment()
            CROWN_RECORDS -> return CrownDetailFragment.newInstance(extras.getString("02") ?: "", extras.getString("03") ?: "")
            else -> {
                // An unknown code returns null, and the host then shows a toast and finishes.
                val platform = thirdGameCodes[code] ?: return null
                // Every platform code, such as 64 ("JDBDZ") or 611 ("AGDZ"), opens this same list
                // page and differs only in the code it passes.
                return AgElectronFragment.newInstance().apply {
                    // Replaces any arguments newInstance set with a copy of extras plus
                    // "THIRD_GAME_CODE", so the page knows which platform to list.
                    arguments = Bundle(extras).apply { putString("THIRD_GAME_CODE", platform) }
                }
            }
        }
        // The page reads the caller's keys itself (keys its factory set stay as they are).
        page.arguments = Bundle(extras).apply { page.arguments?.let { putAll(it) } }
        // Only the fall-through branches get here with their merged arguments; return branches and
        // the fallback have already left.
        return page
    }
}
