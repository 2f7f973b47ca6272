package com.jalvono.allegiant.restservices;

import okhttp3.ResponseBody;

import retrofit2.Call;

import retrofit2.http.GET;

/**
 * Interface representing a contract for the tokenization REST service.
 */
public interface TokenizationRestService {


	/**
	 * Gets the encryption script
	 *
	 * @return the script
	 */
	@GET("pie/v1/encryption.js")
	Call<ResponseBody> getEncryption();

	/**
	 * Gets the encryption key
	 *
	 * @return the key
	 */
	@GET("pie/v1/1/getkey.js")
	Call<ResponseBody> getKey();

	}
