/*
 * Binds the camera screen layout: a ConstraintLayout root holding a CameraView, buttons, a switch,
 * image, text, card and indicator views, plus an included header that gets its own HeaderBinding.
 * inflate creates the tree from LayoutIds.camera_screen. bind resolves every child in a fixed
 * order and stops at the first missing id with a NullPointerException that names it. Several views
 * are exposed under two field names that point to the same object, so code using either name works
 * on the same widget.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlaria.cyvomex.foxsdk.common.view.CircleView;
import com.otaliastudios.cameraview.CameraView;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class CameraScreenBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatButton actionButton;
    public final AppCompatButton btCapture;

    @NonNull
    public final CameraView cameraView;

    @NonNull
    public final AppCompatImageView overlayImage;
    /**
     * Alias of overlayImage; both fields reference one view, so changes made through either name
     * are seen through the other.
     */
    public final AppCompatImageView ivDummy;

    @NonNull
    public final SwitchCompat toggleSwitch;
    /**
     * Alias of toggleSwitch, assigned from it in the constructor.
     */
    public final SwitchCompat swAutoCapture;

    @NonNull
    public final HeaderBinding includedBinding;
    /**
     * Alias of includedBinding, so both names reach the same header binding and its views.
     */
    public final HeaderBinding toolbar;

    @NonNull
    public final TextView statusView;
    /**
     * Unlike the alias fields, btContinue has its own constructor parameter and its own lookup by
     * ResourceIds.camera_continue, so it is a different view from statusView.
     */
    public final TextView btContinue;

    @NonNull
    public final AppCompatTextView titleView;
    /**
     * Alias of titleView.
     */
    public final AppCompatTextView tvRecapture;

    @NonNull
    public final TextView captionText;
    /**
     * Alias of captionText.
     */
    public final TextView tvTutorial;

    @NonNull
    public final TextView leftLabel;

    @NonNull
    public final CardView cardContainer;

    @NonNull
    public final CircleView circleIndicator;

    @NonNull
    public final View divider;

    /**
     * Besides root, the constructor takes fourteen views. The six alias fields are filled from
     * their partners instead of from parameters, so adding a view means adding a parameter here
     * and a lookup in bind.
     */
    public CameraScreenBinding2(@NonNull ConstraintLayout root, @NonNull AppCompatImageView iconView,
            @NonNull AppCompatButton actionButton, @NonNull CameraView cameraView,
            @NonNull AppCompatImageView overlayImage, @NonNull SwitchCompat toggleSwitch,
            @NonNull HeaderBinding includedBinding, @NonNull TextView statusView,
            @NonNull AppCompatTextView titleView, @NonNull TextView captionText,
            @NonNull TextView leftLabel, @NonNull CardView cardContainer,
            @NonNull CircleView circleIndicator, @NonNull View divider, @NonNull TextView btContinue) {
        this.root = root;
        this.iconView = iconView;
        this.actionButton = actionButton;
        // Reads the field assigned just above, so this line must stay after the actionButton
        // assignment; the compiler rejects reading a blank final before it is set. The same holds
        // for each alias line below.
        this.btCapture = this.actionButton;
        this.cameraView = cameraView;
        this.overlayImage = overlayImage;
        this.ivDummy = this.overlayImage;
        this.toggleSwitch = toggleSwitch;
        this.swAutoCapture = this.toggleSwitch;
        this.includedBinding = includedBinding;
        this.toolbar = this.includedBinding;
        this.statusView = statusView;
        this.btContinue = btContinue;
        this.titleView = titleView;
        this.tvRecapture = this.titleView;
        this.captionText = captionText;
        this.tvTutorial = this.captionText;
        this.leftLabel = leftLabel;
        this.cardContainer = cardContainer;
        this.circleIndicator = circleIndicator;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CameraScreenBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // This class has no one-argument inflate, so callers always supply parent and
        // attachToParent. parent must be non-null whenever attachToParent is true, because addView
        // is called on it.
        View root = inflater.inflate(LayoutIds.camera_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CameraScreenBinding2 bind(@NonNull View rootView) {
        int id;
        // Breaking out of the block reports the id of the first missing view.
        missingId: {
            id = ResourceIds.camera_icon;
            AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = ResourceIds.camera_action_button;
            AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = ResourceIds.camera_view;
            CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
            if (cameraView == null) {
                break missingId;
            }

            id = ResourceIds.camera_overlay_image;
            AppCompatImageView overlayImage = ViewBindings.findChildViewById(rootView, id);
            if (overlayImage == null) {
                break missingId;
            }

            id = ResourceIds.camera_toggle_switch;
            SwitchCompat toggleSwitch = ViewBindings.findChildViewById(rootView, id);
            if (toggleSwitch == null) {
                break missingId;
            }

            id = ResourceIds.included_header;
            // The header is looked up as a plain View because it is the root of an included
            // layout; its own children are then resolved by HeaderBinding.bind.
            View includedBinding = ViewBindings.findChildViewById(rootView, id);
            if (includedBinding == null) {
                break missingId;
            }
            // The header is bound before the remaining lookups run. Anything HeaderBinding.bind
            // throws leaves this method at once, before later views are checked, and is not turned
            // into this method's NullPointerException.
            HeaderBinding binding_includedBinding = HeaderBinding.bind(includedBinding);

            id = ResourceIds.camera_status;
            TextView statusView = ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }

            id = ResourceIds.camera_title;
            AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = ResourceIds.camera_caption;
            TextView captionText = ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            id = ResourceIds.camera_left_label;
            TextView leftLabel = ViewBindings.findChildViewById(rootView, id);
            if (leftLabel == null) {
                break missingId;
            }

            id = ResourceIds.camera_card_container;
            CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
            if (cardContainer == null) {
                break missingId;
            }

            id = ResourceIds.camera_circle_indicator;
            CircleView circleIndicator = ViewBindings.findChildViewById(rootView, id);
            if (circleIndicator == null) {
                break missingId;
            }

            id = ResourceIds.camera_divider;
            // Looked up as a plain View, so a view of any class with this id is accepted.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ResourceIds.camera_continue;
            TextView btContinue = ViewBindings.findChildViewById(rootView, id);
            if (btContinue == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded and the header bound.
            return new CameraScreenBinding2((ConstraintLayout) rootView, iconView, actionButton,
                    cameraView, overlayImage, toggleSwitch, binding_includedBinding, statusView,
                    titleView, captionText, leftLabel, cardContainer, circleIndicator, divider, btContinue);
        }
        // id still holds the value set at the step that failed. For example, if camera_status is
        // absent, the five earlier lookups and the header bind succeeded, and the message names
        // camera_status.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
