/*
 * Wraps a GraphQL client to carry out the account operations of UserApiService and turns each
 * outcome into a response value instead of letting exceptions escape. Every override runs its work
 * on Dispatchers.IO, so callers may suspend on it from any dispatcher. The bodies written out here
 * share one shape: an HTTP failure becomes Error with the raw status code, any other
 * ApolloException becomes Failed, and a reply without the expected data becomes Error with status
 * 200. The other overrides hand off to helper functions, some of which are passed this service.
 * The toData overloads copy generated query and mutation models into the app's User, UserSchool
 * and Subscriber types.
 */
package com.zalratra.bnc.user

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.zalratra.bnc.subscriber.Subscriber
import com.zalratra.bnc.subscriber.SubscriberPreferences
import com.zalratra.bnc.subscriber.SubscriberSchool
import com.zalratra.bnc.subscriber.SubscriberSchoolTheme
import com.zalratra.bnc.subscriber.UserSchoolNotificationsPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mutation.DeleteUserMutation
import mutation.LogOutMutation
import mutation.LoginMutation
import mutation.RefreshTokenMutation
import mutation.SignUpMutation
import query.ColorsQuery
import query.MeQuery
import type.Brand
import type.Category
import type.DeleteUserInput
import type.Sport
import type.UserType

/**
 * apolloClientApi is internal rather than private, so code elsewhere in the module that is handed
 * this service can issue requests through the same client.
 */
class UserService(internal val apolloClientApi: ApolloClient) : UserApiService {
    override suspend fun me(): UserResponse = 
            withContext(Dispatchers.IO) {
                // ApolloHttpException is a subclass of ApolloException, so it must be caught first
                // or HTTP status codes would be reported as Failed instead of Error.
                try {
                    val result = apolloClientApi.query(MeQuery.builder().build()).await().data
                    if (result != null) {
                        val user = toData(result.me())
                        UserResponse.Success(user)
                    } else {
                        // A null data payload means the transport succeeded but the server sent no
                        // user, so 200 is reported as the status instead of an HTTP error code.
                        UserResponse.Error(200, "User data not found")
                    }
                } catch (e: ApolloHttpException) {
                    // The status comes from the raw HTTP response attached to the exception; for
                    // example, a 401 reply yields Error(401, message).
                    UserResponse.Error(e.rawResponse()!!.code, e.message())
                } catch (e: ApolloException) {
                    UserResponse.Failed(e)
                }
            }

    override suspend fun emailExists(email: String): EmailResponse = 
            withContext(Dispatchers.IO) {
                emailExistsResponse(email)
            }

    override suspend fun refreshAuthToken(): TokenUpdateResponse = 
            withContext(Dispatchers.IO) {
                try {
                    // A missing payload, refreshToken or token yields an Error with status 200,
                    // as in me(), since the request itself succeeded.
                    val result = apolloClientApi.mutate(RefreshTokenMutation.builder().build()).await().data
                    // The safe-call chain turns any missing link (payload, refreshToken or token)
                    // into null, and all of these take the single Error branch below.
                    val token = result?.refreshToken()?.token()
                    if (token != null) {
                        TokenUpdateResponse.Success(token)
                    } else {
                        TokenUpdateResponse.Error(200, "Failed to refresh token")
                    }
                } catch (e: ApolloHttpException) {
                    TokenUpdateResponse.Error(e.rawResponse()!!.code, e.message())
                } catch (e: ApolloException) {
                    TokenUpdateResponse.Failed(e)
                }
            }

    override suspend fun logoutUser(): LogoutResponse = 
            withContext(Dispatchers.IO) {
                try {
                    // The returned data is never inspected, so any reply that completes without
                    // throwing is reported as Success.
                    apolloClientApi.mutate(LogOutMutation.builder().build()).await()
                    LogoutResponse.Success
                } catch (e: ApolloHttpException) {
                    LogoutResponse.Error(e.rawResponse()!!.code, e.message())
                } catch (e: ApolloException) {
                    LogoutResponse.Failed(e)
                }
            }

