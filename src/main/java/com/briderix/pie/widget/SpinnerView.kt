/*
 * A drop-down selector whose styled attribute picks one of two layouts at construction. A click
 * opens a PopupWindow that lists mDataList through SpinnerAdapter. Picking a row sets the shown
 * text, reports a value through CallBack and dismisses the popup. showPopup, dismissPopup and the
 * dismiss listener share mPopupWindow and mIsNeedClean. toggleArrow flips mIsOpen once when the
 * popup opens and once when it is dismissed. setItemsData needs a non-empty list before resetText
 * or the popup are used.
 */
package com.briderix.pie.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView
import com.briderix.pie.R

class SpinnerView : LinearLayout {

    var mCallBack: CallBack? = null

    var mDataList = ArrayList<String>()

    lateinit var mEditText: TextView

    var mPopupWindow: PopupWindow? = null

    /**
     * Starts true so that the first toggle, on opening, shows the up arrow.
     */
    var mIsOpen = true

    lateinit var mImageView: ImageView

    var mCurrentState = Companion.TYPE_DEFAULT

    private var viewCache: HashMap<Int, View>? = null

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.SpinnerView)
        // Index 0 is the first attribute of the SpinnerView styleable, and an unset value gives
        // TYPE_DEFAULT. Any value other than 0 or 1 inflates no layout, so the casts in initView
        // then fail on a null view.
        mCurrentState = typedArray.getInt(0, Companion.TYPE_DEFAULT)
        typedArray.recycle()
        initView()
    }

    companion object {

        val TYPE_DEFAULT = 0
        val TYPE_ORDER = 1

    }

    fun setCallBack(callBack: CallBack) {
        this.mCallBack = callBack
    }


    /**
     * Tells the dismiss listener whether to clear mPopupWindow. dismissPopup turns it off around
     * its own dismiss and then clears the field itself.
     */
    var mIsNeedClean = true

    interface CallBack {
        fun onSelected(state: Int, pos: Int)
    }

    private fun initView() {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        if (mCurrentState == TYPE_DEFAULT) {
            layoutInflater.inflate(R.layout.drop_down_list_view, this, true)
        } else if (mCurrentState == TYPE_ORDER) {
            layoutInflater.inflate(R.layout.drop_down_list_view_order, this, true)
        }
        mEditText = findCachedView(R.id.txt_number) as TextView
        mImageView = findCachedView(R.id.iv_btn) as ImageView
        setOnClickListener {
            // While a popup exists, a click does nothing. An outside touch dismisses the popup and
            // lets the next click open a new one.
            if (mPopupWindow == null) {
                showPopup()
                toggleArrow()
            }
        }
    }

    fun showPopup() {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = layoutInflater.inflate(R.layout.drop_down_list_popupwindow, null, false)

        val listView = view.findViewById<View>(R.id.listView) as ListView
        val adapter = SpinnerAdapter(context, mDataList)
        listView.adapter = adapter
        adapter.listener = object : OnItemSelectedListener {
            override fun onItemSelected(text: String) {
                mEditText.text = text

                if (mCurrentState == TYPE_DEFAULT) {
                    // In default mode the items must be integers, so an item "5" gives
                    // onSelected(0, 5). Text that is not a number throws NumberFormatException.
                    mCallBack?.onSelected(mCurrentState, text.toInt())
                } else if (mCurrentState == TYPE_ORDER) {

                    // In order mode, an item containing the order_time string reports 1 and any
                    // other item reports 0.
                    if (text.contains(resources.getString(R.string.order_time))) {
                        mCallBack?.onSelected(mCurrentState, 1)
                    } else {
                        mCallBack?.onSelected(mCurrentState, 0)
                    }

                }
                dismissPopup()
            }
        }

        mPopupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // This runs on every dismissal, including outside touches, and flips the arrow back.
        mPopupWindow?.setOnDismissListener {
            toggleArrow()

            if (mIsNeedClean) {
                mPopupWindow = null
            }
        }
        mPopupWindow?.isOutsideTouchable = true
        // The popup sits 10 pixels left of this view's left edge, directly below it.
        mPopupWindow?.showAsDropDown(this, -10, 0)
    }

    fun dismissPopup() {
        if (mPopupWindow?.isShowing == true) {
            mIsNeedClean = false
            mPopupWindow?.dismiss()
        }
        mPopupWindow = null
        // After this, mPopupWindow is null and the flag is true again, whether or not a popup was
        // showing.
        mIsNeedClean = true
    }

    fun setItemsData(list: ArrayList<String>) {
        // The list is stored, not copied, and the next showPopup builds its adapter from it. An
        // empty list throws at list[0].
        this.mDataList = list
        mEditText.text = list[0]
    }

    fun resetText() {
        // This throws if mDataList is empty.
        mEditText.text = mDataList[0]
    }

    /**
     * 切换右边箭头
     */
    fun toggleArrow() {
        if (mIsOpen) {
            mImageView.setBackgroundResource(R.drawable.pick_up_arrow)
        } else {
            mImageView.setBackgroundResource(R.drawable.pick_down)
        }
        mIsOpen = !mIsOpen
    }

    class ListItemView {
        lateinit var tv: TextView
    }

    class SpinnerAdapter(ctx: Context, data: ArrayList<String>) : BaseAdapter() {

        var listener: OnItemSelectedListener? = null

        private var mContext: Context
        private var mData: ArrayList<String>
        private var inflater: LayoutInflater

        init {
            this.mContext = ctx
            this.mData = data
            inflater = LayoutInflater.from(this.mContext)
        }

        override fun getCount(): Int {
            return mData.size
        }

        /**
         * Rows read mData directly, so no item object is ever needed here.
         */
        override fun getItem(position: Int): Any? {
            return null
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {

            val holder: ListItemView?
            var convertView = convertView
            // A new row inflates the item layout and keeps its TextView in the tag. A recycled row
            // reuses the holder stored there.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.drop_down_list_item, parent, false)

                holder = ListItemView()
                holder.tv = convertView!!.findViewById(R.id.tv)

                convertView!!.tag = holder
            } else {
                holder = convertView
                        .tag as ListItemView
            }

            holder.tv.text = mData[position]
            val item = mData[position]

            // Only the text view is clickable. listener is read at click time, so it can be
            // assigned after the adapter is attached.
            holder.tv
                    .setOnClickListener { listener?.onItemSelected(item) }
            return convertView

        }


    }


    interface OnItemSelectedListener {
        fun onItemSelected(text: String)
    }


    /**
     * Looks up a child view by id, caching the result.
     */
    private fun findCachedView(resId: Int): View? {
        // The map is created on first lookup. A view that is not found is stored as null and
        // searched again on the next call.
        if (this.viewCache == null) {
            this.viewCache = HashMap()
        }

        var view: View? = this.viewCache!![resId]
        if (view == null) {
            view = this.findViewById(resId)
            this.viewCache!![resId] = view
        }

        return view
    }
}
