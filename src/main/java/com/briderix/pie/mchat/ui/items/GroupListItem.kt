/*
 * Binds one row of a group list: the avatar, with a default group image as fallback, and a title
 * made of the name followed by the member count.
 */
package com.briderix.pie.mchat.ui.items

import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.GroupListBinding
import com.briderix.pie.data.bean.wchat.GroupListInfo
import com.briderix.pie.utils.ImageLoader

class GroupListItem(
    val data: GroupListInfo
) : AdapterEntry() {

    override fun getLayout() = R.layout.item_group_list

    override fun bind(holder: ViewHolder) {
        val binding = holder.binding<GroupListBinding>()
        ImageLoader.load(binding.iconImage, data.headUrl, R.mipmap.group_def)
        // For name "Team" and count 12, the title reads "Team   (12)", with three spaces.
        binding.titleText.text =data.name+"   (${data.groupUserCount})"
        holder.addOnClickListener(R.id.item_list1)

    }
}
