/*
 * Checked exception carrying only a message, declared by the deals service methods.
 */
package com.jalvono.allegiant.restservices;

public class AllegiantException extends Exception {
	private static final long serialVersionUID = 1076453511489306899L;

	public AllegiantException(String message) {
		super(message);
	}

}
