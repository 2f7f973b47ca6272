/*
 * Wraps the token-validation payload under a non-null data field.
 */
package com.jalvono.allegiant.modules.profile.models

data class TokenValidationRes(val data: DataToken)
