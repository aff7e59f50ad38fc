/*
 * Collects a name and a USDT wallet address on a chosen chain, checks them, and hands the
 * resulting binding to a later cash page. onCreateView inflates the layout only when there is no
 * reused view, and it starts loading the chain list. The result of that load decides whether the
 * chain row can be tapped and which length limit the address field gets. A chain picked elsewhere
 * arrives through onRxBus and applies the limit again. On submit the checks run in order, and a
 * config switch decides whether the binding is stored in AppGlobals.globe.event at once or only
 * after a confirmation dialog.
 */
package com.briderix.pie.ui.cash

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.StringUtils
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.RxUtils
import com.briderix.arch.presentation.Navigator as PresentationNavigator
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.binding.BasePaymentFormBinding
import com.briderix.pie.data.bean.payment.AllBankName
import com.briderix.pie.data.bean.payment.UserBankInfoBind
import com.briderix.pie.data.bean.payment.UserWithdrawInfo
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.game.ImmersiveHelper
import com.briderix.pie.utils.AddressValidator
import com.briderix.pie.utils.tools.DialogHelper
import kotlinx.android.synthetic.main.fragment_bind_usdt.*
import java.io.IOException

class BindUsdtFragment : CashFragment(), View.OnClickListener {

    /**
     * Assigned only on the first onCreateView. Later calls return reusedView, so this always
     * refers to the first inflated layout.
     */
    private lateinit var binding:BasePaymentFormBinding
    /**
     * Stays -1 until onBankSelected runs, and is copied into the binding as is. A submit with no
     * bank selection therefore sends -1.
     */
    private var bankId:Int = -1
    private var bankName:String = ""
    /**
     * Keeps its initial value until onBankSelected supplies a logo URL.
     */
    private var bankUrl : String = ""
    /**
     * onViewCreated runs again each time the reused view is attached. Without this flag every
     * field would get another watcher, and each watcher would call onInputChanged again.
     */
    private var watchersAdded = false

