/*
 * Handles sign-up, login, logout, account deletion, token refresh, push device registration,
 * password recovery and colors by calling UserApiService, mostly on Dispatchers.IO, and mapping
 * its responses. Successful calls write to the Cache under string keys: "UserInfo" for the API
 * user, "UserToken" for the token, "Subscriber" for the subscriber, "User" for the library user
 * built at sign-up, and "CurbsideColors" for the color list. Logout and deletion remove UserInfo,
 * UserToken and Subscriber only after the server reports success. Failures are logged with Timber
 * and usually collapsed into a fixed message inside a nested result type. Several methods return
 * the API response unchanged.
 */
package com.zalratra.bnc.repository

import com.cyvotix.user.UserProfile
import com.zalratra.bnc.cacheservice.Cache
import com.zalratra.bnc.events.UserSignedUpEvent
import com.zalratra.bnc.subscriber.Subscriber
import com.zalratra.bnc.user.ChangePasswordResponse
import com.zalratra.bnc.user.ColorsResponse
import com.zalratra.bnc.user.EmailResponse
import com.zalratra.bnc.user.LogoutResponse
import com.zalratra.bnc.user.PushSubscriptionResponse
import com.zalratra.bnc.user.RecoverPasswordResponse
import com.zalratra.bnc.user.TokenUpdateResponse
import com.zalratra.bnc.user.User
import com.zalratra.bnc.user.UserApiService
import com.zalratra.bnc.user.UserLoginResponse
import com.zalratra.bnc.user.UserResponse
import com.zalratra.bnc.util.getLibEquivalent
import com.zalratra.bnc.viewmodel.LoginStatus
import com.zalratra.bnc.viewmodel.SignUpViewStatus
import com.squareup.moshi.Types
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import type.Brand
import type.Category
import type.Sport
import type.UserType

/**
 * Key for the cached color list. getColors and loadCachedColors spell the same string as a
 * literal.
 */
const val CURBSIDE_COLORS_CACHE = "CurbsideColors"
/**
 * Key for the cached API user. The methods repeat it as a literal, so a rename must touch both.
 */
const val USER_INFO_CACHE = "UserInfo"

