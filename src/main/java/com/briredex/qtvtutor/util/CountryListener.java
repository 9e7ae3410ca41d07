package com.briredex.qtvtutor.util;

import com.briredex.qtvtutor.data.models.CountryModel;

/**
 * Told by CountryAdapter which country row was tapped. The adapter has already set
 * MainActivity.countryCode when this runs.
 */
public interface CountryListener {
    void onCountryItemClick(CountryModel.Datum data);
}
