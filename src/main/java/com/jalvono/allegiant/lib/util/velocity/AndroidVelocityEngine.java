/*
 * Loads one Velocity template at construction, collects named values into a context, and renders
 * the template into a string on each generate call. The constructor that takes a loader choice
 * builds a private engine using AndroidFileResourceLoader, AndroidURLResourceLoader or
 * AndroidRawResourceLoader, while the two-argument form always uses the file loader. Both
 * constructors pass the app Resources, a fixed package name and the application context as engine
 * properties, which the loaders read back in commonInit. Template lookup and parse failures are
 * wrapped in AllegiantException.
 */
package com.jalvono.allegiant.lib.util.velocity;

import android.content.Context;

import com.jalvono.allegiant.lib.restservices.AllegiantException;

import java.io.StringWriter;

import org.apache.velocity.Template;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.Velocity;
import org.apache.velocity.app.VelocityEngine;
import org.apache.velocity.exception.MethodInvocationException;
import org.apache.velocity.exception.ParseErrorException;
import org.apache.velocity.exception.ResourceNotFoundException;
import org.apache.velocity.runtime.RuntimeConstants;

/**
 * Wraps Velocity: the two-argument constructor writes global properties and calls
 * Velocity.init() on the shared singleton, while the loader-selecting constructor configures
 * its own VelocityEngine.
 */
public class AndroidVelocityEngine {

	/**
	 * Selects which loader class the three-argument constructor registers under the loader name
	 * "android".
	 */
	public enum eResourceLoader {
		eRLAndroidResource,
		eRLUrl,
		eRLAndroidRaw;

		eResourceLoader() {
		}
	}

	private VelocityContext context;
	private Template template;

	public AndroidVelocityEngine(String templateName, Context context) throws AllegiantException {
		Velocity.setProperty(RuntimeConstants.RUNTIME_LOG_LOGSYSTEM_CLASS, VelocityLogger.class.getName());
		// Registering a single loader named "android" makes its class key
		// "android.resource.loader.class", so the next property binds the loader class to that
		// name.
		Velocity.setProperty(RuntimeConstants.RESOURCE_LOADER, "android");
		Velocity.setProperty("android.resource.loader.class", AndroidFileResourceLoader.class.getName());
		Velocity.setProperty("android.content.res.Resources", context.getResources());
		Velocity.setProperty("packageName", "com.jalvono.allegiant");
		Velocity.setProperty("activity.context", context.getApplicationContext());
		// All properties are set first because init is when Velocity reads them.
		Velocity.init();
		this.context = new VelocityContext();
		try {
			this.template = Velocity.getTemplate(templateName);
		} catch (ResourceNotFoundException rnfe) {
			throw new AllegiantException("couldn't find the velocity template. : " + rnfe.getMessage());
		} catch (ParseErrorException pee) {
			throw new AllegiantException("syntax error : problem parsing the velocity template. : " + pee.getMessage());
		} catch (MethodInvocationException mie) {
			throw new AllegiantException("something invoked in the template threw an exception. : " + mie.getMessage());
		} catch (Exception ee) {
			// Any other exception from getTemplate is also wrapped, so callers only ever see
			// AllegiantException.
			throw new AllegiantException("velocity template, getTemplate failed. : " + ee.getMessage());
		}
	}

	public AndroidVelocityEngine(String templateName, Context context, eResourceLoader resourceLoader) throws AllegiantException {
		VelocityEngine engine = new VelocityEngine();
		engine.setProperty(RuntimeConstants.RUNTIME_LOG_LOGSYSTEM_CLASS, VelocityLogger.class.getName());
		engine.setProperty(RuntimeConstants.RESOURCE_LOADER, "android");
		// Switching on a null loader choice throws NullPointerException before any further engine
		// setup.
		switch (resourceLoader) {
		case eRLAndroidResource:
			engine.setProperty("android.resource.loader.class", AndroidFileResourceLoader.class.getName());
			break;
		case eRLUrl:
			engine.setProperty("android.resource.loader.class", AndroidURLResourceLoader.class.getName());
			break;
		case eRLAndroidRaw:
			engine.setProperty("android.resource.loader.class", AndroidRawResourceLoader.class.getName());
			break;

		}
		engine.setProperty("android.content.res.Resources", context.getResources());
		engine.setProperty("packageName", "com.jalvono.allegiant");
		engine.setProperty("activity.context", context.getApplicationContext());
		this.context = new VelocityContext();
		try {
			// Here init sits inside the try, so a failure while starting the engine is also
			// reported as AllegiantException, unlike the two-argument form, where Velocity.init
			// runs outside it.
			engine.init();
			this.template = engine.getTemplate(templateName);
		} catch (ResourceNotFoundException rnfe) {
			throw new AllegiantException("couldn't find the velocity template. : " + rnfe.getMessage());
		} catch (ParseErrorException pee) {
			throw new AllegiantException("syntax error : problem parsing the velocity template. : " + pee.getMessage());
		} catch (MethodInvocationException mie) {
			throw new AllegiantException("something invoked in the template threw an exception. : " + mie.getMessage());
		} catch (Exception ee) {
			throw new AllegiantException("velocity template, getTemplate failed. : " + ee.getMessage());
		}
	}

	public void addToContext(String aTag, Object anObject) {
		this.context.put(aTag, anObject);
	}

	public String generate() {
		StringWriter writer = new StringWriter();
		// Rendering uses whatever values addToContext has put so far; the context is kept between
		// calls, so earlier values stay in place, and putting the same tag again replaces its
		// value.
		this.template.merge(this.context, writer);
		return new String(writer.getBuffer());
	}

	/**
	 * Returns the live context, so changes made through it affect later generate calls.
	 */
	public VelocityContext getContext() {
		return this.context;

	}

	public Template getTemplate() {
		return this.template;

	}
}
