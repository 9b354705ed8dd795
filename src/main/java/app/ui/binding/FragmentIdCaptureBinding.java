package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlaria.cyvomex.foxsdk.R;
import com.renlaria.cyvomex.foxsdk.feature.kyc.camera.AutoFitTextureView;

/**
 * Views of the fragment_id_capture layout that its users read.
 */
public final class FragmentIdCaptureBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final HeaderBinding toolbar;

    @NonNull
    public final AppCompatButton btnCameraCapture;

    @NonNull
    public final AutoFitTextureView textureView;

    @NonNull
    public final View cropFrame;

    @NonNull
    public final AppCompatImageView imvCaptureHint;

    @NonNull
    public final AppCompatImageView imvGuide;

    @NonNull
    public final LinearLayout layoutNote;

    public FragmentIdCaptureBinding(@NonNull ConstraintLayout rootView, @NonNull HeaderBinding toolbar, @NonNull AppCompatButton btnCameraCapture, @NonNull AutoFitTextureView textureView, @NonNull View cropFrame, @NonNull AppCompatImageView imvCaptureHint, @NonNull AppCompatImageView imvGuide, @NonNull LinearLayout layoutNote) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.btnCameraCapture = btnCameraCapture;
        this.textureView = textureView;
        this.cropFrame = cropFrame;
        this.imvCaptureHint = imvCaptureHint;
        this.imvGuide = imvGuide;
        this.layoutNote = layoutNote;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIdCaptureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIdCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_id_capture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIdCaptureBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            HeaderBinding toolbar = HeaderBinding.bind(toolbarView);

            id = R.id.btnCameraCapture;
            AppCompatButton btnCameraCapture = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnCameraCapture == null) {
                break missingId;
            }

            id = R.id.textureView;
            AutoFitTextureView textureView = (AutoFitTextureView) ViewBindings.findChildViewById(rootView, id);
            if (textureView == null) {
                break missingId;
            }

            id = R.id.cropFrame;
            View cropFrame = (View) ViewBindings.findChildViewById(rootView, id);
            if (cropFrame == null) {
                break missingId;
            }

            id = R.id.imvCaptureHint;
            AppCompatImageView imvCaptureHint = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imvCaptureHint == null) {
                break missingId;
            }

            id = R.id.imvGuide;
            AppCompatImageView imvGuide = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imvGuide == null) {
                break missingId;
            }

            id = R.id.layoutNote;
            LinearLayout layoutNote = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutNote == null) {
                break missingId;
            }

            return new FragmentIdCaptureBinding((ConstraintLayout) rootView, toolbar, btnCameraCapture, textureView, cropFrame, imvCaptureHint, imvGuide, layoutNote);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
