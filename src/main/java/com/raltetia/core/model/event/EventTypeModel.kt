/*
 * Kinds of event a request carries: load stages, impressions, user responses, dismissals, timing
 * and attribute capture.
 */
package com.raltetia.core.model.event

enum class EventTypeModel {
    SignalInitialize,
    SignalLoadStart,
    SignalLoadComplete,
    SignalImpression,
    SignalViewed,
    SignalResponse,
    SignalGatedResponse,
    SignalDismissal,
    SignalActivation,
    SignalTimeOnSite,
    SignalUserInteraction,
    SignalCartItemInstantPurchase,
    CaptureAttributes,
}
