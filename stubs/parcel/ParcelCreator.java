// Stand-in for androidx.activity's R8-merged Parcelable.Creator (kind 1: ActivityResult, kind 2: IntentSenderRequest).
package parcel;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.result.ActivityResult;
import app.result.IntentSenderRequest;

/** Rebuilds the activity-result parcelables; {@code kind} selects which one. */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        if (kind == 1) {
            // Reads what ActivityResult.writeToParcel wrote: the code, a 0/1 presence flag, the Intent.
            int resultCode = parcel.readInt();
            Intent data = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
            return new ActivityResult(data, resultCode);
        }
        return new IntentSenderRequest(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        if (kind == 1) {
            return new ActivityResult[size];
        }
        return new IntentSenderRequest[size];
    }
}
