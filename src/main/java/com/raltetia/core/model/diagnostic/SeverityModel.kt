/*
 * How serious a diagnostic is, from informational up to error.
 */
package com.raltetia.core.model.diagnostic

enum class SeverityModel {
    INFO,
    WARNING,
    ERROR,
}
