/*
 * Holds no state or behaviour; the class only extends ViewModel.
 */
package com.briredex.qtvtutor.view_models;

import androidx.lifecycle.ViewModel;

public class GuestDashboardViewModel extends ViewModel {

}
