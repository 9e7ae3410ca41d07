/*
 * Turns a list of department names into popup rows. getView reuses the binding of a recycled row
 * when one is given and inflates a new row otherwise, then writes the name at that position into
 * the row's text view.
 */
package com.briredex.qtvtutor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.briredex.qtvtutor.databinding.ItemDeptListBinding;

import java.util.List;

/**
 * Rows of TicketFormFragment's department popup, in the list's order, since the popup's click
 * position indexes the same list.
 */
public class DepartmentListAdapter extends ArrayAdapter<String> {

    public DepartmentListAdapter(@NonNull Context context, @NonNull List<String> departments) {
        // Resource id 0 is passed because getView builds its own row through view binding, so the
        // superclass never inflates a layout from this id.
        super(context, 0, departments);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // A recycled convertView is assumed to be a row of this same layout, since bind is applied
        // to it directly; attachToRoot is false because the list adds the returned row itself.
        ItemDeptListBinding binding = convertView == null
                ? ItemDeptListBinding.inflate(LayoutInflater.from(getContext()), parent, false)
                : ItemDeptListBinding.bind(convertView);
        binding.listText.setText(getItem(position));
        return binding.getRoot();
    }
}
