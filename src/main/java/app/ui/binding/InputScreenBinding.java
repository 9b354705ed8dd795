/*
 * Binds the input screen layout and exposes its views under three sets of names: the base names
 * and two alias sets, each of which reuses the same objects. inflate builds the tree and hands its
 * root to bind. bind resolves each required child by ID in a fixed order, binds the two included
 * sub-layouts through their own binding classes, then calls the constructor. The constructor
 * stores each value once under its base name and copies the same references into the alias fields,
 * so every name for one view reads and changes one object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;
import com.renlaria.cyvomex.foxsdk.common.keyboard.MyNumberKeyboard;
import com.renlaria.cyvomex.foxsdk.common.view.TextViewShowMoney;
import com.renlaria.cyvomex.foxsdk.common.view.roundedimageview.RoundedImageView;

public final class InputScreenBinding implements ViewBinding {
    /**
     * Root returned by getRoot. bind passes the same root object for rootLayout as well, so both
     * fields hold one reference when built by bind.
     */
    public final ConstraintLayout mainView;
    public final AppCompatButton button;
    public final ConstraintLayout inputView;
    public final AppCompatEditText editText;
    /**
     * The transfer set calls this edtQuantity, and the claim set has no name for it.
     */
    public final AppCompatEditText editText2;
    public final AppCompatImageView logo;
    public final RoundedImageView image;
    public final RoundedImageView image2;
    public final RoundedImageView image3;
    /**
     * Held as a plain View, so only View methods are available without a cast. The claim set calls
     * it divider.
     */
    public final View subtitleView;
    public final ConstraintLayout layoutView;
    /**
     * A binding of an included sub-layout rather than a view. It is built by
     * AmountInputBinding.bind on the child found under input_screen_row_summary.
     */
    public final AmountInputBinding rowSummary;
    public final LinearLayout linearView;
    /**
     * Same object as myNumberKeyboard and keypad.
     */
    public final MyNumberKeyboard keyboard;
    /**
     * bind requires this view although neither alias set refers to it, so it is reachable only
     * under this name. The same holds for image3, progress, amountView, textView7 and textView8.
     */
    public final ProgressBar progressBar;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    /**
     * Only the transfer set aliases it, as spinnerEvents.
     */
    public final AppCompatSpinner spinner;
    /**
     * Also a nested binding, built by HeaderBinding.bind on the child found under
     * input_screen_header.
     */
    public final HeaderBinding header;
    public final AppCompatTextView titleView;
    public final AppCompatTextView progress;
    public final AppCompatTextView textView;
    public final AppCompatTextView amountView;
    public final AppCompatTextView textView2;
    public final AppCompatTextView textView3;
    /**
     * Also a plain View. It is the object behind llInfoReceivers and panel.
     */
    public final View footerView;
    public final FrameLayout frameLayout;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView textView4;
    public final AppCompatTextView textView5;
    public final AppCompatTextView textView6;
    public final TextViewShowMoney moneyView;
    public final AppCompatTextView textView7;
    public final AppCompatTextView textView8;
    public final TextViewShowMoney moneyView2;

    /** The transfer screen's names for the same views (feature.transfer.ui.TransferFragment). */
    public final HeaderBinding toolbar;
    /**
     * Same object as button and submitButton. A click listener set through any of the three names
     * replaces one set through another, because they are one view.
     */
    public final AppCompatButton btnContinueTransfer;
    public final ConstraintLayout clContainer;
    public final AppCompatEditText edtContent;
    public final AppCompatEditText edtQuantity;
    /**
     * Is logo. The claim set names the same image view imageB.
     */
    public final AppCompatImageView imvChooseThemeTransfer;
    public final RoundedImageView imvAvatarReceiver;
    /**
     * Is image2, which the claim set calls imageC.
     */
    public final RoundedImageView imvReceiverBadge;
    public final NestedScrollView layoutBody;
    public final ConstraintLayout layoutContent;
    /**
     * Shares the nested AmountInputBinding object with rowSummary and infoBlock, not just its root
     * view.
     */
    public final AmountInputBinding layoutMoney;
    public final LinearLayout llEvents;
    public final View llInfoReceivers;
    /**
     * Typed as FrameLayout. It is the view looked up as input_screen_frame_layout.
     */
    public final FrameLayout llQuantity;
    public final MyNumberKeyboard myNumberKeyboard;
    public final RecyclerView rcvSuggestMoney;
    public final AppCompatSpinner spinnerEvents;
    /**
     * Is textView. tvContentPrefix below is textView2, and neither has a claim-set name.
     */
    public final AppCompatTextView tvContentHint;
    public final AppCompatTextView tvContentPrefix;
    /**
     * Same object as textView3 and the claim name textD, so text set under one screen's name shows
     * through the other's too.
     */
    public final AppCompatTextView tvError;
    public final AppCompatTextView tvFreeFee;
    public final AppCompatTextView tvReceiverName;
    public final AppCompatTextView tvReceiverSubtitle;
    /**
     * Both money fields come from the two TextViewShowMoney lookups: tvCashinFee is moneyView, and
     * tvFee is moneyView2.
     */
    public final TextViewShowMoney tvCashinFee;
    public final TextViewShowMoney tvFee;

    /** The claim screen's names for the same views (app.moneyrequest.ui.ClaimMoneyFragment). */
    public final HeaderBinding headerBlock;
    public final AppCompatButton submitButton;
    /**
     * Is editText, the same field the transfer set calls edtContent.
     */
    public final AppCompatEditText inputB;
    public final AmountInputBinding infoBlock;
    public final View panel;
    public final AppCompatImageView imageB;
    /**
     * Same RecyclerView as recyclerView and rcvSuggestMoney.
     */
    public final RecyclerView listView;
    public final MyNumberKeyboard keypad;
    /**
     * Is inputView, the same ConstraintLayout the transfer names call clContainer.
     */
    public final ConstraintLayout container2;
    public final RoundedImageView imageA;
    public final RoundedImageView imageC;
    public final View divider;
    public final AppCompatTextView labelE;
    /**
     * textD through textG map in order to textView3 through textView6. These are the same views as
     * tvError, tvFreeFee, tvReceiverName and tvReceiverSubtitle.
     */
    public final AppCompatTextView textD;
    public final AppCompatTextView textE;
    public final AppCompatTextView textF;
    public final AppCompatTextView textG;
    /**
     * amountA is moneyView, and amountB is moneyView2.
     */
    public final TextViewShowMoney amountA;
    public final TextViewShowMoney amountB;

    /**
     * Takes only the 35 base values, and the alias fields are derived from them below. A new alias
     * therefore needs only an assignment. A new view needs a parameter, a field, a lookup in bind
     * and an argument in that call. Eleven parameters share the type AppCompatTextView, so a swap
     * between them compiles without error.
     */
    public InputScreenBinding(ConstraintLayout mainView, AppCompatButton button, ConstraintLayout inputView, AppCompatEditText editText, AppCompatEditText editText2, AppCompatImageView logo, RoundedImageView image, RoundedImageView image2, RoundedImageView image3, View subtitleView, ConstraintLayout layoutView, AmountInputBinding rowSummary, LinearLayout linearView, MyNumberKeyboard keyboard, ProgressBar progressBar, NestedScrollView scrollView, RecyclerView recyclerView, AppCompatSpinner spinner, HeaderBinding header, AppCompatTextView titleView, AppCompatTextView progress, AppCompatTextView textView, AppCompatTextView amountView, AppCompatTextView textView2, AppCompatTextView textView3, View footerView, FrameLayout frameLayout, ConstraintLayout rootLayout, AppCompatTextView textView4, AppCompatTextView textView5, AppCompatTextView textView6, TextViewShowMoney moneyView, AppCompatTextView textView7, AppCompatTextView textView8, TextViewShowMoney moneyView2) {
        this.mainView = mainView;
        this.button = button;
        this.inputView = inputView;
        this.editText = editText;
        this.editText2 = editText2;
        this.logo = logo;
        this.image = image;
        this.image2 = image2;
        this.image3 = image3;
        this.subtitleView = subtitleView;
        this.layoutView = layoutView;
        this.rowSummary = rowSummary;
        this.linearView = linearView;
        this.keyboard = keyboard;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.spinner = spinner;
        this.header = header;
        this.titleView = titleView;
        this.progress = progress;
        this.textView = textView;
        this.amountView = amountView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.footerView = footerView;
        this.frameLayout = frameLayout;
        this.rootLayout = rootLayout;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.moneyView = moneyView;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.moneyView2 = moneyView2;
        // The alias assignments read the constructor parameters, not the fields, because the
        // parameter names shadow the fields. The order of this block relative to the base
        // assignments therefore does not matter.
        this.toolbar = header;
        this.btnContinueTransfer = button;
        this.clContainer = inputView;
        this.edtContent = editText;
        this.edtQuantity = editText2;
        this.imvChooseThemeTransfer = logo;
        this.imvAvatarReceiver = image;
        this.imvReceiverBadge = image2;
        // layoutBody is the NestedScrollView. layoutContent below is the separate ConstraintLayout
        // from input_screen_layout_view.
        this.layoutBody = scrollView;
        this.layoutContent = layoutView;
        this.layoutMoney = rowSummary;
        this.llEvents = linearView;
        this.llInfoReceivers = footerView;
        this.llQuantity = frameLayout;
        this.myNumberKeyboard = keyboard;
        this.rcvSuggestMoney = recyclerView;
        this.spinnerEvents = spinner;
        this.tvContentHint = textView;
        this.tvContentPrefix = textView2;
        this.tvError = textView3;
        this.tvFreeFee = textView4;
        this.tvReceiverName = textView5;
        this.tvReceiverSubtitle = textView6;
        this.tvCashinFee = moneyView;
        this.tvFee = moneyView2;
        // The claim aliases draw on a different subset. They skip editText2, scrollView,
        // layoutView, linearView, spinner, textView, textView2 and frameLayout. They add
        // subtitleView and titleView, which the transfer set lacks.
        this.headerBlock = header;
        this.submitButton = button;
        this.inputB = editText;
        this.infoBlock = rowSummary;
        this.panel = footerView;
        this.imageB = logo;
        this.listView = recyclerView;
        this.keypad = keyboard;
        this.container2 = inputView;
        this.imageA = image;
        this.imageC = image2;
        this.divider = subtitleView;
        this.labelE = titleView;
        this.textD = textView3;
        this.textE = textView4;
        this.textF = textView5;
        this.textG = textView6;
        this.amountA = moneyView;
        this.amountB = moneyView2;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout. The value is mainView, the same
     * object as rootLayout when built by bind.
     */
    @Override
    public ConstraintLayout getRoot() {
        return mainView;
    }

    /**
     * Only this three-argument form exists here, so the caller always passes a parent or null.
     * Inflating with attachToRoot false keeps the returned view as the screen's own root, which
     * bind needs. A non-null parent still supplies layout params for that root.
     */
    public static InputScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.input_screen, parent, false);
        if (attachToParent) {
            // Attaches after inflation instead of through the inflater. This needs a non-null
            // parent whenever attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    public static InputScreenBinding bind(View view) {
        // id is updated before each lookup and read only on failure, so the exception reports the
        // first required ID, in the order written here, whose lookup returned null. For example,
        // if everything through logo is found but input_screen_image is missing, the message names
        // input_screen_image.
        int id;
        id = ResourceIds.input_screen_button;
        AppCompatButton button = ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = ResourceIds.input_screen_input_view;
            ConstraintLayout inputView = ViewBindings.findChildViewById(view, id);
            if (inputView != null) {
                id = ResourceIds.input_screen_edit_text;
                AppCompatEditText editText = ViewBindings.findChildViewById(view, id);
                if (editText != null) {
                    id = ResourceIds.input_screen_edit_text2;
                    AppCompatEditText editText2 = ViewBindings.findChildViewById(view, id);
                    if (editText2 != null) {
                        id = ResourceIds.input_screen_logo;
                        AppCompatImageView logo = ViewBindings.findChildViewById(view, id);
                        if (logo != null) {
                            id = ResourceIds.input_screen_image;
                            RoundedImageView image = ViewBindings.findChildViewById(view, id);
                            if (image != null) {
                                id = ResourceIds.input_screen_image2;
                                RoundedImageView image2 = ViewBindings.findChildViewById(view, id);
                                if (image2 != null) {
                                    id = ResourceIds.input_screen_image3;
                                    RoundedImageView image3 = ViewBindings.findChildViewById(view, id);
                                    if (image3 != null) {
                                        id = ResourceIds.input_screen_subtitle_view;
                                        View subtitleView = ViewBindings.findChildViewById(view, id);
                                        if (subtitleView != null) {
                                            id = ResourceIds.input_screen_layout_view;
                                            ConstraintLayout layoutView = ViewBindings.findChildViewById(view, id);
                                            if (layoutView != null) {
                                                id = ResourceIds.input_screen_row_summary;
                                                // Looked up as a plain View because the child is an
                                                // included layout, whose content
                                                // AmountInputBinding.bind then binds. Anything that
                                                // call throws propagates unchanged and is not turned
                                                // into this method's message.
                                                View rowSummaryView = ViewBindings.findChildViewById(view, id);
                                                if (rowSummaryView != null) {
                                                    AmountInputBinding rowSummary = AmountInputBinding.bind(rowSummaryView);
                                                    id = ResourceIds.input_screen_linear_view;
                                                    LinearLayout linearView = ViewBindings.findChildViewById(view, id);
                                                    if (linearView != null) {
                                                        id = ResourceIds.input_screen_keyboard;
                                                        MyNumberKeyboard keyboard = ViewBindings.findChildViewById(view, id);
                                                        if (keyboard != null) {
                                                            id = ResourceIds.input_screen_progress_bar;
                                                            ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
                                                            if (progressBar != null) {
                                                                id = ResourceIds.input_screen_scroll_view;
                                                                NestedScrollView scrollView = ViewBindings.findChildViewById(view, id);
                                                                if (scrollView != null) {
                                                                    id = ResourceIds.input_screen_recycler_view;
                                                                    RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                                                                    if (recyclerView != null) {
                                                                        id = ResourceIds.input_screen_spinner;
                                                                        AppCompatSpinner spinner = ViewBindings.findChildViewById(view, id);
                                                                        if (spinner != null) {
                                                                            id = ResourceIds.input_screen_header;
                                                                            // Same pattern as the row summary. The header child
                                                                            // is found here and handed to HeaderBinding.bind, so
                                                                            // this method reports only a missing header root.
                                                                            View headerView = ViewBindings.findChildViewById(view, id);
                                                                            if (headerView != null) {
                                                                                HeaderBinding header = HeaderBinding.bind(headerView);
                                                                                id = ResourceIds.input_screen_title_view;
                                                                                AppCompatTextView titleView = ViewBindings.findChildViewById(view, id);
                                                                                if (titleView != null) {
                                                                                    id = ResourceIds.input_screen_progress;
                                                                                    AppCompatTextView progress = ViewBindings.findChildViewById(view, id);
                                                                                    if (progress != null) {
                                                                                        id = ResourceIds.input_screen_text_view;
                                                                                        AppCompatTextView textView = ViewBindings.findChildViewById(view, id);
                                                                                        if (textView != null) {
                                                                                            id = ResourceIds.input_screen_amount_view;
                                                                                            AppCompatTextView amountView = ViewBindings.findChildViewById(view, id);
                                                                                            if (amountView != null) {
                                                                                                id = ResourceIds.input_screen_text_view2;
                                                                                                AppCompatTextView textView2 = ViewBindings.findChildViewById(view, id);
                                                                                                if (textView2 != null) {
                                                                                                    id = ResourceIds.input_screen_text_view3;
                                                                                                    AppCompatTextView textView3 = ViewBindings.findChildViewById(view, id);
                                                                                                    if (textView3 != null) {
                                                                                                        id = ResourceIds.input_screen_footer_view;
                                                                                                        View footerView = ViewBindings.findChildViewById(view, id);
                                                                                                        if (footerView != null) {
                                                                                                            id = ResourceIds.input_screen_frame_layout;
                                                                                                            FrameLayout frameLayout = ViewBindings.findChildViewById(view, id);
                                                                                                            // Once frameLayout is found, the root is cast before
                                                                                                            // the last seven lookups. A root that is not a
                                                                                                            // ConstraintLayout throws ClassCastException at that
                                                                                                            // point and hides any later missing view.
                                                                                                            if (frameLayout != null) {
                                                                                                                // the root view is also handed over as rootLayout
                                                                                                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                                                                id = ResourceIds.input_screen_text_view4;
                                                                                                                AppCompatTextView textView4 = ViewBindings.findChildViewById(view, id);
                                                                                                                if (textView4 != null) {
                                                                                                                    id = ResourceIds.input_screen_text_view5;
                                                                                                                    AppCompatTextView textView5 = ViewBindings.findChildViewById(view, id);
                                                                                                                    if (textView5 != null) {
                                                                                                                        id = ResourceIds.input_screen_text_view6;
                                                                                                                        AppCompatTextView textView6 = ViewBindings.findChildViewById(view, id);
                                                                                                                        if (textView6 != null) {
                                                                                                                            id = ResourceIds.input_screen_money_view;
                                                                                                                            // Like every lookup here, the result is cast at the
                                                                                                                            // assignment. A view of another class under this ID
                                                                                                                            // throws ClassCastException instead of reaching the
                                                                                                                            // null check.
                                                                                                                            TextViewShowMoney moneyView = ViewBindings.findChildViewById(view, id);
                                                                                                                            if (moneyView != null) {
                                                                                                                                id = ResourceIds.input_screen_text_view7;
                                                                                                                                AppCompatTextView textView7 = ViewBindings.findChildViewById(view, id);
                                                                                                                                if (textView7 != null) {
                                                                                                                                    id = ResourceIds.input_screen_text_view8;
                                                                                                                                    AppCompatTextView textView8 = ViewBindings.findChildViewById(view, id);
                                                                                                                                    if (textView8 != null) {
                                                                                                                                        id = ResourceIds.input_screen_money_view2;
                                                                                                                                        TextViewShowMoney moneyView2 = ViewBindings.findChildViewById(view, id);
                                                                                                                                        if (moneyView2 != null) {
                                                                                                                                            // Reached only after all 33 child lookups return
                                                                                                                                            // non-null. rootLayout is passed twice, as mainView
                                                                                                                                            // and as rootLayout. The arguments must follow the
                                                                                                                                            // constructor's order exactly, because same-typed
                                                                                                                                            // ones can be swapped without a compile error.
                                                                                                                                            return new InputScreenBinding(rootLayout, button, inputView, editText, editText2, logo, image, image2, image3, subtitleView, layoutView, rowSummary, linearView, keyboard, progressBar, scrollView, recyclerView, spinner, header, titleView, progress, textView, amountView, textView2, textView3, footerView, frameLayout, rootLayout, textView4, textView5, textView6, moneyView, textView7, textView8, moneyView2);
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup falls through every closing brace to here. getResourceName converts the
        // numeric ID still held in id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
