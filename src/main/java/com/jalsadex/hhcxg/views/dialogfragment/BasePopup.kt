/*
 * A DialogFragment that is its own LifecycleOwner and saves and restores fields marked with
 * SaveState through reflection. The LifecycleRegistry is created in onCreate and set to CREATED,
 * moved to STARTED in onStart and to DESTROYED in onDestroy. onSaveInstanceState writes each
 * annotated, non-null field into the bundle under the field's name, choosing the put method by the
 * runtime type of the value. onCreate hands a saved bundle to restoreFields, which reads each
 * field back by its declared type. A failure on one field is logged and the loop moves on to the
 * next.
 */
package com.jalsadex.hhcxg.views.dialogfragment

import android.app.DialogFragment
import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

import com.android.base.helper.LogUtil

import java.io.Serializable
import java.lang.reflect.AccessibleObject

open class BasePopup : DialogFragment(), LifecycleOwner {
    
    override fun getLifecycle(): Lifecycle {
        // If asked before onCreate, a registry is created here, but onCreate then assigns a new
        // one. A registry obtained that early is not the one that later changes state.
        if (null == _lifecycle) _lifecycle = LifecycleRegistry(this)
        return _lifecycle!!
    }
    
    // Marks fields that are saved to and restored from the instance state bundle
    @Retention(AnnotationRetention.RUNTIME)
    @Target(AnnotationTarget.FIELD)
    annotation class SaveState
    
    private var _lifecycle: LifecycleRegistry? = null
    
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        _lifecycle = LifecycleRegistry(this)
        _lifecycle!!.setCurrentState(Lifecycle.State.CREATED);
        // Fields are restored only when the system passes a saved bundle, after the lifecycle has
        // reached CREATED.
        if (bundle != null) restoreFields(bundle)
    }
    
    override fun onStart() {
        super.onStart()
        if (_lifecycle != null) _lifecycle!!.setCurrentState(Lifecycle.State.STARTED)
    }
    
    override fun onSaveInstanceState(outState: Bundle) {
        // javaClass is the concrete subclass, and declaredFields excludes inherited fields, so
        // only fields declared in that class itself are saved.
        val fields = javaClass.declaredFields
        AccessibleObject.setAccessible(fields, true)
        for (f in fields) {
            val annotations = f.declaredAnnotations
            for (annotation in annotations) {
                if (annotation is BasePopup.SaveState) {
                    try {
                        // Null values are not written. On restore, the bundle getter then returns
                        // its default: 0 or false for primitives and null for objects.
                        val value = f[this] ?: continue
                        val fname = f.name
                        // The order of the branches decides the key type. A String matches String
                        // before CharSequence, and a Parcelable is written with putParcelable
                        // before the Serializable check is reached.
                        when (value) {
                            is Int -> outState.putInt(fname, f.getInt(this))
                            is String -> outState.putString(fname, f[this] as String)
                            is Long -> outState.putLong(fname, f.getLong(this))
                            is Short -> outState.putShort(fname, f.getShort(this))
                            is Boolean -> outState.putBoolean(fname, f.getBoolean(this))
                            is Byte -> outState.putByte(fname, f.getByte(this))
                            is Char -> outState.putChar(fname, f.getChar(this))
                            is CharSequence -> outState.putCharSequence(fname, f[this] as CharSequence)
                            is Float -> outState.putFloat(fname, f.getFloat(this))
                            is Double -> outState.putDouble(fname, f.getDouble(this))
                            is Array<*> -> outState.putStringArray(fname, f[this] as Array<String>)
                            is Parcelable -> outState.putParcelable(fname, f[this] as Parcelable)
                            is Serializable -> outState.putSerializable(fname, f[this] as Serializable)
                            is Bundle -> outState.putBundle(fname, f[this] as Bundle)
                        }
                    } catch (e: IllegalArgumentException) {
                        LogUtil.log("【BasePopup】=", e.message)
                    } catch (e: IllegalAccessException) {
                        LogUtil.log("【BasePopup】=", e.message)
                    } catch (e: Exception) {
                        LogUtil.log("【BasePopup】=", e.message)
                    }
                    
                }
            }
        }
        // The annotated fields are put into outState before the superclass adds its own state.
        super.onSaveInstanceState(outState)
    }
    
    override fun onDestroy() {
        _lifecycle?.setCurrentState(Lifecycle.State.DESTROYED)
        super.onDestroy()
    }
    
    /**
     * The order of branches differs from the save order. Because Java arrays and String are
     * Serializable, a String[] field is read with getSerializable, and a Bundle field falls into
     * the Parcelable branch. A boxed Int? field has type Integer rather than int, so it also goes
     * through the Serializable branch.
     */
    private fun restoreFields(bundle: Bundle) {
        val fields = javaClass.declaredFields
        AccessibleObject.setAccessible(fields, true)
        for (f in fields) {
            val annotations = f.declaredAnnotations
            for (annotation in annotations) {
                if (annotation is BasePopup.SaveState) {
                    try {
                        val fname = f.name
                        val fclass = f.type
                        // Int::class.java is the primitive int class, so only non-null Int fields
                        // take the setInt path.
                        if (fclass == Int::class.java)
                            f.setInt(this, bundle.getInt(fname))
                        else if (String::class.java.isAssignableFrom(fclass))
                            f[this] = bundle.getString(fname)
                        else if (Serializable::class.java.isAssignableFrom(fclass))
                            f[this] = bundle.getSerializable(fname)
                        else if (fclass == Long::class.java)
                            f.setLong(this, bundle.getLong(fname))
                        else if (fclass == Short::class.java)
                            f.setShort(this, bundle.getShort(fname))
                        else if (fclass == Boolean::class.java)
                            f.setBoolean(this, bundle.getBoolean(fname))
                        else if (fclass == Byte::class.java)
                            f.setByte(this, bundle.getByte(fname))
                        else if (fclass == Char::class.java)
                            f.setChar(this, bundle.getChar(fname))
                        else if (CharSequence::class.java.isAssignableFrom(fclass))
                            f[this] = bundle.getCharSequence(fname)
                        else if (fclass == Float::class.java)
                            f.setFloat(this, bundle.getFloat(fname))
                        else if (fclass == Double::class.java)
                            f.setDouble(this, bundle.getDouble(fname))
                        else if (Array<String>::class.java.isAssignableFrom(fclass))
                            f[this] = bundle.getStringArray(fname)
                        else if (Parcelable::class.java.isAssignableFrom(fclass))
                            f[this] = bundle.getParcelable(fname)
                        else if (Bundle::class.java.isAssignableFrom(fclass))
                            f[this] = bundle.getBundle(fname)
                    } catch (e: IllegalArgumentException) {
                        LogUtil.log("【BasePopup】=", e.message)
                    } catch (e: IllegalAccessException) {
                        LogUtil.log("【BasePopup】=", e.message)
                    } catch (e: Exception) {
                        LogUtil.log("【BasePopup】=", e.message)
                    }
                    
                }
            }
        }
    }
}
