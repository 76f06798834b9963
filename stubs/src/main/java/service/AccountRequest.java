// Stand-in for Play services' resolve-account request parcel.
package service;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import writers.ParcelWriter;

public final class AccountRequest implements Parcelable {
    public static final ParcelCreator CREATOR = new ParcelCreator(13);
    public final int version;
    public final Account account;
    public final int sessionId;
    public final GoogleSignInAccount signInAccount;

    public AccountRequest(int version, Account account, int sessionId, GoogleSignInAccount signInAccount) {
        this.version = version;
        this.account = account;
        this.sessionId = sessionId;
        this.signInAccount = signInAccount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeObject(parcel, flags, 1, version, 2, account, 3, sessionId, 4, signInAccount);
    }
}
