/*
 * Kinds of placement action: url, capture only, external payment trigger.
 */
package com.raltetia.core.model.placement

internal enum class Action {
    Url,
    CaptureOnly,
    ExternalPaymentTrigger,
}
