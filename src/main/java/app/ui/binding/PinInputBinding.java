/*
 * Binds the PIN entry card: an inner card, an UnderlineNumberView and an UnderlineNumberPassword,
 * an input container, a MyNumberKeyboard, a progress bar and two text views. inflate builds the
 * layout and passes it to bind. bind checks each child in order and builds the holder only when
 * all eight are found; otherwise it throws a NullPointerException with the first missing id. The
 * outer CardView is the root of the tree and is what getRoot returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.renlaria.cyvomex.foxsdk.common.keyboard.MyNumberKeyboard;
import com.renlaria.cyvomex.foxsdk.common.view.UnderlineNumberPassword;
import com.renlaria.cyvomex.foxsdk.common.view.UnderlineNumberView;

import app.res.LayoutIds;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PinInputBinding implements ViewBinding {
    /**
     * Outer card at the root of the tree; getRoot returns this field, and bind fills it by casting
     * the view it is given.
     */
    public final CardView cardView;

    /**
     * A nested CardView found under id innerCard, distinct from cardView, which is the tree root.
     */
    public final CardView rootCard;

    public final UnderlineNumberView numberView;

    public final UnderlineNumberPassword passwordView;

    public final LinearLayout inputContainer;

    public final MyNumberKeyboard numberKeyboard;

    public final ProgressBar progressBar;

    public final AppCompatTextView titleText;

    public final AppCompatTextView messageText;

    /**
     * Plain assignments with no checks; bind has already ensured that no argument is null.
     */
    public PinInputBinding(CardView cardView, CardView rootCard, UnderlineNumberView numberView,
                           UnderlineNumberPassword passwordView, LinearLayout inputContainer,
                           MyNumberKeyboard numberKeyboard, ProgressBar progressBar,
                           AppCompatTextView titleText, AppCompatTextView messageText) {
        this.cardView = cardView;
        this.rootCard = rootCard;
        this.numberView = numberView;
        this.passwordView = passwordView;
        this.inputContainer = inputContainer;
        this.numberKeyboard = numberKeyboard;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    public CardView getRoot() {
        return cardView;
    }

    public static PinInputBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                          boolean attachToParent) {
        // Inflates without attaching so parent still supplies LayoutParams, then adds the view
        // only when asked; parent must be non-null in that case.
        View view = inflater.inflate(LayoutIds.pinInput, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * view must be the outer CardView: ids are searched among its descendants, and the final cast
     * throws ClassCastException otherwise, though only after all eight lookups succeed.
     */
    public static PinInputBinding bind(View view) {
        int id;
        id = ResourceIds.innerCard;
        CardView rootCard = ViewBindings.findChildViewById(view, id);
        if (rootCard != null) {
            id = ResourceIds.numberView;
            UnderlineNumberView numberView = ViewBindings.findChildViewById(view, id);
            if (numberView != null) {
                id = ResourceIds.passwordView;
                UnderlineNumberPassword passwordView = ViewBindings.findChildViewById(view, id);
                if (passwordView != null) {
                    id = ResourceIds.inputContainer;
                    LinearLayout inputContainer = ViewBindings.findChildViewById(view, id);
                    if (inputContainer != null) {
                        id = ResourceIds.numberKeyboard;
                        MyNumberKeyboard numberKeyboard = ViewBindings.findChildViewById(view, id);
                        if (numberKeyboard != null) {
                            id = ResourceIds.progressBar;
                            ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
                            if (progressBar != null) {
                                // The title uses id pinTitleText, not titleText, so this lookup
                                // does not match views that other layouts register under
                                // titleText.
                                id = ResourceIds.pinTitleText;
                                AppCompatTextView titleText = ViewBindings.findChildViewById(view, id);
                                if (titleText != null) {
                                    id = ResourceIds.messageText;
                                    AppCompatTextView messageText = ViewBindings.findChildViewById(view, id);
                                    if (messageText != null) {
                                        return new PinInputBinding((CardView) view, rootCard, numberView, passwordView, inputContainer, numberKeyboard, progressBar, titleText, messageText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the keyboard is found but progressBar is not, id holds
        // ResourceIds.progressBar and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
