package com.briderix.pie.mchat.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.R;
import com.briderix.pie.data.bean.wchat.Friend;

import java.util.ArrayList;
import java.util.List;

/**
 * The contact picker's list of friends and conversations: a Friend holding only a groupName is a
 * section header; any other is a friend (sessionType 0) or a group conversation (1) that a tap
 * chooses or lets go ({@link Listener}). Rows shown greyed (already chosen before) do not change.
 */
public class SelectContactPersonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Told each friend or conversation chosen and let go. */
    public interface Listener {
        void addFriend(Friend friend);

        void deleteFriend(Friend friend);
    }

    private final List<Friend> friends = new ArrayList<>();
    private Listener listener;
    private String keyword = "";

    public SelectContactPersonAdapter(Context context) {
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** Shows {@code list} (headers and rows) in place of the current rows. */
    public void refreshSelectContactList(List<Friend> list) {
        friends.clear();
        friends.addAll(list);
        notifyDataSetChanged();
    }

    /** Marks {@code keyword} in the names shown. */
    public void refreshKeyword(String keyword) {
        this.keyword = keyword == null ? "" : keyword;
        notifyDataSetChanged();
    }

    private static boolean isHeader(Friend friend) {
        return friend.getUserId() == 0L && friend.getFriendUserId() == 0L && friend.getGroupId() == 0L
                && !friend.getGroupName().isEmpty();
    }

    @Override
    public int getItemViewType(int position) {
        return isHeader(friends.get(position)) ? SelectRows.TYPE_HEADER : SelectRows.TYPE_ROW;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewType == SelectRows.TYPE_HEADER ? SelectRows.header(parent) : SelectRows.row(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Friend friend = friends.get(position);
        if (holder instanceof SelectRows.HeaderHolder) {
            ((SelectRows.HeaderHolder) holder).title.setText(friend.getGroupName());
            return;
        }
        SelectRows.RowHolder row = (SelectRows.RowHolder) holder;
        boolean group = friend.getSessionType() == 1;
        String name = group ? friend.getGroupName()
                : !friend.getFriendNickName().isEmpty() ? friend.getFriendNickName() : friend.getWlNickName();
        String head = group ? friend.getGroupHeadUrl()
                : !friend.getFriendHeadUrl().isEmpty() ? friend.getFriendHeadUrl() : friend.getHeadUrl();
        row.bind(name, keyword, head, group ? R.mipmap.group_def : SelectRows.defaultAvatar(), friend.getSelected(), friend.getMIsTurnGrey());
        row.itemView.setOnClickListener(v -> {
            if (friend.getMIsTurnGrey()) {
                return;
            }
            friend.setSelected(!friend.getSelected());
            notifyItemChanged(holder.getBindingAdapterPosition());
            if (listener != null) {
                if (friend.getSelected()) {
                    listener.addFriend(friend);
                } else {
                    listener.deleteFriend(friend);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return friends.size();
    }
}
