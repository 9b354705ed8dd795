/*
 * Rebuilds a LabelParcel by reading tagged entries from a Parcel until the read position reaches
 * end, routing each entry by its id to one of the four fields that LabelParcel writes.
 */
package dallano;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LabelParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.M(parcel);
        // A field that is absent from the parcel keeps its default here, 0.0f for confidence and
        // null for each string.
        float confidence = 0.0f;
        String entityId = null;
        String labelName = null;
        String languageTag = null;
        // A repeated id simply overwrites the earlier value, because each case only assigns.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.D(parcel);
            switch (SafeParcelReader.v(header)) {
                // Ids 1 to 4 follow the numbering in LabelParcel.writeToParcel; changing one side
                // alone mixes up the fields.
                case 1:
                    confidence = SafeParcelReader.B(parcel, header);
                    break;
                case 2:
                    labelName = SafeParcelReader.p(parcel, header);
                    break;
                case 3:
                    entityId = SafeParcelReader.p(parcel, header);
                    break;
                case 4:
                    languageTag = SafeParcelReader.p(parcel, header);
                    break;
                // Ids other than 1 to 4 take this branch and leave every field untouched.
                default:
                    SafeParcelReader.L(parcel, header);
                    break;
            }
        }
        SafeParcelReader.u(parcel, end);
        return new LabelParcel(confidence, labelName, entityId, languageTag);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a typed LabelParcel array whose slots are all null, as Parcelable.Creator's
        // array contract expects.
        return new LabelParcel[size];
    }
}
