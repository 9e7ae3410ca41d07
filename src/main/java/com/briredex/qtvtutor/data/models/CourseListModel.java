/*
 * Gson envelope for the courses of one category: a status code, a message and a list of entries.
 * Each entry pairs a numeric course id with its title.
 */
package com.briredex.qtvtutor.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Courses of one category.
 */
public class CourseListModel {

    /**
     * Boxed Integer, left null when the response has no "code" key.
     */
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the response has no "data" key.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<Datum> getData() {
        return data;
    }

    public class Datum {

        /**
         * Boxed, so null when the key is missing; unboxing it without a check would throw.
         */
        @SerializedName("courseId")
        @Expose
        private Integer courseId;
        @SerializedName("courseTitle")
        @Expose
        private String courseTitle;

        public Integer getCourseId() {
            return courseId;
        }

        public String getCourseTitle() {
            return courseTitle;
        }
    }
}
