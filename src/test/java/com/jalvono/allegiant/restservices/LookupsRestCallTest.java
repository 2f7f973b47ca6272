/*
 * Builds a Retrofit LookupsRestService on the OkHttpClient that RestCallsHelper makes with the
 * app's RequestInterceptor and AlgtTrustManager, pointed at a server started per test. It checks a
 * successful list read and turns an error response into a ServerException through RestCallsUtils.
 * It also checks the trust material that the client and the trust manager load from the app.
 */
package com.jalvono.allegiant.restservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.jalvono.allegiant.restservices.model.Country;
import com.jalvono.allegiant.restservices.model.ServerException;
import com.jalvono.allegiant.restservices.model.State;
import com.jalvono.allegiant.util.AlgtSslSocketFactoryInfo;
import com.jalvono.allegiant.util.AlgtTrustManager;
import com.jalvono.allegiant.util.RestCallsHelper;
import java.util.List;

import app.net.intercept.RequestInterceptor;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import stubserver.StubServer;

/**
 * The lookup service is called through the app's own OkHttp client and Retrofit, against the
 * stand-in server: a country list is read, and a refused call turns into the server's error.
 */
@RunWith(RobolectricTestRunner.class)
public class LookupsRestCallTest {
    private StubServer server;

    @Before
    public void startServer() {
        // Port 0 lets the system pick a free port; baseUrl() then gives the address to call.
        server = StubServer.start(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Uses the app's own client, so its interceptor and trust manager are part of every call; Gson
     * maps the JSON bodies to Country and State lists.
     */
    private LookupsRestService service() {
        Application app = RuntimeEnvironment.getApplication();
        OkHttpClient client = RestCallsHelper.INSTANCE.getClient(app, new RequestInterceptor(), new AlgtTrustManager(app));
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(server.baseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(LookupsRestService.class);
    }

    @Test
    public void readsCountriesAndTurnsARefusalIntoTheServerError() throws Exception {
        LookupsRestService service = service();

        Response<List<Country>> countries = service.getCountries().execute();
        assertEquals(200, countries.code());
        // The server's list has five countries, with US first.
        assertEquals(5, countries.body().size());
        assertEquals("US", countries.body().get(0).getCode());
        // Country's toString gives the name, which is what the second entry must read.
        assertEquals("Canada", countries.body().get(1).toString());

        // An unknown code gives an unsuccessful response, so the body is null and the details are
        // only in the error body.
        Response<List<State>> states = service.getStates("XX").execute();
        assertFalse(states.isSuccessful());
        // Reads the error body into the code and message the server sent.
        ServerException error = RestCallsUtils.getServerException(states);
        assertEquals("COUNTRY_NOT_FOUND", error.getCode());
        assertEquals("Unknown country XX", error.getMessage());
    }

    @Test
    public void clientTrustsTheBundledCertificates() {
        Application app = RuntimeEnvironment.getApplication();
        OkHttpClient client = RestCallsHelper.INSTANCE.getClient(app, new RequestInterceptor(), new AlgtTrustManager(app));
        // The count must match the number of certificates the trust manager loads, so adding or
        // removing one changes it.
        assertEquals(16, client.x509TrustManager().getAcceptedIssuers().length);
    }

    @Test
    public void bundledCertificatesMakeASocketFactory() {
        Application app = RuntimeEnvironment.getApplication();
        // Only checks that loading succeeds and returns something.
        AlgtSslSocketFactoryInfo info = new AlgtTrustManager(app).loadAlgtSslSocketFactoryInfo();
        assertNotNull(info);
    }
}
