/*
 * Abstract holder for a large screen layout with thirty-one view references. They are two
 * RecyclerViews, a WebView, an EditText, a TouchImageView, a Button, thirteen ImageViews, two
 * TextViews, seven plain views and three ConstraintLayouts. It also keeps the current
 * MediaPickerViewModel. A subclass supplies every view through the constructor and implements
 * setViewModel.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alrebex.hifptcallmodule.altetia.custom.TouchImageView;

import androidx.databinding.ViewDataBinding;
import app.videocall.MediaPickerViewModel;

public abstract class FullScreenBinding extends ViewDataBinding {

  public final Button actionButton;

  public final ImageView backIcon;

  public final ImageView cameraIcon;

  public final ConstraintLayout controlsLayout;

  public final ImageView endCallIcon;

  public final View footerDivider;

  public final RecyclerView historyRecycler;

  public final ImageView keypadIcon;

  public final ConstraintLayout overlayLayout;

  public final RecyclerView contactRecycler;

  public final View emptyView;

  public final EditText searchInput;

  public final View loadingView;

  public final View topBar;

  public final View topDivider;

  public final View bottomDivider;

  public final WebView webView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final ImageView speakerIcon;

  public final ConstraintLayout rootLayout;

  public final ImageView muteIcon;

  public final ImageView micIcon;

  public final ImageView moreIcon;

  public final TouchImageView previewImage;

  public final ImageView searchIcon;

  public final ImageView closeIcon;

  public final ImageView avatarIcon;

  public final ImageView badgeIcon;

  public final ImageView statusIcon;

  public final View sideDivider;

  /**
   * Holds the current model. Assigning the field directly bypasses setViewModel.
   */
  public MediaPickerViewModel mViewModel;

  /**
   * The thirty-one views follow the three base arguments in an order unrelated to the field
   * declarations. Several parameters share a type, so two swapped arguments would still compile
   * while binding the wrong views.
   */
  public FullScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View topBar, ImageView backIcon, View topDivider, ImageView searchIcon,
      View bottomDivider, ImageView closeIcon, ImageView moreIcon, View footerDivider,
      Button actionButton, ImageView micIcon, ImageView cameraIcon, ImageView speakerIcon,
      EditText searchInput, ImageView muteIcon, ImageView endCallIcon, ImageView keypadIcon,
      TouchImageView previewImage, ImageView avatarIcon, ImageView badgeIcon, ImageView statusIcon,
      ConstraintLayout rootLayout, View sideDivider, ConstraintLayout controlsLayout,
      ConstraintLayout overlayLayout, RecyclerView contactRecycler, RecyclerView historyRecycler,
      TextView titleText, TextView subtitleText, WebView webView, View loadingView,
      View emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.backIcon = backIcon;
    this.topDivider = topDivider;
    this.searchIcon = searchIcon;
    this.bottomDivider = bottomDivider;
    this.closeIcon = closeIcon;
    this.moreIcon = moreIcon;
    this.footerDivider = footerDivider;
    this.actionButton = actionButton;
    this.micIcon = micIcon;
    this.cameraIcon = cameraIcon;
    this.speakerIcon = speakerIcon;
    this.searchInput = searchInput;
    this.muteIcon = muteIcon;
    this.endCallIcon = endCallIcon;
    this.keypadIcon = keypadIcon;
    this.previewImage = previewImage;
    this.avatarIcon = avatarIcon;
    this.badgeIcon = badgeIcon;
    this.statusIcon = statusIcon;
    this.rootLayout = rootLayout;
    this.sideDivider = sideDivider;
    this.controlsLayout = controlsLayout;
    this.overlayLayout = overlayLayout;
    this.contactRecycler = contactRecycler;
    this.historyRecycler = historyRecycler;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.webView = webView;
    this.loadingView = loadingView;
    this.emptyView = emptyView;
  }

  /**
   * Abstract, so each subclass decides how the model is stored and what it updates.
   */
  public abstract void setViewModel(MediaPickerViewModel viewModel);
}
