package com.briderix.pie.data.bean.order;

import com.briderix.pie.data.http.ApiRequest;
import com.squareup.moshi.Json;

/**
 * Profit of one day, keyed by statTime. The report screens also build these by hand from their
 * monthly statistics, through both the Kotlin property syntax and the setters, which is why this
 * bean is a Java class.
 */
public class OrderDateStatis {

    @Json(name = "statTime")
    private String statTime = "";

    @Json(name = "todayProfitAmount")
    private Double todayProfitAmount = 0.0;

    @Json(name = "todayChaseProfitAmount")
    private Double todayChaseProfitAmount = 0.0;

    @Json(name = "todayCancelMoney")
    private Double todayCancelMoney = 0.0;

    public String getStatTime() {
        return statTime;
    }

    public void setStatTime(String statTime) {
        this.statTime = statTime;
    }

    public Double getTodayProfitAmount() {
        return todayProfitAmount;
    }

    public void setTodayProfitAmount(Double todayProfitAmount) {
        this.todayProfitAmount = todayProfitAmount;
    }

    public Double getTodayChaseProfitAmount() {
        return todayChaseProfitAmount;
    }

    public void setTodayChaseProfitAmount(Double todayChaseProfitAmount) {
        this.todayChaseProfitAmount = todayChaseProfitAmount;
    }

    public Double getTodayCancelMoney() {
        return todayCancelMoney;
    }

    public void setTodayCancelMoney(Double todayCancelMoney) {
        this.todayCancelMoney = todayCancelMoney;
    }

    /** Daily statistics of the time range. */
    public static class Req extends ApiRequest.Body {
        @Json(name = "startTime")
        private final String startTime;

        @Json(name = "endTime")
        private final String endTime;

        public Req(String startTime, String endTime) {
            this.startTime = startTime;
            this.endTime = endTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }
    }
}
