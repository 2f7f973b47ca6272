/*
 * Wraps the reset-password payload under a non-null data field.
 */
package com.jalvono.allegiant.modules.profile.models

data class ResetPasswordRes(val data: DataResetPassword)
