/*
 * Shows the third level of a province, city and area picker. It reads the area.json asset, uses
 * the POSITION and POSITION2 arguments to pick a province and one of its cities, and gives that
 * city's area names to the AreaPresenter's list. Tapping an area posts the joined province, city
 * and area text on the "key_oivArea" event and closes the host activity.
 */
package com.briderix.pie.mchat.ui.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.briderix.pie.R
import com.briderix.pie.mchat.adapter.OnItemClickListener2
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.mchat.base.BaseActivity
import com.briderix.pie.mchat.base.BaseFragment
import com.briderix.pie.mchat.model.Area
import com.briderix.pie.mchat.model.City
import com.briderix.pie.mchat.ui.contact.AreaPresenter
import com.briderix.pie.mchat.ui.view.AreaView
import com.briderix.pie.mchat.widget.recyclerview.MRecyclerView
import com.briderix.pie.utils.AssetUtils

/**
 * 三级联动 3
 */
class AreathirFragment : BaseFragment(),AreaView {

    override fun initData() {
        requireView().findViewById<TextView>(R.id.mrvarea_txt).text = "3"
        // A missing key gives 0, but missing arguments give null, and the !! below then throws.
        val position = arguments?.getInt("POSITION",0)
        val position2 = arguments?.getInt("POSITION2",0)
        // The TypeToken keeps the generic element type, which Gson needs to build Area objects.
        val type = object : TypeToken<List<Area?>?>() {}.type
        val list: List<Area> = Gson().fromJson(AssetUtils.readString("area.json", activity),type)
        val province = list[position!!].name
        val cities: List<City> = list[position].city
        val city = cities[position2!!].name
        val areas: List<String> = cities[position2].area
        basePresenter?.let{
            (it as AreaPresenter).apply {
                setAreas(areas)
                areaAdapter.setOnItemClickListener(object : OnItemClickListener2 {
                    override fun onItemClick(holder: ViewHolder?, group: ViewGroup?, view: View?, position: Int) {
                        // Here position is the tapped row, not the province index. For example,
                        // "A", "B" and "C" join as "ABC" with no separator.
                        val area = "${province}${city}${areas[position]}"
                        LiveEventBus.get<String>("key_oivArea").post(area)
                        this@AreathirFragment.activity!!.finish()
                    }
                })
            }
        }
    }

    override fun initListeners() {

    }

    override fun createPresenter() = AreaPresenter(activity as BaseActivity?)

    /**
     * Looked up from the view on each read, so this is valid only while the view exists.
     */
    override val recyclerView: MRecyclerView
        get() = requireView().findViewById(R.id.mrvarea_ry)

    override val layoutId: Int
        get() = R.layout.mc_fragment_area


    override fun onDestroyView() {
        super.onDestroyView()

    }
}
