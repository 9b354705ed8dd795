package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlaria.cyvomex.foxsdk.R;

/**
 * Views of the vehicle_info layout that its users read.
 */
public final class VehicleInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatEditText edtChassis;

    @NonNull
    public final AppCompatEditText edtEngine;

    @NonNull
    public final AppCompatEditText edtPlate;

    @NonNull
    public final HeaderBinding llToolbarAll;

    @NonNull
    public final AppCompatTextView txtEditChassis;

    @NonNull
    public final AppCompatTextView txtEditLicensePlate;

    @NonNull
    public final AppCompatButton btnContinue;

    @NonNull
    public final AppCompatEditText edtSecondaryNumber;

    @NonNull
    public final AppCompatEditText edtSecondaryCode;

    @NonNull
    public final AppCompatEditText edtRegistrationNumber;

    @NonNull
    public final AppCompatTextView txtError;

    @NonNull
    public final AppCompatEditText edtModel;

    @NonNull
    public final AppCompatEditText edtNote;

    @NonNull
    public final LinearLayout layoutSecondary;

    @NonNull
    public final LinearLayout layoutRegistration;

    public VehicleInfoBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText edtChassis, @NonNull AppCompatEditText edtEngine, @NonNull AppCompatEditText edtPlate, @NonNull HeaderBinding llToolbarAll, @NonNull AppCompatTextView txtEditChassis, @NonNull AppCompatTextView txtEditLicensePlate, @NonNull AppCompatButton btnContinue, @NonNull AppCompatEditText edtSecondaryNumber, @NonNull AppCompatEditText edtSecondaryCode, @NonNull AppCompatEditText edtRegistrationNumber, @NonNull AppCompatTextView txtError, @NonNull AppCompatEditText edtModel, @NonNull AppCompatEditText edtNote, @NonNull LinearLayout layoutSecondary, @NonNull LinearLayout layoutRegistration) {
        this.rootView = rootView;
        this.edtChassis = edtChassis;
        this.edtEngine = edtEngine;
        this.edtPlate = edtPlate;
        this.llToolbarAll = llToolbarAll;
        this.txtEditChassis = txtEditChassis;
        this.txtEditLicensePlate = txtEditLicensePlate;
        this.btnContinue = btnContinue;
        this.edtSecondaryNumber = edtSecondaryNumber;
        this.edtSecondaryCode = edtSecondaryCode;
        this.edtRegistrationNumber = edtRegistrationNumber;
        this.txtError = txtError;
        this.edtModel = edtModel;
        this.edtNote = edtNote;
        this.layoutSecondary = layoutSecondary;
        this.layoutRegistration = layoutRegistration;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VehicleInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VehicleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vehicle_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VehicleInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.edtChassis;
            AppCompatEditText edtChassis = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (edtChassis == null) {
                break missingId;
            }

            id = R.id.edtEngine;
            AppCompatEditText edtEngine = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (edtEngine == null) {
                break missingId;
            }

            id = R.id.edtPlate;
            AppCompatEditText edtPlate = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (edtPlate == null) {
                break missingId;
            }

            id = R.id.llToolbarAll;
            View llToolbarAllView = ViewBindings.findChildViewById(rootView, id);
            if (llToolbarAllView == null) {
                break missingId;
            }
            HeaderBinding llToolbarAll = HeaderBinding.bind(llToolbarAllView);

            id = R.id.txtEditChassis;
            AppCompatTextView txtEditChassis = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtEditChassis == null) {
                break missingId;
            }

            id = R.id.txtEditLicensePlate;
            AppCompatTextView txtEditLicensePlate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtEditLicensePlate == null) {
                break missingId;
            }

            id = R.id.btnContinue;
            AppCompatButton btnContinue = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.edtSecondaryNumber;
            AppCompatEditText edtSecondaryNumber = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (edtSecondaryNumber == null) {
                break missingId;
            }

            id = R.id.edtSecondaryCode;
            AppCompatEditText edtSecondaryCode = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (edtSecondaryCode == null) {
                break missingId;
            }

            id = R.id.edtRegistrationNumber;
            AppCompatEditText edtRegistrationNumber = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (edtRegistrationNumber == null) {
                break missingId;
            }

            id = R.id.txtError;
            AppCompatTextView txtError = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtError == null) {
                break missingId;
            }

            id = R.id.edtModel;
            AppCompatEditText edtModel = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (edtModel == null) {
                break missingId;
            }

            id = R.id.edtNote;
            AppCompatEditText edtNote = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (edtNote == null) {
                break missingId;
            }

            id = R.id.layoutSecondary;
            LinearLayout layoutSecondary = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutSecondary == null) {
                break missingId;
            }

            id = R.id.layoutRegistration;
            LinearLayout layoutRegistration = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutRegistration == null) {
                break missingId;
            }

            return new VehicleInfoBinding((ConstraintLayout) rootView, edtChassis, edtEngine, edtPlate, llToolbarAll, txtEditChassis, txtEditLicensePlate, btnContinue, edtSecondaryNumber, edtSecondaryCode, edtRegistrationNumber, txtError, edtModel, edtNote, layoutSecondary, layoutRegistration);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