    override suspend fun deleteUser(): LogoutResponse = 
            withContext(Dispatchers.IO) {
                try {
                    val params = DeleteUserInput.builder()
                        .hard(true)
                        .build()

                    val result = apolloClientApi.mutate(
                        DeleteUserMutation.builder()
                            .params(params)
                            .build()
                    ).await().data

                    // Success needs both a payload and a true success flag; a false flag and a
                    // null payload both map to the same Error(200) result.
                    if (result != null && result.deleteUser()!!.success()) {
                        LogoutResponse.Success
                    } else {
                        LogoutResponse.Error(200, "Failed to delete account")
                    }
                } catch (e: ApolloHttpException) {
                    LogoutResponse.Error(e.rawResponse()!!.code, e.message())
                } catch (e: ApolloException) {
                    LogoutResponse.Failed(e)
                }
            }

    override suspend fun loginUser(email: String, password: String): UserLoginResponse = 
            withContext(Dispatchers.IO) {
                // With three arguments, this resolves to a separate loginUser function that
                // receives this service, not to this two-argument override, so it does not
                // recurse.
                loginUser(email, password, this@UserService)
            }

    override suspend fun signUp(
        schoolNumber: String,
        email: String,
        password: String,
        firstName: String,
        lastName: String,
        userType: UserType,
        gradYear: Int?,
        categories: List<Category>,
        brands: List<Brand>,
        sports: List<Sport>,
        birthday: String?
    ): UserResponse =
            withContext(Dispatchers.IO) {
                // The arguments are passed in a different order from this method's parameters,
                // with birthday first and schoolNumber last, so the helper's parameter order must
                // match this call exactly.
                signUpRequest(
                    birthday,
                    gradYear,
                    firstName,
                    lastName,
                    userType,
                    brands,
                    categories,
                    sports,
                    email,
                    password,
                    schoolNumber
                )
            }

    override suspend fun addDevice(deviceId: String): PushSubscriptionResponse = 
            withContext(Dispatchers.IO) {
                addDeviceResponse(deviceId)
            }

    override suspend fun addGuestDevice(
        deviceId: String,
        schoolNumber: String,
        userType: UserType,
        gradYear: Int?
    ): PushSubscriptionResponse =
            withContext(Dispatchers.IO) {
                // gradYear comes before userType here, which is the reverse of the order in this
                // override's signature.
                addGuestDeviceResponse(deviceId, schoolNumber, gradYear, userType)
            }

    override suspend fun getDevice(deviceId: String): PushSubscriptionResponse = 
            withContext(Dispatchers.IO) {
                // The extra service argument selects a two-parameter getDevice function instead of
                // this one-parameter override.
                getDevice(deviceId, this@UserService)
            }

    override suspend fun removeDevice(deviceId: String): PushSubscriptionResponse = 
            withContext(Dispatchers.IO) {
                removeDeviceRequest(deviceId)
            }

    override suspend fun recoverPassword(email: String): RecoverPasswordResponse = 
            withContext(Dispatchers.IO) {
                recoverPasswordRequest(email)
            }

    override suspend fun changePassword(oldPassword: String, newPassword: String): ChangePasswordResponse =
            withContext(Dispatchers.IO) {
                changePasswordResponse(oldPassword, newPassword)
            }

    override suspend fun getPromoCodes(
            schoolNumber: String,
            userType: String?,
            gradYear: Int?
    ): PromoCodesResponse = withContext(Dispatchers.IO) {
        // Passing this service selects the four-parameter getPromoCodes function rather than
        // calling this override again.
        getPromoCodes(schoolNumber, userType, gradYear, this@UserService)
    }

    override suspend fun getColors(): ColorsResponse =
        withContext(Dispatchers.IO) {
            try {
                val result = apolloClientApi.query(ColorsQuery.builder().build()).await().data
                if (result != null) {
                    // A payload whose colors field is null still succeeds, with an empty list, so
                    // Success always holds a non-null list.
                    val colors = result.colors ?: listOf()
                    ColorsResponse.Success(colors)
                } else {
                    ColorsResponse.Error(200, "Failed to load colors list")
                }
            } catch (e: ApolloHttpException) {
                ColorsResponse.Error(e.rawResponse()!!.code, e.message())
            } catch (e: ApolloException) {
                ColorsResponse.Failed(e)
            }
        }

