/*
 * Builds the chat-list rows for friend-side messages, such as text, planner, shared order, order
 * result, red envelope, earnings and picture. Each nested class returns a layout from getLayout
 * and, in bind, casts the holder's binding to the generated binding type for that layout. It then
 * fills the views from fields of its base item and registers the view ids whose clicks and long
 * clicks the list handles. Classes that override bindPayloads redo only the views that depend on
 * imConfig flags or envelope status, so a partial refresh leaves everything else alone.
 */
package com.briderix.pie.ui.im.message

import android.view.View
import com.briderix.arch.widget.ViewHolder
import com.briderix.domain.envelopeStatusName
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.binding.ItemFriendBaseBinding
import com.briderix.pie.binding.ItemFriendHeaderBaseBinding
import com.briderix.pie.binding.ItemFriendListBaseBinding
import com.briderix.pie.binding.ItemFriendPictureBaseBinding
import com.briderix.pie.binding.ItemFriendPlanerBaseBinding
import com.briderix.pie.binding.ItemImFriendEnvelopeBinding
import com.briderix.pie.binding.ItemImFriendTextBinding
import com.briderix.pie.data.bean.ImMessage
import com.briderix.pie.data.bean.payment.PageC2cChatMessage
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.game.core.GameViewModel
import com.briderix.pie.utils.load

class ImMessageItems {
    /**
     * The only item here built from a PageC2cChatMessage rather than an ImMessage; it fills the
     * nickname through bindNickname and has no level icon.
     */
    class FriendTextItem(data: PageC2cChatMessage) : FriendMessageItemBase(data) {
        override fun bind(holder: ViewHolder) {
            // The cast only succeeds because getLayout returns the layout this binding type was
            // generated from; changing one without the other throws ClassCastException here.
            val binding = holder.binding() as ItemImFriendTextBinding
            bindNickname(binding.txtFriendNickname)
            binding.txtFriendMsg.setText(data.message)
            holder.addOnClickListener(R.id.img_friend_header)
            // The message text and the avatar get long-click handling, while only the avatar gets
            // plain click handling.
            holder.onLongClick(R.id.txt_friend_msg)
            holder.onLongClick(R.id.img_friend_header)
        }

        override fun getLayout(): Int = R.layout.item_im_friend_text
    }

    class FriendTextMessageItem(data: ImMessage)
        : ImMessageItemBase(data) {
        override fun bind(holder: ViewHolder) {
            val binding = holder.binding() as ItemImFriendTextBinding
            bindLevelAndNickname(binding.ivLevel, binding.txtFriendNickname)
            binding.txtFriendMsg.setText(message.content)
            holder.addOnClickListener(R.id.img_friend_header)
            holder.onLongClick(R.id.txt_friend_msg)
            holder.onLongClick(R.id.img_friend_header)
        }

        override fun getLayout(): Int = R.layout.item_im_friend_text
    }

    class FriendPlannerItem(data: ImMessage) : ImMessageItemBase(data) {
        override fun getLayout(): Int = R.layout.item_im_friend_planer
        override fun bind(holder: ViewHolder) {
            val binding = holder.binding() as ItemFriendPlanerBaseBinding
            // The planner avatar falls back to planner_head_icon, and the nickname is a fixed
            // literal rather than a value from the message.
            binding.avatar.load(message.headUrl, R.drawable.planner_head_icon)
            binding.nickname.setText("计划员")

            // message.time is read as seconds since the epoch, and Instant.toString prints it in
            // ISO-8601 form in UTC with no local time zone.
            binding.timeText.text = org.threeten.bp.Instant.ofEpochSecond(message.time).toString()

            binding.includedInfo.imvLogo.load(plan.logoUrl)
            binding.includedInfo.tvName.text = plan.lotteryName

            // The plan content is wrapped in a 9px div before GameSettings.wrapHtml, so the font
            // size applies to whatever HTML planContent holds.
            val content = GameSettings.wrapHtml("<div style='font-size:9px;'>${plan.planContent}</div>")
            // The transparent background lets the row background show behind the WebView's HTML.
            binding.includedInfo.webContent.setBackgroundResource(android.R.color.transparent)

            // With a null base URL, relative links and resources inside the content have nothing
            // to resolve against.
            binding.includedInfo.webContent.loadDataWithBaseURL(
                    null, content, "text/html", "utf-8", null
            )

            binding.includedInfo.webContent.isVerticalScrollBarEnabled = false
        }
    }

