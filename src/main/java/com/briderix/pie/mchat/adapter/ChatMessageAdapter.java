/*
 * Turns a list of chat messages into list rows and wires each row's clicks. getItemViewType picks
 * a row layout from the message's chat type and from whether its sender id matches the current
 * user. bindMessage then fills the row: chat type -1 gets only its text, and every other message
 * gets a time label, content, avatar, nickname and click handlers. The message list is shared with
 * the base adapter and read by position, both for view types and for the previous message's time.
 * Long presses open a popup to save, share or copy, and resend requests go out through
 * RepeatSendListener.
 */
package com.briderix.pie.mchat.adapter;

import android.content.Context;
import android.content.Intent;
import android.icu.text.SimpleDateFormat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.luck.picture.lib.tools.ToastUtils;
import android.app.Activity;
import com.briderix.pie.R;
import com.briderix.pie.base.AppGlobals;
import com.briderix.pie.data.bean.wchat.WlMsg;
import com.briderix.pie.utils.ImageLoader;
import com.briderix.pie.mchat.emoji.EmojiHelper;
import com.briderix.pie.mchat.ui.activity.BigImageActivity;
import com.briderix.pie.mchat.ui.activity.BigVideoActivity;
import com.briderix.pie.mchat.ui.activity.MyInfoSmpActivity;
import com.briderix.pie.mchat.ui.activity.SelectContactPersonActivity;
import com.briderix.pie.mchat.ui.contact.ChatEventListener;
import com.briderix.pie.mchat.widget.ConfirmDialog;
import com.briderix.arch.common.DateUtils;
import com.briderix.pie.utils.DensityUtils;
import com.briderix.pie.utils.ImageSaver;
import com.briderix.pie.utils.MessageTextUtils;
import com.briderix.pie.utils.tools.DialogHelper;
import com.briderix.pie.widget.SaveResultDialog;

import io.reactivex.annotations.NonNull;

import java.util.Date;
import java.util.List;

/**
 * Row view types are layout resource ids, so the layout chosen in getItemViewType also tells each
 * bind method which views the row holds.
 */
public class ChatMessageAdapter extends AdapterForRecyclerView<WlMsg> {
    /**
     *
     * 聊天页面adapter
     *
     * */
    private final Context context;
    /**
     * The same list is handed to the base adapter, so rows and this field always see the same
     * messages, and any change to it shows up here by position.
     */
    private final List<WlMsg> messages;



    /**
     * Stays null until setRepeatSendListener is called, and the resend confirmation does nothing
     * in that case.
     */
    private RepeatSendListener repeatSendListener;

    /**
     * The context must be an Activity, because showImagePopup casts it to one in order to dim the
     * window behind the popup.
     */
    public ChatMessageAdapter(Context context, List<WlMsg> messages, ChatEventListener listener) {
        super(context, messages);

        this.context=context;
        this.messages=messages;
    }



    /**
     * Every row except chat type -1 runs the bind steps in turn, and each step sets only its own
     * views on the possibly recycled holder.
     */
    @Override
    public void bindMessage(ChatViewHolder holder, WlMsg msg, int position) {

        // Chat type -1 maps to mc_item_first_msg_type in getItemViewType, and that row only gets
        // its tvchatmsg text.
        if (msg.getChatType() == -1) {
            holder.setText(R.id.tvchatmsg, msg.getChatMessage());
        } else {


            bindTimeLabel(holder, msg, position);

            bindContentView(holder, msg, position);

            bindAvatar(holder, msg, position);
            bindNickName(holder, msg, position);
            bindExtra(holder, msg, position);
            bindClickListeners(holder, msg, position);
        }
    }

