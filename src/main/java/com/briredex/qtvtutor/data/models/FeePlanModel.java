/*
 * Maps a fee-plan JSON response for Gson: a status, code and message envelope around a data array,
 * each element of which becomes a Datum holding one plan's name, heading, session counts,
 * duration, fees and the country and course ids it belongs to. All plan values, including fees and
 * ids, arrive and stay as strings, so any arithmetic or comparison needs parsing by the caller.
 */
package com.briredex.qtvtutor.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeePlanModel {

    /**
     * SerializedName fixes the JSON key each field reads from and writes to, so renaming the Java
     * field does not break mapping; Expose only matters when Gson is built to exclude fields
     * without it.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Stays null, not an empty list, when the response has no data key or it was never set, so
     * callers should null-check before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    /**
     * Datum is a non-static inner class, so creating one in Java code needs an enclosing
     * FeePlanModel instance, as in model.new Datum().
     */
    public class Datum {

        @SerializedName("Plan_Name")
        @Expose
        private String planName;
        /**
         * Several keys contain spaces and mixed case, such as Session Per month versus Fee Per
         * Month; the annotation must match the server key exactly, character for character.
         */
        @SerializedName("Session Per month")
        @Expose
        private String sessionPerMonth;
        @SerializedName("HeadingText")
        @Expose
        private String headingText;
        @SerializedName("Session Per week")
        @Expose
        private String sessionPerWeek;
        @SerializedName("Duration")
        @Expose
        private String duration;
        @SerializedName("Fee Per lesson")
        @Expose
        private String feePerLesson;
        @SerializedName("Fee Per Month")
        @Expose
        private String feePerMonth;
        @SerializedName("Country_Id")
        @Expose
        private String countryId;
        @SerializedName("Course_Id")
        @Expose
        private String courseId;


        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public String getCountryId() {
            return countryId;
        }

        public void setCountryId(String countryId) {
            this.countryId = countryId;
        }

        public String getPlanName() {
            return planName;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }

        public String getSessionPerMonth() {
            return sessionPerMonth;
        }

        public void setSessionPerMonth(String sessionPerMonth) {
            this.sessionPerMonth = sessionPerMonth;
        }

        public String getHeadingText() {
            return headingText;
        }

        public void setHeadingText(String headingText) {
            this.headingText = headingText;
        }

        public String getSessionPerWeek() {
            return sessionPerWeek;
        }

        public void setSessionPerWeek(String sessionPerWeek) {
            this.sessionPerWeek = sessionPerWeek;
        }


        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getFeePerLesson() {
            return feePerLesson;
        }

        public void setFeePerLesson(String feePerLesson) {
            this.feePerLesson = feePerLesson;
        }


        public String getFeePerMonth() {
            return feePerMonth;
        }

        public void setFeePerMonth(String feePerMonth) {
            this.feePerMonth = feePerMonth;
        }

    }

}
