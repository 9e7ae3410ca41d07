/*
 * Holds three strings for an enrolled course (course name, techareName, course code), read and
 * written through getters and setters with no checks.
 */
package com.briredex.qtvtutor.data.models;

public class EnrolledCourse {
    String courseName;
    String techareName;
    String courseCode;

    /**
     * The empty constructor leaves all three fields null until the setters run, so callers must
     * expect null from every getter.
     */
    public EnrolledCourse() {
    }

    public EnrolledCourse(String courseName, String techareName, String courseCode) {
        this.courseName = courseName;
        this.techareName = techareName;
        this.courseCode = courseCode;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getTechareName() {
        return techareName;
    }

    public void setTechareName(String techareName) {
        this.techareName = techareName;
    }

    public String getCourseCode() {
        return courseCode;
    }

    public void setCourseCode(String courseCode) {
        this.courseCode = courseCode;
    }
}
