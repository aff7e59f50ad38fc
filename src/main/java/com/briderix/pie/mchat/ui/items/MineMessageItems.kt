/*
 * Renders the current user's own chat rows, text and picture, plus system notices, each a
 * MessageItem over an ImMessageGroup. Own rows add a sending indicator driven by sendState on top
 * of the avatar, time and content steps used by the friend rows. All three classes share
 * AppGlobals.globe.msgGroupTime. Each bind compares its formatted time with the value left by the
 * previous bind, hides its time label on a match and then stores its own, so time labels depend on
 * bind order across every message type.
 */
package com.briderix.pie.mchat.ui.items

import android.view.View
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.binding.GroupMessageBaseBinding
import com.briderix.pie.binding.MinePictureChatBaseBinding
import com.briderix.pie.binding.MineTextChatBaseBinding
import com.briderix.pie.data.bean.wchat.ImMessageGroup
import com.briderix.pie.di.GlideApp
import com.briderix.pie.mchat.emoji.EmojiHelper
import com.briderix.arch.common.DateUtils
import com.briderix.pie.utils.ImageLoader
import com.briderix.pie.utils.MessageTextUtils
import com.blankj.utilcode.util.Utils
import org.threeten.bp.LocalDateTime

class MineMessageItems {
    class MineTextItem(
        data: ImMessageGroup
    ) : MessageItem(
        data = data
    ) {
        override fun getLayout() = R.layout.item_im_group_mine_text

        override fun bind(holder: ViewHolder) {
            val binding = holder.binding<MineTextChatBaseBinding>()
            ImageLoader.load(binding.headerImage, data.headUrl, R.drawable.profile_header_default)
            // A createTime containing "T" is parsed as a local date-time. Any other value must be
            // epoch milliseconds written as digits: for example, "60000" is one minute after the
            // epoch, shown in the default zone.
            val time = if (data.createTime.contains("T"))DateUtils.formatChatTime( LocalDateTime.parse(data.createTime))
            else DateUtils.formatChatTime(org.threeten.bp.LocalDateTime.ofInstant(org.threeten.bp.Instant.ofEpochMilli(data.createTime.toLong()),org.threeten.bp.ZoneId.systemDefault()))

            binding.timeText.text = time
            if (AppGlobals.globe.msgGroupTime == time) {
                binding.timeText.visibility = View.GONE
            } else {
                binding.timeText.visibility = View.VISIBLE
            }

            EmojiHelper.setEmojiText(Utils.getApp(), binding.msgText, MessageTextUtils.decodeMessage(data.content), 0)

            // Any non-zero sendState, negative included, shows the loading drawable loaded through
            // Glide. Only 0 hides it.
            if (data.sendState!=0){
                binding.loadingImage.visibility=View.VISIBLE

                GlideApp.with(Utils.getApp())
                    .load(R.drawable.ic_chat_send_loading)
                    .into(binding.loadingImage);

            }else{
                binding.loadingImage.visibility=View.GONE
            }
            // This is stored only after the comparison above, so the next row bound compares
            // against this one.
            AppGlobals.globe.msgGroupTime = time
            holder.addOnClickListener(R.id.img_mine_header)
            holder.addOnClickListener(R.id.img_mine_header)
            // Long-press is registered only on the message text, not on the avatar as in the
            // friend text row.
            holder.onLongClick(R.id.txt_mine_msg)

        }
    }

    class MinePictureItem(
        data: ImMessageGroup
    ) : MessageItem(
        data = data
    ) {
        override fun getLayout() = R.layout.item_im_group_mine_picture

        override fun bind(holder: ViewHolder) {
            val binding = holder.binding<MinePictureChatBaseBinding>()
            ImageLoader.load(binding.headerImage, data.headUrl,R.drawable.profile_header_default)

            val time =if (data.createTime.contains("T"))DateUtils.formatChatTime( LocalDateTime.parse(data.createTime))
            else DateUtils.formatChatTime(org.threeten.bp.LocalDateTime.ofInstant(org.threeten.bp.Instant.ofEpochMilli(data.createTime.toLong()),org.threeten.bp.ZoneId.systemDefault()))


            binding.timeText.text = time
            // play icon only for type 2
            binding.playButton.visibility =if (data.type == 2) View.VISIBLE else View.GONE
            if (AppGlobals.globe.msgGroupTime == time){
                binding.timeText.visibility = View.GONE
            } else {
                binding.timeText.visibility = View.VISIBLE
            }

            // The same sendState rule as the text row applies: the loading image shows for every
            // value except 0.
            if (data.sendState!=0){
                binding.loadingImage.visibility=View.VISIBLE

                GlideApp.with(Utils.getApp())
                    .load(R.drawable.ic_chat_send_loading)
                    .into(binding.loadingImage);
            }else{
                binding.loadingImage.visibility=View.GONE
            }
            AppGlobals.globe.msgGroupTime = time
            holder.addOnClickListener(R.id.img_mine_header)
            holder.addOnClickListener(R.id.img_mine_picture)
            holder.addOnClickListener(R.id.img_mine_header)
            holder.addOnClickListener(R.id.img_mine_picture)
            holder.onLongClick(R.id.img_mine_picture)

        }
    }

    /**
     * Shows a notice line with no avatar or name. It still takes part in the shared time grouping,
     * so a notice can hide the time label of the row bound after it.
     */
    class SystemMessageItem(
        data: ImMessageGroup
    ) : MessageItem(
        data = data
    ) {
        override fun getLayout() = R.layout.item_im_group_system

        override fun bind(holder: ViewHolder) {
            val binding = holder.binding<GroupMessageBaseBinding>()

            val time = if (data.createTime.contains("T"))DateUtils.formatChatTime( LocalDateTime.parse(data.createTime))
            else DateUtils.formatChatTime(org.threeten.bp.LocalDateTime.ofInstant(org.threeten.bp.Instant.ofEpochMilli(data.createTime.toLong()),org.threeten.bp.ZoneId.systemDefault()))



            // Content is set as-is, without the MessageTextUtils decoding or emoji handling
            // applied in the text rows.
            binding.msgText.text = data.content
            binding.groupTimeText.text = time
            if (AppGlobals.globe.msgGroupTime == time) {
                binding.groupTimeText.visibility = View.GONE
            } else {
                binding.groupTimeText.visibility = View.VISIBLE
            }
            AppGlobals.globe.msgGroupTime = time
        }
    }
}
