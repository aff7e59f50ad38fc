/*
 * A menu popup for the game screen. Each row either opens another screen or flips a betting
 * setting. Before each show, showPopupWindow sets which rows are visible and which switches are
 * checked, using the activity's model, GameViewModel.GameStateHolder and MMKVManager. onClick
 * writes the flipped settings back to the same places. Rows that navigate close the popup after
 * acting. Switch rows return early, so the popup stays open while the user toggles several
 * settings.
 */
package com.briderix.pie.ui.game.core

import android.view.View
import androidx.databinding.DataBindingUtil
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.rx.addTo
import com.briderix.arch.presentation.Navigator as PresentationNavigator
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.binding.BetRecordBindingBase
import com.briderix.pie.data.MMKVManager
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.common.LoginChecker
import com.briderix.pie.ui.game.GameConfig
import com.briderix.pie.ui.universal.WebViewFragment
import com.briderix.pie.ui.user.accountinfo.SettingAccount

class HelperPopup(val activity: GameActivity): razerdp.basepopup.BasePopupWindow(activity) , View.OnClickListener {
    private lateinit var binding: BetRecordBindingBase

    /**
     * v!! throws if the view is null. Only the branches that reach the end of the method dismiss
     * the popup. Each switch branch, and the refused cart tap, returns before that point.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            // If neither login check passes, no screen opens, but the popup still dismisses at the
            // end.
            R.id.txt_user -> if (Navigator.checkLogin(activity) || LoginChecker.isLoggedIn()) {
                PresentationNavigator.startActivity(activity, SettingAccount::class.java)
            }
            R.id.txt_order -> {
                AppGlobals.globe.gameId = GameViewModel.GameStateHolder.lotteryId()
                // Both this row and the append row set the same game id. They differ only in the
                // records index: 0 here and 1 for append.
                Navigator.openRecords(activity, 0)
            }
            R.id.txt_play -> {
                // The rules page reads the game id from the globe, like the records screen.
                AppGlobals.globe.gameId = GameViewModel.GameStateHolder.lotteryId()
                Navigator.openPlayRules(activity)
            }
            R.id.txt_append -> {
                AppGlobals.globe.gameId = GameViewModel.GameStateHolder.lotteryId()
                Navigator.openRecords(activity, 1)
            }
            R.id.txt_bet_result -> {
                // The new state is saved right away from the switch's checked value, and a toast
                // reports whether it is now on or off.
                MMKVManager.betResult=binding.txtBetResult.isChecked
                if (binding.txtBetResult.isChecked) {
                    ToastUtils2.show("快速投注开启")
                }else{
                    ToastUtils2.show("快速投注关闭")
                }
                return
            }
            R.id.txt_remembermi -> {
                MMKVManager.betM=binding.txtRemembermi.isChecked
                if (binding.txtRemembermi.isChecked) {
                    ToastUtils2.show("咪牌开启")
                }else{
                    ToastUtils2.show("咪牌关闭")
                }
                return
            }
            R.id.txt_source -> {
                // With no current URL, the tap does nothing and the popup stays open. Otherwise
                // the popup dismisses at once, before the fetch ends. Universal page 17 opens only
                // if the fetch succeeds, and a failure shows a toast. The subscription is tied to
                // the activity's onDestroyComposite.
                if (WebViewFragment.currentUrl.isNullOrEmpty()){
                    return
                }
                activity.model.fetchGameInfo()
                    .subscribe({
                        Navigator.openUniversal(activity, 17)
                    }, {
                        it.printStackTrace()
                        ToastUtils2.show("加载失败")
                    })
                    .addTo(activity.onDestroyComposite)
            }
            R.id.txt_result -> Navigator.openResults(activity, 2, 0)
            // The index passed to openTrend picks the view: 1 for trend, 2 for road, 0 for figure.
            R.id.txt_trend -> Navigator.openTrend(activity, 1)
            R.id.txt_road -> Navigator.openTrend(activity, 2)
            R.id.txt_figure -> Navigator.openTrend(activity, 0)
            R.id.txt_cart -> {
                // While the cart is enabled and holds orders or selected numbers, turning it off
                // is refused. The switch is forced back to checked and the popup stays open.
                if (GameViewModel.GameStateHolder.cartEnabled && (activity.model.cartCount() > 0||!activity.model.selectedNumbers.isEmpty())) {
                    ToastUtils2.show("购物车有订单时无法关闭")
                    binding.txtCart.isChecked=true
                    return
                }
                // The switch is saved per lottery id and mirrored into GameViewModel.GameStateHolder.cartEnabled,
                // which the check above reads on the next tap.
                MMKVManager.setCartSwitch(GameViewModel.GameStateHolder.lotteryId(), binding.txtCart.isChecked)
                GameViewModel.GameStateHolder.cartEnabled = binding.txtCart.isChecked
                if (binding.txtCart.isChecked) {
                    ToastUtils2.show("购物车已开启")
                } else {
                    ToastUtils2.show("购物车已关闭")
                }
                return
            }
            R.id.txt_remember -> {
                // Table kind 0 stores the flag in rememberAmountA, and every other kind uses
                // rememberAmountB. showPopupWindow reads the flags back with the same split.
                if (GameViewModel.GameStateHolder.tableKind() == 0) {
                    activity. model.rememberAmountA = binding.txtRemember.isChecked
                }else{
                    activity. model.rememberAmountB = binding.txtRemember.isChecked
                }
                if (binding.txtRemember.isChecked) {
                    ToastUtils2.show("记忆金额已开启")
                }else{
                    ToastUtils2.show("记忆金额已关闭")
                }
                return
            }
        }
        // Only navigation rows reach this line; the guard skips dismiss when the popup is no
        // longer showing.
        if (isShowing()) dismiss()
    }

    override fun showPopupWindow(anchor: View) {
        // A call while the popup is already visible is ignored, so the row states are not
        // reapplied.
        if (isShowing()) return
        val lotteryId = GameViewModel.GameStateHolder.lotteryId()
        // The append row and its divider show only when isChaseEnabled equals 1 exactly.
        val isChaseEnabled = activity.model.queryById2.isChaseEnabled == 1
        binding.txtAppend.visibility = if (isChaseEnabled) View.VISIBLE else View.GONE
        binding.dividerAppend.visibility = if (isChaseEnabled) View.VISIBLE else View.GONE
        // The source row and its divider show only when numberDetailUrl is neither null nor empty.
        val haveAddress = !activity.model.queryById2.numberDetailUrl.isNullOrEmpty()
        binding.txtSource.visibility = if (haveAddress) View.VISIBLE else View.GONE
        binding.dividerSource.visibility = if (haveAddress) View.VISIBLE else View.GONE
        // The road and figure rows are only ever set to GONE in this method and never back to
        // VISIBLE. Once hidden, they stay hidden for the life of this popup. Lottery 7 hides both
        // rows, and showsRoadMap hides only figure; both checks can apply to the same lottery.
        if (lotteryId == 7) {
            binding.txtRoad.visibility = View.GONE
            binding.dividerRoad.visibility = View.GONE
            binding.txtFigure.visibility = View.GONE
            binding.dividerFigure.visibility = View.GONE
        }
        if (GameConfig.showsRoadMap(lotteryId)) {
            binding.txtFigure.visibility = View.GONE
            binding.dividerFigure.visibility = View.GONE
        }
        // The cart switch reads getCartSwitch for table kind 1 and getCartSwitchA for kind 0. Any
        // other kind shows it unchecked.
        if (GameViewModel.GameStateHolder.tableKind() == 1) {
            binding.txtCart.setChecked(MMKVManager.getCartSwitch(GameViewModel.GameStateHolder.lotteryId()))
        } else if (GameViewModel.GameStateHolder.tableKind() == 0) {
            binding.txtCart.setChecked(MMKVManager.getCartSwitchA(GameViewModel.GameStateHolder.lotteryId()))
        }else{
            binding.txtCart.setChecked(false)
        }
        if (GameViewModel.GameStateHolder.tableKind() == 0) {
            binding.txtRemember.setChecked(activity.model.rememberAmountA)
        } else {
            binding.txtRemember.setChecked(activity.model.rememberAmountB)
        }
        // The user row shows the user name when logged in, or a fixed placeholder text otherwise.
        binding.txtUser.setText(if (LoginChecker.isLoggedIn()) AppGlobals.globe.user.userName else "未登录")
        binding.txtBetResult.setChecked(MMKVManager.betResult)
        binding.txtRemembermi.setChecked(MMKVManager.betM)

        // The base show runs last, so the popup appears only after every row and switch is set.
        super.showPopupWindow(anchor)
    }

    /**
     * This builds the content view once. The binding it assigns is lateinit, so showPopupWindow, onClick and
     * every other use depend on this having run first.
     */
    override fun onCreateContentView(): View {
        val view = createPopupById(R.layout.pop_helper)
        // The binding is taken from the pop_helper view inside the inflated layout. The !! throws
        // if DataBindingUtil.bind returns null.
        binding = DataBindingUtil.bind(view.findViewById(R.id.pop_helper))!!
        with(binding) {
            txtUser.setOnClickListener(this@HelperPopup)
            txtOrder.setOnClickListener(this@HelperPopup)
            txtPlay.setOnClickListener(this@HelperPopup)
            txtAppend.setOnClickListener(this@HelperPopup)
            txtSource.setOnClickListener(this@HelperPopup)
            txtResult.setOnClickListener(this@HelperPopup)
            txtTrend.setOnClickListener(this@HelperPopup)
            txtRoad.setOnClickListener(this@HelperPopup)
            txtFigure.setOnClickListener(this@HelperPopup)
            txtCart.setOnClickListener(this@HelperPopup)
            txtRemember.setOnClickListener(this@HelperPopup)
            txtRemembermi.setOnClickListener(this@HelperPopup)
            txtBetResult.setOnClickListener(this@HelperPopup)
        }
        return view
    }
}
