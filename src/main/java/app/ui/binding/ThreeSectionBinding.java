/*
 * Binds a LinearLayout screen made of a header and two included sections, each held as its own
 * nested binding rather than as plain views. inflate builds LayoutIds.threeSection. bind finds
 * each include root by id and wraps it before moving on to the next one. A missing include root
 * ends bind with a NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ThreeSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SectionOneBinding sectionOne;

  @NonNull
  public final ButtonImageBinding sectionTwo;
  /**
   * Alias of sectionTwo; the constructor copies the field, so both names reach the same nested
   * binding.
   */
  public final ButtonImageBinding llKycEmpty;

  @NonNull
  public final IconRowBinding2 headerBinding;

  public ThreeSectionBinding(@NonNull LinearLayout rootView,
      @NonNull SectionOneBinding sectionOne, @NonNull ButtonImageBinding sectionTwo,
      @NonNull IconRowBinding2 headerBinding) {
    this.rootView = rootView;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.llKycEmpty = this.sectionTwo;
    this.headerBinding = headerBinding;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.threeSection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeSectionBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error.
    int id;
    // The order is sectionOne, sectionTwo, header. For example, with sectionTwo and header both
    // absent, the error names sectionTwo's id.
    missingId: {
      id = ResourceIds.sectionOne;
      View sectionOne = ViewBindings.findChildViewById(rootView, id);
      if (sectionOne == null) {
        break missingId;
      }
      // Any failure inside this nested bind happens here, before sectionTwo or the header is
      // looked up.
      SectionOneBinding binding_sectionOne = SectionOneBinding.bind(sectionOne);

      id = ResourceIds.sectionTwo;
      View sectionTwo = ViewBindings.findChildViewById(rootView, id);
      if (sectionTwo == null) {
        break missingId;
      }
      ButtonImageBinding binding_sectionTwo = ButtonImageBinding.bind(sectionTwo);

      id = ResourceIds.header;
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      IconRowBinding2 binding_headerBinding = IconRowBinding2.bind(headerBinding);

      // The root is cast to LinearLayout only after all three nested bindings exist.
      return new ThreeSectionBinding((LinearLayout) rootView, binding_sectionOne,
          binding_sectionTwo, binding_headerBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
