package com.briredex.qtvtutor.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.briredex.qtvtutor.fragments.ChatFragment;
import com.briredex.qtvtutor.fragments.TicketFormFragment;

/**
 * Pages of the support tab, in SupportFragment's tab order: 0 is Live Chat, 1 is Ticket Form.
 * tabCount is the number of tabs SupportFragment added.
 */
public class SupportPagerAdapter extends FragmentStatePagerAdapter {
    int tabCount;

    public SupportPagerAdapter(@NonNull FragmentManager fm, int behavior, int tabCount) {
        super(fm, behavior);
        this.tabCount = tabCount;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 1:
                return new TicketFormFragment();
            case 0:
            default:
                return new ChatFragment();
        }
    }

    @Override
    public int getCount() {
        return tabCount;
    }
}