    /**
     * On send layouts the send state drives the status views: 0 hides them all, 1 shows the
     * loading animation, and 2 shows the not-friend icon plus the message's error tips. Any other
     * state changes nothing.
     */
    private void bindContentView(ChatViewHolder holder, WlMsg msg, int position) {
        if (holder.getItemViewType() == R.layout.mc_item_text_send || holder.getItemViewType() == R.layout.mc_item_image_send
                || holder.getItemViewType() == R.layout.mc_item_image_send) {
            switch (msg.getSendState()) {
                case 0:
                    holder.setVisibility(R.id.iv_loading, View.GONE);
                    holder.setVisibility(R.id.iv_not_friend, View.GONE);
                    holder.setVisibility(R.id.tv_not_friend_tips, View.GONE);
                    break;
                case 1:
                    holder.setVisibility(R.id.iv_not_friend, View.GONE);
                    holder.setVisibility(R.id.tv_not_friend_tips, View.GONE);
                    holder.setVisibility(R.id.iv_loading, View.VISIBLE);
                    ImageView imageView3 = holder.getView(R.id.iv_loading);
                    ImageLoader.with(context).load(R.drawable.ic_chat_send_loading).into(imageView3);

                    break;
                case 2:
                    holder.setVisibility(R.id.iv_loading, View.GONE);
                    holder.setVisibility(R.id.iv_not_friend, View.VISIBLE);
                    holder.setVisibility(R.id.tv_not_friend_tips, View.VISIBLE);
                    holder.setText(R.id.tv_not_friend_tips,msg.getErrorTips());
                    break;
            }

            // The image source is the image URL when it is non-empty, otherwise the chat message
            // text. For example, an empty URL with a local path in the chat message loads that
            // path.
            if (holder.getItemViewType() == R.layout.mc_item_image_send) {
                ImageView imageView = holder.getView(R.id.bivPic);
                ImageLoader.with(context).load(TextUtils.isEmpty(msg.getImageUrl()) ? msg.getChatMessage() : msg.getImageUrl()).into(imageView);
            }

            if (holder.getItemViewType() == R.layout.mc_item_image_send) {
                // Chat type 2 is video, which reuses the image row and shows the play overlay on
                // top of the thumbnail.
                if(msg.getChatType()==2){
                    holder.setVisibility(R.id.chat_play, View.VISIBLE);
                }else{
                    holder.setVisibility(R.id.chat_play, View.GONE);
                }
                ImageView imageView = holder.getView(R.id.bivPic);
                ImageLoader.with(context).load(TextUtils.isEmpty(msg.getImageUrl()) ? msg.getChatMessage() : msg.getImageUrl()).placeholder(com.briderix.pie.R.mipmap.default_img).into(imageView);
            }

        } else if (holder.getItemViewType() == R.layout.mc_item_image_send || holder.getItemViewType() == R.layout.mc_item_image_receive) {
            // Received image rows follow the same source and play-icon rules as sent ones, without
            // a placeholder.
            ImageView imageView = holder.getView(R.id.bivPic);
            if(msg.getChatType()==2){
                holder.setVisibility(R.id.chat_play, View.VISIBLE);
            }else{
                holder.setVisibility(R.id.chat_play, View.GONE);
            }
            ImageLoader.with(context).load(TextUtils.isEmpty(msg.getImageUrl()) ? msg.getChatMessage() : msg.getImageUrl()).into(imageView);

            // b9o is hidden on received image rows. bindNickName only sets its text later and does
            // not touch its visibility, so it stays hidden.
            if (holder.getItemViewType() == R.layout.mc_item_image_receive) {
                holder.setVisibility(R.id.b9o, View.GONE);
            }


        }else if (holder.getItemViewType() == R.layout.mc_item_image_send || holder.getItemViewType() == R.layout.mc_item_image_receive) {
            holder.setVisibility(R.id.chat_play, View.VISIBLE);
            ImageView imageView = holder.getView(R.id.bivPic);
            ImageLoader.with(context).load(TextUtils.isEmpty(msg.getImageUrl()) ? msg.getChatMessage() : msg.getImageUrl()).placeholder(com.briderix.pie.R.mipmap.default_img).into(imageView);

            if (holder.getItemViewType() == R.layout.mc_item_image_receive) {
                holder.setVisibility(R.id.b9o, View.GONE);
            }

        }
        // Runs for every row that is not type -1. The chat message is decoded by MessageTextUtils
        // before EmojiHelper renders it into b9v.
        EmojiHelper.showEmojiText(context, holder.getView(R.id.b9v), MessageTextUtils.decodeMessage(msg.getChatMessage()),0);

    }

