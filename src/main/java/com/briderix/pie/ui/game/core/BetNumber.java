package com.briderix.pie.ui.game.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * One number of a play that can be bet on (a ball, a size, a zodiac...) with its odds, hot and miss
 * counts and what the user already bet on it; the same class carries one line of the cart (the bet
 * content of every column, the unit amount, the multiple and the bet count).
 */
public class BetNumber implements java.io.Serializable {

  /** A new number with no play. */
  public static BetNumber create() {
    return new BetNumber();
  }

  /** The play this number belongs to (third-level play id). */
  private int playId;
  private String playName = "";
  private String playGroup = "";
  private String playCode = "";
  private int lotteryId;
  private String lotteryName = "";
  private String extraCode = "";
  /** The bet code sent in the order, e.g. "01" or "大". */
  private String number = "";
  /** The odds name of the number (the award item). */
  private String name = "";
  /** The text of the number in a bet line (what goes into the order's award items). */
  private String text = "";
  private String displayText = "";
  private String numberText = "";
  /** The single numbers of a combined code. */
  private List<String> numbers = new ArrayList<>();
  /** The numeric value of the number (for random picks and columns). */
  private int value;
  /** The column (position) of the number in its play, -1 for numbers of no column. */
  private int column;
  private int positionIndex;
  /** The adapter index of the number's cell. */
  private int position;
  private double odds;
  private double minOdds;
  private double middleOdds;
  private double maxOdds;
  private int floatOddsEnabled;
  private double floatMinOdds;
  private double floatMaxOdds;
  /** Hot and miss counts as shown. */
  private String hot = "";
  private String miss = "";
  private int orderStatus;
  private int orderType;
  private double amount;
  private int betCount;
  private double betAmount;
  private int betUserCount;
  private int orderCount;
  private int trackCount;
  private int trackStatus;
  private String issue = "";
  private int type;
  private int planType;
  private String planNo = "";
  private String planItemNo = "";
  /** A cart line: the bet content (numbers of every column), the unit amount and the multiple. */
  private String betContent = "";
  private double unit = 1.0;
  private int multiple = 1;
  private double winAmount;
  private List<Integer> playIds = new ArrayList<>();
  private int repeatMode;
  /** The units staked on this number (B-style boards) and the amount of one unit. */
  private int count;
  private double unitPrice = 1.0;
  /** The kind of the number within its play (e.g. a zodiac, a tail or a ball); plays give it their own meaning. */
  private int code;
  /** The second odds level of plays paying at two levels (shown "odds/secondOdds"). */
  private double secondOdds;
  /** The statistics row a cell belongs to (set by the play's presenter). */
  private int oddsType;
  /** The batch of picks the number was picked in (CartFragment.currentFlag()). */
  private int cartFlag;

  public int getPlayId() {
    return playId;
  }

  public void setPlayId(int playId) {
    this.playId = playId;
  }

  public String getPlayName() {
    return playName;
  }

  public void setPlayName(String playName) {
    this.playName = playName;
  }

  public String getPlayGroup() {
    return playGroup;
  }

  public void setPlayGroup(String playGroup) {
    this.playGroup = playGroup;
  }

  public String getPlayCode() {
    return playCode;
  }

  public void setPlayCode(String playCode) {
    this.playCode = playCode;
  }

  public int getLotteryId() {
    return lotteryId;
  }

  public void setLotteryId(int lotteryId) {
    this.lotteryId = lotteryId;
  }

  public String getLotteryName() {
    return lotteryName;
  }

  public void setLotteryName(String lotteryName) {
    this.lotteryName = lotteryName;
  }

  public String getExtraCode() {
    return extraCode;
  }

  public void setExtraCode(String extraCode) {
    this.extraCode = extraCode;
  }

  public String getNumber() {
    return number;
  }

  public void setNumber(String number) {
    this.number = number;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }

  public String getDisplayText() {
    return displayText;
  }

  public void setDisplayText(String displayText) {
    this.displayText = displayText;
  }

  public String getNumberText() {
    return numberText;
  }

  public void setNumberText(String numberText) {
    this.numberText = numberText;
  }

  public List<String> getNumbers() {
    return numbers;
  }

  public void setNumbers(List<String> numbers) {
    this.numbers = numbers;
  }

  public int getValue() {
    return value;
  }

  public void setValue(int value) {
    this.value = value;
  }

  public int getColumn() {
    return column;
  }

  public void setColumn(int column) {
    this.column = column;
  }

  public int getPositionIndex() {
    return positionIndex;
  }

  public void setPositionIndex(int positionIndex) {
    this.positionIndex = positionIndex;
  }

