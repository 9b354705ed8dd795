/*
 * Binds a search bar whose root is a LinearLayout holding an edit field, a hint text, five icon
 * views and an inner content layout. bind requires eight children, found in order, and passes them
 * with the root to the constructor. The constructor also fills seven extra fields. Four are second
 * names for views it already holds, and three are looked up again by id from the root each time a
 * binding is constructed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlaria.cyvomex.foxsdk.R;

public final class SearchBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText fsdkSearch;

  @NonNull
  public final LinearLayout fsdkSearchBarRoot;

  @NonNull
  public final ConstraintLayout fsdkSearchContent;

  @NonNull
  public final AppCompatTextView fsdkSearchHint;

  @NonNull
  public final AppCompatImageView fsdkSearchLeft;

  @NonNull
  public final AppCompatImageView fsdkSearchMic;

  @NonNull
  public final AppCompatImageView fsdkSearchQr;

  @NonNull
  public final AppCompatImageView fsdkSearchSeemore;

  @NonNull
  public final AppCompatImageView fsdkSearchX;

  /**
   * The parameter order differs from the field order, and six of the parameters are
   * AppCompatImageView. A swapped argument still compiles, so pass the views in exactly this
   * order.
   */
    // Views of the payment screens that use this binding.
    public final androidx.appcompat.widget.AppCompatEditText searchEditText;
    /**
     * Same object as fsdkSearchX.
     */
    public final androidx.appcompat.widget.AppCompatImageView clearTextButton;
    /**
     * Same object as fsdkSearchContent.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout titleBar;
    /**
     * Same object as fsdkSearchLeft.
     */
    public final androidx.appcompat.widget.AppCompatImageView closeButton;
    /**
     * Found by the id titleText with plain findViewById, which also checks the root itself and
     * returns null when nothing matches. bind does not require this id, so the field can be null.
     */
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    /**
     * Like titleText, this is found without a required check, so it is null when the tree has no
     * clearAllButton view.
     */
    public final androidx.appcompat.widget.AppCompatImageView clearAllButton;
    /**
     * Like titleText, this is found without a required check, so it is null when the tree has no
     * searchToggleButton view.
     */
    public final androidx.appcompat.widget.AppCompatImageView searchToggleButton;

  public SearchBarBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText fsdkSearch,
      @NonNull AppCompatImageView fsdkSearchLeft, @NonNull AppCompatImageView fsdkSearchMic,
      @NonNull AppCompatImageView fsdkSearchQr, @NonNull AppCompatImageView fsdkSearchSeemore,
      @NonNull AppCompatImageView fsdkSearchX, @NonNull ConstraintLayout fsdkSearchContent,
      @NonNull LinearLayout fsdkSearchBarRoot, @NonNull AppCompatTextView fsdkSearchHint) {
    this.rootView = rootView;
    this.fsdkSearch = fsdkSearch;
    this.fsdkSearchBarRoot = fsdkSearchBarRoot;
    this.fsdkSearchContent = fsdkSearchContent;
    this.fsdkSearchHint = fsdkSearchHint;
    this.fsdkSearchLeft = fsdkSearchLeft;
    this.fsdkSearchMic = fsdkSearchMic;
    this.fsdkSearchQr = fsdkSearchQr;
    this.fsdkSearchSeemore = fsdkSearchSeemore;
    this.fsdkSearchX = fsdkSearchX;
        // These four take references already checked by bind: searchEditText is fsdkSearch,
        // clearTextButton is fsdkSearchX, titleBar is fsdkSearchContent and closeButton is
        // fsdkSearchLeft.
        this.searchEditText = fsdkSearch;
        this.clearTextButton = fsdkSearchX;
        this.titleBar = fsdkSearchContent;
        this.closeButton = fsdkSearchLeft;
        // These three lookups run in the constructor, so constructing the binding directly instead
        // of through bind performs them too, on whatever tree rootView holds.
        this.titleText = rootView.findViewById(com.renlaria.cyvomex.foxsdk.R.id.titleText);
        this.clearAllButton = rootView.findViewById(com.renlaria.cyvomex.foxsdk.R.id.clearAllButton);
        this.searchToggleButton = rootView.findViewById(com.renlaria.cyvomex.foxsdk.R.id.searchToggleButton);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.fsdk_search;
      AppCompatEditText fsdkSearch = ViewBindings.findChildViewById(rootView, id);
      if (fsdkSearch == null) {
        break missingId;
      }

      id = R.id.fsdk_search_left;
      AppCompatImageView fsdkSearchLeft = ViewBindings.findChildViewById(rootView, id);
      if (fsdkSearchLeft == null) {
        break missingId;
      }

      id = R.id.fsdk_search_mic;
      AppCompatImageView fsdkSearchMic = ViewBindings.findChildViewById(rootView, id);
      if (fsdkSearchMic == null) {
        break missingId;
      }

      id = R.id.fsdk_search_qr;
      AppCompatImageView fsdkSearchQr = ViewBindings.findChildViewById(rootView, id);
      if (fsdkSearchQr == null) {
        break missingId;
      }

      id = R.id.fsdk_search_seemore;
      AppCompatImageView fsdkSearchSeemore = ViewBindings.findChildViewById(rootView, id);
      if (fsdkSearchSeemore == null) {
        break missingId;
      }

      id = R.id.fsdk_search_x;
      AppCompatImageView fsdkSearchX = ViewBindings.findChildViewById(rootView, id);
      if (fsdkSearchX == null) {
        break missingId;
      }

      id = R.id.fsdk_search_content;
      ConstraintLayout fsdkSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (fsdkSearchContent == null) {
        break missingId;
      }

      // The root itself serves as fsdkSearchBarRoot and is assigned between lookups without
      // touching id. A ClassCastException here means the root is not a LinearLayout, not that a
      // child is missing.
      LinearLayout fsdkSearchBarRoot = (LinearLayout) rootView;

      // The hint is checked last, after fsdk_search_content, so a missing hint is reported only
      // when every earlier child is present.
      id = R.id.fsdk_search_hint;
      AppCompatTextView fsdkSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (fsdkSearchHint == null) {
        break missingId;
      }

      return new SearchBarBinding((LinearLayout) rootView, fsdkSearch, fsdkSearchLeft,
          fsdkSearchMic, fsdkSearchQr, fsdkSearchSeemore, fsdkSearchX, fsdkSearchContent,
          fsdkSearchBarRoot, fsdkSearchHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
