package com.jalvono.allegiant.restservices;

import com.jalvono.allegiant.modules.deals.model.AccountDetails;
import com.jalvono.allegiant.modules.deals.model.ContactDetails;
import com.jalvono.allegiant.modules.deals.model.CredentialsDetails;
import com.jalvono.allegiant.modules.deals.model.UserProfile;
import com.jalvono.allegiant.restservices.model.SavePassword;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Interface representing a contract for the user profile REST service.
 */
public interface UserProfileRestService {

	/**
	 * Fetches the user profile for the given user.
	 *
	 * @param userId identifier for the user/account
	 * @return the user profile
	 */
	@GET("user-profile/details")
	Call<UserProfile> getUserProfile(@Query("userId") String userId, @Query("accessToken") String accessToken);

	/**
	 * Fetches the user profile for the given user via an access token.
	 *
	 * @param accessToken token for the user/account
	 * @return the user profile
	 */
	@GET("user-profile")
	Call<UserProfile> getUserProfileWithAccessToken(@Query("accessToken") String accessToken);

	/**
	 * Logs-in the given user.
	 *
	 * @param userProfile the user profile data
	 * @return the response
	 */
	@POST("user-profile/login")
	Call<CredentialsDetails> login(@Body CredentialsDetails userProfile);

	/**
	 * Registers the given user.
	 *
	 * @param userProfile the user profile data
	 * @return the response
	 */
	@POST("user-profile/register")
	Call<UserProfile> registerUser(@Body UserProfile userProfile);

	/**
	 * Call rest service to reset password.
	 *
	 * @param emailAddress email address.
	 * @return response
	 */
	@GET("user-profile/resetPassword")
	Call<Void> resetPassword(@Query("emailAddress") String emailAddress);

	/**
	 * Call Rest Service to save password.
	 *
	 * @param savePassword savePassword object
	 * @return response
	 */
	@PUT("user-profile/savePassword")
	Call<CredentialsDetails> savePassword(@Body SavePassword savePassword);

	/**
	 * Method to call REST Service for EditUser.
	 *
	 * @param userId         id.
	 * @param userDetail userDetail object
	 * @param accessToken    access token
	 * @return response object
	 */

	@PUT("user-profile/{userId}/accountV2")
	Call<AccountDetails> editUserAccountDetails(@Path("userId") long userId,@Query("accessToken") String accessToken,
												@Body AccountDetails userDetail);


	/**
	 * Edits contact details for the user in the path, with the token as a query parameter. It
	 * returns the ContactDetails read from the response, which may differ from the body sent.
	 */
	@PUT("user-profile/{userId}/contactV2")
	Call<ContactDetails> editUserContactDetails(@Path("userId") long userId, @Query("accessToken") String accessToken,
												@Body ContactDetails contactDetails);

}
