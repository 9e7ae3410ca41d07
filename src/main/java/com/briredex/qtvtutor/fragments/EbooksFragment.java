/*
 * Lists e-books with pull-to-refresh and reacts when a download finishes. The adapter is rebuilt
 * from either the books response or a no-books code, and it reports started downloads back through
 * getDownloadId. While the fragment is started, a receiver listens for the system's
 * download-complete broadcast. It then looks up the status of the last reported download, warns if
 * it failed, and reloads the book list in every case.
 */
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
import com.briredex.qtvtutor.adapter.EbookAdapter;
import com.briredex.qtvtutor.data.models.EBookModal;
import com.briredex.qtvtutor.databinding.FragmentEbooksBinding;
import com.briredex.qtvtutor.util.ActivityUtils;
import com.briredex.qtvtutor.util.DownloadIdListener;
import com.briredex.qtvtutor.view_models.EbooksViewModel;

import java.util.ArrayList;
import java.util.List;

public class EbooksFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, DownloadIdListener {
    FragmentEbooksBinding binding;
    EbooksViewModel ebooksViewModel;
    EbookAdapter adapter;
    List<EBookModal.Datum> ebooks = new ArrayList<>();
    /**
     * Id of the most recent download the adapter reported; 0 until one is reported.
     */
    long downloadId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEbooksBinding.inflate(inflater, container, false);
        ebooksViewModel = new ViewModelProvider(this).get(EbooksViewModel.class);

        binding.swipeRefreshBooks.setOnRefreshListener(this);
        ebooksViewModel.init(this);
        // The view model receives this fragment before the first list request; onRefresh and the
        // download receiver repeat the same request.
        ebooksViewModel.getBookList();
        binding.ebooksRecyclerView.setHasFixedSize(true);
        binding.ebooksRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        ebooksViewModel.books.observe(getViewLifecycleOwner(), new Observer<EBookModal>() {
            @Override
            public void onChanged(EBookModal eBookModal) {
                getBooks(eBookModal);
            }
        });
        ebooksViewModel.nobooksAvailable.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                getNoBooks(integer);
            }
        });
        return binding.getRoot();
    }

    /**
     * Fires for any download-complete broadcast, but the status checked is that of downloadId; the
     * list is reloaded whatever the outcome, and only the failed text produces the warning toast.
     */
    BroadcastReceiver onCompleteBook = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String status = CheckDownloadStatus();
            if (status.equals("Book Downloading Failed")) {
                ActivityUtils.showAlertToast(getActivity(), status, getActivity().getString(R.string.warning));
            }
            ebooksViewModel.getBookList();
        }
    };

    /**
     * Each response replaces the list and builds a new adapter with its code instead of updating
     * the old one.
     */
    public void getBooks(EBookModal eBookModal) {
        ebooks = eBookModal.getData();
        adapter = new EbookAdapter(ebooks, getActivity(), this, eBookModal.getCode(), this);
        binding.ebooksRecyclerView.setAdapter(adapter);
    }

    /**
     * Keeps the last loaded list, empty if none ever arrived, and pairs it with the code from
     * nobooksAvailable.
     */
    public void getNoBooks(Integer code) {
        adapter = new EbookAdapter(ebooks, getActivity(), this, code, this);
        binding.ebooksRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRefresh() {
        binding.swipeRefreshBooks.setRefreshing(false);
        ebooksViewModel.getBookList();
    }

    @Override
    public void getDownloadId(long downloadId) {
        this.downloadId = downloadId;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here is paired with unregistration in onStop, so the receiver is active
        // only between the two; unregistering a receiver that was never registered would throw.
        getActivity().registerReceiver(onCompleteBook, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    @Override
    public void onStop() {
        super.onStop();
        getActivity().unregisterReceiver(onCompleteBook);

    }

    /**
     * Example: a download the manager reports as STATUS_FAILED yields Book Downloading Failed; any
     * other status, or no row for the id, leaves Book Download Complete.
     */
    private String CheckDownloadStatus() {
        DownloadManager.Query downloadQuery = new DownloadManager.Query();
        //set the query filter to our previously Enqueued download
        downloadQuery.setFilterById(downloadId);
        //Query the download manager about downloads that have been requested.
        DownloadManager downloadManager = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
        String statusText = "Book Download Complete";
        Cursor cursor = downloadManager.query(downloadQuery);
        if (cursor.moveToFirst()) {
            int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
            int status = cursor.getInt(columnIndex);
            switch (status) {
                case DownloadManager.STATUS_FAILED:
                    statusText = "Book Downloading Failed";
                    break;
                default:
                    statusText = "Book Download Complete";
                    break;
            }
        }
        // The cursor is closed on both paths, including when the query matched no row.
        cursor.close();
        return statusText;
    }

}
