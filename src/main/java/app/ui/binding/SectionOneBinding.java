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
 * Views of the section_one layout that its users read.
 */
public final class SectionOneBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivStatus;

    @NonNull
    public final AppCompatImageView ivBadge;

    @NonNull
    public final AppCompatTextView tvStatus;

    @NonNull
    public final AppCompatTextView tvEmail;

    @NonNull
    public final AppCompatTextView tvFullName;

    @NonNull
    public final AppCompatTextView tvDateOfBirth;

    @NonNull
    public final AppCompatTextView tvGender;

    @NonNull
    public final AppCompatTextView tvIdentityLabel;

    @NonNull
    public final AppCompatTextView tvIdentityNumber;

    @NonNull
    public final AppCompatTextView tvIdentityCode;

    @NonNull
    public final AppCompatTextView tvNationality;

    @NonNull
    public final AppCompatTextView tvHometown;

    @NonNull
    public final AppCompatTextView tvAddress;

    @NonNull
    public final AppCompatTextView tvIssueDate;

    @NonNull
    public final AppCompatTextView tvIssuePlace;

    @NonNull
    public final AppCompatTextView tvExpiryDate;

    @NonNull
    public final AppCompatTextView tvDocumentNumber;

    @NonNull
    public final AppCompatTextView tvDocumentIssuePlace;

    @NonNull
    public final AppCompatTextView tvRejectReasons;

    @NonNull
    public final LinearLayout layoutKycDetails;

    @NonNull
    public final LinearLayout layoutRejectReasons;

    @NonNull
    public final LinearLayout layoutStatusNote;

    @NonNull
    public final LinearLayout layoutGender;

    @NonNull
    public final LinearLayout layoutIssueDate;

    @NonNull
    public final LinearLayout layoutNationality;

    @NonNull
    public final LinearLayout layoutIssuePlace;

    @NonNull
    public final LinearLayout layoutDocumentDetails;

    @NonNull
    public final AppCompatButton btnRefresh;

    @NonNull
    public final AppCompatButton btnSecondary;

    public SectionOneBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivStatus, @NonNull AppCompatImageView ivBadge, @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvEmail, @NonNull AppCompatTextView tvFullName, @NonNull AppCompatTextView tvDateOfBirth, @NonNull AppCompatTextView tvGender, @NonNull AppCompatTextView tvIdentityLabel, @NonNull AppCompatTextView tvIdentityNumber, @NonNull AppCompatTextView tvIdentityCode, @NonNull AppCompatTextView tvNationality, @NonNull AppCompatTextView tvHometown, @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvIssueDate, @NonNull AppCompatTextView tvIssuePlace, @NonNull AppCompatTextView tvExpiryDate, @NonNull AppCompatTextView tvDocumentNumber, @NonNull AppCompatTextView tvDocumentIssuePlace, @NonNull AppCompatTextView tvRejectReasons, @NonNull LinearLayout layoutKycDetails, @NonNull LinearLayout layoutRejectReasons, @NonNull LinearLayout layoutStatusNote, @NonNull LinearLayout layoutGender, @NonNull LinearLayout layoutIssueDate, @NonNull LinearLayout layoutNationality, @NonNull LinearLayout layoutIssuePlace, @NonNull LinearLayout layoutDocumentDetails, @NonNull AppCompatButton btnRefresh, @NonNull AppCompatButton btnSecondary) {
        this.rootView = rootView;
        this.ivStatus = ivStatus;
        this.ivBadge = ivBadge;
        this.tvStatus = tvStatus;
        this.tvEmail = tvEmail;
        this.tvFullName = tvFullName;
        this.tvDateOfBirth = tvDateOfBirth;
        this.tvGender = tvGender;
        this.tvIdentityLabel = tvIdentityLabel;
        this.tvIdentityNumber = tvIdentityNumber;
        this.tvIdentityCode = tvIdentityCode;
        this.tvNationality = tvNationality;
        this.tvHometown = tvHometown;
        this.tvAddress = tvAddress;
        this.tvIssueDate = tvIssueDate;
        this.tvIssuePlace = tvIssuePlace;
        this.tvExpiryDate = tvExpiryDate;
        this.tvDocumentNumber = tvDocumentNumber;
        this.tvDocumentIssuePlace = tvDocumentIssuePlace;
        this.tvRejectReasons = tvRejectReasons;
        this.layoutKycDetails = layoutKycDetails;
        this.layoutRejectReasons = layoutRejectReasons;
        this.layoutStatusNote = layoutStatusNote;
        this.layoutGender = layoutGender;
        this.layoutIssueDate = layoutIssueDate;
        this.layoutNationality = layoutNationality;
        this.layoutIssuePlace = layoutIssuePlace;
        this.layoutDocumentDetails = layoutDocumentDetails;
        this.btnRefresh = btnRefresh;
        this.btnSecondary = btnSecondary;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SectionOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SectionOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.section_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SectionOneBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivStatus;
            AppCompatImageView ivStatus = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.ivBadge;
            AppCompatImageView ivBadge = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBadge == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            AppCompatTextView tvStatus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvEmail;
            AppCompatTextView tvEmail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }

            id = R.id.tvFullName;
            AppCompatTextView tvFullName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFullName == null) {
                break missingId;
            }

            id = R.id.tvDateOfBirth;
            AppCompatTextView tvDateOfBirth = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDateOfBirth == null) {
                break missingId;
            }

            id = R.id.tvGender;
            AppCompatTextView tvGender = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGender == null) {
                break missingId;
            }

            id = R.id.tvIdentityLabel;
            AppCompatTextView tvIdentityLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvIdentityLabel == null) {
                break missingId;
            }

            id = R.id.tvIdentityNumber;
            AppCompatTextView tvIdentityNumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvIdentityNumber == null) {
                break missingId;
            }

            id = R.id.tvIdentityCode;
            AppCompatTextView tvIdentityCode = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvIdentityCode == null) {
                break missingId;
            }

            id = R.id.tvNationality;
            AppCompatTextView tvNationality = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNationality == null) {
                break missingId;
            }

            id = R.id.tvHometown;
            AppCompatTextView tvHometown = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHometown == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            AppCompatTextView tvAddress = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvIssueDate;
            AppCompatTextView tvIssueDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvIssueDate == null) {
                break missingId;
            }

            id = R.id.tvIssuePlace;
            AppCompatTextView tvIssuePlace = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvIssuePlace == null) {
                break missingId;
            }

            id = R.id.tvExpiryDate;
            AppCompatTextView tvExpiryDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvExpiryDate == null) {
                break missingId;
            }

            id = R.id.tvDocumentNumber;
            AppCompatTextView tvDocumentNumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDocumentNumber == null) {
                break missingId;
            }

            id = R.id.tvDocumentIssuePlace;
            AppCompatTextView tvDocumentIssuePlace = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDocumentIssuePlace == null) {
                break missingId;
            }

            id = R.id.tvRejectReasons;
            AppCompatTextView tvRejectReasons = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRejectReasons == null) {
                break missingId;
            }

            id = R.id.layoutKycDetails;
            LinearLayout layoutKycDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutKycDetails == null) {
                break missingId;
            }

            id = R.id.layoutRejectReasons;
            LinearLayout layoutRejectReasons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutRejectReasons == null) {
                break missingId;
            }

            id = R.id.layoutStatusNote;
            LinearLayout layoutStatusNote = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutStatusNote == null) {
                break missingId;
            }

            id = R.id.layoutGender;
            LinearLayout layoutGender = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutGender == null) {
                break missingId;
            }

            id = R.id.layoutIssueDate;
            LinearLayout layoutIssueDate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutIssueDate == null) {
                break missingId;
            }

            id = R.id.layoutNationality;
            LinearLayout layoutNationality = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutNationality == null) {
                break missingId;
            }

            id = R.id.layoutIssuePlace;
            LinearLayout layoutIssuePlace = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutIssuePlace == null) {
                break missingId;
            }

            id = R.id.layoutDocumentDetails;
            LinearLayout layoutDocumentDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutDocumentDetails == null) {
                break missingId;
            }

            id = R.id.btnRefresh;
            AppCompatButton btnRefresh = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnRefresh == null) {
                break missingId;
            }

            id = R.id.btnSecondary;
            AppCompatButton btnSecondary = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnSecondary == null) {
                break missingId;
            }

            return new SectionOneBinding((ConstraintLayout) rootView, ivStatus, ivBadge, tvStatus, tvEmail, tvFullName, tvDateOfBirth, tvGender, tvIdentityLabel, tvIdentityNumber, tvIdentityCode, tvNationality, tvHometown, tvAddress, tvIssueDate, tvIssuePlace, tvExpiryDate, tvDocumentNumber, tvDocumentIssuePlace, tvRejectReasons, layoutKycDetails, layoutRejectReasons, layoutStatusNote, layoutGender, layoutIssueDate, layoutNationality, layoutIssuePlace, layoutDocumentDetails, btnRefresh, btnSecondary);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
