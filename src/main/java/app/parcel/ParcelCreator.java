/*
 * Turns parcel data back into objects for one of thirty parcelable kinds, and writes one of those
 * kinds, a service request, into a parcel. createFromParcel switches on the typeId fixed at
 * construction. For every id except 8, it reads a header bound, loops over tagged fields while
 * dispatching on each field id, skips ids it does not know, and passes the collected values to the
 * type's constructor. Any value absent from the parcel keeps the default set before the loop.
 * writeServiceRequest emits the field ids that the typeId 18 branch reads back, so the two must
 * change together, and newArray allocates arrays along the same switch.
 */
package app.parcel;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.InterstitialParamsParcel;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import readers.ParcelReader;

import measurement.TriggerUriParcel;
import measurement.UserAttributeParcel;

import java.util.ArrayList;

import writers.ParcelWriter;

import common.ConsentInfo;
import common.CertificateLookupResponse;

import service.ResponseEnvelope;
import service.ConnectionOptions;

/**
 * This is a single non-generic Parcelable.Creator that builds one of several parcelable types,
 * chosen by typeId. Ids 0 to 28 map to named types, and any other value, negative included, builds
 * a UserAttributeParcel. createFromParcel and newArray switch on the same ids, so adding a type needs a
 * matching case in both.
 */
public final class ParcelCreator implements Parcelable.Creator {
    // selects which parcelable type this creator builds and allocates
    public final int typeId;

    /**
     * typeId is final and not range-checked. An out-of-range value does not fail here; it selects
     * the UserAttributeParcel branch in both methods.
     */
    public ParcelCreator(int typeId) {
        this.typeId = typeId;
    }

