package app.compass;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.location.Location;
import android.location.LocationManager;

/**
 * The device's last known position for the qibla screen, read once from LocationManager when
 * built. canGetLocation tells whether the GPS or network provider is on.
 */
public final class LocationState extends ContextWrapper {
    public final Context context;
    public final Activity activity;
    public boolean canGetLocation;
    public Location location;
    public double latitude;
    public double longitude;

    public LocationState(Context context) {
        super(context);
        this.context = context;
        // The cast throws unless the context is an Activity.
        this.activity = (Activity) context;
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        canGetLocation = gpsEnabled || networkEnabled;
        try {
            // The network provider is tried first; GPS is asked only when that gives no fix.
            if (networkEnabled) {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            if (gpsEnabled && location == null) {
                location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }
        } catch (SecurityException e) {
            // Without the location permission no position is known.
        }
        // With no fix, latitude and longitude keep their default of 0.0.
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
    }
}
