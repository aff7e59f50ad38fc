/*
 * Shows the FAQs of one help category, with a toolbar title and buttons for back, customer service
 * and feedback. newInstance passes the title under the "01" key. onCreate reads it back before
 * onCreateView puts it in the toolbar. The category is not passed in arguments. loadFaqs reads it
 * from AppGlobals.globe.faqTypeListId when actualLazyLoad runs. A row click overwrites that same
 * global with the FAQ's id, then starts UniversalActivity with 22 under "01".
 */
package com.briderix.pie.ui.setting.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.briderix.arch.presentation.Navigator
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.addTo
import com.briderix.arch.widget.AdapterUtils
import com.briderix.arch.widget.DividerBuilder
import com.briderix.arch.widget.ItemAdapter
import com.briderix.arch.widget.AdapterEntry
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.binding.ContentBaseBinding
import com.briderix.pie.data.bean.faq.Faq
import com.briderix.pie.ui.setting.help.item.Items
import com.briderix.pie.ui.universal.UniversalActivity
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.ui.universal.UniversalPages
import com.briderix.pie.ui.user.faq.CustomerServiceActivity
import com.briderix.pie.ui.user.securitycenter.module.UserCenterModel
import com.briderix.pie.utils.tools.DialogHelper

class HelpFragment2 : UniversalFragment() {
    private lateinit var binding: ContentBaseBinding
    private val model by PresentationUtils.viewModel(UserCenterModel::class.java)
    private var adapter = ItemAdapter()
    /**
     * Stays empty if the fragment has no arguments; onCreate fills it otherwise.
     */
    private var title = ""
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is built and titled once; a later change to title would not reach the toolbar.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_help2, container)
            val manager = LinearLayoutManager(myActivity)
            binding.recycler.layoutManager = manager
            binding.recycler.addItemDecoration(
                DividerBuilder.create(myActivity)
                    .colorAndSize(R.color.driver_gray, R.dimen.size_04dp)
                    .build()
            )
            binding.recycler.adapter = adapter
            adapter.setOnClickListener(this)
            binding.backButton.setOnClickListener(this)
            binding.serviceButton.setOnClickListener(this)
            binding.feedbackButton.setOnClickListener(this)
            // Long titles get a smaller font so they fit in the toolbar
           if (title.length>=18){
               binding.txtToolbarTitle.textSize=13f
           }
            // With the 18-character threshold, a 17-character title keeps the default size and an
            // 18-character one drops to 13.
            binding.txtToolbarTitle.text = title
            reusedView = binding.root
        }
        return reusedView
    }

    /**
     * onCreate runs before onCreateView, so title is ready when the toolbar text is set.
     * getString("01")!! throws if arguments exist without that key.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString("01")!!
        }
    }

    /**
     * The category id is read when the request is built, so it must already be stored in
     * AppGlobals.globe.faqTypeListId.
     */
    private fun loadFaqs() {
        if (lock) return
        lock = true
        val json = Faq.Req2(AppGlobals.globe.faqTypeListId)
        val d = model.queryAllFaqByType(json).subscribe({ list ->
            lock = false
            // setItems replaces the whole list, so a repeated load does not duplicate rows; list!!
            // throws on a null result.
            adapter.setItems(list!!.map { Items.FaqItem(it) }.toList())
        }, { error ->
            lock = false
            DialogHelper.toastError(error)
        })
        // Disposed with the fragment through onDestroyComposite.
        d.addTo(onDestroyComposite)
    }

    override fun actualLazyLoad() {
        super.actualLazyLoad()
        loadFaqs()
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            // Closes the hosting activity instead of popping a fragment.
            R.id.c1h -> {
                myActivity.finish()
            }
            R.id.item_sub_help_todo -> {
                val holder = AdapterUtils.getHolder(v)
                when (val item = holder.getItem<AdapterEntry>()) {
                    is Items.FaqItem -> {
                        // After this assignment the global holds the FAQ's id instead of the
                        // category id, and any later loadFaqs call would query with it.
                        AppGlobals.globe.faqTypeListId = item.data.id!!.toLong()
                        Navigator.startActivity(this, UniversalActivity::class.java, Bundle().apply { putInt("01",
                            22) })
                    }
                }
            }
            R.id.bcr -> {
                // Starts CustomerServiceActivity from the activity directly; requireActivity
                // throws if the fragment is detached.
                val activity=requireActivity()
                Navigator.startActivity(activity, CustomerServiceActivity::class.java)
            }
            R.id.baz->{
                // The feedback page opens only when canNavigate allows it.
                if (com.briderix.pie.ui.Navigator.canNavigate(this)) {
                    val bundle=Bundle()
                    bundle.putInt("01",UniversalPages.COMPLAIN_OR_OPINION)
                    Navigator.startActivity(this, UniversalActivity::class.java,bundle)
                }
            }
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(title: String): HelpFragment2 {
            val fragment = HelpFragment2()
            val bundle = Bundle()
            bundle.putString("01", title)
            fragment.arguments = bundle
            return fragment
        }
    }
}
