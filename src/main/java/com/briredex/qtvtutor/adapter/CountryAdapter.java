/*
 * Lists countries by flag and name so the user can pick one, marks the chosen row with a check
 * icon, and shows a single placeholder row when the list is empty. The chosen index lives in the
 * static selectedPosition, so every CountryAdapter instance shares it. A tap stores the country id
 * in MainActivity.countryCode, reports the item to the CountryListener, moves the check and hides
 * the keyboard. setList swaps the data and clears the choice.
 */
package com.briredex.qtvtutor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.briredex.qtvtutor.R;
import com.briredex.qtvtutor.activities.MainActivity;
import com.briredex.qtvtutor.data.models.CountryModel;
import com.briredex.qtvtutor.util.CountryListener;
import com.briredex.qtvtutor.util.Util;
import com.bumptech.glide.Glide;

import java.util.List;

public class CountryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


  List<CountryModel.Datum> list;
  FragmentActivity fragmentActivity;
  Fragment fragment;
  CountryListener countryListener;
  /**
   * The value -1 means no country is checked, since no row index equals it. Because the field is
   * static, it keeps its value across adapter instances until a tap or setList changes it.
   */
  public static int selectedPosition=-1;
  public CountryAdapter(List<CountryModel.Datum> list, FragmentActivity fragmentActivity, Fragment fragment, CountryListener countryListener) {
    this.list = list;
    this.fragmentActivity = fragmentActivity;
    this.fragment = fragment;
    this.countryListener=countryListener;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

    if (viewType == 1) {
      // Type 1 is returned only for an empty list, so this builds the one "No Country Found" row
      // with its own picture.
      return new EmptyViewHodler( LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_layout, parent, false), R.drawable.ic_no_country_found);
    }
    //itemView will be inflated as per the viewType
    View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_country_list, parent, false);
    return new CountryViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    if (holder instanceof CountryViewHolder) {
      CountryViewHolder countryViewHolder = (CountryViewHolder) holder;
      countryViewHolder.txtCountryName.setText(list.get(position).getCountryName());
      // Glide loads the flag under the fragment's lifecycle and shows the small placeholder until
      // the image arrives.
      Glide.with(fragment).load(list.get(position).getCountryIcon()).placeholder(R.drawable.course_category_placeholder_small).into(countryViewHolder.imgFlag);

      // Every bound row sets one of the two icons, so a recycled view never keeps a check from an
      // earlier row.
      if(position==selectedPosition)
      {
        Glide.with(fragment).load(R.drawable.ic_check_selected).into(countryViewHolder.imgSelectedCountry);
      }
      else
      {
        Glide.with(fragment).load(R.drawable.ic_check_normal).into(countryViewHolder.imgSelectedCountry);
      }
      countryViewHolder.countryLayout.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // The order matters: the static country code is written before the listener runs, so the
          // listener already sees the new value.
          CountryModel.Datum datum=list.get(position);
          MainActivity.countryCode=list.get(position).getCountryId();
          countryListener.onCountryItemClick(datum);
          selectedPosition=position;
          // Rebinds every row so the old check goes back to normal. For example, with row 2
          // checked, tapping row 5 sets selectedPosition to 5; on rebind, row 2 draws
          // ic_check_normal and row 5 draws ic_check_selected.
          notifyDataSetChanged();
          Util.hideKeyboard(fragmentActivity);
        }
      });

    } else {
      EmptyViewHodler emptyViewHolder = (EmptyViewHodler) holder;
      emptyViewHolder.emptyText.setText("No Country Found");
    }
  }

  /**
   * Replaces the data and drops the check, whose index belongs to the old list; the screen has
   * cleared or drops the stored pick too, so a country is picked again.
   */
  public void setList(List<CountryModel.Datum>list){
    this.list = list;
    selectedPosition = -1;
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {

    // An empty list reports one row, the placeholder; otherwise the count is the list size.
    return list.size() == 0 ? 1 : list.size();
  }

  @Override
  public int getItemViewType(int position) {

    return list.size() == 0 ? 1 : 2;
  }


  public static class CountryViewHolder extends RecyclerView.ViewHolder{
    ImageView imgFlag,imgSelectedCountry;
    TextView txtCountryName;
    RelativeLayout countryLayout;

    public CountryViewHolder(@NonNull View itemView) {
      super(itemView);
      imgFlag=itemView.findViewById(R.id.countryImage);
      imgSelectedCountry=itemView.findViewById(R.id.imgSelectedCountry);
      txtCountryName=itemView.findViewById(R.id.countryName);
      countryLayout=itemView.findViewById(R.id.countryLayout);
    }
  }

  public static class EmptyViewHodler extends RecyclerView.ViewHolder {
    ImageView imageNoData;
    TextView emptyText;

    public EmptyViewHodler(@NonNull View itemView, int imgId) {
      super(itemView);
      imageNoData = itemView.findViewById(R.id.imageId);
      imageNoData.setImageResource(imgId);
      emptyText = itemView.findViewById(R.id.emptytext);
      imageNoData.setVisibility(View.VISIBLE);
      emptyText.setVisibility(View.VISIBLE);
    }
  }
}
