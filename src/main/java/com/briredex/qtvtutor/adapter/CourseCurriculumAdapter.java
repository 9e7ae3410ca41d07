/*
 * Lists a course's curriculum: each CurriculumModel.Datum gets a row with its title in a TextView
 * and its description rendered as HTML in a WebView. An empty list shows a single placeholder row
 * instead. Each WebView is configured once when its holder is created, then given new HTML and a
 * light gray background on every bind. The empty case follows the same scheme as the other
 * adapters: getItemCount and getItemViewType both give 1, which onCreateViewHolder maps to
 * EmptyViewHolder.
 */
package com.briredex.qtvtutor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.briredex.qtvtutor.R;
import com.briredex.qtvtutor.data.models.CurriculumModel;

import java.util.List;

public class CourseCurriculumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public static class CourseCurriculumViewHolder extends RecyclerView.ViewHolder{

    TextView heading;
    WebView webView;

    public CourseCurriculumViewHolder(@NonNull View itemView) {
      super(itemView);
      heading = itemView.findViewById(R.id.courseCurriculumHeadingNew);
      webView = itemView.findViewById(R.id.txtCurriculumNew);

      // Settings are applied in the holder's constructor, so each WebView is set up once and keeps
      // them when its row is recycled. Overview mode with a wide viewport zooms the page out to
      // fit the view's width, and DOM storage and JavaScript are enabled for the description HTML.
      WebSettings webSettings = webView.getSettings();
      webSettings.setLoadWithOverviewMode(true);
      webSettings.setUseWideViewPort(true);
      webSettings.setDomStorageEnabled(true);
      webSettings.setJavaScriptEnabled(true);
    }
  }

  public static class EmptyViewHolder extends RecyclerView.ViewHolder{

    ImageView imageNoData;
    TextView emptyText;

    /**
     * The caller supplies the picture, and both views are forced visible.
     */
    public EmptyViewHolder(@NonNull View itemView, int imgId) {
      super(itemView);
      imageNoData=itemView.findViewById(R.id.imageId);
      imageNoData.setImageResource(imgId);
      emptyText=itemView.findViewById(R.id.emptytext);
      imageNoData.setVisibility(View.VISIBLE);
      emptyText.setVisibility(View.VISIBLE);
    }
  }


  String  html = "<html>\n" +
          "<head>\n" +
          "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n" +
          "<style>\n" +
          "ul {\n" +
          "  list-style: none;\n" +
          "}\n" +
          "ul li {\n" +
          "  margin-bottom: 16px;\n" +
          "  line-height: 1.4;\n" +
          "}\n"+
          "\n" +
          "ul li::before {\n" +
          "  content: \"\\2022\";\n" +
          "  color: #49c5a3;\n" +
          "  font-weight: bold;\n" +
          "  display: inline-block; \n" +
          "  width: 1em;\n" +
          "  transform: scale(2);\n" +
          "  margin-left: -1em;\n" +
          "}\n" +
          "</style>\n" +
          "</head>\n" +
          "<body>\n" +
          "\n" +
          "<ul>\n" +
          "  <li>Adele name name last name Adele name name last name  </li>\n" +
          "  <li>Agnes Adele name name last name  Adele name name last name </li>\n" +
          "  <li>Billy Adele name name last name Adele name name last name  </li>\n" +
          "  <li>Bob Adele name name last name Adele name name last name </li>\n" +
          "</ul>\n" +
          "\n" +
          "</body>\n" +
          "</html>";
  String html2 = "<html>\n" +
          "<head>\n" +
          "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n" +
          "<style>\n" +
          "ul {\n" +
          "  list-style: none;\n" +
          "}\n" +
          "ul li {\n" +
          "  margin-bottom: 16px;\n" +
          "  line-height: 1.4;\n" +
          "}\n" +
          "ul li::before {\n" +
          "    content: \"\\2022\";\n" +
          "    color: rgb(73, 197, 163);\n" +
          "    font-weight: bold;\n" +
          "    display: inline-block;\n" +
          "    width: 1em;\n" +
          "    margin-left: -1em;\n" +
          "    transform: scale(2);\n" +
          "}\n" +
          "</style>\n" +
          "</head>\n" +
          "<body>\n" +
          "<ul>\n" +
          "  <li>Introduction & Practice of Hroof -e-Maddah.</li>\n" +
          "  <li>Compound Exercise of Khari Harakat, Hroof-e-Maddah & Hroof-e-Leen</li>\n" +
          "  <li>Introduction & Practice of Sukoon (Jazam) & Letters of Qalqala.</li>\n" +
          "  <li>Exercise of Jazam.</li>\n" +
          "</ul>\n" +
          "</body>\n" +
          "</html>";
  List<CurriculumModel.Datum> list;
  FragmentActivity fragmentActivity;
  Fragment fragment;
  Integer code;

  /**
   * The fragment supplies the resources for the WebView background color. The list must be
   * non-null because getItemCount and getItemViewType call size() on it.
   */
  public CourseCurriculumAdapter(List<CurriculumModel.Datum> list, FragmentActivity fragmentActivity, Fragment fragment, Integer code) {
    this.list = list;
    this.fragmentActivity = fragmentActivity;
    this.fragment = fragment;
    this.code=code;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

    // Type 1 is returned only for an empty list, so this branch builds the one placeholder row.
    if(viewType==1){
      return new CourseCurriculumAdapter.EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_layout,parent,false),R.drawable.ic_no_enrolled_course);
    }
    View itemView= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_curriculum_list_new,parent,false);
    return new CourseCurriculumAdapter.CourseCurriculumViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
    if(holder instanceof CourseCurriculumViewHolder) {
      CourseCurriculumViewHolder curriculumViewHolder = (CourseCurriculumViewHolder) holder;
      curriculumViewHolder.heading.setText(list.get(i).getCurriculumTitle());

      // Set on every bind so the WebView, which draws its own background, matches the app's light
      // gray color instead of its default.
      curriculumViewHolder.webView.setBackgroundColor(fragment.getResources().getColor(R.color.app_light_gray));
      // Replaces whatever the recycled WebView showed before with this item's description, passed
      // as text/html with the UTF-8 encoding label. The call returns before the page has rendered.
      curriculumViewHolder.webView.loadData( list.get(i).getCurriculumDesc(), "text/html", "UTF-8");


    }
    else{
      EmptyViewHolder emptyViewHolder= (EmptyViewHolder) holder;
      emptyViewHolder.emptyText.setText("No Course Curriculum Available");
    }

  }

  @Override
  public int getItemCount() {

    // For example, an empty list gives 1 row and a list of 5 gives 5.
    return list.size() == 0 ? 1 : list.size();
  }

  @Override
  public int getItemViewType(int position) {

    // All positions share one type: 1 for the placeholder when the list is empty, and 2 for
    // curriculum rows otherwise.
    return list.size() == 0 ? 1 : 2;
  }
}
