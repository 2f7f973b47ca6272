/*
 * Retrofit interface with one PUT that sends an AcknowledgeReaccomInfo body and expects no
 * response body.
 */
package com.jalvono.allegiant.restservices;

import com.jalvono.allegiant.modules.checkin.data.Journeys.json.AcknowledgeReaccomInfo;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.PUT;

public interface ReaccomRestService {
    @PUT("reaccom/acknowledge ")
    Call<Void> acknowledgeReaccom(@Body AcknowledgeReaccomInfo request);
}
