/*
 * Binds one membership level into the adapter_vip layout: the remark, the formatted bonus followed
 * by a fixed suffix, and a marker whose visibility depends on isPaid.
 */
package com.briderix.pie.ui.auth

import android.annotation.SuppressLint
import android.view.View

import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.VipItemBaseBinding
import com.briderix.pie.data.bean.userVip.LevelList

class VipItem(val data: LevelList) : AdapterEntry() {

    @SuppressLint("SetTextI18n")
    override fun bind(holder: ViewHolder) {
        val binding: VipItemBaseBinding = holder.binding()
        binding.tvVipContent.text = data.remark
        binding.tvVipMoney.text = AmountFormatter.format(data.bonus) + "彩金"

        // Any value other than "0", including an empty string, makes imgHasend visible.
        if (data.isPaid == "0") {
            binding.imgHasend.visibility = View.GONE
        } else {
            binding.imgHasend.visibility = View.VISIBLE
        }

    }

    override fun getLayout(): Int {
        return R.layout.adapter_vip
    }
}
