/*
 * Carries an IntentSender, an optional Intent and two flag ints across a Parcel. writeToParcel and
 * the Parcel constructor mirror each other field for field, so the two must change together.
 */
package app.result;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import parcel.ParcelCreator;

public final class IntentSenderRequest implements Parcelable {
    public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new ParcelCreator(2);

    public final IntentSender intentSender;

    public final Intent intent;

    public final int flagsMask;

    public final int flagsValues;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The write order is sender, intent, mask, then values. Changing the order on one side
        // alone shifts every later read and corrupts the fields that follow.
        parcel.writeParcelable(this.intentSender, flags);
        parcel.writeParcelable(this.intent, flags);
        parcel.writeInt(this.flagsMask);
        parcel.writeInt(this.flagsValues);
    }

    /**
     * Rebuilds a request from a parcel. The sender must be present, because checkNotNull throws on
     * null, while the intent may come back null.
     */
    public IntentSenderRequest(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Parcelable parcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
        Intrinsics.checkNotNull(parcelable);
        IntentSender intentSender = (IntentSender) parcelable;
        Intent intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
        // The mask is read before the values to match the write order.
        int readMask = parcel.readInt();
        int readValues = parcel.readInt();
        this.intentSender = intentSender;
        this.intent = intent;
        this.flagsMask = readMask;
        this.flagsValues = readValues;
    }
}
