/*
 * Shows one choosable row per group, labelled with its name and member count. The chosen state is
 * kept on each GroupListInfo itself, so a choice lasts across a refresh only when the same objects
 * come back. A tap flips that state, redraws the row and tells the listener.
 */
package com.briderix.pie.mchat.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.R;
import com.briderix.pie.data.bean.wchat.GroupListInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The contact picker's list of the user's groups: a tap chooses a group or lets it go
 * ({@link Listener}); greyed groups (already chosen before) do not change.
 */
public class SelectGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface Listener {
        void addGroup(GroupListInfo groupListInfo);

        void deleteGroup(GroupListInfo groupListInfo);
    }

    private final List<GroupListInfo> groups = new ArrayList<>();
    private Listener listener;

    public SelectGroupAdapter(Context context) {
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void refreshGroupListInfo(List<GroupListInfo> list) {
        groups.clear();
        groups.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return SelectRows.row(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GroupListInfo group = groups.get(position);
        SelectRows.RowHolder row = (SelectRows.RowHolder) holder;
        // The member count goes in brackets: a group named Team with 12 members shows "Team(12)".
        // The empty keyword means nothing is marked.
        row.bind(group.getName() + "(" + group.getGroupUserCount() + ")", "", group.getHeadUrl(), R.mipmap.group_def,
                group.getSelected(), group.getMIsTurnGrey());
        row.itemView.setOnClickListener(v -> {
            // A greyed group ignores the tap: its state does not change and the listener is not
            // called.
            if (group.getMIsTurnGrey()) {
                return;
            }
            group.setSelected(!group.getSelected());
            // Reads the row's position at tap time rather than the position it was bound at, since
            // rows may have moved since this listener was set.
            notifyItemChanged(holder.getBindingAdapterPosition());
            // With no listener set, a tap still flips and redraws the row.
            if (listener != null) {
                if (group.getSelected()) {
                    listener.addGroup(group);
                } else {
                    listener.deleteGroup(group);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }
}
