/*
 * Fetches one page of transactions through a GraphQL query built from page and limit, run on the
 * IO dispatcher. The reply is mapped into a TransactionsResponse that carries the page's results
 * together with the total count, or an Error or Failed result as in the other loaders.
 */
package com.zalratra.bnc.subscriber

import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import query.TransactionsQuery
import type.TransactionSearchInput

suspend fun SubscriberService.loadTransactions(page: Int, limit: Int): TransactionsResponse {
    return withContext(Dispatchers.IO) {
        // page and limit are passed through without checks here, so their ranges are left to the
        // server.
        val searchTerm = TransactionSearchInput.builder()
                .page(page)
                .limit(limit)
                .build()

        val query = TransactionsQuery.builder()
                .params(searchTerm)
                .build()

        try {
            val result = apolloClientApi.query(query).await()

            val data = result.data
            if (data == null) {
                TransactionsResponse.Error(200, "Failed to fetch transactions")
            } else {
                val transactions = data.transactions().results()
                // A null count becomes 0, so Success always carries a number; for example, three
                // results with no count give a total of 0.
                TransactionsResponse.Success(transactions, data.transactions().count() ?: 0)
            }
        } catch (e: ApolloHttpException) {
            TransactionsResponse.Error(e.rawResponse()!!.code, e.message())
        } catch (e: ApolloException) {
            TransactionsResponse.Failed(e)
        }
    }
}
