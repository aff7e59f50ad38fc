package com.briderix.pie.ui.zygote.boot

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.briderix.arch.presentation.Navigator
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.addTo
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.binding.ActivitySplashBinding
import com.briderix.pie.ui.zygote.main.MainActivity
import com.briderix.pie.ui.zygote.main.MainViewModel

/**
 * The launcher: loads what the start needs (MainViewModel.prepare) and opens the main screen when
 * it is ready. On the first start it shows the guide ([GuideDialogFragment]) first; the guide's
 * start button opens the main screen, or, when the loading is still running then, the main screen
 * opens as soon as it is ready.
 */
class SplashActivity : BaseActivity() {

    private val model by PresentationUtils.viewModel(MainViewModel::class.java)

    private var opened = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivitySplashBinding>(this, R.layout.activity_splash)
        val preferences = MyApp.appComponent.sharedPreferences()
        if (savedInstanceState == null && !preferences.getBoolean(KEY_GUIDE_SHOWN, false)) {
            preferences.edit().putBoolean(KEY_GUIDE_SHOWN, true).apply()
            GuideDialogFragment.newInstance().show(supportFragmentManager, TAG_GUIDE)
        }
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                // The guide's start button opened the main screen when the start was ready; if it
                // was not, the main screen opens once it is.
                if (f is GuideDialogFragment && !isChangingConfigurations && model.isReady()) {
                    opened = true
                    finish()
                }
            }
        }, false)
        model.prepare()
            .subscribe({ openMainWhenFree() }, { it.printStackTrace() })
            .addTo(onDestroyComposite)
    }

    private fun openMainWhenFree() {
        if (opened || isGuideShowing() || isFinishing) return
        opened = true
        Navigator.startActivity(this, MainActivity::class.java)
        finish()
    }

    private fun isGuideShowing(): Boolean = supportFragmentManager.findFragmentByTag(TAG_GUIDE)?.isAdded == true

    companion object {
        private const val TAG_GUIDE = "guide"

        /** Preference set once the guide was shown, so later starts skip it. */
        private const val KEY_GUIDE_SHOWN = "splash_guide_shown"
    }
}
