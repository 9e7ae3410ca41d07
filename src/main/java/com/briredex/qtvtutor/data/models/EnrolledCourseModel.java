package com.briredex.qtvtutor.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Enrolled courses of the student; the detail call answers the same shape and only its first entry
 * is read.
 */
public class EnrolledCourseModel {

    @SerializedName("code")
    @Expose
    private Integer code;
    /**
     * Null when the response has no "data" key.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    public Integer getCode() {
        return code;
    }

    public List<Datum> getData() {
        return data;
    }

    public class Datum {

        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("courseName")
        @Expose
        private String courseName;
        @SerializedName("tutorName")
        @Expose
        private String tutorName;
        /**
         * "yyyy-MM-dd HH:mm:ss"; "0000-00-00 00:00:00" or null shows "N/A".
         */
        @SerializedName("createdWhen")
        @Expose
        private String createdWhen;
        @SerializedName("classStatus")
        @Expose
        private String classStatus;
        /**
         * Unboxed when the class is launched, so it must not be null.
         */
        @SerializedName("launchClass")
        @Expose
        private Boolean launchClass;
        /**
         * 0 opens the class in the app, anything else in the browser.
         */
        @SerializedName("isExternalClass")
        @Expose
        private Integer isExternalClass;
        @SerializedName("classLink")
        @Expose
        private String classLink;

        public Integer getId() {
            return id;
        }

        public String getCourseName() {
            return courseName;
        }

        public String getTutorName() {
            return tutorName;
        }

        public String getCreatedWhen() {
            return createdWhen;
        }

        public String getClassStatus() {
            return classStatus;
        }

        public Boolean getLaunchClass() {
            return launchClass;
        }

        public Integer getIsExternalClass() {
            return isExternalClass;
        }

        public String getClassLink() {
            return classLink;
        }
    }
}
