/*
 * Builds the chat-list rows for messages sent by the current user: system notices, red-envelope
 * tips, pictures, texts, envelopes, shared orders, order results and earnings summaries. Each
 * class pairs a layout from getLayout with a bind that takes the matching typed binding from the
 * holder, fills it from the message data held by its base class, and registers header, long-press
 * and touch targets on the holder. Spanned texts are built lazily, once per item instance, so
 * later binds reuse them. The two order items host a nested GroupAdapter that is refilled with at
 * most five row items on every bind.
 */
package com.briderix.pie.ui.im.message

import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.common.ResourceUtils
import com.briderix.arch.widget.ViewHolder
import com.briderix.domain.enties.Order
import com.briderix.domain.envelopeStatusName
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.binding.ItemImMineEnvelopeBinding
import com.briderix.pie.binding.ItemImMineSystemBinding
import com.briderix.pie.binding.ItemImMineTextBinding
import com.briderix.pie.binding.MineItemBaseBinding
import com.briderix.pie.binding.MineOrderBaseBinding
import com.briderix.pie.binding.MineOrderSecondBaseBinding
import com.briderix.pie.binding.MineShareEarnBaseBinding
import com.briderix.pie.binding.SingleTextBaseBinding2
import com.briderix.pie.data.bean.ImMessage
import com.briderix.pie.data.bean.payment.PageC2cChatMessage
import com.briderix.pie.ui.game.GameConfig
import com.briderix.pie.ui.game.core.GameViewModel.GameStateHolder
import com.briderix.pie.utils.load
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder as ExtensionsViewHolder
import kotlinx.android.synthetic.main.item_order_with_title.*

object MineItems {

    // Row for system notices; tip messages get a composed coloured sentence and an envelope icon,
    // all other types show the raw content without an icon.
    class MineSystemItem(data: ImMessage) : ImMessageItemBase(data) {

