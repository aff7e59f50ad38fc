/*
 * Builds the list of rows for a personal menu and sends a tap on a row to the right screen, event
 * or dialog. buildActionItems reads global config, user flags and game settings at the moment it
 * is called, and returns a list of MineActionItem groups. Rows with conditions are added only when
 * their flags allow. handleActionClick matches the tapped item's title resource id against a fixed
 * set of cases, so the title resource serves as the row's identity and is the only link between
 * the two functions. Most cases first pass a login gate on the fragment, then start an activity,
 * post an RxBus event or open a dialog.
 */
package com.briderix.pie.ui.zygote.main.home

import android.app.AlertDialog
import android.os.Bundle
import android.widget.Button
import androidx.fragment.app.Fragment
import com.briderix.arch.rx.RxBus
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.ui.Navigator as AppNavigator
import com.briderix.pie.ui.common.LoginChecker
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.proxy.DirectProxyCenterActivity
import com.briderix.pie.ui.proxy.ProxyCenterActivity
import com.briderix.pie.ui.redEnvelopeGame.RedEnvelopeGameTotalRecordActivity
import com.briderix.pie.ui.sambo.goldenbutler.JingjFljActivity
import com.briderix.pie.ui.sambo.goldenbutler.SalaryVipActivity
import com.briderix.pie.ui.task.TaskCenterActivity
import com.briderix.pie.ui.universal.UniversalActivity
import com.briderix.pie.ui.universal.UniversalPages
import com.briderix.pie.ui.user.about.AboutActivity
import com.briderix.pie.ui.user.faq.CustomerServiceActivity
import com.briderix.pie.ui.user.securitycenter.SecurityCenterActivity
import com.briderix.pie.ui.zygote.main.MainActivity
import com.briderix.pie.ui.zygote.main.item.MineAction
import com.briderix.pie.ui.zygote.main.item.MineActionItem
import com.briderix.pie.utils.WindowUtils
import com.xwray.groupie.Group

/**
 * Each call creates a new list and reads AppGlobals and GameSettings at that moment, so call it
 * again after flags change. The order of the returned list follows the order of the add calls
 * below.
 */
