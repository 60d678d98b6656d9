/*
 * The outer class has no state and only groups two nested types: Data, which pairs a template id
 * with its time template, and TimeTemplateDTO, which carries the all-day flag and the sections.
 */
package com.aliyun.iot.demo.ipcview.beans;

import java.util.List;

/**
 * The camera's event-record plan as the cloud reports it.
 */
public class RecordPlanResponse {

    /**
     * Neither field has a default, so both stay null until set.
     */
    public static class Data {
        private String templateId;
        private TimeTemplateDTO timeTemplateDTO;

        public String getTemplateId() {
            return templateId;
        }

        public void setTemplateId(String templateId) {
            this.templateId = templateId;
        }

        public TimeTemplateDTO getTimeTemplateDTO() {
            return timeTemplateDTO;
        }

        public void setTimeTemplateDTO(TimeTemplateDTO timeTemplateDTO) {
            this.timeTemplateDTO = timeTemplateDTO;
        }
    }

    /**
     * The plan's time template: 1 when it spans whole days, else its sections.
     */
    public static class TimeTemplateDTO {
        /**
         * An int, not a boolean: any value other than 1 means the section list applies.
         */
        private int isAllDay;
        /**
         * The elements are TimeSectionForPlan, so they carry the check flag and sort by day, then
         * by begin.
         */
        private List<TimeSectionForPlan> timeSectionList;

        public int getIsAllDay() {
            return isAllDay;
        }

        public void setIsAllDay(int isAllDay) {
            this.isAllDay = isAllDay;
        }

        public List<TimeSectionForPlan> getTimeSectionList() {
            return timeSectionList;
        }

        public void setTimeSectionList(List<TimeSectionForPlan> timeSectionList) {
            this.timeSectionList = timeSectionList;
        }
    }
}
