// Stand-in for the MPAndroidChart chart library (com.github.mikephil.charting), which is not
// served here. It keeps only what this app calls.
package com.github.mikephil.charting.components;

/**
 * A vertical axis. Its minimum and maximum set the range the bars are drawn in; the other
 * settings are kept, not drawn.
 */
public class YAxis extends AxisBase {

    private float axisMinimum = 0f;
    private float axisMaximum = Float.NaN;
    private int labelCount = 6;
    private boolean forceLabels = false;
    private float granularity = 1f;
    private boolean granularityEnabled = false;
    private int zeroLineColor;

    public void setLabelCount(int count, boolean force) {
        labelCount = count;
        forceLabels = force;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setGranularityEnabled(boolean enabled) {
        granularityEnabled = enabled;
    }

    public void setZeroLineColor(int color) {
        zeroLineColor = color;
    }

    /** 0 unless set. */
    public float getAxisMinimum() {
        return axisMinimum;
    }

    /** NaN until set: the chart then takes the largest bar. */
    public float getAxisMaximum() {
        return axisMaximum;
    }
}
