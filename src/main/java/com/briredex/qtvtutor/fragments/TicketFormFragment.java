/*
 * Collects a support ticket with subject, department and message, and hands it to
 * TicketFormViewModel for submission. The student id and name come from stored user data and are
 * shown read-only. The department is picked from a popup list. The view model's
 * ticketFormSubmitted signal clears the editable fields after a successful send.
 */
package com.briredex.qtvtutor.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.briredex.qtvtutor.R;
import com.briredex.qtvtutor.adapter.DepartmentListAdapter;
import com.briredex.qtvtutor.databinding.FragmentTicketFormBinding;
import com.briredex.qtvtutor.util.ActivityUtils;
import com.briredex.qtvtutor.util.Util;
import com.briredex.qtvtutor.view_models.TicketFormViewModel;

import java.util.Arrays;
import java.util.List;

public class TicketFormFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * The popup offers exactly these four fixed names in this order, and a picked row's position
     * indexes straight into this list.
     */
    public List<String> departmentList = Arrays.asList("Billing", "Make up Classes", "Technical Issue", "Change of Time/Teacher");
    public String emailPattern = "^([a-zA-Z0-9_\\-\\.]+)@([a-zA-Z_\\-\\.]+)\\.([a-zA-Z]{2,5})$";
    String departmentName;
    int selectedDepartmentIndex, selectedIndex;
    private ListPopupWindow listPopupWindow;
    TicketFormViewModel ticketFormViewModel;
    FragmentTicketFormBinding binding;

    public TicketFormFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the fragment instance across configuration changes, so fields such as
        // departmentName survive rotation while the view is rebuilt.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentTicketFormBinding.inflate(inflater, container, false);

        ticketFormViewModel = new ViewModelProvider(this).get(TicketFormViewModel.class);
        setStudentId();
        setStudentName();
        ticketFormViewModel.init(this);
        // Tied to the view lifecycle owner so the callback stops with the view. Only a true value
        // clears the form, and the read-only id and name stay filled.
        ticketFormViewModel.ticketFormSubmitted.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSubmitted) {
                if (isSubmitted) {
                    clearValues();
                }
            }
        });
        binding.tfStudentDepartment.setOnClickListener(this);
        binding.btnTicketFormSubmit.setOnClickListener(this);
        return binding.getRoot();
    }

    public void setStudentId() {
        binding.tfStudentId.setText(Util.getUserStudentId(getActivity()));
        // Disabled and not clickable, so the stored id is shown but can't be edited.
        binding.tfStudentId.setEnabled(false);
        binding.tfStudentId.setClickable(false);
    }

    public void setStudentName() {
        binding.tfStudentName.setText(Util.getStudentUserName(getActivity()));
        binding.tfStudentName.setEnabled(false);
        binding.tfStudentName.setClickable(false);
    }

    private void clearValues() {
        binding.tfStudentSubject.setText("");
        binding.tfStudentMessage.setText("");
        binding.tfStudentDepartment.setText("");
        // The department text is emptied rather than set to the prompt. The hint shows only while
        // the field is empty, and validateData treats empty text as no department chosen.
        binding.tfStudentDepartment.setHint("Select Department");
    }

    /**
     * Checks run in the order subject, department, message. The first empty field shows a warning
     * toast and stops; only when all three have text is the request sent. Subject and department
     * are trimmed, while the message is passed as typed.
     */
    public void validateData() {
        if (binding.tfStudentSubject.getText().toString().length() == 0) {
            ActivityUtils.showAlertToast(getActivity(), "Please enter subject", getResources().getString(R.string.warning));

        } else if (binding.tfStudentDepartment.getText().toString().equals("")) {
            ActivityUtils.showAlertToast(getActivity(), "Please select department", getResources().getString(R.string.warning));

        } else if (binding.tfStudentMessage.getText().toString().length() == 0) {
            ActivityUtils.showAlertToast(getActivity(), "Please enter message", getResources().getString(R.string.warning));

        } else {

            ticketFormViewModel.ticketFormRequest(this, getActivity(), binding.tfStudentDepartment.getText().toString().trim(), binding.tfStudentSubject.getText().toString().trim(), binding.tfStudentMessage.getText().toString());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnTicketFormSubmit) {
            validateData();
        } else if (view.getId() == R.id.tfStudentDepartment) {
            if (departmentList != null && departmentList.size() > 0) {
                // A new popup is built on every tap, anchored to the department field and given
                // its width. It is modal, so a touch outside it goes to the popup rather than the
                // form.
                listPopupWindow = new ListPopupWindow(getActivity());
                listPopupWindow.setAdapter(new DepartmentListAdapter(getActivity(), departmentList));
                listPopupWindow.setAnchorView(view);
                listPopupWindow.setWidth(view.getWidth());
                listPopupWindow.setModal(true);
                listPopupWindow.setOnItemClickListener(this);
                listPopupWindow.show();
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // listPopupWindow is the popup opened by the last tap, and position is the row index into
        // departmentList; for example, 2 gives "Technical Issue".
        listPopupWindow.dismiss();
        departmentName = departmentList.get(position);
        selectedIndex = position;
        binding.tfStudentDepartment.setText(departmentName);

    }
}
