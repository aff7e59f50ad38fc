/*
 * Shows the chat history for one deal order number passed in as the fragment argument, and lets
 * the user send text for that order. On each resume or pull-to-refresh, loadNotice subscribes to
 * the order's MQTT topics and fetches the platform top notice, which shows or hides the footer
 * bulletin. It also starts loadChatHistory, which hands its results to addMessages; that method
 * converts them on the IO dispatcher through the view model and replaces the adapter contents.
 * Each Rx subscription leaves a dispose callback in requests, and onDestroyView runs them all. An
 * RxBus event with code 2001280 reloads only the history.
 */
package com.briderix.pie.ui.im

import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briderix.arch.common.toast.toast
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.applySchedulers
import com.briderix.arch.widget.ItemImageListener
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.data.bean.hb.EmptyReq
import com.briderix.pie.data.bean.payment.PageC2cChatMessage
import com.briderix.pie.data.http.DataService
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.binding.SearchBulletinBaseBinding
import com.briderix.pie.di.GlideApp
import com.briderix.pie.ui.im.message.FriendMessageItemBase
import com.briderix.pie.ui.universal.RecyclerViewFragment
import com.briderix.pie.utils.tools.DialogHelper
import com.briderix.pie.utils.tools.toastError
import com.briderix.pie.utils.tools.views.pull.QMUIPullRefreshLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The fragment is also the adapter's avatar loader, the click listener for two views and the pull
 * listener of the refresh layout.
 */
class ImC2CFragment : RecyclerViewFragment(), ItemImageListener, View.OnClickListener, QMUIPullRefreshLayout.OnPullListener {

    companion object {
        /**
         * Bundle key for the deal order number; onCreate reads it with !!, so a fragment created
         * with a null argument throws there.
         */
        const val ARG01 = "01"
        @JvmStatic
        fun newInstance(arg: String?) = ImC2CFragment().apply {
            arguments = Bundle().apply {
                putString(ARG01, arg)
            }
        }
    }

