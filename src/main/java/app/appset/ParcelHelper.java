package app.appset;

/** Read only to load the class before parcels are read. */
public final class ParcelHelper {
    public static int marker;
}
