package com.briredex.qtvtutor.data.models;

/**
 * CourseFeePlanFragment declares a list of this type but reads no members from it; curriculum
 * rows come from CurriculumModel.Datum.
 */
public class CourseCurriculum {
}
