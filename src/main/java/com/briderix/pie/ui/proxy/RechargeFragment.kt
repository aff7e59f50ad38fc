/*
 * Shows an agent's top-up of one member: the proxy type and member name come from the fragment
 * arguments, the top-up ways are loaded once through the view model when the page first becomes
 * visible, and they are listed with exactly one way checked. Checking a box moves the selection
 * and rebuilds every row. Submitting checks the selection and the amount, stores the member name
 * on the model and hands the rest to AgentRechargePopup. After a successful top-up the amount is
 * cleared and the ways are fetched again.
 */
package com.briderix.pie.ui.proxy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.common.toast.toast
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.addTo
import com.briderix.arch.widget.AdapterUtils
import com.briderix.arch.widget.ItemAdapter
import com.briderix.pie.R
import com.briderix.pie.binding.CountEditBaseBinding
import com.briderix.pie.data.bean.proxy.QueryAllRechargeWayData
import com.briderix.pie.ui.proxy.item.RechargeWayItem
import com.briderix.pie.ui.report.model.AccountChangeListener

/**
 * The agent's top-up of one member (代充): the member's name, the balances the top-up can be
 * paid from (one chosen) and the amount; submitting asks for the fund password in
 * [AgentRechargePopup], which makes the top-up.
 */
class RechargeFragment : ProxyBaseFragment() {

    /**
     * The keys "01" (type) and "02" (user name) are read back in onCreate, so a key changed here
     * must be changed there too.
     */
    companion object {
        @JvmStatic
        fun newInstance(type: Int, userName: String) = RechargeFragment().apply {
            arguments = Bundle().apply {
                putInt("01", type)
                putString("02", userName)
            }
        }
    }

    private lateinit var binding: CountEditBaseBinding
    private val adapter = ItemAdapter()
    private var type = 0
    private var userName = ""
    /**
     * Stays null until the ways load, or when the list is empty; submit refuses to go on while it
     * is null.
     */
    private var selectedWay: QueryAllRechargeWayData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the type stays 0 and the name stays empty.
        arguments?.let {
            type = it.getInt("01")
            userName = it.getString("02") ?: ""
        }
        // Row clicks, including the checkBox, are forwarded to onClick.
        adapter.setOnClickListener(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is inflated only once and returned again when the view is rebuilt, so binding
        // keeps pointing at that first layout.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_recharge, container)
            binding.giftRv.layoutManager = LinearLayoutManager(myActivity)
            binding.giftRv.adapter = adapter
            binding.submitButton.setOnClickListener(this)
            binding.nameText.text = "向${userName}代充"
            reusedView = binding.root
        }
        return reusedView
    }

    override fun actualLazyLoad() {
        super.actualLazyLoad()
        // addAgentRecharge reads the member from this field; submit sets it again just before
        // opening the popup.
        model.rechargeUserName = userName
        loadWays()
    }

    private fun loadWays() {
        myActivity.showLoading()
        model.queryAllRechargeWay().subscribe({
            myActivity.dismissLoading()
            val ways = it.body.data
            // Both a success status and non-null data are needed; otherwise the server's message
            // is shown and the previous rows stay.
            if (it.status() && ways != null) {
                // The withdrawable balance is chosen first, as its row shows checked.
                selectedWay = ways.firstOrNull { way -> way.itemName.contains("可提现") } ?: ways.firstOrNull()
                showWays(ways)
            } else {
                ToastUtils2.show(it.message())
            }
        }, {
            myActivity.dismissLoading()
            it.toast()
        }).addTo(onDestroyComposite)
    }

    private fun showWays(ways: List<QueryAllRechargeWayData>) {
        // Each row gets the chosen way's itemValue, or -1 when nothing is chosen.
        val selected = selectedWay?.itemValue ?: -1
        adapter.setItems(ways.map { RechargeWayItem(it, selected) })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.checkBox -> {
                val item = AdapterUtils.getHolder(v).getItem<RechargeWayItem>()
                // Checking a box makes it the selection and rebuilds all rows from the adapter's
                // own items, so the previously checked row is redrawn unchecked. Unchecking the
                // selected box checks it again, so one way always stays chosen.
                if ((v as CheckBox).isChecked) {
                    selectedWay = item.rechargeWay
                    showWays(adapter.items.map { (it as RechargeWayItem).rechargeWay })
                } else if (selectedWay == item.rechargeWay) {
                    v.isChecked = true
                }
            }
            else -> if (v == binding.submitButton) submit()
        }
    }

    private fun submit() {
        val way = selectedWay
        // Text that is blank or not a number becomes 0.0, for example "abc", and is then refused
        // with the amount toast; "12.5" passes as 12.5.
        val amount = binding.countEdit.text.toString().trim().toDoubleOrNull() ?: 0.0
        when {
            way == null -> ToastUtils2.show("请选择代充方式")
            amount <= 0 -> ToastUtils2.show("请输入代充金额")
            else -> {
                model.rechargeUserName = userName
                val popup = AgentRechargePopup(myActivity, model, type, amount, way.itemValue, userName,
                    object : AccountChangeListener {
                        override fun onSuccess() {
                            // Reloading resets the selection to the withdrawable balance, or else
                            // to the first way.
                            binding.countEdit.setText("")
                            loadWays()
                        }
                    })
                popup.showPopupWindow()
            }
        }
    }
}
