/*
 * Lets the user enter a holder name, card number and optional IFSC and UPI values, works out the
 * bank, and after confirmation hands a filled UserBankInfoBind to the app globals. Text watchers
 * on the four inputs all call updateNextButton, which enables the button from which fields are
 * filled and which optional rows updateOptionalFields left visible. The card number listener asks
 * the model for the bank once more than six digits are typed, while a live event fills the bank
 * from a list choice; both paths set bankId, bankName and logoUrl. The click handler validates
 * these values in order before storing the record and navigating. The root view is built once and
 * kept in reusedView, so per-view setup must guard against running twice.
 */
package com.briderix.pie.ui.cash

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.RxUtils
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.binding.BaseCashDetailBinding
import com.briderix.pie.data.bean.payment.AllBankName
import com.briderix.pie.data.bean.payment.BankNameByPrefix
import com.briderix.pie.data.bean.payment.UserBankInfoBind
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.di.GlideApp
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.game.ImmersiveHelper
import com.briderix.pie.utils.tools.DialogHelper
import io.reactivex.functions.Consumer

class BindCardFragment : CashFragment(), View.OnClickListener {
    private lateinit var binding: BaseCashDetailBinding
    /**
     * Set true after a successful prefix lookup and reset when six or fewer digits remain, so each
     * prefix costs at most one request and longer input sends none; the confirm handler also
     * refuses to continue while it is false.
     */
    private var bankFound = false
    /**
     * True only when a successful lookup returned a non-empty bank name; any failed or erroring
     * lookup clears it.
     */
    private var hasBankName = false
    /**
     * -1 means no bank chosen yet, and confirming stops on it; a lookup whose bankId is null
     * stores 0 instead, which passes that check.
     */
    private var bankId = -1
    private var bankName = ""
    private var logoUrl = ""
    /**
     * Root view that already has watchers attached; onCreateView hands back the same reusedView,
     * so this identity check keeps repeated onViewCreated calls from stacking duplicate watchers.
     */
    private var watchedView: View? = null

    /**
     * Switches the keyboard to pan mode and lays content out behind a transparent status bar; the
     * translucent flag is cleared and the draw-backgrounds flag added first because the status bar
     * colour only applies under those flags.
     */
    override fun onCreate(savedInstanceState:Bundle?) {
        super.onCreate(savedInstanceState)
        myActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        myActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        val decorView = myActivity.getWindow().getDecorView()
        decorView.setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        myActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        myActivity.getWindow().setStatusBarColor(Color.TRANSPARENT)
        ImmersiveHelper.applyImmersive(myActivity)
    }

    /**
     * Inflates only on the first call; later calls return the cached root, so binding and the
     * click listeners set here stay those of the first inflation, and binding stays uninitialised
     * until this runs once.
     */
    override fun onCreateView(inflater:LayoutInflater, container:ViewGroup?, savedInstanceState:Bundle?):View? {
        if (reusedView == null) {
            binding = PresentationUtils.inflate<BaseCashDetailBinding>(inflater, R.layout.fragment_bind_card, container)
            binding.btnConfirm.setOnClickListener(this)
            binding.edtCancel.setOnClickListener(this)
            binding.llSelectBank.setOnClickListener(this)
            binding.ivClearBank.setOnClickListener(this)
            binding.ivClearIfsc.setOnClickListener(this)
            binding.ivClearUpi.setOnClickListener(this)
            reusedView = binding.root
        }
        return reusedView
    }

