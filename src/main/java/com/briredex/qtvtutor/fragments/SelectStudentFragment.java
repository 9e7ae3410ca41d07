/*
 * Shows the students from a parent login response in a two-column grid and offers an enroll
 * action. The response arrives in the arguments under the key response; without it no adapter is
 * set and the grid stays empty. Tapping the sticky enroll layout opens EnrollmentFormBDialog.
 */
package com.briredex.qtvtutor.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.briredex.qtvtutor.R;
import com.briredex.qtvtutor.adapter.SelectStudentAdapter;
import com.briredex.qtvtutor.data.models.ParentLoginResponse;
import com.briredex.qtvtutor.databinding.FragmentSelectStudentBinding;
import com.briredex.qtvtutor.services.dialogs.EnrollmentFormBDialog;
import com.briredex.qtvtutor.view_models.SelectStudentViewModel;

import java.util.List;

public class SelectStudentFragment extends Fragment implements View.OnClickListener {

    FragmentSelectStudentBinding binding;
    SelectStudentViewModel viewModel;
    SelectStudentAdapter adapter;
    List<ParentLoginResponse.Data.User> list;
    ParentLoginResponse parentResponse;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance and its parentResponse survive configuration changes, but onCreateView
        // reads the arguments again for each new view.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentSelectStudentBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(this).get(SelectStudentViewModel.class);
        Bundle bundle = getArguments();
        if (bundle != null) {
            parentResponse = bundle.getParcelable("response");
        }

        binding.enrollStudentStickeyLayout.setOnClickListener(this);

        // The adapter receives the whole response object and this fragment, not a separate list of
        // users.
        if (parentResponse != null) {
            adapter = new SelectStudentAdapter(parentResponse, getActivity(), this);
            binding.selectStudentRecyclerView.setAdapter(adapter);
        }
        // A fixed size lets RecyclerView skip re-measuring itself when items change; the grid has
        // two columns and scrolls vertically.
        binding.selectStudentRecyclerView.setHasFixedSize(true);
        binding.selectStudentRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(),
                2, GridLayoutManager.VERTICAL, false));
        viewModel.init(this);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.enrollStudentStickeyLayout) {
            // A new dialog is created with true on every tap and shown in the activity's fragment
            // manager rather than this fragment's child manager.
            EnrollmentFormBDialog enrollmentFormBDialog = new EnrollmentFormBDialog(true);
            enrollmentFormBDialog.show(getActivity().getSupportFragmentManager(), enrollmentFormBDialog.getTag());
        }
    }
}
