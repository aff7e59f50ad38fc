/*
 * Shows one message in detail (title, creation time, type icon and body) for three kinds of
 * record: announcement pages, user letters and pop notices. Records arrive by two paths:
 * AppGlobals.liveEvent, whose code 1, 2 or 3 selects the record type, and loadRecordById, which
 * fetches a record for the numeric id held in AppGlobals.globe.event. Both paths end in
 * showContent, which sends HTML-like bodies to the web view and plain text to the text view. An
 * RxBus event with HtmlWebViewListener.CODE_IMAGE_CLICK opens a full-screen image preview dialog
 * with close and save buttons.
 */
package com.briderix.pie.ui.msg

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.RxBus
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.binding.HtmlBaseBinding
import com.briderix.pie.binding.PhotoPreviewBindingBase
import com.briderix.pie.data.bean.announcement.Page
import com.briderix.pie.data.bean.announcement.PopNotice
import com.briderix.pie.ui.game.HtmlWebView
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.utils.load
import java.io.IOException

/**
 * A simple [Fragment] subclass.
 * Use the [MsgDetailsFragment.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class MsgDetailsFragment : UniversalFragment() {
    private lateinit var binding: HtmlBaseBinding
    lateinit var data: Page.Record
    lateinit var letter: com.briderix.pie.data.bean.userLetter.Page.Record
    lateinit var popNotice: PopNotice.Data
    private val model by PresentationUtils.viewModel(MsgViewModel::class.java)


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated only once, so binding is assigned only on that first call and
        // later calls return the same view hierarchy.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.notice_details, container)
            reusedView = binding.root
            binding.web.setInitialScale(100)
        }
        return reusedView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each event first hides the web view and shows the text view, so an HTML body from an
        // earlier record does not stay visible. Codes other than 1, 2 and 3 only reset this
        // visibility, and a data object that does not match its code fails the cast.
        AppGlobals.liveEvent.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<HtmlWebView>(R.id.web).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_content).visibility = View.VISIBLE
            if (it.code == 1) {
                data = it.data as Page.Record
                requireView().findViewById<TextView>(R.id.title1).text = data.title
                requireView().findViewById<TextView>(R.id.time2).text = data.createTime
                showContent(data.content, data.title)
                // Announcements and pop notices use icon type 1; letters use type 2.
                setTypeImage(requireView().findViewById(R.id.img_first), 1)
            }
            if (it.code == 2) {
                letter = it.data as com.briderix.pie.data.bean.userLetter.Page.Record
                requireView().findViewById<TextView>(R.id.title1).text = letter.title
                requireView().findViewById<TextView>(R.id.time2).text = letter.createTime
                showContent(letter.content, letter.title)
                setTypeImage(requireView().findViewById(R.id.img_first), 2)
            }
            if (it.code == 3) {
                popNotice = it.data as PopNotice.Data
                requireView().findViewById<TextView>(R.id.title1).text = popNotice.title
                requireView().findViewById<TextView>(R.id.time2).text = popNotice.createTime
                showContent(popNotice.content, popNotice.title)
                setTypeImage(requireView().findViewById(R.id.img_first), 1)
            }
        })
        // Runs after the observer is registered; both paths write the same views, so whichever
        // delivers last decides what is shown.
        loadRecordById()
    }

    // Content that looks like HTML goes to the web view, anything else to the plain text view
    @SuppressLint("NewApi")
    private fun showContent(content: String, title: String) {
        // Any body containing both '<' and '>' counts as HTML, so plain text such as "a < b > c"
        // also goes to the web view.
        if (content.contains("<") && content.contains(">")) {
            requireView().findViewById<HtmlWebView>(R.id.web).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_content).visibility = View.GONE
            requireView().findViewById<HtmlWebView>(R.id.web).addHtmlText(
                AppGlobals.wrapHtml(
                    content,
                    title
                )
            )

            // The listener is set again on every HTML load.
            requireView().findViewById<HtmlWebView>(R.id.web).setOnHtmlWebViewListener(
                HtmlWebViewListener()
            )
        } else {
            // This branch leaves visibility as it is, so the text shows only if the caller has
            // already made tv_content visible.
            requireView().findViewById<TextView>(R.id.tv_content).text = content
        }
    }

    @Throws(IOException::class)
    override fun onRxBus(event: RxBus.BusEvent) {
        super.onRxBus(event)
        when (event.code) {
            // event.data must be the image URL as a String; the returned dialog is not kept.
            HtmlWebViewListener.CODE_IMAGE_CLICK -> createImageDialog(myActivity, event.data as String)
            else -> {}
        }
    }

    private fun createImageDialog(activity: Activity, url: String): Dialog {
        val dialogBinding: PhotoPreviewBindingBase =
            PresentationUtils.inflate(layoutInflater, R.layout.range_click_image_dialog)
        val imageView = dialogBinding.rangeClickImg
        imageView.load(url)
        imageView.isEnabled = true

        val dialog = AlertDialog.Builder(activity).create()
        dialog.window?.attributes?.windowAnimations = R.style.RangeFragment
        // setContentView comes after show() because an AlertDialog installs its own layout when
        // first shown, which would replace content set earlier; the full-screen size is likewise
        // applied after showing.
        dialog.show()
        dialog.setContentView(dialogBinding.root)
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialogBinding.deleteImage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                dialog.dismiss()
            }
        })
        dialogBinding.saveButton.setOnClickListener(SaveImageListener(dialog, dialogBinding))
        return dialog
    }

    @SuppressLint("CheckResult")
    private fun loadRecordById() {
        // Loading happens only when the global event is an Int greater than 0; zero, negatives and
        // non-Int values skip it.
        val event = AppGlobals.globe.event
        if (event is Int) {
            if (event > 0)
                model.loadRecordById(event)
                    .subscribe(
                        {
                            // The result can arrive after the view is destroyed, and requireView
                            // would then throw, so the update is skipped; load errors go to
                            // LoadErrorConsumer.
                            if (view == null) return@subscribe
                            requireView().findViewById<TextView>(R.id.title1).text =
                                it.title
                            requireView().findViewById<TextView>(R.id.time2).text =
                                it.createTime
                            showContent(it.content, it.title)
                            setTypeImage(requireView().findViewById(R.id.img_first), 1)
                        }, LoadErrorConsumer
                    )
        }
    }

    /**
     * Types other than 1 and 2 leave the current image unchanged.
     */
    private fun setTypeImage(imgView : ImageView, type :Int) {
        when (type) {
            1 -> imgView.setImageResource(R.drawable.img_proclamation)
            2 -> imgView.setImageResource(R.drawable.img_station)
            else -> {
            }
        }
    }

    override fun onClick(v: View?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * newInstance passes no arguments; the record to show comes from AppGlobals.
     */
    companion object {
        /**
         * @return A new instance of fragment MsgDetailsFragment.
         */
        @JvmStatic
        fun newInstance() =
            MsgDetailsFragment()
    }
}
