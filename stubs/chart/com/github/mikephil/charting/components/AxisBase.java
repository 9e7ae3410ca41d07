// Stand-in for the MPAndroidChart chart library (com.github.mikephil.charting), which is not
// served here. It keeps only what this app calls.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * What XAxis and YAxis share. The settings are kept; this stand-in draws no axis lines, grid
 * lines or labels.
 */
public abstract class AxisBase {

    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private boolean drawLabels = true;
    private int textColor = Color.BLACK;
    private ValueFormatter valueFormatter;

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /** The formatter last set, or null. */
    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }
}
