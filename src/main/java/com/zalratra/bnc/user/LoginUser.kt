/*
 * Sends the email and password as a login mutation and turns the reply into a UserLoginResponse.
 * On a successful login, the returned user is converted with UserService.toData and, together with
 * the token, goes to onboarding when the user has no schools, or to Success otherwise. A failed
 * login is sorted by its code into AuthFailed, UserDoesNotExist, UserNotMigrated or a general
 * Error. Missing data gives Error, and an Apollo exception gives either Error with the HTTP status
 * or Failed.
 */
package com.zalratra.bnc.user

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import mutation.LoginMutation
import type.AuthLoginInput

/**
 * user login
 */
suspend fun loginUser(email: String, password: String, userService: UserService): UserLoginResponse {
    val credentials = AuthLoginInput.builder().email(email).password(password).build()
    val mutation = LoginMutation.builder().credentials(credentials).build()
    return try {
        val response: Response<LoginMutation.Data> =
            userService.apolloClientApi.mutate(mutation).await()
        if (response.data != null) {
            when {
                response.data!!.login() != null -> {
                    when {
                        // The success flag is checked before any code, so a successful login is
                        // never classified by its code value.
                        response.data!!.login()!!.success() -> {
                            val user = userService.toData(response.data!!.login()!!.user()!!)
                            // An empty schools list selects SendToOnboarding; both branches carry
                            // the same token.
                            if (user.schools.isEmpty()) {
                                UserLoginResponse.SendToOnboarding(user, response.data!!.login()!!.token()!!)
                            } else {
                                UserLoginResponse.Success(user, response.data!!.login()!!.token()!!)
                            }
                        }
                        // For example, success false with code 401 gives AuthFailed(401, message),
                        // while code 500 falls through to the general Error with the server's
                        // message.
                        response.data!!.login()!!.code().toInt() == 401 -> {
                            UserLoginResponse.AuthFailed(
                                response.data!!.login()!!.code().toInt(),
                                response.data!!.login()!!.message()
                            )
                        }
                        response.data!!.login()!!.code().toInt() == 404 -> {
                            UserLoginResponse.UserDoesNotExist(
                                response.data!!.login()!!.code().toInt(),
                                response.data!!.login()!!.message()
                            )
                        }
                        response.data!!.login()!!.code().toInt() == 422 -> {
                            UserLoginResponse.UserNotMigrated(
                                response.data!!.login()!!.code().toInt(),
                                response.data!!.login()!!.message()
                            )
                        }
                        else -> {
                            UserLoginResponse.Error(
                                response.data!!.login()!!.code().toInt(),
                                response.data!!.login()!!.message()
                            )
                        }
                    }
                }
                else -> UserLoginResponse.Error(404, "Error on login")
            }
        } else {
            // A missing data object and a missing login payload both report 404 with the same
            // fixed text, so callers cannot tell them apart.
            UserLoginResponse.Error(404, "Error on login")
        }
    } catch (e: ApolloHttpException) {
        // ApolloHttpException is caught before its parent ApolloException, so HTTP failures keep
        // their status code instead of ending up in Failed.
        UserLoginResponse.Error(e.rawResponse()!!.code, e.message())
    } catch (e: ApolloException) {
        UserLoginResponse.Failed(e)
    }
}
