/*
 * Holds typed references to the views of a card layout whose root is a CardView. inflate builds
 * the view tree and passes it to bind. bind looks up eight required children in a fixed order and
 * builds the binding only when all of them are found. Otherwise it throws, naming the first id
 * that failed. The constructor then looks up messageText on the root by itself, outside that
 * checked chain.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class CardDetailBinding2 implements ViewBinding {

    public final CardView root;

    public final AppCompatButton actionButton;

    public final TextView label;

    public final LinearLayout detailsRow, leftColumn, rightColumn;

    public final AppCompatTextView titleText, subtitleText, valueText;

    // Views of the payment screens that use this binding.
    public final androidx.appcompat.widget.AppCompatTextView messageText;

    public CardDetailBinding2(CardView root, AppCompatButton actionButton,
            TextView label, LinearLayout detailsRow, LinearLayout leftColumn,
            LinearLayout rightColumn, AppCompatTextView titleText,
            AppCompatTextView subtitleText, AppCompatTextView valueText) {
        this.root = root;
        this.actionButton = actionButton;
        this.label = label;
        this.detailsRow = detailsRow;
        this.leftColumn = leftColumn;
        this.rightColumn = rightColumn;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        // Looked up with the root's own findViewById, not in bind's checked chain, so no
        // missing-view error covers it; when the layout has no such id the field is null, and
        // findViewById also matches the root itself.
        this.messageText = root.findViewById(com.renlaria.cyvomex.foxsdk.R.id.messageText);
    }

    public static CardDetailBinding2 bind(View view) {
        // id keeps the last id looked up, so the error below names the missing view
        int id;
        // With label absent, the chain stops at the cardLabel check, id still holds cardLabel, and
        // the exception names that resource.
        id = ResourceIds.actionView;
        AppCompatButton actionButton = ViewBindings.findChildViewById(view, id);
        if (actionButton != null) {
            id = ResourceIds.cardLabel;
            TextView label = ViewBindings.findChildViewById(view, id);
            if (label != null) {
                id = ResourceIds.cardDetailsRow;
                LinearLayout detailsRow = ViewBindings.findChildViewById(view, id);
                if (detailsRow != null) {
                    id = ResourceIds.cardLeftColumn;
                    LinearLayout leftColumn = ViewBindings.findChildViewById(view, id);
                    if (leftColumn != null) {
                        id = ResourceIds.cardRightColumn;
                        LinearLayout rightColumn = ViewBindings.findChildViewById(view, id);
                        if (rightColumn != null) {
                            id = ResourceIds.cardTitleText;
                            AppCompatTextView titleText = ViewBindings.findChildViewById(view, id);
                            if (titleText != null) {
                                id = ResourceIds.cardSubtitleText;
                                AppCompatTextView subtitleText = ViewBindings.findChildViewById(view, id);
                                if (subtitleText != null) {
                                    id = ResourceIds.cardValueText;
                                    AppCompatTextView valueText = ViewBindings.findChildViewById(view, id);
                                    if (valueText != null) {
                                        // The cast requires the layout's top element to be a
                                        // CardView; any other root type fails here with a
                                        // ClassCastException even when every child was found.
                                        return new CardDetailBinding2((CardView) view, actionButton, label, detailsRow, leftColumn, rightColumn, titleText, subtitleText, valueText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its full package:type/entry name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static CardDetailBinding2 inflate(LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build the root's layout params from, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    public static CardDetailBinding2 inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root itself rather than the
        // parent; attaching is done separately below.
        View view = inflater.inflate( LayoutIds.cardDetail, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws.
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public CardView getRoot() {
        return root;
    }
}
