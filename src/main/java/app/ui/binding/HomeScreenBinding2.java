/*
 * Binds the home screen layout to typed references for its two buttons, four text views, barcode
 * image, left and right panels and tool list, and can inflate that layout. Both inflate overloads
 * end in bind. bind looks up ten children in a fixed order and throws with the resource name of
 * the first one missing. inflate always inflates the layout detached and then adds it to the
 * parent itself when asked, so bind always runs on the newly inflated root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class HomeScreenBinding2 implements ViewBinding {
    public final ConstraintLayout rootLayout;

    /**
     * Holds the view found under btn_launch.
     */
    public final AppCompatButton primaryButton;

    /**
     * Holds the view found under btn_pay.
     */
    public final AppCompatButton secondaryButton;

    /**
     * Holds the view found under img_barcode.
     */
    public final AppCompatImageView iconImage;

    public final LinearLayout leftPanel;

    public final RecyclerView itemList;

    public final LinearLayout rightPanel;

    /**
     * Holds the view found under text_pay_less_hint.
     */
    public final AppCompatTextView hintText;

    /**
     * Holds the view found under text_sub.
     */
    public final AppCompatTextView subtitleText;

    /**
     * Holds the view found under text_welcome.
     */
    public final AppCompatTextView titleText;

    /**
     * Holds the view found under text_amount.
     */
    public final AppCompatTextView valueText;

    /**
     * The parameters arrive in bind's lookup order, not in field order. A new child has to be
     * added at the same position in the lookup chain, in this signature and in the call inside
     * bind.
     */
    public HomeScreenBinding2(ConstraintLayout root, AppCompatButton btnLaunch,
            AppCompatTextView textWelcome, AppCompatTextView textSub, AppCompatButton btnPay,
            AppCompatTextView textAmount, AppCompatTextView textPayLessHint,
            AppCompatImageView imgBarcode, LinearLayout layoutLeft, LinearLayout layoutRight,
            RecyclerView rvTool) {
        rootLayout = root;
        primaryButton = btnLaunch;
        titleText = textWelcome;
        subtitleText = textSub;
        secondaryButton = btnPay;
        valueText = textAmount;
        hintText = textPayLessHint;
        iconImage = imgBarcode;
        leftPanel = layoutLeft;
        rightPanel = layoutRight;
        itemList = rvTool;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static HomeScreenBinding2 bind(View rootView) {
        int id;
        missingId: {
            // The lookups run from top to bottom and stop at the first null. id is updated before
            // each one so that the exception can report which lookup failed.
            id = ResourceIds.btn_launch;
            AppCompatButton btnLaunch = ViewBindings.findChildViewById(rootView, id);
            if (btnLaunch != null) {
                id = ResourceIds.text_welcome;
                AppCompatTextView textWelcome = ViewBindings.findChildViewById(rootView, id);
                if (textWelcome != null) {
                    id = ResourceIds.text_sub;
                    AppCompatTextView textSub = ViewBindings.findChildViewById(rootView, id);
                    if (textSub != null) {
                        id = ResourceIds.btn_pay;
                        AppCompatButton btnPay = ViewBindings.findChildViewById(rootView, id);
                        if (btnPay != null) {
                            id = ResourceIds.text_amount;
                            AppCompatTextView textAmount = ViewBindings.findChildViewById(rootView, id);
                            if (textAmount != null) {
                                id = ResourceIds.text_pay_less_hint;
                                AppCompatTextView textPayLessHint = ViewBindings.findChildViewById(rootView, id);
                                if (textPayLessHint != null) {
                                    id = ResourceIds.img_barcode;
                                    AppCompatImageView imgBarcode = ViewBindings.findChildViewById(rootView, id);
                                    if (imgBarcode != null) {
                                        id = ResourceIds.layout_home_left;
                                        LinearLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
                                        if (layoutLeft != null) {
                                            id = ResourceIds.layout_home_right;
                                            LinearLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
                                            if (layoutRight != null) {
                                                id = ResourceIds.rv_tool;
                                                RecyclerView rvTool = ViewBindings.findChildViewById(rootView, id);
                                                if (rvTool != null) {
                                                    
                                                    // The root cast comes last, so a root that is not a
                                                    // ConstraintLayout throws ClassCastException only
                                                    // after all ten children have been found.
                                                    return new HomeScreenBinding2((ConstraintLayout) rootView, btnLaunch,
                                                            textWelcome, textSub, btnPay,
                                                            textAmount, textPayLessHint,
                                                            imgBarcode, layoutLeft, layoutRight,
                                                            rvTool);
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
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * This overload inflates with no parent, so the root's layout params are not resolved against
     * any parent and the view is not attached anywhere.
     */
    public static HomeScreenBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HomeScreenBinding2 inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; when a parent is given, it only supplies layout
        // params for the inflated root.
        View root = inflater.inflate(LayoutIds.home_screen, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
