/*
 * An empty ViewModel with no state or methods of its own.
 */
package com.briredex.qtvtutor.view_models;

import androidx.lifecycle.ViewModel;

public class SupportViewModel extends ViewModel {

}
