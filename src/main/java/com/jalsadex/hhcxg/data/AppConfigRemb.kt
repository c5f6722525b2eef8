/*
 * Holds the device, location, channel and switch values in one object that Pref can persist.
 * loadOrCreate returns the stored copy, or a new one with 0.0 coordinates, empty strings and false
 * flags. Each setter changes one field and returns the same instance, so calls can be chained. The
 * setters only change fields in memory; remember is the step that passes the object to
 * Pref.remember.
 */
package com.jalsadex.hhcxg.data

import com.android.base.helper.Pref

public class AppConfigRemb : Pref.Rememberable {
    public var lat: Double = 0.0
        private set
    public var lon: Double = 0.0
        private set
    public var deviceId: String = ""
        private set
    public var channel: String = ""
        private set
    public var oldChannel: String = ""
        private set
    public var androidId: String = ""
        private set
    public var blackBox: String = ""
        private set
    public var mac: String = ""
        private set
    public var isTfCheck: Boolean = false
        private set
    public var isLocked: Boolean = false
        private set
    public var ssid: String = ""
        private set
    public var configOption: Boolean = false
        private set

    /**
     * Uses the fully qualified class name as the key, so renaming or moving the class changes the
     * key.
     */
    public override fun key(): String {
        return javaClass.name
    }

    public override fun remember(): Pref.Rememberable {
        return Pref.remember(this)
    }

    /**
     * Joins the two Double.toString values with a comma and no space. For example, lat 31.2 and
     * lon 121.5 give "31.2,121.5", and unset coordinates give "0.0,0.0".
     */
    public fun getLatLonText(): String {
        return lat.toString() + "," + lon.toString()
    }

    public fun setAndroidId(androidId: String): AppConfigRemb {
        this.androidId = androidId;
        return this;
    }

    public fun setChannel(channel: String): AppConfigRemb {
        this.channel = channel;
        return this;
    }

    public fun setDeviceId(deviceId: String): AppConfigRemb {
        this.deviceId = deviceId;
        return this;
    }

    public fun setLat(lat: Double): AppConfigRemb {
        this.lat = lat;
        return this;
    }

    public fun setLon(lon: Double): AppConfigRemb {
        this.lon = lon;
        return this;
    }

    public fun setMac(mac: String): AppConfigRemb {
        this.mac = mac;
        return this;
    }

    public fun setOldChannel(oldChannel: String): AppConfigRemb {
        this.oldChannel = oldChannel;
        return this;
    }

    /**
     * The parameter is named wifi, but its value is stored in ssid.
     */
    public fun setSsid(wifi: String): AppConfigRemb {
        this.ssid = wifi;
        return this;
    }

    public fun setLocked(locked: Boolean): AppConfigRemb {
        isLocked = locked
        return this
    }

    public fun setTfCheck(tfCheck: Boolean): AppConfigRemb {
        isTfCheck = tfCheck
        return this
    }

    public fun setConfigOption(configOption: Boolean): AppConfigRemb {
        this.configOption = configOption
        return this
    }

    /**
     * The splash is skipped when the config option from the server's switches is on.
     */
    public fun skipSplash(): Boolean {
        return configOption
    }

    public companion object {

        @JvmStatic
        public fun loadOrCreate(): AppConfigRemb {
            // Falls back to a fresh default instance when Pref.load yields null, so callers never
            // receive null.
            return Pref.load(AppConfigRemb::class.java) ?: AppConfigRemb()
        }
    }

    override fun toString(): String {
        // ssid is printed without the single quotes that wrap the other string fields.
        return "AppConfigRemb{" +
                "lat=" + lat +
                ", lon=" + lon +
                ", deviceId='" + deviceId + '\'' +
                ", channel='" + channel + '\'' +
                ", oldChannel='" + oldChannel + '\'' +
                ", androidId='" + androidId + '\'' +
                ", blackBox='" + blackBox + '\'' +
                ", mac='" + mac + '\'' +
                ", tfCheck=" + isTfCheck +
                ", locked=" + isLocked +
                ", ssid=" + ssid +
                ", configOption=" + configOption +
                '}'
    }
}
