/*
 * Returns the library User cached under the "User" key, the entry UserRepository writes at
 * sign-up, without any network call.
 */
package com.zalratra.bnc.repository

import com.cyvotix.user.User
import com.cyvotix.user.UserApiService
import com.zalratra.bnc.cacheservice.Cache

class UserOnBoardingRepository(private val cacheService: Cache,
                               private val apiService: UserApiService) {
    fun getLoggedInUser(): User? {
        return cacheService.get("User", User::class)
    }
}
