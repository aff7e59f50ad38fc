/*
 * Binds one cell of a group member grid from a GroupUserListInfo. Its groupUserType selects both a
 * role subtitle and what the icon and title show.
 */
package com.briderix.pie.mchat.ui.items

import android.view.View
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.ImageTextCutoutBinding
import com.briderix.pie.data.bean.wchat.GroupUserListInfo
import com.briderix.pie.utils.ImageLoader

class GroupUserItem(
    val data: GroupUserListInfo
) : AdapterEntry() {

    override fun getLayout() = R.layout.item_group_user

    override fun bind(holder: ViewHolder) {
        val binding = holder.binding<ImageTextCutoutBinding>()

        // Only types 2 and 3 get a fixed role label. Every other type hides the subtitle, so a
        // reused view never keeps a stale label.
        when (data.groupUserType) {
            2 -> {
                binding.subtitleText.visibility=View.VISIBLE
                binding.subtitleText.text="管理员"
            }
            3 -> {
                binding.subtitleText.visibility=View.VISIBLE

                binding.subtitleText.text="群主"
            }
            else -> {
                binding.subtitleText.visibility = View.GONE
            }
        }
        holder.addOnClickListener(R.id.group_user_item)
        holder.onLongClick(R.id.group_user_item)
        // 4 and 5 show the add and remove icons instead of a member
        when (data.groupUserType) {
            // Types 1 to 3 are real members shown with avatar and nickname. Types outside 1 to 5
            // set neither the icon nor the title.
            1, 2, 3 -> {
                ImageLoader.load(binding.iconImage, data.headUrl, R.drawable.profile_header_default)

                binding.titleText.text = data.nickName
            }
            4 -> {
                ImageLoader.load(binding.iconImage, R.drawable.group_add)
                binding.titleText.text = ""

            }
            5 -> {
                ImageLoader.load(binding.iconImage, R.drawable.group_jian)
                binding.titleText.text = ""

            }
        }

       }

}
