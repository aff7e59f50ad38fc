/*
 * Shows a frameless guide dialog that cannot be cancelled, whose ViewPager pages through three
 * bundled asset images with a parallax effect. onCreate makes this fragment the adapter's image
 * loader and click listener. onCreateView attaches the transformer and adapter, and onViewCreated
 * supplies the pages. Tapping the start button, which is visible only on the last page, dismisses
 * the dialog and opens MainActivity once the view model reports ready.
 */
package com.briderix.pie.ui.zygote.boot

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.widget.ItemImageListener
import com.briderix.arch.widget.ViewHolder
import com.briderix.arch.widget.ItemPagerAdapter
import com.briderix.arch.presentation.Navigator
import com.briderix.pie.R
import com.briderix.pie.base.BaseAppCompatDialogFragment
import com.briderix.pie.binding.BannerBaseBinding
import com.briderix.pie.utils.ImageLoader
import com.briderix.pie.ui.zygote.main.MainActivity
import com.briderix.pie.ui.zygote.main.MainViewModel
import javax.inject.Inject

class GuideDialogFragment : BaseAppCompatDialogFragment(), ViewPager.PageTransformer, ItemImageListener {

    @Inject
    lateinit var myActivity: SplashActivity

    private lateinit var binding: BannerBaseBinding

    private val model by PresentationUtils.viewModel(MainViewModel::class.java)

    private val adapter = ItemPagerAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        guideShown = true
        // The style has to be set here, before the dialog is created, for the translucent
        // frameless theme to apply.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.TranslucentDialogFragment)
        // The adapter calls back into loadImage for each page image and routes item clicks, such
        // as btn_start, to onClick.
        adapter.setItemImageListener(this)
        adapter.setOnClickListener(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PresentationUtils.inflate(inflater, R.layout.fragment_guide_dialog, container)
        binding.viewPager.setPageTransformer(false, this)
        binding.viewPager.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside touches no longer dismiss the dialog, so the start button in
        // onClick is the only way out.
        isCancelable = false
        adapter.setItems(listOf(
            GuidePageItem("file:///android_asset/splash_guide_page1.png"),
            GuidePageItem("file:///android_asset/splash_guide_page2.png"),
            GuidePageItem("file:///android_asset/splash_guide_page3.png")
        ))
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.btn_start -> {
                dismiss()
                guideShown = false
                // If the model is not ready, the dialog still closes but no navigation happens
                // here.
                if (model.isReady()) {
                    Navigator.startActivity(myActivity, MainActivity::class.java)
                }
            }
        }
    }

    // Parallax: image and button move against the swipe by half the page width.
    override fun transformPage(page: View, position: Float) {
        // page.width / 2 is integer division. With a width of 1080 and a position of 0.5, the view
        // shifts by -270, and the centred page at position 0 has no offset.
        page.findViewById<View>(R.id.img_guide).translationX = (page.width / 2) * -position
        page.findViewById<View>(R.id.btn_start).translationX = -position * (page.width / 2)
    }

    override fun loadImage(imageView: ImageView, holder: ViewHolder) {
        // The holder items are the GuidePageItem entries set in onViewCreated, which makes the
        // cast valid. Their asset URIs are parsed into a Uri for the loader.
        val uri = Uri.parse((holder.getItem() as GuidePageItem).imgUrl)
        ImageLoader.with(this).load(uri).into(imageView)
    }

    companion object {

        private var guideShown = false

        @JvmStatic
        fun newInstance(): GuideDialogFragment {

            return GuideDialogFragment()
        }
    }
}
