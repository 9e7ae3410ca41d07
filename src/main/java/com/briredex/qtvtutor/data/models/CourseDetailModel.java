package com.briredex.qtvtutor.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Detail of one course. data is a single object, not a list.
 */
public class CourseDetailModel {

    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private Data data;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public class Data {

        /**
         * Banner image URL.
         */
        @SerializedName("courseFeaturedImage")
        @Expose
        private String courseFeaturedImage;
        /**
         * Shown as HTML; an empty string shows "N/A".
         */
        @SerializedName("courseDescription")
        @Expose
        private String courseDescription;

        public String getCourseFeaturedImage() {
            return courseFeaturedImage;
        }

        public String getCourseDescription() {
            return courseDescription;
        }
    }
}
