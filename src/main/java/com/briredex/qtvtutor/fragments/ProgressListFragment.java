/*
 * Lists progress reports from ProgressListViewModel in a RecyclerView with swipe-to-refresh. One
 * adapter is made for each view over the list currently held, and both observed streams push into
 * it through updateList. A full ProgressListModel replaces the held list and passes its code,
 * while a bare code re-sends whatever list is held. A loader dialog is shown for the first load
 * and for each refresh.
 */
package com.briredex.qtvtutor.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.briredex.qtvtutor.R;
import com.briredex.qtvtutor.adapter.ProgressListAdapter;
import com.briredex.qtvtutor.data.models.ProgressListModel;
import com.briredex.qtvtutor.databinding.FragmentProgressListBinding;
import com.briredex.qtvtutor.services.dialogs.LoaderDialog;
import com.briredex.qtvtutor.util.Util;
import com.briredex.qtvtutor.view_models.ProgressListViewModel;

import java.util.ArrayList;
import java.util.List;

public class ProgressListFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    FragmentProgressListBinding binding;
    ProgressListViewModel progressListViewModel;
    /**
     * Starts empty, and because the instance is retained, it keeps the last response's data across
     * view recreation.
     */
    List<ProgressListModel.Datum> progressListModels = new ArrayList<>();
    ProgressListAdapter progressListAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentProgressListBinding.inflate(inflater, container, false);
        progressListViewModel = new ViewModelProvider(this).get(ProgressListViewModel.class);
        // Called on each view creation here, so the back arrow is set again every time the view is
        // rebuilt.
        checkToolBarBack();
        binding.swipeProgressList.setOnRefreshListener(this);

        progressListViewModel.init(this);

        // The loader appears only while no data is held, so a rebuilt view that still has earlier
        // data reloads without it.
        if(progressListModels.size()==0){
            LoaderDialog.showLoader(this);
        }
        progressListViewModel.getProgressList();
        binding.progressListRecyclerView.setHasFixedSize(true);
        binding.progressListRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        // Built over the held list, so earlier data shows at once, before any new response is
        // observed.
        progressListAdapter = new ProgressListAdapter(progressListModels, getActivity(), this);
        binding.progressListRecyclerView.setAdapter(progressListAdapter);
        progressListViewModel.progressList.observe(getViewLifecycleOwner(), new Observer<ProgressListModel>() {
            @Override
            public void onChanged(ProgressListModel progressListModel) {
                getResponse(progressListModel);
            }
        });

        progressListViewModel.noListAvailable.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {

                gotNoResponse(integer);
            }
        });

        return binding.getRoot();
    }

    public void getResponse(ProgressListModel progressListModel) {
        // The held list now refers to the response's data, so a later no-list code re-sends this
        // data rather than an empty list.
        progressListModels = progressListModel.getData();
        progressListAdapter.updateList(progressListModels,progressListModel.getCode());
    }

    public void gotNoResponse(Integer code) {
        // Sends the held list with the code; before any response, this is the initial empty list.
        progressListAdapter.updateList(progressListModels,code);
    }


    private void checkToolBarBack() {
        String token = Util.getUserToken(getActivity());
        if (token != null) {
            DashboardFragment.binding.toolbar.toolBarLogoImage.setVisibility(View.GONE);
            DashboardFragment.binding.toolbar.getRoot().setNavigationIcon(R.drawable.back_arrow_short);
            DashboardFragment.binding.toolbar.getRoot().setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getActivity().onBackPressed();
                }
            });

        }
    }


    @Override
    public void onRefresh() {
        // The swipe spinner stops at once, and the loader dialog becomes the progress indicator
        // for the new request.
        binding.swipeProgressList.setRefreshing(false);
        LoaderDialog.showLoader(this);
        progressListViewModel.getProgressList();
    }
}
