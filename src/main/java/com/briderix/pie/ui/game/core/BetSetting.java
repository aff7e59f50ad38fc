package com.briderix.pie.ui.game.core;

import java.util.ArrayList;
import java.util.List;

/**
 * One bet of a copied expert plan: the plan and its item, the issue, the number bet on
 * (following or against the plan), the plan types it covers and the odds of the number.
 */
public class BetSetting {

  public static BetSetting newInstance() {
    return new BetSetting();
  }

  /** The bet's play (2: a copy-plan bet) and the plan play it follows. */
  private int playId;
  private int subPlayId;
  /** 1 follows the plan's numbers, 2 bets against them. */
  private int settingType;
  private String itemNo = "";
  private String planNo = "";
  private long userId;
  private String issueNo = "";
  /** The number bet on (its code) and its key in the cart. */
  private String idx = "";
  private String key = "";
  private List<Integer> types = new ArrayList<>();
  private List<BetNumber> numbers = new ArrayList<>();
  private int floatOddsEnabled;
  private double floatMaxOdds;
  private double floatMinOdds;
  private double maxOdds;
  private double currentOdds;
  private String oddValue = "";

  public int getPlayId() {
    return playId;
  }

  public void setPlayId(int playId) {
    this.playId = playId;
  }

  public int getSubPlayId() {
    return subPlayId;
  }

  public void setSubPlayId(int subPlayId) {
    this.subPlayId = subPlayId;
  }

  public int getSettingType() {
    return settingType;
  }

  public void setSettingType(int settingType) {
    this.settingType = settingType;
  }

  public String getItemNo() {
    return itemNo;
  }

  public void setItemNo(String itemNo) {
    this.itemNo = itemNo;
  }

  public String getPlanNo() {
    return planNo;
  }

  public void setPlanNo(String planNo) {
    this.planNo = planNo;
  }

  public long getUserId() {
    return userId;
  }

  public void setUserId(long userId) {
    this.userId = userId;
  }

  public String getIssueNo() {
    return issueNo;
  }

  public void setIssueNo(String issueNo) {
    this.issueNo = issueNo;
  }

  public String getIdx() {
    return idx;
  }

  public void setIdx(String idx) {
    this.idx = idx;
  }

  public String getKey() {
    return key;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public List<Integer> getTypes() {
    return types;
  }

  public void setTypes(List<Integer> types) {
    this.types = types;
  }

  public List<BetNumber> getNumbers() {
    return numbers;
  }

  public void setNumbers(List<BetNumber> numbers) {
    this.numbers = numbers;
  }

  public int getFloatOddsEnabled() {
    return floatOddsEnabled;
  }

  public void setFloatOddsEnabled(int floatOddsEnabled) {
    this.floatOddsEnabled = floatOddsEnabled;
  }

  public double getFloatMaxOdds() {
    return floatMaxOdds;
  }

  public void setFloatMaxOdds(double floatMaxOdds) {
    this.floatMaxOdds = floatMaxOdds;
  }

  public double getFloatMinOdds() {
    return floatMinOdds;
  }

  public void setFloatMinOdds(double floatMinOdds) {
    this.floatMinOdds = floatMinOdds;
  }

  public double getMaxOdds() {
    return maxOdds;
  }

  public void setMaxOdds(double maxOdds) {
    this.maxOdds = maxOdds;
  }

  public double getCurrentOdds() {
    return currentOdds;
  }

  public void setCurrentOdds(double currentOdds) {
    this.currentOdds = currentOdds;
  }

  public String getOddValue() {
    return oddValue;
  }

  public void setOddValue(String oddValue) {
    this.oddValue = oddValue;
  }

  /** The plan types the bet covers. */
  public List<Integer> extractTypes() {
    return new ArrayList<>(types);
  }
}
