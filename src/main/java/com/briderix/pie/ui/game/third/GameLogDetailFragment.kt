/*
 * Fills a bet-record detail screen from the global event, which is read as a GetGameDetail. Game
 * name, time, order id and game number are copied into text views as they are. Bet and profit
 * amounts pass through AmountFormatter with 2. If the event has another type, onViewCreated
 * returns early and the views keep their layout values.
 */
package com.briderix.pie.ui.game.third

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.binding.BaseBetRecordBinding
import com.briderix.pie.data.bean.report.GetGameDetail
import com.briderix.pie.ui.universal.UniversalFragment

class GameLogDetailFragment :UniversalFragment(){

    private lateinit var binding: BaseBetRecordBinding
    /**
     * Read once when the fragment is constructed; it is null if the shared event is not a
     * GetGameDetail, so it must be set before newInstance is called.
     */
    private val gameDetail = AppGlobals.globe.event as? GetGameDetail


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Only the root of the binding is used; each field is later found by id through
        // requireView().
        binding = PresentationUtils.inflate(inflater, R.layout.fragment_third_game_detail, container)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The local copy shadows the property, so the lines below use a non-null value.
        val gameDetail = gameDetail ?: return
        val gname = requireView().findViewById<TextView>(R.id.txt_game_name2)
        gname.text = gameDetail.gameName
        val time = requireView().findViewById<TextView>(R.id.txt_time2)
        time.text = gameDetail.gameTime
        val order = requireView().findViewById<TextView>(R.id.txt_order_id2)
        order.text = gameDetail.orderId
        val betAmount = requireView().findViewById<TextView>(R.id.txt_bet_amount2)
        // If the amount is null, the text is set to null, which a TextView shows as empty.
        betAmount.text = gameDetail.betAmount?.let {
            AmountFormatter.format(it, 2)
        }
        val earnAmount = requireView().findViewById<TextView>(R.id.txt_earn_amount2)
        earnAmount.text = gameDetail.profitAmount?.let {
            AmountFormatter.format(it, 2)
        }
        val gameCode = requireView().findViewById<TextView>(R.id.txt_gameCode2)
        gameCode.text = gameDetail.gameNo

    }




    override fun onClick(v: View?){

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object {

        @JvmStatic
        fun newInstance(): GameLogDetailFragment{
            return GameLogDetailFragment()
        }
    }

}