        /**
         * Built once on first bind and cached, so a later change of the signed-in user does not
         * rewrite a row already shown.
         */
        private val messageText by lazy {
            val me = AppGlobals.globe.user.userId
            val giverId = transferInfo.giveUserId

            val giverName: String?
            val receiverName: String?
            when(me) {
                giverId -> {
                    giverName = "您"
                    receiverName = transferInfo.receiveUserName
                }
                transferInfo.receiveUserId -> {
                    giverName = transferInfo.giveUserName
                    receiverName = "您"
                }
                else -> {
                    giverName = transferInfo.giveUserName
                    receiverName = transferInfo.receiveUserName
                }
            }

            val builder = SpannableStringBuilder()
            // toString() on a null name yields the text "null", so a missing name still produces a
            // sentence.
            builder.append(giverName.toString())
            builder.append("打赏了")
            builder.append(receiverName.toString())
            // Only the amount with its currency suffix is coloured: start is taken after both
            // names and the verb are appended.
            val orange = ResourceUtils.getColor(MyApp.INSTANCE, R.color.orange)
            val span = ForegroundColorSpan(orange)
            var start = builder.length
            builder.append(AmountFormatter.prettyDouble(transferInfo.shareGiveAmount) + "元")
            builder.setSpan(span, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            // Copies the builder into an immutable spanned text, so the cached value cannot be
            // edited through the builder.
            SpannedString(builder)
        }

        override fun bind(holder: ViewHolder) {
            val binding = holder.binding<ItemImMineSystemBinding>()
            when(messageType) {
                // 打赏消息
                1008 -> {
                    binding.txtMsg.text = messageText
                    // The icon is cleared again in the other branch because recycled views may
                    // still carry it from a tip row.
                    binding.txtMsg.setCompoundDrawablesWithIntrinsicBounds(R.drawable.envelope_small_icon, 0, 0, 0)
                }
                else -> {
                    binding.txtMsg.text = message.content
                    binding.txtMsg.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
            }
        }

        override fun getLayout(): Int {
            return R.layout.item_im_mine_system
        }
    }

    // Row for the notice that someone grabbed a red envelope; both names are coloured and the verb
    // and suffix stay plain.
    class MineEnvelopeTipItem(data: ImMessage) : ImMessageItemBase(data) {

        private val messageText by lazy {
            val me = AppGlobals.globe.user.userId
            val senderId = envelopeInfo.sendUserId

            // The four cases give: user sent and grabbed → "您自己抢了自己的红包"; user sent, other grabbed
            // → "<grabber>抢了您的红包"; other sent, user grabbed → "您抢了<sender>的红包"; neither →
            // "<grabber>抢了<sender>的红包".
            var receiverName: String?
            var senderName: String?
            when(me) {
                senderId -> {
                    senderName = "您"
                    if (me != envelopeInfo.snatchUserId) {
                        receiverName = envelopeInfo.snatchUserName
                    } else {
                        receiverName = "您自己"
                        senderName = "自己"
                    }
                }
                else -> {
                    // Defaults to the user as grabber and is overwritten right below when someone
                    // else grabbed.
                    receiverName = "您"
                    if (me != envelopeInfo.snatchUserId) {
                        receiverName = envelopeInfo.snatchUserName // 别人抢别人的
                    }
                    senderName = envelopeInfo.sendUserName
                }
            }

            val builder = SpannableStringBuilder()

            val orange = ResourceUtils.getColor(MyApp.INSTANCE, R.color.orange)
            var span = ForegroundColorSpan(orange)
            var start = builder.length
            builder.append(receiverName.toString())
            builder.setSpan(span, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            builder.append("抢了")

            // A fresh span object is needed because setting the same span instance again moves it
            // instead of adding a second coloured range.
            span = ForegroundColorSpan(ResourceUtils.getColor(MyApp.INSTANCE, R.color.orange))
            start = builder.length
            builder.append(senderName.toString())
            builder.setSpan(span, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            builder.append("的红包")

            SpannedString(builder)
        }

        override fun bind(holder: ViewHolder) {
            val binding = holder.binding<SingleTextBaseBinding2>()
            binding.contentText.text = messageText
        }

        override fun getLayout(): Int {
            return R.layout.item_im_mine_envelope_tip
        }
    }

    // Picture row; it fills only level and nickname here, and the picture area gets click,
    // long-press and touch handling on the holder.
    class MinePictureItem(data: ImMessage) : ImMessageItemBase(data) {
        override fun bind(holder: ViewHolder) {
            val binding = holder.binding<MineItemBaseBinding>()
            bindLevelAndNickname(binding.levelImage, binding.nicknameText)

            holder.addOnClickListener(R.id.img_mine_header)
            holder.addOnClickListener(R.id.img_mine_picture)
            holder.onLongClick(R.id.img_mine_picture)
            holder.addTouchable(R.id.img_mine_picture)
        }

        override fun getLayout(): Int {
            return R.layout.item_im_mine_picture
        }
    }

    // Text row for group messages; the bubble text is the message content and the bubble is
    // registered as touchable.
    class MineTextItem(data: ImMessage) : ImMessageItemBase(data) {
        override fun bind(holder: ViewHolder) {
            val binding = holder.binding<ItemImMineTextBinding>()
            bindLevelAndNickname(binding.ivLevel, binding.txtMineNickname)
            binding.txtMineMsg.text = message.content

            holder.addOnClickListener(R.id.img_mine_header)
            holder.addTouchable(R.id.txt_mine_msg)
        }

        override fun getLayout(): Int {
            return R.layout.item_im_mine_text
        }
    }

    // Same layout and targets as MineTextItem, but fed from a one-to-one chat message and showing
    // only a nickname, no level image.
    class MineC2cTextItem(data: PageC2cChatMessage) : FriendMessageItemBase(data) {
        override fun bind(holder: ViewHolder) {
            val binding = holder.binding<ItemImMineTextBinding>()
            bindNickname(binding.txtMineNickname)
            binding.txtMineMsg.text = data.message

            holder.addOnClickListener(R.id.img_mine_header)
            holder.addTouchable(R.id.txt_mine_msg)
        }

        override fun getLayout(): Int {
            return R.layout.item_im_mine_text
        }
    }

    // Envelope row; a status of 0 leaves the bubble unselected, any other status selects it, e.g.
    // status 0 → false, status 2 → true.
    class MineEnvelopeItem(data: ImMessage) : ImMessageItemBase(data) {
        override fun bind(holder: ViewHolder) {
            val binding = holder.binding<ItemImMineEnvelopeBinding>()
            bindLevelAndNickname(binding.ivLevel, binding.txtMineNickname)
            binding.txtMineEnvelope.text = envelope.remark
            binding.txtMineEnvelopeDesc.text = envelopeStatusName(envelope.status)
            binding.layoutMineEnvelope.isSelected = envelope.status != 0

            holder.onLongClick(R.id.layout_mine_envelope)
            holder.addOnClickListener(R.id.img_mine_header)
        }

        /**
         * Partial refresh: only the status label and selection state are rewritten, leaving
         * nickname, remark and listeners from the full bind as they are.
         */
        override fun bindPayloads(holder: ViewHolder, payloads: MutableList<Any>) {
            val binding = holder.binding<ItemImMineEnvelopeBinding>()
            binding.txtMineEnvelopeDesc.text = envelopeStatusName(envelope.status)
            binding.layoutMineEnvelope.isSelected = envelope.status != 0
        }

        override fun getLayout(): Int {
            return R.layout.item_im_mine_envelope
        }
    }

    // Row for a shared order result; the order header comes from the result and each bet line
    // becomes an OrderResultItemRow.
    open class MineShareOrderResultItem(data: ImMessage) : ImMessageItemBase(data) {

        /**
         * lotteryId is converted to Int for lookup; a null or empty lottery name becomes "---".
         */
        protected val gameName by lazy { GameConfig.getLotteryName(shareOrderResult.lotteryId.toInt()).let { if (it.isNullOrEmpty()) "---" else it } }
        protected val issueNo by lazy { shareOrderResult.issueNo }
        protected val amountText by lazy { "总金额：￥" + AmountFormatter.prettyDouble(shareOrderResult.totalOrderAmount) }

        /**
         * One adapter per item instance, attached to whatever nested list the current holder owns.
         */
        protected val itemAdapter = GroupAdapter<GroupieViewHolder>()

        override fun bind(holder: ViewHolder) {
            // No matching lottery gives a null logo url, and load is then called with that null
            // and the default game drawable.
            val lottery = GameStateHolder.lotteries().firstOrNull { it.id == shareOrderResult.lotteryId.toInt() }
            val binding = holder.binding<MineOrderSecondBaseBinding>()
            bindLevelAndNickname(binding.levelImage, binding.nicknameText)
            val item = binding.orderLayout
            item.tvShareOrderContent.visibility = View.GONE
            // The status comes from the first item. An empty item list leaves the status text
            // empty.
            item.txtOrderStatus.text = shareOrderResult.items.firstOrNull()?.let { com.briderix.pie.ui.game.GameSettings.statusName(it.orderShowStatus) } ?: ""

            item.ivShareOrderIcon.load(lottery?.logoUrl, R.drawable.home_game_default)

            item.txtShareOrderGame.text = gameName
            item.txtShareOrderIssue.text = issueNo
            item.txtShareOrderAmount.text = amountText

            item.recyclerShareOrder.adapter = itemAdapter
            // Suppresses layout and scrolling in the nested list, which only displays the rows.
            item.recyclerShareOrder.setLayoutFrozen(true)

            item.txtMore.visibility = View.GONE

            // Clearing before adding keeps a rebind from stacking a second copy of the rows.
            itemAdapter.clear()

            // Caps the nested list at five rows; e.g. eight bet lines show only the first five,
            // and the "more" label stays hidden.
            val items = shareOrderResult.items.take(5).map { OrderResultItemRow(it) }
            itemAdapter.addAll(items)

            item.txtShareOrderAppend.visibility = View.GONE
            item.txtShareOrderContribute.visibility = View.GONE

            holder.addOnClickListener(R.id.img_mine_header)
            holder.onLongClick(R.id.layout_order_result)
        }

        override fun getLayout(): Int {
            return R.layout.item_im_mine_order_result
        }
    }

    // Row for a shared order before results; unlike the result row it shows the share content,
    // hides the status label and fills OrderItemRow rows.
    open class MineShareOrderItem(data: ImMessage) : ImMessageItemBase(data) {
        protected val gameName by lazy { GameConfig.getLotteryName(shareOrder.lotteryId.toInt()).let { if (it.isNullOrEmpty()) "---" else it } }
        protected val issueNo by lazy { shareOrder.issueNo }
        protected val amountText by lazy { "总金额：￥" + AmountFormatter.prettyDouble(shareOrder.totalOrderAmount) }

        protected val itemAdapter = GroupAdapter<GroupieViewHolder>()

        override fun bind(holder: ViewHolder) {
            val lottery = GameStateHolder.lotteries().firstOrNull { it.id == shareOrder.lotteryId.toInt() }
            val binding = holder.binding<MineOrderBaseBinding>()
            bindLevelAndNickname(binding.levelImage, binding.nicknameText)

            val item = binding.orderLayout
            item.tvShareOrderContent.visibility = View.VISIBLE
            item.txtOrderStatus.visibility = View.GONE

            item.ivShareOrderIcon.load(lottery?.logoUrl, R.drawable.home_game_default)

            item.txtShareOrderGame.text = gameName
            item.txtShareOrderIssue.text = issueNo
            item.txtShareOrderAmount.text = amountText

            item.recyclerShareOrder.adapter = itemAdapter
            item.recyclerShareOrder.setLayoutFrozen(true)

            item.txtMore.visibility = View.GONE

            // Same clear-then-fill sequence as the result row, so repeated binds show one copy of
            // up to five rows.
            itemAdapter.clear()

            val items = shareOrder.items.take(5).map { OrderItemRow(it) }
            itemAdapter.addAll(items)

            item.txtShareOrderAppend.visibility = View.GONE
            item.txtShareOrderContribute.visibility = View.GONE

            holder.addOnClickListener(R.id.img_mine_header)
            holder.onLongClick(R.id.layout_order)
        }

        override fun getLayout(): Int {
            return R.layout.item_im_mine_order
        }
    }

    // Earnings summary row; the three amount strings are formatted once and prefixed with "¥ ".
    open class MineShareEarnItem(data: ImMessage) : ImMessageItemBase(data) {

        private val profitText by lazy { "¥ " + AmountFormatter.prettyDouble(shareEarn.totalProfit) }
        private val betText by lazy { "¥ " + AmountFormatter.prettyDouble(shareEarn.totalBetAmount) }
        private val winText by lazy { "¥ " + AmountFormatter.prettyDouble(shareEarn.totalWinAmount) }

        override fun bind(holder: ViewHolder) {
            val binding = holder.binding<MineShareEarnBaseBinding>()
            bindLevelAndNickname(binding.levelImage, binding.nicknameText)

            val layout = binding.shareEarnLayout
            // ShareEarnBinding: tvThird is txt_share_earn_earn, tvFirst txt_share_earn_amount, tvFourth
            // txt_share_earn_true, tvSecond the tip control txt_share_earn_contribute
            bindAmounts(layout.tvThird, layout.tvFirst, layout.tvFourth)

            // INVISIBLE rather than GONE keeps the tip control's space, so the surrounding layout
            // does not shift.
            layout.tvSecond.visibility = View.INVISIBLE

            holder.addOnClickListener(R.id.img_mine_header)
        }

        /**
         * Argument order matters: profit goes to the first view, bet amount to the second and win
         * amount to the third; subclasses can pass other views of the same layout.
         */
        protected fun bindAmounts(earnView: TextView, betView: TextView, trueView: TextView) {
            earnView.text = profitText
            betView.text = betText
            trueView.text = winText
        }

        override fun getLayout(): Int {
            return R.layout.item_im_mine_earn
        }
    }

    // Nested row for one bet line of an order, read through synthetic view lookups on the holder;
    // the play name is bracketed, e.g. a fullName of X shows as "[X]".
    class OrderItemRow(private val data: Order.Item) : Item() {
        override fun bind(viewHolder: ExtensionsViewHolder, position: Int) {
            viewHolder.txt_play_name.text = "[" + data.fullName + "]"
            // Amount is shown with a "￥" prefix, unlike the "¥ " used by the earnings row.
            viewHolder.txt_play_amount.text = "￥" + AmountFormatter.prettyDouble(data.orderAmount)
            viewHolder.txt_share_order_numbers.text = data.awardItems
        }

        override fun getLayout(): Int {
            return R.layout.item_order_with_title
        }
    }

    // Same row layout and formatting as OrderItemRow, but fed from a result line of an order.
    class OrderResultItemRow(private val data: Order.ItemResult) : Item() {
        override fun bind(viewHolder: ExtensionsViewHolder, position: Int) {
            viewHolder.txt_play_name.text = "[" + data.fullName + "]"
            viewHolder.txt_play_amount.text = "￥" + AmountFormatter.prettyDouble(data.orderAmount)
            viewHolder.txt_share_order_numbers.text = data.awardItems
        }

        override fun getLayout(): Int {
            return R.layout.item_order_with_title
        }
    }
}
