/*
 * Base for preference-backed stores, giving typed get and set helpers over one SharedPreferences
 * instance, with objects saved as Gson JSON strings. Each write goes through edit().apply(), so
 * the disk write is asynchronous while later reads see the new value at once. Missing strings,
 * JSON values and longs read as null, and missing booleans read as false.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.sharedprefs

import android.content.SharedPreferences

import com.google.gson.Gson

import java.lang.reflect.Type

abstract class BaseSharedPreferencesWrapper(
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson
) {
    protected fun <T> setJson(key: String, value: T) {
        setString(key, gson.toJson(value))
    }

    protected fun <T> getJson(key: String, type: Type): T? {
        // Passing a Type keeps generic element types, such as a TypeToken for a set of objects.
        return getString(key)?.let { gson.fromJson(it, type) }
    }

    protected fun <T> getJson(key: String, type: Class<T>): T? {
        return getString(key)?.let { gson.fromJson(it, type) }
    }

    protected fun setString(key: String, value: String?) {
        sharedPreferences.edit().putString(key, value).apply()
    }

    protected fun getString(key: String): String? {
        return sharedPreferences.getString(key, null)
    }

    protected fun getLong(key: String): Long? {
        // A stored value of -1 cannot be told apart from absence and reads back as null.
        val value = sharedPreferences.getLong(key, DEFAULT_LONG)
        return if (value == DEFAULT_LONG) null else value
    }

    protected fun setLong(key: String, value: Long?) {
        // Writing null stores the sentinel rather than removing the key.
        val writeValue = value ?: DEFAULT_LONG
        sharedPreferences.edit().putLong(key, writeValue).apply()
    }

    protected fun getBoolean(key: String): Boolean {
        return sharedPreferences.getBoolean(key, false)
    }

    protected fun setBoolean(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    companion object {

        // Stored in place of a missing value; read back as null
        protected const val DEFAULT_LONG: Long = -1
    }
}
