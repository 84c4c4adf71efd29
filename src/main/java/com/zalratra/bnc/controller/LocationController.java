/*
 * Combines the platform LocationManager, used for one-off last known fixes, with Play services'
 * geofencing client and fused location updates. createGeofenceForPromotion only collects
 * geofences. registerGeofences submits the collected list with a broadcast PendingIntent and
 * starts periodic location updates. Transitions return as that broadcast to geofenceReceiver,
 * which init registers and which looks up each promotion through PromotionManager. init must run
 * before registerGeofences, so the receiver exists when transitions arrive.
 */
package com.zalratra.bnc.controller;

import android.Manifest;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.zalratra.bnc.application.BNCApplication;
import com.zalratra.bnc.entities.BNCPromotion;
import com.zalratra.bnc.entities.BNCSchool;
import com.zalratra.bnc.util.GeofencingNotification;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Singleton over Android's location service (the last known location and the distance to a place)
 * and Play services' geofencing: a geofence around the school for each geofencing promotion. When
 * the user enters one, the promotion is marked as triggered and its notification is shown.
 */
public class LocationController {

    private static final LocationController INSTANCE = new LocationController();

    /**
     * Shared by the receiver's filter and the PendingIntent, whose intent is also limited to this
     * package.
     */
    private static final String ACTION_GEOFENCE_TRANSITION = "com.zalratra.bnc.ACTION_GEOFENCE_TRANSITION";
    /**
     * 15 * 60 * 1000 = 900,000 ms, a 15-minute update interval.
     */
    private static final long LOCATION_UPDATE_INTERVAL_MS = 15 * 60 * 1000;

    /**
     * Public, and null until init builds it.
     */
    public GoogleApiClient mGoogleApiClient;

    /**
     * Filled by createGeofenceForPromotion and emptied only by removeAllGeofences; registering
     * does not empty it, so a later registerGeofences sends earlier fences again.
     */
    private final List<Geofence> geofences = new ArrayList<>();
    /**
     * Created once and reused, so removeGeofences in removeAllGeofences targets the same intent
     * that addGeofences used; it stays null until the first registration.
     */
    private PendingIntent geofencePendingIntent;
    /**
     * Prevents requesting updates twice and removing them when none were requested.
     */
    private boolean requestingLocationUpdates = false;

    /**
     * A callback that overrides nothing: updates are requested only to keep fixes flowing for
     * geofencing, and their results are ignored.
     */
    private final LocationCallback locationCallback = new LocationCallback();