    /**
     * Writes each ServiceRequest field under the id that the typeId 18 branch of createFromParcel
     * reads back into the same constructor slot. Id 9 is neither written here nor read there.
     * flags is forwarded only to the typed-array and parcelable writes, since those are the calls
     * that serialize nested parcelables. The field writes are bracketed by the header that is
     * opened first and finished last.
     */
    public static void writeServiceRequest(service.ServiceRequest serviceRequest, Parcel parcel, int flags) {
        // opens the object header; closed again by finishHeader
        int headerPosition = ParcelWriter.beginHeader(parcel, 20293);
        // Ids 1 to 3 carry version, serviceId and clientVersion as plain ints. The reader maps 1,
        // 2 and 3 to the first three constructor arguments, so renumbering any of them here breaks
        // the round trip.
        ParcelWriter.writeInt(parcel, 1, serviceRequest.version);
        ParcelWriter.writeInt(parcel, 2, serviceRequest.serviceId);
        ParcelWriter.writeInt(parcel, 3, serviceRequest.clientVersion);
        ParcelWriter.writeString(parcel, 4, serviceRequest.packageName);
        // The account accessor goes out as a binder under id 5, and the reader takes it back with
        // readBinder under the same id.
        ParcelWriter.writeBinder(parcel, 5, serviceRequest.accountAccessor);
        // Scopes are written as a typed array under id 6. When the reader finds no id 6, it falls
        // back to ServiceRequest.DEFAULT_SCOPES rather than null.
        ParcelWriter.writeTypedArray(parcel, 6, serviceRequest.scopes, flags);
        ParcelWriter.writeBundle(parcel, 7, serviceRequest.extras);
        ParcelWriter.writeParcelable(parcel, 8, serviceRequest.account, flags);
        // Ids jump from 8 to 10 here. A new field written under 9 would land in the reader's
        // default branch and be skipped unless the typeId 18 reader also gains a case 9.
        ParcelWriter.writeTypedArray(parcel, 10, serviceRequest.defaultFeatures, flags);
        ParcelWriter.writeTypedArray(parcel, 11, serviceRequest.apiFeatures, flags);
        // Ids 12 and 14 are booleans, and the reader parses them with readBoolean, so changing
        // either type here needs the matching reader call changed too.
        ParcelWriter.writeBoolean(parcel, 12, serviceRequest.supportsConnectionInfo);
        ParcelWriter.writeInt(parcel, 13, serviceRequest.requestId);
        ParcelWriter.writeBoolean(parcel, 14, serviceRequest.started);
        ParcelWriter.writeString(parcel, 15, serviceRequest.attributionTag);
        // finishHeader is given the position that beginHeader returned, so the two calls pair up
        // around all the field writes and must stay together in this method.
        ParcelWriter.finishHeader(parcel, headerPosition);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Every branch returns directly, with no fallthrough between cases. The default branch
        // covers every typeId outside 0 to 28, negative values included.
        switch (this.typeId) {
            case 0: {
                // validateHeader yields end, the parcel position where this object's fields stop.
                // The loop below keeps reading tag ints until the data position reaches that
                // bound.
                int end = ParcelReader.validateHeader(parcel);
                // Each local is named after the field id it holds and starts at null, 0 or false.
                // The constructor receives that starting value when the parcel carries no field
                // with that id.
                IBinder binder28 = null;
                IBinder binder27 = null;
                IBinder binder26 = null;
                String string7 = null;
                String string9 = null;
                IBinder binder10 = null;
                String string13 = null;
                settings.SettingsEntry settingsEntry = null;
                String string16 = null;
                InterstitialParamsParcel interstitialParams = null;
                IBinder binder18 = null;
                String string19 = null;
                String string24 = null;
                String string25 = null;
                IBinder binder6 = null;
                IBinder binder5 = null;
                IBinder binder4 = null;
                LaunchIntentInfo launchInfo = null;
                long long30 = 0;
                IBinder binder3 = null;
                boolean flag8 = false;
                boolean flag29 = false;
                int int11 = 0;
                int int12 = 0;
                // Fields may arrive in any order, because each one is dispatched by its id. A
                // repeated id runs its case again, and the later value overwrites the earlier one.
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // Casting the tag int to char keeps its low 16 bits, which the switch uses as
                    // the field id. The full tag is still passed to each reader call. Ids 1, 15
                    // and 20 to 23 have no case and go to skipField.
                    switch ((char) readInt) {
                        case 2:
                            // The launch info is parsed as a nested parcelable through
                            // LaunchIntentInfo.CREATOR and cast back, because createParcelable
                            // returns a plain Parcelable.
                            launchInfo = (LaunchIntentInfo) ParcelReader.createParcelable(parcel, readInt, LaunchIntentInfo.CREATOR);
                            break;
                        case 3:
                            binder3 = ParcelReader.readBinder(parcel, readInt);
                            break;
                        case 4:
                            binder4 = ParcelReader.readBinder(parcel, readInt);
                            break;
                        case 5:
                            binder5 = ParcelReader.readBinder(parcel, readInt);
                            break;
                        case 6:
                            binder6 = ParcelReader.readBinder(parcel, readInt);
                            break;
                        case 7:
                            string7 = ParcelReader.createString(parcel, readInt);
                            break;
                        case 8:
                            flag8 = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        case 9:
                            string9 = ParcelReader.createString(parcel, readInt);
                            break;
                        case 10:
                            binder10 = ParcelReader.readBinder(parcel, readInt);
                            break;
                        case 11:
                            int11 = ParcelReader.readInt(parcel, readInt);
                            break;
                        // The char literals '\f' and '\r' have the values 12 and 13, so these two
                        // cases handle field ids 12 and 13.
                        case '\f':
                            int12 = ParcelReader.readInt(parcel, readInt);
                            break;
                        case '\r':
                            string13 = ParcelReader.createString(parcel, readInt);
                            break;
                        case 14:
                            // A nested SettingsEntry is read through its own CREATOR, which is
                            // separate from the typeId 1 branch of this class even though both
                            // build SettingsEntry.
                            settingsEntry = (settings.SettingsEntry) ParcelReader.createParcelable(parcel, readInt, settings.SettingsEntry.CREATOR);
                            break;
                        case 16:
                            string16 = ParcelReader.createString(parcel, readInt);
                            break;
                        case 17:
                            interstitialParams = (InterstitialParamsParcel) ParcelReader.createParcelable(parcel, readInt, InterstitialParamsParcel.CREATOR);
                            break;
                        case 18:
                            binder18 = ParcelReader.readBinder(parcel, readInt);
                            break;
                        case 19:
                            string19 = ParcelReader.createString(parcel, readInt);
                            break;
                        case 24:
                            string24 = ParcelReader.createString(parcel, readInt);
                            break;
                        case 25:
                            string25 = ParcelReader.createString(parcel, readInt);
                            break;
                        case 26:
                            binder26 = ParcelReader.readBinder(parcel, readInt);
                            break;
                        case 27:
                            binder27 = ParcelReader.readBinder(parcel, readInt);
                            break;
                        case 28:
                            binder28 = ParcelReader.readBinder(parcel, readInt);
                            break;
                        case 29:
                            flag29 = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        case 30:
                            long30 = ParcelReader.readLong(parcel, readInt);
                            break;
                        default:
                            // Unknown ids are passed to skipField with their full tag. This lets a
                            // parcel carry extra fields without breaking the read of the ones
                            // listed here.
                            ParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                // ensureAtEnd runs once the loop stops, with the same end bound that
                // validateHeader gave. Every branch except typeId 8 ends with this call before
                // building its object.
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow ascending field id from 2 to 30 with the gaps left out. A field
                // added to AdOverlayInfoParcel needs a local, a case, and its place in this call.
                return new AdOverlayInfoParcel(launchInfo, binder3, binder4, binder5, binder6, string7, flag8, string9, binder10, int11, int12, string13, settingsEntry, string16, interstitialParams, binder18, string19, string24, string25, binder26, binder27, binder28, flag29, long30);
            }
            // SettingsEntry reads five fields with ids 2 to 6. An id 1 tag falls to the default
            // branch and is skipped.
            case 1: {
                int end = ParcelReader.validateHeader(parcel);
                String string2 = null;
                int int3 = 0;
                int int4 = 0;
                boolean flag5 = false;
                boolean flag6 = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            string2 = ParcelReader.createString(parcel, readInt);
                            break;
                        case 3:
                            int3 = ParcelReader.readInt(parcel, readInt);
                            break;
                        case 4:
                            int4 = ParcelReader.readInt(parcel, readInt);
                            break;
                        case 5:
                            flag5 = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        case 6:
                            flag6 = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new settings.SettingsEntry(string2, int3, int4, flag5, flag6);
            }
            // The if chain tests field 1 first, sends every id other than 1 and 2 to skipField,
            // and leaves field 2 for the final else. For id 2, the first test fails, field != 2 is
            // false, and int2 is read.
            case 2: {
                int end = ParcelReader.validateHeader(parcel);
                int int2 = 0;
                String string1 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char field = (char) readInt;
                    if (field == 1) {
                        string1 = ParcelReader.createString(parcel, readInt);
                    } else if (field != 2) {
                        ParcelReader.skipField(parcel, readInt);
                    } else {
                        int2 = ParcelReader.readInt(parcel, readInt);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // MessageEvent takes the string from field 1 and then the int from field 2, which
                // matches the id order.
                return new messages.MessageEvent(string1, int2);
            }
            // Ids 2 to 10 map to a mix of booleans, one string, one float and one int. There is no
            // field 1.
            case 3: {
                int end = ParcelReader.validateHeader(parcel);
                boolean flag2 = false;
                boolean flag3 = false;
                String string4 = null;
                boolean flag5 = false;
                float float6 = 0.0f;
                int int7 = 0;
                boolean flag8 = false;
                boolean flag9 = false;
                boolean flag10 = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            flag2 = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        case 3:
                            flag3 = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        case 4:
                            string4 = ParcelReader.createString(parcel, readInt);
                            break;
                        case 5:
                            flag5 = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        case 6:
                            // The float is read straight from the parcel after checkFieldSize is
                            // given the expected width of 4 bytes, not through a ParcelReader read
                            // helper as the other fields are.
                            ParcelReader.checkFieldSize(parcel, readInt, 4);
                            float6 = parcel.readFloat();
                            break;
                        case 7:
                            int7 = ParcelReader.readInt(parcel, readInt);
                            break;
                        case 8:
                            flag8 = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        case 9:
                            flag9 = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        // The char literal '\n' has the value 10, so this case handles field id
                        // 10.
                        case '\n':
                            flag10 = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments run in ascending id from 2 to 10, so float6 sits fifth and int7 sixth.
                return new InterstitialParamsParcel(flag2, flag3, string4, flag5, float6, int7, flag8, flag9, flag10);
            }
            // ProviderInfo has two string fields, 1 and 2. The same if-chain shape as typeId 2
            // sends field 2 to the final else.
            case 4: {
                int end = ParcelReader.validateHeader(parcel);
                String string1 = null;
                String string2 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char field = (char) readInt;
                    if (field == 1) {
                        string1 = ParcelReader.createString(parcel, readInt);
                    } else if (field != 2) {
                        ParcelReader.skipField(parcel, readInt);
                    } else {
                        string2 = ParcelReader.createString(parcel, readInt);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // If either field is absent, the constructor receives null for it.
                return new providers.ProviderInfo(string1, string2);
            }
            // ProviderStatus reads a string at id 1 and an int at id 2. This is the same layout as
            // typeId 2, but a different class is built from it.
            case 5: {
                int end = ParcelReader.validateHeader(parcel);
                String string1 = null;
                int int2 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char field = (char) readInt;
                    if (field == 1) {
                        string1 = ParcelReader.createString(parcel, readInt);
                    } else if (field != 2) {
                        ParcelReader.skipField(parcel, readInt);
                    } else {
                        int2 = ParcelReader.readInt(parcel, readInt);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new providers.ProviderStatus(string1, int2);
            }
            // GoogleSignInAccount reads twelve fields with ids 1 to 12. Field 10 is a list of
            // Scope objects, and field 6 is a Uri read through Uri.CREATOR.
            case 6: {
                int end = ParcelReader.validateHeader(parcel);
                ArrayList scopes = null;
                String string2 = null;
                String string3 = null;
                String string4 = null;
                String string5 = null;
                String string7 = null;
                String string9 = null;
                String string11 = null;
                String string12 = null;
                int int1 = 0;
                Uri uri = null;
                long long8 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            int1 = ParcelReader.readInt(parcel, readInt);
                            break;
                        case 2:
                            string2 = ParcelReader.createString(parcel, readInt);
                            break;
                        case 3:
                            string3 = ParcelReader.createString(parcel, readInt);
                            break;
                        case 4:
                            string4 = ParcelReader.createString(parcel, readInt);
                            break;
                        case 5:
                            string5 = ParcelReader.createString(parcel, readInt);
                            break;
                        case 6:
                            uri = (Uri) ParcelReader.createParcelable(parcel, readInt, Uri.CREATOR);
                            break;
                        case 7:
                            string7 = ParcelReader.createString(parcel, readInt);
                            break;
                        case 8:
                            long8 = ParcelReader.readLong(parcel, readInt);
                            break;
                        case 9:
                            string9 = ParcelReader.createString(parcel, readInt);
                            break;
                        case '\n': {
                            Parcelable.Creator<Scope> creator = Scope.CREATOR;
                            // readSize returns the byte length that the tag declares for this
                            // field. dataPosition records where that payload starts, so the
                            // position can be moved past it afterwards.
                            int size = ParcelReader.readSize(parcel, readInt);
                            int dataPosition = parcel.dataPosition();
                            // an empty field stands for a null list
                            if (size == 0) {
                                scopes = null;
                            } else {
                                scopes = parcel.createTypedArrayList(creator);
                                // Jumping to the start plus the declared size puts the next tag
                                // read at the end of this field, whatever createTypedArrayList
                                // consumed. For example, with a size of 40 starting at position
                                // 100, the next tag is read at position 140.
                                parcel.setDataPosition(dataPosition + size);
                            }
                            break;
                        }
                        case 11:
                            string11 = ParcelReader.createString(parcel, readInt);
                            break;
                        case '\f':
                            string12 = ParcelReader.createString(parcel, readInt);
                            break;
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments run in ascending id from 1 to 12, with scopes in the tenth slot.
                return new GoogleSignInAccount(int1, string2, string3, string4, string5, uri, string7, long8, string9, scopes, string11, string12);
            }
            // Only field 1 is read. Any other id is skipped, and the holder gets a null intent if
            // field 1 is absent.
            case 7: {
                int end = ParcelReader.validateHeader(parcel);
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != 1) {
                        ParcelReader.skipField(parcel, readInt);
                    } else {
                        intent = (Intent) ParcelReader.createParcelable(parcel, readInt, Intent.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new holders.IntentHolder(intent);
            }
            // Unlike every other typeId, this branch reads no header, loops over no fields and
            // calls no ensureAtEnd. The holder is built from a single strong binder read at the
            // current position, so the data here must be that binder alone.
            case 8:
                return new holders.BinderHolder(parcel.readStrongBinder());
            case 9: {
                int end = ParcelReader.validateHeader(parcel);
                int int1 = 0;
                String string2 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char field = (char) readInt;
                    if (field == 1) {
                        int1 = ParcelReader.readInt(parcel, readInt);
                    } else if (field != 2) {
                        ParcelReader.skipField(parcel, readInt);
                    } else {
                        string2 = ParcelReader.createString(parcel, readInt);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Scope's constructor takes the string from field 2 before the int from field 1,
                // which is the reverse of the id order.
                return new Scope(string2, int1);
            }
            // Status reads a code, a message, a PendingIntent and an ErrorResolution from ids 1 to
            // 4. Each one keeps its null or 0 default when absent.
            case 10: {
                int end = ParcelReader.validateHeader(parcel);
                String statusMessage = null;
                PendingIntent pendingIntent = null;
                common.ErrorResolution errorResolution = null;
                int statusCode = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char field = (char) readInt;
                    if (field == 1) {
                        statusCode = ParcelReader.readInt(parcel, readInt);
                    } else if (field == 2) {
                        statusMessage = ParcelReader.createString(parcel, readInt);
                    } else if (field == 3) {
                        pendingIntent = (PendingIntent) ParcelReader.createParcelable(parcel, readInt, PendingIntent.CREATOR);
                    } else if (field != 4) {
                        ParcelReader.skipField(parcel, readInt);
                    } else {
                        // The nested ErrorResolution is parsed with its own CREATOR. Its layout
                        // matches what the typeId 19 branch reads, but this call does not go
                        // through that branch.
                        errorResolution = (common.ErrorResolution) ParcelReader.createParcelable(parcel, readInt, common.ErrorResolution.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new Status(statusCode, statusMessage, pendingIntent, errorResolution);
            }
            // ListResponse pairs an int at id 1 with a list of ConnectionInfo at id 2, and the
            // list is decoded the same way as the scopes list of typeId 6.
            case 11: {
                int end = ParcelReader.validateHeader(parcel);
                ArrayList connections = null;
                int int1 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char field = (char) readInt;
                    if (field == 1) {
                        int1 = ParcelReader.readInt(parcel, readInt);
                    } else if (field != 2) {
                        ParcelReader.skipField(parcel, readInt);
                    } else {
                        Parcelable.Creator<service.ConnectionInfo> creator = service.ConnectionInfo.CREATOR;
                        int size = ParcelReader.readSize(parcel, readInt);
                        int dataPosition = parcel.dataPosition();
                        // an empty field stands for a null list
                        if (size == 0) {
                            connections = null;
                        } else {
                            connections = parcel.createTypedArrayList(creator);
                            // Moving the position by the declared size keeps the loop aligned on
                            // the next tag even when the list payload is shorter or longer than
                            // what was parsed.
                            parcel.setDataPosition(dataPosition + size);
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new service.ListResponse(int1, connections);
            }
            case 12: {
                int end = ParcelReader.validateHeader(parcel);
                // int9 starts at -1 rather than 0. A parcel without field 9 therefore passes -1 to
                // ConnectionInfo, while each other absent number becomes 0.
                int int9 = -1;
                int int1 = 0;
                int int2 = 0;
                int int3 = 0;
                int int8 = 0;
                long long4 = 0;
                long long5 = 0;
                String string6 = null;
                String string7 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            int1 = ParcelReader.readInt(parcel, readInt);
                            break;
                        case 2:
                            int2 = ParcelReader.readInt(parcel, readInt);
                            break;
                        case 3:
                            int3 = ParcelReader.readInt(parcel, readInt);
                            break;
                        case 4:
                            long4 = ParcelReader.readLong(parcel, readInt);
                            break;
                        case 5:
                            long5 = ParcelReader.readLong(parcel, readInt);
                            break;
                        case 6:
                            string6 = ParcelReader.createString(parcel, readInt);
                            break;
                        case 7:
                            string7 = ParcelReader.createString(parcel, readInt);
                            break;
                        case 8:
                            int8 = ParcelReader.readInt(parcel, readInt);
                            break;
                        case 9:
                            int9 = ParcelReader.readInt(parcel, readInt);
                            break;
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments run in ascending id from 1 to 9, with the two longs from ids 4 and 5
                // in the middle.
                return new service.ConnectionInfo(int1, int2, int3, long4, long5, string6, string7, int8, int9);
            }
            // AccountRequest mixes two ints, an Account read through Account.CREATOR, and a nested
            // GoogleSignInAccount. The nested account uses the same layout that typeId 6 reads.
            case 13: {
                int end = ParcelReader.validateHeader(parcel);
                Account account = null;
                GoogleSignInAccount googleSignInAccount = null;
                int int3 = 0;
                int int1 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char field = (char) readInt;
                    if (field == 1) {
                        int1 = ParcelReader.readInt(parcel, readInt);
                    } else if (field == 2) {
                        account = (Account) ParcelReader.createParcelable(parcel, readInt, Account.CREATOR);
                    } else if (field == 3) {
                        int3 = ParcelReader.readInt(parcel, readInt);
                    } else if (field != 4) {
                        ParcelReader.skipField(parcel, readInt);
                    } else {
                        googleSignInAccount = (GoogleSignInAccount) ParcelReader.createParcelable(parcel, readInt, GoogleSignInAccount.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments run in ascending id from 1 to 4.
                return new service.AccountRequest(int1, account, int3, googleSignInAccount);
            }
            // ConnectionOptions reads an int, a binder, a nested ErrorResolution and two booleans
            // under ids 1 to 5.
            case 14: {
                int end = ParcelReader.validateHeader(parcel);
                common.ErrorResolution errorResolution = null;
                IBinder binder = null;
                int int1 = 0;
                boolean flag4 = false;
                boolean flag5 = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char field = (char) readInt;
                    if (field == 1) {
                        int1 = ParcelReader.readInt(parcel, readInt);
                    } else if (field == 2) {
                        binder = ParcelReader.readBinder(parcel, readInt);
                    } else if (field == 3) {
                        errorResolution = (common.ErrorResolution) ParcelReader.createParcelable(parcel, readInt, common.ErrorResolution.CREATOR);
                    } else if (field == 4) {
                        flag4 = ParcelReader.readBoolean(parcel, readInt);
                    } else if (field != 5) {
                        ParcelReader.skipField(parcel, readInt);
                    } else {
                        flag5 = ParcelReader.readBoolean(parcel, readInt);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ConnectionOptions(int1, binder, errorResolution, flag4, flag5);
            }
            // ClientFeatures reads ints at ids 1, 4 and 5 and booleans at 2 and 3. Every absent
            // field becomes 0 or false.
            case 15: {
                int end = ParcelReader.validateHeader(parcel);
                int int1 = 0;
                boolean flag2 = false;
                boolean flag3 = false;
                int int4 = 0;
                int int5 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char field = (char) readInt;
                    if (field == 1) {
                        int1 = ParcelReader.readInt(parcel, readInt);
                    } else if (field == 2) {
                        flag2 = ParcelReader.readBoolean(parcel, readInt);
                    } else if (field == 3) {
                        flag3 = ParcelReader.readBoolean(parcel, readInt);
                    } else if (field == 4) {
                        int4 = ParcelReader.readInt(parcel, readInt);
                    } else if (field != 5) {
                        ParcelReader.skipField(parcel, readInt);
                    } else {
                        int5 = ParcelReader.readInt(parcel, readInt);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new service.ClientFeatures(int1, flag2, flag3, int4, int5);
            }
            case 16: {
                int end = ParcelReader.validateHeader(parcel);
                // The config bundle at id 4 is a nested parcelable read through
                // ConfigBundle.CREATOR, while the Bundle at id 1 is read with createBundle.
                service.ConfigBundle configBundle = null;
                Bundle bundle = null;
                common.FeatureVersion[] features = null;
                int int3 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char field = (char) readInt;
                    if (field == 1) {
                        bundle = ParcelReader.createBundle(parcel, readInt);
                    } else if (field == 2) {
                        // The feature array comes back through createTypedArray and is cast from
                        // its general result type to FeatureVersion[].
                        features = (common.FeatureVersion[]) ParcelReader.createTypedArray(parcel, readInt, common.FeatureVersion.CREATOR);
                    } else if (field == 3) {
                        int3 = ParcelReader.readInt(parcel, readInt);
                    } else if (field != 4) {
                        ParcelReader.skipField(parcel, readInt);
                    } else {
                        configBundle = (service.ConfigBundle) ParcelReader.createParcelable(parcel, readInt, service.ConfigBundle.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments run in ascending id from 1 to 4.
                return new ResponseEnvelope(bundle, features, int3, configBundle);
            }
            case 17: {
                int end = ParcelReader.validateHeader(parcel);
                int[] ints4 = null;
                int[] ints6 = null;
                service.ClientFeatures clientFeatures = null;
                int int5 = 0;
                boolean flag2 = false;
                boolean flag3 = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            clientFeatures = (service.ClientFeatures) ParcelReader.createParcelable(parcel, readInt, service.ClientFeatures.CREATOR);
                            break;
                        case 2:
                            flag2 = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        case 3:
                            flag3 = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        // Int arrays get the same size-based handling as the typed lists. A zero
                        // size gives null, and otherwise createIntArray reads the array and the
                        // position jumps to the end of the declared size.
                        case 4: {
                            int size = ParcelReader.readSize(parcel, readInt);
                            int dataPosition = parcel.dataPosition();
                            if (size == 0) {
                                ints4 = null;
                            } else {
                                ints4 = parcel.createIntArray();
                                parcel.setDataPosition(dataPosition + size);
                            }
                            break;
                        }
                        case 5:
                            int5 = ParcelReader.readInt(parcel, readInt);
                            break;
                        // This handles field 6 exactly as field 4 is handled. A zero-sized field
                        // leaves ints6 null rather than an empty array.
                        case 6: {
                            int size = ParcelReader.readSize(parcel, readInt);
                            int dataPosition = parcel.dataPosition();
                            if (size == 0) {
                                ints6 = null;
                            } else {
                                ints6 = parcel.createIntArray();
                                parcel.setDataPosition(dataPosition + size);
                            }
                            break;
                        }
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments run in ascending id from 1 to 6, so the int at id 5 sits between the
                // two arrays.
                return new service.ConfigBundle(clientFeatures, flag2, flag3, ints4, int5, ints6);
            }
            case 18: {
                int end = ParcelReader.validateHeader(parcel);
                String attributionTag = null;
                // extras starts as an empty Bundle rather than null, so a request without field 7
                // still gets a Bundle.
                Bundle extras = new Bundle();
                Account account = null;
                common.FeatureVersion[] defaultFeatures = service.ServiceRequest.DEFAULT_FEATURES;
                // apiFeatures is set to the same default array as defaultFeatures before the loop.
                // Reading field 10 replaces only defaultFeatures, so a parcel with field 10 and no
                // field 11 leaves apiFeatures on DEFAULT_FEATURES, not on the array just read.
                common.FeatureVersion[] apiFeatures = defaultFeatures;
                // Without field 6, scopes stays on ServiceRequest.DEFAULT_SCOPES, not null.
                Scope[] scopes = service.ServiceRequest.DEFAULT_SCOPES;
                IBinder accountAccessor = null;
                String packageName = null;
                int requestId = 0;
                int serviceId = 0;
                int version = 0;
                int clientVersion = 0;
                boolean supportsConnectionInfo = false;
                boolean started = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // Cases 1 to 15, without 9, mirror the ids that writeServiceRequest emits. A
                    // tag with id 9 would go to skipField.
                    switch ((char) readInt) {
                        case 1:
                            version = ParcelReader.readInt(parcel, readInt);
                            break;
                        case 2:
                            serviceId = ParcelReader.readInt(parcel, readInt);
                            break;
                        case 3:
                            clientVersion = ParcelReader.readInt(parcel, readInt);
                            break;
                        case 4:
                            packageName = ParcelReader.createString(parcel, readInt);
                            break;
                        case 5:
                            accountAccessor = ParcelReader.readBinder(parcel, readInt);
                            break;
                        case 6:
                            scopes = (Scope[]) ParcelReader.createTypedArray(parcel, readInt, Scope.CREATOR);
                            break;
                        case 7:
                            extras = ParcelReader.createBundle(parcel, readInt);
                            break;
                        case 8:
                            account = (Account) ParcelReader.createParcelable(parcel, readInt, Account.CREATOR);
                            break;
                        case 10:
                            defaultFeatures = (common.FeatureVersion[]) ParcelReader.createTypedArray(parcel, readInt, common.FeatureVersion.CREATOR);
                            break;
                        case 11:
                            apiFeatures = (common.FeatureVersion[]) ParcelReader.createTypedArray(parcel, readInt, common.FeatureVersion.CREATOR);
                            break;
                        // The char literals '\f' and '\r' have the values 12 and 13, and they
                        // carry the connection-info flag and the request id.
                        case '\f':
                            supportsConnectionInfo = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        case '\r':
                            requestId = ParcelReader.readInt(parcel, readInt);
                            break;
                        case 14:
                            started = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        case 15:
                            attributionTag = ParcelReader.createString(parcel, readInt);
                            break;
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow the same id order that writeServiceRequest writes, from version
                // at 1 to attributionTag at 15.
                return new service.ServiceRequest(version, serviceId, clientVersion, packageName, accountAccessor, scopes, extras, account, defaultFeatures, apiFeatures, supportsConnectionInfo, requestId, started, attributionTag);
            }
            // ErrorResolution reads two ints, a PendingIntent and a string under ids 1 to 4, and
            // passes them on in that order.
            case 19: {
                int end = ParcelReader.validateHeader(parcel);
                String string4 = null;
                PendingIntent pendingIntent = null;
                int int1 = 0;
                int int2 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char field = (char) readInt;
                    if (field == 1) {
                        int1 = ParcelReader.readInt(parcel, readInt);
                    } else if (field == 2) {
                        int2 = ParcelReader.readInt(parcel, readInt);
                    } else if (field == 3) {
                        pendingIntent = (PendingIntent) ParcelReader.createParcelable(parcel, readInt, PendingIntent.CREATOR);
                    } else if (field != 4) {
                        ParcelReader.skipField(parcel, readInt);
                    } else {
                        string4 = ParcelReader.createString(parcel, readInt);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new common.ErrorResolution(int1, int2, pendingIntent, string4);
            }
            case 20: {
                int end = ParcelReader.validateHeader(parcel);
                String string1 = null;
                int int2 = 0;
                // long3 starts at -1 rather than 0, so a FeatureVersion read without field 3
                // carries -1 for that value.
                long long3 = -1;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char field = (char) readInt;
                    if (field == 1) {
                        string1 = ParcelReader.createString(parcel, readInt);
                    } else if (field == 2) {
                        int2 = ParcelReader.readInt(parcel, readInt);
                    } else if (field != 3) {
                        ParcelReader.skipField(parcel, readInt);
                    } else {
                        long3 = ParcelReader.readLong(parcel, readInt);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // FeatureVersion takes field 2, then field 3, then field 1, so the string read
                // first is passed last.
                return new common.FeatureVersion(int2, long3, string1);
            }
            // ConsentInfo reads a string, two booleans, a binder and two more booleans under ids 1
            // to 6.
            case 21: {
                int end = ParcelReader.validateHeader(parcel);
                String string1 = null;
                IBinder binder = null;
                boolean flag2 = false;
                boolean flag3 = false;
                boolean flag5 = false;
                boolean flag6 = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            string1 = ParcelReader.createString(parcel, readInt);
                            break;
                        case 2:
                            flag2 = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        case 3:
                            flag3 = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        case 4:
                            binder = ParcelReader.readBinder(parcel, readInt);
                            break;
                        case 5:
                            flag5 = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        case 6:
                            flag6 = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments run in ascending id from 1 to 6, with the binder from id 4 in the
                // fourth slot.
                return new ConsentInfo(string1, flag2, flag3, binder, flag5, flag6);
            }
            // Field 1 here is a boolean, and fields 3 and 4 are ints. Absent ints become 0.
            case 22: {
                int end = ParcelReader.validateHeader(parcel);
                String string2 = null;
                boolean flag1 = false;
                int int3 = 0;
                int int4 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char field = (char) readInt;
                    if (field == 1) {
                        flag1 = ParcelReader.readBoolean(parcel, readInt);
                    } else if (field == 2) {
                        string2 = ParcelReader.createString(parcel, readInt);
                    } else if (field == 3) {
                        int3 = ParcelReader.readInt(parcel, readInt);
                    } else if (field != 4) {
                        ParcelReader.skipField(parcel, readInt);
                    } else {
                        int4 = ParcelReader.readInt(parcel, readInt);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // CertificateLookupResponse takes fields in the order 3, 4, 2, 1, not in id order.
                return new CertificateLookupResponse(int3, int4, string2, flag1);
            }
            // TokenInfo reads a string, a binder and two booleans under ids 1 to 4.
            case 23: {
                int end = ParcelReader.validateHeader(parcel);
                String string1 = null;
                IBinder binder = null;
                boolean flag3 = false;
                boolean flag4 = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char field = (char) readInt;
                    if (field == 1) {
                        string1 = ParcelReader.createString(parcel, readInt);
                    } else if (field == 2) {
                        binder = ParcelReader.readBinder(parcel, readInt);
                    } else if (field == 3) {
                        flag3 = ParcelReader.readBoolean(parcel, readInt);
                    } else if (field != 4) {
                        ParcelReader.skipField(parcel, readInt);
                    } else {
                        flag4 = ParcelReader.readBoolean(parcel, readInt);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments run in ascending id from 1 to 4.
                return new common.TokenInfo(string1, binder, flag3, flag4);
            }
            case 24: {
                int end = ParcelReader.validateHeader(parcel);
                long long5 = 0;
                long long9 = 0;
                long long11 = 0;
                // The three EventParcel fields at ids 8, 10 and 12 are each parsed through
                // EventParcel.CREATOR, and each one stays null when its id is absent.
                measurement.EventParcel item8 = null;
                measurement.EventParcel item10 = null;
                measurement.EventParcel item12 = null;
                UserAttributeParcel value4 = null;
                String string2 = null;
                String string3 = null;
                String string7 = null;
                boolean flag6 = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        // ConditionalUserPropertyParcel reads no field 1, so its ids run from 2 to 12.
                        case 2:
                            string2 = ParcelReader.createString(parcel, readInt);
                            break;
                        case 3:
                            string3 = ParcelReader.createString(parcel, readInt);
                            break;
                        case 4:
                            // The user attribute at id 4 is a nested UserAttributeParcel, and its
                            // layout is the one the default branch of this method reads.
                            value4 = (UserAttributeParcel) ParcelReader.createParcelable(parcel, readInt, UserAttributeParcel.CREATOR);
                            break;
                        case 5:
                            long5 = ParcelReader.readLong(parcel, readInt);
                            break;
                        case 6:
                            flag6 = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        case 7:
                            string7 = ParcelReader.createString(parcel, readInt);
                            break;
                        case 8:
                            item8 = (measurement.EventParcel) ParcelReader.createParcelable(parcel, readInt, measurement.EventParcel.CREATOR);
                            break;
                        case 9:
                            long9 = ParcelReader.readLong(parcel, readInt);
                            break;
                        case 10:
                            item10 = (measurement.EventParcel) ParcelReader.createParcelable(parcel, readInt, measurement.EventParcel.CREATOR);
                            break;
                        case 11:
                            long11 = ParcelReader.readLong(parcel, readInt);
                            break;
                        case '\f':
                            item12 = (measurement.EventParcel) ParcelReader.createParcelable(parcel, readInt, measurement.EventParcel.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments run in ascending id from 2 to 12, so each EventParcel follows the long
                // read just before it.
                return new measurement.ConditionalUserPropertyParcel(string2, string3, value4, long5, flag6, string7, item8, long9, item10, long11, item12);
            }
            case 25: {
                int end = ParcelReader.validateHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // Only field 1 is read, and a missing field gives ExtrasParcel a null bundle.
                    if (((char) readInt) != 1) {
                        ParcelReader.skipField(parcel, readInt);
                    } else {
                        bundle = ParcelReader.createBundle(parcel, readInt);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new measurement.ExtrasParcel(bundle);
            }
            case 26: {
                int end = ParcelReader.validateHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // EventParamsParcel reads its bundle from field 2 and skips field 1, unlike ExtrasParcel,
                    // which reads field 1.
                    if (((char) readInt) != 2) {
                        ParcelReader.skipField(parcel, readInt);
                    } else {
                        bundle = ParcelReader.createBundle(parcel, readInt);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new measurement.EventParamsParcel(bundle);
            }
            // EventParcel reads a name string, a nested EventParamsParcel, another string and a
            // long under ids 2 to 5.
            case 27: {
                int end = ParcelReader.validateHeader(parcel);
                long long5 = 0;
                String string2 = null;
                measurement.EventParamsParcel payload = null;
                String string4 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char field = (char) readInt;
                    // EventParcel reads no field 1, so its ids start at 2, and any field 1 present is
                    // skipped.
                    if (field == 2) {
                        string2 = ParcelReader.createString(parcel, readInt);
                    } else if (field == 3) {
                        // The nested params are parsed through EventParamsParcel.CREATOR, whose
                        // layout is the one the typeId 26 branch reads, with the bundle under id
                        // 2.
                        payload = (measurement.EventParamsParcel) ParcelReader.createParcelable(parcel, readInt, measurement.EventParamsParcel.CREATOR);
                    } else if (field == 4) {
                        string4 = ParcelReader.createString(parcel, readInt);
                    } else if (field != 5) {
                        ParcelReader.skipField(parcel, readInt);
                    } else {
                        long5 = ParcelReader.readLong(parcel, readInt);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments run in ascending id from 2 to 5.
                return new measurement.EventParcel(string2, payload, string4, long5);
            }
            // TriggerUriParcel reads a string, a long and an int under ids 1 to 3.
            case 28: {
                int end = ParcelReader.validateHeader(parcel);
                String string1 = null;
                long long2 = 0;
                int int3 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char field = (char) readInt;
                    if (field == 1) {
                        string1 = ParcelReader.createString(parcel, readInt);
                    } else if (field == 2) {
                        long2 = ParcelReader.readLong(parcel, readInt);
                    } else if (field != 3) {
                        ParcelReader.skipField(parcel, readInt);
                    } else {
                        int3 = ParcelReader.readInt(parcel, readInt);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // TriggerUriParcel takes fields 3, 2 and 1, which is the reverse of the id order.
                return new TriggerUriParcel(int3, long2, string1);
            }
            // This branch is reached for typeId 29 and above and for any negative typeId, and it
            // builds a UserAttributeParcel.
            default: {
                int end = ParcelReader.validateHeader(parcel);
                int int1 = 0;
                String string2 = null;
                // The Long, Float and Double are boxed and start as null, so an absent or
                // zero-sized field reaches the constructor as null, distinct from a stored zero.
                // long3 is a primitive and defaults to 0.
                Long long4 = null;
                Float float5 = null;
                Double double8 = null;
                String string6 = null;
                String string7 = null;
                long long3 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            int1 = ParcelReader.readInt(parcel, readInt);
                            break;
                        case 2:
                            string2 = ParcelReader.createString(parcel, readInt);
                            break;
                        case 3:
                            long3 = ParcelReader.readLong(parcel, readInt);
                            break;
                        case 4: {
                            // Here a nonzero size is checked against 8 and the long is read
                            // directly. No setDataPosition follows, so the read must consume
                            // exactly the declared size for the next tag to line up.
                            int size = ParcelReader.readSize(parcel, readInt);
                            if (size == 0) {
                                long4 = null;
                            } else {
                                // For a field declaring 8 bytes, the check is given that size and
                                // the width 8, and one readLong takes all 8 bytes.
                                ParcelReader.checkSize(parcel, size, 8);
                                long4 = Long.valueOf(parcel.readLong());
                            }
                            break;
                        }
                        case 5: {
                            int size = ParcelReader.readSize(parcel, readInt);
                            if (size == 0) {
                                float5 = null;
                            } else {
                                // A float is 4 bytes wide, so the declared size is checked against
                                // 4 before readFloat.
                                ParcelReader.checkSize(parcel, size, 4);
                                float5 = Float.valueOf(parcel.readFloat());
                            }
                            break;
                        }
                        case 6:
                            string6 = ParcelReader.createString(parcel, readInt);
                            break;
                        case 7:
                            string7 = ParcelReader.createString(parcel, readInt);
                            break;
                        case 8: {
                            int size = ParcelReader.readSize(parcel, readInt);
                            if (size == 0) {
                                double8 = null;
                            } else {
                                // A double is checked against 8 bytes, the same as the long at
                                // field 4, before readDouble.
                                ParcelReader.checkSize(parcel, size, 8);
                                double8 = Double.valueOf(parcel.readDouble());
                            }
                            break;
                        }
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments run in ascending id from 1 to 8, so the nullable long, float and
                // double keep their id positions.
                return new UserAttributeParcel(int1, string2, long3, long4, float5, string6, string7, double8);
            }
        }
    }

    /**
     * Each case must return an array of the class createFromParcel builds for the same typeId,
     * with UserAttributeParcel for the default. A negative size throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        // This switch must use the same ids as createFromParcel. For example, typeId 27 builds an
        // EventParcel there and allocates an EventParcel array here.
        switch (this.typeId) {
            case 0:
                return new AdOverlayInfoParcel[size];
            case 1:
                return new settings.SettingsEntry[size];
            case 2:
                return new messages.MessageEvent[size];
            case 3:
                return new InterstitialParamsParcel[size];
            case 4:
                return new providers.ProviderInfo[size];
            case 5:
                return new providers.ProviderStatus[size];
            case 6:
                return new GoogleSignInAccount[size];
            case 7:
                return new holders.IntentHolder[size];
            // typeId 8 gets an ordinary array here even though its object is built from a bare
            // binder without a header.
            case 8:
                return new holders.BinderHolder[size];
            case 9:
                return new Scope[size];
            case 10:
                return new Status[size];
            case 11:
                return new service.ListResponse[size];
            case 12:
                return new service.ConnectionInfo[size];
            case 13:
                return new service.AccountRequest[size];
            case 14:
                return new ConnectionOptions[size];
            case 15:
                return new service.ClientFeatures[size];
            case 16:
                return new ResponseEnvelope[size];
            case 17:
                return new service.ConfigBundle[size];
            case 18:
                return new service.ServiceRequest[size];
            case 19:
                return new common.ErrorResolution[size];
            case 20:
                return new common.FeatureVersion[size];
            case 21:
                return new ConsentInfo[size];
            case 22:
                return new CertificateLookupResponse[size];
            case 23:
                return new common.TokenInfo[size];
            case 24:
                return new measurement.ConditionalUserPropertyParcel[size];
            case 25:
                return new measurement.ExtrasParcel[size];
            case 26:
                return new measurement.EventParamsParcel[size];
            case 27:
                return new measurement.EventParcel[size];
            case 28:
                return new TriggerUriParcel[size];
            // Like the default of createFromParcel, this covers typeId 29 and above and every
            // negative typeId.
            default:
                return new UserAttributeParcel[size];
        }
    }
}
