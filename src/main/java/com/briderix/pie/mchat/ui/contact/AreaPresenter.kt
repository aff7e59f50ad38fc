package com.briderix.pie.mchat.ui.contact

import com.briderix.pie.mchat.adapter.AreaAdapter
import com.briderix.pie.mchat.base.BaseActivity
import com.briderix.pie.mchat.base.BasePresenter
import com.briderix.pie.mchat.ui.view.AreaView

/** Presenter of a level of the region picker: shows the level's regions in its list ([areaAdapter]). */
class AreaPresenter(activity: BaseActivity?) : BasePresenter(activity) {

    val areaAdapter = AreaAdapter()

    fun setAreas(areas: List<String>) {
        areaAdapter.setAreas(areas)
        (view as? AreaView)?.recyclerView?.let { if (it.adapter !== areaAdapter) it.adapter = areaAdapter }
    }
}
