/*
 * Lets the user rename the item identified by lineId, starting from the name passed to
 * newInstance. The name is put into the editor on lazy load. Tapping done checks the text against
 * that original and for emptiness, then sends it through editShareLine and shows the result in a
 * toast.
 */
package com.briderix.pie.ui.proxy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.RxUtils
import com.briderix.pie.R
import com.briderix.pie.binding.AbstractPinInputBinding
import com.briderix.arch.common.toast.toast

class ChangeNameFragment : ProxyBaseFragment(), View.OnClickListener {
    private lateinit var binding: AbstractPinInputBinding

    private var lineId: Int = 0
    /**
     * This value sets the editor's starting text and backs the no-change check; a success does not
     * update it, so the check keeps comparing against the name given at creation.
     */
    private var originalName: String = ""

    companion object {

        @JvmStatic
        fun newInstance(lineId: Int, name: String) =
                ChangeNameFragment().apply {
                    arguments = Bundle().apply {
                        putInt("01", lineId)
                        putString("02", name)
                    }
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            lineId = it.getInt("01")
            // A missing name becomes "", so the editor starts empty.
            originalName = it.getString("02") ?: ""
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_change_name, container)
            binding.backText.setOnClickListener(this)
            binding.doneText.setOnClickListener(this)
            binding.delImage.setOnClickListener(this)
            reusedView = binding.root
        }
        return reusedView
    }

    override fun actualLazyLoad() {
        super.actualLazyLoad()
        binding.nameEdit.setText(originalName)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back -> {
                myActivity.finish()
            }
            R.id.done -> {
                // The no-change check runs first, so if the original name was empty, an empty
                // field gets the no-change toast, not the enter-a-name one.
                if (binding.nameEdit.text.toString() == originalName) {
                    ToastUtils2.show("没有修改")
                } else if (binding.nameEdit.text.isEmpty()) {
                    ToastUtils2.show("请输入排线码名称")
                } else {
                    changeName(binding.nameEdit.text.toString())
                }
            }
            R.id.del -> {
                // Clearing the field sends nothing; the empty check on done still applies.
                binding.nameEdit.setText("")
            }
        }
    }

    private fun changeName(s: String) {
        myActivity.showLoading()
        val disposable = model
                .editShareLine(lineId, s)
                .subscribe({
                    val rsp = it
                    myActivity.dismissLoading()
                    // lock is cleared in both the success and the error callbacks.
                    lock = false
                    if (rsp.status()) {
                        ToastUtils2.show("名称修改成功!")
                    } else {
                        ToastUtils2.show(rsp.message())
                    }
                }, {
                    lock = false
                    myActivity.dismissLoading()
                    it.toast()
                })
        // The subscription is added to onDestroyComposite from the base fragment.
        RxUtils.addTo(disposable, onDestroyComposite)
    }

}