    override fun onViewCreated(view:View, savedInstanceState:Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        myActivity.setTitle("添加银行卡")
        myActivity.isUseToolbarTitle(8)
        // Runs before any updateNextButton call so the IFSC and UPI row visibility it reads
        // matches the current config.
        updateOptionalFields()
        if (watchedView !== view) {
        watchedView = view
        requireView().findViewById<EditText>(R.id.edt_name)
            .addTextChangedListener(object:TextWatcher {
                override fun beforeTextChanged(
                    s:CharSequence?, start:Int, count:Int,
                    after:Int) {
                }

                override fun onTextChanged(
                    s:CharSequence?, start:Int,
                    before:Int, count:Int
                ) {
                    updateNextButton()
                }

                override fun afterTextChanged(s:Editable?) {

                }
            })
        // The card field gets both this plain TextWatcher for the button state and the
        // SpaceEditText listener further down for the bank lookup.
        requireView().findViewById<SpaceEditText>(R.id.edt_bank)
            .addTextChangedListener(object:TextWatcher {
                override fun beforeTextChanged(
                    s:CharSequence?, start:Int, count:Int,
                    after:Int) {
                }

                override fun onTextChanged(
                    s:CharSequence?, start:Int,
                    before:Int, count:Int
                ) {
                    updateNextButton()
                }

                override fun afterTextChanged(s:Editable?) {

                }
            })
        requireView().findViewById<EditText>(R.id.edt_ifsc)
            .addTextChangedListener(object:TextWatcher {
                override fun beforeTextChanged(
                    s:CharSequence?, start:Int, count:Int,
                    after:Int) {
                }

                override fun onTextChanged(
                    s:CharSequence?, start:Int,
                    before:Int, count:Int
                ) {
                    updateNextButton()
                }

                override fun afterTextChanged(s:Editable?) {

                }
            })
        requireView().findViewById<EditText>(R.id.edt_upi)
            .addTextChangedListener(object:TextWatcher {
                override fun beforeTextChanged(
                    s:CharSequence?, start:Int, count:Int,
                    after:Int) {
                }

                override fun onTextChanged(
                    s:CharSequence?, start:Int,
                    before:Int, count:Int
                ) {
                    updateNextButton()
                }

                override fun afterTextChanged(s:Editable?) {

                }
            })
        }
        requireView().findViewById<TextView>(R.id.tv_note).setText(R.string.bind_card_note)


        //初始化value
        var item = AppGlobals.globe.user.cardInfoList.realName
        // Only a stored name longer than one character is filled in; the field is then made
        // non-focusable so it can't be edited, and setText already fires the name watcher,
        // refreshing the button.
        if (item.length > 1)
        {
            requireView().findViewById<EditText>(R.id.edt_name).setText(item)
            requireView().findViewById<EditText>(R.id.edt_name).setCursorVisible(false)
            requireView().findViewById<EditText>(R.id.edt_name).setFocusable(false)
            requireView().findViewById<EditText>(R.id.edt_name).setFocusableInTouchMode(false)
        }

        // Observing with the view's lifecycle as owner stops delivery once the fragment's view is
        // destroyed.
        AppGlobals.liveEvent.observe(viewLifecycleOwner, object:Observer<Any> {
            override fun onChanged(event:Any) {
                onEvent(event as RxBus.BusEvent)
            }

            private fun onEvent(event:RxBus.BusEvent) {
                // event 6 carries the bank picked from the bank list
                if (event.code == 6) {
                    showBankInfo(event.data as AllBankName)
                }
            }
        })
        // Receives the card text with its grouping spaces; removing them gives the digit count the
        // lookup and length checks use.
        requireView().findViewById<SpaceEditText>(R.id.edt_bank).setTextChangeListener(object:SpaceEditText.TextChangeListener {
            override fun onTextChange(bankId:String) {
                val bank = bankId.replace(" ", "")
                // look the bank up by the first six digits of the card number
                if (bank.length > 6) {
                    // Example: typing "4111 1122 3" gives "411111223", nine digits, so prefix
                    // "411111" is requested once; later digits skip the request while bankFound
                    // stays true.
                    if (!bankFound) {
                        val flowable = model.getBankNameByPrefix(
                            BankNameByPrefix.Req(bank.substring(0, 6))
                        ).subscribe(
                            Consumer<ApiResponse<BankNameByPrefix>> {
                                if (it.status()) {
                                    val bankName = AllBankName()
                                    // Null fields from the response fall back to 0 and empty
                                    // strings; an empty logo makes showSelectedBank show the
                                    // placeholder instead of the name.
                                    bankName.setBankId(it.data()!!.bankId?:0)
                                    bankName.setBankName(it.data()!!.bankName?:"")
                                    bankName.setLogoUrl(it.data()!!.logoUrl?:"")
                                    showSelectedBank(bankName)
                                    hasBankName = bankName.bankName.length > 0
                                    bankFound = true
                                }
                                else {
                                    // bankFound is left false here, so the next keystroke with
                                    // more than six digits sends the lookup again.
                                    hasBankName = false
                                    ToastUtils2.show(it.message())
                                }
                            }, Consumer<Throwable> {
                                hasBankName = false
                                DialogHelper.toastError(it)
                            }
                        )
                        // Registers the subscription with onDestroyComposite instead of keeping
                        // the disposable here.
                        RxUtils.addTo(flowable, onDestroyComposite)
                    }
                }
                else {
                    // Clearing the flag lets a new prefix be looked up; bankId, bankName and
                    // logoUrl keep whatever the last lookup or list choice set.
                    bankFound = false
                }
            }
        })
    }

