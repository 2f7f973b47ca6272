/*
 * Wraps one non-null ResetPassword under the resetPassword field, so that field must be present.
 */
package com.jalvono.allegiant.modules.profile.models

data class DataResetPassword(
    val resetPassword : ResetPassword
)
