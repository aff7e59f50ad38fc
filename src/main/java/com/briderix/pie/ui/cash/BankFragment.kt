/*
 * Shows a searchable list of bank names fetched through model.getAllBankName. The full result is
 * kept in bankList and filtered locally into the adapter by substring. Loading starts in
 * onViewCreated and runs again on pull-to-refresh, while the search listeners are attached in
 * onResume. Tapping a bank posts its data as bus event code 6 on AppGlobals.liveEvent and then
 * goes back through the host activity.
 */
package com.briderix.pie.ui.cash

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.addTo
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.widget.AdapterUtils
import com.briderix.arch.widget.DividerBuilder
import com.briderix.arch.widget.ItemAdapter
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.binding.SearchRefreshBinding
import com.briderix.pie.data.bean.payment.AllBankName
import com.briderix.pie.ui.cash.payitem.BankNameItem
import com.briderix.pie.utils.tools.DialogHelper
import io.reactivex.functions.Consumer

@Suppress("LeakingThis")
class BankFragment : CashFragment(), View.OnClickListener , SwipeRefreshLayout.OnRefreshListener {

    companion object {
        @JvmStatic
        fun newInstance(): BankFragment {
            return BankFragment()
        }
    }

    private lateinit var binding: SearchRefreshBinding
    /**
     * Created with the fragment, so it outlives view recreation. onCreate sets its click listener
     * before any view exists.
     */
    private val adapter = ItemAdapter()
    /**
     * Holds the full, unfiltered list from the last successful load. Every filter pass reads from
     * it, and it stays empty until a load succeeds.
     */
    private var bankList = emptyList<AllBankName>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter.setOnClickListener(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PresentationUtils.inflate(inflater, R.layout.fragment_bank, container)
        DialogHelper.applyRefreshColors(binding.refreshLayout)
        binding.refreshLayout.setOnRefreshListener(this)
        binding.listRecycler.addItemDecoration(DividerBuilder.create(hostActivity() as Context).colorAndSize(R.color.app_theme, R.dimen.size_04dp).build())
        binding.listRecycler.setLayoutManager(LinearLayoutManager(hostActivity() as Context))
        binding.listRecycler.setAdapter(adapter)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadBankList()
    }

    override fun onResume() {
        super.onResume()
        hostActivity().setToolbarTitle(R.string.cash_bank_title)
        // The clear image rebuilds the list from the current trimmed text and leaves the field's
        // text as it is.
        binding.clearImage.setOnClickListener {
            adapter.clear()
            for (bankName : AllBankName in bankList){
                // Matching is a case-sensitive substring test on the trimmed text, so an empty
                // query matches every bank because contains("") is true. With banks "City Bank"
                // and "River Trust", the input " Bank " keeps only "City Bank".
                if(bankName.bankName.contains(binding.bankNameEdit.text.trim().toString())){
                    adapter.add(BankNameItem(bankName))
                }
            }
        }
        binding.bankNameEdit.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
                // Only key code 66 refilters. Returning false leaves the key event to the view's
                // normal handling.
                if (keyCode == 66) {
                    adapter.clear()
                    for (bankName : AllBankName in bankList){
                        if(bankName.bankName.contains(binding.bankNameEdit.text.trim().toString())){
                            adapter.add(BankNameItem(bankName))
                        }
                    }
                }
                return false
            }
        })
        binding.bankNameEdit.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Refilters on every text change, so the list follows the field without needing a key
            // press.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                adapter.clear()
                for (bankName : AllBankName in bankList){
                    if(bankName.bankName.contains(binding.bankNameEdit.text.trim().toString())){
                        adapter.add(BankNameItem(bankName))
                    }
                }
            }

        })
    }

    private fun loadBankList() {
        model.getAllBankName(AllBankName.Req()).subscribe(Consumer {
            // bankList is replaced before the adapter so that later filtering uses the new data.
            // The refresh spinner is stopped on both success and error.
            bankList = it
            adapter.setItems(it.map { BankNameItem(it) }.toList())
            binding.refreshLayout.isRefreshing = false
        }, Consumer {
            DialogHelper.toastError(it)
            binding.refreshLayout.isRefreshing = false
        }).addTo(onDestroyComposite)
    }

    override fun onRefresh() {
        // Clearing the field fires the text watcher first, which shows the whole previous list
        // until the reload replaces it.
        binding.bankNameEdit.setText("")
        loadBankList()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.item_cash_bank ->{
                val item = AdapterUtils.getHolder(v).getItem<BankNameItem>()
                // The holder's BankNameItem data is posted under code 6. Both branches below go
                // back, and the flag is reset only when it was set.
                AppGlobals.liveEvent.postValue(RxBus.BusEvent(6,(item as BankNameItem).data))
                if (AppGlobals.globe.isNeedFinishAcitvity){
                    AppGlobals.globe.isNeedFinishAcitvity = false
                    hostActivity().onBackPressed()
                }else{
                    hostActivity().onBackPressed()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
