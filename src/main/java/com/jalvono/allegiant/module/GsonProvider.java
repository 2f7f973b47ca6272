/*
 * Returns a new default Gson instance on every get() call.
 */
package com.jalvono.allegiant.module;

import com.google.gson.Gson;
import com.google.inject.Provider;

public class GsonProvider implements Provider<Gson> {

	@Override
	public Gson get() {
		return new Gson();
	}

}
