/*
 * Lists course categories for guests in a two-column grid. onCreateView starts the view model's
 * settings request and wires the free-trial layout and pull-to-refresh. onViewCreated sets up the
 * grid and observes categoryListResponse, and each response goes to getResponse, which hides the
 * loader and builds a new adapter. Pull-to-refresh reloads only the category list. onResume resets
 * the shared guest toolbar through GuestDashboardFragment's static binding.
 */
package com.briredex.qtvtutor.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.briredex.qtvtutor.R;
import com.briredex.qtvtutor.adapter.CourseCategoryGuestAdapter;
import com.briredex.qtvtutor.data.models.CourseCategoryListModel;
import com.briredex.qtvtutor.databinding.FragmentGuestCategoryListBinding;
import com.briredex.qtvtutor.services.dialogs.EnrollmentFormBDialog;
import com.briredex.qtvtutor.services.dialogs.LoaderDialog;
import com.briredex.qtvtutor.view_models.GuestCategoryListViewModel;

import java.util.ArrayList;
import java.util.List;

public class GuestCategoryListFragment extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    GuestCategoryListViewModel guestCategoryListViewModel;
    FragmentGuestCategoryListBinding binding;
    /**
     * Replaced wholesale by each response rather than merged.
     */
    List<CourseCategoryListModel.Datum> categoryListModels = new ArrayList<>();
    CourseCategoryGuestAdapter courseCategoryGuestAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentGuestCategoryListBinding.inflate(inflater, container, false);
        guestCategoryListViewModel = new ViewModelProvider(this).get(GuestCategoryListViewModel.class);
        // Must run before any request so the view model holds this fragment.
        guestCategoryListViewModel.init(this);
        // Company settings are requested first; on 200 the view model loads the categories.
        guestCategoryListViewModel.getCompnaySettings();
        binding.startFreeTrialLayout.setOnClickListener(this);
        binding.swipeGuestCategoryRefresh.setOnRefreshListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.courseCategoryListGuestRecycler.setHasFixedSize(true);
        // Two spans per row; the lookup below sets each item's width in spans.
        GridLayoutManager gridManager = new GridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false);
        gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The first item spans the full width
                return (position == 0) ? 2 : 1;
            }
        });
        binding.courseCategoryListGuestRecycler.setLayoutManager(gridManager);
        // Registered in onViewCreated against the view lifecycle, so a recreated view receives the
        // latest category list again.
        guestCategoryListViewModel.categoryListResponse.observe(getViewLifecycleOwner(), new Observer<CourseCategoryListModel>() {
            @Override
            public void onChanged(CourseCategoryListModel courseCategoryListModel) {
                getResponse(courseCategoryListModel);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the navigation icon and shows the logo, undoing a back arrow another screen may
        // have set on the shared toolbar. This needs GuestDashboardFragment's view to exist.
        GuestDashboardFragment.binding.toolbar.getRoot().setNavigationIcon(null);
        GuestDashboardFragment.binding.toolbar.toolBarLogoImageGuest.setVisibility(View.VISIBLE);
    }

    public void getResponse(CourseCategoryListModel model) {
        categoryListModels = model.getData();
        // Called on every response, including those that come from a pull-to-refresh.
        LoaderDialog.hideLoader(this);
        // A new adapter is built per response instead of updating the old one, and the fragment
        // itself is passed in as its third argument.
        courseCategoryGuestAdapter = new CourseCategoryGuestAdapter(categoryListModels, getActivity(), this);
        binding.courseCategoryListGuestRecycler.setAdapter(courseCategoryGuestAdapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.startFreeTrialLayout:
                EnrollmentFormBDialog enrollmentFormBDialog = new EnrollmentFormBDialog(false);
                enrollmentFormBDialog.show(getActivity().getSupportFragmentManager(), enrollmentFormBDialog.getTag());
                break;
        }
    }

    @Override
    public void onRefresh() {
        // The spinner is stopped at once, so it doesn't track the request's progress.
        binding.swipeGuestCategoryRefresh.setRefreshing(false);
        // Calls the category list directly and skips the settings request made on first load.
        guestCategoryListViewModel.getCategoryList();
    }
}
