/*
 * Shows each entry of GameUtils.HEAD_IMAGES as a rounded image with a border in a RecyclerView,
 * and tracks one selected index. Clicks are passed on as positions to an OnItemClickListener. The
 * selection changes only through setSelectedPosition, which rebinds the old and new rows so their
 * border colors swap.
 */
package com.briderix.pie.ui.setting.account;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.briderix.arch.common.ResourceUtils;
import com.briderix.pie.R;
import com.briderix.pie.ui.game.GameUtils;

public class HeadAdapter extends RecyclerView.Adapter {
    private OnItemClickListener listener;
    /**
     * -1 means no avatar is selected; any other value is an index into HEAD_IMAGES.
     */
    private int selectedPosition = -1;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because createHolder is the only place where holders are made.
        bindHolder((HeadViewHolder) viewHolder, i);
    }

    @Override
    public int getItemCount() {
        return GameUtils.HEAD_IMAGES.length;
    }

    /**
     * 创建Holder
     */
    public HeadViewHolder createHolder(ViewGroup parent, int viewType) {
        // The root view of item_head must be a RoundedImageView, because the holder casts itemView
        // to that type.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_head, parent, false);
        return new HeadViewHolder(view);
    }

    /**
     * 绑定View
     */
    public void bindHolder(HeadViewHolder holder, int position) {
        holder.bind(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setSelectedPosition(int position) {
        int lastPosition = selectedPosition;
        selectedPosition = position;
        // Both the previous row and the new row are rebound, so the old one takes the divider
        // border and the new one the primary border. The -1 checks skip the notify when nothing
        // was or is selected. For example, moving from 2 to 5 refreshes rows 2 and 5.
        if (lastPosition != -1) notifyItemChanged(lastPosition);
        if (selectedPosition != -1) notifyItemChanged(selectedPosition);
    }

    class HeadViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView headImage;

        HeadViewHolder(View itemView) {
            super(itemView);
            headImage = (RoundedImageView) itemView;
        }

        void bind(int position) {
            headImage.setImageResource(GameUtils.HEAD_IMAGES[position]);
            headImage.setCornerRadiusDimen(R.dimen.size_6dp);
            headImage.setBorderWidth(R.dimen.size_04dp);
            if (position == selectedPosition) {
                headImage.setBorderColor(ResourceUtils.getColor(itemView.getContext(), R.color.colorPrimary));
            } else {
                headImage.setBorderColor(ResourceUtils.getColor(itemView.getContext(), R.color.divider));
            }
            // The listener keeps the position it was bound with, and a rebind replaces it.
            itemView.setOnClickListener(view -> notifyClick(position, view));
        }

        private void notifyClick(int position, View v) {
            // Clicks do nothing when no listener is set.
            if (listener != null) {
                listener.onItemClick(position);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
