/*
 * Inflates or binds a ticket-style detail layout from layout_detail_ticket_fsdk with a
 * ConstraintLayout root holding 22 required children. These are money amounts, customer lines, a
 * QR image, status and logo images, titles, a footer, a pay button and its container, a constraint
 * Group and a TicketView. inflate builds the tree and calls bind, and bind checks every child in
 * the constructor's parameter order before building the binding. A set of getters exposes 15 of
 * the views under other names, several of which do not match the id behind them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.renlaria.cyvomex.foxsdk.common.view.TextViewShowMoney;
import com.renlaria.cyvomex.foxsdk.common.view.roundedimageview.RoundedImageView;
import com.vipulasri.ticketview.TicketView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlaria.cyvomex.foxsdk.R;

public final class TicketDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextViewShowMoney fsdkDetailAmount;

  @NonNull
  public final ConstraintLayout fsdkDetailConstraint;

  @NonNull
  public final AppCompatTextView fsdkDetailCustomerAddressContent;

  @NonNull
  public final AppCompatTextView fsdkDetailCustomerAddressTitle;

  @NonNull
  public final AppCompatTextView fsdkDetailCustomerNameTitle;

  @NonNull
  public final AppCompatTextView fsdkDetailCustomerNumberContent;

  @NonNull
  public final AppCompatTextView fsdkDetailCustomerNumberTitle;

  @NonNull
  public final TextViewShowMoney fsdkDetailDiscountValue;

  @NonNull
  public final AppCompatTextView fsdkDetailFooter;

  @NonNull
  public final Group fsdkDetailGroup;

  @NonNull
  public final AppCompatImageView fsdkDetailIconSuccess;

  @NonNull
  public final RoundedImageView fsdkDetailImgIcon;

  @NonNull
  public final AppCompatTextView fsdkDetailNameTv;

  @NonNull
  public final LinearLayout fsdkDetailPayGroup;

  @NonNull
  public final AppCompatButton fsdkDetailPaycheck;

  @NonNull
  public final TextViewShowMoney fsdkDetailPrepaid;

  @NonNull
  public final ImageView fsdkDetailQr;

  @NonNull
  public final TextView fsdkDetailSessionTvNumberTitle;

  @NonNull
  public final AppCompatTextView fsdkDetailTitle;

  @NonNull
  public final AppCompatTextView fsdkDetailTitlewaiting;

  @NonNull
  public final TextViewShowMoney fsdkDetailTotal;

  @NonNull
  public final TicketView ticketView;

  /**
   * Twenty-three parameters arrive positionally, including nine AppCompatTextView and four
   * TextViewShowMoney. Swapping two of the same type compiles and silently shows data in the wrong
   * view, so bind must pass the views in exactly this order.
   */
  public TicketDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout fsdkDetailPayGroup, @NonNull AppCompatButton fsdkDetailPaycheck,
      @NonNull ConstraintLayout fsdkDetailConstraint, @NonNull Group fsdkDetailGroup,
      @NonNull AppCompatImageView fsdkDetailIconSuccess,
      @NonNull TextView fsdkDetailSessionTvNumberTitle,
      @NonNull RoundedImageView fsdkDetailImgIcon, @NonNull ImageView fsdkDetailQr,
      @NonNull TextViewShowMoney fsdkDetailAmount,
      @NonNull TextViewShowMoney fsdkDetailDiscountValue, @NonNull TicketView ticketView,
      @NonNull AppCompatTextView fsdkDetailCustomerAddressContent,
      @NonNull AppCompatTextView fsdkDetailCustomerAddressTitle,
      @NonNull AppCompatTextView fsdkDetailCustomerNameTitle,
      @NonNull AppCompatTextView fsdkDetailCustomerNumberContent,
      @NonNull AppCompatTextView fsdkDetailCustomerNumberTitle,
      @NonNull AppCompatTextView fsdkDetailFooter, @NonNull TextViewShowMoney fsdkDetailPrepaid,
      @NonNull AppCompatTextView fsdkDetailNameTv, @NonNull TextViewShowMoney fsdkDetailTotal,
      @NonNull AppCompatTextView fsdkDetailTitle,
      @NonNull AppCompatTextView fsdkDetailTitlewaiting) {
    this.rootView = rootView;
    // Assignments follow the parameter order, while the fields are declared alphabetically by
    // name. When adding a view, match each field by name rather than by position.
    this.fsdkDetailPayGroup = fsdkDetailPayGroup;
    this.fsdkDetailPaycheck = fsdkDetailPaycheck;
    this.fsdkDetailConstraint = fsdkDetailConstraint;
    this.fsdkDetailGroup = fsdkDetailGroup;
    this.fsdkDetailIconSuccess = fsdkDetailIconSuccess;
    this.fsdkDetailSessionTvNumberTitle = fsdkDetailSessionTvNumberTitle;
    this.fsdkDetailImgIcon = fsdkDetailImgIcon;
    this.fsdkDetailQr = fsdkDetailQr;
    this.fsdkDetailAmount = fsdkDetailAmount;
    this.fsdkDetailDiscountValue = fsdkDetailDiscountValue;
    this.ticketView = ticketView;
    this.fsdkDetailCustomerAddressContent = fsdkDetailCustomerAddressContent;
    this.fsdkDetailCustomerAddressTitle = fsdkDetailCustomerAddressTitle;
    this.fsdkDetailCustomerNameTitle = fsdkDetailCustomerNameTitle;
    this.fsdkDetailCustomerNumberContent = fsdkDetailCustomerNumberContent;
    this.fsdkDetailCustomerNumberTitle = fsdkDetailCustomerNumberTitle;
    this.fsdkDetailFooter = fsdkDetailFooter;
    this.fsdkDetailPrepaid = fsdkDetailPrepaid;
    this.fsdkDetailNameTv = fsdkDetailNameTv;
    this.fsdkDetailTotal = fsdkDetailTotal;
    this.fsdkDetailTitle = fsdkDetailTitle;
    this.fsdkDetailTitlewaiting = fsdkDetailTitlewaiting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  // The names TransactionSourceSheet reads these views under.
  public AppCompatButton getPayButton() { return fsdkDetailPaycheck; }
  /**
   * Returns the fsdk_detail_pay_group LinearLayout, while getPayButton returns the
   * fsdk_detail_paycheck button.
   */
  public LinearLayout getSummaryLayout() { return fsdkDetailPayGroup; }
  public ConstraintLayout getDetailLayout() { return fsdkDetailConstraint; }
  /**
   * A ConstraintLayout Group sets the visibility of the views it references rather than holding
   * them as children.
   */
  public Group getDetailGroup() { return fsdkDetailGroup; }
  public ImageView getQrImage() { return fsdkDetailQr; }
  /**
   * The discount, prepaid, title, address-title, name-title, session-number-title and ticket views
   * have no getter and are read only through their fields.
   */
  public AppCompatImageView getStatusIcon() { return fsdkDetailIconSuccess; }
  public RoundedImageView getLogoImage() { return fsdkDetailImgIcon; }
  public AppCompatTextView getFooterText() { return fsdkDetailFooter; }
  /**
   * getNoteText reads fsdk_detail_name_tv, and getCodeText below reads fsdk_detail_titlewaiting.
   */
  public AppCompatTextView getNoteText() { return fsdkDetailNameTv; }
  public AppCompatTextView getCodeText() { return fsdkDetailTitlewaiting; }
  /**
   * getHintText and getBankTypeView read the customer-number content and title views, and
   * getDateText reads the customer-address content view, so these getter names say nothing about
   * the ids behind them.
   */
  public AppCompatTextView getHintText() { return fsdkDetailCustomerNumberContent; }
  public AppCompatTextView getBankTypeView() { return fsdkDetailCustomerNumberTitle; }
  public AppCompatTextView getDateText() { return fsdkDetailCustomerAddressContent; }
  /**
   * getTotalText reads fsdk_detail_amount, while the view from fsdk_detail_total is returned by
   * getFeeText below. Keep the two apart when changing either one.
   */
  public TextViewShowMoney getTotalText() { return fsdkDetailAmount; }
  public TextViewShowMoney getFeeText() { return fsdkDetailTotal; }

  @NonNull
  public static TicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets the parent's layout params when parent is non-null. Calling with
    // attachToParent true and a null parent would fail at addView.
    View root = inflater.inflate(R.layout.layout_detail_ticket_fsdk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketDetailBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported below.
    int id;
    missingId: {
      // The lookup order matches the constructor's parameter order, so the first absent view in
      // that order is the one reported. For example, with both fsdk_detail_qr and ticket_view
      // missing, the message names fsdk_detail_qr.
      id = R.id.fsdk_detail_pay_group;
      LinearLayout fsdkDetailPayGroup = ViewBindings.findChildViewById(rootView, id);
      if (fsdkDetailPayGroup == null) {
        break missingId;
      }

      id = R.id.fsdk_detail_paycheck;
      AppCompatButton fsdkDetailPaycheck = ViewBindings.findChildViewById(rootView, id);
      if (fsdkDetailPaycheck == null) {
        break missingId;
      }

      id = R.id.fsdk_detail_constraint;
      ConstraintLayout fsdkDetailConstraint = ViewBindings.findChildViewById(rootView, id);
      if (fsdkDetailConstraint == null) {
        break missingId;
      }

      id = R.id.fsdk_detail_group;
      // The Group helper is looked up and required like any visible child, so a layout without it
      // fails to bind.
      Group fsdkDetailGroup = ViewBindings.findChildViewById(rootView, id);
      if (fsdkDetailGroup == null) {
        break missingId;
      }

      id = R.id.fsdk_detail_icon_success;
      AppCompatImageView fsdkDetailIconSuccess = ViewBindings.findChildViewById(rootView, id);
      if (fsdkDetailIconSuccess == null) {
        break missingId;
      }

      id = R.id.fsdk_detail_session_tv_number_title;
      TextView fsdkDetailSessionTvNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (fsdkDetailSessionTvNumberTitle == null) {
        break missingId;
      }

      id = R.id.fsdk_detail_img_icon;
      RoundedImageView fsdkDetailImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (fsdkDetailImgIcon == null) {
        break missingId;
      }

      id = R.id.fsdk_detail_qr;
      ImageView fsdkDetailQr = ViewBindings.findChildViewById(rootView, id);
      if (fsdkDetailQr == null) {
        break missingId;
      }

      id = R.id.fsdk_detail_amount;
      TextViewShowMoney fsdkDetailAmount = ViewBindings.findChildViewById(rootView, id);
      if (fsdkDetailAmount == null) {
        break missingId;
      }

      id = R.id.fsdk_detail_discount_value;
      TextViewShowMoney fsdkDetailDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (fsdkDetailDiscountValue == null) {
        break missingId;
      }

      // ticket_view is the only id here without the fsdk_detail prefix, and its field keeps the
      // id-based name ticketView.
      id = R.id.ticket_view;
      TicketView ticketView = ViewBindings.findChildViewById(rootView, id);
      if (ticketView == null) {
        break missingId;
      }

      id = R.id.fsdk_detail_customer_address_content;
      AppCompatTextView fsdkDetailCustomerAddressContent = ViewBindings.findChildViewById(rootView, id);
      if (fsdkDetailCustomerAddressContent == null) {
        break missingId;
      }

      id = R.id.fsdk_detail_customer_address_title;
      AppCompatTextView fsdkDetailCustomerAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (fsdkDetailCustomerAddressTitle == null) {
        break missingId;
      }

      id = R.id.fsdk_detail_customer_name_title;
      AppCompatTextView fsdkDetailCustomerNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (fsdkDetailCustomerNameTitle == null) {
        break missingId;
      }

      id = R.id.fsdk_detail_customer_number_content;
      AppCompatTextView fsdkDetailCustomerNumberContent = ViewBindings.findChildViewById(rootView, id);
      if (fsdkDetailCustomerNumberContent == null) {
        break missingId;
      }

      id = R.id.fsdk_detail_customer_number_title;
      AppCompatTextView fsdkDetailCustomerNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (fsdkDetailCustomerNumberTitle == null) {
        break missingId;
      }

      id = R.id.fsdk_detail_footer;
      AppCompatTextView fsdkDetailFooter = ViewBindings.findChildViewById(rootView, id);
      if (fsdkDetailFooter == null) {
        break missingId;
      }

      id = R.id.fsdk_detail_prepaid;
      TextViewShowMoney fsdkDetailPrepaid = ViewBindings.findChildViewById(rootView, id);
      if (fsdkDetailPrepaid == null) {
        break missingId;
      }

      id = R.id.fsdk_detail_name_tv;
      AppCompatTextView fsdkDetailNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fsdkDetailNameTv == null) {
        break missingId;
      }

      id = R.id.fsdk_detail_total;
      TextViewShowMoney fsdkDetailTotal = ViewBindings.findChildViewById(rootView, id);
      if (fsdkDetailTotal == null) {
        break missingId;
      }

      id = R.id.fsdk_detail_title;
      AppCompatTextView fsdkDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (fsdkDetailTitle == null) {
        break missingId;
      }

      id = R.id.fsdk_detail_titlewaiting;
      AppCompatTextView fsdkDetailTitlewaiting = ViewBindings.findChildViewById(rootView, id);
      if (fsdkDetailTitlewaiting == null) {
        break missingId;
      }

      // This is reached only after all 22 lookups succeed. Each argument must line up with the
      // constructor parameter of the same name, because several parameters share a type.
      return new TicketDetailBinding((ConstraintLayout) rootView, fsdkDetailPayGroup,
          fsdkDetailPaycheck, fsdkDetailConstraint, fsdkDetailGroup, fsdkDetailIconSuccess,
          fsdkDetailSessionTvNumberTitle, fsdkDetailImgIcon, fsdkDetailQr, fsdkDetailAmount,
          fsdkDetailDiscountValue, ticketView, fsdkDetailCustomerAddressContent,
          fsdkDetailCustomerAddressTitle, fsdkDetailCustomerNameTitle,
          fsdkDetailCustomerNumberContent, fsdkDetailCustomerNumberTitle, fsdkDetailFooter,
          fsdkDetailPrepaid, fsdkDetailNameTv, fsdkDetailTotal, fsdkDetailTitle,
          fsdkDetailTitlewaiting);
    }
    // The same labelled-block exit serves all 22 checks, so id alone tells which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
