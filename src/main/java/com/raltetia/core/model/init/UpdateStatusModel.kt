/*
 * Whether the server had a newer icon font to send.
 */
package com.raltetia.core.model.init

enum class UpdateStatusModel {
    Updated,
    NotUpdated,
}