    private final BroadcastReceiver geofenceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onGeofenceTransition(intent);
        }
    };

    /**
     * Private constructor
     */
    private LocationController() {
        // Null only during the first construction, so any other construction throws.
        if (INSTANCE != null) {
            throw new IllegalStateException("Already instantiated");
        }
    }

    public static LocationController getInstance() {
        return INSTANCE;
    }

    /**
     * Builds the Play services client and listens for geofence transitions. The client connects
     * now when the location permission is granted; GeopromotionsWorker connects it otherwise.
     */
    public void init() {
        Context context = BNCApplication.application;
        mGoogleApiClient = new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API)
                .build();

        IntentFilter filter = new IntentFilter(ACTION_GEOFENCE_TRANSITION);
        // Play services sends the transitions through this app's PendingIntent, so they arrive as this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The three-argument registerReceiver with RECEIVER_NOT_EXPORTED is available only
            // from API 33, hence the version split.
            context.registerReceiver(geofenceReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(geofenceReceiver, filter);
        }

        // Without permission the client is built but stays unconnected.
        if (hasLocationPermission(context)) {
            mGoogleApiClient.connect();
        }
    }

    private boolean hasLocationPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The most recent last known location of any provider, or null.
     */
    private Location lastKnownLocation(Context context) {
        // Without fine location permission no provider is queried and the result is null.
        if (!hasLocationPermission(context)) {
            return null;
        }

        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return null;
        }

        Location best = null;
        try {
            // Only enabled providers are queried, and the newest fix by timestamp wins regardless
            // of accuracy. For example, a GPS fix from ten minutes ago loses to a network fix from
            // one minute ago.
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            Timber.e(e, "Location permission missing");
        }
        return best;
    }

    public boolean isLocationKnown(Context context) {
        return lastKnownLocation(context) != null;
    }

    /**
     * Distance in meters from the last known location, or Float.MAX_VALUE when it is unknown.
     */
    public float currentDistanceToLocation(Context context, Location location) {
        Location current = lastKnownLocation(context);
        // Also returned for a null target, so a test like distance < radius is false in both
        // cases.
        if (current == null || location == null) {
            return Float.MAX_VALUE;
        }
        return current.distanceTo(location);
    }

    /**
     * Adds a geofence around the school with the promotion's radius, registered by
     * registerGeofences.
     */
    public void createGeofenceForPromotion(BNCPromotion promotion) {
        BNCSchool school = UserManager.getCurrentManager().getSchool();
        // Promotions without a radius, or a user without a school, get no geofence.
        if (school == null || promotion.getGeofencingRadius() == null) {
            return;
        }

        geofences.add(new Geofence.Builder()
                .setRequestId(promotion.getObjectId())
                .setCircularRegion(school.getLatitude(), school.getLongitude(), promotion.getGeofencingRadius())
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER)
                .build());
    }

    /**
     * Registers the created geofences with Play services and keeps location updates running so
     * they are checked.
     */
    public void registerGeofences() {
        Context context = BNCApplication.application;
        // With no collected fences or no permission nothing is sent, and location updates are not
        // started either.
        if (geofences.isEmpty() || !hasLocationPermission(context)) {
            return;
        }

        GeofencingRequest request = new GeofencingRequest.Builder()
                .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
                .addGeofences(geofences)
                .build();
        try {
            // Registration completes asynchronously and failures are only logged; location updates
            // start right away either way.
            LocationServices.getGeofencingClient(context).addGeofences(request, getGeofencePendingIntent(context))
                    .addOnFailureListener(e -> Timber.e(e, "Unable to register geofences"));
            startLocationUpdates(context);
        } catch (SecurityException e) {
            Timber.e(e, "Location permission missing");
        }
    }

    /**
     * Removes the registered geofences and forgets the created ones.
     */
    public void removeAllGeofences() {
        // With no PendingIntent yet there is nothing to remove from Play services. Location
        // updates keep running until stopLocationUpdates.
        geofences.clear();
        if (geofencePendingIntent != null) {
            LocationServices.getGeofencingClient(BNCApplication.application).removeGeofences(geofencePendingIntent);
        }
    }

    private void startLocationUpdates(Context context) throws SecurityException {
        if (requestingLocationUpdates) {
            return;
        }
        LocationRequest request = LocationRequest.create()
                .setInterval(LOCATION_UPDATE_INTERVAL_MS)
                .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        // Callbacks are delivered on the main looper, though the empty callback uses none of them.
        LocationServices.getFusedLocationProviderClient(context)
                .requestLocationUpdates(request, locationCallback, Looper.getMainLooper());
        requestingLocationUpdates = true;
    }

    public void stopLocationUpdates() {
        if (!requestingLocationUpdates) {
            return;
        }
        LocationServices.getFusedLocationProviderClient(BNCApplication.application).removeLocationUpdates(locationCallback);
        requestingLocationUpdates = false;
    }

    private PendingIntent getGeofencePendingIntent(Context context) {
        if (geofencePendingIntent == null) {
            // setPackage makes the broadcast explicit to this app, matching the non-exported
            // receiver.
            Intent intent = new Intent(ACTION_GEOFENCE_TRANSITION).setPackage(context.getPackageName());
            int flags = PendingIntent.FLAG_UPDATE_CURRENT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Play services adds the transition to the intent, so it must stay mutable.
                flags |= PendingIntent.FLAG_MUTABLE;
            }
            // Request code 0 with this intent identifies the PendingIntent, so the same one is
            // found again for the same action.
            geofencePendingIntent = PendingIntent.getBroadcast(context, 0, intent, flags);
        }
        return geofencePendingIntent;
    }

    /**
     * Each entered geofence whose promotion has not triggered yet is marked as triggered before its
     * notification is shown, as PromotionManager does for new remote content.
     */
    private void onGeofenceTransition(Intent intent) {
        GeofencingEvent event = GeofencingEvent.fromIntent(intent);
        // Errors and transitions other than entering are ignored; only entering was requested
        // anyway.
        if (event == null || event.hasError() || event.getGeofenceTransition() != Geofence.GEOFENCE_TRANSITION_ENTER) {
            return;
        }

        PromotionManager promotionManager = PromotionManager.getInstance();
        // One event can carry several fences entered at once; each is handled on its own.
        for (Geofence geofence : event.getTriggeringGeofences()) {
            BNCPromotion promotion = promotionManager.getGeofencedPromotionWithId(geofence.getRequestId());
            // Skips promotions PromotionManager no longer knows, invalid ones and ones already
            // triggered, so entering again does not notify twice.
            if (promotion != null && promotion.isValid() && !promotionManager.promotionHasAlreadyBeenTriggered(promotion)) {
                promotionManager.saveTriggeredGeofencedPromotionsToCache(promotion);
                new GeofencingNotification(promotion).showNotification();
            }
        }
    }
}
