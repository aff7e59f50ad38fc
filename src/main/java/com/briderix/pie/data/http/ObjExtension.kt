/*
 * Wraps body objects into HTTP or MQTT request envelopes through ObjUtils, and animates a list row
 * out before removing it from an ItemAdapter. The removal routine sends the adapter's handler an
 * increment message when it starts. It sends a decrement from a finally block when the animation
 * ends, so the decrement goes out even if removal throws. After removal it renumbers every
 * remaining BaseBindingItem so that stored positions match list indices.
 */
package com.briderix.pie.data.http

import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation

import com.briderix.arch.widget.ItemAdapter
import com.briderix.pie.data.ObjUtils
import com.briderix.pie.data.mqtt.MqttRequest
import com.briderix.pie.ui.game.core.BetDFragment
import com.briderix.pie.ui.common.BaseBindingItem
import com.briderix.pie.utils.tools.DialogHelper
import com.briderix.pie.utils.tools.DisplayUtils

fun <T: ApiRequest.Body> T.toApiRequest(): ApiRequest<T> = ObjUtils.apiRequest(this)

/**
 * The three toMqttRequest overloads differ only in how much routing the caller supplies: a command
 * alone, a command with a group, or both plus a request id.
 */
fun <T: Any> T.toMqttRequest(cmd: Int): MqttRequest<T> = ObjUtils.mqttRequest(cmd, this)

fun <T: Any> T.toMqttRequest(cmd: Int,cmdGroup: Int): MqttRequest<T> = ObjUtils.mqttRequestMc(cmd, cmdGroup,this)

fun <T: Any> T.toMqttRequest(cmd: Int,cmdGroup: Int,requestId:String): MqttRequest<T> = ObjUtils.mqttRequestMc(cmd,cmdGroup, this,requestId)

/**
 * 删除条目特效
 */
private  fun startRemoveAnimation(viewHolder:ItemAdapter,view:View,data:BaseBindingItem){
    viewHolder.handler?.sendEmptyMessage(BetDFragment.msgIncrement)
    val adapterDataList = viewHolder.getAll()
    val transAnim=  AnimationSet(true)
    val disWidth = DisplayUtils.getScreenWidth(view.context)
    // The row slides right by a full screen width while fading from 1 to 0; on a 1080-pixel-wide
    // screen it moves from offset 0 to 1080 over 800 ms.
    val translateAnimation=TranslateAnimation(0F, disWidth.toFloat(), 0F, 0F)
    transAnim.duration= 800
    transAnim.isFillEnabled=true
    transAnim.fillAfter=true
    transAnim.interpolator= AccelerateInterpolator()
    transAnim.addAnimation(translateAnimation)
    transAnim.addAnimation(AlphaAnimation(1F,0F))
    transAnim.setAnimationListener(object :Animation.AnimationListener{
        override fun onAnimationStart(animation:Animation?){
        }

        override fun onAnimationRepeat(animation:Animation?){

        }
        override fun onAnimationEnd(animation:Animation?){
            try {
                try {
                    // The item's stored position serves as the list index, so it must be current;
                    // the renumbering loop below keeps it correct for later removals.
                    adapterDataList.removeAt(data.getItemPosition())
                    viewHolder.notifyItemRemoved(data.getItemPosition())
                    val size = adapterDataList.size
                    viewHolder.notifyDataSetChanged()
                    for (i in 0 until size) { //重设列表下标
                        val newItem = adapterDataList[i]
                        if (newItem is BaseBindingItem) {
                            newItem.setItemPosition(i)
                        }
                    }
                }catch(e:Exception) {
                    DialogHelper.toastError(e)
                }
            } finally {
                view.clearAnimation()
                viewHolder.handler?.sendEmptyMessage(BetDFragment.msgDecrement)
            }
        }
    })
    view.startAnimation(transAnim)
}
