package com.jalsadex.hhcxg.data

import com.android.base.helper.Pref

/**
 * The signed-in (or registered) user, stored whole through Pref under key(). Setters return this;
 * save() stores.
 */
public class User : Pref.Rememberable {
    private var accessKey: String = ""
    private var userId: String = ""

    public fun accessKey(): String = accessKey

    public fun userId(): String = userId

    public fun setAccessKey(accessKey: String): User {
        this.accessKey = accessKey
        return this
    }

    public fun save(): User {
        remember()
        return this
    }

    public override fun key(): String = javaClass.name

    public override fun remember(): Pref.Rememberable = Pref.remember(this)
}