    private lateinit var myActivity: BaseActivity
    private lateinit var binding: SearchBulletinBaseBinding
    private lateinit var dealOrderNo: String
    /**
     * Maximum width in pixels, set once in onCreate from the screen width.
     */
    private var maxWidth = 0
    private val model by PresentationUtils.viewModel(ImViewModel::class.java)
    private val dataService: DataService = MyApp.appComponent.dataService
    /**
     * Collects one dispose callback per Rx subscription; each load adds to it, and onDestroyView
     * empties it.
     */
    private val requests = mutableListOf<() -> Unit>()
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Without this guard an empty list would give itemCount - 1 = -1, which equals the
            // NO_POSITION (-1) returned when nothing is visible.
            if (adapter.itemCount == 0) {
                return
            }
            // The empty text is hidden only once the last item is fully on screen.
            if ((binding.recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition() == adapter.itemCount - 1) {
                binding.emptyText.visibility = View.GONE
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The hosting activity must be a BaseActivity, or this cast throws.
        myActivity = activity!! as BaseActivity
        adapter.setItemImageListener(this)
        dealOrderNo = arguments?.getString(ARG01)!!
        val point = Point()
        // For example, a 1080 px wide screen gives 648 px; at density 3, dp2px(320f) is 960, so
        // maxWidth becomes 648.
        requireActivity().windowManager.defaultDisplay.getSize(point)
        // 60% of the screen width, capped at 320dp
        maxWidth = if (point.x * 0.6 > com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(320f))
            com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(320f) else (point.x * 0.6).toInt()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PresentationUtils.inflate(inflater, R.layout.fragment_c2c_im, container)
        binding.countText.setOnClickListener(this)
        binding.refreshLayout.setOnPullListener(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(myActivity)
        (binding.recyclerView.layoutManager as LinearLayoutManager).stackFromEnd = true
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(scrollListener)
        binding.emptyText.setOnClickListener(this)
        // This auto-refresh happens only while MQTT is connected; onResume loads the data either
        // way.
        if (AppGlobals.globe.isMqttConnected) {
            binding.refreshLayout.autoRefresh()
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The history callbacks in loadChatHistory dismiss this loading indicator, on success or
        // failure.
        myActivity.showLoading()
        loadNotice()
    }

    override fun onRefresh() {
        loadNotice()
    }

    private fun loadNotice() {
        // The topic subscription is repeated on every load, including resumes and pulls.
        MyApp.INSTANCE.appKeeper.mqttManager.subscribeMqttTopicsC2C(dealOrderNo)
        val noticeRequest = dataService.getPlatformTopNotice(EmptyReq().toApiRequest())
                .applySchedulers()
                .map { it.data() }
                .subscribe({ notice ->
                    if (notice.content.isNotEmpty()) {
                        binding.footerLayout.visibility = View.VISIBLE
                        binding.bulletinView.showNotice(notice.content, "0")
                    } else {
                        binding.footerLayout.visibility = View.GONE
                    }
                }, { toastError(it) })
        requests.add { noticeRequest.dispose() }
        // The history request starts right away, alongside the notice request rather than after
        // it.
        loadChatHistory()
    }

    private fun loadChatHistory() {
        val historyRequest = dataService.queryPageC2cChatMessage(PageC2cChatMessage.Req(dealOrderNo).toApiRequest())
                .applySchedulers()
                .map { it.data() }
                .subscribe({ data ->
                    addMessages(data)
                    // On success the refresh is finished only if one is running; the error path
                    // finishes it unconditionally, and addMessages finishes it again in its
                    // finally block.
                    if (binding.refreshLayout.isRefreshing) {
                        binding.refreshLayout.finishRefresh()
                    }
                    // On failure this line is never reached; the error callback dismisses the
                    // loading instead.
                    myActivity.dismissLoading()
                }, {
                    toastError(it)
                    binding.refreshLayout.finishRefresh()
                    myActivity.dismissLoading()
                })
        requests.add { historyRequest.dispose() }
    }

    /**
     * Any other event code is ignored.
     */
    override fun onRxBus(event: RxBus.BusEvent) {
        when (event.code) {
            2001280 -> {
                loadChatHistory()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.bwv -> {
                binding.recyclerView.scrollToPosition(adapter.itemCount - 1)
                binding.emptyText.visibility = View.GONE
            }

            R.id.txt_send -> {
                val msg = binding.searchInput.text.toString()
                // Text that is only whitespace is rejected with a toast, and the input keeps its
                // contents.
                if (msg.trim().isEmpty()) {
                    "不能发送空消息".toast()
                    return
                }
                model.sendMessage(msg, dealOrderNo)
                // The input is cleared right after the call, without waiting for any result from
                // the view model.
                binding.searchInput.setText("")
            }
        }
    }

    override fun loadImage(imageView: ImageView, holder: ViewHolder) {
        // This local model shadows the view model field; the holder's item must be a
        // FriendMessageItemBase.
        val model = holder.getItem<FriendMessageItemBase>()
        DialogHelper.setProfileAvatarUrl(imageView, GlideApp.with(this), model.user.headUrl)
    }

    private fun addMessages(list: List<PageC2cChatMessage>) {
        // Items are cleared once processing finishes, just before the new ones are added; an
        // empty result leaves the list empty.
        lifecycleScope.launch {
            try {
                // Runs the conversion off the main thread, then adds the result at index 0 of an
                // adapter cleared just before, so each load swaps in the full history
                // instead of appending to it.
                withContext(Dispatchers.IO) { model.processMessages(list) }.toList().let {
                    adapter.clear()
                    if (it.isNotEmpty()) {
                        adapter.addAll(0, it)
                        // With 5 messages this scrolls to position 4, the newest message at the
                        // bottom.
                        binding.recyclerView.smoothScrollToPosition(it.size - 1)
                    }
                }
            } catch (e: Exception) {
                toastError(e)
            } finally {
                // Runs on success and on failure, so the pull indicator never stays open after a
                // load.
                binding.refreshLayout.finishRefresh()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding stays uninitialized if onCreateView never ran, so this check keeps onDestroy
        // from touching it.
        if (::binding.isInitialized) binding.bulletinView.release()
    }

    override fun onDestroyView() {
        // Disposing every pending request here keeps late callbacks from writing to the binding of
        // a destroyed view; clearing the list lets the next view start with no leftover callbacks.
        requests.forEach { it() }
        requests.clear()
        super.onDestroyView()
    }
}
