package com.jalvono.allegiant.restservices.model;

/**
 * An error reported by the server, read from the error body or the "message" header.
 */
public class ServerException {

	private static final String DEFAULT_CODE = "0";
	private static final String DEFAULT_MESSAGE = "An unexpected error occurred. Please try again later.";

	private String code;
	private String message;

	public static ServerException getDefaultServerException() {
		ServerException exception = new ServerException();
		exception.setCode(DEFAULT_CODE);
		exception.setMessage(DEFAULT_MESSAGE);
		return exception;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
