package com.briderix.pie.mchat.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.R;
import com.briderix.pie.data.bean.wchat.Friend;
import com.briderix.pie.mchat.emoji.EmojiHelper;
import com.briderix.arch.common.DateUtils;
import com.briderix.pie.utils.MessageTextUtils;

import java.util.List;

/**
 * Recent-conversation list. The list passed to setFriends is held by reference, not copied, so
 * changes to it show only after setFriends is called again.
 */
public class RecentMessageAdapter extends BaseListAdapter {
    private final Context context;
    private List<Friend> friends;

    public RecentMessageAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((RecentViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * Replaces the whole list and redraws every row. Passing null empties the list, because
     * getItemCount reports 0 for null.
     */
    public void setFriends(List<Friend> friends) {
        this.friends = friends;
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return friends == null ? 0 : friends.size();
    }

    @NonNull
    public RecentViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecentViewHolder(getInflater().inflate(R.layout.mc_item_recent_message, parent, false));
    }

    public void bindHolder(@NonNull RecentViewHolder holder, int position) {
        // The cast in onBindViewHolder assumes every holder came from createHolder. Any other view
        // type here would throw ClassCastException.
        holder.bind(friends.get(position));
    }

    class RecentViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView countView;
        TextView timeView;
        TextView contentView;
        ImageView avatarView;

        public RecentViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.tvDisplayName);
            countView = view.findViewById(R.id.tvCount);
            timeView = view.findViewById(R.id.tvTime);
            contentView = view.findViewById(R.id.tvContent);
            avatarView = view.findViewById(R.id.a5w);
        }

        public void bind(Friend friend) {
            // A time containing "T" is parsed with the built-in ISO-style formatter. Any other
            // value must match "yyyy-MM-dd HH:mm:ss". On a parse failure the stack trace is
            // printed and timeView keeps whatever text it had before, which can be a recycled
            // row's old time.
            String time=friend.getLastMessageTime();
            try {
                if(time.contains("T")){
                    org.threeten.bp.LocalDateTime parsedDateNew=org.threeten.bp.LocalDateTime.parse(time, org.threeten.bp.format.DateTimeFormatter.ISO_LOCAL_DATE_TIME);
                    time=DateUtils.INSTANCE.formatRecentTime(parsedDateNew);
                    timeView.setText(time);
                }else {
                    org.threeten.bp.LocalDateTime parsedDateNew=org.threeten.bp.LocalDateTime.parse(time, org.threeten.bp.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
                    time=DateUtils.INSTANCE.formatRecentTime(parsedDateNew);
                    timeView.setText(time);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            String content=friend.getLastMessage();
            // Previews longer than 48 characters are cut to 48 plus "...". For example, a
            // 60-character message shows 51 characters. The cut counts UTF-16 units, so it can
            // split a surrogate pair or an emoji code.
            if(friend.getLastMessage().length()>48){
                content=friend.getLastMessage().substring(0, 48)+"...";
            }else{
                content=friend.getLastMessage();
            }
            EmojiHelper.showEmojiText(context, contentView,MessageTextUtils.decodeMessage(content), 0);

            // 1 群，否则好友
            if (friend.getSessionType() == 1) {
                nameView.setText(friend.getGroupName());
                // An empty head URL falls back to the local default image. A null URL would throw
                // here instead.
                if (friend.getGroupHeadUrl().isEmpty()) {
                    com.briderix.pie.utils.ImageLoader.load(avatarView, R.mipmap.group_def, null, com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
                } else {
                    com.briderix.pie.utils.ImageLoader.load(avatarView, friend.getGroupHeadUrl(), null, com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
                }
            } else {
                nameView.setText(friend.getFriendNickName());
                if (friend.getFriendHeadUrl().isEmpty()) {
                    com.briderix.pie.utils.ImageLoader.load(avatarView, R.drawable.profile_header_default, null, com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
                } else {
                    com.briderix.pie.utils.ImageLoader.load(avatarView, friend.getFriendHeadUrl(), null, com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
                }
            }
            // The badge is hidden at 0 and capped as "99+" above 99. So 100 shows "99+", and 42
            // shows "42".
            if (friend.getUnReadCount() == 0) {
                countView.setVisibility(View.GONE);
            } else if (friend.getUnReadCount() > 99) {
                countView.setVisibility(View.VISIBLE);
                countView.setText("99+");
            } else {
                countView.setVisibility(View.VISIBLE);
                countView.setText(friend.getUnReadCount() + "");
            }

        }

    }
}
