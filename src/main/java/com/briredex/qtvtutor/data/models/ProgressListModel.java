/*
 * Maps a progress-list JSON response for Gson: the same status, code and message envelope as the
 * fee-plan model, wrapping a data array in which each Datum records one class session for a
 * student. A record carries the ids that tie it to class, subject, tutor, student and campus, the
 * lecture number and date, attendance flags, tutor and parent remarks, homework, five grades, a
 * read flag and an average rating. Numeric values use boxed types, so a missing or null JSON value
 * stays null instead of becoming zero.
 */
package com.briredex.qtvtutor.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProgressListModel {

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
     * Null rather than an empty list when the response lacks a data key, so iterate only after a
     * null check.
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
     * Inner (non-static) class: Java code outside this model must build it through an enclosing
     * instance, e.g. model.new Datum(), while Gson fills it by reflection.
     */
    public class Datum {

        /**
         * Every key below is case-sensitive and mixes styles (id, ClassID, lessonDetail,
         * readUnread); the annotation string, not the field name, must match the server.
         */
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("ClassID")
        @Expose
        private Integer classID;
        @SerializedName("SubjectID")
        @Expose
        private Integer subjectID;
        @SerializedName("TutorID")
        @Expose
        private Integer tutorID;
        @SerializedName("LectureNo")
        @Expose
        private Integer lectureNo;
        /**
         * The class date is kept as the raw string from the server; no format is assumed or parsed
         * here, so sorting or comparing dates needs explicit parsing.
         */
        @SerializedName("ClassDate")
        @Expose
        private String classDate;
        /**
         * The enrollment number is a string while the other identifiers are Integer, so leading
         * zeros or letters survive exactly as sent.
         */
        @SerializedName("EnrollmentNo")
        @Expose
        private String enrollmentNo;
        @SerializedName("StudentID")
        @Expose
        private Integer studentID;
        /**
         * Typed as Object, so Gson stores whatever JSON value arrives: null, a String, a Double
         * for any number, a List, or a map for an object; callers must check the runtime type
         * before casting.
         */
        @SerializedName("BatchID")
        @Expose
        private Object batchID;
        /**
         * Attendance is three separate Integer flags; nothing here ties them together, so code
         * reading them has to decide how to treat none or several being set.
         */
        @SerializedName("IsPresent")
        @Expose
        private Integer isPresent;
        @SerializedName("IsAbsent")
        @Expose
        private Integer isAbsent;
        @SerializedName("IsLeave")
        @Expose
        private Integer isLeave;
        @SerializedName("TutorRemarks")
        @Expose
        private String tutorRemarks;
        @SerializedName("ParentRemarks")
        @Expose
        private String parentRemarks;
        /**
         * Object like batchID, so its runtime type depends on the JSON value sent and must be
         * checked before use.
         */
        @SerializedName("ParentRemarksDate")
        @Expose
        private Object parentRemarksDate;
        @SerializedName("CampusId")
        @Expose
        private Integer campusId;
        @SerializedName("HomeWorkAssignment")
        @Expose
        private String homeWorkAssignment;
        /**
         * The five grade fields are boxed Integer; unboxing a null into an int, such as int g =
         * getProgressGrade(), throws NullPointerException.
         */
        @SerializedName("AssignmentGrade")
        @Expose
        private Integer assignmentGrade;
        @SerializedName("ConcentrationGrade")
        @Expose
        private Integer concentrationGrade;
        @SerializedName("EffortsGrade")
        @Expose
        private Integer effortsGrade;
        @SerializedName("PunctualityGrade")
        @Expose
        private Integer punctualityGrade;
        @SerializedName("ProgressGrade")
        @Expose
        private Integer progressGrade;
        @SerializedName("lessonDetail")
        @Expose
        private String lessonDetail;
        /**
         * Read state is an Integer rather than a boolean, so it holds whatever number the server
         * sends and is null when absent.
         */
        @SerializedName("readUnread")
        @Expose
        private Integer readUnread;
        /**
         * Boxed Double so an absent rating stays null instead of 0.0; Gson parses any JSON number
         * here, whole or fractional.
         */
        @SerializedName("AverageRating")
        @Expose
        private Double averageRating;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getClassID() {
            return classID;
        }

        public void setClassID(Integer classID) {
            this.classID = classID;
        }

        public Integer getSubjectID() {
            return subjectID;
        }

        public void setSubjectID(Integer subjectID) {
            this.subjectID = subjectID;
        }

        public Integer getTutorID() {
            return tutorID;
        }

        public void setTutorID(Integer tutorID) {
            this.tutorID = tutorID;
        }

        public Integer getLectureNo() {
            return lectureNo;
        }

        public void setLectureNo(Integer lectureNo) {
            this.lectureNo = lectureNo;
        }

        public String getClassDate() {
            return classDate;
        }

        public void setClassDate(String classDate) {
            this.classDate = classDate;
        }

        public String getEnrollmentNo() {
            return enrollmentNo;
        }

        public void setEnrollmentNo(String enrollmentNo) {
            this.enrollmentNo = enrollmentNo;
        }

        public Integer getStudentID() {
            return studentID;
        }

        public void setStudentID(Integer studentID) {
            this.studentID = studentID;
        }

        public Object getBatchID() {
            return batchID;
        }

        public void setBatchID(Object batchID) {
            this.batchID = batchID;
        }

        /**
         * Returns the boxed flag as stored; compare with equals or unbox after a null check, since
         * == on Integer compares references outside the small cached range.
         */
        public Integer getIsPresent() {
            return isPresent;
        }

        public void setIsPresent(Integer isPresent) {
            this.isPresent = isPresent;
        }

        public Integer getIsAbsent() {
            return isAbsent;
        }

        public void setIsAbsent(Integer isAbsent) {
            this.isAbsent = isAbsent;
        }

        public Integer getIsLeave() {
            return isLeave;
        }

        public void setIsLeave(Integer isLeave) {
            this.isLeave = isLeave;
        }

        public String getTutorRemarks() {
            return tutorRemarks;
        }

        public void setTutorRemarks(String tutorRemarks) {
            this.tutorRemarks = tutorRemarks;
        }

        public String getParentRemarks() {
            return parentRemarks;
        }

        public void setParentRemarks(String parentRemarks) {
            this.parentRemarks = parentRemarks;
        }

        public Object getParentRemarksDate() {
            return parentRemarksDate;
        }

        public void setParentRemarksDate(Object parentRemarksDate) {
            this.parentRemarksDate = parentRemarksDate;
        }

        public Integer getCampusId() {
            return campusId;
        }

        public void setCampusId(Integer campusId) {
            this.campusId = campusId;
        }

        public String getHomeWorkAssignment() {
            return homeWorkAssignment;
        }

        public void setHomeWorkAssignment(String homeWorkAssignment) {
            this.homeWorkAssignment = homeWorkAssignment;
        }

        public Integer getConcentrationGrade() {
            return concentrationGrade;
        }

        public void setConcentrationGrade(Integer concentrationGrade) {
            this.concentrationGrade = concentrationGrade;
        }

        public Integer getAssignmentGrade() {
            return assignmentGrade;
        }

        public void setAssignmentGrade(Integer assignmentGrade) {
            this.assignmentGrade = assignmentGrade;
        }

        public Integer getEffortsGrade() {
            return effortsGrade;
        }

        public void setEffortsGrade(Integer effortsGrade) {
            this.effortsGrade = effortsGrade;
        }

        public Integer getPunctualityGrade() {
            return punctualityGrade;
        }

        public void setPunctualityGrade(Integer punctualityGrade) {
            this.punctualityGrade = punctualityGrade;
        }

        public Integer getProgressGrade() {
            return progressGrade;
        }

        public void setProgressGrade(Integer progressGrade) {
            this.progressGrade = progressGrade;
        }

        public String getLessonDetail() {
            return lessonDetail;
        }

        public void setLessonDetail(String lessonDetail) {
            this.lessonDetail = lessonDetail;
        }

        public Integer getReadUnread() {
            return readUnread;
        }

        public void setReadUnread(Integer readUnread) {
            this.readUnread = readUnread;
        }

        public Double getAverageRating() {
            return averageRating;
        }

        public void setAverageRating(Double averageRating) {
            this.averageRating = averageRating;
        }

    }
}
