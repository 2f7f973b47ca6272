/*
 * Holds one snapshot of device and environment attributes, each kept as an optional typed value,
 * and turns the snapshot into a JSON object. Every constructor property defaults to null, so a
 * caller can build an instance by naming only the attributes it actually gathered and leaving the
 * rest out. toJSONObject passes each property, in one fixed sequence, to a new JsonObjectBuilder
 * and returns that builder as the result. Because it is a data class, equals, hashCode and copy
 * all cover every property, and copy can produce a variant that differs in a single attribute.
 */
package com.ts.coresdk.device.model

import json.JsonObjectBuilder

import androidx.annotation.Keep

import org.json.JSONObject

@Keep
data class TSDeviceDataAttributes(
    val rootDetection: RootDetection? = null,
    val screen: Screen? = null,
    val battery: Battery? = null,
    val memoryInfo: MemoryInfo? = null,
    val manufacturer: Manufacturer? = null,
    val device: Device? = null,
    val board: Board? = null,
    val brand: Brand? = null,
    val bootloader: Bootloader? = null,
    val display: Display? = null,
    val hardware: Hardware? = null,
    val fingerprint: Fingerprint? = null,
    val host: Host? = null,
    val id: Id? = null,
    val deviceModel: DeviceModel? = null,
    val buildProduct: BuildProduct? = null,
    val sku: Sku? = null,
    val odmSku: OdmSku? = null,
    val socManufacturer: SocManufacturer? = null,
    val socModel: SocModel? = null,
    val supported32BitAbis: Supported32BitAbis? = null,
    val supported64BitAbis: Supported64BitAbis? = null,
    val supportedAbis: SupportedAbis? = null,
    val abiType: AbiType? = null,
    val tags: Tags? = null,
    val buildTime: BuildTime? = null,
    val buildType: BuildType? = null,
    val buildUser: BuildUser? = null,
    val radioVersion: RadioVersion? = null,
    val baseOS: BaseOS? = null,
    val securityPatch: SecurityPatch? = null,
    val osType: OSType? = null,
    val osVersion: OSVersion? = null,
    val androidSdkVersion: AndroidSdkVersion? = null,
    val fingerprintPartitions: FingerprintPartitions? = null,
    val cellularNetwork: CellularNetwork? = null,
    val cpuArch: CPUArch? = null,
    val cpuCores: CPUCores? = null,
    val cpuProcInfo: CPUProcInfo? = null,
    val sensors: Sensors? = null,
    val usbDevices: USBDevices? = null,
    val envParams: EnvParams? = null,
    val installLocation: InstallLocation? = null,
    val wifiInfo: WifiInfo? = null,
    val inputDevices: InputDevices? = null,
    val screenOffTimeout: ScreenOffTimeout? = null,
    val time12Or24: Time12Or24? = null,
    val alarmAlertPath: AlarmAlertPath? = null,
    val endButtonBehaviour: EndButtonBehaviour? = null,
    val fontScale: FontScale? = null,
    val transitionAnimationScale: TransitionAnimationScale? = null,
    val windowAnimationScale: WindowAnimationScale? = null,
    val adbEnabled: AdbEnabled? = null,
    val rttCallingMode: RttCallingMode? = null,
    val touchExplorationEnabled: TouchExplorationEnabled? = null,
    val textAutoPunctuate: TextAutoPunctuate? = null,
    val textAutoReplaceEnable: TextAutoReplaceEnable? = null,
    val dataRoamingEnabled: DataRoamingEnabled? = null,
    val developmentSettingsEnabled: DevelopmentSettingsEnabled? = null,
    val kernelVersion: KernelVersion? = null,
    val glesVersion: GlesVersion? = null,
    val ringtoneSource: RingtoneSource? = null,
    val timeLanguageRegion: TimeLanguageRegion? = null,
    val defaultInputMethod: DefaultInputMethod? = null,
    val security: SecurityInfo? = null,
    val camera: CameraInfo? = null,
    val timezone: Timezone? = null,
    val timezoneOffset: TimezoneOffset? = null,
    val cryptoBindingData: CryptoBindingData? = null,
    val accessibilityEnabled: AccessibilityEnabled? = null,
    val accessibilityEnabledServices: AccessibilityEnabledServices? = null,
    val accessibilityEventTypes: AccessibilityEventTypes? = null,
    val esimAvailability: ESIMAvailability? = null,
    val esimUsage: ESIMUsage? = null,
    val screenShare: ScreenShare? = null,
    val packageInstallerSource: PackageInstallerSource? = null,
    val isDebuggerEnabled: IsDebuggerEnabled? = null,
    val defaultKeyboard: DefaultKeyboard? = null,
    val isActiveCall: IsActiveCall? = null,
    val geolocation: Geolocation? = null
) {
    // The companion is empty, but it still gives TSDeviceDataAttributes.Companion as a receiver
    // that extension functions can attach to.
    companion object

    // A new builder is created on every call, so separate calls never write into the same object.
    // Properties are handed over exactly as stored, nulls included, and this method does no
    // filtering or defaulting of its own.
    fun toJSONObject(): JSONObject {
        // Single-value attributes go through addAttribute, composite ones through addSection.
        val builder = JsonObjectBuilder()
        // The calls follow the constructor's declaration order. A property added to the
        // constructor only reaches the JSON if it also gets a matching call in this list.
        builder.addAttribute(rootDetection)
        // screen is the first property sent through addSection; battery and memoryInfo, just
        // below, take the same path.
        builder.addSection(screen)
        builder.addSection(battery)
        builder.addSection(memoryInfo)
        builder.addAttribute(manufacturer)
        builder.addAttribute(device)
        builder.addAttribute(board)
        builder.addAttribute(brand)
        builder.addAttribute(bootloader)
        builder.addAttribute(display)
        builder.addAttribute(hardware)
        builder.addAttribute(fingerprint)
        builder.addAttribute(host)
        builder.addAttribute(id)
        builder.addAttribute(deviceModel)
        builder.addAttribute(buildProduct)
        builder.addAttribute(sku)
        builder.addAttribute(odmSku)
        builder.addAttribute(socManufacturer)
        builder.addAttribute(socModel)
        builder.addAttribute(supported32BitAbis)
        builder.addAttribute(supported64BitAbis)
        builder.addAttribute(supportedAbis)
        builder.addAttribute(abiType)
        builder.addAttribute(tags)
        builder.addAttribute(buildTime)
        builder.addAttribute(buildType)
        builder.addAttribute(buildUser)
        builder.addAttribute(radioVersion)
        builder.addAttribute(baseOS)
        builder.addAttribute(securityPatch)
        builder.addAttribute(osType)
        builder.addAttribute(osVersion)
        builder.addAttribute(androidSdkVersion)
        builder.addAttribute(fingerprintPartitions)
        // cellularNetwork switches to addSection in the middle of a run of addAttribute calls, so
        // the method is chosen for each property and not by its position in the list.
        builder.addSection(cellularNetwork)
        builder.addAttribute(cpuArch)
        builder.addAttribute(cpuCores)
        builder.addAttribute(cpuProcInfo)
        builder.addAttribute(sensors)
        builder.addAttribute(usbDevices)
        builder.addAttribute(envParams)
        builder.addAttribute(installLocation)
        // wifiInfo likewise uses addSection, even though the input and settings values that follow
        // it return to addAttribute.
        builder.addSection(wifiInfo)
        builder.addAttribute(inputDevices)
        builder.addAttribute(screenOffTimeout)
        builder.addAttribute(time12Or24)
        builder.addAttribute(alarmAlertPath)
        builder.addAttribute(endButtonBehaviour)
        builder.addAttribute(fontScale)
        builder.addAttribute(transitionAnimationScale)
        builder.addAttribute(windowAnimationScale)
        builder.addAttribute(adbEnabled)
        builder.addAttribute(rttCallingMode)
        builder.addAttribute(touchExplorationEnabled)
        builder.addAttribute(textAutoPunctuate)
        builder.addAttribute(textAutoReplaceEnable)
        builder.addAttribute(dataRoamingEnabled)
        builder.addAttribute(developmentSettingsEnabled)
        builder.addAttribute(kernelVersion)
        builder.addAttribute(glesVersion)
        builder.addAttribute(ringtoneSource)
        // timeLanguageRegion uses addSection, while the related timezone and timezoneOffset
        // further down are added with addAttribute.
        builder.addSection(timeLanguageRegion)
        builder.addAttribute(defaultInputMethod)
        // security and camera are typed SecurityInfo and CameraInfo, names that differ from the
        // properties that hold them, and both go through addSection.
        builder.addSection(security)
        builder.addSection(camera)
        builder.addAttribute(timezone)
        builder.addAttribute(timezoneOffset)
        // cryptoBindingData is sent through addSection, between single-value attributes on both
        // sides.
        builder.addSection(cryptoBindingData)
        builder.addAttribute(accessibilityEnabled)
        builder.addAttribute(accessibilityEnabledServices)
        builder.addAttribute(accessibilityEventTypes)
        builder.addAttribute(esimAvailability)
        builder.addAttribute(esimUsage)
        builder.addAttribute(screenShare)
        builder.addAttribute(packageInstallerSource)
        builder.addAttribute(isDebuggerEnabled)
        builder.addAttribute(defaultKeyboard)
        builder.addAttribute(isActiveCall)
        // geolocation is the last property added, and nothing else is written to the builder
        // before it is returned.
        builder.addSection(geolocation)
        // Returning the builder compiles only because JsonObjectBuilder is a JSONObject subtype.
        // The caller receives the same object that the calls above filled in, not a copy.
        return builder
    }
}
