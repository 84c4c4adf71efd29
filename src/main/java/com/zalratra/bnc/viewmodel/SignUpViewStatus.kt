/*
 * Closed set of sign-up states: the ones without data are single objects and the rest are data
 * classes, so a when over them can be exhaustive.
 */
package com.zalratra.bnc.viewmodel

import com.zalratra.bnc.school.School
import com.zalratra.bnc.school.SchoolDetail

/**
 * The possible statuses of the sign-up flow.
 */
sealed class SignUpViewStatus {

    object Loading : SignUpViewStatus()
    object SignUpError : SignUpViewStatus()
    data class RedeemLocalPromotionsSuccess(val promotionsRedeemed: Boolean) : SignUpViewStatus()
    data class SuccessSignUp(val userId: String) : SignUpViewStatus()
    object SuccessDeleteGuestUser : SignUpViewStatus()
    /**
     * school is nullable, so this success may carry no detail.
     */
    data class SuccessSchoolDetail(val school: SchoolDetail?) : SignUpViewStatus()
    /**
     * The two flags are independent, so all four combinations can be represented.
     */
    data class EmailVerification(val emailExists: Boolean, val deleted: Boolean) : SignUpViewStatus()
    data class Error(val message: String) : SignUpViewStatus()
    data class SearchSchoolsResult(val schools: List<School>) : SignUpViewStatus()
}
