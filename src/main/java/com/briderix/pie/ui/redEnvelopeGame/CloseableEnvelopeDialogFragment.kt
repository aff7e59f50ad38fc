package com.briderix.pie.ui.redEnvelopeGame

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.briderix.pie.R
import com.briderix.pie.data.bean.HbChatRecord

/**
 * The envelope of a room opened in a dialog that can be closed: for [Args.Room] the envelope to
 * tap open (OpenEnvelopeFragment inside), for [Args.Snatch] an envelope whose shares are all
 * grabbed. "查看详情" opens the envelope's grabs either way.
 */
class CloseableEnvelopeDialogFragment() : DialogFragment() {

    private lateinit var args: Args

    constructor(args: Args) : this() {
        this.args = args
    }

    /** What the dialog shows. */
    sealed class Args(val record: HbChatRecord) {
        /** An envelope with shares left, in a room of [systemRoomType]. */
        class Room(record: HbChatRecord, val systemRoomType: Int) : Args(record)

        /** An envelope whose shares are all grabbed. */
        class Snatch(record: HbChatRecord) : Args(record)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
        // Re-created by the system (a rotation, a restore) it has no envelope: it closes.
        if (!::args.isInitialized) close()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.social_hb_open_dialog, container, false)
        view.findViewById<ImageView>(R.id.img_close).setOnClickListener { close() }
        view.findViewById<LinearLayout>(R.id.detail).setOnClickListener { openDetail() }
        val hint = view.findViewById<TextView>(R.id.txt_hint)
        when (val a = args) {
            is Args.Room -> {
                hint.visibility = View.GONE
                if (savedInstanceState == null) {
                    childFragmentManager.beginTransaction()
                        .replace(R.id.container, OpenEnvelopeFragment(view, a.record, a.systemRoomType))
                        .commit()
                }
            }
            is Args.Snatch -> {
                hint.visibility = View.VISIBLE
                hint.text = "${a.record.nickName ?: ""}的红包\n手慢了，红包派完了"
            }
        }
        return view
    }

    /** Closes the dialog. */
    fun close() {
        dismissAllowingStateLoss()
    }

    private fun openDetail() {
        val id = args.record.hbSendRecordId ?: return
        startActivity(Intent(requireContext(), EnvelopeInfoActivity::class.java).putExtra("01", id.toInt()))
        close()
    }
}
