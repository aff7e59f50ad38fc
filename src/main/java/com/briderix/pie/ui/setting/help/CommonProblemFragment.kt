/*
 * Collects a problem report. The user ticks one or more problem categories, may pick a time, and
 * enters a phone number and a note, then submits them through UserCenterModel.addUserFeedback.
 * onCreateView builds the layout once and caches it in reusedView, setting up the time label and a
 * TimePicker. onViewCreated attaches checkbox listeners that keep selectedItems in step with the
 * ticked boxes. onClick either opens the picker or sends the request; on success the hosting
 * activity finishes, and on failure a toast is shown and the screen stays open.
 */
package com.briderix.pie.ui.setting.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import com.briderix.arch.text.StringTemplateBuilder
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.rx.RxUtils
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.binding.AbstractPaymentChoiceBinding
import com.briderix.pie.data.bean.faq.Feedback
import com.briderix.pie.ui.game.TimeUtil
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.ui.user.securitycenter.module.UserCenterModel
import com.briderix.pie.utils.tools.TimePicker

class CommonProblemFragment : UniversalFragment() {

    /**
     * Supplies addUserFeedback, chooseTime and titleType, which are all used when the report is
     * submitted.
     */
    private val model by PresentationUtils.viewModel(UserCenterModel::class.java)
    private lateinit var binding: AbstractPaymentChoiceBinding
    companion object {
        @JvmStatic
        public fun newInstance(): CommonProblemFragment {
            return CommonProblemFragment()
        }
    }

    private var timePicker: TimePicker? = null
    /**
     * Holds the labels of the ticked checkboxes in the order they were ticked; they are joined
     * with "|" on submit.
     */
    private val selectedItems = ArrayList<String>()
    /**
     * Set once, when the view is first built, to the current time in yyyy-MM-dd HH:mm:ss form. The
     * picker never changes it, and it is always sent as faultTime.
     */
    private var selectedTime: String = ""
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout, labels and picker are built only on the first call. Later calls return the
        // cached root unchanged.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_common_problem, container)
            selectedTime = TimeUtil.getsjctotime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
            binding.tvSelect.text = StringTemplateBuilder.from(getString(R.string.feedback_time2))
                .put("time", selectedTime)
                .format()
            binding.confirmButton.setOnClickListener(this)
            binding.tvSelect.setOnClickListener(this)
            // The picker starts at the current time in yyyy/MM/dd/HH/mm form. A chosen time is
            // written to category and shown in tvSelect, while selectedTime stays as it was.
            timePicker = TimePicker(
                activity,
                object : TimePicker.OnTimeSetListener {
                    override fun onTimeSet(time: String) {
                        category = time
                        binding.tvSelect.text = StringTemplateBuilder.from(getString(R.string.feedback_time2))
                            .put("time", category)
                            .format()
                    }
                },
                TimeUtil.getsjctotime(System.currentTimeMillis(), "yyyy/MM/dd/HH/mm"),
                "2023/09/12/06/05",
            )
            reusedView = binding.root
        }
        return reusedView
    }

    /**
     * Stays empty until the user picks a time. It is passed with selectedTime to model.chooseTime
     * to fill the request's category.
     */
    var category: String = ""
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Unlike the cached setup, this runs on every view creation. Each box adds its fixed label
        // when ticked and removes it when unticked, so the list holds only the labels of boxes
        // that are currently ticked.
        requireView().findViewById<CheckBox>(R.id.check_account).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selectedItems.add("账号信息")
            } else {
                selectedItems.remove("账号信息")
            }
        }

        requireView().findViewById<CheckBox>(R.id.check_buy_record).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selectedItems.add("购彩记录")
            } else {
                selectedItems.remove("购彩记录")
            }
        }

        requireView().findViewById<CheckBox>(R.id.check_open_record).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selectedItems.add("开奖记录")
            } else {
                selectedItems.remove("开奖记录")
            }
        }

        requireView().findViewById<CheckBox>(R.id.check_game_jiemian).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selectedItems.add("游戏界面")
            } else {
                selectedItems.remove("游戏界面")
            }
        }

        requireView().findViewById<CheckBox>(R.id.check_game_hall).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selectedItems.add("游戏大厅")
            } else {
                selectedItems.remove("游戏大厅")
            }
        }
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.hl -> {
                // A report needs at least one ticked item. Otherwise only a toast is shown and
                // nothing is sent.
                if (selectedItems.isNotEmpty()) {
                    // For example, ticking the account box and then the game-hall box gives
                    // "label1|label2", in the order the boxes were ticked.
                    val selectedItemsString = selectedItems.joinToString("|")
                    // gameType and gameId both come from AppGlobals.globe.getHelpTitle(); picture
                    // is always empty and type is 0. The subscription is added to
                    // onDestroyComposite, alongside the fragment's other disposables.
                    model.addUserFeedback(
                        Feedback.Req(
                            cellphone = requireView().findViewById<EditText>(R.id.edt_cellphone).text.toString(),
                            type = 0,
                            classify = selectedItemsString,
                            category = model.chooseTime(category, selectedTime),
                            faultTime = selectedTime,
                            content = requireView().findViewById<EditText>(R.id.edt_note).text.toString(),
                            picture = "",
                            gameType = AppGlobals.globe.getHelpTitle(),
                            gameId = model.titleType(AppGlobals.globe.getHelpTitle()),
                        ),
                    )
                        .subscribe({
                            // status() decides the outcome. When it reports failure, the server's
                            // message() is shown and the screen stays open.
                            if (it.status()) {
                                ToastUtils2.show("上传成功")
                                this.myActivity.finish()
                            } else {
                                ToastUtils2.show(it.message())
                            }
                        }, {
                            // Errors are printed and a toast is shown. The screen stays
                            // open.
                            it.printStackTrace()
                            ToastUtils2.show("上传失败")
                        })
                        .let { RxUtils.addTo(it, onDestroyComposite) }
                } else {
                    ToastUtils2.show("请至少选择一项异常信息")
                }
            }

            R.id.tv_select -> {
                // timePicker is created in the first onCreateView, before this click listener is
                // attached, so it is set by the time this runs.
                timePicker!!.show()
            }
        }
    }

    /**
     * Adds nothing beyond the superclass behaviour.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