    /**
     * A config value of exactly 1 shows both the divider and the row; any other value sets them
     * GONE, and updateNextButton treats a non-visible row as not required.
     */
    private fun updateOptionalFields() {
        if (AppGlobals.globe.pieConfig.ifscCode == 1) {
            binding.vIfsc.setVisibility(View.VISIBLE)  //line hide/show
            binding.llIfsc.setVisibility(View.VISIBLE) //layout hide/show
        }
        else {
            binding.vIfsc.setVisibility(View.GONE) //line hide/show
            binding.llIfsc.setVisibility(View.GONE) //layout hide/show
        }
        if (AppGlobals.globe.pieConfig.upiAccount == 1) {
            binding.vUpi.setVisibility(View.VISIBLE)  //line hide/show
            binding.llUpi.setVisibility(View.VISIBLE) //layout hide/show
        }
        else {
            binding.vUpi.setVisibility(View.GONE) //line hide/show
            binding.llUpi.setVisibility(View.GONE) //layout hide/show
        }
    }

    override fun onRxBus(event:RxBus.BusEvent) {
        // event 144 re-reads the IFSC/UPI switches of the config
        if (event.code == 144) {
            updateOptionalFields()
            // updateNextButton goes through requireView, which throws when the event arrives while
            // the fragment has no view.
            if (view != null) updateNextButton()
        }
    }

    /**
     * v!! throws if the callback ever receives null.
     */
    override fun onClick(v:View?) {
        when (v!!.id) {
            R.id.hl->{
                // Spaces are removed from the card number, IFSC and UPI values, while the name is
                // only trimmed.
                var cardNum = requireView().findViewById<SpaceEditText>(R.id.edt_bank).getText().toString().replace(" ", "")
                var name = requireView().findViewById<EditText>(R.id.edt_name).getText().toString().trim()
                var bankName = requireView().findViewById<TextView>(R.id.tv_bank).getText().toString().trim()
                val ifscCode  = requireView().findViewById<EditText>(R.id.edt_ifsc).getText().toString().replace(" ", "")
                val upiAccount  = requireView().findViewById<EditText>(R.id.edt_upi).getText().toString().replace(" ", "")
                // Checks run in order and the first failing one shows its toast and returns, so
                // only one message appears per tap.
                if (name.length == 0) {
                    ToastUtils2.show("请输入姓名")
                    return
                }
                if (cardNum.length == 0) {
                    ToastUtils2.show("请输入银行卡号")
                    return
                }
                // Accepts 9 to 19 digits inclusive and requires a successful prefix lookup; for
                // example 8 or 20 digits are rejected, as is a valid length whose lookup failed.
                if (cardNum.length < 9 || cardNum.length > 19 || !bankFound) {
                    ToastUtils2.show("银行卡号应在9到19个字符之间")
                    return
                }
                // This local bankName is the label text and shadows the field; it equals the
                // placeholder that showSelectedBank writes when the bank has no logo.
                if (bankId == -1 || bankName == "请选择银行") {
                    ToastUtils2.show("请选择银行")
                    return
                }
                // The dialog listener captures the values read at tap time, so edits made while
                // the dialog is open are not included.
                DialogHelper.showConfirmDialog(myActivity, "一个账号只能绑定同一个户名的银行卡,确定绑定户名为【$name】的银行卡吗",
                    object:View.OnClickListener {
                        override fun onClick(v:View?) {
                            if (cardNum.length > 0) {
                                cardNum = cardNum.replace(" ", "")
                            }
                            val bc = UserBankInfoBind()
                            bc.setBankId(bankId)
                            bc.setBankCardNo(cardNum) //edt_bank
                            // Qualified to read the field set by the lookup or list choice rather
                            // than the local label text.
                            bc.setBankName(this@BindCardFragment.bankName) //bank_name
                            bc.setBankurl(logoUrl) //logo_url
                            bc.setRealName(name) //edt_name
                            bc.setIfscCode(ifscCode) //edt_ifsc
                            bc.setUpiAccount(upiAccount) //edt_upi

                            // The record goes into the globals before leaving this page, so the
                            // cash page opened next can read it.
                            AppGlobals.globe.setEvent(bc)
                            AppGlobals.globe.setFirstSetLogin(false)
                            myActivity.onBackPressed()
                            Navigator.openCashPage(myActivity, 11)
                        }
                    })
            }
            R.id.kq->Navigator.openCashPage(myActivity, 9)
            R.id.edt_cancel->myActivity.onBackPressed()
            // setText("") fires the field's TextWatcher, so the button state and tick icon refresh
            // after clearing.
            R.id.iv_clear_bank->{
                val edt = requireView().findViewById<SpaceEditText>(R.id.edt_bank)
                edt.setText("")
            }
            R.id.iv_clear_ifsc->{
                val edt = requireView().findViewById<EditText>(R.id.edt_ifsc)
                edt.setText("")
            }
            R.id.iv_clear_upi->{
                val edt = requireView().findViewById<EditText>(R.id.edt_upi)
                edt.setText("")
            }
        }
    }