    class FriendOrderResultItem(data: ImMessage) : MineItems.MineShareOrderResultItem(data) {
        override fun bind(holder: ViewHolder) {
            // Lottery of the shared order, used for its logo
            val item = GameViewModel.GameStateHolder.lotteries().find { it.id == shareOrderResult.lotteryId.toInt() }
            val binding = holder.binding() as ItemFriendListBaseBinding
            bindLevelAndNickname(binding.levelIcon, binding.txtFriendNickname)
            // Shows the status name of the first order line only; with no lines the text is empty.
            binding.includedInfo.tvShareOrderContent.text = shareOrderResult.items.firstOrNull()?.let { GameSettings.statusName(it.orderShowStatus) } ?: ""
            binding.includedInfo.txtOrderStatus.visibility = View.GONE
            binding.includedInfo.ivShareOrderIcon.load(item?.logoUrl, R.drawable.home_game_default)
            binding.includedInfo.txtShareOrderGame.text = gameName
            binding.includedInfo.txtShareOrderIssue.text = issueNo
            binding.includedInfo.txtShareOrderAmount.text = amountText
            binding.includedInfo.recyclerShareOrder.adapter = itemAdapter
            // Freezing the layout stops the nested list from scrolling or re-laying out on its own
            // inside the chat row.
            binding.includedInfo.recyclerShareOrder.isLayoutFrozen = true
            // At most five lines are listed; for example, seven lines show five rows and make
            // txtMore visible, while exactly five hide it.
            binding.includedInfo.txtMore.visibility = if (shareOrderResult.items.size > 5) View.VISIBLE else View.GONE
            // itemAdapter belongs to this item and outlives one bind, so it must be cleared before
            // refilling or rows would pile up on each rebind.
            itemAdapter.clear()
            itemAdapter.addAll(shareOrderResult.items.take(5).map(MineItems::OrderResultItemRow))
            holder.addOnClickListener(R.id.img_friend_header)
            holder.addOnClickListener(R.id.txt_more)
            holder.addOnClickListener(R.id.txt_share_order_contribute)
            holder.addOnClickListener(R.id.txt_share_order_append)
            holder.onLongClick(R.id.img_friend_header)
            holder.addOnClickListener(R.id.layout_order_result)

            updateOrderResultLinks(binding)
        }

        /**
         * A payload update only refreshes the link visibility, leaving the order rows and texts
         * from the last full bind in place.
         */
        override fun bindPayloads(holder: ViewHolder, payloads: MutableList<Any>) {
            val binding = holder.binding() as ItemFriendListBaseBinding
            updateOrderResultLinks(binding)
        }

        private fun updateOrderResultLinks(binding: ItemFriendListBaseBinding) {
            // Order results never offer the append action; only the contribute link depends on
            // config.
            binding.includedInfo.txtShareOrderAppend.visibility = View.GONE
            // Only a return value of exactly 1 counts as enabled; any other value hides the link.
            if (AppGlobals.globe.imConfig.isShareGiveEnabled() == 1) {
                binding.includedInfo.txtShareOrderContribute.visibility = View.VISIBLE
            } else {
                binding.includedInfo.txtShareOrderContribute.visibility = View.GONE
            }
        }

        override fun getLayout(): Int = R.layout.item_im_friend_order_result
    }

    class FriendOrderItem(data: ImMessage) : MineItems.MineShareOrderItem(data) {
        override fun bind(holder: ViewHolder) {
            // Lottery of the shared order, used for its logo
            val item = GameViewModel.GameStateHolder.lotteries().find { it.id == shareOrder.lotteryId.toInt() }
            val binding = holder.binding() as ItemFriendBaseBinding
            bindLevelAndNickname(binding.levelIcon, binding.txtFriendNickname)
            binding.includedInfo.tvShareOrderContent.visibility = View.VISIBLE
            binding.includedInfo.txtOrderStatus.visibility = View.GONE
            binding.includedInfo.ivShareOrderIcon.load(item?.logoUrl, R.drawable.home_game_default)
            binding.includedInfo.txtShareOrderGame.text = gameName
            binding.includedInfo.txtShareOrderIssue.text = issueNo
            binding.includedInfo.txtShareOrderAmount.text = amountText
            binding.includedInfo.recyclerShareOrder.adapter = itemAdapter
            binding.includedInfo.recyclerShareOrder.isLayoutFrozen = true
            // Same five-row cap as the order result row: more than five lines shows txtMore.
            binding.includedInfo.txtMore.visibility = if (shareOrder.items.size > 5) View.VISIBLE else View.GONE
            itemAdapter.clear()
            itemAdapter.addAll(shareOrder.items.take(5).map(MineItems::OrderItemRow))
            holder.addOnClickListener(R.id.img_friend_header)
            holder.addOnClickListener(R.id.txt_more)
            holder.addOnClickListener(R.id.txt_share_order_contribute)
            holder.addOnClickListener(R.id.txt_share_order_append)
            holder.addOnClickListener(R.id.layout_order)
            holder.onLongClick(R.id.img_friend_header)

            updateOrderLinks(binding)
        }

