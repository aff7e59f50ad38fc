/*
 * Shows the two entries from options as a list and, on tap, opens UniversalActivity on the page
 * that matches the tapped item. HelpItem and ComplainItem taps first store the item's title in
 * AppGlobals.globe.helpTitle, which ComplainFragment reads to decide whether a contact is
 * required. TitleItem taps are told apart by comparing the title with options.
 */
package com.briderix.pie.ui.setting.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.briderix.arch.presentation.Navigator
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.widget.AdapterUtils
import com.briderix.arch.widget.DividerBuilder
import com.briderix.arch.widget.ItemAdapter
import com.briderix.arch.widget.AdapterEntry
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.binding.RecyclerViewBinding
import com.briderix.pie.ui.setting.help.item.Items
import com.briderix.pie.ui.universal.UniversalActivity
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.ui.universal.UniversalPages
import kotlin.jvm.JvmStatic

class ComplainOrOpinionFragment : UniversalFragment() {

    private lateinit var binding: RecyclerViewBinding

    /**
     * Created with the fragment, so it survives view reuse and is refilled in each onCreateView.
     */
    private val adapter = ItemAdapter()

    /**
     * 意见反馈_0 投诉反馈_1
     */
    private val options = arrayOf("意见反馈","投诉反馈")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The recycler is set up only once; later calls return the cached reusedView.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_advice, container)
            val layoutManager =
                androidx.recyclerview.widget.LinearLayoutManager(myActivity)
            binding.recycler.layoutManager = layoutManager
            binding.recycler.addItemDecoration(
                DividerBuilder.create(myActivity)
                    .colorAndSize(R.color.driver_gray, R.dimen.size_04dp).build()
            )
            binding.recycler.adapter = adapter
            adapter.setOnClickListener(this)
            reusedView = binding.root
        }
        // The list is rebuilt from options on every call, including when the view is reused,
        // giving two TitleItems.
        val items = mutableListOf<AdapterEntry>()
        for (so in options) {
            items.add(Items.TitleItem(so))
        }
        adapter.setItems(items.toList())
        return reusedView
    }

    /**
     * Only clicks on item_help_todo views are handled; the tapped entry is taken from the view's
     * adapter holder, and its type picks the target page.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.item_help_todo -> {
                val holder = AdapterUtils.getHolder(v)
                when (val item = holder.getItem<AdapterEntry>()) {
                    is Items.HelpItem -> {
                        item.title.apply {
                            // Set before the activity starts, because ComplainFragment reads
                            // helpTitle only once, when it first builds its view.
                            AppGlobals.globe.helpTitle = this
                        }
                        val bundle = Bundle()
                        // UniversalActivity receives the page id under the key "01".
                        bundle.putInt("01", UniversalPages.COMMON_PROBLEM)
                        Navigator.startActivity(
                            this,
                            UniversalActivity::class.java,
                            bundle
                        )
                    }
                    is Items.ComplainItem -> {
                        item.title.apply {
                            AppGlobals.globe.helpTitle=this
                        }
                        val bundle = Bundle()
                        bundle.putInt("01", UniversalPages.COMPLAIN)
                        Navigator.startActivity(
                            this,
                            UniversalActivity::class.java,
                            bundle
                        )
                    }
                    is Items.TitleItem -> {
                        // The title is compared with both options; a title matching neither opens
                        // nothing.
                        if (item.title == options[0]) {
                            val bundle = Bundle()
                            bundle.putInt("01", UniversalPages.COMPLAIN_TYPES_2)
                            Navigator.startActivity(
                                this,
                                UniversalActivity::class.java,
                                bundle
                            )
                        }
                        if (item.title == options[1]) {
                            val bundle = Bundle()
                            bundle.putInt("01", UniversalPages.COMPLAIN_TYPES)
                            Navigator.startActivity(
                                this,
                                UniversalActivity::class.java,
                                bundle
                            )
                        }
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            ComplainOrOpinionFragment()
    }
}