    /**
     * Stores the bank from a prefix lookup; with an empty logo the label reverts to the grey
     * placeholder and the logo hides, though bankId, bankName and logoUrl stay set, so confirming
     * then stops at the bank-selection check.
     */
    private fun showSelectedBank(bank:AllBankName) {
        bankId = bank.getBankId()
        bankName = bank.getBankName()
        logoUrl = bank.getLogoUrl()
        binding.tvBank.setTextColor(ContextCompat.getColor(myActivity, R.color.black))
        binding.tvBank.setText(bank.getBankName())
        if (bank.getLogoUrl().length == 0) {
            binding.tvBank.setTextColor(ContextCompat.getColor(myActivity, R.color.front_four))
            binding.tvBank.setText("请选择银行")
            binding.imgBankLog.setVisibility(View.GONE) //show/hide
        }
        else {
            binding.imgBankLog.setVisibility(View.VISIBLE) //show/hide
            val request = GlideApp.with(this).asBitmap().dontAnimate().load(bank.getLogoUrl())
            request.into(binding.imgBankLog)
        }
    }

    /**
     * Same as showSelectedBank for a list choice, except that an empty logo still shows the bank
     * name in grey, so a bank without a logo can be confirmed.
     */
    private fun showBankInfo(bank:AllBankName) {
        bankId = bank.getBankId()
        bankName = bank.getBankName()
        logoUrl = bank.getLogoUrl()
        binding.tvBank.setTextColor(ContextCompat.getColor(myActivity, R.color.black))
        binding.tvBank.setText(bank.getBankName())
        if (bank.getLogoUrl().length == 0) {
            binding.tvBank.setTextColor(ContextCompat.getColor(myActivity, R.color.front_four))
            binding.tvBank.setText(bank.getBankName())
            binding.imgBankLog.setVisibility(View.GONE) //show/hide
        } else {
            binding.imgBankLog.setVisibility(View.VISIBLE) //show/hide
            val request = GlideApp.with(this).asBitmap().dontAnimate().load(bank.getLogoUrl())
            request.into(binding.imgBankLog)
        }
    }

    /**
     * The name and card fields are always required; IFSC and UPI are required only while their
     * rows are visible. Example: only the IFSC row visible with name and card filled but IFSC
     * empty leaves the button disabled.
     */
    fun updateNextButton() {
        val nameLen = requireView().findViewById<EditText>(R.id.edt_name).text.length > 0
        // The SpaceEditText text getter is typed nullable, hence the !! here while the plain
        // EditText getters need none.
        val bankLen = requireView().findViewById<SpaceEditText>(R.id.edt_bank).text!!.length > 0
        val ifscLen = requireView().findViewById<EditText>(R.id.edt_ifsc).text.length > 0
        val upiLen = requireView().findViewById<EditText>(R.id.edt_upi).text.length > 0

        val ifscVisible = requireView().findViewById<LinearLayout>(R.id.ll_ifsc).visibility == View.VISIBLE
        val upiVisible = requireView().findViewById<LinearLayout>(R.id.ll_upi).visibility == View.VISIBLE

        val btn = requireView().findViewById<Button>(R.id.btn_next)
        if (ifscVisible && upiVisible) {
            btn.isEnabled = nameLen && bankLen && ifscLen && upiLen
        }
        else if(ifscVisible){ btn.isEnabled = nameLen && bankLen && ifscLen }
        else if(upiVisible) { btn.isEnabled = nameLen && bankLen && upiLen }
        else {                btn.isEnabled = nameLen && bankLen }

        // Tick icons follow whether each field is non-empty, whatever the row visibility;
        // INVISIBLE keeps their space in the layout.
        requireView().findViewById<ImageView>(R.id.iv_tic).visibility = if (bankLen) View.VISIBLE else View.INVISIBLE
        requireView().findViewById<ImageView>(R.id.iv_tic_ifsc).visibility = if (ifscLen) View.VISIBLE else View.INVISIBLE
        requireView().findViewById<ImageView>(R.id.iv_tic_upi).visibility = if (upiLen)   View.VISIBLE else View.INVISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the toolbar title mode that onViewCreated switched on, since the activity
        // outlives this fragment.
        myActivity.isUseToolbarTitle(0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance() = BindCardFragment()
    }
}
