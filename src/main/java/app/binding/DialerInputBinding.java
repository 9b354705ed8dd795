/*
 * Abstract holder for a two-field form with a confirm button; the constructor stores the button
 * and both fields, in that order, as a subclass passes them.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialerInputBinding extends ViewDataBinding {

    public final android.widget.Button confirmButton;
    public final android.widget.EditText firstInput;
    public final android.widget.EditText secondInput;

    public DialerInputBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button confirmButton
        , android.widget.EditText firstInput
        , android.widget.EditText secondInput
        ) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
    }

}
