package com.aliyun.iot.ilop.demo.web.model;

import java.util.List;

/**
 * The answer of get4gInfo: code 1 when the card is known, and its plan.
 */
public class Info4gEntity {
    public int code;
    public List<Plan> data;

    public static class Plan {
        /** Traffic left, in bytes. */
        private long leftFlow;
        /** The last day of the plan, yyyy-MM-dd. */
        private String endDate;

        public long getLeftFlow() {
            return leftFlow;
        }

        public String getEndDate() {
            return endDate;
        }
    }
}
