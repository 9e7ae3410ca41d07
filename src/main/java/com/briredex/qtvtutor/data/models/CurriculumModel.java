/*
 * Gson envelope for the curriculum of one course: a status code, a message and a list of sections.
 * Each section has a plain title and an HTML description.
 */
package com.briredex.qtvtutor.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Curriculum sections of one course.
 */
public class CurriculumModel {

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

    /**
     * One section; each field is a String that stays null when its key is absent.
     */
    public class Datum {

        @SerializedName("curriculumTitle")
        @Expose
        private String curriculumTitle;
        /**
         * HTML document loaded into a WebView.
         */
        @SerializedName("curriculumDesc")
        @Expose
        private String curriculumDesc;

        public String getCurriculumTitle() {
            return curriculumTitle;
        }

        /**
         * Returned as raw HTML text with no escaping or trimming applied here.
         */
        public String getCurriculumDesc() {
            return curriculumDesc;
        }
    }
}
