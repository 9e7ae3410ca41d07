// Stand-in for the MPAndroidChart chart library (com.github.mikephil.charting), which is not
// served here. It keeps only what this app calls.
package com.github.mikephil.charting.components;

/** The chart's description; kept only, this stand-in draws none. */
public class Description {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
