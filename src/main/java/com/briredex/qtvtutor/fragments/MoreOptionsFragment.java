/*
 * Shows a fixed menu of three options, Progress Report, Invoices and Profile, each with a subtitle
 * and an icon, in a vertical RecyclerView. The list is built in code before the adapter is
 * created, and the adapter also receives this fragment. On every resume, the shared dashboard
 * toolbar is put back to its plain state.
 */
package com.briredex.qtvtutor.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.briredex.qtvtutor.R;
import com.briredex.qtvtutor.adapter.MoreOptionsAdapter;
import com.briredex.qtvtutor.data.models.OptionsList;
import com.briredex.qtvtutor.databinding.FragmentMoreOptionsBinding;
import com.briredex.qtvtutor.view_models.MoreOptionsViewModel;

import java.util.ArrayList;
import java.util.List;

public class MoreOptionsFragment extends Fragment {

    FragmentMoreOptionsBinding binding;
    MoreOptionsViewModel moreOptionsViewModel;
    MoreOptionsAdapter adapter;
    List<OptionsList> optionsList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentMoreOptionsBinding.inflate(inflater, container, false);
        moreOptionsViewModel = new ViewModelProvider(this).get(MoreOptionsViewModel.class);

        binding.moreOptionsRecyclerView.setHasFixedSize(true);
        binding.moreOptionsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        // Must run before the adapter is made, since optionsList is null until this fills it.
        populateOptions();

        adapter = new MoreOptionsAdapter(getActivity(), optionsList, this);
        binding.moreOptionsRecyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    private void populateOptions() {
        optionsList = new ArrayList<>();

        optionsList.add(new OptionsList("Progress Report", "Check your daily progress feedback", R.drawable.ic_report_icon));
        optionsList.add(new OptionsList("Invoices", "Check your monthly billing records", R.drawable.ic_invoice_icon));
        optionsList.add(new OptionsList("Profile", "Check your personal information", R.drawable.ic_profile_icon));

    }

    @Override
    public void onResume() {
        super.onResume();
        // Undoes the back-arrow setup that InvoiceFragment, ProfileFragment and
        // ProgressListFragment apply by removing the arrow and showing the logo again, so coming
        // back here leaves no arrow behind.
        DashboardFragment.binding.toolbar.getRoot().setNavigationIcon(null);
        DashboardFragment.binding.toolbar.toolBarLogoImage.setVisibility(View.VISIBLE);

    }

}
