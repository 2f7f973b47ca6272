/*
 * Stores the boarding passes from a server reply in the local database and reports the outcome to
 * the screen that made the request. onResponse saves the passes through
 * saveOrUpdateBoardingPasses, which inserts a new row for each pass or rewrites the row found for
 * the same traveler, together with its special service request rows. The screen is picked by the
 * context's class: a boarding pass screen refreshes or shows an error, and a check-in review
 * screen opens the boarding pass screen with a success flag.
 */
package com.jalvono.allegiant.handlers;

import android.app.Activity;
import android.content.Context;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.modules.checkin.activity.BoardingPassesActivity;
import com.jalvono.allegiant.modules.checkin.activity.ReviewCheckinActivity;
import com.jalvono.allegiant.modules.checkin.data.DatabaseHelper;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.BoardingPass;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.SpecialServiceRequest;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.Ssr_BoardingPass;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.BoardingPassResponse;
import com.jalvono.allegiant.modules.checkin.data.SpecialServiceRequestDao;
import com.jalvono.allegiant.modules.checkin.data.Ssr_BoardingPassDao;
import com.jalvono.allegiant.restservices.RestCallsUtils;
import com.jalvono.allegiant.restservices.model.ServerException;
import com.jalvono.allegiant.util.RestErrorLoggingHelper;

