/*
 * Gives every TransactionManagerListener callback an empty body, so a caller can subclass it and
 * override only the refresh or delete events it needs, leaving the rest as no-ops.
 */
package com.zalratra.bnc.controller.listener;

import com.zalratra.bnc.model.Feed;

import java.util.ArrayList;

public class DefaultTransactionManagerListener implements TransactionManagerListener {
    @Override
    public void onRefreshTransactionsStarted() {}

    @Override
    public void onRefreshTransactionsSuccess(ArrayList<Feed> transactions, boolean isEmpty) {}

    @Override
    public void onRefreshTransactionsFailure() {}

    @Override
    public void onDeleteTransactionStarted() {}

    @Override
    public void onDeleteTransactionSuccess() {}

    @Override
    public void onDeleteTransactionFailure(RuntimeException e) {}
}
