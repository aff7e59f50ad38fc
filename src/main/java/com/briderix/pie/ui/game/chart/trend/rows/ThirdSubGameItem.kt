/*
 * A Groupie list item that shows a third-party sub-game's name, logo and favorite icon, and
 * toggles the favorite when the icon is tapped. Each bind attaches a new click listener that
 * copies the record's current favorite flag. A tap inside a UniversalActivity shows loading and
 * sends an add request when the flag is 0 or a remove request otherwise; on success it posts event
 * 157 with the old flag, flips the flag and record.isFavorite, and swaps the icon. A failed
 * request only dismisses loading.
 */
package com.briderix.pie.ui.game.chart.trend.rows

import android.app.Activity
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView

import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.RxUtils
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.data.bean.ag.PageQueryPlatformThirdSubGameConfig
import com.briderix.pie.data.bean.ag.ThirdSubGameFavorite
import com.briderix.pie.data.http.DataService
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.universal.UniversalActivity
import com.briderix.pie.ui.zygote.main.home.ActivityUtils
import com.briderix.pie.utils.load
import com.briderix.pie.utils.load
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

/**
 * 三方游戏
 *
 */
class ThirdSubGameItem(val record: PageQueryPlatformThirdSubGameConfig.Records) :
    Item() {

    /**
     * Fetched once per item from the application component and used by the click listener.
     */
    private val dataService: DataService = MyApp.appComponent.dataService()

    /**
     * Groupie passes the base holder type; the cast requires the adapter to supply the
     * kotlinandroidextensions subtype.
     */
    override fun bind(viewHolder: com.xwray.groupie.GroupieViewHolder, position: Int) {
        this.bindView(viewHolder as GroupieViewHolder, position)
    }

    fun bindView(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.containerView.findViewById<AppCompatTextView>(R.id.txt_name).text = record.gameName
        viewHolder.containerView.findViewById<ImageView>(R.id.img_icon).load(record.gameLogoUrl)
        //更新UI
        if (record.isFavorite == 1){
            // Only the value 1 shows as collected; any other isFavorite value shows the
            // uncollected icon.
            viewHolder.containerView.findViewById<ImageView>(R.id.img_status).load(R.drawable.icon_ag_collected)
        }else{
            viewHolder.containerView.findViewById<ImageView>(R.id.img_status).load(R.drawable.icon_ag_uncollected)
        }

        //状态
        val flag = record.isFavorite

        //收藏点击
        viewHolder.containerView.findViewById<ImageView>(R.id.img_status).setOnClickListener(FavoriteClickListener(viewHolder, flag, this, viewHolder))
    }

    override fun getLayout(): Int {
        return R.layout.item_home_ag_electron_item
    }

    /**
     * Keeps its own copy of the favorite flag so that, after a successful request, the next tap on
     * the same listener sends the opposite request; a later bind replaces the listener with one
     * reading the record again.
     */
    private class FavoriteClickListener(
        private val viewHolder: GroupieViewHolder,
        private var flag: Int,
        private val item: ThirdSubGameItem,
        private val viewHolder2: GroupieViewHolder
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            // Taps from any other kind of activity are ignored and no request is sent.
            val activity: Activity? = ActivityUtils.getActivity(v)
            if (activity is UniversalActivity) {

                activity.showLoading()
                // Only 0 adds a favorite; any other value removes it.
                if (flag.toInt() == 0){

                    RxUtils.applySchedulers(
                        item.dataService.addThirdSubGameFavorite(
                            ThirdSubGameFavorite.Req(item.record.gameId).toApiRequest()
                        )
                    ).subscribe(
                        {
                            activity.dismissLoading()
                            // The event carries the flag before it changes, so subscribers receive
                            // 0 after an add.
                            RxBus.post(157, flag)
                            flag = 1
                            item.record.isFavorite = 1
                            viewHolder.containerView.findViewById<ImageView>(R.id.img_status).load(R.drawable.icon_ag_collected)
                        },
                        {
                            // On failure the flag, record and icon stay as they were, so another
                            // tap repeats the same request.
                            activity.dismissLoading()
                        }
                    )
                }else{
                    RxUtils.applySchedulers(
                        item.dataService.removeThirdSubGameFavorite(
                            ThirdSubGameFavorite.Req(item.record.gameId).toApiRequest()
                        )
                    ).subscribe(
                        {
                            activity.dismissLoading()
                            // Here subscribers receive the previous non-zero value after a
                            // removal.
                            RxBus.post(157, flag)
                            flag = 0
                            item.record.isFavorite = 0
                            // Updates the icon in the holder captured when this listener was
                            // attached.
                            viewHolder.containerView.findViewById<ImageView>(R.id.img_status).load(R.drawable.icon_ag_uncollected)
                        },
                        {
                            // A failed removal likewise leaves the favorite state unchanged.
                            activity.dismissLoading()
                        }
                    )
                }
            }
        }
    }
}
