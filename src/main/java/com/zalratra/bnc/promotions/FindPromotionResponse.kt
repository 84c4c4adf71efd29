/*
 * Models a promotion lookup's result as one of three sealed cases, so a when over it can be
 * exhaustive without else.
 */
package com.zalratra.bnc.promotions

import query.FindPromotionQuery

sealed class FindPromotionResponse() {
    data class Success(val statusCode: Int, val promotion: FindPromotionQuery.Promotion?) : FindPromotionResponse()
    data class Error(val statusCode: Int, val message: String) : FindPromotionResponse()
    data class Failed(val exception: Exception) : FindPromotionResponse()
}
