/*
 * Binder-style interface whose single method builds an AutoML image labeler from a wrapped object
 * and a LabelParcel.
 */
package dallano;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.firebase.ml.vision.automl.internal.IOnDeviceAutoMLImageLabeler;

public interface ImageLabelerCreator extends IInterface {
    IOnDeviceAutoMLImageLabeler createImageLabeler(IObjectWrapper iObjectWrapper, LabelParcel labelParcel);
}
