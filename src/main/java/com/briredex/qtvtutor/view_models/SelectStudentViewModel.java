/*
 * Only stores the fragment given to init; no requests or LiveData are kept here.
 */
package com.briredex.qtvtutor.view_models;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

public class SelectStudentViewModel extends ViewModel {

    Fragment fragment;

    public void init(Fragment fragment){
        this.fragment = fragment;
    }

}