import java.sql.SQLException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BoardingPassCallback implements Callback<BoardingPassResponse> {
	private Context context;
	private DatabaseHelper databaseHelper;
	private AllegiantApplication application;
	
	public BoardingPassCallback(Context context, DatabaseHelper databaseHelper) {
		this.context = context;
		this.databaseHelper = databaseHelper;
		// The context must be an Activity whose application is an AllegiantApplication, or the
		// casts throw.
		application = (AllegiantApplication) ((Activity) context).getApplication();
	}
	
	private boolean isBoardingPassActivity() {
        return context instanceof BoardingPassesActivity;
    }
	
	private boolean isFromCompleteCheckinLite() {
        return context instanceof ReviewCheckinActivity;
    }
	
	/**
	 * Inserts the pass and, when it has service requests, re-reads it by traveler id to learn its
	 * database id, then creates or updates the linking record and creates each request row.
	 */
	private void persistBoardingPassInDb(BoardingPass boardingPass, Ssr_BoardingPass ssr_BoardingPass) throws SQLException {
		Integer boardingPassId;
		
		databaseHelper.getBoardingPassDao().create(boardingPass);
		
		if (ssr_BoardingPass != null) {
			boardingPass = databaseHelper
					.getBoardingPassDao()
					.getBoardingPassByTravelerId(boardingPass.getTravelerId());
			boardingPassId = boardingPass.getId();

			Ssr_BoardingPassDao ssr_BoardingPassDao = databaseHelper.getSsrBoardingPassDao();
			Ssr_BoardingPass existingSsrBp = ssr_BoardingPassDao.getSsrBpByBoardingPassId(boardingPassId);
			if (existingSsrBp == null) {
				ssr_BoardingPassDao.create(ssr_BoardingPass);
			} else {
				ssr_BoardingPass.setId(existingSsrBp.getId());
				ssr_BoardingPassDao.update(ssr_BoardingPass);
			}
			
			// Request rows are always created on this path and never matched against stored ones,
			// unlike on the update path.
			for (SpecialServiceRequest specialServiceRequest : ssr_BoardingPass.getSsr()) {
				databaseHelper.getSsrsDao().create(specialServiceRequest);
			}
		}
	}
	
	/**
	 * Overwrites the stored row by copying its id onto the new pass. It then matches each request
	 * in the response by code under the linking record, updating or creating it, and deletes
	 * stored requests that the response lacks. With a null ssrBoardingPass only the pass row
	 * changes, so any old request rows stay.
	 */
	private void updateBoardingPassInDb(Integer boardingPassId, BoardingPass boardingPass, Ssr_BoardingPass ssrBoardingPass) throws SQLException {
		boardingPass.setId(boardingPassId); 
		databaseHelper.getBoardingPassDao().update(boardingPass);
		
		Ssr_BoardingPassDao ssrBoardingPassDao = databaseHelper.getSsrBoardingPassDao();
		SpecialServiceRequestDao ssrDao = databaseHelper.getSsrsDao();
		if (ssrBoardingPass != null) {
			Ssr_BoardingPass existingSsrBp = ssrBoardingPassDao.getSsrBpByBoardingPassId(boardingPassId);
			if (existingSsrBp == null) {
				ssrBoardingPassDao.create(ssrBoardingPass);
			} else {
				ssrBoardingPass.setId(existingSsrBp.getId());
				ssrBoardingPassDao.update(ssrBoardingPass);
			}
			
			// Re-reading after a create gives the linking record its stored id, which the per-code
			// lookup below relies on.
			existingSsrBp = ssrBoardingPassDao.getSsrBpByBoardingPassId(boardingPassId);
			ssrBoardingPass.setId(existingSsrBp.getId());
			
			for (SpecialServiceRequest specialServiceRequest : ssrBoardingPass.getSsr()) {
				SpecialServiceRequest existingSsr = ssrDao.getBySsrBpAndSsrCode(ssrBoardingPass, specialServiceRequest.getCode());
				if (existingSsr == null) {
					ssrDao.create(specialServiceRequest);
				} else {
					specialServiceRequest.setId(existingSsr.getId());
					ssrDao.update(specialServiceRequest);
				}
			}
			
			// Delete stored requests that are no longer in the response
			List<SpecialServiceRequest> existingSsrList = ssrDao.getSpecialServiceRequestByBpId(ssrBoardingPassDao, boardingPassId);
			for (SpecialServiceRequest ssr : existingSsrList) {
				// The removal depends on how SpecialServiceRequest defines equals, because
				// contains compares stored rows with objects from the response.
				if (!ssrBoardingPass.getSsr().contains(ssr)) {
					ssrDao.delete(ssr);
				}
			}
		}
	}

	@Override
	public void onFailure(Call<BoardingPassResponse> call, Throwable throwable) {
		RestErrorLoggingHelper.logClientError(call.request(), throwable.getMessage());
		
		// A client error only logs here; the review screen still opens the boarding pass screen,
		// with false passed.
		if (isBoardingPassActivity()) {
			((BoardingPassesActivity) context).showUnableToUpdateMessage();
		} else if (isFromCompleteCheckinLite()) {
			((ReviewCheckinActivity) context).openBoardingPassActivity(false);
		}
	}

	@Override
	public void onResponse(Call<BoardingPassResponse> call, Response<BoardingPassResponse> response) {
		BoardingPassResponse boardingPassResponse = response.body();
		okhttp3.Response raw = response.raw();
		if (raw.isSuccessful() && boardingPassResponse != null) {
			saveOrUpdateBoardingPasses(boardingPassResponse);

			if (isBoardingPassActivity()) {
				((BoardingPassesActivity) context).updateBoardingPassesUI(boardingPassResponse);
			}
		} else {
			ServerException exception = RestCallsUtils.getServerException(response);
			RestErrorLoggingHelper.logErrorsFromServer(call.request(), exception);
		}
		// This runs on success and on failure, so the review screen always moves on and the flag
		// tells it whether the reply was usable.
		if (isFromCompleteCheckinLite()) {
			((ReviewCheckinActivity) context).openBoardingPassActivity(raw.isSuccessful() && boardingPassResponse != null);
		}
	}
	
	public void saveOrUpdateBoardingPasses(BoardingPassResponse boardingPassResponse) {
		Ssr_BoardingPass ssrBoardingPass;
		
		String flightId = boardingPassResponse.getFlightId();
		
		// Each pass is handled on its own: an SQLException for one pass is sent to the backend and
		// the loop goes on with the next.
		for (BoardingPassResponse.BoardingPassInfo boardingPassInfo : boardingPassResponse.getInfo()) {
			BoardingPass boardingPass = BoardingPass.jsonToEntity(boardingPassInfo, flightId);
			
			// Only passes with at least one service request get a linking record; a null tells the
			// persistence methods to skip the request rows.
			if (!boardingPassInfo.getSsrs().isEmpty()) {
				ssrBoardingPass = Ssr_BoardingPass.jsonToEntity(boardingPassInfo, boardingPass);	
			} else {
				ssrBoardingPass = null;
			}
			
			
			try {
				BoardingPass existingBoardingPass = databaseHelper
						.getBoardingPassDao()
						.getBoardingPassByTravelerId(boardingPassInfo.getTravelerId());
				
				if (existingBoardingPass == null) {
					persistBoardingPassInDb(boardingPass, ssrBoardingPass);
				} else {
					updateBoardingPassInDb(existingBoardingPass.getId(), boardingPass, ssrBoardingPass);
				}
				
			} catch (SQLException e) {
				application.sendSqlExceptionToBackend(e);
			}	
		}
	}
}
