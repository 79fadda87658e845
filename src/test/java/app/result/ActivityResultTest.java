/*
 * Round-trips ActivityResult and IntentSenderRequest through Android Parcels under Robolectric,
 * reading fields back in the order they were written, then checks the floor of the default maximum
 * size.
 */
package app.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Binder;
import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityResultTest {
    @Test
    public void resultsComeBackEqualFromParcel() {
        Intent i = new Intent("enigma.PICK").putExtra("k", 7);
        Parcel p = Parcel.obtain();
        // −1 is Activity.RESULT_OK; both results share one parcel and must come back in write
        // order, so each read consumes exactly what its write produced.
        new ActivityResult(i, -1).writeToParcel(p, 0);
        new ActivityResult(null, 3).writeToParcel(p, 0);
        p.setDataPosition(0);
        ActivityResult r = ActivityResult.CREATOR.createFromParcel(p);
        assertEquals(-1, r.resultCode);
        // filterEquals ignores extras, so the extra is checked separately.
        assertTrue(i.filterEquals(r.data));
        assertEquals(7, r.data.getIntExtra("k", 0));
        r = ActivityResult.CREATOR.createFromParcel(p);
        assertEquals(3, r.resultCode);
        assertNull(r.data);

        // Hand-built in the order the IntentSenderRequest parcel constructor reads: sender,
        // optional intent, flags mask, then flags values.
        p = Parcel.obtain();
        // Robolectric's PendingIntent senders have no binder to parcel; the hidden binder ctor has one
        p.writeParcelable(new IntentSender(new Binder()), 0);
        p.writeParcelable(null, 0);
        p.writeInt(6);
        p.writeInt(2);
        p.setDataPosition(0);
        IntentSenderRequest q = new IntentSenderRequest(p);
        p = Parcel.obtain();
        q.writeToParcel(p, 0);
        p.setDataPosition(0);
        IntentSenderRequest back = IntentSenderRequest.CREATOR.createFromParcel(p);
        // The sender survives writeToParcel and CREATOR unchanged, and a null intent stays null.
        assertEquals(q.intentSender, back.intentSender);
        assertNull(back.intent);
        assertEquals(6, back.flagsMask);
        assertEquals(2, back.flagsValues);
        Parcel none = Parcel.obtain();
        none.writeParcelable(null, 0);
        none.setDataPosition(0);
        assertThrows(NullPointerException.class, () -> new IntentSenderRequest(none)); // sender is required

        int size = (Integer) DefaultMaxSize.DEFAULT.invoke();
        // DefaultMaxSize.DEFAULT is a Function0, and only a floor of 65,536 is checked.
        assertTrue(size >= 65536);
    }
}
