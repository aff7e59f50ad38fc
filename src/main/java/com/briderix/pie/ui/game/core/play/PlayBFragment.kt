/*
 * Hosts a plain play list whose recycler is set up only after the game info fetch succeeds. The
 * view is inflated once and kept in reusedView. On lazy load it sets GameStateHolder's state to 0
 * and then subscribes to fetchGameInfo. The subscription goes into the activity's
 * onDestroyComposite, not the fragment's, so its lifetime follows the activity.
 */
package com.briderix.pie.ui.game.core.play

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.addTo
import com.briderix.pie.R
import com.briderix.pie.binding.RecyclerBindingBase
import com.briderix.pie.data.bean.lottery.QueryById
import com.briderix.pie.ui.game.core.GameViewModel.GameStateHolder

class PlayBFragment : PlayFragment() {

    companion object Factory {
        @JvmStatic
        fun create() = PlayBFragment()
    }

    private lateinit var binding: RecyclerBindingBase

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (reusedView == null) {
            binding = PresentationUtils.inflate<RecyclerBindingBase>(
                    inflater,
                    R.layout.fragment_play_b,
                    container)
            reusedView = binding.root
        }
        return reusedView
    }

    override fun actualLazyLoad() {
        super.actualLazyLoad()
        GameStateHolder.setState(0)
        // The fetched QueryById is ignored, and success only triggers setupRecycler. A failure is
        // printed and leaves the recycler without setup.
        val disposable = myActivity.model.fetchGameInfo()
                .subscribe({ _: QueryById ->
                    setupRecycler(binding.recyclerView)
                }, { e: Throwable ->
                    e.printStackTrace()
                })
        disposable.addTo(myActivity.onDestroyComposite)
    }

    /**
     * Toggling does nothing for this fragment.
     */
    override fun toggle() {
    }

    override fun onClick(v: View?) { }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
