package com.zentatix.lib;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.zentatix.lib.core.TCLogger;
import com.zentatix.lib.core.TCPermissions;

/**
 * Class used to handle Location of the device.
 * Location permission must be granted before calling this class.
 * This class implemements by {@link GoogleApiClient.OnConnectionFailedListener}, {@link GoogleApiClient.ConnectionCallbacks} and
 * {@link LocationListener}, so you can see lifecycle of this class in the corresponding methods.
 *
 * TCLocation is a <i>Singleton Class</i>.
 */
public class TCLocation implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {

    /**
     * The instance keeps only the application context, taken in the constructor, and never the
     * context passed by the caller.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile TCLocation INSTANCE;
    private Context appContext;
    /**
     * Time between each geoloc retrieving, default every 30 mins
     */
    public static int GPSInterval;
    private GoogleApiClient googleApiClient;
    private LocationRequest locationRequest;

    /**
     * Static method to get a Location instance.
     * This Class is a Singleton.
     * @param context needed to get the location
     * @return {@link TCLocation} instance
     */
    public static TCLocation getInstance(Context context) {
        // Without ACCESS_FINE_LOCATION no instance is created. The call logs an error and returns
        // the current INSTANCE, which is null if it was never built.
        if (TCPermissions.checkForPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Double-checked locking. Because INSTANCE is volatile, other threads see a fully
            // built object once it is assigned.
            if (INSTANCE == null) {
                synchronized (TCLocation.class) {
                    if (INSTANCE == null) {
                        INSTANCE = new TCLocation(context);
                    }
                }
            }
        }
        else
            TCLogger.getInstance().logMessage("Please ask permission to use LOCATION before instantiating TCLocation", android.util.Log.ERROR);
        return INSTANCE;
    }

    private TCLocation(Context context) {
        appContext = context.getApplicationContext();
        // If Play services are unavailable, googleApiClient and locationRequest stay null and
        // GPSInterval is not changed.
        if(GooglePlayServicesUtil.isGooglePlayServicesAvailable(appContext)
                == ConnectionResult.SUCCESS) {
            googleApiClient = new GoogleApiClient.Builder(appContext)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
            locationRequest = LocationRequest.create();
            locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

            // A value of 0 means unset, and the default becomes 1000*60*30 = 1,800,000 ms, which
            // is 30 minutes. GPSInterval is applied only once, here, so changes made after the
            // first instance is built have no effect.
            if(GPSInterval == 0)
                GPSInterval = 1000*60*30;

            locationRequest.setInterval(GPSInterval);
            // Connect is called last, once locationRequest is configured, because onConnected uses
            // it.
            googleApiClient.connect();
        }
    }

    /**
     * Implementation of the {@link GoogleApiClient.ConnectionCallbacks} methode if necessary
     * Starts listening to location if there is a location permission granted.
     * @param bundle  Bundle of data provided to clients by Google Play services.
     *                May be null if no content is provided by the service.
     */
    @Override
    @SuppressLint("MissingPermission")
    public void onConnected(Bundle bundle) {
        // The permission is checked again because it can be revoked between getInstance and the
        // connection.
        if (TCPermissions.checkForPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION)) {
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
            // The last known location fills TCState right away instead of waiting for the first
            // update. A null value means no location is known yet.
            Location lastLoc = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
            if (lastLoc != null)
                TCState.getInstance().setLongitudeLatitude(lastLoc.getLongitude(), lastLoc.getLatitude());
        }
    }

    /**
     * Method used to drop Location error in the console
     * @param connectionResult Result of Location connection
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        TCLogger.getInstance().logMessage("Location error: "+connectionResult.getErrorCode(), android.util.Log.ERROR);
    }

    /**
     * Remake connection process if location retrieving has been suspended
     * @param i code of the suspension
     */
    @Override
    public void onConnectionSuspended(int i) {
        // Reconnection is requested, and TCState reports location unavailable until onConnected
        // runs again.
        googleApiClient.connect();
        TCState.getInstance().locationUnavailable();
    }

    /**
     * When location changed, set longitude/latitude in {@link TCState}<br/>
     * Implementation of {@link LocationListener}
     * @param location Newer location detected
     */
    @Override
    public void onLocationChanged(Location location) {
        // Overwrites the stored coordinates. Longitude comes first, then latitude, matching the
        // parameter order of setLongitudeLatitude.
        TCState.getInstance().setLongitudeLatitude(location.getLongitude(), location.getLatitude());
    }

    @SuppressLint("MissingPermission")
    public void startListeningToLocation() {
        // Does nothing without the permission and, unlike getInstance, logs nothing. Before the
        // client is connected, onConnected requests the updates instead.
        if (TCPermissions.checkForPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION)
                && googleApiClient.isConnected())
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
    }

    public void stopListeningToLocation() {
        // Updates are removed, and TCState marked unavailable, only while the client is connected.
        if (googleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
            TCState.getInstance().locationUnavailable();
        }
    }
}
