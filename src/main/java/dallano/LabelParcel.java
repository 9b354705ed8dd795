/*
 * Immutable value holding a confidence and three strings. It is written to an Android Parcel as
 * SafeParcel fields 1 to 4 and rebuilt by LabelParcelCreator, which must use the same field
 * numbers.
 */
package dallano;

import android.os.Parcel;
import android.os.Parcelable;

import Fa.AbstractSafeParcelable;
import Fa.SafeParcelWriter;

public class LabelParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LabelParcel> CREATOR;
    public final float confidence;
    public final String entityId;
    public final String labelName;
    public final String languageTag;

    public LabelParcel(float confidence2, String labelName2, String entityId2, String languageTag2) {
        this.confidence = confidence2;
        this.labelName = labelName2;
        this.entityId = entityId2;
        this.languageTag = languageTag2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The value from beginObjectHeader is handed to finishObjectHeader after the last field,
        // so all four writes must stay between these calls.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // Field ids 1 confidence, 2 labelName, 3 entityId, 4 languageTag must match the cases in
        // LabelParcelCreator.
        SafeParcelWriter.writeFloat(parcel, 1, this.confidence);
        SafeParcelWriter.writeString(parcel, 2, this.labelName, false);
        SafeParcelWriter.writeString(parcel, 3, this.entityId, false);
        SafeParcelWriter.writeString(parcel, 4, this.languageTag, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    static {
        Parcelable.Creator<LabelParcel> creator;
        // Android looks up the public static CREATOR field to rebuild instances from a Parcel.
        creator = new LabelParcelCreator();
        CREATOR = creator;
    }
}
