/*
 * Binds an already inflated LinearLayout that holds a card and a money text view. bind finds the
 * card and the amount view by id and uses root itself as the content row. As a result root,
 * content and llBalanceLayout all name the same view, and balanceText and tvBalance name the same
 * amount view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.renlaria.cyvomex.foxsdk.common.view.TextViewShowMoney;

import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MoneyCardBinding implements ViewBinding {

    public final LinearLayout root;

    public final CardView card;

    public final LinearLayout content;

    public final TextViewShowMoney balanceText;
    /** The names the funding-source screen reads the balance row and its amount by. */
    public final LinearLayout llBalanceLayout;
    public final TextViewShowMoney tvBalance;

    public MoneyCardBinding(LinearLayout root,
                            CardView card,
                            LinearLayout content,
                            TextViewShowMoney balanceText) {
        this.root = root;
        this.card = card;
        this.content = content;
        this.balanceText = balanceText;
        this.llBalanceLayout = content;
        this.tvBalance = balanceText;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The root is cast to LinearLayout between the two lookups. A root of another type therefore
     * throws ClassCastException after the card is found but before the amount is searched. If the
     * card is missing, id still holds ResourceIds.card for the message.
     */
    public static MoneyCardBinding bind(View root) {
        int id;
        id = ResourceIds.card;
        CardView card = (CardView) ViewBindings.findChildViewById(root, id);
        if (card != null) {
            LinearLayout content = (LinearLayout) root;
            id = ResourceIds.cardBalanceText;
            TextViewShowMoney balanceText = (TextViewShowMoney) ViewBindings.findChildViewById(root, id);
            if (balanceText != null) {
                return new MoneyCardBinding(
                        content,
                        card,
                        content,
                        balanceText);
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(id)));
    }

}
