/*
 * Stores one error report per row in the "crashlog" table through ORMLite, with CrashLogDaoImpl as
 * its DAO class. Each row holds where the error happened (component, file, method, line), its
 * level and message, device details, a server error code and a time as a long. It has no logic
 * beyond field access.
 */
package com.jalvono.allegiant.modules.checkin.data.Journeys.entities;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.jalvono.allegiant.modules.checkin.data.CrashLogDaoImpl;

@DatabaseTable(tableName = "crashlog", daoClass = CrashLogDaoImpl.class)
public class CrashLog {
	/**
	 * Primitive int key: ORMLite treats 0 as unassigned and fills in the generated value when the
	 * row is created.
	 */
	@DatabaseField(generatedId = true)
	private int		id;
	@DatabaseField
	private String	component;
	/**
	 * No uniqueness constraint is declared here, so duplicate values are stored as given; an unset
	 * value reads 0.
	 */
	@DatabaseField
	private int		errorUniqueId;
	@DatabaseField
	private String	level;
	@DatabaseField
	private String	message;
	@DatabaseField
	private String	method;
	@DatabaseField
	private String	file;
	/**
	 * Defaults to 0 when not set, which cannot be told apart from a real 0.
	 */
	@DatabaseField
	private int		lineNumber;
	@DatabaseField
	private String	deviceType;
	@DatabaseField
	private String	deviceOS;
	@DatabaseField
	private String	deviceId;
	@DatabaseField
	private String	serverErrorCode;
	/**
	 * Nothing here converts or checks this value; it holds whatever count the caller sets.
	 */
	@DatabaseField
	private long	secondsFromEpoch;

	/**
	 * ORMLite uses this no-arg constructor when it builds instances from rows.
	 */
	public CrashLog() {
	}// end default constructor

	public String getComponent() {
		return component;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getDeviceOS() {
		return deviceOS;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public int getErrorUniqueId() {
		return errorUniqueId;
	}

	public String getFile() {
		return file;
	}

	public int getId() {
		return id;
	}

	public String getLevel() {
		return level;
	}

	public int getLineNumber() {
		return lineNumber;
	}

	public String getMessage() {
		return message;
	}

	public String getMethod() {
		return method;
	}

	public long getSecondsFromEpoch() {
		return secondsFromEpoch;
	}

	public String getServerErrorCode() {
		return serverErrorCode;
	}

	public void setComponent(String component) {
		this.component = component;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setDeviceOS(String deviceOS) {
		this.deviceOS = deviceOS;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public void setErrorUniqueId(int errorUniqueId) {
		this.errorUniqueId = errorUniqueId;
	}

	public void setFile(String file) {
		this.file = file;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public void setLineNumber(int lineNumber) {
		this.lineNumber = lineNumber;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setMethod(String method) {
		this.method = method;
	}

	public void setSecondsFromEpoch(long secondsFromEpoch) {
		this.secondsFromEpoch = secondsFromEpoch;
	}

	public void setServerErrorCode(String serverErrorCode) {
		this.serverErrorCode = serverErrorCode;
	}
}
