/*
 * Persists feedback prompt statistics in a Store that Gson serializes to a private file. init
 * loads the file, counts an app start for every known config and saves. feedbackStatsForConfig
 * creates stats lazily, and prompted updates one config plus the global timestamp.
 * daysSinceLastPrompted reads that timestamp. Every change rewrites the whole file, and each init
 * call counts one more start for every config.
 */
package com.zalratra.bnc.controller;

import android.content.Context;

import com.zalratra.bnc.application.BNCApplication;
import com.zalratra.bnc.feedback.FeedbackConfig;
import com.zalratra.bnc.model.FeedbackStats;
import com.zalratra.bnc.util.UtilsKt;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Date;
import java.util.HashMap;

import timber.log.Timber;

/**
 * Singleton keeping the feedback prompt statistics (one FeedbackStats per config id, and the time
 * of the last prompt of any config) as JSON in app-private storage, so they last across runs.
 */
public class FeedbackManager {

    /**
     * Created eagerly at class load; the constructor's check throws if any further instance is
     * constructed.
     */
    private static final FeedbackManager INSTANCE = new FeedbackManager();

    private static final String FILENAME_STORE = "feedback_stats.json";

    private Store store = new Store();

    /**
     * Private constructor
     */
    private FeedbackManager() {
        // INSTANCE is still null during the first construction because the field is assigned only
        // after the constructor returns.
        if (INSTANCE != null) {
            throw new IllegalStateException("Already instantiated");
        }
    }

    public static FeedbackManager getInstance() {
        return INSTANCE;
    }

    /**
     * Loads the stored statistics and counts this app start for each config.
     */
    public void init() {
        load();
        // Only configs already in the file are counted; a config first seen later starts from a
        // fresh FeedbackStats.
        for (FeedbackStats stats : store.statsByConfigId.values()) {
            stats.appStarted();
        }
        save();
    }

    /**
     * Returns the statistics of the config, creating them the first time the config is seen.
     */
    public FeedbackStats feedbackStatsForConfig(FeedbackConfig feedbackConfig) {
        FeedbackStats stats = store.statsByConfigId.get(feedbackConfig.getId());
        // The new stats are saved at once, so the next init knows the config and counts its start.
        if (stats == null) {
            stats = new FeedbackStats();
            store.statsByConfigId.put(feedbackConfig.getId(), stats);
            save();
        }
        return stats;
    }

    /**
     * Records that the config has been shown to the user.
     */
    public void prompted(FeedbackConfig feedbackConfig) {
        feedbackStatsForConfig(feedbackConfig).prompted();
        // Uses the device clock; this single timestamp is shared by all configs.
        store.lastPrompted = new Date();
        save();
    }

    /**
     * Whole days since any feedback was last shown, or Long.MAX_VALUE when none has been shown.
     */
    public long daysSinceLastPrompted() {
        if (store.lastPrompted == null) {
            return Long.MAX_VALUE;
        }
        return UtilsKt.daysBetween(new Date(), store.lastPrompted);
    }

    private void load() {
        try {
            FileInputStream fis = BNCApplication.application.getApplicationContext().openFileInput(FILENAME_STORE);
            String json = UtilsKt.convertStreamToString(fis);
            Store loaded = new Gson().fromJson(json, Store.class);
            // A null result or a missing map keeps the current store, so later get and put calls
            // never meet a null map.
            if (loaded != null && loaded.statsByConfigId != null) {
                store = loaded;
            }
            fis.close();
        } catch (IOException ioe) {
            // Nothing has been saved yet.
        } catch (JsonParseException jpe) {
            // On unreadable JSON the in-memory store stays as it was, and the next save overwrites
            // the file with it.
            Timber.e(jpe, "Unable to read feedback stats");
        }
    }

    private void save() {
        // openFileOutput without MODE_APPEND replaces the file, so it always holds exactly one
        // JSON object.
        String json = new Gson().toJson(store);
        try {
            FileOutputStream fos = BNCApplication.application.getApplicationContext().openFileOutput(FILENAME_STORE, Context.MODE_PRIVATE);
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fos);
            outputStreamWriter.write(json);
            outputStreamWriter.close();
        } catch (IOException e) {
            Timber.e(e, "Unable to save feedback stats");
        }
    }

    private static class Store {
        /**
         * Field names are the JSON keys Gson reads and writes; renaming one makes previously saved
         * data load as missing.
         */
        private HashMap<String, FeedbackStats> statsByConfigId = new HashMap<>();
        private Date lastPrompted;
    }
}
