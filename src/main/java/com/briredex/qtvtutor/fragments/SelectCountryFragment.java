/*
 * Lets the user pick a country from a server list before moving on to the guest dashboard. The
 * view model's countryList feeds getResponse, which keeps the full list and hands it to
 * CountryAdapter; typing in the search field filters that list and drops any pick. A tapped
 * country comes back through onCountryItemClick, which stores its id and icon both in
 * MainActivity's static fields and through Util. Continue moves on only when Util holds a country
 * flag, and onResume clears the flag, sometimes clears the code, and requests the list again.
 */
package com.briredex.qtvtutor.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.briredex.qtvtutor.R;
import com.briredex.qtvtutor.activities.MainActivity;
import com.briredex.qtvtutor.adapter.CountryAdapter;
import com.briredex.qtvtutor.data.models.CountryModel;
import com.briredex.qtvtutor.data.models.CountryModel.Datum;
import com.briredex.qtvtutor.databinding.FragmentSelectCountryBinding;
import com.briredex.qtvtutor.services.dialogs.NoInternetConnectionDialog;
import com.briredex.qtvtutor.util.ActivityUtils;
import com.briredex.qtvtutor.util.CountryListener;
import com.briredex.qtvtutor.util.Util;
import com.briredex.qtvtutor.view_models.SelectCountryViewModel;

import java.util.ArrayList;
import java.util.List;

public class SelectCountryFragment extends Fragment implements View.OnClickListener, CountryListener {

    FragmentSelectCountryBinding binding;
    SelectCountryViewModel selectCountryViewModel;
    /**
     * Full list from the last response. Filtering always starts from this list, not from what the
     * adapter currently shows.
     */
    List<Datum> list = new ArrayList<>();
    CountryAdapter countryAdapter;
    public static boolean noCountryExist = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentSelectCountryBinding.inflate(inflater, container, false);
        selectCountryViewModel = new ViewModelProvider(this).get(SelectCountryViewModel.class);
        selectCountryViewModel.init(this);
        // onResume requests the list too, so the first display asks for it twice.
        selectCountryViewModel.getCountryList();

        binding.selectCountryContinue.setOnClickListener(this);
        binding.selectCountryRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));
        // The adapter is built at the end of this method. LiveData delivers only once the view
        // lifecycle has started, which is after onCreateView returns, so countryAdapter exists by
        // the time getResponse runs.
        selectCountryViewModel.countryList.observe(getViewLifecycleOwner(), new Observer<CountryModel>() {
            @Override
            public void onChanged(CountryModel countryModel) {
                getResponse(countryModel);
            }
        });

        binding.edtSearchCountry.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit drops the current pick, stored flag included, because the selected index
                // refers to the list before filtering.
                CountryAdapter.selectedPosition = -1;
                MainActivity.countryFlagUri = "";
                Util.clearCountryFlag(getActivity());
                filterSearch(charSequence.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Restores the search icon on the right once the field is emptied.
                if (editable.length() == 0) {
                    binding.edtSearchCountry.setCompoundDrawablesWithIntrinsicBounds(0,
                            0, R.drawable.search_white, 0);
                }
            }
        });

        binding.edtSearchCountry.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Any focus change, gained or lost, resets the in-memory country code to 0; the
                // code stored through Util is not touched here.
                MainActivity.countryCode = 0;
            }
        });

        binding.edtSearchCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.countryCode = 0;
            }
        });

        // Created with the empty list and attached to the RecyclerView only when the first
        // response arrives in getResponse.
        countryAdapter = new CountryAdapter(list, getActivity(), this, this);

        return binding.getRoot();
    }

    public void getResponse(CountryModel model) {
        list = model.getData();
        countryAdapter.setList(list);
        // A new response replaces the full list, so a filter typed earlier is no longer applied
        // until the search text changes again.
        binding.selectCountryRecyclerview.setAdapter(countryAdapter);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.selectCountryContinue) {
            // Proceeds only when Util reports a stored flag. Search edits and onResume clear it,
            // so a country must be tapped after the last of these.
            if (Util.getCountryFlag(getActivity()) != null) {
                ActivityUtils.replaceFragmentToActivity(getActivity().getSupportFragmentManager(), new GuestDashboardFragment(),
                        R.id.fragment_cont_use_case, false, "");
            }
            else {
                ActivityUtils.showAlertToast(getActivity(), "Please Select Country", getActivity().getResources().getString(R.string.warning));
            }
        }
    }

    @Override
    public void onCountryItemClick(Datum data) {
        if (data != null) {
            // Both the static MainActivity fields and the values stored through Util get the
            // choice; a null item changes nothing.
            MainActivity.countryCode = data.getCountryId();
            Util.setCountryCode(getActivity(), data.getCountryId());
            Util.setCountryFlagUrl(getActivity(), data.getCountryIcon());
            MainActivity.countryFlagUri = data.getCountryIcon();
        }
    }

    public void filterSearch(String constraint) {
        List<Datum> filterList = new ArrayList<>();
        // For example, typing ind keeps India through the lower-cased check, even though the
        // stored name starts with a capital letter.
        for (Datum data : list) {
            // A name matches when it contains the query as typed, or when its lower-cased form
            // contains the lower-cased query.
            if (data.getCountryName().contains(constraint) || data.getCountryName().toLowerCase().contains(constraint.toLowerCase())) {
                filterList.add(data);
            }
        }
        countryAdapter.setList(filterList);
    }

    public void clearStack() {
        // The count is read once, and that many entries are popped immediately one at a time,
        // leaving the back stack empty.
        int backCount = getActivity().getSupportFragmentManager().getBackStackEntryCount();
        if (backCount > 0) {
            for (int i = 0; i < backCount; i++) {
                getActivity().getSupportFragmentManager().popBackStackImmediate();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().getSupportFragmentManager().getBackStackEntryCount();
        // Each resume drops any earlier flag, so the Continue check fails until a country is
        // picked again.
        MainActivity.countryFlagUri = "";

        Util.clearCountryFlag(getActivity());
        // A stored code that is null or equal to 2 is cleared; any other code is kept.
        if (Util.getCountryCode(getActivity()) == null || Util.getCountryCode(getActivity()) == 2) {
            Util.clearCountryCode(getActivity());
        }
        // Without a connection the list is not refreshed and a dialog is shown instead.
        if (Util.checkInternetConnection(getActivity())) {
            selectCountryViewModel.getCountryList();
        }
        else {
            NoInternetConnectionDialog dialog = new NoInternetConnectionDialog();
            dialog.show(getActivity().getSupportFragmentManager(), dialog.getTag());
        }
    }
}
