/*
 * Holds one chat message as a mutable bean that Moshi fills from JSON by the @Json field names and
 * Room stores as a table row. Moshi writes the private fields directly, after the public no-arg
 * constructor has run every initializer, so an absent key keeps its default. Room builds each row
 * object through the one constructor without @Ignore. It reads the fields back through the get and
 * set pairs, which exist because every field is private.
 */
package com.briderix.pie.data.bean.wchat;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.squareup.moshi.Json;

/**
 * A message of a one-to-one chat, as MQTT delivers it (3002, 3009) and as the local message table
 * keeps it. Messages are stored before the server has them, so the table keys on localId (0 for
 * a new row). fromIdAndUserId is fromUserId and toUserId written one after the other, which finds
 * a conversation in either direction. sendState of a message sent from here: 1 sending, 2 failed
 * (errorTips says why); requestId ties the server's answer to the message sent.
 * The chat screens and the Room DAO use it through both constructors and the accessors, which is
 * why it is a Java class.
 */
@Entity
public class WlMsg {

    /**
     * Text of the message. Every String field except fromIdAndUserId starts empty, so a missing
     * JSON key or the no-arg constructor never leaves it null.
     */
    @Json(name = "chatMessage")
    private String chatMessage = "";

    /**
     * chatType, fromClientType, isDeleted, platformId, sendState and toUserType are primitive
     * ints: an absent key reads as 0, while a JSON null makes Moshi fail the whole message.
     */
    @Json(name = "chatType")
    private int chatType;

    @Json(name = "createTime")
    private String createTime = "";

    @Json(name = "fromClientType")
    private int fromClientType;

    @Json(name = "fromHeadUrl")
    private String fromHeadUrl = "";

    @Json(name = "fromNickName")
    private String fromNickName = "";

    /**
     * User and session ids are long, unlike the int server id below.
     */
    @Json(name = "fromUserId")
    private long fromUserId;

    @Json(name = "fromUserName")
    private String fromUserName = "";

    /**
     * Moshi reads this as an int, so a JSON id outside the int range, such as 3000000000, throws
     * and the message is not parsed.
     */
    @Json(name = "id")
    private int id;

    @Json(name = "isDeleted")
    private int isDeleted;

    @Json(name = "platformId")
    private int platformId;

    @Json(name = "toHeadUrl")
    private String toHeadUrl = "";

    @Json(name = "toNickName")
    private String toNickName = "";

    @Json(name = "toUserId")
    private long toUserId;

    @Json(name = "toUserName")
    private String toUserName = "";

    @Json(name = "wlSessionId")
    private long wlSessionId;

    /**
     * The only boolean field. JSON and the Room column both use the name isSendSuccess, while the
     * Java accessors are isSendSuccess() and setSendSuccess(boolean).
     */
    @Json(name = "isSendSuccess")
    private boolean isSendSuccess;

    @Json(name = "imageUrl")
    private String imageUrl = "";

    @Json(name = "errorTips")
    private String errorTips = "";

    /**
     * The only String without an initializer: it is null after the no-arg constructor or when the
     * JSON omits it, and Room stores that null as it is.
     */
    @Json(name = "fromIdAndUserId")
    private String fromIdAndUserId;

    @Json(name = "sendState")
    private int sendState;

    @Json(name = "requestId")
    private String requestId = "";

    /**
     * Room generates a key on insert only while this is 0. The constructors other than the full
     * one leave it 0, so each insert of such an object adds a new row; a nonzero value is written
     * under that exact key.
     */
    @PrimaryKey(autoGenerate = true)
    private long localId;

    /**
     * Set only by JSON, the full constructor or setToUserType; no other field is derived from it.
     */
    @Json(name = "toUserType")
    private int toUserType;

    @Ignore
    public WlMsg() {
    }

    /** A message created on this phone; localId and toUserType keep their defaults. */
    @Ignore
    public WlMsg(String chatMessage, int chatType, String createTime, int fromClientType, String fromHeadUrl, String fromNickName, long fromUserId, String fromUserName, int id, int isDeleted, int platformId, String toHeadUrl, String toNickName, long toUserId, String toUserName, long wlSessionId, boolean isSendSuccess, String imageUrl, String errorTips, String fromIdAndUserId, int sendState, String requestId) {
        // Each argument is copied as given, so a null String passed in replaces the empty default
        // and later getters return null.
        this.chatMessage = chatMessage;
        this.chatType = chatType;
        this.createTime = createTime;
        this.fromClientType = fromClientType;
        this.fromHeadUrl = fromHeadUrl;
        this.fromNickName = fromNickName;
        this.fromUserId = fromUserId;
        this.fromUserName = fromUserName;
        this.id = id;
        this.isDeleted = isDeleted;
        this.platformId = platformId;
        this.toHeadUrl = toHeadUrl;
        this.toNickName = toNickName;
        this.toUserId = toUserId;
        this.toUserName = toUserName;
        this.wlSessionId = wlSessionId;
        this.isSendSuccess = isSendSuccess;
        this.imageUrl = imageUrl;
        this.errorTips = errorTips;
        this.fromIdAndUserId = fromIdAndUserId;
        this.sendState = sendState;
        this.requestId = requestId;
    }

