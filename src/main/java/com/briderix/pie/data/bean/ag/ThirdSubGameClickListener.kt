package com.briderix.pie.data.bean.ag

import android.view.View
import androidx.fragment.app.Fragment
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.common.LoginChecker
import com.briderix.pie.ui.game.chart.trend.rows.ThirdSubGameItem
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener

/**
 * A tap on a game of a platform's game list enters that game: the platform ([platformOf] the
 * game's record) is logged into for this game and its page opens.
 */
class ThirdSubGameClickListener(
    private val fragment: Fragment,
    private val platformOf: (PageQueryPlatformThirdSubGameConfig.Records) -> String
) : OnItemClickListener {

    override fun onItemClick(item: Item<*>, view: View) {
        if (item !is ThirdSubGameItem) return
        val activity = fragment.activity ?: return
        if (LoginChecker.isTestUser()) {
            ToastUtils2.show("内测用户不能玩第三方游戏")
            return
        }
        AppGlobals.globe.thirdGameCode = platformOf(item.record)
        AppGlobals.globe.thirdGameTitle = item.record.gameName
        Navigator.openThirdGameLogin(activity, item.record.gameId.toString())
    }
}
