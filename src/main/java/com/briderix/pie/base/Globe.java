/*
 * Holds mutable state shared across screens behind plain getters and setters, with three rules for
 * null. Token, deviceId, platformName, the user, the share order and the typed lists swap null for
 * an empty value. The server configurations keep their previous value when given null. Most
 * hand-off values are stored exactly as given, null included. Only updateUserBalance, onLogout and
 * on403WithoutNotice call AppGlobals.notifyGlobeChanged() themselves, and every other setter
 * changes its field silently. Both log-out paths run clearSession before notifying, so listeners
 * already read the cleared token and user.
 */
package com.briderix.pie.base;

import com.briderix.domain.Domain;
import com.briderix.domain.enties.ShareOrder;
import com.briderix.pie.data.bean.GameContentConfig;
import com.briderix.pie.data.bean.ImConfig;
import com.briderix.pie.data.bean.PieConfig;
import com.briderix.pie.data.bean.payment.FastPayments;
import com.briderix.pie.data.bean.user.CodeWithoutLogin;
import com.briderix.pie.data.bean.update.AppVersion;
import com.briderix.pie.data.bean.user.QueryConfigInfo;
import com.briderix.pie.data.bean.user.ShareConfig;
import com.briderix.pie.data.bean.user.User;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The app's global state, one instance at {@link AppGlobals#globe}: the session (token and the
 * logged-in user), the configurations the server hands out, and the values screens pass to the
 * screen they open next (event, value, payment, share order, ...). Kept in Java so that Kotlin
 * callers may read each value as a property or through its getter. Screens that change what
 * others show call {@link AppGlobals#notifyGlobeChanged()}; the session part is saved by PrefsRepo.
 */
public class Globe {

  // session
  private String token = "";
  /**
   * Never null: setUser swaps null for a fresh User and clearSession puts a new one back, which is
   * why getUserId and updateUserBalance read it without a check.
   */
  private User user = new User();
  /**
   * Reset to 0 by clearSession along with token and user.
   */
  private long wlUserId;
  /**
   * Empty means no stored id, and getDeviceId then falls back; setDeviceId turns null into empty,
   * so isEmpty() is never called on null.
   */
  private String deviceId = "";
  /**
   * This flag and the two after it are left untouched by clearSession, so they keep their values
   * across a log-out.
   */
  private boolean mqttConnected;
  private boolean appInForeground;
  private boolean thirdGameStart;

  // configurations from the server
  private PieConfig pieConfig = new PieConfig();
  /**
   * Like pieConfig above, this and the three configuration objects after it start as default
   * objects and their setters ignore null, so their getters never return null.
   */
  private ShareConfig shareConfig = new ShareConfig();
  private ImConfig imConfig = new ImConfig();
  private QueryConfigInfo queryConfigInfo = new QueryConfigInfo();
  private AppVersion version = new AppVersion();
  /**
   * Both typed lists start empty and their setters swap null for a new empty list, so callers can
   * iterate without a null check.
   */
  private List<GameContentConfig> gameContentConfig = new ArrayList<>();
  /**
   * Typed Object though it starts as an ArrayList; its setter stores any value, null included, so
   * readers must check and cast.
   */
  private Object customConfigList = new ArrayList<>();
  private List<CodeWithoutLogin> groupCodeList = new ArrayList<>();
  private String platformName = "";

  // values handed from one screen to the next
  private Object event;
  /**
   * Like event above, this and the other Object hand-off values stay set until a screen overwrites
   * them; nothing here clears them, and null is stored as given.
   */
  private Object value;
  private Object envelope;
  /**
   * Starts as a boxed Integer 0, but setGameId accepts any Object, so readers cannot rely on the
   * type.
   */
  private Object gameId = 0;
  /**
   * Null until a screen sets it; fastPayments below starts null too.
   */
  private FastPayments.Payment payment;
  private FastPayments fastPayments;
  private Object pushRecharge;
  /**
   * Never null: setShareOrder swaps null for a new ShareOrder.
   */
  private ShareOrder shareOrder = new ShareOrder();
  /**
   * This string and the ones after it start empty, but their setters store null as given, so a
   * getter can return null once a caller has passed it.
   */
  private String shareLotteryId = "";
  private String shareIssueNo = "";
  private String helpTitle = "";
  private long faqTypeListId;
  private String advertisingUrl = "";
  private String thirdGameTitle = "";
  private String thirdGameLoginUrl = "";
  private String thirdGameCode = "";
  /**
   * Null means no room; clearSession sets it back to null on log-out.
   */
  private Integer roomId;
  private int hbGameTypeId;
  private int startAppendForm;
  private String msgGroupTime = "";
  private String previousOpenNumbers = "";
  private String longDragonPlayName = "";
  /**
   * A two-element array that getQuickSelect returns and setQuickSelect stores by reference, so a
   * caller writing into it changes the value every other reader sees.
   */
  private int[] quickSelect = new int[] {0, 0};
  private String todayTogalGaveAmount = "";
  private String tvXmj = "";
  private String tvVipLjF = "";
  private String tvLjFl = "";
  /**
   * Starts at the epoch (new Date(0)), earlier than any real dismissal time; the getter hands out
   * this same mutable Date.
   */
  private Date dissData = new Date(0);
  /**
   * Starts at 0 and is stored without any range check.
   */
  private int deviceLockedStatus;

  // flags
  private boolean canRandom;
  /**
   * Like canRandom above, all flags start false and keep their values across clearSession.
   */
  private boolean showUnbindcard;
  private boolean showForgetPasswordInDialog;
  private boolean firstSetLogin;
  private boolean tryToRegister;
  private boolean trackingContinueJump;
  private boolean selectedAllChoose;
  private boolean popNoticeDissmiss;
  private boolean needFinishAcitvity;
  private boolean showBadge;

  // ---- session

  /** The session token the server handed out at log-in; empty when nobody is logged in. */
  public String getToken() {
    return token;
  }

  public void setToken(String token) {
    // Null becomes empty, keeping the rule that an empty token means logged out and letting
    // callers call isEmpty() without a null check.
    this.token = token == null ? "" : token;
  }

  public User getUser() {
    return user;
  }

  public void setUser(User user) {
    // Null becomes a fresh User, so the never-null rule on user holds.
    this.user = user == null ? new User() : user;
  }

  /** The id of the logged-in user (0 when nobody is logged in). */
  public long getUserId() {
    return user.getUserId();
  }

  /** Stores the balance the server reported after a bet or an order change. */
  public void updateUserBalance(double balance) {
    // Changes the shared User in place, so any code holding that User object sees the new balance
    // too.
    user.setBalance(balance);
    // Runs after the write, so listeners of the change already read the new balance.
    AppGlobals.notifyGlobeChanged();
  }

  public long getWlUserId() {
    return wlUserId;
  }

  public void setWlUserId(long wlUserId) {
    this.wlUserId = wlUserId;
  }

  /** This device's id: the one stored, else the device code the data layer sends. */
  public String getDeviceId() {
    // Not cached: while no id is stored, each call asks Domain.getDeviceCode() again.
    return deviceId.isEmpty() ? Domain.getDeviceCode() : deviceId;
  }

  public void setDeviceId(String deviceId) {
    // Storing null or empty brings back the fallback in getDeviceId.
    this.deviceId = deviceId == null ? "" : deviceId;
  }

  public boolean isMqttConnected() {
    return mqttConnected;
  }

  public void setMqttConnected(boolean mqttConnected) {
    this.mqttConnected = mqttConnected;
  }

  public boolean isAppInForeground() {
    return appInForeground;
  }

  public void setAppInForeground(boolean appInForeground) {
    this.appInForeground = appInForeground;
  }

  /** Whether a third-party game page is open (popups wait until it closes). */
  public boolean isThirdGameStart() {
    return thirdGameStart;
  }

  public void setThirdGameStart(boolean thirdGameStart) {
    this.thirdGameStart = thirdGameStart;
  }

  /** Ends the session after the user logged out: token and user are dropped. */
  public void onLogout() {
    // Clears before notifying so listeners already see the empty token and a fresh user.
    clearSession();
    AppGlobals.notifyGlobeChanged();
  }

  /**
   * Ends the session the server no longer accepts (a forced log-out or an expired token) without
   * telling the user; screens see the logged-out state through the globe-changed event.
   */
  public void on403WithoutNotice() {
    // Same two steps as onLogout, in the same order.
    clearSession();
    AppGlobals.notifyGlobeChanged();
  }

  private void clearSession() {
    // Only token, user, wlUserId and roomId are reset; deviceId, the configurations, the flags and
    // the other hand-off values keep their values across a log-out.
    token = "";
    user = new User();
    wlUserId = 0;
    roomId = null;
  }

  // ---- configurations

  public PieConfig getPieConfig() {
    return pieConfig;
  }

  public void setPieConfig(PieConfig pieConfig) {
    // Null is ignored and the previous configuration kept, unlike setUser, which swaps in a new
    // default.
    if (pieConfig != null) this.pieConfig = pieConfig;
  }

  public ShareConfig getShareConfig() {
    return shareConfig;
  }

  public void setShareConfig(ShareConfig shareConfig) {
    if (shareConfig != null) this.shareConfig = shareConfig;
  }

  public ImConfig getImConfig() {
    return imConfig;
  }

  public void setImConfig(ImConfig imConfig) {
    if (imConfig != null) this.imConfig = imConfig;
  }

  public QueryConfigInfo getQueryConfigInfo() {
    return queryConfigInfo;
  }

  public void setQueryConfigInfo(QueryConfigInfo queryConfigInfo) {
    if (queryConfigInfo != null) this.queryConfigInfo = queryConfigInfo;
  }

  public AppVersion getVersion() {
    return version;
  }

  public void setVersion(AppVersion version) {
    if (version != null) this.version = version;
  }

  public List<GameContentConfig> getGameContentConfig() {
    return gameContentConfig;
  }

  public void setGameContentConfig(List<GameContentConfig> gameContentConfig) {
    // Null becomes a new empty list; a non-null list is kept by reference, so later changes the
    // caller makes to it show here.
    this.gameContentConfig = gameContentConfig == null ? new ArrayList<>() : gameContentConfig;
  }

  public Object getCustomConfigList() {
    return customConfigList;
  }

  public void setCustomConfigList(Object customConfigList) {
    // No null handling: unlike the typed lists, null is stored as given.
    this.customConfigList = customConfigList;
  }

  /** The alternative domains of the line group, each one opened as its own page. */
  public List<CodeWithoutLogin> getGroupCodeList() {
    return groupCodeList;
  }

  public void setGroupCodeList(List<CodeWithoutLogin> groupCodeList) {
    this.groupCodeList = groupCodeList == null ? new ArrayList<>() : groupCodeList;
  }

  public String getPlatformName() {
    return platformName;
  }

  public void setPlatformName(String platformName) {
    this.platformName = platformName == null ? "" : platformName;
  }

  // ---- values handed from one screen to the next

  public Object getEvent() {
    return event;
  }

  public void setEvent(Object event) {
    this.event = event;
  }

  public Object getValue() {
    return value;
  }

  public void setValue(Object value) {
    this.value = value;
  }

  public Object getEnvelope() {
    return envelope;
  }

  public void setEnvelope(Object envelope) {
    this.envelope = envelope;
  }

  public Object getGameId() {
    return gameId;
  }

  public void setGameId(Object gameId) {
    this.gameId = gameId;
  }

  public FastPayments.Payment getPayment() {
    return payment;
  }

  public void setPayment(FastPayments.Payment payment) {
    this.payment = payment;
  }

  public FastPayments getFastPayments() {
    return fastPayments;
  }

  public void setFastPayments(FastPayments fastPayments) {
    this.fastPayments = fastPayments;
  }

  public Object getPushRecharge() {
    return pushRecharge;
  }

  public void setPushRecharge(Object pushRecharge) {
    this.pushRecharge = pushRecharge;
  }

  public ShareOrder getShareOrder() {
    return shareOrder;
  }

  public void setShareOrder(ShareOrder shareOrder) {
    // Null becomes a new ShareOrder, keeping the never-null rule.
    this.shareOrder = shareOrder == null ? new ShareOrder() : shareOrder;
  }

  public String getShareLotteryId() {
    return shareLotteryId;
  }

  public void setShareLotteryId(String shareLotteryId) {
    // Null is stored as given, unlike setToken.
    this.shareLotteryId = shareLotteryId;
  }

  public String getShareIssueNo() {
    return shareIssueNo;
  }

  public void setShareIssueNo(String shareIssueNo) {
    this.shareIssueNo = shareIssueNo;
  }

  public String getHelpTitle() {
    return helpTitle;
  }

  public void setHelpTitle(String helpTitle) {
    this.helpTitle = helpTitle;
  }

  public long getFaqTypeListId() {
    return faqTypeListId;
  }

  public void setFaqTypeListId(long faqTypeListId) {
    this.faqTypeListId = faqTypeListId;
  }

  public String getAdvertisingUrl() {
    return advertisingUrl;
  }

  public void setAdvertisingUrl(String advertisingUrl) {
    this.advertisingUrl = advertisingUrl;
  }

  public String getThirdGameTitle() {
    return thirdGameTitle;
  }

  public void setThirdGameTitle(String thirdGameTitle) {
    this.thirdGameTitle = thirdGameTitle;
  }

  public String getThirdGameLoginUrl() {
    return thirdGameLoginUrl;
  }

  public void setThirdGameLoginUrl(String thirdGameLoginUrl) {
    this.thirdGameLoginUrl = thirdGameLoginUrl;
  }

  public String getThirdGameCode() {
    return thirdGameCode;
  }

  public void setThirdGameCode(String thirdGameCode) {
    this.thirdGameCode = thirdGameCode;
  }

  /** The red-envelope room the app is subscribed to, or null. */
  public Integer getRoomId() {
    return roomId;
  }

  public void setRoomId(Integer roomId) {
    // Passing null marks that no room is held, the same state clearSession leaves.
    this.roomId = roomId;
  }

  public int getHbGameTypeId() {
    return hbGameTypeId;
  }

  public void setHbGameTypeId(int hbGameTypeId) {
    this.hbGameTypeId = hbGameTypeId;
  }

  public int getStartAppendForm() {
    return startAppendForm;
  }

  public void setStartAppendForm(int startAppendForm) {
    this.startAppendForm = startAppendForm;
  }

  public String getMsgGroupTime() {
    return msgGroupTime;
  }

  public void setMsgGroupTime(String msgGroupTime) {
    this.msgGroupTime = msgGroupTime;
  }

  public String getPreviousOpenNumbers() {
    return previousOpenNumbers;
  }

  public void setPreviousOpenNumbers(String previousOpenNumbers) {
    this.previousOpenNumbers = previousOpenNumbers;
  }

  public String getLongDragonPlayName() {
    return longDragonPlayName;
  }

  public void setLongDragonPlayName(String longDragonPlayName) {
    this.longDragonPlayName = longDragonPlayName;
  }

  public int[] getQuickSelect() {
    return quickSelect;
  }

  public void setQuickSelect(int[] quickSelect) {
    // Stores the caller's array itself with no length check, so the two-element start is not
    // enforced.
    this.quickSelect = quickSelect;
  }

  public String getTodayTogalGaveAmount() {
    return todayTogalGaveAmount;
  }

  public void setTodayTogalGaveAmount(String todayTogalGaveAmount) {
    this.todayTogalGaveAmount = todayTogalGaveAmount;
  }

  public String getTvXmj() {
    return tvXmj;
  }

  public void setTvXmj(String tvXmj) {
    this.tvXmj = tvXmj;
  }

  public String getTvVipLjF() {
    return tvVipLjF;
  }

  public void setTvVipLjF(String tvVipLjF) {
    this.tvVipLjF = tvVipLjF;
  }

  public String getTvLjFl() {
    return tvLjFl;
  }

  public void setTvLjFl(String tvLjFl) {
    this.tvLjFl = tvLjFl;
  }

  /** When the popup notices were last dismissed for the day. */
  public Date getDissData() {
    return dissData;
  }

  public void setDissData(Date dissData) {
    // Stores the Date given, null included, and keeps the caller's object rather than a copy.
    this.dissData = dissData;
  }

  public int getDeviceLockedStatus() {
    return deviceLockedStatus;
  }

  public void setDeviceLockedStatus(int deviceLockedStatus) {
    this.deviceLockedStatus = deviceLockedStatus;
  }

  // ---- flags (each readable as isX and as x from Kotlin)

  public boolean getCanRandom() {
    // Only a get form exists for this flag, as for tryToRegister, selectedAllChoose and showBadge;
    // popNoticeDissmiss has only an is form.
    return canRandom;
  }

  public void setCanRandom(boolean canRandom) {
    this.canRandom = canRandom;
  }

  public boolean isShowUnbindcard() {
    return showUnbindcard;
  }

  /**
   * Reads the same field as isShowUnbindcard, so the two getters always agree.
   */
  public boolean getShowUnbindcard() {
    return showUnbindcard;
  }

  public void setShowUnbindcard(boolean showUnbindcard) {
    this.showUnbindcard = showUnbindcard;
  }

  public boolean isShowForgetPasswordInDialog() {
    return showForgetPasswordInDialog;
  }

  public boolean getShowForgetPasswordInDialog() {
    return showForgetPasswordInDialog;
  }

  public void setShowForgetPasswordInDialog(boolean showForgetPasswordInDialog) {
    this.showForgetPasswordInDialog = showForgetPasswordInDialog;
  }

  public boolean isFirstSetLogin() {
    return firstSetLogin;
  }

  public boolean getFirstSetLogin() {
    return firstSetLogin;
  }

  public void setFirstSetLogin(boolean firstSetLogin) {
    this.firstSetLogin = firstSetLogin;
  }

  public boolean getTryToRegister() {
    return tryToRegister;
  }

  public void setTryToRegister(boolean tryToRegister) {
    this.tryToRegister = tryToRegister;
  }

  public boolean isTrackingContinueJump() {
    return trackingContinueJump;
  }

  public boolean getTrackingContinueJump() {
    return trackingContinueJump;
  }

  public void setTrackingContinueJump(boolean trackingContinueJump) {
    this.trackingContinueJump = trackingContinueJump;
  }

  public boolean getSelectedAllChoose() {
    return selectedAllChoose;
  }

  public void setSelectedAllChoose(boolean selectedAllChoose) {
    this.selectedAllChoose = selectedAllChoose;
  }

  public boolean isPopNoticeDissmiss() {
    return popNoticeDissmiss;
  }

  public void setPopNoticeDissmiss(boolean popNoticeDissmiss) {
    this.popNoticeDissmiss = popNoticeDissmiss;
  }

  public boolean isNeedFinishAcitvity() {
    return needFinishAcitvity;
  }

  public boolean getNeedFinishAcitvity() {
    return needFinishAcitvity;
  }

  public void setNeedFinishAcitvity(boolean needFinishAcitvity) {
    this.needFinishAcitvity = needFinishAcitvity;
  }

  /** Whether a notice arrived that the user has not looked at yet. */
  public boolean getShowBadge() {
    return showBadge;
  }

  public void setShowBadge(boolean showBadge) {
    // Set without calling notifyGlobeChanged, so no listener learns of the change from this call.
    this.showBadge = showBadge;
  }
}
