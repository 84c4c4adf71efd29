/*
 * Registers a new user. It assembles subscriber details and content preferences into a SignupInput
 * and sends it, together with the school number, as a SignUpMutation through UserService's Apollo
 * client. The result is converted into a UserResponse. A successful signup returns the converted
 * subscriber and user records plus the auth token. An unsuccessful one returns the server's code
 * and message as an Error.
 */
package com.zalratra.bnc.user

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException

import mutation.SignUpMutation

import type.Brand
import type.Category
import type.SignupInput
import type.Sport
import type.SubscriberInput
import type.SubscriberPreferencesInput
import type.UserType

internal suspend fun UserService.signUpRequest(
        birthday: String?,
        gradYear: Int?,
        firstName: String,
        lastName: String,
        userType: UserType,
        brands: List<Brand>,
        categories: List<Category>,
        sports: List<Sport>,
        email: String,
        password: String,
        schoolNumber: String
): UserResponse {
    // ApolloHttpException is caught before its supertype ApolloException so HTTP failures keep
    // their status code. The ApolloException thrown below for null data lands in the second
    // handler and becomes Failed.
    try {
        val subscriberBuilder: SubscriberInput.Builder = SubscriberInput.builder()
        // Null and empty birthdays both leave birthdate unset on the builder, so no empty date is
        // sent.
        if (birthday?.isNotEmpty() == true) {
            subscriberBuilder.birthdate(birthday)
        }

        // Only a null gradYear is omitted; any non-null value, including 0, is sent.
        if (gradYear != null) {
            subscriberBuilder.gradYear(gradYear)
        }

        subscriberBuilder.firstName(firstName)
        subscriberBuilder.lastName(lastName)
        subscriberBuilder.userType(userType)
        val preferencesBuilder: SubscriberPreferencesInput.Builder = SubscriberPreferencesInput.builder()
        // The preference lists are set as given, so empty lists are still sent rather than left
        // unset.
        preferencesBuilder.brands(brands)
        preferencesBuilder.categories(categories)
        preferencesBuilder.sports(sports)
        val preferencesInput: SubscriberPreferencesInput = preferencesBuilder.build()
        val subscriberInput: SubscriberInput = subscriberBuilder.build()

        // The subscriber and preferences inputs are built before this point because SignupInput
        // takes the finished objects, not their builders.
        val signUpInput: SignupInput = SignupInput.builder()
                .email(email)
                .password(password)
                .subscriber(subscriberInput)
                .preferences(preferencesInput)
                .build()
        val request: SignUpMutation = SignUpMutation.builder()
                .schoolNumber(schoolNumber)
                .signup(signUpInput)
                .build()
        val response: Response<SignUpMutation.Data> = apolloClientApi.mutate(request).await()
        // A response with null data is reported as a failure through the ApolloException handler
        // below.
        val signUpResponse: SignUpMutation.Data = response.data
                ?: throw ApolloException(response.errors?.firstOrNull()?.message ?: "Sign-up response contained no data")
        // The subscriber, user and token are read only on the success branch; the failure branch
        // uses code and message instead.
        if (signUpResponse.signup()!!.success()) {
            val subscriber = toData(signUpResponse.signup()!!.subscriber()!!)
            val user = toData(signUpResponse.signup()!!.user()!!)
            val userToken = signUpResponse.signup()!!.token()!!
            return UserResponse.SuccessSignUp(subscriber = subscriber, userInfo = user, token = userToken)
        } else {
            // The server's code is converted to Int and its message is passed through unchanged.
            return UserResponse.Error(statusCode = signUpResponse.signup()!!.code()!!.toInt(), message = signUpResponse.signup()!!.message()!!)
        }
    } catch (exception: ApolloHttpException) {
        // Handle HTTP error, received a response not in the [200..300) range
        return UserResponse.Error(statusCode = exception.rawResponse()!!.code, message = exception.message())
    } catch (exception: ApolloException) {
        // Handle all other errors (e.g. canceled requests)
        return UserResponse.Failed(exception = exception)
    }
}
