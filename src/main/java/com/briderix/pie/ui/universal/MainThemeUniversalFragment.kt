package com.briderix.pie.ui.universal

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.briderix.pie.R

/**
 * A [UniversalFragment] shown in the app's main colours: while the page is shown the host's
 * status bar takes the primary colour, and the previous colour comes back when it is destroyed.
 */
abstract class MainThemeUniversalFragment : UniversalFragment() {

    private var previousStatusBarColor: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = activity?.window ?: return
        previousStatusBarColor = window.statusBarColor
        window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.primary)
    }

    override fun onDestroy() {
        previousStatusBarColor?.let { color -> activity?.window?.statusBarColor = color }
        super.onDestroy()
    }
}