    /**
     * Attaches handlers by chat type. The avatar always opens the user info page, while images,
     * text and video each get their own tap or long-press actions.
     */
    private void bindClickListeners(ChatViewHolder holder, WlMsg msg, int position) {
        holder.getView(R.id.a5o).setOnClickListener(v -> {
            openUserInfo(msg, v);
        });
        if (msg.getChatType() == 1) {
            // The image source is stored on the view under a fixed tag key, and both listeners
            // below read it back with that same key when they fire.
            holder.getView(R.id.bivPic).setTag(0x05000000,TextUtils.isEmpty(msg.getImageUrl()) ? msg.getChatMessage() : msg.getImageUrl());
            holder.getView(R.id.bivPic).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    String content= (String) v.getTag(0x05000000);
                    // Type 1 tells the popup this is an image, so its save option stays visible.
                    showImagePopup(v,content,1);
                    return true;
                }
            });
            holder.getView(R.id.bivPic).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //bigImage
                    Intent intent1=new Intent(context, BigImageActivity.class);
                    String content= (String) v.getTag(0x05000000);
                    // The full-size viewer receives the image source under the "01" extra.
                    intent1.putExtra("01",content);
                    context.startActivity(intent1);


                }
            });

        }else if(msg.getChatType()==0){
            // Text rows keep the raw, still-encoded chat message in the default tag. The popup
            // shares and copies that raw value, not the decoded text shown on screen.
            holder.getView(R.id.b9v).setTag(msg.getChatMessage());
            holder.getView(R.id.b9v).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    String content= (String) v.getTag();
                    // Type 0 hides the save option and ae6 in the popup, which leaves share and
                    // copy.
                    showImagePopup(v,content,0);
                    return true;
                }
            });
        }else if(msg.getChatType()==2){
            holder.getView(R.id.bivPic).setTag(0x05000000,TextUtils.isEmpty(msg.getImageUrl()) ? msg.getChatMessage() : msg.getImageUrl());
            holder.getView(R.id.bivPic).setOnClickListener((v) -> {
                // The video click uses the bound message directly, so the tag set just above is
                // not read on this path.
                openVideo(msg, v);
            });

        }

        if (holder.getItemViewType() == R.layout.mc_item_text_send || holder.getItemViewType() == R.layout.mc_item_image_send
                || holder.getItemViewType() == R.layout.mc_item_image_send) {
            // The whole message is stored on the not-friend icon so the resend confirmation can
            // pass it to the listener.
            holder.getView(R.id.iv_not_friend).setTag(msg);
            holder.getView(R.id.iv_not_friend).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WlMsg wlMsg= (WlMsg) v.getTag();
                    ConfirmDialog dialog=new ConfirmDialog(context,R.style.dialog);
                    dialog.builder().
                            setMessage("重发该消息？").setNegativeText("取消").setPositiveText("重发").showNegativeButton().showPositiveButton().
                            setNegativeListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    }).setPositiveListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog is dismissed before calling the listener, so the listener
                            // runs after the confirmation has closed.
                            dialog.dismiss();

                            if (repeatSendListener!=null){
                                repeatSendListener.repeatSend(wlMsg);
                            }

                        }
                    });

                }
            });
        }

    }

    /**
     * Opens the profile of the message's receiving user id, marked with the type
     * "SessionActivity".
     */
    private void openUserInfo(WlMsg msg, View v) {
        Intent intent = new Intent(context, MyInfoSmpActivity.class);

        intent.putExtra("friendUserId",msg.getToUserId());
        intent.putExtra("type","SessionActivity");
        context.startActivity(intent);
    }

    /**
     * Opens the video player with its source under "01".
     */
    private void openVideo(WlMsg msg, View v) {
        Intent intent = new Intent(context, BigVideoActivity.class);

        // Unlike the image rule, the chat message is preferred here and the image URL is only used
        // when the message is empty.
        if (msg.getChatMessage().isEmpty()) {
            intent.putExtra("01", msg.getImageUrl());
        } else {
            intent.putExtra("01", msg.getChatMessage());
        }
        context.startActivity(intent);
    }



    /**
     * Shows the long-press action popup just above the pressed view. The content and type come
     * from the caller: 0 means text, and any other value keeps the save action visible.
     */
    private void showImagePopup(View view,String content,int type) {
        PopupWindow popupWindow = new PopupWindow(context);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(null);
        ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // The save and share views hold the content as a tag, and their listeners read it back
        // when clicked.
        View popupContainer = LayoutInflater.from(context).inflate(R.layout.chat_image_popup_view, null, false);
        if(type==0){
            popupContainer.findViewById(R.id.tv_save).setVisibility(View.GONE);
            popupContainer.findViewById(R.id.ae6).setVisibility(View.GONE);
        }
        popupContainer.findViewById(R.id.tv_save).setTag(content);
        popupContainer.findViewById(R.id.tv_share).setTag(content);

        popupContainer.findViewById(R.id.tv_save).setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存图片
                popupWindow.dismiss();
                String content= (String) v.getTag();

                // ImageSaver runs on the IO scheduler and its result string is handled on the main
                // thread. An empty result opens SaveResultDialog, and any other string is shown as
                // a toast exactly as returned.
                io.reactivex.Observable.create(new io.reactivex.ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(@NonNull io.reactivex.ObservableEmitter<String> e) throws Exception {

                        e.onNext(ImageSaver.saveImage(context,content));
                    }
                }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.functions.Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        showSaveResult((String) o);
                    }
                    public void showSaveResult(String result) throws Exception {
                        if(result.isEmpty()) {
                            SaveResultDialog resultDialog=new SaveResultDialog(context,R.style.dialog);
                            resultDialog.show();
                        }else{
                            ToastUtils.s(context,result);
                        }

                    }
                });
            }
        });

        popupContainer.findViewById(R.id.tv_share).setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                String content= (String) v.getTag();

                Intent shareIntent = new Intent(context, SelectContactPersonActivity.class);
                // "07" carries the picker title string, and the content goes under "04" for text
                // or "03" for images, so the contact picker can tell them apart.
                shareIntent.putExtra("07",
                        context.getString(R.string.slecte_contact_person));
                if(type==0) {
                    shareIntent.putExtra("04", content);
                }else{
                    shareIntent.putExtra("03", content);

                }
                context.startActivity(shareIntent);
            }
        });

        popupContainer.findViewById(R.id.tv_copy).setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the content passed into this popup, whether it came from text or image,
                // and leaves the popup open.
                DialogHelper.copyText(content,context);
            }
        });


        popupWindow.setContentView(popupContainer);
        popupWindow.setOutsideTouchable(true);

        // Measuring with zero specs (UNSPECIFIED) gives natural sizes before the popup is shown,
        // which the position below needs.
        view.measure(0,0);
        popupContainer.measure(0,0);


        int[] location = new int[2];
        int width = view.getMeasuredWidth();
        view.getLocationOnScreen(location);
        // With gravity 0 the coordinates are absolute screen positions. x centers the popup over
        // the view and then moves it 20dp left. y puts the popup's bottom 10px below the view's
        // top. For example, a view at (100, 500) that is 200 wide, with a 120x60 popup and 20dp
        // equal to 40px, gives x = 100 + 100 - 60 - 40 = 100 and y = 500 - 60 + 10 = 450.
        popupWindow.showAtLocation(view, 0, location[0] + width / 2 - popupContainer.getMeasuredWidth() / 2- DensityUtils.dpToPx(20,context),
                location[1]  - popupContainer.getMeasuredHeight() +10);



    }

    private void bindExtra(ChatViewHolder holder, WlMsg msg, int position) {
    }


    /**
     * Only non-send rows load an avatar here, and send rows keep whatever their layout or earlier
     * binding left in a5o.
     */
    private void bindAvatar(ChatViewHolder holder, WlMsg msg, int position) {
        ImageView ivHead = holder.getView(R.id.a5o);

         if (holder.getItemViewType() == R.layout.mc_item_text_send || holder.getItemViewType() == R.layout.mc_item_image_send
                || holder.getItemViewType() == R.layout.mc_item_image_send) {


        } else {
            if(!msg.getFromHeadUrl().isEmpty()){
                // DiskCacheStrategy.NONE makes Glide skip its disk cache, so each head image is
                // fetched again rather than read from disk. An empty URL falls back to the default
                // profile drawable.
                com.briderix.pie.utils.ImageLoader.load(ivHead, msg.getFromHeadUrl(), null, com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);

            }else{
                com.briderix.pie.utils.ImageLoader.load(ivHead, R.drawable.profile_header_default, null, com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);

            }
        }
    }

    /**
     * Text send rows show the sender's nickname, and all other rows show the receiver's nickname.
     */
    private void bindNickName(ChatViewHolder holder, WlMsg msg, int position) {

        if (holder.getItemViewType() == R.layout.mc_item_text_send  ) {
            holder.setText(R.id.b9o, msg.getFromNickName());
        }else{
            holder.setText(R.id.b9o, msg.getToNickName());
        }
    }

    /**
     * Shows the time label only when this message's formatted time differs from the previous
     * message's. Timestamps that fall in the same formatChatTime text therefore show a single
     * label, on the first message of that run.
     */
    private void bindTimeLabel(ChatViewHolder holder, WlMsg msg, int position) {
        String   currentTime="";

        String   lastTime="";

        org.threeten.bp.LocalDateTime parsedDateLast,parsedDateNew;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        // At position 0 there is no previous message, so lastTime stays "" and the label is shown
        // unless formatChatTime itself returns "".
        if(position>0){
            // createTime comes in two forms. A string containing 'T' is parsed as an ISO local
            // date-time. Anything else is read as epoch milliseconds, formatted into the same ISO
            // pattern in the device's default time zone, then parsed.
            if(messages.get(position-1).getCreateTime().contains("T")){
                parsedDateLast=org.threeten.bp.LocalDateTime.parse(messages.get(position-1).getCreateTime(), org.threeten.bp.format.DateTimeFormatter.ISO_LOCAL_DATE_TIME);
            }else{
                parsedDateLast=org.threeten.bp.LocalDateTime.parse(format.format(new Date(Long.parseLong(messages.get(position-1).getCreateTime()))), org.threeten.bp.format.DateTimeFormatter.ISO_LOCAL_DATE_TIME);
            }

            lastTime=DateUtils.INSTANCE.formatChatTime(parsedDateLast);
        }


        SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        if(msg.getCreateTime().contains("T")){
            parsedDateNew=org.threeten.bp.LocalDateTime.parse(msg.getCreateTime() , org.threeten.bp.format.DateTimeFormatter.ISO_LOCAL_DATE_TIME);
        }else{
            parsedDateNew=org.threeten.bp.LocalDateTime.parse(format2.format(new Date(Long.parseLong(msg.getCreateTime()))) , org.threeten.bp.format.DateTimeFormatter.ISO_LOCAL_DATE_TIME);
        }
        currentTime=DateUtils.INSTANCE.formatChatTime(parsedDateNew);
        holder.setText(R.id.tvTime, currentTime);
        if (lastTime.equals(currentTime)) {
            holder.setVisibility(R.id.tvTime, View.GONE);
        } else {
            holder.setVisibility(R.id.tvTime, View.VISIBLE);
        }
    }

    /**
     * Returns a layout id. For example, a message from the current user with chat type 2 gives
     * mc_item_image_send, and a received message with chat type 0 gives mc_item_text_receive.
     */
    @Override
    public int getItemViewType(int position) {
        WlMsg wlMsg = messages.get(position);
        if (wlMsg.getChatType() == -1) {
            return R.layout.mc_item_first_msg_type;
        }
        // The sender is compared to the global current user id with ==, and a match picks a send
        // layout.
        if (wlMsg.getFromUserId() == AppGlobals.globe.getWlUserId()) {// 发送的
            if (wlMsg.getChatType() == 0) {
                return R.layout.mc_item_text_send;
            } else if (wlMsg.getChatType() == 1) {
                return R.layout.mc_item_image_send;
            }
            return R.layout.mc_item_image_send;
        }
        // 收到的
        if (wlMsg.getChatType() == 0) {
            return R.layout.mc_item_text_receive;
        } else  if (wlMsg.getChatType() == 1) {

        }
        // Every received message with a chat type other than 0 falls through to the received image
        // layout.
        return R.layout.mc_item_image_receive;
    }

    /**
     * Replaces any earlier listener. Passing null turns off resending from the confirmation
     * dialog.
     */
    public void setRepeatSendListener(RepeatSendListener repeatSendListener) {
        this.repeatSendListener = repeatSendListener;
    }

    /**
     * Called after the user confirms resend on a send row, with the message that was bound to that
     * row's not-friend icon.
     */
    public interface RepeatSendListener{
        void repeatSend(WlMsg wlMsg);
    }

}
