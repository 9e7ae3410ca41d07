/*
 * Shows the chat thread for one attendance record in a full-height bottom sheet and lets the
 * student post to it. The attendance id given at construction is passed to FeedbackFormViewModel
 * for both loading and posting. Loaded lists arrive through chatList and replace the adapter's
 * data, while noChatList delivers only a code. The thread is fetched again after every send
 * result. The input card grows once when the text reaches three lines.
 */
package com.briredex.qtvtutor.services.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briredex.qtvtutor.R;
import com.briredex.qtvtutor.adapter.ChatListAdapter;
import com.briredex.qtvtutor.data.models.ChatMessagesListModel;
import com.briredex.qtvtutor.databinding.FeedbackDialogBinding;
import com.briredex.qtvtutor.view_models.FeedbackFormViewModel;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FeedbackDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Starts empty and is replaced by each loaded list, so getNoResponse gives the adapter
     * whatever list was last loaded.
     */
    List<ChatMessagesListModel.Datum> chatListModels = new ArrayList<>();
    ChatListAdapter adapter;
    FeedbackDialogBinding binding;
    Integer attendanceId;
    LinearLayout.LayoutParams layoutParams;
    Dialog dialog = getDialog();
    int edittextHeight = 55;
    int lines = 2;
    /**
     * Records whether the three-line growth has already been applied; 0 means it has not.
     */
    int flag = 0;
    FeedbackFormViewModel viewModel;

    public FeedbackDialog(Integer attendanceId) {
        this.attendanceId = attendanceId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.ThemeOverlay_BottomSheetDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FeedbackDialogBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(this).get(FeedbackFormViewModel.class);

        // This params object is kept and changed in place by the two height helpers.
        layoutParams = (LinearLayout.LayoutParams) binding.feedbackChatCardView.getLayoutParams();
        binding.edtFeedback.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == binding.edtFeedback.getId()) {
                    // Stops the bottom sheet from taking drags on the input so its text can
                    // scroll, and releases that on ACTION_UP. Returning false lets the EditText
                    // handle the touch normally.
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_UP:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                }
                return false;
            }
        });

        binding.edtFeedback.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // At 1 or 2 lines the height resets to 144 and flag to 0. On first reaching 3
                // lines, flag goes 0 to 1 and the height grows from 144 to 190. Further edits at 3
                // lines take flag to 2, skip the growth and set it back to 1. Four or more lines
                // change nothing, so the growth happens once until the text drops below three
                // lines.
                lines = binding.edtFeedback.getLineCount();
                if (lines < 3) {
                    Log.e("Line Count =>", String.valueOf(lines));
                    maintainCardViewHeight();
                } else if (lines == 3) {
                    flag++;
                    if (flag == 1) {
                        increaseCardViewHeight();
                    }
                    flag = 1;
                    Log.e("Line Count incresed =>", String.valueOf(lines));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        viewModel.init(this);
        viewModel.getMessages(attendanceId);
        binding.chatRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        binding.chatRecyclerView.setLayoutManager(layoutManager);

        adapter = new ChatListAdapter(chatListModels, getActivity(), this);
        binding.chatRecyclerView.setAdapter(adapter);

        viewModel.msgSent.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isMsgSent) {
                // The keyboard is hidden and the input cleared only on success, but the thread is
                // reloaded either way.
                if (isMsgSent) {
                    hideThisKeyboard();
                    binding.edtFeedback.setText("");
                }
                viewModel.getMessages(attendanceId);
            }
        });

        viewModel.chatList.observe(getViewLifecycleOwner(), new Observer<ChatMessagesListModel>() {
            @Override
            public void onChanged(ChatMessagesListModel chatMessagesListModel) {
                getResponse(chatMessagesListModel);
            }
        });

        viewModel.noChatList.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer code) {
                getNoResponse(code);
            }
        });

        binding.btnCloseFeedback.setOnClickListener(this);
        binding.btnSendFeedback.setOnClickListener(this);
        return binding.getRoot();
    }


    private void increaseCardViewHeight() {
        layoutParams.height = layoutParams.height + 46;
        binding.feedbackChatCardView.setLayoutParams(layoutParams);
    }

    private void maintainCardViewHeight() {
        layoutParams.height = 144;
        binding.feedbackChatCardView.setLayoutParams(layoutParams);
        flag = 0;
    }


    private void hideThisKeyboard() {
        // Hiding the keyboard needs the focused view's window token, so nothing is done when the
        // dialog has no focus.
        if (getDialog().getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) Objects.requireNonNull(getActivity()).getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getDialog().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        }
    }

    public void validateData() {
        // Empty input posts nothing; any other text is sent untrimmed.
        if (binding.edtFeedback.getText().toString().length() != 0) {
            viewModel.postMessage(attendanceId, binding.edtFeedback.getText().toString());
        }
    }

    public void getResponse(ChatMessagesListModel chat) {
        chatListModels = chat.getData();
        adapter.updateChatList(chatListModels, chat.getCode());
        // Scrolls to the last index, so with 5 messages it goes to position 4, the newest.
        binding.chatRecyclerView.smoothScrollToPosition(chatListModels.size() - 1);
    }

    public void getNoResponse(Integer code) {
        // No new data arrives here, so the adapter gets the previously loaded list together with
        // the code.
        adapter.updateChatList(chatListModels, code);

    }

    @Override
    public void onStart() {
        super.onStart();
        View view = getView();
        final View parent = (View) view.getParent();
        // Same full-height setup as the enrollment sheet: the peek height is set after layout to
        // the measured height so the sheet opens fully, and the container's parent is made
        // transparent.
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
        if (view.getId() == R.id.btnCloseFeedback) {
            dismiss();
        } else if (view.getId() == R.id.btnSendFeedback) {
            validateData();
        }
    }
}
