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
import com.renlaria.cyvomex.foxsdk.common.view.TextViewShowMoney;

/**
 * Views of the item_member layout that its users read.
 */
public final class ItemMemberBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final TextViewShowMoney moneyText;

    @NonNull
    public final AppCompatImageView imvMyAvatar;

    @NonNull
    public final LinearLayout myInfo;

    @NonNull
    public final LinearLayout yourInfo;

    @NonNull
    public final AppCompatTextView myNameText;

    @NonNull
    public final AppCompatTextView yourNameText;

    @NonNull
    public final LinearLayout background;

    @NonNull
    public final AppCompatImageView imvYourAvatar;

    @NonNull
    public final LinearLayout buttonRow;

    @NonNull
    public final AppCompatButton singleButton;

    @NonNull
    public final AppCompatButton leftButton;

    @NonNull
    public final AppCompatButton rightButton;

    public ItemMemberBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView nameText, @NonNull TextViewShowMoney moneyText, @NonNull AppCompatImageView imvMyAvatar, @NonNull LinearLayout myInfo, @NonNull LinearLayout yourInfo, @NonNull AppCompatTextView myNameText, @NonNull AppCompatTextView yourNameText, @NonNull LinearLayout background, @NonNull AppCompatImageView imvYourAvatar, @NonNull LinearLayout buttonRow, @NonNull AppCompatButton singleButton, @NonNull AppCompatButton leftButton, @NonNull AppCompatButton rightButton) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.moneyText = moneyText;
        this.imvMyAvatar = imvMyAvatar;
        this.myInfo = myInfo;
        this.yourInfo = yourInfo;
        this.myNameText = myNameText;
        this.yourNameText = yourNameText;
        this.background = background;
        this.imvYourAvatar = imvYourAvatar;
        this.buttonRow = buttonRow;
        this.singleButton = singleButton;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMemberBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.nameText;
            AppCompatTextView nameText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.moneyText;
            TextViewShowMoney moneyText = (TextViewShowMoney) ViewBindings.findChildViewById(rootView, id);
            if (moneyText == null) {
                break missingId;
            }

            id = R.id.imvMyAvatar;
            AppCompatImageView imvMyAvatar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imvMyAvatar == null) {
                break missingId;
            }

            id = R.id.myInfo;
            LinearLayout myInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (myInfo == null) {
                break missingId;
            }

            id = R.id.yourInfo;
            LinearLayout yourInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (yourInfo == null) {
                break missingId;
            }

            id = R.id.myNameText;
            AppCompatTextView myNameText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (myNameText == null) {
                break missingId;
            }

            id = R.id.yourNameText;
            AppCompatTextView yourNameText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (yourNameText == null) {
                break missingId;
            }

            id = R.id.background;
            LinearLayout background = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.imvYourAvatar;
            AppCompatImageView imvYourAvatar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imvYourAvatar == null) {
                break missingId;
            }

            id = R.id.buttonRow;
            LinearLayout buttonRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (buttonRow == null) {
                break missingId;
            }

            id = R.id.singleButton;
            AppCompatButton singleButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (singleButton == null) {
                break missingId;
            }

            id = R.id.leftButton;
            AppCompatButton leftButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (leftButton == null) {
                break missingId;
            }

            id = R.id.rightButton;
            AppCompatButton rightButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (rightButton == null) {
                break missingId;
            }

            return new ItemMemberBinding((ConstraintLayout) rootView, nameText, moneyText, imvMyAvatar, myInfo, yourInfo, myNameText, yourNameText, background, imvYourAvatar, buttonRow, singleButton, leftButton, rightButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
