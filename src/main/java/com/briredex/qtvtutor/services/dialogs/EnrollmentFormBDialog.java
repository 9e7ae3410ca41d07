/*
 * Collects an enrollment request in a full-height bottom sheet and passes it to
 * EnrollmentFormViewModel. onCreateView builds the birth-date picker once and prefills fields from
 * stored user data. When the sheet is opened from the student selection, it then clears them
 * again, so call order decides which state wins. Submit runs validateData, which stops at the
 * first failing field with a warning toast. The view model's dismissDialog signal closes the
 * sheet.
 */
package com.briredex.qtvtutor.services.dialogs;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.briredex.qtvtutor.R;
import com.briredex.qtvtutor.data.models.CountryModel;
import com.briredex.qtvtutor.databinding.EnrollmentFormDialogBinding;
import com.briredex.qtvtutor.util.ActivityUtils;
import com.briredex.qtvtutor.util.Util;
import com.briredex.qtvtutor.view_models.EnrollmentFormViewModel;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Bottom-sheet enrollment form. With a stored user token, name and email are prefilled, email is
 * locked and the date-of-birth field is hidden; the stored birth date is sent instead. From the
 * student selection the fields start empty and the birth date is asked for.
 */
public class EnrollmentFormBDialog extends BottomSheetDialogFragment implements View.OnClickListener {
    public BottomSheetBehavior behaviour;
    public boolean isFromSelectStudent;
    public List<String> countryList = new ArrayList<>();
    public String emailPattern = "^([a-zA-Z0-9_\\-\\.]+)@([a-zA-Z0-9_\\-\\.]+)\\.([a-zA-Z]{2,})$";
    public DatePickerDialog datePickerDialog;
    public MaterialDatePicker.Builder materialDateBuilder;
    public MaterialDatePicker<Long> materialDatePicker;
    EnrollmentFormDialogBinding binding;
    List<CountryModel.Datum> countries;
    ArrayAdapter<String> countryAdapter;
    int selectedCountryIndex;
    EnrollmentFormViewModel viewModel;

