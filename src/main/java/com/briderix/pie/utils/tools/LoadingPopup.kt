package com.briderix.pie.utils.tools

import android.app.Activity
import android.graphics.drawable.AnimationDrawable
import android.view.View
import androidx.databinding.DataBindingUtil
import com.briderix.pie.R
import com.briderix.pie.binding.ImageFrameBinding
import razerdp.basepopup.BasePopupWindow

class LoadingPopup(private val activity: Activity) : BasePopupWindow(activity), View.OnClickListener {

    private lateinit var binding: ImageFrameBinding

    override fun onCreateContentView(): View {
        val view = createPopupById(R.layout.dialog_loading)
        // The !! throws if dialog_loading has no data binding. binding is only set here, so
        // startAnimation must not run before onCreateContentView().
        binding = DataBindingUtil.bind(view.findViewById(R.id.dialog_loading))!!
        return view
    }

    override fun onClick(v: View?) {
    }

    override fun showPopupWindow() {
        super.showPopupWindow()
        startAnimation()
    }

    fun startAnimation() {
        // The image's background must be an AnimationDrawable, or this cast throws.
        val animation = binding.image.background as AnimationDrawable
        animation.start()
    }

}
