/*
 * An empty ViewModel subclass that adds no state or behavior.
 */
package com.briredex.qtvtutor.view_models;

import androidx.lifecycle.ViewModel;

public class DownloadViewModel extends ViewModel {

}
