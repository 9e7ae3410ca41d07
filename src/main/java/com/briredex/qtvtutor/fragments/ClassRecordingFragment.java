/*
 * Loads the student's class recordings through ClassRecordingViewModel and shows them in a
 * vertical RecyclerView. Two LiveData streams drive the list: a loaded response rebuilds the
 * adapter from its data and code, and a no-recordings code rebuilds it over the list loaded last.
 * Pull to refresh requests the list again, and the same observers receive the result. The fragment
 * also implements DownloadIdListener, and getDownloadId records the latest id it is handed in
 * downloadId.
 */
package com.briredex.qtvtutor.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.briredex.qtvtutor.adapter.ClassRecordingAdapter;
import com.briredex.qtvtutor.data.models.RecordingModal;
import com.briredex.qtvtutor.databinding.FragmentClassRecordingsBinding;
import com.briredex.qtvtutor.util.DownloadIdListener;
import com.briredex.qtvtutor.view_models.ClassRecordingViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The class recordings page of the downloads tab: lists the student's recordings.
 */
public class ClassRecordingFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, DownloadIdListener {
    FragmentClassRecordingsBinding binding;
    ClassRecordingViewModel classRecordingViewModel;
    ClassRecordingAdapter adapter;
    List<RecordingModal.Datum> recordings = new ArrayList<>();
    /**
     * Only the most recent id is kept. 0 means nothing was downloaded from this page: its rows open
     * a recording rather than download it.
     */
    long downloadId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance across configuration changes, so recordings and downloadId survive
        // while the view is rebuilt in onCreateView.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentClassRecordingsBinding.inflate(inflater, container, false);
        classRecordingViewModel = new ViewModelProvider(this).get(ClassRecordingViewModel.class);

        binding.swipeRefreshRecording.setOnRefreshListener(this);
        classRecordingViewModel.init(this);
        // The request goes out before the observers are attached; LiveData hands an observer its
        // latest value once it becomes active, so an early response still reaches the list.
        classRecordingViewModel.getRecordingList();
        binding.classRecordingRecyclerView.setHasFixedSize(true);
        binding.classRecordingRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        // Tied to the view lifecycle, so observers from a destroyed view are removed and never
        // touch an old binding.
        classRecordingViewModel.recordings.observe(getViewLifecycleOwner(), new Observer<RecordingModal>() {
            @Override
            public void onChanged(RecordingModal recordingModal) {
                getRecordings(recordingModal);
            }
        });
        classRecordingViewModel.noRecordings.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer code) {
                getNoRecordings(code);
            }
        });
        return binding.getRoot();
    }

    public void getRecordings(RecordingModal recordingModal) {
        // Null data becomes an empty list, so the adapter is never built over null.
        recordings = recordingModal.getData() != null ? recordingModal.getData() : new ArrayList<>();
        // The fragment is passed twice; it is also the DownloadIdListener this class implements.
        adapter = new ClassRecordingAdapter(recordings, getActivity(), this, recordingModal.getCode(), this);
        binding.classRecordingRecyclerView.setAdapter(adapter);
    }

    public void getNoRecordings(Integer code) {
        adapter = new ClassRecordingAdapter(recordings, getActivity(), this, code, this);
        binding.classRecordingRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        // The spinner is hidden at once; the reload runs on and its result arrives through the
        // observers.
        binding.swipeRefreshRecording.setRefreshing(false);
        classRecordingViewModel.getRecordingList();
    }

    @Override
    public void getDownloadId(long downloadId) {
        // Overwrites any earlier id.
        this.downloadId = downloadId;
    }
}
