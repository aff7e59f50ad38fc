/*
 * Builds the home lobby's list entries for a Groupie list. The main entry is a group header card
 * that hosts its own two-column grid adapter, showing a preview of up to four games. The file also
 * defines the single game cards used in that grid or in the outer list. LobbyGroupItem binds the
 * header and creates its inner ItemAdapter lazily through createPresenter on first bind, then
 * reuses it. It leaves expand/collapse state to the ExpandableGroup passed to setExpandableGroup.
 * Two subclasses fill the preview from LobbyNative or LobbyPart3 data and supply each cell's logo
 * through loadImage. Game cards open the game screen through Navigator, while Part3 cards post
 * their data to RxBus.
 */
package com.briderix.pie.ui.zygote.main.home

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.luck.picture.lib.tools.DoubleUtils
import com.briderix.arch.rx.RxBus
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ItemAdapter
import com.briderix.arch.widget.ItemImageListener
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.HorizontalGuideBaseBinding
import com.briderix.pie.binding.ItemHomePart3Binding
import com.briderix.pie.binding.RecyclerBaseBinding
import com.briderix.pie.data.bean.HomeApi
import com.briderix.pie.data.bean.LobbyNative
import com.briderix.pie.data.bean.LobbyPart3
import com.briderix.pie.ui.Navigator
import com.briderix.pie.utils.load
import com.briderix.pie.utils.load
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.ExpandableItem
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class LobbyGroupItems {

    /**
     * Placeholder cell taking one span; bind has nothing to fill in.
     */
    class EmptyGroupItem : Item<GroupieViewHolder>() {

        override fun getLayout(): Int = R.layout.item_home_game_empty

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {

        }

        override fun getSpanSize(spanCount: Int, position: Int): Int = 1
    }

    abstract class LobbyGroupItem : Item<GroupieViewHolder>(), View.OnClickListener, ItemImageListener, ExpandableItem {
        /**
         * Reassigned on every bind and read later by onClick, which is only registered as a
         * listener from bind.
         */
        lateinit var binding: RecyclerBaseBinding
        /**
         * Lazy so createPresenter runs once, on the first bind, and every later rebind reuses the
         * same adapter and its entries.
         */
        private val adapterHolder = lazy { createPresenter() }
        private val adapter get() = adapterHolder.value

        /**
         * Set by Groupie through setExpandableGroup when this item heads an ExpandableGroup; while
         * it is null, bind leaves the label text and arrow image as the layout defines them and
         * clicks do nothing.
         */
        private var group: ExpandableGroup? = null

        override fun getLayout(): Int {
            return R.layout.item_lobby_group
        }

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            binding = DataBindingUtil.bind<RecyclerBaseBinding>(viewHolder.itemView)!!
            // Disables the row view itself; the arrow and action label get this item as their
            // click listener instead.
            viewHolder.itemView.isEnabled = false
            binding.imgArrow.setOnClickListener(this)
            binding.txtAction.setOnClickListener(this)
            binding.txtTitle.text = getGroupName()
            binding.recycler.adapter = adapter
            // Two-column grid where each cell takes one span, so a four-entry preview shows as two
            // rows of two.
            binding.recycler.layoutManager =
                GridLayoutManager(viewHolder.itemView.context, 2).apply {
                    spanSizeLookup = GridSpanSizeLookup()
                }

            // the expand toggle only matters when there are more games than the collapsed preview shows
            if (getGameCount() <= 4) {
                // With exactly 4 games the toggle stays hidden because the preview already shows
                // them all; 5 or more shows it. INVISIBLE rather than GONE keeps the header's
                // layout space.
                binding.imgArrow.visibility = View.INVISIBLE
                binding.txtAction.visibility = View.INVISIBLE
            } else {
                binding.imgArrow.visibility = View.VISIBLE
                binding.txtAction.visibility = View.VISIBLE
            }

            // Local copy lets Kotlin smart-cast the mutable property to non-null.
            val group = group
            if (group != null) {
                // Restores label and arrow from the group's current state so a recycled view
                // matches after rebinding.
                if (group.isExpanded) {
                    binding.txtAction.text = "收起"
                    binding.imgArrow.setImageResource(R.drawable.arrow_go_up)
                } else {
                    binding.txtAction.text = "展开"
                    binding.imgArrow.setImageResource(R.drawable.arrow_go_down)
                }
            }
        }

        override fun setExpandableGroup(group: ExpandableGroup) {
            this.group = group
        }

        /**
         * Toggles the group, then updates label and arrow in place; bind applies the same texts
         * and drawables, so the two must stay in sync.
         */
        override fun onClick(v: View?) {
            val group = group
            if (group != null) {
                group.onToggleExpanded()
                if (group.isExpanded) {
                    binding.txtAction.text = "收起"
                    binding.imgArrow.setImageResource(R.drawable.arrow_go_up)
                } else {
                    binding.txtAction.text = "展开"
                    binding.imgArrow.setImageResource(R.drawable.arrow_go_down)
                }
            }
        }

        /**
         * Called once, on first bind; implementations add the preview entries and register this
         * item as click and image listener.
         */
        protected abstract fun createPresenter(): ItemAdapter
        protected abstract fun getGroupName(): String
        /**
         * Total number of games, not the preview size; bind compares it with 4 to decide whether
         * the toggle shows.
         */
        protected abstract fun getGameCount(): Int

        /**
         * Every position takes one of the two spans.
         */
        private class GridSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int = 1
        }
    }

    /**
     * Single game card for the Groupie list; bind loads the logo with home_game_default as
     * fallback and fills name and mark.
     */
    class GameCardItem(private val data: HomeApi.Game) : Item<GroupieViewHolder>(), View.OnClickListener {

        override fun getLayout(): Int = R.layout.item_lobby_game

        override fun getSpanSize(spanCount: Int, position: Int): Int = 1

        override fun bind(holder: GroupieViewHolder, position: Int) {
            val itemBinding = DataBindingUtil.bind<HorizontalGuideBaseBinding>(holder.itemView)!!
            itemBinding.imgIcon.load(data.logo, R.drawable.home_game_default)
            itemBinding.txtTitle.text = data.name
            itemBinding.txtDesc.text = data.mark
            holder.itemView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // Casts the view's context to FragmentActivity, so the card must be shown inside one.
            Navigator.openGame(
                v!!.context as FragmentActivity,
                data.categoryId,
                data.id,
                data.plateType, data.name
            )
        }
    }

    /**
     * Single Part3 card for the Groupie list; a tap posts its data rather than navigating.
     */
    class Part3CardItem(private val data: HomeApi.Part3) : Item<GroupieViewHolder>(), View.OnClickListener {
        override fun getLayout(): Int = R.layout.item_home_part3

        override fun getSpanSize(spanCount: Int, position: Int): Int = 1

        override fun bind(holder: GroupieViewHolder, position: Int) {
            val itemBinding =
                DataBindingUtil.bind<ItemHomePart3Binding>(holder.itemView)!!
            itemBinding.imgIcon.load(data.logo)
            holder.itemView.findViewById<TextView>(R.id.txt_name).text = data.name
            holder.itemView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // Drops taps that DoubleUtils reports as too soon after the previous one, so a quick
            // double tap posts only once.
            if (DoubleUtils.isFastDoubleClick()) {
                return
            }
            // Posts the card's data on RxBus under code 10001 for whichever subscriber handles
            // that code.
            RxBus.post(10001, data)
        }
    }

    /**
     * Grid entry for the inner ItemAdapter; unlike GameCardItem it does not load its logo, leaving
     * that to the owning group's loadImage.
     */
    class GameNative(val data: HomeApi.Game) : AdapterEntry(), View.OnClickListener {
        override fun getLayout(): Int = R.layout.item_lobby_game

        override fun bind(holder: ViewHolder) {
            val itemBinding: HorizontalGuideBaseBinding = holder.binding()
            itemBinding.txtTitle.text = data.name
            itemBinding.txtDesc.text = data.mark
            holder.reportExposure(R.id.zg)
            holder.itemView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            Navigator.openGame(
                v!!.context as FragmentActivity,
                data.categoryId,
                data.id,
                data.plateType, data.name
            )
        }

    }

    /**
     * Header for a LobbyNative group whose preview grid holds GameNative entries.
     */
    class GameGroupItem(private val data: LobbyNative) : LobbyGroupItem() {

        override fun createPresenter(): ItemAdapter {
            val adapter = ItemAdapter()
            adapter.setOnClickListener(this)
            adapter.setItemImageListener(this)
            val count = data.games.size
            // Example: 7 games add indices 0..3 only; 3 games add all 3 plus one empty cell to
            // make 4; 2 games add both with no padding; 0 games add nothing.
            if (count >= 4) {
                for (index in 0..3) {
                    adapter.add(GameNative(data.games[index]))
                }
            } else {
                for (game in data.games) {
                    adapter.add(GameNative(game))
                }

                // pad an odd count so the two-column grid stays filled
                if (count % 2 == 1) {
                    adapter.add(HomeItems.EmptyGameItem())
                }
            }
            return adapter
        }

        override fun getGroupName(): String = data.groupName

        override fun getGameCount(): Int = data.games.size

        /**
         * Runs the shared header setup first, then binds the same view again only to hide the
         * divider.
         */
        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            super.bind(viewHolder, position)
            val itemBinding = DataBindingUtil.bind<RecyclerBaseBinding>(viewHolder.itemView)!!
            itemBinding.divider.visibility = View.INVISIBLE
        }

        /**
         * Called by the inner adapter for an entry's image; reads the entry at the holder as
         * GameNative and loads its logo, falling back to home_game_default.
         */
        override fun loadImage(imageView: ImageView, holder: ViewHolder) {
            imageView.load(
                holder.getItem<GameNative>().data.logo,
                R.drawable.home_game_default
            )
        }
    }

    /**
     * Grid entry for Part3 data; a tap posts the data on RxBus the same way Part3CardItem does.
     */
    class GamePart3(val data: HomeApi.Part3) : AdapterEntry(), View.OnClickListener {
        override fun getLayout(): Int = R.layout.item_home_part3

        override fun bind(holder: ViewHolder) {
            val itemBinding =
                DataBindingUtil.bind<ItemHomePart3Binding>(holder.itemView)!!
            itemBinding.imgIcon.load(data.logo)
            holder.findView<TextView>(R.id.txt_name).text = data.name
            holder.itemView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            if (DoubleUtils.isFastDoubleClick()) {
                return
            }
            RxBus.post(10001, data)
        }

    }

    /**
     * Header for a LobbyPart3 group. It uses the same four-entry preview as GameGroupItem, but an
     * odd count below four gets no empty padding cell. The divider is left as the layout sets it.
     */
    class Part3GroupItem(private val data: LobbyPart3) : LobbyGroupItem() {
        override fun createPresenter(): ItemAdapter {
            val adapter = ItemAdapter()
            adapter.setOnClickListener(this)
            adapter.setItemImageListener(this)
            if (data.games.size >= 4) {
                for (index in 0..3) {
                    adapter.add(GamePart3(data.games[index]))
                }
            } else {
                for (game in data.games) {
                    adapter.add(GamePart3(game))
                }
            }
            return adapter
        }

        override fun getGroupName(): String = data.groupName

        override fun getGameCount(): Int = data.games.size

        /**
         * Reads the entry at the holder as GamePart3 and loads its logo with no fallback drawable.
         */
        override fun loadImage(imageView: ImageView, holder: ViewHolder) {
            imageView.load(
                holder.getItem<GamePart3>().data.logo
            )
        }

    }

}