    /** Every column, as the DAO reads a row. */
    public WlMsg(String chatMessage, int chatType, String createTime, int fromClientType, String fromHeadUrl, String fromNickName, long fromUserId, String fromUserName, int id, int isDeleted, int platformId, String toHeadUrl, String toNickName, long toUserId, String toUserName, long wlSessionId, boolean isSendSuccess, String imageUrl, String errorTips, String fromIdAndUserId, int sendState, String requestId, long localId, int toUserType) {
        // Each parameter name equals a field name, which is how Room maps columns to arguments;
        // renaming a field without its parameter, or the reverse, breaks that mapping.
        this.chatMessage = chatMessage;
        this.chatType = chatType;
        this.createTime = createTime;
        this.fromClientType = fromClientType;
        this.fromHeadUrl = fromHeadUrl;
        this.fromNickName = fromNickName;
        this.fromUserId = fromUserId;
        this.fromUserName = fromUserName;
        this.id = id;
        this.isDeleted = isDeleted;
        this.platformId = platformId;
        this.toHeadUrl = toHeadUrl;
        this.toNickName = toNickName;
        this.toUserId = toUserId;
        this.toUserName = toUserName;
        this.wlSessionId = wlSessionId;
        this.isSendSuccess = isSendSuccess;
        this.imageUrl = imageUrl;
        this.errorTips = errorTips;
        this.fromIdAndUserId = fromIdAndUserId;
        this.sendState = sendState;
        this.requestId = requestId;
        // Keeping the stored localId lets a later Room update or delete of this object reach the
        // same row.
        this.localId = localId;
        this.toUserType = toUserType;
    }

    /**
     * The accessors below read or assign a single field each, without checks, so the setters
     * accept null for Strings.
     */
    public String getChatMessage() {
        return chatMessage;
    }

    public void setChatMessage(String chatMessage) {
        this.chatMessage = chatMessage;
    }

    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getFromClientType() {
        return fromClientType;
    }

    public void setFromClientType(int fromClientType) {
        this.fromClientType = fromClientType;
    }

    public String getFromHeadUrl() {
        return fromHeadUrl;
    }

    public void setFromHeadUrl(String fromHeadUrl) {
        this.fromHeadUrl = fromHeadUrl;
    }

    public String getFromNickName() {
        return fromNickName;
    }

    public void setFromNickName(String fromNickName) {
        this.fromNickName = fromNickName;
    }

    public long getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(long fromUserId) {
        this.fromUserId = fromUserId;
    }

    public String getFromUserName() {
        return fromUserName;
    }

    public void setFromUserName(String fromUserName) {
        this.fromUserName = fromUserName;
    }

    public int getId() {
        return id;
    }

    /**
     * Takes an int, matching the field; a long value has to be narrowed by the caller.
     */
    public void setId(int id) {
        this.id = id;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public int getPlatformId() {
        return platformId;
    }

    public void setPlatformId(int platformId) {
        this.platformId = platformId;
    }

    public String getToHeadUrl() {
        return toHeadUrl;
    }

    public void setToHeadUrl(String toHeadUrl) {
        this.toHeadUrl = toHeadUrl;
    }

    public String getToNickName() {
        return toNickName;
    }

    public void setToNickName(String toNickName) {
        this.toNickName = toNickName;
    }

    public long getToUserId() {
        return toUserId;
    }

    public void setToUserId(long toUserId) {
        this.toUserId = toUserId;
    }

    public String getToUserName() {
        return toUserName;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public long getWlSessionId() {
        return wlSessionId;
    }

    public void setWlSessionId(long wlSessionId) {
        this.wlSessionId = wlSessionId;
    }

    public boolean isSendSuccess() {
        return isSendSuccess;
    }

    public void setSendSuccess(boolean isSendSuccess) {
        this.isSendSuccess = isSendSuccess;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getErrorTips() {
        return errorTips;
    }

    public void setErrorTips(String errorTips) {
        this.errorTips = errorTips;
    }

    public String getFromIdAndUserId() {
        return fromIdAndUserId;
    }

    public void setFromIdAndUserId(String fromIdAndUserId) {
        this.fromIdAndUserId = fromIdAndUserId;
    }

    public int getSendState() {
        return sendState;
    }

    /**
     * Any int is stored; no range of states is enforced here.
     */
    public void setSendState(int sendState) {
        this.sendState = sendState;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public long getLocalId() {
        return localId;
    }

    /**
     * A nonzero value makes Room's update and delete target the row with that key, while 0 leaves
     * a later insert free to generate a new one.
     */
    public void setLocalId(long localId) {
        this.localId = localId;
    }

    public int getToUserType() {
        return toUserType;
    }

    /**
     * Nothing in the class ties toUserType to toUserId; changing one leaves the other as it was.
     */
    public void setToUserType(int toUserType) {
        this.toUserType = toUserType;
    }

}
