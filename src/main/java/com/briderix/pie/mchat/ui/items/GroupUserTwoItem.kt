/*
 * Binds one member row in a list layout: the avatar, with the launcher icon as fallback, the
 * nickname, and wlId as the description line. It also registers item_list_two as a click target.
 */
package com.briderix.pie.mchat.ui.items

import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.UserProfileBaseBinding
import com.briderix.pie.data.bean.wchat.GroupUserListInfo
import com.briderix.pie.utils.ImageLoader

class GroupUserTwoItem(
    val data: GroupUserListInfo
) : AdapterEntry() {

    override fun getLayout() = R.layout.item_group_user_two

    override fun bind(holder: ViewHolder) {
        val binding = holder.binding<UserProfileBaseBinding>()
        holder.addOnClickListener(R.id.item_list_two)

        ImageLoader.load(binding.logoImage, data.headUrl, com.briderix.pie.R.mipmap.ic_launcher)
        binding.nameText.text = data.nickName
        binding.descriptionText.text =data.wlId
    }
}
