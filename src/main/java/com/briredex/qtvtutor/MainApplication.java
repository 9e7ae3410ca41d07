/*
 * Extends MultiDexApplication and adds only a public MainActivity field named activity.
 */
package com.briredex.qtvtutor;

import androidx.multidex.MultiDexApplication;

import com.briredex.qtvtutor.activities.MainActivity;

public class MainApplication extends MultiDexApplication {

    public MainActivity activity;

}
