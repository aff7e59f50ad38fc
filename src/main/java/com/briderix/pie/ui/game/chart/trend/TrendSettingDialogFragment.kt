/*
 * Shows a settings dialog for the trend chart: the radio buttons are loaded from
 * TrendViewModel.currentConfig(), and on confirm the selections are written back into that config
 * object. The four term buttons are kept mutually exclusive by hand in onClick. Confirm shows the
 * host's loading state, saves, asks the view model to reload and then dismisses. Whether the
 * counter display flag changed is kept in a companion-level flag that other code reads through
 * isCounterChanged().
 */
package com.briderix.pie.ui.game.chart.trend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.pie.R
import com.briderix.pie.base.BaseAppCompatDialogFragment
import com.briderix.pie.binding.BaseSettingsBinding
import com.briderix.pie.ui.game.core.TrendPictureActivity
import com.briderix.pie.utils.tools.DialogHelper

class TrendSettingDialogFragment : BaseAppCompatDialogFragment(), View.OnClickListener {

    private val modelHolder = PresentationUtils.viewModel(TrendViewModel::class.java)
    private lateinit var binding: BaseSettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag lives in the companion, so all instances share it; clearing it here keeps a
        // result from an earlier dialog from carrying over.
        counterChanged = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        DialogHelper.setDialogBackgroundColor(this)
        binding = PresentationUtils.inflate(inflater, R.layout.dialog_trend_setting, container)
        with(binding) {
            btnCancel.setOnClickListener(this@TrendSettingDialogFragment)
            btnConfirm.setOnClickListener(this@TrendSettingDialogFragment)
            // All four term buttons go to onClick, which checks the tapped one and unchecks the
            // other three.
            rbTerm30.setOnClickListener(this@TrendSettingDialogFragment)
            rbTerm50.setOnClickListener(this@TrendSettingDialogFragment)
            rbTerm100.setOnClickListener(this@TrendSettingDialogFragment)
            rbTerm120.setOnClickListener(this@TrendSettingDialogFragment)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(TrendViewModel.currentConfig()) {
            // Config flags are ints, and only 1 counts as on; any other value, such as 0 or 2,
            // selects the opposite button.
            if (isRevert == 1) binding.rbRevert.isChecked = true
            else binding.rbQueen.isChecked = true

            if (showLine == 1) binding.rbShowLine.isChecked = true
            else binding.rbHideLine.isChecked = true

            if (showMissCount == 1) binding.rbShowMiss.isChecked = true
            else binding.rbHideMiss.isChecked = true

            if (showCounter == 1) binding.rbShowCounter.isChecked = true
            else binding.rbHideCounter.isChecked = true

            // All four are cleared before one is set, so exactly one ends up checked. Any count
            // other than 30, 50 or 100 selects 120; for example, 80 shows as 120.
            binding.rbTerm30.isChecked = false
            binding.rbTerm50.isChecked = false
            binding.rbTerm100.isChecked = false
            binding.rbTerm120.isChecked = false
            when (count) {
                30 -> binding.rbTerm30.isChecked = true
                50 -> binding.rbTerm50.isChecked = true
                100 -> binding.rbTerm100.isChecked = true
                else -> binding.rbTerm120.isChecked = true
            }
        }
    }

    override fun onStart() {
        super.onStart()
        DialogHelper.matchParentDialog(this)
    }

    private fun saveSettings() {
        val config = TrendViewModel.currentConfig()
        // The old value is read before it is overwritten, so that counterChanged can compare the
        // old and new values below.
        val original = config.showCounter
        config.isRevert = if (binding.rbRevert.isChecked) 1 else 0
        config.showLine = if (binding.rbShowLine.isChecked) 1 else 0
        config.showMissCount = if (binding.rbShowMiss.isChecked) 1 else 0
        config.showCounter = if (binding.rbShowCounter.isChecked) 1 else 0

        // If no term button is checked, the count falls back to 120, the same default that
        // onViewCreated uses.
        config.count = when {
            binding.rbTerm30.isChecked -> 30
            binding.rbTerm50.isChecked -> 50
            binding.rbTerm100.isChecked -> 100
            else -> 120
        }

        // For example, showCounter going from 1 to 0 sets true, and saving with it unchanged sets
        // false.
        counterChanged = original != config.showCounter
    }


    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.rb_term30, R.id.rb_term50, R.id.rb_term100, R.id.rb_term120 -> {
                with(binding) {
                    // The check compares view identity, so only the button that was tapped stays
                    // checked.
                    rbTerm30.isChecked = view == rbTerm30
                    rbTerm50.isChecked = view == rbTerm50
                    rbTerm100.isChecked = view == rbTerm100
                    rbTerm120.isChecked = view == rbTerm120
                }
            }
            R.id.btnConfirm -> {
                (activity!! as TrendPictureActivity).showLoading()
                saveSettings()
                model.reload()
                dismiss()
            }
            R.id.btn_cancel -> dismiss()
        }
    }

    /**
     * This getter resolves the view model through the holder on each access, with this fragment as
     * the owner.
     */
    private val model: TrendViewModel
        get() = modelHolder.getValue(this, ::model)

    companion object {
        @JvmStatic
        fun newInstance(): TrendSettingDialogFragment {
            return TrendSettingDialogFragment()
        }

        // Set when the last save changed the counter display setting
        private var counterChanged = false

        fun isCounterChanged() = counterChanged
    }

}
