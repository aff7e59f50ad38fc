/*
 * Loads one FAQ entry, shows its title, content and the helpful and not-helpful counts, and
 * accepts a single vote. onCreateView requests the entry whose id is read from
 * AppGlobals.globe.faqTypeListId, fills the views on success and keeps the entry id in faqId.
 * onClick sends the vote through UserCenterModel.handleFaq with that faqId. On success it raises
 * the tapped count by one on screen, highlights that button's icon and removes both click
 * listeners. Every subscription is added to onDestroyComposite.
 */
package com.briderix.pie.ui.setting.help

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.addTo
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.binding.FragmentHelpDetailBinding
import com.briderix.pie.data.bean.faq.Faq
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.ui.user.securitycenter.module.UserCenterModel

/**
 * 帮助中心详情页
 */
class HelpDetailFragment : UniversalFragment() {

    private lateinit var binding: FragmentHelpDetailBinding
    private val model by PresentationUtils.viewModel(UserCenterModel::class.java)
    /**
     * Id sent with each vote; it stays -1 until a successful load response sets it.
     */
    private var faqId = -1

    companion object {

        @JvmStatic fun newInstance() = HelpDetailFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The FAQ request and the listener setup run only on the first call; a reused view keeps
        // its loaded text and vote state.
        if (reusedView == null) {

            binding = PresentationUtils.inflate<FragmentHelpDetailBinding>(
                inflater,
                R.layout.fragment_help_detail,
                container
            )

            // A failed status shows the server message as a toast. A stream error is only printed,
            // which leaves the views unfilled and faqId at -1.
            model.getFaq(Faq.Req2((AppGlobals.globe.faqTypeListId))).subscribe(
                { response ->
                    if (response.status()) {
                        binding.tvTitile.text = response.data()!!.title

                        // Literal backslash-n sequences in the content become real line breaks. A
                        // null content sets the text to null.
                        binding.tvContent.text = response.data()!!.content?.replace("\\n", "\n")
                        faqId = response.data()!!.id!!
                        // A missing count shows as 0; for example, resolvedTimes 5 gives "有帮助(5)".
                        binding.tvYesHelp.text = "有帮助(${response.body.data?.resolvedTimes ?: 0})"
                        binding.tvNoHelp.text = "没帮助(${response.body.data?.unresolvedTimes ?: 0})"
                    } else {
                        ToastUtils2.show(response.message())
                    }
                },
                { it.printStackTrace() }
            ).addTo(onDestroyComposite)

            // Clicks are enabled as soon as the request is issued, not when it completes, so a
            // vote sent before the response arrives carries faqId -1.
            binding.tvYesHelp.setOnClickListener(this)
            binding.tvNoHelp.setOnClickListener(this)
            reusedView = binding.root
        }

        return reusedView
    }

    /**
     * Suppresses the lint warning for setting text that is built from string templates.
     */
    @SuppressLint("SetTextI18n")
    override fun onClick(view: View?) {
        when (view!!.id) {

            R.id.tv_yes_help -> {

                // The first argument is 1 for a helpful vote and 0 in the not-helpful branch
                // below.
                model.handleFaq(Faq.Req3(1, faqId)).subscribe(
                    { response ->
                        if (response.status()) {
                            // The new count is rebuilt from the label's own digits. For example,
                            // "有帮助(12)" filters to "12", becomes 13 and shows "有帮助(13)". A label
                            // with no digits counts as 0 and shows 1.
                            binding.tvYesHelp.text =
                                "有帮助(${(binding.tvYesHelp.text.toString().filter { it.isDigit() }.toIntOrNull() ?: 0) + 1})"

                            binding.tvYesHelp.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(requireContext(), R.drawable.img_yes_help_highlight),
                                null,
                                null,
                                null
                            )
                            // One successful vote disables both buttons for this view, and a
                            // reused view keeps them disabled.
                            clearClickListeners()
                        } else {
                            // On a failed status the listeners stay attached, so the user can tap
                            // again.
                            ToastUtils2.show(response.message())
                        }
                    },
                    { it.printStackTrace() }
                ).addTo(onDestroyComposite)
            }

            R.id.tv_no_help -> {

                model.handleFaq(Faq.Req3(0, faqId)).subscribe(
                    { response ->
                        if (response.status()) {
                            // Same rule as the helpful count: the digits are read from the label
                            // and increased by one, so "没帮助(3)" becomes "没帮助(4)".
                            binding.tvNoHelp.text =
                                "没帮助(${(binding.tvNoHelp.text.toString().filter { it.isDigit() }.toIntOrNull() ?: 0) + 1})"

                            binding.tvNoHelp.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(requireContext(), R.drawable.img_no_help_highlight),
                                null,
                                null,
                                null
                            )
                            clearClickListeners()
                        } else {
                            ToastUtils2.show(response.message())
                        }
                    },
                    { it.printStackTrace() }
                ).addTo(onDestroyComposite)
            }
        }
    }

    /**
     * Removing both listeners stops a second vote and a switch to the opposite vote from this
     * view.
     */
    private fun clearClickListeners() {
        binding.tvYesHelp.setOnClickListener(null)
        binding.tvNoHelp.setOnClickListener(null)
    }
}
