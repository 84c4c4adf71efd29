/*
 * Holds the signed-in user's transaction feed in memory. It builds the feed page by page from the
 * transaction web service and copies each non-empty result to a JSON cache file, storing the save
 * time in shared preferences. Callers use refreshTransactions and deleteTransaction, which report
 * progress to an optional listener. A successful delete and a successful cache write also post
 * EventBus events. init must run to register for logout, which deletes the cache file and drops
 * the in-memory list.
 */
package com.zalratra.bnc.controller;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalratra.bnc.application.BNCApplication;
import com.zalratra.bnc.controller.listener.TransactionManagerListener;
import com.zalratra.bnc.model.Feed;
import com.zalratra.bnc.model.event.UserManagementEvent;
import com.zalratra.bnc.user.User;
import com.zalratra.bnc.util.KotlinUtilsKt;
import com.zalratra.bnc.webservice.Services;
import com.zalratra.bnc.webservice.base.ServiceFactory;
import com.zalratra.bnc.webservice.base.ServiceResult;
import com.google.gson.Gson;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class TransactionManager {

    /**
     * Created during class initialization, when the constructor's guard still sees null; any later
     * construction throws.
     */
    private static final TransactionManager INSTANCE = new TransactionManager();

    private static final String FILENAME_CACHE = "cached_transaction.json";
    private static final String PREFERNCE_KEY_TRANSACTIONS_TIMESTAMP_CACHE = "PREFERNCE_KEY_TRANSACTIONS_TIMESTAMP_CACHE";

    /**
     * Null until the first successful refresh and again after logout; getTransactions hides the
     * null from callers.
     */
    private ArrayList<Feed> transactions;

    /**
     * Private constructor
     */
    private TransactionManager() {
        if (INSTANCE != null) {
            throw new IllegalStateException("Already instantiated");
        }
    }

    public static TransactionManager getInstance() {
        return INSTANCE;
    }

    /**
     * Deletes the given transaction
     */
    public void deleteTransaction(String transactionID, TransactionManagerListener listener) {
        // The started callback fires before the request is sent; the listener may be null at every
        // step.
        if (listener != null) {
            listener.onDeleteTransactionStarted();
        }

        ServiceFactory.getTransactionService().deleteTransaction(transactionID, new ServiceResult<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (listener != null) {
                    listener.onDeleteTransactionSuccess();
                }

                // The held transaction list is not changed here; the event is posted after the
                // listener hears of success.
                EventBus.getDefault().post(new OnTransactionDeletedEvent());
            }

            @Override
            public void onFailure(Integer integer) {
                if (listener != null) {
                    // The service's failure code is not passed on, so the listener always receives
                    // null.
                    listener.onDeleteTransactionFailure(null);
                }
            }
        });
    }

    public void refreshTransactions(Integer page, Integer perPage, TransactionManagerListener listener) {
        // The user is read synchronously; with no user, nothing is requested and the listener gets
        // no callback at all.
        User user = Services.INSTANCE.getUserRepository().getUserInformationSync();

        if (user != null) {
            if (listener != null) {
                listener.onRefreshTransactionsStarted();
            }

            ServiceFactory.getTransactionService().transactions(user.getEmail(), page, perPage, new ServiceResult<List<Feed>>() {
                @Override
                public void onSuccess(List<Feed> feeds) {
                    // Null entries are removed before the page is merged into the held list.
                    Collection<Feed> updatedFeed = KotlinUtilsKt.filterNullsFromFeed(feeds);

                    // Page 1 replaces the list and later pages append. A later page arriving
                    // before page 1 has loaded starts a new list.
                    if (page == 1 || transactions == null) {
                        transactions = new ArrayList<>(updatedFeed);
                    } else {
                        transactions.addAll(updatedFeed);
                    }

                    // An empty result leaves the previous cache file and its timestamp as they
                    // were.
                    if (!transactions.isEmpty()) {
                        saveCachedData(transactions);
                    }

                    if (listener != null) {
                        // The flag is true only when the page came back full: with perPage 20, 20
                        // items give true and 12 give false. The listener receives the held list
                        // itself.
                        listener.onRefreshTransactionsSuccess(transactions, !(feeds.size() != perPage));
                    }
                }

                @Override
                public void onFailure(Integer integer) {
                    if (listener != null) {
                        listener.onRefreshTransactionsFailure();
                    }
                }
            });
        }
    }

    /**
     * Initialize the class
     */
    public void init() {
        fixCacheIntegrity();

        EventBus.getDefault().register(this);
    }

    /**
     * Retrieve the transaction list
     */
    public ArrayList<Feed> getTransactions() {
        // With no list held, each call returns a new empty list; otherwise it returns the held
        // list, so a caller's changes affect later refreshes and cache writes.
        if (transactions == null) {
            return new ArrayList<>();
        }

        return transactions;
    }

    /**
     * Retrieves the transactions cache timestamp
     */
    public Date getCacheTimestamp() {
        SharedPreferences sharedPreferences = BNCApplication.application.getSharedPreferences("bncsharedprefs", Context.MODE_PRIVATE);
        // The default of 0 means a cache that was never written reads as the epoch date.
        return new Date(sharedPreferences.getLong(PREFERNCE_KEY_TRANSACTIONS_TIMESTAMP_CACHE, 0));
    }

    /**
     * Updates the transactions cache timestamp
     */
    private void updateCacheTimestamp() {
        SharedPreferences sharedPreferences = BNCApplication.application.getSharedPreferences("bncsharedprefs", Context.MODE_PRIVATE);
        // Uses the same preference file and key as getCacheTimestamp; apply writes to disk
        // asynchronously.
        sharedPreferences.edit().putLong(PREFERNCE_KEY_TRANSACTIONS_TIMESTAMP_CACHE, (new Date()).getTime()).apply();
    }

    private void saveCachedData(ArrayList<Feed> transactions) {
        Gson gson = new Gson();
        String json = gson.toJson(transactions);
        try {
            FileOutputStream fos = BNCApplication.application.getApplicationContext().openFileOutput(FILENAME_CACHE, Context.MODE_PRIVATE);
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fos);
            outputStreamWriter.write(json);
            outputStreamWriter.close();

            // The timestamp is updated and the event posted only after the write succeeds; on
            // IOException both are skipped and the failure is logged.
            updateCacheTimestamp();

            EventBus.getDefault().post(new OnTransactionCacheUpdatedEvent());
        } catch (IOException e) {
            Timber.e(e, "Unable to save transactions to cache");
        }
    }

    private void fixCacheIntegrity() {
        // With no list held there is nothing to clean and no file is written.
        if (transactions == null) {
            return;
        }

        // Rebuilds the list without null entries and rewrites the cache, which also refreshes the
        // timestamp and posts the cache event.
        transactions = new ArrayList<>(KotlinUtilsKt.filterNullsFromFeed(transactions));
        saveCachedData(transactions);
    }

    @Subscribe
    public void onEvent(UserManagementEvent.OnUserLoggedOutEvent event) {
        // Deleting the file and dropping the list makes the next refresh start a new list, even
        // for a page after the first.
        clearCache();
        transactions = null;
    }

    private void clearCache() {
        BNCApplication.application.getApplicationContext().deleteFile(FILENAME_CACHE);
    }

    //region EventBus
    public class OnTransactionDeletedEvent {
    }

    private class OnTransactionCacheUpdatedEvent {
    }

    //endregion
}