    /**
     * Builds a User from the profile query; the fourth and fifth constructor slots, which the
     * login mapping fills with first and last name, are left null here.
     */
    private fun toData(me: MeQuery.Me): User =
            User(me._id(),
                    me.email(),
                    me.schools().map {
                        toData(it)
                    },
                    null,
                    null,
                    me.signupDate())

    /**
     * Each operation generates its own School type, so this six-field copy is repeated for the
     * query, sign-up and login models, and any change to UserSchool's constructor must be made in
     * all three.
     */
    private fun toData(it: MeQuery.School): UserSchool {
        val itId = it._id()
        val itNumber = it.schoolNumber()
        val itTitle = it.title()
        val itShort = it.titleShort()
        val activityFeedEnabled = it.activityFeedEnabled()
        val referralEnabled = it.referralEnabled()

        return UserSchool(
                itId,
                itNumber,
                itTitle,
                itShort,
                activityFeedEnabled,
                referralEnabled
        )
    }

    /**
     * Maps the sign-up result the same way as the profile query, also leaving the name slots null;
     * it is internal so other code in the module can reach it.
     */
    internal fun toData(user: SignUpMutation.User): User = User(user._id(),
            user.email(),
            user.schools().map {
                toData(it)
            },
            null,
            null,
            user.signupDate())

    private fun toData(it: SignUpMutation.School): UserSchool {
        val itId = it._id()
        val itNumber = it.schoolNumber()
        val itTitle = it.title()
        val itShort = it.titleShort()
        val activityFeedEnabled = it.activityFeedEnabled()
        val referralEnabled = it.referralEnabled()

        return UserSchool(
                itId,
                itNumber,
                itTitle,
                itShort,
                activityFeedEnabled,
                referralEnabled
        )
    }

    /**
     * A null userType is replaced with the generated $UNKNOWN constant so the Subscriber always
     * has a type, and notification preferences start as a fresh default instance rather than
     * coming from the server data.
     */
    internal fun toData(s: SignUpMutation.Subscriber) = Subscriber(
            s.subscriberKey(),
            s.schoolNumber(),
            s.firstName(),
            s.lastName(),
            s.userType() ?: UserType.`$UNKNOWN`,
            s.gradYear(),
            s.birthdate(),
            toData(s.preferences()),
            toData(s.school()),
            s.phoneNumber(),
            s.smsOptIn(),
            UserSchoolNotificationsPreferences(),
    )

    /**
     * The order is sports, brands, categories, which SubscriberPreferences' constructor must
     * follow.
     */
    private fun toData(p: SignUpMutation.Preferences) = SubscriberPreferences(
            p.sports(),
            p.brands(),
            p.categories()
    )

    /**
     * School1 is the subscriber's school, a type separate from the user's School list; its nested
     * theme is flattened into a SubscriberSchoolTheme holding the primary color hex and the logo
     * URL.
     */
    private fun toData(school: SignUpMutation.School1): SubscriberSchool = SubscriberSchool(
            school._id(),
            school.title(),
            school.titleShort(),
            school.schoolNumber(),
            SubscriberSchoolTheme(school.theme().primaryColorHex(), school.theme().logoUrl()),
            school.smsEnabled(),
            school.referralEnabled()
    )

    /**
     * Unlike the query and sign-up mappings, login fills in the user's first and last name from
     * the mutation result.
     */
    internal fun toData(user: LoginMutation.User): User =
            User(user._id(),
                    user.email(),
                    user.schools().map { school ->
                        toData(school)
                    },
                    user.firstName(),
                    user.lastName(),
                    user.signupDate())

    /**
     * This has the same field-by-field copy as the other School converters, applied to the login
     * mutation's School type.
     */
    private fun toData(it: LoginMutation.School): UserSchool {
        val itId = it._id()
        val itNumber = it.schoolNumber()
        val itTitle = it.title()
        val itShort = it.titleShort()
        val activityFeedEnabled = it.activityFeedEnabled()
        val referralEnabled = it.referralEnabled()

        return UserSchool(
                itId,
                itNumber,
                itTitle,
                itShort,
                activityFeedEnabled,
                referralEnabled
        )
    }
}
