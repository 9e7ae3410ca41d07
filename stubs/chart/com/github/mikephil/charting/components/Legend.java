// Stand-in for the MPAndroidChart chart library (com.github.mikephil.charting), which is not
// served here. It keeps only what this app calls.
package com.github.mikephil.charting.components;

/** The chart's legend; kept only, this stand-in draws none. */
public class Legend {

    private float formSize = 8f;

    public void setFormSize(float size) {
        formSize = size;
    }
}