fun buildActionItems(): MutableList<Group> {
    val items = arrayListOf<Group>()
    // The transfer row is added only when the config flag is exactly 1; any other value, including
    // 0, leaves it out.
    if (AppGlobals.globe.pieConfig.isTransferEnabled == 1) {
        items.add(MineActionItem(MineAction(R.string.mine_action_ts, R.string.mine_action_c2c_trading_hall_sub, R.drawable.skin_mine_action_transfer)))
    }
    items.add(MineActionItem(MineAction(R.string.mine_action_report, R.string.mine_action_report_detail, R.drawable.skin_mine_action_report)))
    items.add(
        MineActionItem(
            MineAction(
                R.string.mine_action_deposit_withdrawal_log,
                R.string.mine_action_deposit_withdrawal_log_desc,
                R.drawable.skin_mine_action_deposit_withdrawal_log
            )
        )
    )
    // Requires all of these: not in direct proxy mode, proxy enabled, and buy or game content on.
    // For example, direct mode off, proxy on, buy off and game on adds the row. The direct proxy
    // row below requires direct mode, so at most one of the two proxy rows is ever added.
    if (!GameSettings.isDirectProxyMode() && GameSettings.isProxyEnabled() && (GameSettings.isBuyContentEnabled() || GameSettings.isGameContentEnabled())) {
        items.add(MineActionItem(MineAction(R.string.mine_action_proxy, R.string.mine_action_proxy_desc, R.drawable.skin_mine_action_proxy)))
    }
    // Three conditions must all hold: the team-data flag is 1, someone is logged in, and that user
    // is not a test user.
    if (AppGlobals.globe.user.isUserTeamDataShow == 1 && LoginChecker.isLogin() && !LoginChecker.isTestUser()) {
        items.add(MineActionItem(MineAction(R.string.mine_action_team, R.string.mine_action_transfer_subordinate_data, R.drawable.skin_mine_action_account)))
    }
    items.add(MineActionItem(MineAction(R.string.mine_action_account, R.string.mine_action_transfer_desc, R.drawable.skin_mine_action_account)))
    if (GameSettings.isRedEnvelopeEnabled()) {
        items.add(
            MineActionItem(
                MineAction(
                    R.string.mine_action_red_envelope_record,
                    R.string.mine_action_red_envelope_record_desc,
                    R.drawable.skin_me_action_red_envelope_wallet
                )
            )
        )
    }
    // The purchase log row needs both the buy-log switch and buy content to be enabled.
    if (GameSettings.isBuyLogEnabled() && GameSettings.isBuyContentEnabled()) {
        items.add(
            MineActionItem(
                MineAction(
                    R.string.mine_action_buy_log,
                    R.string.mine_action_buy_log_desc,
                    R.drawable.skin_mine_action_deposit_buy_log
                )
            )
        )
    }
    if (GameSettings.isGameContentEnabled() || GameSettings.isGameContentEnabled()) {
        items.add(
            MineActionItem(
                MineAction(
                    R.string.mine_action_game_log,
                    R.string.mine_action_game_log_detail,
                    R.drawable.skin_mine_action_game_log
                )
            )
        )
    }
    items.add(
        MineActionItem(
            MineAction(
                R.string.mine_action_security,
                R.string.mine_action_security_desc,
                R.drawable.skin_mine_action_security,
                colorRes = R.color.mine_action_security_desc
            )
        )
    )
    // The share row appears whenever sharing is not restricted. Under restriction it appears only
    // when isUserCodeShowed is 1, so restricted with that flag at 0 hides it. The hot-flag
    // drawable goes in the fourth argument, the same position the About row uses.
    if (!GameSettings.isShareRestricted() || (GameSettings.isShareRestricted() && AppGlobals.globe.user.isUserCodeShowed == 1)) {
        items.add(
            MineActionItem(
                MineAction(
                    R.string.mine_action_share,
                    R.string.mine_action_share_desc,
                    R.drawable.skin_mine_action_share,
                    R.drawable.mine_action_hot_flag,
                    colorRes = R.color.orange
                )
            )
        )
    }

    // Unlike the regular proxy row, this row also counts proxy content as enough, and it does not
    // check isProxyEnabled.
    if (GameSettings.isDirectProxyMode() && (GameSettings.isBuyContentEnabled() || GameSettings.isProxyContentEnabled() || GameSettings.isGameContentEnabled())) {
        items.add(MineActionItem(MineAction(R.string.mine_action_direct_proxy, R.string.mine_action_proxy_desc, R.drawable.skin_mine_action_proxy)))
    }
    // The badge value is taken from AppGlobals.globe.showBadge when the list is built.
    items.add(
        MineActionItem(
            MineAction(
                R.string.mine_action_msg,
                R.string.mine_action_msg_desc,
                R.drawable.skin_mine_action_msg,
                showBadge = AppGlobals.globe.showBadge
            )
        )
    )
    items.add(MineActionItem(MineAction(R.string.mine_action_help, R.string.mine_action_sister_desc, R.drawable.skin_mine_action_help)))
    // The fourth argument is img_newversion only when isNeedUpdate and isVersionPrompt are both 1,
    // and 0 otherwise. For example, an update that is needed but not prompted passes 0.
    items.add(
        MineActionItem(
            MineAction(
                R.string.mine_action_about,
                R.string.mine_action_about_desc,
                R.drawable.skin_mine_action_about,
                if (AppGlobals.globe.version.isNeedUpdate == 1 && AppGlobals.globe.version.isVersionPrompt == 1) R.drawable.img_newversion else 0
            )
        )
    )
    items.add(
        MineActionItem(
            MineAction(
                R.string.game_mine_link_sister_center,
                R.string.game_mine_link_sister_center_desc,
                R.drawable.skin_mine_action_sister
            )
        )
    )
    // The task centre row is added last, reuses the About icon, and needs isTaskEnabled to be
    // exactly 1.
    if (AppGlobals.globe.pieConfig.isTaskEnabled == 1) {
        items.add(
            MineActionItem(
                MineAction(
                    R.string.mine_action_task_center,
                    R.string.mine_action_task_center_desc,
                    R.drawable.skin_mine_action_about
                )
            )
        )
    }
    return items
}

