/*
 * Builds the support screen with two tabs, Live Chat and Ticket Form, backed by a ViewPager whose
 * pages come from SupportPagerAdapter. Tab selection and page swipes are linked both ways, and the
 * header shows the student id stored through Util.
 */
package com.briredex.qtvtutor.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.briredex.qtvtutor.adapter.SupportPagerAdapter;
import com.briredex.qtvtutor.databinding.FragmentSupportBinding;
import com.briredex.qtvtutor.util.Util;
import com.briredex.qtvtutor.view_models.SupportViewModel;
import com.google.android.material.tabs.TabLayout;

public class SupportFragment extends Fragment {
    FragmentSupportBinding binding;
    SupportPagerAdapter supportPagerAdapter;
    SupportViewModel supportViewModel;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept across configuration changes. The tabs and adapter are still rebuilt in
        // onViewCreated for each new view, because each view has a new binding.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentSupportBinding.inflate(inflater, container, false);
        supportViewModel = new ViewModelProvider(this).get(SupportViewModel.class);
        binding.txtSupportStudentId.setText(Util.getUserStudentId(getActivity()));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tabLayoutSupport.addTab(binding.tabLayoutSupport.newTab().setText("Live Chat"));
        binding.tabLayoutSupport.addTab(binding.tabLayoutSupport.newTab().setText("Ticket Form"));
            binding.tabLayoutSupport.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Selecting a tab moves the pager to the page at the same index.
                    binding.supportViewPagger.setCurrentItem(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            // Swiping pages selects the matching tab, which completes the two-way link with the
            // tab listener above.
            binding.supportViewPagger.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayoutSupport));
            // The tab count is read after both tabs are added, so this must stay after addTab. The
            // pages live in this fragment's child manager and go with its view.
            supportPagerAdapter =  new  SupportPagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, binding.tabLayoutSupport.getTabCount());
            // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed, and the
            // other page is held at the started state.
            binding.supportViewPagger.setAdapter(supportPagerAdapter);

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
