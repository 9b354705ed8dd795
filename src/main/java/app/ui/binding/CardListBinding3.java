/*
 * Binds an inflated card holding a title, two images, a content layout and a RecyclerView, so
 * callers can fill the list and set the images through typed fields. bind first casts the root to
 * CardView, then looks up five children in order and throws naming the first one that is absent.
 * The root card is stored twice, as cardOne, which getRoot returns, and as cardTwo.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;

public final class CardListBinding3 implements ViewBinding {

    public final CardView cardOne;

    /**
     * This is the same object as cardOne, because bind passes the cast root view for both
     * constructor arguments.
     */
    public final CardView cardTwo;

    public final LinearLayout contentLayout;

    public final AppCompatImageView imageOne;

    public final AppCompatImageView imageTwo;

    public final RecyclerView recyclerList;

    public final AppCompatTextView titleText;

    public CardListBinding3(CardView rootCard, CardView cardPrimary,
            AppCompatImageView imgPrimary, AppCompatImageView imgSecondary,
            LinearLayout layoutWidget, RecyclerView rvList, AppCompatTextView textTitle) {
        cardOne = rootCard;
        cardTwo = cardPrimary;
        imageOne = imgPrimary;
        imageTwo = imgSecondary;
        contentLayout = layoutWidget;
        recyclerList = rvList;
        titleText = textTitle;
    }

    @Override
    public CardView getRoot() {
        return cardOne;
    }

    public static CardListBinding3 bind(View rootView) {
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a CardView throws
            // ClassCastException before any child id is checked.
            CardView rootCard = (CardView) rootView;
            id = ResourceIds.img_primary;
            AppCompatImageView imgPrimary = ViewBindings.findChildViewById(rootView, id);
            if (imgPrimary != null) {
                id = ResourceIds.img_secondary;
                AppCompatImageView imgSecondary = ViewBindings.findChildViewById(rootView, id);
                if (imgSecondary != null) {
                    id = ResourceIds.layout_card_content;
                    LinearLayout layoutWidget = ViewBindings.findChildViewById(rootView, id);
                    if (layoutWidget != null) {
                        id = ResourceIds.rv_list;
                        RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
                        if (rvList != null) {
                            id = ResourceIds.text_card_list_title;
                            AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
                            if (textTitle != null) {
                                
                                // The argument order here must match the constructor: the root
                                // twice, then the children in the order they were looked up.
                                return new CardListBinding3((CardView) rootView, rootCard, imgPrimary,
                                        imgSecondary, layoutWidget, rvList, textTitle);
                            }
                            
                        }
                        
                    }
                    
                }
                
            }
            
        }
        // If img_primary and img_secondary are found but layout_card_content is not, id still
        // holds layout_card_content when control leaves the block, so the message names that
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
