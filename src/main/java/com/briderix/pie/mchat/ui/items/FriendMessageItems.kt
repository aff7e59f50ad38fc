/*
 * Renders chat rows for messages sent by other group members: one class for text and one for
 * pictures, where the picture row adds an icon when type is 2. Both extend MessageItem over an
 * ImMessageGroup. Each bind fills the name, avatar and a formatted send time, then registers click
 * and long-click targets on the holder. Both classes read and overwrite the shared
 * AppGlobals.globe.msgGroupTime, so whether a row shows its time label depends on which row was
 * bound just before it.
 */
package com.briderix.pie.mchat.ui.items

import android.view.View
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.binding.FriendTextChatBaseBinding
import com.briderix.pie.binding.ItemFriendBadgeBaseBinding
import com.briderix.pie.data.bean.wchat.ImMessageGroup
import com.briderix.pie.mchat.emoji.EmojiHelper
import com.briderix.arch.common.DateUtils
import com.briderix.pie.utils.ImageLoader
import com.briderix.pie.utils.MessageTextUtils
import com.blankj.utilcode.util.Utils
import org.threeten.bp.LocalDateTime

class FriendMessageItems {
    class FriendTextItem(
        data: ImMessageGroup,
    ) : MessageItem(
        data = data
    ) {
        override fun getLayout() = R.layout.item_im_group_friend_text

        override fun bind(holder: ViewHolder) {
            val binding = holder.binding<FriendTextChatBaseBinding>()
            binding.nicknameText.text = data.nickName
            ImageLoader.load(binding.headerImage, data.headUrl, R.drawable.profile_header_default)

            // createTime holds one of two forms. A string containing "T" is parsed directly as a
            // local date-time. Otherwise it must be epoch milliseconds written as digits, which
            // are converted in the device's default zone. A string in neither form makes parse or
            // toLong throw.
            val time = if (data.createTime.contains("T"))DateUtils.formatChatTime( LocalDateTime.parse(data.createTime))
            else DateUtils.formatChatTime(org.threeten.bp.LocalDateTime.ofInstant(org.threeten.bp.Instant.ofEpochMilli(data.createTime.toLong()),org.threeten.bp.ZoneId.systemDefault()))
            //显示时间
            binding.timeText.text = time
            // The label is hidden when this row's formatted time equals the one left by the
            // previous bind, so consecutive rows with the same formatted text share one label. The
            // comparison uses the formatted string, not the raw timestamp.
            if (AppGlobals.globe.msgGroupTime == time) {
                binding.timeText.visibility = View.GONE
            } else {
                binding.timeText.visibility = View.VISIBLE
            }

            // This must run after the comparison above: storing first would make every row match
            // itself and hide all time labels.
            AppGlobals.globe.msgGroupTime = time
            EmojiHelper.setEmojiText(Utils.getApp(), binding.msgText, MessageTextUtils.decodeMessage(data.content), 0)

            holder.addOnClickListener(R.id.img_friend_header)
            holder.addOnClickListener(R.id.img_friend_header)
            holder.onLongClick(R.id.txt_friend_msg)
            holder.onLongClick(R.id.img_friend_header)
        }
    }

    class FriendPictureItem(
        data: ImMessageGroup
    ) : MessageItem(
        data = data
    ) {
        override fun getLayout() = R.layout.item_im_group_friend_picture

        override fun bind(holder: ViewHolder) {
            val binding = holder.binding<ItemFriendBadgeBaseBinding>()
            binding.nickname.text = data.nickName
            ImageLoader.load(binding.avatar, data.headUrl, R.drawable.profile_header_default)
            // Uses the same two-format createTime parsing as the text row.
            val time = if (data.createTime.contains("T"))DateUtils.formatChatTime( LocalDateTime.parse(data.createTime))
            else DateUtils.formatChatTime(org.threeten.bp.LocalDateTime.ofInstant(org.threeten.bp.Instant.ofEpochMilli(data.createTime.toLong()),org.threeten.bp.ZoneId.systemDefault()))



            binding.timeText.text = time
            // play icon only for type 2
            binding.levelIcon.visibility = if (data.type == 2) View.VISIBLE else View.GONE

            if (AppGlobals.globe.msgGroupTime == time) {
                binding.timeText.visibility = View.GONE
            } else {
                binding.timeText.visibility = View.VISIBLE
            }

            AppGlobals.globe.msgGroupTime = time
            holder.addOnClickListener(R.id.img_friend_header)
            holder.addOnClickListener(R.id.img_friend_picture)
            holder.addOnClickListener(R.id.img_friend_header)
            holder.addOnClickListener(R.id.img_friend_picture)
            holder.onLongClick(R.id.img_friend_picture)
            holder.onLongClick(R.id.img_friend_header)

        }
    }
}
