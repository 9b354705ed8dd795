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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlaria.cyvomex.foxsdk.R;
import com.renlaria.cyvomex.foxsdk.common.money.EdittextMoneyView;

/**
 * Views of the fragment_payment2 layout that its users read.
 */
public final class FragmentPayment2Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EdittextMoneyView edAmount;

    @NonNull
    public final LinearLayout llError;

    @NonNull
    public final HeaderBinding topBar;

    @NonNull
    public final LinearLayout llSuggestion;

    @NonNull
    public final AppCompatTextView txtProvider;

    @NonNull
    public final View resetView;

    @NonNull
    public final AppCompatImageView imgService;

    @NonNull
    public final AppCompatTextView txtContact;

    @NonNull
    public final AppCompatButton mncBtnContinue;

    @NonNull
    public final View bntHelpGroup;

    @NonNull
    public final AppCompatTextView ttlBill;

    @NonNull
    public final LinearLayout llSelectProvider;

    @NonNull
    public final View bntHelp;

    @NonNull
    public final View ttlBillGroup;

    @NonNull
    public final RecyclerView rcvBillTips;

    public FragmentPayment2Binding(@NonNull ConstraintLayout rootView, @NonNull EdittextMoneyView edAmount, @NonNull LinearLayout llError, @NonNull HeaderBinding topBar, @NonNull LinearLayout llSuggestion, @NonNull AppCompatTextView txtProvider, @NonNull View resetView, @NonNull AppCompatImageView imgService, @NonNull AppCompatTextView txtContact, @NonNull AppCompatButton mncBtnContinue, @NonNull View bntHelpGroup, @NonNull AppCompatTextView ttlBill, @NonNull LinearLayout llSelectProvider, @NonNull View bntHelp, @NonNull View ttlBillGroup, @NonNull RecyclerView rcvBillTips) {
        this.rootView = rootView;
        this.edAmount = edAmount;
        this.llError = llError;
        this.topBar = topBar;
        this.llSuggestion = llSuggestion;
        this.txtProvider = txtProvider;
        this.resetView = resetView;
        this.imgService = imgService;
        this.txtContact = txtContact;
        this.mncBtnContinue = mncBtnContinue;
        this.bntHelpGroup = bntHelpGroup;
        this.ttlBill = ttlBill;
        this.llSelectProvider = llSelectProvider;
        this.bntHelp = bntHelp;
        this.ttlBillGroup = ttlBillGroup;
        this.rcvBillTips = rcvBillTips;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPayment2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPayment2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_payment2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPayment2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.edAmount;
            EdittextMoneyView edAmount = (EdittextMoneyView) ViewBindings.findChildViewById(rootView, id);
            if (edAmount == null) {
                break missingId;
            }

            id = R.id.llError;
            LinearLayout llError = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llError == null) {
                break missingId;
            }

            id = R.id.topBar;
            View topBarView = ViewBindings.findChildViewById(rootView, id);
            if (topBarView == null) {
                break missingId;
            }
            HeaderBinding topBar = HeaderBinding.bind(topBarView);

            id = R.id.llSuggestion;
            LinearLayout llSuggestion = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llSuggestion == null) {
                break missingId;
            }

            id = R.id.txtProvider;
            AppCompatTextView txtProvider = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtProvider == null) {
                break missingId;
            }

            id = R.id.resetView;
            View resetView = (View) ViewBindings.findChildViewById(rootView, id);
            if (resetView == null) {
                break missingId;
            }

            id = R.id.imgService;
            AppCompatImageView imgService = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgService == null) {
                break missingId;
            }

            id = R.id.txtContact;
            AppCompatTextView txtContact = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtContact == null) {
                break missingId;
            }

            id = R.id.mncBtnContinue;
            AppCompatButton mncBtnContinue = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (mncBtnContinue == null) {
                break missingId;
            }

            id = R.id.bntHelpGroup;
            View bntHelpGroup = (View) ViewBindings.findChildViewById(rootView, id);
            if (bntHelpGroup == null) {
                break missingId;
            }

            id = R.id.ttlBill;
            AppCompatTextView ttlBill = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (ttlBill == null) {
                break missingId;
            }

            id = R.id.llSelectProvider;
            LinearLayout llSelectProvider = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llSelectProvider == null) {
                break missingId;
            }

            id = R.id.bntHelp;
            View bntHelp = (View) ViewBindings.findChildViewById(rootView, id);
            if (bntHelp == null) {
                break missingId;
            }

            id = R.id.ttlBillGroup;
            View ttlBillGroup = (View) ViewBindings.findChildViewById(rootView, id);
            if (ttlBillGroup == null) {
                break missingId;
            }

            id = R.id.rcvBillTips;
            RecyclerView rcvBillTips = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rcvBillTips == null) {
                break missingId;
            }

            return new FragmentPayment2Binding((ConstraintLayout) rootView, edAmount, llError, topBar, llSuggestion, txtProvider, resetView, imgService, txtContact, mncBtnContinue, bntHelpGroup, ttlBill, llSelectProvider, bntHelp, ttlBillGroup, rcvBillTips);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