/**
 * Shows a dialog with the dialog_tips_mine layout, whose button only dismisses it.
 * handleActionClick calls it when isYebEnabled is not 1.
 */
private fun showTipsDialog(activity: MainActivity) {
    val dialog = AlertDialog.Builder(activity).create()
    // show() comes before setContentView because showing an AlertDialog installs its own content
    // into the window. Content set before show would be replaced, so the custom layout must be set
    // afterwards.
    dialog.show()
    // The whole setup is skipped when window is null, and in that case no click listener is
    // attached.
    dialog.window?.let {
        it.setContentView(R.layout.dialog_tips_mine)
        WindowUtils.setupDialogWindow(it)
        // If the button's id is not in
        // dialog_tips_mine, findViewById returns null, and the next line throws.
        val btn = it.findViewById<Button>(com.briderix.pie.R.id.h2)
        btn.setOnClickListener {
            dialog.dismiss()
        }
    }

}

/**
 * Because this dispatches on titleRes, every row built above needs a distinct title resource. A
 * title with no matching case does nothing. Share and About run with no login gate. Every other
 * case calls checkLogin or requireFormalLogin first and does nothing more when that returns false.
 */
fun handleActionClick(item: MineActionItem, fragment: Fragment, activity: MainActivity) {
    when (item.action.titleRes) {
        R.string.game_mine_link_sister_center -> {
            if (AppNavigator.checkLogin(fragment)) {
                com.briderix.arch.presentation.Navigator.startActivity(fragment, CustomerServiceActivity::class.java)
            }
        }

        R.string.mine_action_red_envelope_record -> {
            if (AppNavigator.checkLogin(fragment)) {
                com.briderix.arch.presentation.Navigator.startActivity(fragment, RedEnvelopeGameTotalRecordActivity::class.java)
            }
        }

        R.string.mine_action_report -> {
            if (AppNavigator.checkLogin(fragment)) {
                com.briderix.arch.presentation.Navigator.startActivity(
                    fragment,
                    UniversalActivity::class.java,
                    Bundle().apply {
                        // The page constant goes under key "01", the same key every
                        // UniversalActivity launch in this function uses.
                        putInt("01", UniversalPages.REPORT)
                    }
                )
            }

        }

        R.string.mine_action_deposit_withdrawal_log -> {
            if (AppNavigator.requireFormalLogin(fragment)) {
                // The deposit and withdrawal log uses requireFormalLogin, while the report case
                // above uses checkLogin.
                AppNavigator.toDepositWithdrawalLog(fragment, 0)
            }
        }
        R.string.mine_action_account -> {
            if (AppNavigator.checkLogin(fragment)) {
                AppNavigator.toAccount(fragment)
            }
        }
        R.string.mine_action_security -> {
            if (AppNavigator.requireFormalLogin(fragment)) {
                com.briderix.arch.presentation.Navigator.startActivity(fragment, SecurityCenterActivity::class.java)
            }
        }
        R.string.mine_action_ts -> {
            if (AppNavigator.requireFormalLogin(fragment)) {
                // After the formal-login gate, test users are stopped here with a toast. The
                // return exits handleActionClick entirely, not just this case, so openCashPage is
                // never reached for them.
                if (LoginChecker.isTestUser()) {
                    ToastUtils2.show("内测用户不能转账")
                    return
                }
                // The transfer case passes the activity to AppNavigator, not the fragment.
                AppNavigator.openCashPage(activity, 55)
            }
        }
        R.string.mine_action_team -> {
            if (AppNavigator.requireFormalLogin(fragment)) {
                com.briderix.arch.presentation.Navigator.startActivity(
                    fragment,
                    UniversalActivity::class.java,
                    Bundle().apply {
                        putInt("01", UniversalPages.TEAM_DATA)
                    }
                )
            }
        }
        R.string.mine_action_yuebao -> {
            if (AppNavigator.requireFormalLogin(fragment)) {
                // The event is posted only when isYebEnabled is exactly 1; any other value shows
                // showTipsDialog instead.
                if (AppGlobals.globe.pieConfig.isYebEnabled == 1) {
                    RxBus.post(2001284)
                } else {
                    showTipsDialog(activity)
                }
            }
        }
        R.string.mine_action_golden_butler -> {
            if (AppNavigator.requireFormalLogin(fragment)) {
                RxBus.post(2001282)
            }
        }
        R.string.mine_action_golden_fl -> {
            if (AppNavigator.requireFormalLogin(fragment)) {
                com.briderix.arch.presentation.Navigator.startActivity(fragment, JingjFljActivity::class.java)
            }
        }
        R.string.mine_action_vip_fl -> {
            if (AppNavigator.requireFormalLogin(fragment)) {
                com.briderix.arch.presentation.Navigator.startActivity(fragment, SalaryVipActivity::class.java)
            }
        }
        R.string.mine_action_ssxm -> {
            if (AppNavigator.requireFormalLogin(fragment)) {
                com.briderix.arch.presentation.Navigator.startActivity(fragment, UniversalActivity::class.java, Bundle().apply {
                    putInt("01", UniversalPages.WASH_CODE_RECORDS)
                    // This launch carries a second Int, 0 under key "02", along with the page
                    // under "01".
                    putInt("02", 0)
                })
            }
        }
        R.string.mine_action_sister -> {
            if (AppNavigator.checkLogin(fragment)) {
                com.briderix.arch.presentation.Navigator.startActivity(
                    fragment,
                    UniversalActivity::class.java,
                    Bundle().apply {
                        putInt("01", UniversalPages.CUSTOMER_SERVICE)
                    }
                )
            }
        }
        R.string.mine_action_jiebei -> {
            if (AppNavigator.requireFormalLogin(fragment)) {
                RxBus.post(2001283)
            }
        }
        R.string.mine_action_help -> {
            if (AppNavigator.checkLogin(fragment)) {
                AppNavigator.toHelp(fragment)
            }
        }
        R.string.mine_action_msg -> {
            if (AppNavigator.checkLogin(fragment)) {
                // No screen is opened here. The tap becomes an RxBus post, and whatever subscribes
                // to that value handles it.
                RxBus.post(2001285)
            }
        }

        R.string.mine_action_share -> {
            // Share has no login check, so it also opens for users who are logged out.
            AppNavigator.toShare(fragment)
        }

        R.string.mine_action_about -> {
            // About has no login check either, so it opens whatever the login state.
            com.briderix.arch.presentation.Navigator.startActivity(fragment, AboutActivity::class.java)
        }

        R.string.mine_action_buy_log -> {
            if (AppNavigator.requireFormalLogin(fragment)) {
                // openRecords receives the activity rather than the fragment, like openCashPage in
                // the transfer case.
                AppNavigator.openRecords(activity)
            }
        }

        R.string.mine_action_proxy -> {
            if (AppNavigator.requireFormalLogin(fragment)) {
                com.briderix.arch.presentation.Navigator.startActivity(fragment, ProxyCenterActivity::class.java)
            }
        }

        R.string.mine_action_direct_proxy -> {
            if (AppNavigator.requireFormalLogin(fragment)) {
                com.briderix.arch.presentation.Navigator.startActivity(fragment, DirectProxyCenterActivity::class.java)
            }
        }

        R.string.mine_action_game_log -> {
            // The game records page uses checkLogin, not requireFormalLogin, and launches
            // UniversalActivity with GAME_RECORDS under key "01".
            if (AppNavigator.checkLogin(fragment)) {
                com.briderix.arch.presentation.Navigator.startActivity(
                    fragment,
                    UniversalActivity::class.java,
                    Bundle().apply {
                        putInt("01", UniversalPages.GAME_RECORDS)
                    }
                )
            }
        }
        R.string.mine_action_task_center -> {
            if (AppNavigator.checkLogin(fragment)) {
                // The task centre starts TaskCenterActivity after checkLogin. Its title resource
                // is the last case in the when, matching the last row that buildActionItems adds.
                com.briderix.arch.presentation.Navigator.startActivity(fragment, TaskCenterActivity::class.java)
            }
        }
    }
}
