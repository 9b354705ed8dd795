/*
 * Abstract holder for a panel with one text field, one button and their container, stored from
 * views a subclass passes in.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ControlPanelBinding extends ViewDataBinding {

    public final android.widget.EditText inputField;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final android.widget.Button primaryButton;

    /**
     * The parameter order is button, field, container, which differs from the field order above;
     * subclasses must follow it.
     */
    public ControlPanelBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button primaryButton
        , android.widget.EditText inputField
        , androidx.constraintlayout.widget.ConstraintLayout container
        ) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.inputField = inputField;
        this.container = container;
    }

}
