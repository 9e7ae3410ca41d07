package com.briredex.qtvtutor.fragments;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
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

import com.briredex.qtvtutor.R;
import com.briredex.qtvtutor.adapter.ClassRecordingAdapter;
import com.briredex.qtvtutor.data.models.RecordingModal;
import com.briredex.qtvtutor.databinding.FragmentClassRecordingsBinding;
import com.briredex.qtvtutor.util.ActivityUtils;
import com.briredex.qtvtutor.util.DownloadIdListener;
import com.briredex.qtvtutor.view_models.ClassRecordingViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The class recordings page of the downloads tab. Lists the student's recordings and remembers the
 * latest download the adapter reports; when that download finishes, its status is checked and the
 * list reloaded.
 */
public class ClassRecordingFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, DownloadIdListener {
    FragmentClassRecordingsBinding binding;
    ClassRecordingViewModel classRecordingViewModel;
    ClassRecordingAdapter adapter;
    List<RecordingModal.Datum> recordings = new ArrayList<>();
    /**
     * Only the most recent id is kept. 0 means nothing was downloaded from this page.
     */
    long downloadId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentClassRecordingsBinding.inflate(inflater, container, false);
        classRecordingViewModel = new ViewModelProvider(this).get(ClassRecordingViewModel.class);

        binding.swipeRefreshRecording.setOnRefreshListener(this);
        classRecordingViewModel.init(this);
        classRecordingViewModel.getRecordingList();
        binding.classRecordingRecyclerView.setHasFixedSize(true);
        binding.classRecordingRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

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

    /**
     * The e-books page beside this one listens for the same broadcast, so only this page's own
     * download is handled here.
     */
    BroadcastReceiver onCompleteRecording = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            long completedId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if (downloadId == 0 || completedId != downloadId || getActivity() == null) {
                return;
            }
            String status = checkDownloadStatus();
            if (status.equals("Class Recording Downloading Failed")) {
                ActivityUtils.showAlertToast(getActivity(), status, getActivity().getString(R.string.warning));
            }
            classRecordingViewModel.getRecordingList();
        }
    };

    public void getRecordings(RecordingModal recordingModal) {
        recordings = recordingModal.getData() != null ? recordingModal.getData() : new ArrayList<>();
        adapter = new ClassRecordingAdapter(recordings, getActivity(), this, recordingModal.getCode(), this);
        binding.classRecordingRecyclerView.setAdapter(adapter);
    }

    public void getNoRecordings(Integer code) {
        adapter = new ClassRecordingAdapter(recordings, getActivity(), this, code, this);
        binding.classRecordingRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRefresh() {
        binding.swipeRefreshRecording.setRefreshing(false);
        classRecordingViewModel.getRecordingList();
    }

    @Override
    public void getDownloadId(long downloadId) {
        this.downloadId = downloadId;
    }

    @Override
    public void onStart() {
        super.onStart();
        getActivity().registerReceiver(onCompleteRecording, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    @Override
    public void onStop() {
        super.onStop();
        getActivity().unregisterReceiver(onCompleteRecording);
    }

    /**
     * "Class Recording Downloading Failed" only when the row's status is STATUS_FAILED.
     */
    private String checkDownloadStatus() {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        DownloadManager downloadManager = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
        String statusText = "Class Recording Download Complete";
        Cursor cursor = downloadManager.query(query);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                if (status == DownloadManager.STATUS_FAILED) {
                    statusText = "Class Recording Downloading Failed";
                }
            }
            cursor.close();
        }
        return statusText;
    }
}
