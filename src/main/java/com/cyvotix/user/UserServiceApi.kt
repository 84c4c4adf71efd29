/*
 * Describes the HTTP interface that Retrofit turns into a proxy inside ProfileApi.
 */
package com.cyvotix.user

interface UserServiceApi {
}
