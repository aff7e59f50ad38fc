package com.briderix.pie.mchat.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * Base of the chat's fragments, presenter style: the presenter ([createPresenter], kept as
 * [basePresenter]) is made and attached when the fragment is created; the layout ([layoutId]) is
 * shown, then the views are set up ([initView]), the data loaded ([initData]) and the listeners
 * wired ([initListeners]). The presenter is detached when the fragment goes.
 */
abstract class BaseFragment : Fragment() {

    var basePresenter: BasePresenter? = null
        private set

    @get:LayoutRes
    abstract val layoutId: Int

    abstract fun createPresenter(): BasePresenter?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        basePresenter = createPresenter()
        basePresenter?.attachView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        initData()
        initListeners()
    }

    open fun initView(view: View?) {}

    open fun initData() {}

    open fun initListeners() {}

    override fun onDestroy() {
        basePresenter?.detachView()
        super.onDestroy()
    }
}
