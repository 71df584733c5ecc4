/*
 * Holds app-update details and feature switches, and passes them between Android components as a
 * Parcelable. writeToParcel writes each field in declaration order, and the secondary constructor
 * reads them back in that same order, so adding, removing or reordering a field means changing
 * both together. A nullable Int is sent as a presence flag, 0 for null or 1 followed by the value.
 * Nullable Strings go straight through writeString and readString. versionCode and versionName
 * give a numeric form and a dotted form of newestVersion.
 */
package com.zendelia.loan.model.home

import android.os.Parcel
import android.os.Parcelable

data class UpdateApp(
    val appMarket: String?,
    val marketName: String?,
    val platform: String?,
    val downloadUrl: String?,
    val newestVersion: String?,
    val forceUpdate: Int?,
    val type: Int?,
    val useStatus: Int?,
    val isFakeVest: Int?,
    val hotLine: String?,
    var updateDoc: String?,
    var productListSwitch: Int?,
    var walletTabSwitch: Int,
    var recordTopApplySwitch: Int,
    var recordBottomRecommendSwitch: Int,
    var complaintProductSwitch: Int,
    var adSwitch: Int,
    var carLoanSwitch: Int,
    var idCardPageOpen: Int,
    var userType: String,
    var homeProListSwitch: Int,
) : Parcelable {
    /**
     * Called by CREATOR, it reads fields in exactly the order writeToParcel wrote them, so one
     * mismatch shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
    ) {}

    val versionCode: Int
        get() {
            return try {
                // Removes the dots and parses what is left, so "2.1.3" becomes 213; a null version
                // gives 0.
                newestVersion?.replace(".", "")?.toInt() ?: 0
            } catch (e: Exception) {
                // Text that does not parse as an Int, such as "2.1b", gives 0 instead of throwing.
                0
            }
        }

    // Strips the dots from the version and puts one back between every character, e.g. "1.0.0" or "100" -> "1.0.0"
    val versionName: String
        get() {
            // A null newestVersion falls back to "100", so the result is "1.0.0".
            val n = newestVersion?.replace(".", "") ?: "100"
            val buffer = StringBuilder()
            n.forEachIndexed { index, c ->
                buffer.append(c)
                if (index < n.length - 1) {
                    buffer.append('.')
                }
            }
            return buffer.toString()
        }
    /**
     * True only when productListSwitch is exactly 1; null or any other value gives false.
     */
    val isShowWallet: Boolean
        get() = productListSwitch == 1

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appMarket)
        parcel.writeString(marketName)
        parcel.writeString(platform)
        parcel.writeString(downloadUrl)
        parcel.writeString(newestVersion)
        // Presence flag read back by the matching let in the secondary constructor.
        if (forceUpdate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(forceUpdate)
        }
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        if (useStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(useStatus)
        }
        if (isFakeVest == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isFakeVest)
        }
        parcel.writeString(hotLine)
        parcel.writeString(updateDoc)
        if (productListSwitch == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(productListSwitch!!)
        }
        parcel.writeInt(walletTabSwitch)
        parcel.writeInt(recordTopApplySwitch)
        parcel.writeInt(recordBottomRecommendSwitch)
        parcel.writeInt(complaintProductSwitch)
        parcel.writeInt(adSwitch)
        parcel.writeInt(carLoanSwitch)
        parcel.writeInt(idCardPageOpen)
        parcel.writeString(userType)
        parcel.writeInt(homeProListSwitch)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The name CREATOR is what the Android framework looks up to rebuild UpdateApp from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<UpdateApp> {
        override fun createFromParcel(parcel: Parcel): UpdateApp {
            return UpdateApp(parcel)
        }

        override fun newArray(size: Int): Array<UpdateApp?> {
            return arrayOfNulls(size)
        }
    }
}
