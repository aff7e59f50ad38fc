/*
 * Hosts the play list inside an expandable panel, with the table fragment's arrow showing its
 * state. The view is inflated once and kept in reusedView, so later onCreateView calls return the
 * same view, and the recycler is set up only on lazy load. Expanding turns the arrow to 180, and
 * the panel's background dims once it reports state 3. Collapsing turns the arrow back to 0 and
 * clears the background; it happens on toggle, on back press, or on any press-down touch on the
 * panel.
 */
package com.briderix.pie.ui.game.core.play

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.pie.R
import com.briderix.pie.binding.ExpandableListBindingBase
import com.briderix.pie.utils.tools.views.expandable.ExpandableLayout2

class PlayAFragment : PlayFragment(), View.OnTouchListener, ExpandableLayout2.OnExpansionUpdateListener {

    companion object Factory {
        @JvmStatic
        fun create() = PlayAFragment()
    }

    private lateinit var binding : ExpandableListBindingBase

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding is assigned only on this branch, so it stays tied to the first inflated view.
        if (reusedView == null) {
            binding = PresentationUtils.inflate<ExpandableListBindingBase>(
                    inflater,
                    R.layout.fragment_play_a,
                    container)
            binding.expandableLayout.setOnTouchListener(this)
            binding.expandableLayout.setOnExpansionUpdateListener(this)
            reusedView = binding.root
        }
        return reusedView
    }

    /**
     * setupRecycler reads binding, so onCreateView must have run before this, or the lateinit
     * access throws.
     */
    override fun actualLazyLoad() {
        super.actualLazyLoad()
        setupRecycler(binding.recyclerView)
    }

    /**
     * Every touch is consumed. A press-down collapses an expanded panel and does nothing while the
     * panel is closed.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event!!.action == MotionEvent.ACTION_DOWN) {
            onBackPressed()
        }
        return true
    }

    /**
     * Returns true only when it collapsed the panel; an already closed panel returns false and
     * nothing changes.
     */
    override fun onBackPressed(): Boolean {
        return if (binding.expandableLayout.isExpanded) {
            binding.expandableLayout.collapse()
            myActivity.tableFragment.rotatePlayArrow(0f)
            binding.expandableLayout.setBackgroundResource(android.R.color.transparent)
            true
        } else {
            false
        }
    }

    override fun toggle() {
        if (binding.expandableLayout.isExpanded) {
            onBackPressed()
        } else {
            //show
            binding.expandableLayout.expand()
            myActivity.tableFragment.rotatePlayArrow(180f)
        }
    }

    override fun onClick(v: View?) {}

    override fun onExpansionUpdate(fraction: Float, state: Int) {
        // 3: fully expanded
        if (state == 3) {
            // No other state resets the background; only onBackPressed clears it.
            binding.expandableLayout.setBackgroundResource(R.color.dim_light)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
