package com.jalvono.allegiant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences;
import com.jalvono.allegiant.restservices.LookupsRestService;
import com.jalvono.allegiant.restservices.model.Country;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Response;
import retrofit2.Retrofit;
import stubserver.StubServer;

/**
 * The Application named in the manifest starts, the REST base URL is read from the app's
 * configuration preferences, and a lookup call goes through the Retrofit the app's Dagger graph gives it
 * (NetworkModule) to the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class AllegiantApplicationRestCallTest {
    private StubServer server;

    @Before
    public void startServer() {
        server = StubServer.start(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void manifestApplicationCallsTheConfiguredRestServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof AllegiantApplication);
        assertSame(app, AllegiantApplication.getInstance());

        FirebaseStorageSharedPreferences.INSTANCE.putValues(server.baseUrl(), FirebaseStorageSharedPreferences.REST_API_URL);
        FirebaseStorageSharedPreferences.INSTANCE.putValues(server.graphqlUrl(), FirebaseStorageSharedPreferences.GRAPHQL);

        // The graph is built on first use; NetworkModule gives the application its Retrofit.
        AllegiantApplication.component();
        Retrofit retrofit = ((AllegiantApplication) app).getRetrofit();
        assertEquals(server.baseUrl(), retrofit.baseUrl().toString());

        Response<List<Country>> countries = retrofit.create(LookupsRestService.class).getCountries().execute();

        assertEquals(200, countries.code());
        List<String> codes = new ArrayList<>();
        for (Country country : countries.body()) {
            codes.add(country.getCode());
        }
        assertTrue(codes.toString(), codes.contains("US"));
    }
}
