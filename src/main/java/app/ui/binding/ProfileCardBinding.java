/*
 * Binds a profile card layout whose root is a LinearLayout. The root holds several
 * ConstraintLayout sections, two cards, eight image icons, five text labels, two side panels and
 * one included icon row. inflate creates the tree from the layout and passes its root to bind.
 * bind finds each child by id in a set order and wraps the included row in IconRowBinding2, and
 * only then constructs the binding. The first id it cannot find is thrown back by resource name;
 * the constructor simply stores the references it is given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class ProfileCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final CardView topCard;

  @NonNull
  public final CardView bottomCard;

  @NonNull
  public final ConstraintLayout menuLayout;

  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final AppCompatImageView iconThree;

  @NonNull
  public final AppCompatImageView iconFour;

  @NonNull
  public final AppCompatImageView iconFive;

  @NonNull
  public final AppCompatImageView iconSix;

  @NonNull
  public final AppCompatImageView iconSeven;

  @NonNull
  public final AppCompatImageView iconEight;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ConstraintLayout sideLayout;

  /**
   * Holds the IconRowBinding2 built from the view with id included_icon_row. FormScreenBinding
   * binds that same id into its includedHeader field.
   */
  @NonNull
  public final IconRowBinding2 includedStatus;

  @NonNull
  public final AppCompatTextView titleLabel;

  @NonNull
  public final AppCompatTextView subtitleLabel;

  @NonNull
  public final AppCompatTextView valueLabel;

  @NonNull
  public final AppCompatTextView captionLabel;

  @NonNull
  public final AppCompatTextView hintLabel;

  @NonNull
  public final ConstraintLayout leftPanel;

  @NonNull
  public final ConstraintLayout rightPanel;

  /**
   * The eight AppCompatImageView icon parameters sit in a row and are positional. Passing two of
   * them in swapped order compiles, and each field then refers to the other icon.
   */
  public ProfileCardBinding(@NonNull final LinearLayout root,
      @NonNull final ConstraintLayout headerLayout, @NonNull final ConstraintLayout bodyLayout,
      @NonNull final CardView topCard, @NonNull final CardView bottomCard,
      @NonNull final ConstraintLayout menuLayout, @NonNull final AppCompatImageView iconOne,
      @NonNull final AppCompatImageView iconTwo, @NonNull final AppCompatImageView iconThree,
      @NonNull final AppCompatImageView iconFour, @NonNull final AppCompatImageView iconFive,
      @NonNull final AppCompatImageView iconSix, @NonNull final AppCompatImageView iconSeven,
      @NonNull final AppCompatImageView iconEight, @NonNull final ConstraintLayout footerLayout,
      @NonNull final ConstraintLayout sideLayout, @NonNull final IconRowBinding2 includedStatus,
      @NonNull final AppCompatTextView titleLabel, @NonNull final AppCompatTextView subtitleLabel,
      @NonNull final AppCompatTextView valueLabel, @NonNull final AppCompatTextView captionLabel,
      @NonNull final AppCompatTextView hintLabel, @NonNull final ConstraintLayout leftPanel,
      @NonNull final ConstraintLayout rightPanel) {
    this.root = root;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.topCard = topCard;
    this.bottomCard = bottomCard;
    this.menuLayout = menuLayout;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.iconSix = iconSix;
    this.iconSeven = iconSeven;
    this.iconEight = iconEight;
    this.footerLayout = footerLayout;
    this.sideLayout = sideLayout;
    this.includedStatus = includedStatus;
    this.titleLabel = titleLabel;
    this.subtitleLabel = subtitleLabel;
    this.valueLabel = valueLabel;
    this.captionLabel = captionLabel;
    this.hintLabel = hintLabel;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets the root take layout params from that
    // parent. With a null parent, the inflater has no parent to build them from.
    View root = inflater.inflate(LayoutIds.profile_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the card's LinearLayout root; every lookup below searches inside it.
   */
  @NonNull
  public static ProfileCardBinding bind(@NonNull final View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      id = ResourceIds.header_layout;
      final ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = ResourceIds.body_layout;
      final ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = ResourceIds.top_card;
      final CardView topCard = ViewBindings.findChildViewById(rootView, id);
      if (topCard == null) {
        break missingId;
      }

      // bottomCard is looked up with the id content_card, the same id name that FormScreenBinding
      // uses for firstCard. Here the field name and the id name do not match.
      id = ResourceIds.content_card;
      final CardView bottomCard = ViewBindings.findChildViewById(rootView, id);
      if (bottomCard == null) {
        break missingId;
      }

      id = ResourceIds.menu_layout;
      final ConstraintLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      // The eight icon lookups run in numeric order, so when several are absent the report names
      // the first one checked. For example, with icon_three and icon_six both absent, it names
      // icon_three.
      id = ResourceIds.icon_one;
      final AppCompatImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = ResourceIds.icon_two;
      final AppCompatImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = ResourceIds.icon_three;
      final AppCompatImageView iconThree = ViewBindings.findChildViewById(rootView, id);
      if (iconThree == null) {
        break missingId;
      }

      id = ResourceIds.icon_four;
      final AppCompatImageView iconFour = ViewBindings.findChildViewById(rootView, id);
      if (iconFour == null) {
        break missingId;
      }

      id = ResourceIds.icon_five;
      final AppCompatImageView iconFive = ViewBindings.findChildViewById(rootView, id);
      if (iconFive == null) {
        break missingId;
      }

      id = ResourceIds.icon_six;
      final AppCompatImageView iconSix = ViewBindings.findChildViewById(rootView, id);
      if (iconSix == null) {
        break missingId;
      }

      id = ResourceIds.icon_seven;
      final AppCompatImageView iconSeven = ViewBindings.findChildViewById(rootView, id);
      if (iconSeven == null) {
        break missingId;
      }

      id = ResourceIds.icon_eight;
      final AppCompatImageView iconEight = ViewBindings.findChildViewById(rootView, id);
      if (iconEight == null) {
        break missingId;
      }

      id = ResourceIds.footer_layout;
      final ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = ResourceIds.side_layout;
      final ConstraintLayout sideLayout = ViewBindings.findChildViewById(rootView, id);
      if (sideLayout == null) {
        break missingId;
      }

      id = ResourceIds.included_icon_row;
      final View includedStatus = ViewBindings.findChildViewById(rootView, id);
      if (includedStatus == null) {
        break missingId;
      }
      // id is left at included_icon_row while IconRowBinding2.bind runs. An exception from that
      // call propagates unchanged instead of going through the report below.
      final IconRowBinding2 binding_includedStatus = IconRowBinding2.bind(includedStatus);

      // These labels use profile_-prefixed ids. They are separate resources from the title_label,
      // subtitle_label and similar ids that FormScreenBinding reads into fields with the same
      // names.
      id = ResourceIds.profile_title_label;
      final AppCompatTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = ResourceIds.profile_subtitle_label;
      final AppCompatTextView subtitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLabel == null) {
        break missingId;
      }

      id = ResourceIds.profile_value_label;
      final AppCompatTextView valueLabel = ViewBindings.findChildViewById(rootView, id);
      if (valueLabel == null) {
        break missingId;
      }

      id = ResourceIds.profile_caption_label;
      final AppCompatTextView captionLabel = ViewBindings.findChildViewById(rootView, id);
      if (captionLabel == null) {
        break missingId;
      }

      id = ResourceIds.profile_hint_label;
      final AppCompatTextView hintLabel = ViewBindings.findChildViewById(rootView, id);
      if (hintLabel == null) {
        break missingId;
      }

      id = ResourceIds.left_panel;
      final ConstraintLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = ResourceIds.right_panel;
      final ConstraintLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all children and the included row have been
      // found. A root of another class throws a ClassCastException here.
      return new ProfileCardBinding((LinearLayout) rootView, headerLayout, bodyLayout, topCard,
          bottomCard, menuLayout, iconOne, iconTwo, iconThree, iconFour, iconFive, iconSix,
          iconSeven, iconEight, footerLayout, sideLayout, binding_includedStatus, titleLabel, subtitleLabel,
          valueLabel, captionLabel, hintLabel, leftPanel, rightPanel);
    }
    // Reached only by a break, and the name of the id set just before the failing lookup goes into
    // the message. For example, a card without right_panel passes every earlier check and then
    // reports right_panel.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
