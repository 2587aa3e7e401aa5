/*
 * Robolectric tests for the splash screen's ad gate and for the theme list, which a MockWebServer
 * serves. Field initializers set up a SplashActivity for each test, and then the constructor
 * starts the server on fixed port 8080 before any request is made. Network tests queue one canned
 * reply, open MainActivity and poll with awaitReply until the Retrofit callback has run on the
 * main looper.
 */
package com.callabex.emoji.plugin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.facebook.ads.InterstitialAd;

import java.time.Duration;

import okhttp3.mockwebserver.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Rule
    public final MockWebServer server = new MockWebServer();
    private final SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
    private final View mainLay = splash.findViewById(R.id.mainLay);
    private MainActivity main;
    private ListView list;

    public AppTest() throws Exception {
        server.start(8080);
    }

    /**
     * Checks that a tap started MainActivity next and that the splash is finishing.
     */
    private void tapGoesOnToMain() {
        mainLay.performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    private void openMain(MockResponse reply) throws Exception {
        server.enqueue(reply);
        main = Robolectric.setupActivity(MainActivity.class);
        list = main.findViewById(R.id.themeList);
        awaitReply(list);
    }

    /**
     * Polls at most 40 times at 50 ms each, about two seconds, and idles the main looper each
     * round so a posted callback can run. It stops early once the list has rows or any toast has
     * appeared, so an empty reply without a toast waits the full time.
     */
    static void awaitReply(ListView list) throws InterruptedException {
        for (int i = 0; i < 40 && list.getCount() == 0 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void tapsWaitForTheAdThenShowItAndGoOnWhenItIsDismissed() {
        assertFalse(mainLay.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(mainLay.isEnabled());
        tapGoesOnToMain();
    }

    @Test
    public void leavingInTheFirstSecondCancelsTheAd() {
        splash.onDestroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(mainLay.isEnabled());
    }

    @Test
    public void tapAfterFailedLoadGoesOnAtOnce() {
        InterstitialAd failing = new InterstitialAd(splash, "");
        // The field is set by name, so renaming interstitialAd in SplashActivity breaks this test.
        // The empty placement ID makes the stub report an error on load.
        ReflectionHelpers.setField(splash, "interstitialAd", failing);
        failing.setAdListener(splash);
        failing.loadAd();
        tapGoesOnToMain();
    }

    @Test
    public void listsThemeNamesAndOpensTheTappedOne() throws Exception {
        openMain(new MockResponse().setBody("{\"result\":[{\"theme_name\":\"Sky\"},"
                + "{\"theme_name\":\"Snow\",\"url\":\"http://a/snow\"}]}"));
        assertEquals(2, list.getCount());
        assertEquals("Snow", list.getItemAtPosition(1));
        // takeRequest returns the first recorded request, which is the one made by openMain.
        assertEquals("Action=get_themes&include_category=1&random=yes&limit_record=20",
                server.takeRequest().getBody().readUtf8());
        list.performItemClick(null, 1, 1);
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://a/snow", view.getDataString());
    }

    @Test
    public void replyWithoutResultGivesAnEmptyListAndFailedCallTellsTheUser() throws Exception {
        openMain(new MockResponse().setBody("{}"));
        assertEquals(0, list.getCount());
        assertNull(ShadowToast.getLatestToast());
        // A second MainActivity replaces main and list. With status 500 the body is null, so
        // onResponse routes to onFailure and its toast.
        openMain(new MockResponse().setResponseCode(500));
        assertEquals(main.getString(R.string.load_failed), ShadowToast.getTextOfLatestToast());
    }

    /** The start (see README); mvn test leaves it out. */
    @RunWith(RobolectricTestRunner.class)
    public static class Launch {

        @Test
        public void run() throws Exception {
            SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            splash.findViewById(R.id.mainLay).performClick();
            // This activity is built from the intent the splash started, and it talks to whatever
            // server_url names rather than to the mock server.
            ListView list = Robolectric.buildActivity(MainActivity.class,
                    shadowOf(splash).getNextStartedActivity()).setup().get().findViewById(R.id.themeList);
            awaitReply(list);
            for (int i = 0; i < list.getCount(); i++) {
                System.out.println("Theme: " + list.getItemAtPosition(i));
            }
        }
    }
}
