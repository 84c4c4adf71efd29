/*
 * Exposes the Retrofit-generated UserServiceApi as a UserApiService.
 */
package com.cyvotix.user

class UserService(
        private val clientApi: UserServiceApi
) : UserApiService {
}
