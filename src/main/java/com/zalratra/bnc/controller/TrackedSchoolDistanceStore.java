/*
 * Keeps a history of the user's distance to their registered school, with at most one data point
 * per calendar day and at most 100 points, saved as JSON in app-private storage. A single instance
 * loads the file in init and then listens on the default EventBus. A login or app-foreground event
 * takes the current distance from LocationController and records it, while a logout event wipes
 * both the list and the file. Each accepted point re-sorts the list by timestamp, drops the oldest
 * entry past the cap and rewrites the whole file.
 */
package com.zalratra.bnc.controller;

import android.content.Context;

import com.zalratra.bnc.application.BNCActivityLifecycleCallbacks;
import com.zalratra.bnc.application.BNCApplication;
import com.zalratra.bnc.entities.BNCSchool;
import com.zalratra.bnc.model.TrackedDistance;
import com.zalratra.bnc.model.event.UserManagementEvent;
import com.zalratra.bnc.util.UtilsKt;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class TrackedSchoolDistanceStore {

    /**
     * Built during class initialization, when the constructor's guard still sees null and lets it
     * through; any later construction, such as through reflection, throws.
     */
    private static final TrackedSchoolDistanceStore INSTANCE = new TrackedSchoolDistanceStore();

    private static final String FILENAME_STORE = "tracked_school_distances.json";
    private static final int MAX_RECORDED_DATA_POINTS = 100;

    /**
     * Replaced by load when the file parses to a non-null list, otherwise starts empty; it is
     * sorted by timestamp after each accepted point.
     */
    private ArrayList<TrackedDistance> recordedDistances = new ArrayList<>();

    /**
     * Private constructor
     */
    private TrackedSchoolDistanceStore() {
        if (INSTANCE != null) {
            throw new IllegalStateException("Already instantiated");
        }
    }

    public static TrackedSchoolDistanceStore getInstance() {
        return INSTANCE;
    }

    /**
     * Initialize the class
     */
    public void init() {
        // Loading runs before registration so the stored history is already in memory before any
        // event handler can add to it.
        load();
        EventBus.getDefault().register(this);
    }

    /**
     * Linear scan for the smallest distance; the strict less-than keeps the earlier entry on ties,
     * and an empty list gives null.
     */
    public TrackedDistance closestRecordedDistance() {
        int closestDistanceValue = Integer.MAX_VALUE;
        TrackedDistance closestDistance = null;

        for (TrackedDistance distance : recordedDistances) {
            if (distance.getDistance() < closestDistanceValue) {
                closestDistanceValue = distance.getDistance();
                closestDistance = distance;
            }
        }

        return closestDistance;
    }

    /**
     * Records nothing unless a registered user exists and a location fix is known; the cast
     * truncates the float distance, so 812.9 is stored as 812.
     */
    private void addUserDistanceDataPoint() {
        if (UserManager.getCurrentManager().isRegistered()) {
            if (LocationController.getInstance().isLocationKnown(BNCApplication.application)) {
                BNCSchool school = UserManager.getCurrentManager().getSchool();

                int value = (int) LocationController.getInstance().currentDistanceToLocation(BNCApplication.application, school.getConvertedLocation());
                addDistance(value, new Date());
            }
        }
    }

    private void addDistance(int value, Date date) {
        TrackedDistance newDistance = new TrackedDistance(date, value);
        // Keeps one point per day: if today already holds 1200, a new 800 replaces it, while a new
        // 1500 returns early without sorting or saving.
        TrackedDistance existingDistance = recordedDistanceAtDate(date);

        if (existingDistance == null) {
            recordedDistances.add(newDistance);
        } else {
            if (newDistance.getDistance() < existingDistance.getDistance()) {
                recordedDistances.remove(existingDistance);
                recordedDistances.add(newDistance);
            } else {
                return;
            }
        }

        // Sorting by timestamp leaves the oldest point at index 0, which the trim below relies on.
        Collections.sort(recordedDistances, (a, b) -> a.getTimestamp().compareTo(b.getTimestamp()));

        // One removal is enough because each call adds at most one point, so from at most 100 the
        // size reaches 101 at most; the 101st day drops the oldest day.
        if (recordedDistances.size() > MAX_RECORDED_DATA_POINTS) {
            recordedDistances.remove(0);
        }

        // Rewrites the whole list; a failed write is only logged and the in-memory list stays as
        // it is.
        save();
    }

    private TrackedDistance recordedDistanceAtDate(Date date) {
        for (TrackedDistance distance : recordedDistances) {
            // Matches by calendar day through isSameDay and returns the first match in list order.
            if (UtilsKt.isSameDay(distance.getTimestamp(), date)) {
                return distance;
            }
        }
        return null;
    }

    private void load() {
        try {
            FileInputStream fis = BNCApplication.application.getApplicationContext().openFileInput(FILENAME_STORE);
            String json = UtilsKt.convertStreamToString(fis);
            Gson gson = new Gson();
            // Gson returns null for empty JSON input, in which case the empty list is kept.
            ArrayList<TrackedDistance> loaded = gson.fromJson(json, new TypeToken<ArrayList<TrackedDistance>>() {
            }.getType());
            if (loaded != null) {
                recordedDistances = loaded;
            }
            fis.close();
        } catch (IOException | JsonParseException ioe) {
            // Nothing has been saved yet, or the stored file could not be parsed.
        }
    }

    private void save() {
        Gson gson = new Gson();
        String json = gson.toJson(recordedDistances);
        try {
            FileOutputStream fos = BNCApplication.application.getApplicationContext().openFileOutput(FILENAME_STORE, Context.MODE_PRIVATE);
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fos);
            outputStreamWriter.write(json);
            outputStreamWriter.close();

        } catch (IOException e) {
            Timber.e(e, "Unable to save school distance");
        }
    }

    /**
     * Deletes the file and empties the in-memory list.
     */
    private void clearStore() {
        recordedDistances.clear();
        BNCApplication.application.getApplicationContext().deleteFile(FILENAME_STORE);
    }

    /**
     * Login and foreground events both take a fresh sample, so a day that gets several samples
     * ends up holding its smallest reading.
     */
    @Subscribe
    public void onEvent(UserManagementEvent.OnUserLoggedInEvent event) {
        addUserDistanceDataPoint();
    }

    @Subscribe
    public void onEvent(BNCActivityLifecycleCallbacks.OnAppEnteredForegroundEvent event) {
        addUserDistanceDataPoint();
    }

    /**
     * Logout empties the history in memory and deletes its file.
     */
    @Subscribe
    public void onEvent(UserManagementEvent.OnUserLoggedOutEvent event) {
        clearStore();
    }
}
