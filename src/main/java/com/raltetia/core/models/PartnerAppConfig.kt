package com.raltetia.core.models

/**
 * What the partner app and device tell the backend about themselves, sent as request headers.
 */
data class PartnerAppConfig(
    val roktTagId: String,
    val roktSdkVersion: String,
    val dcuiVersion: String,
    val osVersion: String,
    val deviceName: String,
    val clientPackageName: String,
    val appVersion: String,
    val frameworkType: String,
    val mParticleSdkVersion: String? = null,
    val mParticleKitVersion: String? = null,
)
