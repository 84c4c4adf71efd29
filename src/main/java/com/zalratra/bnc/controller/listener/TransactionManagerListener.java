/*
 * Callbacks for refreshing and deleting transactions, each with started, success and failure
 * events; a successful refresh delivers the loaded Feed list plus an isEmpty flag.
 */
package com.zalratra.bnc.controller.listener;

import com.zalratra.bnc.model.Feed;

import java.util.ArrayList;

public interface TransactionManagerListener {
    void onRefreshTransactionsStarted();

    void onRefreshTransactionsSuccess(ArrayList<Feed> transactions, boolean isEmpty);

    void onRefreshTransactionsFailure();

    void onDeleteTransactionStarted();

    void onDeleteTransactionSuccess();

    void onDeleteTransactionFailure(RuntimeException e);
}
