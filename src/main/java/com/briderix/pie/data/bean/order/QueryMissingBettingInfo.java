package com.briderix.pie.data.bean.order;

import com.briderix.pie.data.http.ApiRequest;
import com.squareup.moshi.Json;

/**
 * A play whose number has been missing for a while, offered with the coldest and the hottest
 * number of the play.
 */
public class QueryMissingBettingInfo extends ChangLongCommonInfo {

    @Json(name = "awardItemOpenNumber")
    private String awardItemOpenNumber = "";

    /** The missing number. */
    @Json(name = "number1")
    private String number1 = "";

    /** The coldest number. */
    @Json(name = "number2")
    private String number2 = "";

    /** The hottest number. */
    @Json(name = "number3")
    private String number3 = "";

    @Json(name = "missingBettingNumberMaxOdds")
    private String missingBettingNumberMaxOdds = "0";

    @Json(name = "coldestNumberMaxOdds")
    private String coldestNumberMaxOdds = "0";

    @Json(name = "hottestNumberMaxOdds")
    private String hottestNumberMaxOdds = "0";

    @Json(name = "missingBettingCoefficient")
    private String missingBettingCoefficient = "";

    /** Issues the number has been missing. */
    @Json(name = "missingBettingCount")
    private int missingBettingCount;

    public String getAwardItemOpenNumber() {
        return awardItemOpenNumber;
    }

    public String getNumber1() {
        return number1;
    }

    public String getNumber2() {
        return number2;
    }

    public String getNumber3() {
        return number3;
    }

    public String getMissingBettingNumberMaxOdds() {
        return missingBettingNumberMaxOdds;
    }

    public String getColdestNumberMaxOdds() {
        return coldestNumberMaxOdds;
    }

    public String getHottestNumberMaxOdds() {
        return hottestNumberMaxOdds;
    }

    public String getMissingBettingCoefficient() {
        return missingBettingCoefficient;
    }

    public int getMissingBettingCount() {
        return missingBettingCount;
    }

    /** The first pageSize missing numbers of the chosen kind (subType). */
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