    /**
     * The flag is fixed at construction and decides whether onCreateView wipes the prefilled
     * fields.
     */
    public EnrollmentFormBDialog(boolean isFromSelectStudent) {
        this.isFromSelectStudent = isFromSelectStudent;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.ThemeOverlay_BottomSheetDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = EnrollmentFormDialogBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(this).get(EnrollmentFormViewModel.class);

        calendrSettings();
        setStaticValues();
        // Runs after setStaticValues, so it overrides the prefill and shows the birth-date field
        // again even when a user token is stored.
        if (isFromSelectStudent) {
            clearValues();
        }
        binding.BtnClose.setOnClickListener(this);

        binding.btnEnrollmentSubmit.setOnClickListener(this);
        binding.txtEnrollFormDob.setOnClickListener(this);

        // Only a true value closes the sheet, and the observer ends with the view's lifecycle.
        viewModel.dismissDialog.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean shouldDismiss) {
                if (shouldDismiss) {
                    dismiss();
                }
            }
        });
        return binding.getRoot();
    }


    @Override
    public void onStart() {
        super.onStart();
        View view = getView();
        final View parent = (View) view.getParent();
        // The material library's sheet container is stretched to full height. The peek height is
        // set in a posted runnable because the measured height is only known after layout, and
        // matching it opens the sheet fully instead of partly peeking. The container's parent is
        // made transparent so only the themed sheet shows.
        FrameLayout bottomSheet = getDialog().findViewById(R.id.design_bottom_sheet);
        bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        view.post(() -> {
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
            BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
            behavior.setPeekHeight(view.getMeasuredHeight());
            ((View) bottomSheet.getParent()).setBackgroundColor(Color.TRANSPARENT);
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.BtnClose) {
            dismiss();
        } else if (view.getId() == R.id.btnEnrollmentSubmit) {
            validateData();
        } else if (view.getId() == R.id.txtEnrollFormDob) {
            datePicker();
        }
    }

    /**
     * The checks are: name non-empty; email non-empty and matching emailPattern; phone of 1 to 16
     * characters, so 17 fails; and a birth date only when that field is shown. isShown is false
     * when the field is GONE, so a logged-in user is not asked for one.
     */
    private void validateData() {
        if (binding.txtEnrollFormName.getText().toString().length() == 0) {
            ActivityUtils.showAlertToast(getActivity(), "Please enter full name", getResources().getString(R.string.warning));
        } else if (binding.txtEnrollFormEmail.getText().toString().length() == 0) {
            ActivityUtils.showAlertToast(getActivity(), "Please enter email address", getResources().getString(R.string.warning));
        } else if (!binding.txtEnrollFormEmail.getText().toString().matches(emailPattern)) {
            ActivityUtils.showAlertToast(getActivity(), "Please enter correct email address", getResources().getString(R.string.warning));
        } else if (binding.txtEnrollFormPhone.getText().toString().length() == 0) {
            ActivityUtils.showAlertToast(getActivity(), "Please enter phone number", getResources().getString(R.string.warning));
        } else if (binding.txtEnrollFormPhone.getText().toString().length() > 16) {
            ActivityUtils.showAlertToast(getActivity(), "Please enter correct phone number", getResources().getString(R.string.warning));
        } else if (binding.txtEnrollFormDob.isShown() && binding.txtEnrollFormDob.getText().toString().length() == 0) {
            ActivityUtils.showAlertToast(getActivity(), "Please select date of birth", getResources().getString(R.string.warning));
        } else {
            // A logged-in user's birth-date field is hidden, so the stored birth date is sent
            // instead of the empty field, unless another student is being enrolled from the
            // student selection. The name is sent untrimmed in both branches.
            if (Util.getUserToken(getActivity()) != null && !isFromSelectStudent) {
                viewModel.enrollmentFormRequest(this, getActivity(), binding.txtEnrollFormName.getText().toString(), binding.txtEnrollFormEmail.getText().toString().trim(), binding.txtEnrollFormPhone.getText().toString().trim(), Util.getUserDateOfBirth(getActivity()));
            } else {
                viewModel.enrollmentFormRequest(this, getActivity(), binding.txtEnrollFormName.getText().toString(), binding.txtEnrollFormEmail.getText().toString().trim(), binding.txtEnrollFormPhone.getText().toString().trim(), binding.txtEnrollFormDob.getText().toString().trim());
            }
        }
    }

    public void calendrSettings() {
        // The picker is built once per view creation from today's date in UTC milliseconds. It
        // opens on today, and the backward validator disables days after today.
        final Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        final long today = MaterialDatePicker.todayInUtcMilliseconds();
        calendar.setTimeInMillis(today);

        CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
        constraintsBuilder.setValidator(DateValidatorPointBackward.before(today));

        materialDateBuilder = MaterialDatePicker.Builder.datePicker();
        materialDateBuilder.setTitleText("Select Date Of Birth");
        materialDateBuilder.setSelection(today);
        materialDateBuilder.setCalendarConstraints(constraintsBuilder.build());
        materialDatePicker = materialDateBuilder.build();

    }


    public void datePicker() {
        materialDatePicker.show(getActivity().getSupportFragmentManager(), "Material_Date_Picker");
        // The same picker instance is reused on every tap. Old listeners are cleared before one is
        // added, or each opening would add another listener and all of them would fire.
        materialDatePicker.clearOnPositiveButtonClickListeners();
        materialDatePicker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener<Long>() {
            @Override
            public void onPositiveButtonClick(Long selection) {
                // The picker returns UTC midnight; shift it back by the local offset
                int offset = TimeZone.getDefault().getOffset(new Date().getTime()) * -1;
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                // For example, at UTC−5 the offset is +18,000,000 ms. Midnight UTC on the 10th,
                // which is 19:00 on the 9th locally, becomes 05:00 UTC, which is midnight on the
                // 10th locally, so the formatted date reads the 10th.
                Date date = new Date(selection + offset);
                binding.txtEnrollFormDob.setText(simpleDateFormat.format(date));
            }
        });
    }

    public void setStaticValues() {
        // A stored token alone decides the prefill, the email lock and hiding the birth-date
        // field. Without a token, the fields are left untouched and the birth date is shown.
        if (Util.getUserToken(getActivity()) != null) {

            String userName = Util.getStudentUserName(getActivity());
            String userEmail = Util.getUserEmailId(getActivity());

            binding.txtEnrollFormName.setText(userName);
            binding.txtEnrollFormEmail.setText(userEmail);
            binding.txtEnrollFormEmail.setClickable(false);
            binding.txtEnrollFormEmail.setEnabled(false);

        }
        if (Util.getUserToken(getActivity()) != null) {
            binding.txtEnrollFormDob.setVisibility(View.GONE);
        } else {
            binding.txtEnrollFormDob.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Empties the fields and unlocks email so another student can be enrolled, whose birth date
     * is asked for.
     */
    public void clearValues() {
        binding.txtEnrollFormName.setText("");
        binding.txtEnrollFormEmail.setText("");
        binding.txtEnrollFormEmail.setClickable(true);
        binding.txtEnrollFormEmail.setEnabled(true);

        binding.txtEnrollFormPhone.setText("");
        binding.txtEnrollFormDob.setText("");
        binding.txtEnrollFormDob.setVisibility(View.VISIBLE);
    }
}
