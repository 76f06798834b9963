/*
 * Parcelable pair of an optional URL and an optional Intent. writeToParcel passes both to
 * ParcelWriter as field ids 2 and 3. The creator reads them back by walking field headers up to
 * the end position that validateHeader returns.
 */
package app.parcel;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import readers.ParcelReader;

import writers.ParcelWriter;

/**
 * What an ad overlay launches: a URL to open or a ready Intent. It is field 2 of
 * AdOverlayInfoParcel, written and read in the same field-header format as ParcelCreator's types,
 * with its own creator.
 */
public final class LaunchIntentInfo implements Parcelable {
    public static final Parcelable.Creator<LaunchIntentInfo> CREATOR = new Parcelable.Creator<LaunchIntentInfo>() {
        @Override
        public LaunchIntentInfo createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateHeader(parcel);
            String url = null;
            Intent intent = null;
            while (parcel.dataPosition() < end) {
                int readInt = parcel.readInt();
                // The char cast keeps the low 16 bits of the header as the field id, and the whole
                // int is passed to each ParcelReader call.
                char field = (char) readInt;
                if (field == 2) {
                    url = ParcelReader.createString(parcel, readInt);
                } else if (field != 3) {
                    ParcelReader.skipField(parcel, readInt);
                } else {
                    intent = (Intent) ParcelReader.createParcelable(parcel, readInt, Intent.CREATOR);
                }
            }
            // Confirms the walk stopped at the end position found by validateHeader.
            ParcelReader.ensureAtEnd(parcel, end);
            return new LaunchIntentInfo(url, intent);
        }

        @Override
        public LaunchIntentInfo[] newArray(int size) {
            return new LaunchIntentInfo[size];
        }
    };

    public final String url;
    public final Intent intent;

    public LaunchIntentInfo(String url, Intent intent) {
        this.url = url;
        this.intent = intent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeObject(parcel, flags, 2, url, 3, intent);
    }
}