class UserRepository(
    private val cacheService: Cache,
    private val apiService: UserApiService
) {

    /**
     * Refreshes the API user from the me endpoint and caches it under "UserInfo" on success.
     * Error, Failed and any other UserResponse subtype, such as SuccessSignUp, all produce the
     * same fixed Error message, so callers cannot tell them apart.
     */
    suspend fun updateUserInformation(): UserInfo = withContext(Dispatchers.IO) {
        val fetchedUser = apiService.me()
        when (fetchedUser) {
            is UserResponse.Success -> {
                cacheService.save("UserInfo", fetchedUser.userInfo, User::class)
                UserInfo.Success(fetchedUser.userInfo)
            }
            is UserResponse.Error -> {
                Timber.e(fetchedUser.message, " error encountered")
                UserInfo.Error("Could not retrieve user's information")
            }
            is UserResponse.Failed -> {
                Timber.e(fetchedUser.exception.message)
                UserInfo.Error("Could not retrieve user's information")
            }
            else -> UserInfo.Error("Could not retrieve user's information")
        }
    }

    /**
     * Pass-through on Dispatchers.IO; the caller interprets the PushSubscriptionResponse.
     */
    suspend fun addDevice(deviceId: String): PushSubscriptionResponse =
        withContext(Dispatchers.IO) {
            apiService.addDevice(deviceId)
        }

    /**
     * Only a GetDeviceSuccess response counts as success. Every other PushSubscriptionResponse
     * subtype becomes GetDevice.Error with a fixed message.
     */
    suspend fun getDevice(deviceId: String): GetDevice = withContext(Dispatchers.IO) {
        val response = apiService.getDevice(deviceId)
        when (response) {
            is PushSubscriptionResponse.GetDeviceSuccess -> GetDevice.Success(response.exists)
            else -> GetDevice.Error("Failed to check if device is already subscribed")
        }
    }

    /**
     * Pass-through that also sends the school number, user type and an optional graduation year;
     * nothing is cached.
     */
    suspend fun addGuestDevice(
        deviceId: String,
        schoolNumber: String,
        userType: UserType,
        gradYear: Int?
    ): PushSubscriptionResponse =
        withContext(Dispatchers.IO) {
            apiService.addGuestDevice(deviceId, schoolNumber, userType, gradYear)
        }

    /**
     * Pass-through; the cached user and token are left untouched.
     */
    suspend fun removeDevice(deviceId: String): PushSubscriptionResponse =
        withContext(Dispatchers.IO) {
            apiService.removeDevice(deviceId)
        }

    /**
     * Creates the account. On SuccessSignUp it caches the API user, the subscriber and the token,
     * then builds and caches a library User from the subscriber's name, school id, user type,
     * graduation year, birthdate and preferences. The birthdate is parsed as UTC with a pattern of
     * date, time with milliseconds and a literal Z. A null or empty birthdate gives null, and a
     * string in another shape makes parse throw ParseException, which is not caught here. The
     * returned id is the API user's id.
     */
    suspend fun signUpUser(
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
    ): UserSignUp = withContext(Dispatchers.IO) {
        val signUpResponse = apiService.signUp(
            schoolNumber,
            email,
            password,
            firstName,
            lastName,
            userType,
            gradYear,
            categories,
            brands,
            sports,
            birthday
        )
        return@withContext when (signUpResponse) {
            is UserResponse.SuccessSignUp -> {
                // save API models
                cacheService.save("UserInfo", signUpResponse.userInfo, User::class)
                cacheService.save("Subscriber", signUpResponse.subscriber, Subscriber::class)
                // These three API-model saves ignore their results; only the library User save
                // below is checked.
                cacheService.save("UserToken", signUpResponse.token, String::class)

                // save library models
                val commitResult = cacheService.save(
                    "User",
                    com.cyvotix.user.User(
                        signUpResponse.userInfo.id,
                        signUpResponse.userInfo.email,
                        UserProfile(
                            signUpResponse.subscriber.firstName,
                            signUpResponse.subscriber.lastName,
                            signUpResponse.subscriber.school.id,
                            signUpResponse.subscriber.userType.getLibEquivalent(),
                            signUpResponse.subscriber.gradYear,
                            if (!signUpResponse.subscriber.birthdate.isNullOrEmpty()) SimpleDateFormat(
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US
                            ).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(signUpResponse.subscriber.birthdate)
                            else null,
                            signUpResponse.subscriber.preferences.brands.getLibBrands(),
                            signUpResponse.subscriber.preferences.categories.getLibCategories(),
                            signUpResponse.subscriber.preferences.sports.getLibSports()
                        )
                    ),
                    com.cyvotix.user.User::class
                )
                // A failed save of the library User is only logged. Sign-up still reports success
                // and posts the event.
                if (!commitResult) {
                    Timber.e("User not committed")
                }
                // Posted only after all four saves have been issued, so any handler runs after the
                // cache writes.
                EventBus.getDefault().post(UserSignedUpEvent())
                UserSignUp.Success(signUpResponse.userInfo.id)
            }
            is UserResponse.Error -> {
                Timber.e(signUpResponse.message, " error encountered")
                UserSignUp.Error("Could not create user")
            }
            is UserResponse.Failed -> {
                Timber.e(signUpResponse.exception.message)
                UserSignUp.Error("Could not create user")
            }
            else -> UserSignUp.Error("Could not create user")
        }
    }

    /**
     * Converts API sports to library sports one for one, keeping order; used only to build the
     * library User at sign-up.
     */
    private fun List<Sport>.getLibSports(): List<com.cyvotix.user.Sport> {
        val list = mutableListOf<com.cyvotix.user.Sport>()
        for (sport in this) {
            list.add(sport.getLibEquivalent())
        }
        return list
    }

    /**
     * Same order-keeping conversion as getLibSports, for categories.
     */
    private fun List<Category>.getLibCategories(): List<com.cyvotix.user.Category> {
        val list = mutableListOf<com.cyvotix.user.Category>()
        for (category in this) {
            list.add(category.getLibEquivalent())
        }
        return list
    }

    /**
     * Same order-keeping conversion as getLibSports, for brands.
     */
    private fun List<Brand>.getLibBrands(): List<com.cyvotix.user.Brand> {
        val list = mutableListOf<com.cyvotix.user.Brand>()
        for (brand in this) {
            list.add(brand.getLibEquivalent())
        }
        return list
    }

    /**
     * Reads the cached API user on Dispatchers.IO; getUserInformationSync does the same read on
     * the caller's thread.
     */
    suspend fun getUserInformation(): User? = withContext(Dispatchers.IO) {
        cacheService.get("UserInfo", User::class)
    }

    fun getUserInformationSync(): User? = cacheService.get("UserInfo", User::class)

    /**
     * Returns the token stored by login, sign-up and refreshAuthToken.
     */
    suspend fun getToken(): String? = withContext(Dispatchers.IO) {
        cacheService.get("UserToken", String::class)
    }

    /**
     * Both Success and SendToOnboarding store the token and user before returning, so an
     * onboarding user is already logged in locally; the second is logged as an error and mapped to
     * SuccessSendToOnboarding. The four server-reported failure kinds all become LoginStatus.Error
     * with the server's message. Failed becomes Error with the exception message, or an empty
     * string if there is none.
     */
    suspend fun loginUser(email: String, password: String): LoginStatus =
        withContext(Dispatchers.IO) {
            val fetchedLogin = apiService.loginUser(email, password)
            return@withContext when (fetchedLogin) {
                is UserLoginResponse.Success -> {
                    cacheService.save("UserToken", fetchedLogin.token, String::class)
                    cacheService.save("UserInfo", fetchedLogin.userInfo, User::class)
                    LoginStatus.Success(fetchedLogin.userInfo)
                }
                is UserLoginResponse.SendToOnboarding -> {
                    cacheService.save("UserToken", fetchedLogin.token, String::class)
                    cacheService.save("UserInfo", fetchedLogin.userInfo, User::class)
                    Timber.e("User ${fetchedLogin.userInfo.id} was reset and is missing fields")
                    LoginStatus.SuccessSendToOnboarding(fetchedLogin.userInfo)
                }
                is UserLoginResponse.AuthFailed -> {
                    Timber.e(fetchedLogin.message, " encountered error")
                    LoginStatus.Error(fetchedLogin.message)
                }
                is UserLoginResponse.UserDoesNotExist -> {
                    Timber.e(fetchedLogin.message, " encountered error")
                    LoginStatus.Error(fetchedLogin.message)
                }
                is UserLoginResponse.UserNotMigrated -> {
                    Timber.e(fetchedLogin.message, " encountered error")
                    LoginStatus.Error(fetchedLogin.message)
                }
                is UserLoginResponse.Error -> {
                    Timber.e(fetchedLogin.message, " encountered error")
                    LoginStatus.Error(fetchedLogin.message)
                }
                is UserLoginResponse.Failed -> {
                    Timber.e(fetchedLogin.exception.message)
                    LoginStatus.Error(fetchedLogin.exception.message ?: "")
                }
            }
        }

    /**
     * Clears local session data only when the server confirms logout. The deletes are chained with
     * &&, so if deleting UserInfo returns false, the token and subscriber entries stay in place
     * and the result is false. The "User" entry written at sign-up and the cached colors are not
     * touched.
     */
    suspend fun logOutUser(): Boolean = withContext(Dispatchers.IO) {
        val fetchedLogout = apiService.logoutUser()
        return@withContext when (fetchedLogout) {
            is LogoutResponse.Success -> {
                cacheService.delete("UserInfo") &&
                        cacheService.delete("UserToken") &&
                        cacheService.delete("Subscriber")
            }
            else -> false
        }
    }

    /**
     * Same local clean-up as logOutUser, triggered when the server confirms account deletion; the
     * API reports that confirmation with a LogoutResponse.
     */
    suspend fun deleteUser(): Boolean = withContext(Dispatchers.IO) {
        val fetchedLogout = apiService.deleteUser()
        return@withContext when (fetchedLogout) {
            is LogoutResponse.Success -> {
                cacheService.delete("UserInfo") &&
                        cacheService.delete("UserToken") &&
                        cacheService.delete("Subscriber")
            }
            else -> false
        }
    }

    /**
     * Stores the new token on success. Every failure kind maps to the same Error message, and the
     * previously cached token stays in place.
     */
    suspend fun refreshAuthToken(): TokenRefreshResult = withContext(Dispatchers.IO) {
        val fetchedToken = apiService.refreshAuthToken()
        when (fetchedToken) {
            is TokenUpdateResponse.Success -> {
                cacheService.save("UserToken", fetchedToken.token, String::class)
                TokenRefreshResult.RefreshSuccess
            }
            is TokenUpdateResponse.Error -> {
                Timber.e(fetchedToken.message)
                TokenRefreshResult.Error("Refresh auth token failed")
            }
            is TokenUpdateResponse.Failed -> {
                Timber.e(fetchedToken.exception.message)
                TokenRefreshResult.Error("Refresh auth token failed")
            }
            else -> TokenRefreshResult.Error("Refresh auth token failed")
        }
    }

    /**
     * Maps the server check into the sign-up view state. EmailVerification carries both the exists
     * and deleted flags, and errors carry the server message or the exception message.
     */
    suspend fun emailExists(email: String): SignUpViewStatus = withContext(Dispatchers.IO) {
        return@withContext when (val emailResponse = apiService.emailExists(email)) {
            is EmailResponse.Success -> {
                SignUpViewStatus.EmailVerification(
                    emailResponse.exists,
                    emailResponse.deleted
                )
            }
            is EmailResponse.Error -> {
                Timber.e(emailResponse.message, " encountered error")
                SignUpViewStatus.Error(emailResponse.message)
            }
            is EmailResponse.Failed -> {
                Timber.e(emailResponse.exception.message)
                SignUpViewStatus.Error(emailResponse.exception.message ?: "")
            }
        }
    }

    /**
     * The first element tells whether the request succeeded. The second is empty on success, the
     * server message on Error, and a fixed retry message when the call itself failed.
     */
    suspend fun startPasswordRecovery(email: String): Pair<Boolean, String> =
        withContext(Dispatchers.IO) {
            return@withContext when (val recoverPasswordResponse =
                apiService.recoverPassword(email)) {
                is RecoverPasswordResponse.Success -> Pair(true, "")
                is RecoverPasswordResponse.Error -> Pair(false, recoverPasswordResponse.message)
                is RecoverPasswordResponse.Failed -> Pair(
                    false,
                    "There was a problem with the request, please try again later."
                )
            }
        }

    /**
     * No dispatcher switch: runs in the caller's coroutine context and returns the API response
     * unmapped.
     */
    suspend fun changePassword(oldPassword: String, newPassword: String): ChangePasswordResponse =
        apiService.changePassword(oldPassword, newPassword)

    /**
     * Caches the color list only on Success and returns the response either way, so a failed call
     * leaves the previous cached colors for loadCachedColors. Runs in the caller's context.
     */
    suspend fun getColors(): ColorsResponse {
        val colorsResponse = apiService.getColors()
        if (colorsResponse is ColorsResponse.Success) {
            val type = Types.newParameterizedType(
                List::class.java,
                String::class.java
            )
            cacheService.saveList("CurbsideColors", colorsResponse.colors, type)
        }
        return colorsResponse
    }

    /**
     * Reads the list written by getColors. The cast is unchecked, so element types are not
     * verified, and a null from the cache becomes an empty list.
     */
    suspend fun loadCachedColors(): List<String> = withContext(Dispatchers.IO) {
        // attempt to load cached colors
        val type = Types.newParameterizedType(
            List::class.java,
            String::class.java
        )
        val cachedColors = cacheService.getList("CurbsideColors", type) as List<String>?
        return@withContext cachedColors ?: emptyList()
    }

    /**
     * Pass-through in the caller's context. userType is a plain String here, unlike the UserType
     * used at sign-up.
     */
    suspend fun getPromoCodes(schoolNumber: String, userType: String?, gradYear: Int?) =
        apiService.getPromoCodes(schoolNumber, userType, gradYear)


    /**
     * Each nested result type pairs a Success payload with an Error carrying a fixed or
     * server-supplied message.
     */
    sealed class UserInfo {
        data class Success(val userInfo: User) : UserInfo()
        data class Error(val message: String) : UserInfo()
    }

    sealed class UserSignUp {
        data class Success(val userId: String) : UserSignUp()
        data class Error(val message: String) : UserSignUp()
    }

    sealed class GetDevice {
        data class Success(val exists: Boolean) : GetDevice()
        data class Error(val message: String) : GetDevice()
    }

    /**
     * RefreshSuccess carries nothing, since the new token has already been written to the cache.
     */
    sealed class TokenRefreshResult {
        object RefreshSuccess : TokenRefreshResult()
        data class Error(val message: String) : TokenRefreshResult()
    }
}
