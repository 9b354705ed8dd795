/*
 * Immutable text-and-score value with value-based equality. It is written to a Parcel as
 * SafeParcel fields 1 text, 2 displayName and 3 score, and TextScoreCreator reads it back using
 * the same numbering.
 */
package dallano;

import Ea.Objects;

import android.os.Parcel;
import android.os.Parcelable;

import Fa.AbstractSafeParcelable;
import Fa.SafeParcelWriter;

public final class TextScore extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TextScore> CREATOR;
    public final String displayName;
    public final float score;
    public final String text;

    public TextScore(String text2, String displayName2, float score2) {
        this.text = text2;
        this.displayName = displayName2;
        this.score = score2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TextScore)) {
            return false;
        }
        TextScore textScore = (TextScore) obj;
        // Float.compare is used instead of == so NaN equals NaN and 0.0f differs from -0.0f,
        // matching how the boxed Float in hashCode behaves.
        if (Objects.equal(this.text, textScore.text) && Objects.equal(this.displayName, textScore.displayName) && Float.compare(this.score, textScore.score) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Built from the same three fields that equals compares, so equal objects produce equal
        // hashes.
        return Objects.hashCode(this.text, this.displayName, Float.valueOf(this.score));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // The field ids written here must match the cases in TextScoreCreator.createFromParcel.
        SafeParcelWriter.writeString(parcel, 1, this.text, false);
        SafeParcelWriter.writeString(parcel, 2, this.displayName, false);
        SafeParcelWriter.writeFloat(parcel, 3, this.score);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    static {
        Parcelable.Creator<TextScore> creator;
        creator = new TextScoreCreator();
        // Android looks up this public static CREATOR when unmarshalling TextScore.
        CREATOR = creator;
    }
}
