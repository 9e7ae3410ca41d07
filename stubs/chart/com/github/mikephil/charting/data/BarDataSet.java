// Stand-in for the MPAndroidChart chart library (com.github.mikephil.charting), which is not
// served here. It keeps only what this app calls.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/** A labelled list of bar entries with the colours their bars are drawn in (used in turn). */
public class BarDataSet {

    private final List<BarEntry> values;
    private final String label;
    private final List<Integer> colors = new ArrayList<>();
    private boolean drawValues = true;

    public BarDataSet(List<BarEntry> values, String label) {
        this.values = values == null ? new ArrayList<BarEntry>() : values;
        this.label = label;
    }

    public void setColors(int... colors) {
        this.colors.clear();
        for (int color : colors) {
            this.colors.add(color);
        }
    }

    /** Kept only; this stand-in draws no value texts. */
    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public List<BarEntry> getValues() {
        return values;
    }

    public List<Integer> getColors() {
        return colors;
    }
}