        override fun bindPayloads(holder: ViewHolder, payloads: MutableList<Any>) {
            val binding = holder.binding() as ItemFriendBaseBinding
            updateOrderLinks(binding)
        }

        /**
         * Both links are re-read from imConfig on every full or payload bind, so a config change
         * shows up once a payload refresh is sent.
         */
        private fun updateOrderLinks(binding: ItemFriendBaseBinding) {
            if (AppGlobals.globe.imConfig.isFollowBetEnabled() == 1) {
                binding.includedInfo.txtShareOrderAppend.visibility = View.VISIBLE
            } else {
                binding.includedInfo.txtShareOrderAppend.visibility = View.GONE
            }
            if (AppGlobals.globe.imConfig.isShareGiveEnabled() == 1) {
                binding.includedInfo.txtShareOrderContribute.visibility = View.VISIBLE
            } else {
                binding.includedInfo.txtShareOrderContribute.visibility = View.GONE
            }
        }

        override fun getLayout() = R.layout.item_im_friend_order
    }

    class FriendEnvelopeItem(data: ImMessage) : ImMessageItemBase(data) {
        override fun bind(holder: ViewHolder) {
            val binding = holder.binding() as ItemImFriendEnvelopeBinding
            bindLevelAndNickname(binding.ivLevel, binding.txtFriendNickname)
            binding.txtFriendEnvelope.setText(envelope.remark)
            binding.txtFriendEnvelopeDesc.setText(envelope.status.envelopeStatusName())
            // The selected state marks any envelope whose status is not 0; status 0 keeps it
            // unselected.
            binding.layoutFriendEnvelope.isSelected = envelope.status != 0

            holder.addOnClickListener(R.id.img_friend_header)
            holder.addOnClickListener(R.id.layout_friend_envelope)
            holder.onLongClick(R.id.img_friend_header)
        }

        /**
         * Repeats only the status-dependent lines of bind, so a status change can be shown without
         * rebinding the nickname or remark.
         */
        override fun bindPayloads(holder: ViewHolder, payloads: MutableList<Any>) {
            val binding = holder.binding() as ItemImFriendEnvelopeBinding
            binding.txtFriendEnvelopeDesc.setText(envelope.status.envelopeStatusName())
            binding.layoutFriendEnvelope.isSelected = envelope.status != 0
        }

        override fun getLayout(): Int = R.layout.item_im_friend_envelope
    }

    class FriendEarnItem(data: ImMessage) : MineItems.MineShareEarnItem(data) {
        override fun bind(holder: ViewHolder) {
            val binding = holder.binding() as ItemFriendHeaderBaseBinding
            bindLevelAndNickname(binding.levelIcon, binding.nickname)
            // headerInfo (ShareEarnBinding): tvThird is txt_share_earn_earn, tvFirst txt_share_earn_amount, tvFourth
            // txt_share_earn_true, tvSecond the tip control txt_share_earn_contribute
            super.bindAmounts(binding.headerInfo.tvThird, binding.headerInfo.tvFirst, binding.headerInfo.tvFourth)
            holder.addOnClickListener(R.id.img_friend_header)
            holder.addOnClickListener(R.id.txt_share_earn_contribute)
            holder.onLongClick(R.id.img_friend_header)
            updateContributeVisibility(binding)
        }

        override fun bindPayloads(holder: ViewHolder, payloads: MutableList<Any>) {
            val binding = holder.binding() as ItemFriendHeaderBaseBinding
            updateContributeVisibility(binding)
        }

        private fun updateContributeVisibility(binding: ItemFriendHeaderBaseBinding) {
            if (AppGlobals.globe.imConfig.isShareGiveEnabled() == 1) {
                binding.headerInfo.tvSecond.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the tip control's space, so the amounts keep
                // their positions whether or not giving is enabled.
                binding.headerInfo.tvSecond.visibility = View.INVISIBLE
            }
        }

        override fun getLayout(): Int = R.layout.item_im_friend_earn
    }

    class FriendPictureItem(data: ImMessage) : ImMessageItemBase(data) {
        override fun bind(holder: ViewHolder) {
            val binding = holder.binding() as ItemFriendPictureBaseBinding
            // No picture is loaded here; this bind only sets the level, nickname and touch
            // targets.
            bindLevelAndNickname(binding.levelIcon, binding.nickname)
            holder.addOnClickListener(R.id.img_friend_header)
            holder.addOnClickListener(R.id.img_friend_picture)
            holder.addOnClickListener(R.id.img_friend_picture)
            holder.onLongClick(R.id.img_friend_picture)
            holder.onLongClick(R.id.img_friend_header)
        }

        override fun getLayout(): Int = R.layout.item_im_friend_picture
    }
}
