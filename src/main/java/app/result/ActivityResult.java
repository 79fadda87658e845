/*
 * Holds the outcome of a launched activity: a result code and an optional Intent. writeToParcel
 * flattens both into a Parcel, and CREATOR rebuilds them from one. toString prints the code and
 * the intent in a short readable form.
 */
package app.result;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import parcel.ParcelCreator;

public final class ActivityResult implements Parcelable {
    /**
     * Android rebuilds instances from a parcel through this creator, so its read side must take
     * the fields in the exact order writeToParcel writes them.
     */
    public static final Parcelable.Creator<ActivityResult> CREATOR = new ParcelCreator(1);

    public final int resultCode;

    public final Intent data;

    /**
     * The constructor takes data before the code, the reverse of the field order, and data may be
     * null.
     */
    public ActivityResult(Intent data, int resultCode) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        // Android's well-known codes are shown by name.
        // Any other code is printed as a number.
        StringBuilder sb = new StringBuilder("ActivityResult{resultCode=");
        int resultCode = this.resultCode;
        // For example, -1 prints RESULT_OK, 0 prints RESULT_CANCELED and 5 prints 5.
        sb.append(resultCode != Activity.RESULT_OK ? resultCode != Activity.RESULT_CANCELED ? String.valueOf(resultCode) : "RESULT_CANCELED" : "RESULT_OK");
        sb.append(", data=");
        sb.append(this.data);
        sb.append('}');
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(this.resultCode);
        Intent intent = this.data;
        // A presence flag comes before the intent, so a reader can tell a null intent (0) from a
        // written one (1) before reading further.
        parcel.writeInt(intent == null ? 0 : 1);
        if (intent != null) {
            intent.writeToParcel(parcel, flags);
        }
    }
}
