package com.briderix.pie.ui.zygote.main.home

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.HomeApi
import com.briderix.pie.ui.Navigator
import com.briderix.pie.utils.load

/**
 * The home page's banner pager: one picture a banner; a tap opens the promotion the banner names
 * (kept in the globe as the event, the promotion page reads it from there).
 */
class BannerAdapter(private val context: Context) : PagerAdapter() {

    private val banners = ArrayList<HomeApi.Banner>()

    fun setBanners(banners: List<HomeApi.Banner>) {
        this.banners.clear()
        this.banners.addAll(banners)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = banners.size

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun getItemPosition(item: Any): Int = POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val banner = banners[position]
        val image = ImageView(context)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        image.load(banner.imageUrl, R.drawable.home_banner_page_default)
        image.setOnClickListener {
            AppGlobals.globe.event = banner
            Navigator.openUniversal(context, PAGE_PROMOTION)
        }
        container.addView(image, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        return image
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    companion object {
        /** The universal page of a promotion's detail. */
        private const val PAGE_PROMOTION = 16
    }
}