  public int getPosition() {
    return position;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  public double getOdds() {
    return odds;
  }

  public void setOdds(double odds) {
    this.odds = odds;
  }

  public double getMinOdds() {
    return minOdds;
  }

  public void setMinOdds(double minOdds) {
    this.minOdds = minOdds;
  }

  public double getMiddleOdds() {
    return middleOdds;
  }

  public void setMiddleOdds(double middleOdds) {
    this.middleOdds = middleOdds;
  }

  public double getMaxOdds() {
    return maxOdds;
  }

  public void setMaxOdds(double maxOdds) {
    this.maxOdds = maxOdds;
  }

  public int getFloatOddsEnabled() {
    return floatOddsEnabled;
  }

  public void setFloatOddsEnabled(int floatOddsEnabled) {
    this.floatOddsEnabled = floatOddsEnabled;
  }

  public double getFloatMinOdds() {
    return floatMinOdds;
  }

  public void setFloatMinOdds(double floatMinOdds) {
    this.floatMinOdds = floatMinOdds;
  }

  public double getFloatMaxOdds() {
    return floatMaxOdds;
  }

  public void setFloatMaxOdds(double floatMaxOdds) {
    this.floatMaxOdds = floatMaxOdds;
  }

  public String getHot() {
    return hot;
  }

  public void setHot(String hot) {
    this.hot = hot;
  }

  public String getMiss() {
    return miss;
  }

  public void setMiss(String miss) {
    this.miss = miss;
  }

  public int getOrderStatus() {
    return orderStatus;
  }

  public void setOrderStatus(int orderStatus) {
    this.orderStatus = orderStatus;
  }

  public int getOrderType() {
    return orderType;
  }

  public void setOrderType(int orderType) {
    this.orderType = orderType;
  }

  public double getAmount() {
    return amount;
  }

  public void setAmount(double amount) {
    this.amount = amount;
  }

  public int getBetCount() {
    return betCount;
  }

  public void setBetCount(int betCount) {
    this.betCount = betCount;
  }

  public double getBetAmount() {
    return betAmount;
  }

  public void setBetAmount(double betAmount) {
    this.betAmount = betAmount;
  }

  public int getBetUserCount() {
    return betUserCount;
  }

  public void setBetUserCount(int betUserCount) {
    this.betUserCount = betUserCount;
  }

  public int getOrderCount() {
    return orderCount;
  }

  public void setOrderCount(int orderCount) {
    this.orderCount = orderCount;
  }

  public int getTrackCount() {
    return trackCount;
  }

  public void setTrackCount(int trackCount) {
    this.trackCount = trackCount;
  }

  public int getTrackStatus() {
    return trackStatus;
  }

  public void setTrackStatus(int trackStatus) {
    this.trackStatus = trackStatus;
  }

  public String getIssue() {
    return issue;
  }

  public void setIssue(String issue) {
    this.issue = issue;
  }

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  public int getPlanType() {
    return planType;
  }

  public void setPlanType(int planType) {
    this.planType = planType;
  }

  public String getPlanNo() {
    return planNo;
  }

  public void setPlanNo(String planNo) {
    this.planNo = planNo;
  }

  public String getPlanItemNo() {
    return planItemNo;
  }

  public void setPlanItemNo(String planItemNo) {
    this.planItemNo = planItemNo;
  }

  public String getBetContent() {
    return betContent;
  }

  public void setBetContent(String betContent) {
    this.betContent = betContent;
  }

  public double getUnit() {
    return unit;
  }

  public void setUnit(double unit) {
    this.unit = unit;
  }

  public int getMultiple() {
    return multiple;
  }

  public void setMultiple(int multiple) {
    this.multiple = multiple;
  }

  public double getWinAmount() {
    return winAmount;
  }

  public void setWinAmount(double winAmount) {
    this.winAmount = winAmount;
  }

  public List<Integer> getPlayIds() {
    return playIds;
  }

  public void setPlayIds(List<Integer> playIds) {
    this.playIds = playIds;
  }

  public int getRepeatMode() {
    return repeatMode;
  }

  public void setRepeatMode(int repeatMode) {
    this.repeatMode = repeatMode;
  }

  public int getCount() {
    return count;
  }

  public void setCount(int count) {
    this.count = count;
  }

  public double getUnitPrice() {
    return unitPrice;
  }

  public void setUnitPrice(double unitPrice) {
    this.unitPrice = unitPrice;
  }

  public int getCode() {
    return code;
  }

  public void setCode(int code) {
    this.code = code;
  }

  public double getSecondOdds() {
    return secondOdds;
  }

  public void setSecondOdds(double secondOdds) {
    this.secondOdds = secondOdds;
  }

  public int getOddsType() {
    return oddsType;
  }

  public void setOddsType(int oddsType) {
    this.oddsType = oddsType;
  }

  public int getCartFlag() {
    return cartFlag;
  }

  public void setCartFlag(int cartFlag) {
    this.cartFlag = cartFlag;
  }

  /** Whether the number has a text of its own for its odds (a range of odds). */
  public boolean hasOddsText() {
    return minOdds > 0 && maxOdds > minOdds;
  }

  /** The odds as shown: "min~max" for a range, otherwise the odds. */
  public String oddsText() {
    return hasOddsText() ? trim(minOdds) + "~" + trim(maxOdds) : trim(odds);
  }

  private static String trim(double value) {
    String text = String.valueOf(value);
    return text.endsWith(".0") ? text.substring(0, text.length() - 2) : text;
  }

  /** Numbers are equal when they are the same number of the same play at the same position. */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof BetNumber)) return false;
    BetNumber that = (BetNumber) o;
    return playId == that.playId && column == that.column && positionIndex == that.positionIndex
        && Objects.equals(number, that.number);
  }

  @Override
  public int hashCode() {
    return Objects.hash(playId, column, positionIndex, number);
  }

  @Override
  public String toString() {
    return "BetNumber(playId=" + playId + ", number=" + number + ", column=" + column + ")";
  }
}
