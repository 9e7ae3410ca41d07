/*
 * Keeps no state and only logs a line when the ViewModel is cleared.
 */
package com.briredex.qtvtutor.view_models;

import android.util.Log;

import androidx.lifecycle.ViewModel;

public class IntroViewModel extends ViewModel {

    @Override
    protected void onCleared() {
        super.onCleared();
        Log.i("onCleared Call=>", "Intro View Model");
    }
}
