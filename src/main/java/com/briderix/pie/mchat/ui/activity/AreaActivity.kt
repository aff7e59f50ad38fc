package com.briderix.pie.mchat.ui.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.mchat.adapter.AreaAdapter
import com.briderix.pie.mchat.adapter.OnItemClickListener2
import com.briderix.pie.mchat.base.BaseActivity
import com.briderix.pie.mchat.base.BasePresenter
import com.briderix.pie.mchat.model.Area
import com.briderix.pie.mchat.ui.fragment.AreathirFragment
import com.briderix.pie.mchat.widget.recyclerview.MRecyclerView
import com.briderix.pie.utils.AssetUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The region picker (地区): the province, then its city (assets/area.json), then the district on
 * [AreathirFragment], which posts the region chosen on "key_oivArea" and closes the picker.
 */
class AreaActivity : BaseActivity() {

    private lateinit var list: MRecyclerView
    private lateinit var frame: FrameLayout
    private val adapter = AreaAdapter()
    private var areas: List<Area> = emptyList()

    override fun createPresenter(): BasePresenter? = null

    override fun getLayoutId(): Int = 0

    override fun initView() {
        val page = ChatViews.page(this, "地区")
        list = MRecyclerView(this)
        list.adapter = adapter
        page.content.addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        frame = FrameLayout(this).apply { id = View.generateViewId(); visibility = View.GONE }
        page.content.addView(frame, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
    }

    override fun initData() {
        val type = object : TypeToken<List<Area>>() {}.type
        areas = Gson().fromJson<List<Area>>(AssetUtils.readString("area.json", this), type) ?: emptyList()
        showProvinces()
    }

    override fun initListener() {}

    private fun showProvinces() {
        adapter.setAreas(areas.map { it.name })
        adapter.setOnItemClickListener(object : OnItemClickListener2 {
            override fun onItemClick(holder: ViewHolder?, group: ViewGroup?, view: View?, position: Int) = showCities(position)
        })
    }

    private fun showCities(province: Int) {
        adapter.setAreas(areas[province].city.map { it.name })
        adapter.setOnItemClickListener(object : OnItemClickListener2 {
            override fun onItemClick(holder: ViewHolder?, group: ViewGroup?, view: View?, position: Int) = showDistricts(province, position)
        })
    }

    private fun showDistricts(province: Int, city: Int) {
        list.visibility = View.GONE
        frame.visibility = View.VISIBLE
        supportFragmentManager.beginTransaction()
            .replace(frame.id, AreathirFragment().apply {
                arguments = Bundle().apply {
                    putInt("POSITION", province)
                    putInt("POSITION2", city)
                }
            })
            .commitAllowingStateLoss()
    }
}
