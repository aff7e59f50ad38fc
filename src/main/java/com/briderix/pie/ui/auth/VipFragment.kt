/*
 * Shows a pager of membership levels with left and right arrow buttons, and labels the selected
 * page with that level's name. The first onCreateView inflates the layout, requests the level list
 * and attaches the adapter and this page listener; later calls return the kept view.
 * currentPosition follows the pager and is changed both by onPageSelected and by the arrow clicks.
 * load requests upgrade info, and on error it dismisses loading and fills the header with
 * level-zero defaults through emptyLv.
 */
package com.briderix.pie.ui.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.addTo
import com.briderix.arch.widget.ItemPagerAdapter
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.binding.FragmentVipPromotionBinding
import com.briderix.pie.data.bean.userVip.LevelList
import com.briderix.pie.data.bean.userVip.VipUpgradeInfo
import com.briderix.pie.di.GlideApp
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.utils.tools.setProfileAvatarUrl

import io.reactivex.functions.Consumer

class VipFragment : UniversalFragment(), View.OnClickListener, View.OnTouchListener,
    ViewPager.OnPageChangeListener {

    /**
     * onPageSelected casts the entry at the selected position to VipItem, so a page holding any
     * other entry type throws there.
     */
    private val adapter = ItemPagerAdapter()
    private lateinit var binding: FragmentVipPromotionBinding
    /**
     * Stays -1 until onViewCreated reads the pager; the arrows compare it with 0 and with
     * adapter.count - 1.
     */
    private var currentPosition = -1
    var level: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs only while reusedView is null, so the binding, the list request and the listener
        // registration happen once per fragment instance.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_vip_promotion, container)
            // The request starts before the adapter is attached; its results go to VipListConsumer
            // along with this fragment.
            loadList()
            binding.pager.adapter = adapter
            binding.pager.addOnPageChangeListener(this)
            reusedView = binding.root
        }
        return reusedView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every onViewCreated, including a reused view, so the arrow click listeners are
        // set again each time.
        requireView().findViewById<ImageView>(R.id.img_left_vip).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.img_right_vip).setOnClickListener(this)

        // The position is taken from the pager, which keeps its page when the view is reused.
        currentPosition = binding.pager.currentItem

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {

    }

    /**
     * Example: selecting page 2 sets currentPosition to 2 and shows that entry's vipLevelName in
     * tv_level_dsp.
     */
    override fun onPageSelected(position: Int) {
        currentPosition = position
        val vipItem = adapter.get(position) as VipItem
        requireView().findViewById<TextView>(R.id.tv_level_dsp).text =
            vipItem.data.vipLevelName
    }

    private fun loadList() {
        // Added to onDestroyComposite, so the subscription is disposed together with that
        // composite.
        model.getVipList(LevelList.Req())
            .subscribe(
                VipListConsumer(
                    this@VipFragment
                ), VipListErrorConsumer
            ).addTo(onDestroyComposite)
    }

    fun load() {
        model.getVipUpgradeInfo(VipUpgradeInfo.Req())
            .subscribe(VipUpgradeConsumer(this), Consumer<Throwable> {
                myActivity.dismissLoading()
                emptyLv()
            }).addTo(onDestroyComposite)
    }

    /**
     * Resets the header to level zero: the avatar comes from the global user's headUrl, and the
     * level labels use R.string.vip0.
     */
    internal fun emptyLv() {
        val user = AppGlobals.globe.user
        setProfileAvatarUrl(binding.imgProfile, GlideApp.with(this), user.headUrl)
        requireView().findViewById<TextView>(R.id.tv_warn).text = "0"
        requireView().findViewById<TextView>(R.id.img_level).text = getString(R.string.vip0)
        requireView().findViewById<TextView>(R.id.tv_level).text =
            getString(R.string.vip0)+"\n0"

        requireView().findViewById<TextView>(R.id.tv_level2).text =
            getString(R.string.vip0)+"\n"
    }

    override fun onClick(v: View?) {
        // A null view throws here.
        when (v!!.id) {
            R.id.img_left_vip -> {
                // Example: at position 1 the left arrow pre-decrements to 0 and moves the pager
                // there; at 0 it shows a toast instead.
                if (currentPosition > 0) {
                    binding.pager.currentItem = --currentPosition
                } else {
                    ToastUtils2.show("当前页为第一页")
                }
            }
            R.id.img_right_vip -> {
                // Example: with 3 pages, the right arrow at 1 moves to 2; at 2 it shows a toast.
                // Setting currentItem also fires onPageSelected, which stores the same value.
                if (currentPosition < adapter.count - 1) {
                    binding.pager.currentItem = ++currentPosition
                } else {
                    ToastUtils2.show("当前页为最后一页")
                }
            }
        }
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Returns true, so any view this listener is set on consumes its touch events.
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance() = VipFragment()
    }

    /**
     * Obtained through a property delegate; loadList and load both request data through it.
     */
    private val model: AuthViewModel by PresentationUtils.viewModel(AuthViewModel::class.java)
}
