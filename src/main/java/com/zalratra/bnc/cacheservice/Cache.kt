/*
 * Key-based store for serialized objects; list methods take a reflected ParameterizedType for
 * generic types, the others a class.
 */
package com.zalratra.bnc.cacheservice

import java.lang.reflect.ParameterizedType
import kotlin.reflect.KClass

interface Cache {
    fun <T:Any> saveList(key:String,data:T,type: ParameterizedType):Boolean
    fun <T:Any> getList(key:String, type: ParameterizedType):T?
    fun <T:Any>get(key:String, clazz: KClass<T>): T?
    fun <T:Any>save(key: String, data:T, clazz: KClass<*>): Boolean
    fun delete(key: String):Boolean
}
