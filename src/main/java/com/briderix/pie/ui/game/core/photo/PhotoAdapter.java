/*
 * Shows a list of photo path strings as image cells in a RecyclerView, followed by one trailing
 * "add" cell while there are fewer than maxCount (9) photos. getItemCount, getItemViewType and
 * isAddPosition share one rule: the add cell sits at index photos.size(). Both view types are
 * built from the same item_photo layout and holder. bindPhoto loads each photo cell's image
 * through ImageLoader with full disk caching, and routes taps to the registered listener with the
 * cell's position at tap time.
 */
package com.briderix.pie.ui.game.core.photo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.briderix.pie.R;
import com.briderix.pie.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class PhotoAdapter extends RecyclerView.Adapter {

    private final LayoutInflater inflater;

    /**
     * Its size decides where the add cell goes; setPhotos replaces the whole list.
     */
    private List<String> photos;

    /**
     * Once the list holds this many paths, the add cell is dropped from the count.
     */
    private int maxCount;

    private OnItemClickListener itemClickListener;

    public PhotoAdapter(Context context) {
        photos = new ArrayList<>();
        maxCount = 9;
        this.inflater = LayoutInflater.from(context);
    }

    public void setPhotos(List<String> value) {
        // Keeps the caller's list itself, so later changes to it show up in the next count or
        // bind.
        this.photos = value;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Example: 3 photos give 4 items with the add cell at position 3; 9 photos give 9 items
        // and no add cell.
        if (photos.size() < maxCount) {
            return photos.size() + 1;
        } else {
            return photos.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // 1 marks the add cell and 2 a photo; onCreateViewHolder ignores the type.
        if (isAddPosition(position)) {
            return 1;
        } else {
            return 2;
        }
    }

    public PhotoAdapter.PhotoViewHolder createPhotoHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_photo, parent, false);
        PhotoViewHolder viewHolder = new PhotoViewHolder(view);
        return viewHolder;
    }

    private boolean isAddPosition(int position) {
        // With 9 photos no position reaches 9, so no cell counts as the add cell.
        return (position == photos.size());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindPhoto((PhotoViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createPhotoHolder(parent, viewType);
    }

    public void bindPhoto(PhotoViewHolder holder, int position) {

        // Each photo cell is loaded from its own path; the add cell keeps the layout's image.
        if (!isAddPosition(position)) {
            String s = photos.get(position);
            ImageLoader.load(holder.imageView, s, null, DiskCacheStrategy.ALL);
        }

        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(view -> {
                onItemClicked(holder, view);
            });
        }
    }

    private void onItemClicked(PhotoViewHolder holder, View view) {
        // Read when the tap happens rather than when the cell was bound, so the index stays right
        // after items move; a tap on the add cell reports photos.size().
        int position = holder.getAdapterPosition();
        itemClickListener.onItemClick(view, position);
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public PhotoViewHolder(View view) {
            super(view);
            imageView = view.findViewById(com.briderix.pie.R.id.c47);
        }
    }
}
