package com.zalratra.bnc.user

import type.Brand
import type.Category
import type.Sport
import type.UserType

/**
 * All calls suspend and report outcomes as sealed response types rather than throwing.
 */
interface UserApiService {
    suspend fun me(): UserResponse

    /**
     * gradYear is nullable because not every user type has one.
     */
    suspend fun getPromoCodes(
        schoolNumber: String,
        userType: String?,
        gradYear: Int?
    ): PromoCodesResponse

    suspend fun emailExists(email: String): EmailResponse

    suspend fun getColors(): ColorsResponse

    suspend fun signUp(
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
        birthday: String
    ): UserResponse

    suspend fun loginUser(email: String, password: String): UserLoginResponse
    suspend fun refreshAuthToken(): TokenUpdateResponse
    suspend fun deleteUser(): LogoutResponse
    suspend fun logoutUser(): LogoutResponse
    suspend fun addDevice(deviceId: String): PushSubscriptionResponse
    /**
     * Registers a device without a logged-in user, so school and user type come from the caller.
     */
    suspend fun addGuestDevice(
        deviceId: String,
        schoolNumber: String,
        userType: UserType,
        gradYear: Int?
    ): PushSubscriptionResponse

    /**
     * GetDeviceSuccess reports whether the device is already registered.
     */
    suspend fun getDevice(deviceId: String): PushSubscriptionResponse
    suspend fun removeDevice(deviceId: String): PushSubscriptionResponse
    suspend fun recoverPassword(email: String): RecoverPasswordResponse
    suspend fun changePassword(
        oldPassword: String,
        newPassword: String
    ): ChangePasswordResponse
}
