/*
 * Builds the downloads tab as a ViewPager driven by a two-tab TabLayout. Tabs are added first, so
 * getTabCount gives 2 when the pager adapter is created, and that count becomes the number of
 * pages. Selecting a tab moves the pager, and swiping the pager moves the tab highlight through
 * TabLayoutOnPageChangeListener. The two pages are created lazily by DownloadPagerAdapter from the
 * page index.
 */
package com.briredex.qtvtutor.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.briredex.qtvtutor.databinding.FragmentDownloadBinding;
import com.briredex.qtvtutor.view_models.DownloadViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * The downloads tab: class recordings and e-books as two pages under a TabLayout.
 */
public class DownloadFragment extends Fragment {
    FragmentDownloadBinding binding;
    DownloadViewModel downloadViewModel;
    DownloadPagerAdapter downloadPagerAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance and its fields survive configuration changes; onCreateView and
        // onViewCreated still run again for the new view.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDownloadBinding.inflate(inflater, container, false);
        downloadViewModel = new ViewModelProvider(this).get(DownloadViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tab position is used as the page index, so the order matches DownloadPagerAdapter.
        binding.tabLayoutMedia.addTab(binding.tabLayoutMedia.newTab().setText("Class Recordings"));
        binding.tabLayoutMedia.addTab(binding.tabLayoutMedia.newTab().setText("E-Books"));
        // Tab to pager: the tab position is passed straight to setCurrentItem.
        binding.tabLayoutMedia.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.mediaViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Pager to tab: keeps the highlighted tab in step when the user swipes.
        binding.mediaViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayoutMedia));
        // The pages are children of this fragment, so they go when the tab is left.
        downloadPagerAdapter = new DownloadPagerAdapter(getChildFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, binding.tabLayoutMedia.getTabCount());
        // Set last, after the tabs exist, so the page count matches the tabs.
        binding.mediaViewPager.setAdapter(downloadPagerAdapter);
    }

    /**
     * Page 0 is the class recordings, page 1 the e-books.
     */
    static class DownloadPagerAdapter extends FragmentStatePagerAdapter {
        int tabCount;

        DownloadPagerAdapter(@NonNull FragmentManager fm, int behavior, int tabCount) {
            super(fm, behavior);
            // Fixed when the adapter is built; here it is 2, from the two tabs added above.
            this.tabCount = tabCount;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Only 1 gives EbooksFragment; 0, and any other index, gives ClassRecordingFragment.
            return position == 1 ? new EbooksFragment() : new ClassRecordingFragment();
        }

        @Override
        public int getCount() {
            // Returns 2 here, so the pager only asks for positions 0 and 1.
            return tabCount;
        }
    }
}
