/*
 * A two-button popup that acts on a ShareOrder. showWithOrder stores the order and shows the
 * popup, and outside taps never close it. The left button records the order's issue number and
 * lottery id in the globe, then passes the order to an AppendActivity or to the GameActivity's
 * cart fragment. The right button closes the popup, finishes the screen, posts an event or
 * relaunches the game, depending on the flag and the host activity.
 */
package com.briderix.pie.ui.game.core

import android.app.Activity
import android.view.View
import androidx.databinding.DataBindingUtil
import com.briderix.domain.enties.ShareOrder
import com.briderix.arch.rx.RxBus
import com.briderix.pie.R
import com.briderix.pie.binding.DialogBindingBase
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.MMKVManager
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.game.append.AppendActivity

/**
 * Only the first isChangLong value is read. When it is true, the right button only dismisses.
 */
class SharePopup(
    private val activity: Activity,
    vararg isChangLong: Boolean
) : razerdp.basepopup.BasePopupWindow(activity), View.OnClickListener {
    private lateinit var binding: DialogBindingBase
    private val isChangLong = isChangLong

    override fun onClick(v: View?) {
        when (v!!.id) {
            // When canShare refuses the total amount, nothing is shared, but the popup still
            // dismisses at the end. issueNo!! throws if the issue number is null.
            R.id.left_button -> if (GameSettings.canShare(shareOrder.totalOrderAmount)) {
                    AppGlobals.globe.shareIssueNo = shareOrder.issueNo!!
                    AppGlobals.globe.shareLotteryId = shareOrder.lotteryId.toString()
                    if (!this::shareOrder.isInitialized || activity !is GameActivity) {
                        if (activity is AppendActivity) {
                            activity.share(shareOrder)
                        }
                    } else {
                        activity.tableFragment.cartFragment().share(shareOrder)
                    }
            }
            // The branches are tried in order: first the isChangLong flag, then an AppendActivity
            // host, and then any other activity.
            R.id.right_button ->
                if (isChangLong.isNotEmpty() && isChangLong[0]) {
                    dismiss()
                    return
                } else if (activity is AppendActivity) {
                    // With betResult on, an AppendActivity host is finished instead of launching
                    // the game.
                    if (MMKVManager.betResult){
                        dismiss()
                        activity.finish()
                        return
                    }
                    // The last argument is true when called from AppendActivity and false in the
                    // other branch.
                    Navigator.launchGame(
                        activity,
                        shareOrder.issueNo!!,
                        shareOrder.lotteryId.toString(),
                        true
                    )
                }else{
                    if (MMKVManager.betResult){
                        dismiss()
                        // With betResult on, the right button posts 123 on RxBus instead of
                        // launching the game.
                        RxBus.post(123)
                        return
                    }
                    Navigator.launchGame(
                        activity,
                        shareOrder.issueNo!!,
                        shareOrder.lotteryId.toString(),
                        false
                    )
                }
        }

        // This is reached after a share attempt or a game launch; the early returns have already
        // dismissed.
        if (isShowing()) {
            dismiss()
        }
    }

    private lateinit var shareOrder: ShareOrder
    private var type: Int = 0
    /**
     * onClick reads the lateinit shareOrder, so show the popup through this method. A bare
     * showPopupWindow followed by a button tap throws UninitializedPropertyAccessException.
     */
    fun showWithOrder(type: Int, shareOrder: ShareOrder) {
        this.type = type
        this.shareOrder = shareOrder
        showPopupWindow()
    }

    /**
     * The call is ignored if the popup is already showing. setOutSideDismiss(false) is applied before each show.
     */
    override fun showPopupWindow() {
        if (isShowing()) return
        setOutSideDismiss(false)
        super.showPopupWindow()
    }


    /**
     * The binding is taken from the dialog view of pop_tips, and only the left and right buttons
     * get this listener.
     */
    override fun onCreateContentView(): View {
        val view = createPopupById(R.layout.pop_tips)
        binding = DataBindingUtil.bind(view.findViewById(R.id.dialog))!!
        with(binding) {
            leftButton.setOnClickListener(this@SharePopup)
            rightButton.setOnClickListener(this@SharePopup)
        }
        return view
    }
}
