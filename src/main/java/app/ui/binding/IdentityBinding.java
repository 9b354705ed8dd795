package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlaria.cyvomex.foxsdk.R;

/**
 * Views of the identity layout that its users read.
 */
public final class IdentityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout layoutPassportInfo;

    @NonNull
    public final AppCompatTextView textView;

    @NonNull
    public final HeaderBinding toolbar;

    @NonNull
    public final AppCompatButton btnContinue;

    @NonNull
    public final AppCompatImageView imvCaptureIdentityFront;

    @NonNull
    public final AppCompatImageView imvCaptureIdentityBack;

    @NonNull
    public final AppCompatImageView imvCapturePassport;

    @NonNull
    public final AppCompatButton btnGuideIdentify;

    @NonNull
    public final AppCompatButton btnGuidePassport;

    @NonNull
    public final AppCompatImageView imvIdentityFront;

    @NonNull
    public final AppCompatImageView imvIdentityBack;

    @NonNull
    public final LinearLayout layoutPassportPreview;

    @NonNull
    public final LinearLayout layoutBackPreview;

    @NonNull
    public final LinearLayout layoutFrontPreview;

    @NonNull
    public final LinearLayout layoutPassportCapture;

    @NonNull
    public final AppCompatImageView imvPassportPreview;

    @NonNull
    public final LinearLayout layoutBackCapture;

    @NonNull
    public final LinearLayout layoutFrontCapture;

    @NonNull
    public final AppCompatTextView textPassportError;

    @NonNull
    public final AppCompatTextView textBackError;

    @NonNull
    public final AppCompatTextView textFrontError;

    public IdentityBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout layoutPassportInfo, @NonNull AppCompatTextView textView, @NonNull HeaderBinding toolbar, @NonNull AppCompatButton btnContinue, @NonNull AppCompatImageView imvCaptureIdentityFront, @NonNull AppCompatImageView imvCaptureIdentityBack, @NonNull AppCompatImageView imvCapturePassport, @NonNull AppCompatButton btnGuideIdentify, @NonNull AppCompatButton btnGuidePassport, @NonNull AppCompatImageView imvIdentityFront, @NonNull AppCompatImageView imvIdentityBack, @NonNull LinearLayout layoutPassportPreview, @NonNull LinearLayout layoutBackPreview, @NonNull LinearLayout layoutFrontPreview, @NonNull LinearLayout layoutPassportCapture, @NonNull AppCompatImageView imvPassportPreview, @NonNull LinearLayout layoutBackCapture, @NonNull LinearLayout layoutFrontCapture, @NonNull AppCompatTextView textPassportError, @NonNull AppCompatTextView textBackError, @NonNull AppCompatTextView textFrontError) {
        this.rootView = rootView;
        this.layoutPassportInfo = layoutPassportInfo;
        this.textView = textView;
        this.toolbar = toolbar;
        this.btnContinue = btnContinue;
        this.imvCaptureIdentityFront = imvCaptureIdentityFront;
        this.imvCaptureIdentityBack = imvCaptureIdentityBack;
        this.imvCapturePassport = imvCapturePassport;
        this.btnGuideIdentify = btnGuideIdentify;
        this.btnGuidePassport = btnGuidePassport;
        this.imvIdentityFront = imvIdentityFront;
        this.imvIdentityBack = imvIdentityBack;
        this.layoutPassportPreview = layoutPassportPreview;
        this.layoutBackPreview = layoutBackPreview;
        this.layoutFrontPreview = layoutFrontPreview;
        this.layoutPassportCapture = layoutPassportCapture;
        this.imvPassportPreview = imvPassportPreview;
        this.layoutBackCapture = layoutBackCapture;
        this.layoutFrontCapture = layoutFrontCapture;
        this.textPassportError = textPassportError;
        this.textBackError = textBackError;
        this.textFrontError = textFrontError;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IdentityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IdentityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.identity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IdentityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.layoutPassportInfo;
            LinearLayout layoutPassportInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutPassportInfo == null) {
                break missingId;
            }

            id = R.id.textView;
            AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            HeaderBinding toolbar = HeaderBinding.bind(toolbarView);

            id = R.id.btnContinue;
            AppCompatButton btnContinue = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.imvCaptureIdentityFront;
            AppCompatImageView imvCaptureIdentityFront = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imvCaptureIdentityFront == null) {
                break missingId;
            }

            id = R.id.imvCaptureIdentityBack;
            AppCompatImageView imvCaptureIdentityBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imvCaptureIdentityBack == null) {
                break missingId;
            }

            id = R.id.imvCapturePassport;
            AppCompatImageView imvCapturePassport = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imvCapturePassport == null) {
                break missingId;
            }

            id = R.id.btnGuideIdentify;
            AppCompatButton btnGuideIdentify = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnGuideIdentify == null) {
                break missingId;
            }

            id = R.id.btnGuidePassport;
            AppCompatButton btnGuidePassport = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnGuidePassport == null) {
                break missingId;
            }

            id = R.id.imvIdentityFront;
            AppCompatImageView imvIdentityFront = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imvIdentityFront == null) {
                break missingId;
            }

            id = R.id.imvIdentityBack;
            AppCompatImageView imvIdentityBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imvIdentityBack == null) {
                break missingId;
            }

            id = R.id.layoutPassportPreview;
            LinearLayout layoutPassportPreview = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutPassportPreview == null) {
                break missingId;
            }

            id = R.id.layoutBackPreview;
            LinearLayout layoutBackPreview = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutBackPreview == null) {
                break missingId;
            }

            id = R.id.layoutFrontPreview;
            LinearLayout layoutFrontPreview = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutFrontPreview == null) {
                break missingId;
            }

            id = R.id.layoutPassportCapture;
            LinearLayout layoutPassportCapture = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutPassportCapture == null) {
                break missingId;
            }

            id = R.id.imvPassportPreview;
            AppCompatImageView imvPassportPreview = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imvPassportPreview == null) {
                break missingId;
            }

            id = R.id.layoutBackCapture;
            LinearLayout layoutBackCapture = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutBackCapture == null) {
                break missingId;
            }

            id = R.id.layoutFrontCapture;
            LinearLayout layoutFrontCapture = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutFrontCapture == null) {
                break missingId;
            }

            id = R.id.textPassportError;
            AppCompatTextView textPassportError = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textPassportError == null) {
                break missingId;
            }

            id = R.id.textBackError;
            AppCompatTextView textBackError = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textBackError == null) {
                break missingId;
            }

            id = R.id.textFrontError;
            AppCompatTextView textFrontError = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textFrontError == null) {
                break missingId;
            }

            return new IdentityBinding((ConstraintLayout) rootView, layoutPassportInfo, textView, toolbar, btnContinue, imvCaptureIdentityFront, imvCaptureIdentityBack, imvCapturePassport, btnGuideIdentify, btnGuidePassport, imvIdentityFront, imvIdentityBack, layoutPassportPreview, layoutBackPreview, layoutFrontPreview, layoutPassportCapture, imvPassportPreview, layoutBackCapture, layoutFrontCapture, textPassportError, textBackError, textFrontError);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
