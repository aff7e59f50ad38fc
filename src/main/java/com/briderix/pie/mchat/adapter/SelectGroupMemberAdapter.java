/*
 * Shows one choosable row per group member. The chosen members are kept in the adapter, not on the
 * beans, and each row's check comes from whether that list contains the member. A tap toggles the
 * member and tells the listener of each member let go and chosen. Because one tap can change
 * another row in single mode, the whole list is redrawn after each tap.
 */
package com.briderix.pie.mchat.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.data.bean.wchat.GroupUserListInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The contact picker's list of a group's members: a tap chooses a member or lets him go
 * ({@link Listener}). In single-choice mode ({@link #setTransfer}: transferring the group, naming
 * who to mention) choosing a member lets the one chosen before go.
 */
public class SelectGroupMemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface Listener {
        void addGroup(GroupUserListInfo groupUserListInfo);

        void deleteGroup(GroupUserListInfo groupUserListInfo);
    }

    private final List<GroupUserListInfo> members = new ArrayList<>();
    /**
     * Matched by the beans' equals. A refresh leaves this list as it is, so a member still equal
     * to a chosen one stays checked.
     */
    private final List<GroupUserListInfo> chosen = new ArrayList<>();
    private Listener listener;
    private boolean single;
    private String keyword = "";

    public SelectGroupMemberAdapter(Context context) {
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** Single choice (true) or any number (false). */
    public void setTransfer(boolean single) {
        this.single = single;
    }

    public void refreshGroupMemberList(List<GroupUserListInfo> list) {
        // The copy is taken before members is cleared, so what gets added is the caller's list as
        // it stood.
        List<GroupUserListInfo> copy = new ArrayList<>(list);
        members.clear();
        members.addAll(copy);
        notifyDataSetChanged();
    }

    public void refreshKeyword(String keyword) {
        this.keyword = keyword == null ? "" : keyword;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return SelectRows.row(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GroupUserListInfo member = members.get(position);
        SelectRows.RowHolder row = (SelectRows.RowHolder) holder;
        // Rows here are never greyed.
        row.bind(member.getNickName(), keyword, member.getHeadUrl(), SelectRows.defaultAvatar(), chosen.contains(member), false);
        row.itemView.setOnClickListener(v -> {
            // A tap on a chosen member lets it go; remove returns false when the member was not
            // chosen, and then the member is chosen instead.
            if (chosen.remove(member)) {
                if (listener != null) {
                    listener.deleteGroup(member);
                }
            } else {
                if (single) {
                    // Loops over a copy because removing from chosen while iterating it would
                    // throw ConcurrentModificationException. Example: A is chosen and B is tapped,
                    // so deleteGroup(A) comes first, then addGroup(B), leaving chosen = [B].
                    for (GroupUserListInfo before : new ArrayList<>(chosen)) {
                        chosen.remove(before);
                        if (listener != null) {
                            listener.deleteGroup(before);
                        }
                    }
                }
                chosen.add(member);
                if (listener != null) {
                    listener.addGroup(member);
                }
            }
            // A full redraw, because in single mode the row let go can be any other row.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return members.size();
    }
}
