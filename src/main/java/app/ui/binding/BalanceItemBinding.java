/*
 * Holds typed references to the views of an already inflated balance row, so callers need no
 * repeated lookups. The static bind looks up each child id under the given root and throws the
 * exception built by missing on the first id it cannot find. It then passes the found views to the
 * constructor, and the root view fills both the root and container fields. Every field is final,
 * so a binding never changes after it is built.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.renlaria.cyvomex.foxsdk.common.view.TextViewShowMoney;
import com.renlaria.cyvomex.foxsdk.common.view.roundedimageview.RoundedImageView;

import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** ViewBinding cho item có ảnh và số tiền. */
public final class BalanceItemBinding implements ViewBinding {
    /**
     * When built by bind, this holds the same object as container, because bind passes one root
     * view for both parameters.
     */
    public final LinearLayout root;
    public final AppCompatImageView imageIcon;
    public final TextView titleText;
    public final RoundedImageView avatarImage;
    public final LinearLayout container;
    public final TextViewShowMoney amountText;
    public final AppCompatTextView subtitleOne;
    public final AppCompatTextView subtitleTwo;

    /**
     * Assigns each argument to its field without checking it; only bind makes sure every view was
     * found and has the declared class.
     */
    public BalanceItemBinding(
            LinearLayout root,
            AppCompatImageView imageIcon,
            TextView titleText,
            RoundedImageView avatarImage,
            LinearLayout container,
            TextViewShowMoney amountText,
            AppCompatTextView subtitleOne,
            AppCompatTextView subtitleTwo) {
        this.root = root;
        this.imageIcon= imageIcon;
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.container = container;
        this.amountText = amountText;
        this.subtitleOne = subtitleOne;
        this.subtitleTwo = subtitleTwo;
    }

    /**
     * There is no inflate() here, so callers supply an already inflated item. Checks stop at the
     * first id that gives null from findChildViewById.
     */
    public static BalanceItemBinding bind(View root) {
        // findChildViewById searches the children of root and their subtrees but does not match
        // root itself, so an id set on the top view is not found.
        int id = ResourceIds.balanceImageIcon;
        AppCompatImageView imageIcon = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
        if (imageIcon == null) {
            throw missing(root, id);
        }
        id = ResourceIds.balanceTitleText;
        TextView titleText  = (TextView) ViewBindings.findChildViewById(root, id);
        if (titleText  == null) {
            throw missing(root, id);
        }
        id = ResourceIds.balanceAvatarImage;
        RoundedImageView avatarImage  = (RoundedImageView) ViewBindings.findChildViewById(root, id);
        if (avatarImage  == null) {
            throw missing(root, id);
        }
        // The cast comes after three lookups, so a root that is not a LinearLayout throws
        // ClassCastException only once the icon, title and avatar ids have all been found.
        LinearLayout container  = (LinearLayout) root;
        id = ResourceIds.balanceAmountText;
        TextViewShowMoney amountText = (TextViewShowMoney) ViewBindings.findChildViewById(root, id);
        if (amountText == null) {
            throw missing(root, id);
        }
        id = ResourceIds.balanceSubtitleOne;
        AppCompatTextView subtitleOne = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
        if (subtitleOne == null) {
            throw missing(root, id);
        }
        id = ResourceIds.balanceSubtitleTwo;
        AppCompatTextView subtitleTwo = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
        if (subtitleTwo == null) {
            throw missing(root, id);
        }
        // Casts root to LinearLayout again; this is the same object as container.
        return new BalanceItemBinding(
                (LinearLayout) root,
                imageIcon,
                titleText,
                avatarImage,
                container,
                amountText,
                subtitleOne,
                subtitleTwo);
    }

    /**
     * Returns the exception instead of throwing it, so each check site can write throw
     * missing(root, id) and the compiler treats that branch as ended. getResourceName turns the
     * int id into its full name, of the form package:id/entry. For an unknown id it throws
     * Resources.NotFoundException instead.
     */
    private static NullPointerException missing(View root, int id) {
        String resourceName = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the root field, which is the view that bind received.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
