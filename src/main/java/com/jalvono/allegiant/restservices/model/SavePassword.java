/*
 * Carries a user id, timestamp, token, user name and password, and lets Android pass them between
 * components as a Parcelable by writing and reading all five as strings in one fixed order.
 */
package com.jalvono.allegiant.restservices.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SavePassword implements Parcelable {

	/**
	 * Android looks for this static CREATOR to rebuild instances from a Parcel and to make typed
	 * arrays.
	 */
	public static final Parcelable.Creator<SavePassword> CREATOR = new Parcelable.Creator<SavePassword>() {

		@Override
		public SavePassword createFromParcel(Parcel in) {

			return new SavePassword(in);
		}

		@Override
		public SavePassword[] newArray(int size) {

			return new SavePassword[size];
		}
	};

	private String userId;
	private String timeStamp;
	private String token;
	private String userName;
	private String password;

	public SavePassword() {
	}

	public String getPassword() {

		return password;
	}

	public String getTimeStamp() {

		return timeStamp;
	}

	public String getToken() {

		return token;
	}

	public String getUserId() {

		return userId;
	}

	public String getUserName() {

		return userName;
	}

	public void setPassword(String password) {

		this.password = password;
	}

	public void setTimeStamp(String timeStamp) {

		this.timeStamp = timeStamp;
	}

	public void setToken(String token) {

		this.token = token;
	}

	public void setUserId(String userId) {

		this.userId = userId;
	}

	public void setUserName(String userName) {

		this.userName = userName;
	}

	@Override
	public int describeContents() {

		// Zero means the object holds no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		// This write order must match the reads in the Parcel constructor; a field added to one
		// side and not the other shifts every later value.
		dest.writeString(this.userId);
		dest.writeString(this.timeStamp);
		dest.writeString(this.token);
		dest.writeString(this.userName);
		dest.writeString(this.password);
	}

	/**
	 * Reads back in the same order writeToParcel wrote: userId, timeStamp, token, userName,
	 * password.
	 */
	public SavePassword(Parcel in) {

		this.userId = in.readString();
		this.timeStamp = in.readString();
		this.token = in.readString();
		this.userName = in.readString();
		this.password = in.readString();
	}
}
