package com.raltetia.core.model.diagnostic

/**
 * Kind of failure a diagnostic reports; its name is the code sent to the backend.
 */
enum class DiagnosticErrorTypeModel {
    ERROR,
}
