package com.briredex.qtvtutor.data.models;

/**
 * One row of the More menu: a name, a short description and a drawable resource id.
 */
public class OptionsList {
    String optionName;
    String optionSubName;
    int optionImage;

    public OptionsList(String optionName, String optionSubName, int optionImage) {
        this.optionName = optionName;
        this.optionSubName = optionSubName;
        this.optionImage = optionImage;
    }

    public String getOptionName() {
        return optionName;
    }

    public String getOptionSubName() {
        return optionSubName;
    }

    public int getOptionImage() {
        return optionImage;
    }
}
