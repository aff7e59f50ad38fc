package com.briderix.pie.mchat.base

import android.content.Intent
import android.os.Bundle
import androidx.annotation.LayoutRes
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.pie.mchat.model.ChatViewModel

/**
 * Base of the chat's activities, presenter style: onCreate reads the launch data ([init]), makes
 * the screen's presenter ([createPresenter]) and attaches the screen to it, shows the layout
 * ([getLayoutId]; a screen whose layout is 0 makes its views itself in [initView]) and then sets
 * up the views ([initView]), loads the data ([initData]) and wires the listeners
 * ([initListener]). The presenter is detached when the activity goes.
 *
 * [mSharedViewModel] is the chat's view model shared by all its screens: the signed-in chat user,
 * the friend the open conversation is with, the user found by a search.
 */
abstract class BaseActivity : com.briderix.pie.base.BaseActivity() {

    /** The screen's presenter (also read as [presenter]). */
    @JvmField
    var mPresenter: BasePresenter? = null

    val presenter: BasePresenter?
        get() = mPresenter

    val mSharedViewModel: ChatViewModel by PresentationUtils.viewModel(ChatViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        mPresenter = createPresenter()
        mPresenter?.attachView(this)
        val layoutId = getLayoutId()
        if (layoutId != 0) setContentView(layoutId)
        initView()
        initData()
        initListener()
    }

    abstract fun createPresenter(): BasePresenter?

    @LayoutRes
    abstract fun getLayoutId(): Int

    /** Reads what the screen was opened with; runs before the presenter and the views exist. */
    open fun init() {}

    open fun initView() {}

    open fun initData() {}

    abstract fun initListener()

    /** Forgets which friend's conversation is open; called when the activity goes. */
    open fun initchatfriendID() {}

    fun jumpToActivity(activity: Class<*>) {
        startActivity(Intent(this, activity))
    }

    fun jumpToActivity(intent: Intent) {
        startActivity(intent)
    }

    /** Opens [activity], bringing an instance already open to the top instead of stacking another. */
    fun jumpToActivityAndClearTop(activity: Class<*>) {
        startActivity(Intent(this, activity).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
    }

    override fun onDestroy() {
        initchatfriendID()
        mPresenter?.detachView()
        super.onDestroy()
    }
}
