/*
 * Declares no fields or methods; it provides only what ViewModel itself provides.
 */
package com.briredex.qtvtutor.view_models;

import androidx.lifecycle.ViewModel;

public class CourseEnrollViewModel extends ViewModel {

}
