/*
 * Binds a screen made of a search input, its icon, a RecyclerView and an empty-state text inside a
 * content layout. bind finds each view by id in that order and throws naming the first one
 * missing, and it casts the root only after every lookup succeeds. The constructor also fills four
 * extra fields with the same objects: edtPhone, ivContacts, rvProvider and tvName are searchInput,
 * searchIcon, itemList and emptyText.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.renlaria.cyvomex.foxsdk.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListScreenBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final AppCompatEditText searchInput;

  /**
   * Argument order is contentLayout, searchInput, searchIcon, itemList, emptyText, which differs
   * from the field order.
   */
    // Views of the payment screens that use this binding.
    public final androidx.appcompat.widget.AppCompatEditText edtPhone;
    /**
     * Same object as searchIcon.
     */
    public final androidx.appcompat.widget.AppCompatImageView ivContacts;
    /**
     * Same object as itemList, so an adapter set through either field is shared.
     */
    public final androidx.recyclerview.widget.RecyclerView rvProvider;
    /**
     * Same object as emptyText.
     */
    public final androidx.appcompat.widget.AppCompatTextView tvName;

  public ListScreenBinding3(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatEditText searchInput,
      @NonNull AppCompatImageView searchIcon, @NonNull RecyclerView itemList,
      @NonNull AppCompatTextView emptyText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.emptyText = emptyText;
    this.itemList = itemList;
    this.searchIcon = searchIcon;
    this.searchInput = searchInput;
        // Each extra field takes the same parameter as its main field, so the two names in each
        // pair always hold the same reference.
        this.edtPhone = searchInput;
        this.ivContacts = searchIcon;
        this.rvProvider = itemList;
        this.tvName = emptyText;
  }

  @NonNull
  public static ListScreenBinding3 bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // On a break, id holds the id of the lookup that failed. For example, a missing item_list
    // leaves id at R.id.item_list for the message below.
    missingId: {
      id = R.id.list_content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.search_input;
      AppCompatEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_icon;
      AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.item_list;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.empty_text;
      AppCompatTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order. The
      // root cast here throws ClassCastException if the root is not a ConstraintLayout.
      return new ListScreenBinding3((ConstraintLayout) rootView, contentLayout, searchInput,
          searchIcon, itemList, emptyText);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    /**
     * Returns the root view as a ConstraintLayout. This is a different view from contentLayout,
     * which is a child found by its own id.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
