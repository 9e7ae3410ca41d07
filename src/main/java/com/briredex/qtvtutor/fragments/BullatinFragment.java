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

import com.briredex.qtvtutor.R;
import com.briredex.qtvtutor.adapter.BullatinAdapter;
import com.briredex.qtvtutor.data.models.BulletinModal;
import com.briredex.qtvtutor.databinding.FragmentBulletinBinding;
import com.briredex.qtvtutor.view_models.BulletinViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The bulletins tab. Lists the student's bulletins (the view model then marks them read, and the
 * unread badge is removed), shows the adapter's empty row when there are none, and reloads on pull
 * to refresh.
 */
public class BullatinFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    FragmentBulletinBinding binding;
    BulletinViewModel bulletinViewModel;
    BullatinAdapter adapter;
    List<BulletinModal.Datum> bulletins = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        // A bulletin notification opens this tab once; the next dashboard opens on Home.
        DashboardFragment.isForBulletin = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBulletinBinding.inflate(inflater, container, false);
        bulletinViewModel = new ViewModelProvider(this).get(BulletinViewModel.class);

        binding.swipeRefreshBulletin.setOnRefreshListener(this);
        bulletinViewModel.init(this);
        bulletinViewModel.getBullatinList();
        binding.bulletinRecyclerView.setHasFixedSize(true);
        binding.bulletinRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        bulletinViewModel.bulletins.observe(getViewLifecycleOwner(), new Observer<BulletinModal>() {
            @Override
            public void onChanged(BulletinModal bulletinModal) {
                getBulletins(bulletinModal);
            }
        });
        bulletinViewModel.noBullatin.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer code) {
                getNoBulletins(code);
            }
        });
        return binding.getRoot();
    }

    public void getBulletins(BulletinModal bulletinModal) {
        bulletins = bulletinModal.getData() != null ? bulletinModal.getData() : new ArrayList<>();
        adapter = new BullatinAdapter(bulletins, getActivity(), this, bulletinModal.getCode());
        binding.bulletinRecyclerView.setAdapter(adapter);
        // The view model marks the loaded list read, so the unread badge goes.
        DashboardFragment.binding.bottomNavigationView.removeBadge(R.id.bullatin_item);
    }

    /**
     * Keeps the list loaded last (empty before any load), so the adapter shows its
     * "No Bulletin Available" row when nothing was loaded.
     */
    public void getNoBulletins(Integer code) {
        adapter = new BullatinAdapter(bulletins, getActivity(), this, code);
        binding.bulletinRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        binding.swipeRefreshBulletin.setRefreshing(false);
        bulletinViewModel.getBullatinList();
    }
}
