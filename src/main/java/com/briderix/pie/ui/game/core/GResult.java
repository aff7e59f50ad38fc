package com.briderix.pie.ui.game.core;

import com.briderix.pie.data.bean.lottery.Result120;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One draw result of a lottery as the game page shows it: the issue, the drawn numbers and the state
 * to show them in.
 */
public class GResult {

  /** An empty result (no issue, nothing drawn). */
  public static GResult create() {
    return new GResult();
  }

  /** The result of a drawn issue from the server. */
  public static GResult of(Result120 result) {
    GResult r = new GResult();
    r.setIssue(result.getIssue());
    r.setOpenNumber(result.getOpenNumber());
    r.setOpenTime(result.getOpenTime());
    return r;
  }

  /** The issue drawn (or on sale). */
  private String issue = "";
  /** The drawn numbers, comma-separated; empty until drawn. */
  private String openNumber = "";
  private String openTime = "";
  /** The state shown with the result: the timer state of the issue (1 on sale, 2 closed, ...), the plate type, or -100 to show the balls' background only. */
  private int status;
  /** How the result is shown while waiting: 1 animates the balls, 2 always shows "?". */
  private int drawType;
  /** The win or loss text of the user's bets in this issue. */
  private String resultText = "";
  /** The lottery state text shown beside the result (e.g. a closed-market notice), or null. */
  private String stateInfo;
  private int lotteryId;
  private String lotteryName = "";
  private int categoryId;
  private int plateType;

  public String getIssue() {
    return issue;
  }

  public void setIssue(String issue) {
    this.issue = issue;
  }

  public String getOpenNumber() {
    return openNumber;
  }

  public void setOpenNumber(String openNumber) {
    this.openNumber = openNumber;
  }

  public String getOpenTime() {
    return openTime;
  }

  public void setOpenTime(String openTime) {
    this.openTime = openTime;
  }

  public int getStatus() {
    return status;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public int getDrawType() {
    return drawType;
  }

  public void setDrawType(int drawType) {
    this.drawType = drawType;
  }

  public String getResultText() {
    return resultText;
  }

  public void setResultText(String resultText) {
    this.resultText = resultText;
  }

  public String getStateInfo() {
    return stateInfo;
  }

  public void setStateInfo(String stateInfo) {
    this.stateInfo = stateInfo;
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

  public int getCategoryId() {
    return categoryId;
  }

  public void setCategoryId(int categoryId) {
    this.categoryId = categoryId;
  }

  public int getPlateType() {
    return plateType;
  }

  public void setPlateType(int plateType) {
    this.plateType = plateType;
  }

  /** The drawn numbers one by one (empty when nothing is drawn). */
  public List<String> numbers() {
    if (openNumber == null || openNumber.isEmpty()) {
      return new ArrayList<>();
    }
    return new ArrayList<>(Arrays.asList(openNumber.split(",")));
  }

  /** Texts the server adds to a draw (e.g. the zodiacs of its numbers or its state), or null. */
  private AdditionalInfo additionalInfo;

  public AdditionalInfo getAdditionalInfo() {
    return additionalInfo;
  }

  public void setAdditionalInfo(AdditionalInfo additionalInfo) {
    this.additionalInfo = additionalInfo;
  }

  /** Texts added to a draw, one per number or one for the draw. */
  public static class AdditionalInfo {
    private List<String> contents;

    public List<String> getContents() {
      return contents;
    }

    public void setContents(List<String> contents) {
      this.contents = contents;
    }
  }

  @Override
  public String toString() {
    return "GResult(issue=" + issue + ", openNumber=" + openNumber + ", status=" + status + ")";
  }
}
