/*
 * Toolbar-and-tabs game table that hosts three child pages: betting, today's orders and chat. The
 * view is inflated once: the order and chat fragments come from the layout and are hidden, and a
 * new BetFragment is added in the same transaction, so the bet page shows first. Tapping the title
 * or the right icon spins the icon and, after 500 ms, reloads the balance, recycling third-party
 * game balances first when hasThirdGame() is true; the spin stops when the user-info call
 * finishes. The lock flag keeps tab buttons and page changes from re-checking each other. Bus
 * events update the balance, click the bet tab on code 129, or show the online count on code 1000.
 */
package com.briderix.pie.ui.game.core

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.presentation.KeyboardUtils
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.RxUtils
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.binding.BetSheetBindingBase
import com.briderix.pie.data.bean.Cmd1000
import com.briderix.pie.data.bean.lottery.QueryById
import com.briderix.pie.data.bean.third.TGame
import com.briderix.pie.data.mqtt.MqttResponse
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.data.bean.update.TimerByLotteryId
import com.briderix.pie.ui.im.ImFragment
import com.briderix.pie.ui.report.TodayBuyLogFragment
import com.briderix.pie.utils.tools.DialogHelper
import java.io.IOException

class TableDFragment : TableFragment() {
    private lateinit var binding: BetSheetBindingBase
    /**
     * Non-null while the refresh icon spins, so repeated taps do not start a second animator.
     */
    private var syncAnimator: ObjectAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        gameActivity().tableFragment = this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_table_d, container)

            binding.imageLeft.setOnClickListener(this)
            binding.textTitle.setOnClickListener(this)
            binding.rbBet.setOnClickListener(this)
            binding.rbOrder.setOnClickListener(this)
            binding.rbIm.setOnClickListener(this)
            binding.imgGameInfo.setOnClickListener(this)
            binding.imageRight.setOnClickListener(this)

            binding.textTitle.text = AmountFormatter.format(AppGlobals.globe.user.balance)

            // Both casts fail if the layout lacks either child fragment id.
            imFragment = childFragmentManager.findFragmentById(R.id.fragment_im) as ImFragment
            todayBuyLogFragment = childFragmentManager.findFragmentById(R.id.fragment_today_order) as TodayBuyLogFragment
            betFragment = BetFragment.newInstance()

            childFragmentManager.beginTransaction().add(R.id.fragment_bet, betFragment, "BetDFragment").hide(todayBuyLogFragment).hide(imFragment).commit()

            reusedView = binding.root
        }

        return reusedView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The width limit waits for layout so the view has been measured first.
        binding.imageLeft.doOnLayout {
            GameSettings.limitWidth(binding.imageLeft, 80)
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.toolbar_left -> gameActivity().openDrawer()
            R.id.img_game_info -> Navigator.openGameInfo(this)
            R.id.txt_toolbar_title, R.id.img_toolbar_right -> {
                if (Navigator.checkLogin(this)) {
                    startSyncAnimation()
                    // When hasThirdGame() is false, the balance is refreshed directly. Otherwise
                    // requestGameBalances runs first.
                    RxUtils.postDelayed({ if (!GameSettings.hasThirdGame() && !GameSettings.hasThirdGame()) refreshBalance() else requestGameBalances() }, 500L)
                }
            }

            R.id.rb_bet -> {
                KeyboardUtils.hideKeyboard(gameActivity())

                // lock is set before switchPage so that onPageSelected skips re-checking a button
                // the user just tapped. For example, tapping rb_order sets lock, and switchPage(1)
                // then leads to onPageSelected(1), which sets currentPage to 1 and clears lock.
                lock = true
                switchPage(0)
            }
            R.id.rb_im -> {
                KeyboardUtils.hideKeyboard(gameActivity())

                // The chat tab does not set lock.
                showImTab()
                imFragment.refreshChat()
            }

            R.id.rb_order -> {
                KeyboardUtils.hideKeyboard(gameActivity())

                lock = true
                switchPage(1)
            }
        }
    }

    private fun requestGameBalances() {
        // Success and failure both go on to refreshBalance, so the spinner is stopped by that
        // call's callbacks.
        val disposable = model.recycleAllGameBalance(TGame.Req2()).subscribe({ refreshBalance() }, { refreshBalance() })
        RxUtils.addTo(disposable, onDestroyComposite)
    }

    /**
     * The title and the global balance change only when status() is true. Both outcomes stop the
     * spinner, and an error also shows a toast.
     */
    override fun refreshBalance() {
        val disposable = model.getLittleUserInfo().subscribe({
            if (it.status()) {
                binding.textTitle.text = AmountFormatter.format(it.body.data!!.balance, 2)
                AppGlobals.globe.user.balance = it.body.data!!.balance
            }

            stopSyncAnimation()
        }, {
            stopSyncAnimation()
            DialogHelper.toastError(it)
        })
        RxUtils.addTo(disposable, onDestroyComposite)
    }

    private fun startSyncAnimation() {
        if (syncAnimator != null) {
            return
        }

        syncAnimator = DialogHelper.rotateForever(binding.imageRight)
    }

    private fun stopSyncAnimation() {
        if (syncAnimator != null) {
            syncAnimator!!.cancel()
        }

        // Cleared even when no animator was running, so the next tap can start one again.
        syncAnimator = null
    }

    override fun syncTabSelection() {
        // Only pages 0 and 1 are mapped. On any other page the checked buttons stay as they are.
        when (currentPage) {
            0 -> binding.rbBet.isChecked = true
            1 -> binding.rbOrder.isChecked = true
        }
    }

    override fun onPageSelected(position: Int) {
        currentPage = position

        // A set lock is used up by exactly one page change and then reset.
        if (lock) {
            lock = false
        } else {
            when (position) {
                0 -> binding.rbBet.isChecked = true
                1 -> binding.rbOrder.isChecked = true
                2 -> binding.rbIm.isChecked = true
            }
        }
    }

    override fun onLotteryInfo(data: QueryById) {
        // Only the value 0 is acted on.
        if (data.isBetEnabled == 0) {
            updateTimerState(5)
        }
    }

    override fun actualLazyLoad() {
        super.actualLazyLoad()

        binding.txtToolbarActionCenter.text = "长龙助手"
    }

    fun onCountdownProgress(progress: Float) {

    }

    override fun onTimerTick(payload: Long) {

    }

    override fun onLotteryTimer(data: TimerByLotteryId) {

    }

    override fun showResult(data: GResult) {

    }

    override fun showResults(first: GResult, second: GResult) {

    }

    override fun setPlayName(name: String) {

    }

    override fun setPlayOpenEnabled(enabled: Boolean) {

    }

    override fun updateTimerState(status: Int) {

    }

    fun onLoadingChanged(loading: Boolean) {

    }

    fun onLotteryStop() {

    }

    fun onLotteryStart() {

    }

    fun onLotteryOpen() {

    }

    @Throws(IOException::class)
    override fun onRxBus(event: RxBus.BusEvent) {
        super.onRxBus(event)

        when (event.code) {
            AppGlobals.CODE_GLOBE_CHANGED -> {
                // This formats the balance without the decimals argument, while refreshBalance
                // passes 2.
                binding.textTitle.text = AmountFormatter.format(AppGlobals.globe.user.balance)
            }
            129 -> performTabClick(binding.rbBet)
            1000 -> {
                val message = event.data as MqttResponse<*>
                // A null payload ends handling. Otherwise the tab shows the chat title with the
                // count in parentheses, so a userCount of 12 gives the title followed by "(12)".
                val payload = message.body.data as Cmd1000? ?: return

                binding.rbIm.text = getString(R.string.im_title) + "(" + payload.userCount + ")"
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): TableDFragment {
            return TableDFragment()
        }
    }
}
