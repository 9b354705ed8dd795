/*
 * Binds the payment list screen to typed references for its confirm button, top image, amount row,
 * payment list, header and top-up amount, and can inflate that layout. bind looks the children up
 * in a fixed order, building a nested HeaderBinding from the included header view, and throws
 * naming the first id not found. Three public fields are second names for other fields, so code
 * using either name reaches the same objects.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

import com.renlaria.cyvomex.foxsdk.common.view.TextViewShowMoney;

public final class PaymentListBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final AppCompatButton actionButton;

    public final TextViewShowMoney amountView;

    /**
     * This is a nested binding, not a view. It is built by HeaderBinding.bind from the view found
     * under include_header.
     */
    public final HeaderBinding headerItem;

    public final AppCompatImageView iconImage;

    public final RecyclerView itemList;

    public final LinearLayout listContainer;

    /** ChooseReceiverFragment's names for the header, the confirm button and the add-member icon. */
    public final HeaderBinding toolbar;
    public final AppCompatButton btnConfirmMoney;
    public final AppCompatImageView imvAddMember;

    /**
     * toolbar, btnConfirmMoney and imvAddMember are assigned the same objects as headerItem,
     * actionButton and iconImage.
     */
    public PaymentListBinding(ConstraintLayout root, AppCompatButton btnContinue,
            AppCompatImageView imgTop, LinearLayout layoutAmount, RecyclerView rv,
            HeaderBinding includeHeader, TextViewShowMoney textAmountTopup) {
        rootLayout = root;
        actionButton = btnContinue;
        iconImage = imgTop;
        listContainer = layoutAmount;
        itemList = rv;
        headerItem = includeHeader;
        amountView = textAmountTopup;
        toolbar = includeHeader;
        btnConfirmMoney = btnContinue;
        imvAddMember = imgTop;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static PaymentListBinding bind(View rootView) {
        int id;
        missingId: {
            // The first two lookups use the ids btnConfirmMoney and imvAddMember, which match the
            // second-name fields rather than actionButton and iconImage.
            id = ResourceIds.btnConfirmMoney;
            AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue != null) {
                id = ResourceIds.imvAddMember;
                AppCompatImageView imgTop = ViewBindings.findChildViewById(rootView, id);
                if (imgTop != null) {
                    id = ResourceIds.layout_amount;
                    LinearLayout layoutAmount = ViewBindings.findChildViewById(rootView, id);
                    if (layoutAmount != null) {
                        id = ResourceIds.rv_payment;
                        RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
                        if (rv != null) {
                            id = ResourceIds.include_header;
                            // This is looked up as a plain View because it is the root of an
                            // included layout; its own children are reached through the
                            // HeaderBinding built from it.
                            View includeHeader = ViewBindings.findChildViewById(rootView, id);
                            if (includeHeader != null) {
                                // This runs before the text_amount_topup lookup, so anything
                                // HeaderBinding.bind throws for the header surfaces before that
                                // last child is checked.
                                HeaderBinding binding1 = HeaderBinding.bind(includeHeader);
                                id = ResourceIds.text_amount_topup;
                                TextViewShowMoney textAmountTopup = ViewBindings.findChildViewById(rootView, id);
                                if (textAmountTopup != null) {
                                    
                                    return new PaymentListBinding((ConstraintLayout) rootView, btnContinue, imgTop,
                                            layoutAmount, rv, binding1,
                                            textAmountTopup);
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

    public static PaymentListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached, and parent only supplies layout params. When
        // attachToParent is true, parent must be non-null, because addView is called on it.
        View root = inflater.inflate(LayoutIds.payment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
