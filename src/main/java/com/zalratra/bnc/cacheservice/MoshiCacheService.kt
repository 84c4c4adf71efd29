/*
 * Implements Cache by turning values into JSON with Moshi adapters and storing the text in
 * SharedPreferences under the given key. Reads return null when the key is absent or its stored
 * text is empty.
 */
package com.zalratra.bnc.cacheservice

import android.content.SharedPreferences
import com.squareup.moshi.Moshi
import java.lang.reflect.ParameterizedType
import kotlin.reflect.KClass

class MoshiCacheService(private val sharedPreferences: SharedPreferences,
                        private val moshi: Moshi):Cache {

    override fun <T : Any> saveList(key: String, data: T, type: ParameterizedType):Boolean {
        val toJson = moshi
            .adapter<T>(type)
        // commit writes synchronously and returns whether the write succeeded, which becomes this
        // method's result.
        return sharedPreferences.edit().putString(key,toJson.toJson(data)).commit()
    }

    override fun<T : Any> getList(key: String, type: ParameterizedType): T? {
        val adapter = moshi.adapter<T>(type)
        // A missing key falls back to an empty string, so absent and empty entries both return
        // null before any parsing.
        val jsonString = sharedPreferences.getString(key,"") ?: ""
        if(jsonString.isEmpty())
            return null
        return adapter.fromJson(jsonString)
    }

    override fun<T : Any> get(key: String, clazz: KClass<T>): T? {
        val adapter = moshi.adapter<T>(clazz.java)
        val jsonString = sharedPreferences.getString(key,"") ?: ""
        if(jsonString.isEmpty())
            return null
        return adapter.fromJson(jsonString)
    }

    override fun<T : Any> save(key: String, data: T, clazz: KClass<*>):Boolean {
        val adapter = moshi.adapter<T>(clazz.java)
        val jsonString = adapter.toJson(data)
        return sharedPreferences.edit().putString(key,jsonString).commit()
    }

    override fun delete(key: String): Boolean {
        return sharedPreferences.edit().remove(key).commit()
    }
}
