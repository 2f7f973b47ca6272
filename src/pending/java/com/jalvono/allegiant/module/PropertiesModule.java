/*
 * Guice module that reads project.properties from the classpath and binds every entry as a @Named
 * String constant.
 */
package com.jalvono.allegiant.module;

import com.google.inject.AbstractModule;
import com.google.inject.name.Names;

import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

public class PropertiesModule extends BaseModule {

	private static final String PROJECT_PROPERTIES = "project.properties";

	@Override
	protected void configure() {
		bindProperties();
	}

	/**
	 * Loads the project properties file and binds its values as named constants
	 */
	private void bindProperties() {
		Properties properties;

		// Any failure, including a read error, is printed and swallowed, so configure still
		// completes, just without property bindings.
		try {
			properties = loadProperties(PROJECT_PROPERTIES);
			Names.bindProperties(binder(), properties);
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	protected Properties loadProperties(String propertiesFileName) throws Exception {
		Properties properties = new Properties();

		ClassLoader classLoader = AbstractModule.class.getClassLoader();

		URL propertiesFileUrl = classLoader.getResource(propertiesFileName);

		// A missing resource yields an empty Properties, so nothing is bound and no error is
		// raised.
		if (propertiesFileUrl != null) {
			try (InputStream inputStream = propertiesFileUrl.openStream()) {
				properties.load(inputStream);
			}
		}

		return properties;
	}
}
