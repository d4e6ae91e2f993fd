/*
 * Device and SDK details that Gson serializes under the keys named in @SerializedName, so
 * appVersion is sent as sdkVersion and model as deviceModel.
 */
package io.talbevo.sdk

import com.google.gson.annotations.SerializedName

internal data class DeviceInfo(
        @SerializedName("deviceModel") var model: String,
        @SerializedName("devicePlatform") val devicePlatform: String,
        @SerializedName("deviceVersion") var osVersion: String,
        @SerializedName("deviceManufacturer") var manufacturer: String,
        @SerializedName("deviceNfcAvailable") var nfcAvailable: String,
        @SerializedName("sdkVersion") var appVersion: String,
        @SerializedName("sdkType") val sdkType: String,
        @SerializedName("deviceIdentifier") var deviceIdentifier: String
) {
    /**
     * The no-argument form fixes devicePlatform to Android and sdkType to KYC_MOBILE, and leaves
     * the var fields empty to be filled in later.
     */
    constructor() : this("", "Android", "", "", "", "", "KYC_MOBILE", "")
}