    /**
     * 建立绑卡页
     */
    companion object {

        @JvmStatic
        fun newInstance(): BindUsdtFragment {
            return BindUsdtFragment()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These window changes apply to the host activity, and onDestroy does not undo them. It
        // only restores the toolbar title.
        myActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        myActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//添加系统状态栏区域，即放开了图片区域
        myActivity.window.decorView.systemUiVisibility =  View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE //布局延伸到状态栏下方
        myActivity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        myActivity.window.statusBarColor = Color.TRANSPARENT
        ImmersiveHelper.applyImmersive(myActivity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (reusedView == null) { // 避免重新加载 view
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_bind_usdt, container)
            binding.submitButton.setOnClickListener(this)
            binding.labelText.setOnClickListener(this)
            // Runs only on the first inflation, so a reused view keeps the chain state from the
            // first load.
            loadWithdrawChains()
            reusedView = binding.root
        }
        return reusedView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        myActivity.title = StringUtils.getString(R.string.add_usdt_address)
        myActivity.isUseToolbarTitle(View.GONE)
        if (!watchersAdded) {
        watchersAdded = true
        edt_name.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                onInputChanged()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        edt_usdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                onInputChanged()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        }
        tv_note.setText(R.string.bind_card_note)
        // A name longer than one character is filled in and locked against focus and editing. A
        // one-character name leaves the field editable.
        val fullname: String = AppGlobals.globe.user.cardInfoList.realName
        if(fullname.length>1) {
            edt_name.setText(fullname);
            edt_name.setCursorVisible(false);
            edt_name.setFocusable(false);
            edt_name.setFocusableInTouchMode(false);
        }
        // The observer is bound to viewLifecycleOwner. It is removed when the view is destroyed
        // and registered again on each onViewCreated.
        AppGlobals.liveEvent.observe(viewLifecycleOwner, Observer { event ->
            when (event.code) {
                6 ->{
                    onBankSelected(event.data as AllBankName)
                }
            }
        })
    }

    /**
     * Three outcomes. With no chains the arrow is hidden and the row stays untappable. With
     * exactly one chain it is preset and the row stays untappable. With several chains, or on
     * error, the row opens the chain picker.
     */
    private fun loadWithdrawChains() {
        val disposable = model.getUserWithdrawInfo(UserWithdrawInfo.Req())
            .subscribe({ t ->
                val chains = t.usdtChainTypes
                if (chains == null || chains.isEmpty()) {
                    arrow.setVisibility(View.GONE);
                } else if (chains.size == 1) {
                    arrow.setVisibility(View.GONE);
                    line_name.setText(chains[0]);
                    // InputFilter.LengthFilter drops typed characters past the limit: 42 for ERC20
                    // and 34 for TRC20. Any other single chain name gets no filter.
                    if(line_name.getText().toString() == "ERC20") {
                        edt_usdt.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(42)))
                    }else if(line_name.getText().toString() == "TRC20") {
                        edt_usdt.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(34)))
                    }
                } else {
                    arrow.setVisibility(View.VISIBLE);
                    line_name_view.setOnClickListener(this);
                }
            }, {
                // After a failed load the row still becomes tappable, so the user can pick a chain
                // by hand.
                it.printStackTrace()
                arrow.setVisibility(View.VISIBLE);
                line_name_view.setOnClickListener(this);
            })
        // The subscription is disposed with onDestroyComposite, so a late result is not delivered
        // after the fragment is destroyed.
        RxUtils.addTo(disposable, onDestroyComposite)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.kq -> Navigator.openCashPage(myActivity, 9)
            R.id.edt_cancel ->{
                myActivity.onBackPressed();
            }
            R.id.a8w ->{
                edt_usdt.setText("");
            }
            // The checks stop at the first failure, in this order: name, chain, address present,
            // per-chain prefix and length, AddressValidator, and a 50-character cap. For example,
            // an ERC20 address made of "0x" plus 40 characters gives length 42. It passes the
            // prefix check and then still has to pass AddressValidator.
            R.id.hl -> { //Bind_name  USDT
                val name = edt_name.getText().toString().trim();
                val usdt = edt_usdt.getText().toString().trim();
                if(name.isEmpty()){
                    ToastUtils2.show("请输入姓名")
                    return
                }
                if (line_name.getText().toString().isEmpty() || line_name.getText().toString() == "请选择链名称") {
                    ToastUtils2.show("请选择链名称");
                    return;
                }
                if (usdt.isEmpty()) {
                    ToastUtils2.show(R.string.ent_usdt_address);
                    return;
                }
                if (line_name.getText().toString() == "ERC20") {
                    if(!(usdt.startsWith("0x") ||usdt.startsWith("0X")) || usdt.length != 42){
                        ToastUtils2.show("提现地址格式错误，请检查提现地址长度和字符内容后重试");
                        return;
                    }
                }
                if (line_name.getText().toString() == "TRC20") {
                    if (!(usdt.startsWith("T") ||usdt.startsWith("t")) || usdt.length != 34) {
                        ToastUtils2.show("提现地址格式错误，请检查提现地址长度和字符内容后重试");
                        return;
                    }
                }
                if (!AddressValidator.isValid(usdt)) {
                    ToastUtils2.show("提现地址格式错误，请检查提现地址长度和字符内容后重试")
                    return;
                }
                // This reads the untrimmed field text, so surrounding spaces count toward the
                // 50-character cap, unlike the trimmed value checked above.
                if(edt_usdt.getText().length>50){
                    ToastUtils2.show("USDT钱包地址不正确")
                    return
                }
                // Both branches build the same binding. With the switch set to 1 it is stored at
                // once; with any other value it is stored only after the user confirms the dialog.
                if(AppGlobals.globe.pieConfig.multiUsdtBindSwitch == 1) {
                    val userBankInfoBind = UserBankInfoBind()
                    userBankInfoBind.bankId = bankId
                    userBankInfoBind.bankCardNo = usdt
                    userBankInfoBind.bankName = line_name.getText().toString()
                    userBankInfoBind.bankurl = bankUrl
                    userBankInfoBind.realName = name
                    // The binding is passed through the shared global rather than fragment
                    // arguments. This page is popped with onBackPressed before the cash page with
                    // code 13 is opened.
                    AppGlobals.globe.event = userBankInfoBind
                    AppGlobals.globe.firstSetLogin = false
                    myActivity.onBackPressed()
                    Navigator.openCashPage(myActivity, 13)
                }else{
                    DialogHelper.showConfirmDialog(myActivity,"一个账号只能绑定同一个户名的USDT钱包,确定绑定户名为【${name}】的USDT钱包吗",object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // name and usdt were captured when submit was tapped. line_name is
                            // read again when confirm is tapped, so a chain change in between
                            // would be picked up.
                            val userBankInfoBind = UserBankInfoBind()
                            userBankInfoBind.bankId = bankId
                            userBankInfoBind.bankCardNo = usdt
                            userBankInfoBind.bankName = line_name.getText().toString()
                            userBankInfoBind.bankurl = bankUrl
                            userBankInfoBind.realName = name
                            AppGlobals.globe.event = userBankInfoBind
                            AppGlobals.globe.firstSetLogin = false
                            myActivity.onBackPressed()
                            Navigator.openCashPage(myActivity, 13)
                        }
                    })
                }
            }
            R.id.line_name_view -> { // 跳转到链名称页面
                PresentationNavigator.startActivity(this,UsdtLineActivity::class.java);
            }
        }
    }

    @Throws(IOException::class)
    override fun onRxBus(event: RxBus.BusEvent) {
        super.onRxBus(event)
        when (event.code) {
            // The chosen chain name arrives as the event data. Switching to a chain other than
            // ERC20 or TRC20 keeps whatever length filter was set before.
            2001260 -> {
                line_name.text = event.data as CharSequence
                line_name.setTextColor(line_name.resources.getColor(R.color.front_one))
                if(line_name.getText().toString() == "ERC20") {
                    edt_usdt.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(42)))
                }else if(line_name.getText().toString() == "TRC20") {
                    edt_usdt.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(34)))
                }
            }
        }
    }

    /**
     * 选择了银行
     */
    private fun onBankSelected(bank: AllBankName) {
        // These values are only held in fields. They are read when a submit builds the binding.
        bankId = bank.bankId;
        bankName = bank.bankName;
        bankUrl = bank.logoUrl;
    }

    private fun onInputChanged() { // refresh next button
        // The button is enabled only while both the name and the address have at least one
        // character. Whitespace counts here, even though submit trims it.
        val usdt = edt_name.text.length > 0 && edt_usdt.text.length > 0;
        btn_next.isEnabled = usdt
    }

    override fun onDestroy() {
        super.onDestroy()
        // Brings back the toolbar title that onViewCreated hid.
        myActivity.isUseToolbarTitle(View.VISIBLE)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
