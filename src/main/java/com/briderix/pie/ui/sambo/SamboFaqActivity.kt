package com.briderix.pie.ui.sambo

import android.os.Bundle
import android.view.View
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.widget.AdapterUtils
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.data.bean.faq.Faq
import com.briderix.pie.ui.sambo.adapter.FaqItem
import com.briderix.pie.ui.sambo.yuebao.YuebaoViewModel

/**
 * The common questions of Yuebao or Jiebei (the FAQ type in extra [EXTRA_TYPE]: [TYPE_YUEBAO] or
 * [TYPE_JIEBEI]); a question opens its answer in a [CustomerServiceDialogFragment]. Opened from
 * the Yuebao and Jiebei screens.
 */
class SamboFaqActivity : BaseActivity() {

    private val model: YuebaoViewModel by PresentationUtils.viewModel(YuebaoViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "常见问题"
        val type = intent.getIntExtra(EXTRA_TYPE, TYPE_YUEBAO)
        val column = Column(this)
        val (refresh, empty) = column.list("暂无常见问题")
        setContentView(column.root)
        val list = RecordList(refresh.recycler, refresh, empty, onDestroyComposite) {
            model.getFaq(type).map { faqs -> RecordPage(1, 1, faqs.map { FaqItem(it) }) }
        }
        list.adapter.setOnClickListener(View.OnClickListener { v ->
            val faq: Faq = AdapterUtils.getHolder(v).getItem<FaqItem>().item
            CustomerServiceDialogFragment.newInstance(faq.title ?: "", faq.content ?: "").show(supportFragmentManager, "faq")
        })
        list.reload()
    }

    companion object {
        const val EXTRA_TYPE = "01"
        /** The FAQ types of the platform's help centre for Yuebao and Jiebei. */
        const val TYPE_YUEBAO = 4
        const val TYPE_JIEBEI = 5
    }
}
