// Stand-in for groupie (not served): the RecyclerView holder of one item's row.
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the row view of the item bound to it. The adapter routes row clicks to its current
 * OnItemClickListener.
 */
public class GroupieViewHolder extends RecyclerView.ViewHolder {

    Item item;
    private boolean clickListenerSet;

    public GroupieViewHolder(@NonNull View rootView) {
        super(rootView);
    }

    void bind(@NonNull Item item, @NonNull final GroupAdapter<?> adapter) {
        this.item = item;
        if (adapter.onItemClickListener != null) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OnItemClickListener listener = adapter.onItemClickListener;
                    if (listener != null && GroupieViewHolder.this.item != null) {
                        listener.onItemClick(GroupieViewHolder.this.item, v);
                    }
                }
            });
            clickListenerSet = true;
        }
    }

    void unbind() {
        if (clickListenerSet) {
            itemView.setOnClickListener(null);
            clickListenerSet = false;
        }
        item = null;
    }
}
