package com.briderix.pie.data.bean.order;

import com.squareup.moshi.Json;

/**
 * What the long-streak and missing-number lists have in common: the lottery, the play, the issue
 * on sale and its countdown. The transient fields hold the row's selection and chart state on the
 * screen and are carried over from the old list when a refresh replaces it.
 */
public class ChangLongCommonInfo {

    @Json(name = "lotteryId")
    private int lotteryId;

    @Json(name = "lotteryName")
    private String lotteryName = "";

    @Json(name = "categoryId")
    private int categoryId;

    @Json(name = "currentIssue")
    private String currentIssue = "";

    @Json(name = "currentIssueAbbr")
    private String currentIssueAbbr = "";

    @Json(name = "typeId")
    private int typeId;

    @Json(name = "planId")
    private int planId;

    @Json(name = "playId")
    private int playId;

    @Json(name = "playName")
    private String playName = "";

    @Json(name = "fullName")
    private String fullName = "";

    @Json(name = "awardItem")
    private String awardItem = "";

    /** Seconds until the draw. */
    @Json(name = "left")
    private long left;

    /** Betting closes this many seconds before the draw. */
    @Json(name = "sealSeconds")
    private int sealSeconds;

    private transient int mCheckedViewId;
    private transient boolean checked;
    private transient boolean showTrendChart;
    private transient int getTrendChartPostion = -1;
    private transient boolean openContinuousAnimation;

    public int getLotteryId() {
        return lotteryId;
    }

    public String getLotteryName() {
        return lotteryName;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCurrentIssue() {
        return currentIssue;
    }

    public String getCurrentIssueAbbr() {
        return currentIssueAbbr;
    }

    public int getTypeId() {
        return typeId;
    }

    public int getPlanId() {
        return planId;
    }

    public int getPlayId() {
        return playId;
    }

    public String getPlayName() {
        return playName;
    }

    public String getFullName() {
        return fullName;
    }

    public String getAwardItem() {
        return awardItem;
    }

    public long getLeft() {
        return left;
    }

    public int getSealSeconds() {
        return sealSeconds;
    }

    /** Id of the selected number view of the row, 0 for none. */
    public int getMCheckedViewId() {
        return mCheckedViewId;
    }

    public void setMCheckedViewId(int mCheckedViewId) {
        this.mCheckedViewId = mCheckedViewId;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isShowTrendChart() {
        return showTrendChart;
    }

    public void setShowTrendChart(boolean showTrendChart) {
        this.showTrendChart = showTrendChart;
    }

    /** Adapter position of the row whose trend chart is open, -1 for none. */
    public int getGetTrendChartPostion() {
        return getTrendChartPostion;
    }

    public void setGetTrendChartPostion(int getTrendChartPostion) {
        this.getTrendChartPostion = getTrendChartPostion;
    }

    /** Set when the issue on sale changed since the last refresh. */
    public boolean isOpenContinuousAnimation() {
        return openContinuousAnimation;
    }

    public void setOpenContinuousAnimation(boolean openContinuousAnimation) {
        this.openContinuousAnimation = openContinuousAnimation;
    }
}
