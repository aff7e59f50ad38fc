/*
 * Maps one page of the recharge and withdrawal log, and its nested Req describes which page to
 * fetch. Moshi fills the private fields directly, as the class exposes only getters; pageNo and
 * totalPage default to 1 and records to an empty list, so an answer lacking those keys reads as
 * page 1 of 1 with no records. Each Record is read-only once parsed.
 */
package com.briderix.pie.data.bean.payment;

import com.briderix.pie.data.http.ApiRequest;
import com.squareup.moshi.Json;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the recharge and withdrawal records. The screens read isSplit both as a property and
 * as a call, which is why this bean is a Java class.
 */
public class RechargeWithdrawalLog {

    @Json(name = "pageNo")
    private int pageNo = 1;

    @Json(name = "totalPage")
    private int totalPage = 1;

    @Json(name = "records")
    private List<Record> records = new ArrayList<>();

    public int getPageNo() {
        return pageNo;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<Record> getRecords() {
        return records;
    }

    /**
     * A recharge (type 1) or withdrawal (type 2). A channel containing "c2c" is a C2C deal
     * (dealOrderNo, split when isSplit is 1); the others open the record originId.
     */
    public static class Record {
        @Json(name = "originId")
        private long originId;

        @Json(name = "type")
        private int type;

        /**
         * channel defaults to empty text, so checking a record without a channel for the substring
         * c2c gives false instead of throwing.
         */
        @Json(name = "channel")
        private String channel = "";

        @Json(name = "payTypeName")
        private String payTypeName = "";

        @Json(name = "dealOrderNo")
        private String dealOrderNo = "";

        /**
         * The key isSplit is stored in the field split and returned as a raw int by isSplit(), so
         * a split deal is the value 1, not true, and an absent key leaves 0.
         */
        @Json(name = "isSplit")
        private int split;

        /**
         * Unlike the numeric amounts in the other beans, amount arrives as text, so sums or
         * comparisons need it parsed first.
         */
        @Json(name = "amount")
        private String amount = "";

        @Json(name = "status")
        private int status;

        @Json(name = "remark")
        private String remark = "";

        @Json(name = "createTime")
        private String createTime = "";

        public long getOriginId() {
            return originId;
        }

        public int getType() {
            return type;
        }

        public String getChannel() {
            return channel;
        }

        public String getPayTypeName() {
            return payTypeName;
        }

        public String getDealOrderNo() {
            return dealOrderNo;
        }

        public int isSplit() {
            return split;
        }

        public String getAmount() {
            return amount;
        }

        public int getStatus() {
            return status;
        }

        public String getRemark() {
            return remark;
        }

        public String getCreateTime() {
            return createTime;
        }
    }

    /** A page of records of type (0 all) between two times, sorted by sortField in sortOrder. */
    public static class Req extends ApiRequest.Body {
        @Json(name = "startTime")
        private final String startTime;
        @Json(name = "endTime")
        private final String endTime;
        @Json(name = "pageNo")
        private final int pageNo;
        @Json(name = "type")
        private final int type;
        @Json(name = "sortField")
        private final String sortField;
        @Json(name = "sortOrder")
        private final String sortOrder;
        /**
         * Fixed at 20 with no constructor parameter, so every Req asks for pages of 20 records.
         */
        @Json(name = "pageSize")
        private final int pageSize = 20;

        /**
         * Req(start, end, 2, 0, field, order) asks for page 2 of both kinds together; with pages
         * counted from 1 that is records 21 to 40. Arguments are stored unchecked.
         */
        public Req(String startTime, String endTime, int pageNo, int type, String sortField, String sortOrder) {
            this.startTime = startTime;
            this.endTime = endTime;
            this.pageNo = pageNo;
            this.type = type;
            this.sortField = sortField;
            this.sortOrder = sortOrder;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getPageNo() {
            return pageNo;
        }

        public int getType() {
            return type;
        }

        public String getSortField() {
            return sortField;
        }

        public String getSortOrder() {
            return sortOrder;
        }

        public int getPageSize() {
            return pageSize;
        }
    }
}
