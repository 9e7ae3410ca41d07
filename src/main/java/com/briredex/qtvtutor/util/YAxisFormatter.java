/*
 * Turns chart axis values into rating words by truncating each to an index; 0 gives an empty
 * label.
 */
package com.briredex.qtvtutor.util;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class YAxisFormatter extends ValueFormatter {
    public String[] ratingLabels = new String[]{"", "Very Poor", "Poor", "Average", "Good", "Excellent"};

    @Override
    public String getFormattedValue(float value) {
        return ratingLabels[(int) value];
    }
}
