/*
 * Declares the client type that ProfileApi returns, which UserService implements.
 */
package com.cyvotix.user

interface UserApiService {
}
