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
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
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

/**
 * The lookup service is called through the app's own OkHttp client and Retrofit, against a local
 * server: a country list is read, and a refused call turns into the server's error.
 */
@RunWith(RobolectricTestRunner.class)
public class LookupsRestCallTest {
    private HttpServer server;
    private String lastPlatformHeader;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/lookup/country", exchange -> {
            lastPlatformHeader = exchange.getRequestHeaders().getFirst("X-Application-Platform");
            if (exchange.getRequestURI().getPath().equals("/lookup/country")) {
                reply(exchange, 200, "[{\"code\":\"US\",\"name\":\"United States\"},{\"code\":\"CA\",\"name\":\"Canada\"}]");
            } else {
                reply(exchange, 404, "{\"code\":\"602O\",\"message\":\"Unknown country\"}");
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static void reply(HttpExchange exchange, int code, String body) throws java.io.IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private LookupsRestService service() {
        Application app = RuntimeEnvironment.getApplication();
        OkHttpClient client = RestCallsHelper.INSTANCE.getClient(app, new RequestInterceptor(), new AlgtTrustManager(app));
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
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
        assertEquals(2, countries.body().size());
        assertEquals("US", countries.body().get(0).getCode());
        assertEquals("Canada", countries.body().get(1).toString());
        assertEquals("ANDROID", lastPlatformHeader);

        Response<List<State>> states = service.getStates("XX").execute();
        assertFalse(states.isSuccessful());
        ServerException error = RestCallsUtils.getServerException(states);
        assertEquals("602O", error.getCode());
        assertEquals("Unknown country", error.getMessage());
    }

    @Test
    public void bundledCertificatesMakeASocketFactory() {
        Application app = RuntimeEnvironment.getApplication();
        AlgtSslSocketFactoryInfo info = new AlgtTrustManager(app).loadAlgtSslSocketFactoryInfo();
        assertNotNull(info);
    }
}
