package com.briderix.pie.data.bean.order;

import com.briderix.pie.data.http.ApiRequest;
import com.squareup.moshi.Json;

/**
 * A play whose result repeated count issues in a row, with the two options to bet against it.
 */
public class QueryLongDragonInfo extends ChangLongCommonInfo {

    @Json(name = "lotteryLogo")
    private String lotteryLogo = "";

    /** Issues in a row. */
    @Json(name = "count")
    private int count;

    /** The result that keeps repeating. */
    @Json(name = "longDragonAwardItem")
    private String longDragonAwardItem = "";

    @Json(name = "number")
    private String number = "";

    @Json(name = "maxOdds")
    private String maxOdds = "0";

    @Json(name = "awardItem2")
    private String awardItem2 = "";

    @Json(name = "number2")
    private String number2 = "";

    @Json(name = "maxOdds2")
    private String maxOdds2 = "0";

    /** Share of the first option in percent. */
    @Json(name = "awardItemProportion")
    private double awardItemProportion;

    public String getLotteryLogo() {
        return lotteryLogo;
    }

    public int getCount() {
        return count;
    }

    public String getLongDragonAwardItem() {
        return longDragonAwardItem;
    }

    public String getNumber() {
        return number;
    }

    public String getMaxOdds() {
        return maxOdds;
    }

    public String getAwardItem2() {
        return awardItem2;
    }

    public String getNumber2() {
        return number2;
    }

    public String getMaxOdds2() {
        return maxOdds2;
    }

    public double getAwardItemProportion() {
        return awardItemProportion;
    }

    /** The first pageSize streaks of the chosen kind (subType). */
    public static class Req extends ApiRequest.Body {
        @Json(name = "pageSize")
        private final int pageSize;

        @Json(name = "subType")
        private final int subType;

        public Req(int pageSize, int subType) {
            this.pageSize = pageSize;
            this.subType = subType;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getSubType() {
            return subType;
        }
    }
}
