/*
 * Abstract binding base for a contact row. It holds two public variables, contact info and contact
 * action, which subclasses assign in their setters.
 */
package app.binding;

import android.view.View;

import app.util.CallHelper;
import app.calling.ContactInfo;
import androidx.databinding.ViewDataBinding;

public abstract class ContactItemBinding extends ViewDataBinding {
    public ContactInfo mContactInfo;
    public CallHelper.Companion mContactAction;

    public ContactItemBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

}
