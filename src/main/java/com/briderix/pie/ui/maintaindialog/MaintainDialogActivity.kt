package com.briderix.pie.ui.maintaindialog

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.core.os.bundleOf
import com.briderix.arch.presentation.Navigator
import com.briderix.pie.R
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.binding.IosDialogBaseBinding
import com.briderix.pie.data.bean.maintain.MaintainInfo
import com.briderix.pie.ui.maintain.MaintainActivity

/**
 * Tells the user the platform went into maintenance (the MQTT maintenance notice). Its button
 * opens the maintenance page ([MaintainActivity]) named by the [MaintainInfo] in the extra
 * "maintain".
 */
class MaintainDialogActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<IosDialogBaseBinding>(this, R.layout.activity_maintain_dialog)
        val info = intent.getParcelableExtra<MaintainInfo>(EXTRA_MAINTAIN)
        binding.dialogTitle.setText(R.string.maintain_title)
        binding.dialogMessage.setText(R.string.maintain_message)
        binding.btnYes.setText(R.string.maintain_view)
        binding.btnYes.setOnClickListener {
            Navigator.startActivity(this, MaintainActivity::class.java, bundleOf(EXTRA_MAINTAIN to info))
            finish()
        }
    }

    companion object {
        private const val EXTRA_MAINTAIN = "maintain"
    }
}
