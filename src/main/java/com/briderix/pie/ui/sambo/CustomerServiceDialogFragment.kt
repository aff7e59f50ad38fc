/*
 * Shows a dialog with a title and an explanatory text, plus a close image that dismisses it.
 * newInstance stores both strings in the argument bundle under the keys "01" and "02". onCreate
 * reads them back into the lateinit fields, and onCreateView writes them into the inflated layout.
 * So onCreate must run before onCreateView, which the fragment lifecycle guarantees.
 */
package com.briderix.pie.ui.sambo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment

import com.briderix.pie.R
import com.briderix.pie.base.BaseAppCompatDialogFragment
import com.briderix.pie.utils.tools.DialogHelper

class CustomerServiceDialogFragment : BaseAppCompatDialogFragment() {

    private lateinit var title: String
    private lateinit var exPlanation: String

    companion object {
        /** 创建实例
         * @param title 标题
         * @param exPlanation 说明文字
         * @return CustomerServiceDialogFragment
         */
        @JvmStatic
        fun newInstance(title: String, exPlanation: String) = CustomerServiceDialogFragment().apply {
            // Values go through the arguments bundle rather than constructor parameters, because
            // Android keeps fragment arguments when it recreates the fragment.
            arguments = Bundle().apply {
                putString("01", title)
                putString("02", exPlanation)
            }
        }
    }


    /** 生命周期：创建回调
     * @param savedInstanceState Bundle?
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, so it is called here in
        // onCreate.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_AppCompat_Light_Dialog_Alert)
        // The instance must come from newInstance: without arguments, title and exPlanation stay
        // uninitialised and reading them in onCreateView throws.
        arguments?.let {
            // The "" default is used when the key has no value.
            title = it.getString("01", "")
            exPlanation = it.getString("02", "")
        }
    }

    /** 重写方法：
     * @param inflater LayoutInflater
     * @param container ViewGroup?
     * @param savedInstanceState Bundle?
     * @return View?
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        DialogHelper.setDialogBackgroundColor(this)
        // When reusedView already holds a view, it is returned unchanged, so the texts and the
        // click listener are bound only on the first call.
        if (reusedView == null){
            //初始化显示
            val view = inflater.inflate(R.layout.fragment_sambo_customer_service_dialog, container, false)
            view.findViewById<TextView>(R.id.tv_dialog_title).text = title
            view.findViewById<TextView>(R.id.tv_exPlanation).text = exPlanation
            view.findViewById<ImageView>(R.id.img_close).setOnClickListener(this)
            reusedView = view
        }
        return reusedView
    }

    /** 重写方法：控件点击回调
     * @param view view
     */
    override fun onClick(view: View?) {
        // Only the close image reacts; clicks with any other id are ignored.
        when(view?.id){
            R.id.img_close -> dismiss()
        }
    }

    /** 生命周期：销毁视图回调
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
