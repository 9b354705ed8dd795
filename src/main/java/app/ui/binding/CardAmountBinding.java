/*
 * Binds an inflated card that shows a money amount, giving callers the card, its title text, the
 * amount view and the balance text. bind checks the four children in the order card, title,
 * amount, balance, and throws naming the first one that is absent. The root must be a LinearLayout
 * for the final cast to succeed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;

import com.renlaria.cyvomex.foxsdk.common.view.TextViewShowMoney;

public final class CardAmountBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    public final CardView cardView;

    public final TextViewShowMoney amountView;

    /**
     * Holds the view found under text_balance, which the constructor receives as textBalance.
     */
    public final TextView subtitleText;

    /**
     * Holds the view found under text_card_title, which the constructor receives as textSubTitle.
     */
    public final TextView titleText;

    public CardAmountBinding(LinearLayout root, CardView cardView, TextView textSubTitle,
            TextViewShowMoney textAmountVal, TextView textBalance) {
        rootLayout = root;
        this.cardView = cardView;
        titleText = textSubTitle;
        amountView = textAmountVal;
        subtitleText = textBalance;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static CardAmountBinding bind(View rootView) {
        int id;
        missingId: {
            id = ResourceIds.card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView != null) {
                id = ResourceIds.text_card_title;
                TextView textSubTitle = ViewBindings.findChildViewById(rootView, id);
                if (textSubTitle != null) {
                    id = ResourceIds.text_amount_value;
                    TextViewShowMoney textAmountVal = ViewBindings.findChildViewById(rootView, id);
                    if (textAmountVal != null) {
                        id = ResourceIds.text_balance;
                        TextView textBalance = ViewBindings.findChildViewById(rootView, id);
                        if (textBalance != null) {
                            
                            return new CardAmountBinding((LinearLayout) rootView, cardView, textSubTitle,
                                    textAmountVal, textBalance);
                        }
                        
                    }
                    
                }
                
            }
            
        }
        // id still holds the last id tried, which is the one whose lookup returned null. For
        // example, if card_view and text_card_title are found, it names text_amount_value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
