/*
 * Gives a form screen typed access to its submit button, two text inputs, scroll view, card,
 * header and two text views. inflate builds the tree from LayoutIds.cardForm and calls bind. bind
 * resolves each child in a fixed order and builds the binding only when all are found, otherwise
 * throwing with the first missing id. root and container both refer to the inflated root view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardFormBinding3 implements ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatButton submitButton;

    public final CardView card;

    public final AppCompatEditText firstInput;

    public final AppCompatEditText secondInput;

    public final NestedScrollView scrollView;

    /**
     * The result of HeaderBinding.bind on the view with id ResourceIds.header, not a View; the
     * header's widgets are reached through it.
     */
    public final HeaderBinding panel;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    /**
     * Not a separate child: bind passes the root view itself, so container and root are the same
     * object.
     */
    public final ConstraintLayout container;

    public CardFormBinding3(ConstraintLayout root,
                            AppCompatButton submitButton,
                            CardView card,
                            AppCompatEditText firstInput,
                            AppCompatEditText secondInput,
                            NestedScrollView scrollView,
                            HeaderBinding panel,
                            AppCompatTextView titleText,
                            AppCompatTextView subtitleText,
                            ConstraintLayout container) {
        this.root = root;
        this.submitButton = submitButton;
        this.card = card;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.scrollView = scrollView;
        this.panel = panel;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.container = container;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates without attaching, so parent, when given, only sets root's layout params.
     * attachToParent true then adds root to parent and requires parent to be non-null. The binding
     * is built after the add, so a bind failure leaves the view attached.
     */
    public static CardFormBinding3 inflate(LayoutInflater layoutInflater,
                                          ViewGroup parent,
                                          boolean attachToParent) {
        View root = layoutInflater.inflate(LayoutIds.cardForm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is reassigned before every lookup so the message below names the missing view. For
     * example, with submitButton, card and firstInput found and secondInput absent, id is
     * ResourceIds.secondInput at the throw. Lookups start at root's children, so an id set on root
     * itself is never matched.
     */
    public static CardFormBinding3 bind(View root) {
        int id;
        id = ResourceIds.submitButton;
        AppCompatButton submitButton = (AppCompatButton) ViewBindings.findChildViewById(root, id);
        if (submitButton != null) {
            id = ResourceIds.card;
            CardView card = (CardView) ViewBindings.findChildViewById(root, id);
            if (card != null) {
                id = ResourceIds.firstInput;
                AppCompatEditText firstInput = (AppCompatEditText) ViewBindings.findChildViewById(root, id);
                if (firstInput != null) {
                    id = ResourceIds.secondInput;
                    AppCompatEditText secondInput = (AppCompatEditText) ViewBindings.findChildViewById(root, id);
                    if (secondInput != null) {
                        id = ResourceIds.formScrollView;
                        NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(root, id);
                        if (scrollView != null) {
                            id = ResourceIds.header;
                            // Only the header's presence is checked here. HeaderBinding.bind
                            // resolves its contents, and id then moves on to formTitleText.
                            View header = ViewBindings.findChildViewById(root, id);
                            if (header != null) {
                                HeaderBinding panelBinding = HeaderBinding.bind(header);
                                id = ResourceIds.formTitleText;
                                AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                                if (titleText != null) {
                                    id = ResourceIds.formSubtitleText;
                                    AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                                    if (subtitleText != null) {
                                        // The root is reused as the container instead of being
                                        // looked up. This cast, and the one for root just below,
                                        // throw ClassCastException if the inflated root is not a
                                        // ConstraintLayout.
                                        ConstraintLayout container = (ConstraintLayout) root;
                                        return new CardFormBinding3(
                                                (ConstraintLayout) root,
                                                submitButton,
                                                card,
                                                firstInput,
                                                secondInput,
                                                scrollView,
                                                panelBinding,
                                                titleText,
                                                subtitleText,
                                                container);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when some lookup returned null. The id assigned last is converted
        // to its resource name for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(id)));
    }

}
