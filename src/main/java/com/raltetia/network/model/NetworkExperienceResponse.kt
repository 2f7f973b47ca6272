package com.raltetia.network.model

// The experiences endpoint replies with a partner experience; the type header arrives apart from the body.
typealias NetworkExperienceResponse = PartnerExperienceResponse

fun NetworkExperienceResponse.setExperienceTypeHeader(header: String?) {
    experienceTypeHeader = header
}
