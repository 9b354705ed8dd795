/*
 * Rebuilds a TextScore from a Parcel by reading id-tagged entries until end and mapping ids 1, 2
 * and 3 to text, displayName and score.
 */
package dallano;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TextScoreCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.M(parcel);
        // Entries missing from the parcel leave score at 0.0f and the strings null.
        float score = 0.0f;
        String text = null;
        String displayName = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.D(parcel);
            switch (SafeParcelReader.v(header)) {
                case 1:
                    text = SafeParcelReader.p(parcel, header);
                    break;
                case 2:
                    displayName = SafeParcelReader.p(parcel, header);
                    break;
                case 3:
                    score = SafeParcelReader.B(parcel, header);
                    break;
                // Ids other than 1 to 3 land here, so no field is set from them.
                default:
                    SafeParcelReader.L(parcel, header);
                    break;
            }
        }
        SafeParcelReader.u(parcel, end);
        return new TextScore(text, displayName, score);
    }

    @Override
    public final Object[] newArray(int size) {
        // The array's slots start null, as required of Parcelable.Creator.newArray.
        return new TextScore[size];
    }
}
