package com.android.base.helper

import android.content.Context
import android.content.SharedPreferences
import com.android.base.application.BaseApp
import com.google.gson.Gson

/** The app's SharedPreferences; a Rememberable is stored whole, as JSON, under its key(). */
object Pref {
    interface Rememberable {
        fun key(): String
        fun remember(): Rememberable
    }

    private val gson = Gson()

    private fun prefs(): SharedPreferences =
        BaseApp.instance().getSharedPreferences("base_pref", Context.MODE_PRIVATE)

    @JvmStatic
    fun edit(): SharedPreferences.Editor = prefs().edit()

    @JvmStatic
    @JvmOverloads
    fun getInt(key: String, def: Int = 0): Int = prefs().getInt(key, def)

    @JvmStatic
    fun getString(key: String, def: String): String = prefs().getString(key, def) ?: def

    @JvmStatic
    fun getBoolean(key: String, def: Boolean): Boolean = prefs().getBoolean(key, def)

    @JvmStatic
    fun remember(obj: Rememberable): Rememberable {
        edit().putString(obj.key(), gson.toJson(obj)).apply()
        return obj
    }

    /** The object stored under the class name (the key() of the app's Rememberables), or null. */
    @JvmStatic
    fun <T : Rememberable> load(type: Class<T>): T? =
        prefs().getString(type.name, null)?.let { gson.fromJson(it, type) }
}
