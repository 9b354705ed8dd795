package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.rating.SurveyViewModel2;
import app.res2.LayoutIds;

/**
 * Views of the call rating dialog (layout altetia_dialog_fragment_rating_call): ten rating
 * options, five stars, the survey questions and the notice.
 */
public abstract class DialogRatingBinding extends ViewDataBinding {

  public final ImageView btnClose;
  public final Button btnSubmit;
  public final ImageView imgStar1;
  public final ImageView imgStar2;
  public final ImageView imgStar3;
  public final ImageView imgStar4;
  public final ImageView imgStar5;
  public final LinearLayout layoutNotice;
  public final LinearLayout layoutSurvey;
  public final CheckBox ratingOption1;
  public final CheckBox ratingOption2;
  public final CheckBox ratingOption3;
  public final CheckBox ratingOption4;
  public final CheckBox ratingOption5;
  public final CheckBox ratingOption6;
  public final CheckBox ratingOption7;
  public final CheckBox ratingOption8;
  public final CheckBox ratingOption9;
  public final CheckBox ratingOption10;
  public final TextView tvRateText;
  public final RecyclerView rvQuestions;

  @Nullable
  protected SurveyViewModel2 mViewModel;

  protected DialogRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, Button btnSubmit, ImageView imgStar1, ImageView imgStar2,
      ImageView imgStar3, ImageView imgStar4, ImageView imgStar5, LinearLayout layoutNotice,
      LinearLayout layoutSurvey, CheckBox[] ratingOptions, TextView tvRateText,
      RecyclerView rvQuestions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.imgStar1 = imgStar1;
    this.imgStar2 = imgStar2;
    this.imgStar3 = imgStar3;
    this.imgStar4 = imgStar4;
    this.imgStar5 = imgStar5;
    this.layoutNotice = layoutNotice;
    this.layoutSurvey = layoutSurvey;
    this.ratingOption1 = ratingOptions[0];
    this.ratingOption2 = ratingOptions[1];
    this.ratingOption3 = ratingOptions[2];
    this.ratingOption4 = ratingOptions[3];
    this.ratingOption5 = ratingOptions[4];
    this.ratingOption6 = ratingOptions[5];
    this.ratingOption7 = ratingOptions[6];
    this.ratingOption8 = ratingOptions[7];
    this.ratingOption9 = ratingOptions[8];
    this.ratingOption10 = ratingOptions[9];
    this.tvRateText = tvRateText;
    this.rvQuestions = rvQuestions;
  }

  public abstract void setViewModel(@Nullable SurveyViewModel2 viewModel);

  @Nullable
  public SurveyViewModel2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, LayoutIds.dialog_rating_call, root, attachToRoot);
  }
}
