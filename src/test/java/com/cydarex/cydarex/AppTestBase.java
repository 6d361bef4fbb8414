/*
 * Shared Robolectric setup for the app tests. Each test starts an ApiServer on API_HOST's port
 * from the seed file, so edits to server.data() reach only that test, and stops it afterwards. The
 * helpers read back the requests the server got, sign in, drive gestures and layout, and run the
 * main looper, which in PAUSED mode runs posted work only when idled.
 */
package com.cydarex.cydarex;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;
import org.robolectric.RuntimeEnvironment;
import stubserver.ApiServer;
import java.io.FileReader;
import java.io.IOException;
import java.util.function.BooleanSupplier;

/**
 * Points the app at the stub API server (the API_HOST setting in the pom's surefire configuration, read
 * when the application starts), starts a fresh server there for each test, and waits on the main looper.
 */
public abstract class AppTestBase {
    /**
     * Only the port is taken from API_HOST, so an API_HOST ending in :8080 makes the server listen
     * on 8080. A URI without a port gives -1.
     */
    private static final int PORT = java.net.URI.create(System.getProperty("API_HOST")).getPort();
    protected ApiServer server;

    @org.junit.Before
    public void startServer() throws IOException {
        server = new ApiServer(new FileReader("stubs/server/seed.json"));
        server.start(PORT);
        // what a device has and Robolectric leaves empty
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
    }

    @org.junit.After
    public void stopServer() {
        server.stop();
        // SIGNIN_ACCOUNT is cleared so that a signIn in one test doesn't set the account for the
        // next.
        System.clearProperty("SIGNIN_ACCOUNT");
    }

    /** The parameters of each call of the service the server has had, in order. */
    protected java.util.List<java.util.Map<String, String>> calls(String service) {
        // The list is locked while the matching entries are copied, so the returned list is a
        // snapshot that later requests don't change. Each entry maps parameter names to values,
        // with the service under "s".
        synchronized (server.requests) {
            return server.requests.stream().filter(r -> service.equals(r.get("s"))).collect(java.util.stream.Collectors.toList());
        }
    }

    /** What a pull down (refresh) or up (load more) hands the layout's listener; the gesture's animation doesn't run here. */
    public static void pull(com.scwang.smart.refresh.layout.SmartRefreshLayout layout, boolean down) {
        try {
            // The listeners sit in private fields and are read by reflection. A renamed field
            // fails as an AssertionError, and a layout with no listener set gives a
            // NullPointerException on the call.
            java.lang.reflect.Field f = layout.getClass().getDeclaredField(down ? "mRefreshListener" : "mLoadMoreListener");
            f.setAccessible(true);
            if (down) ((com.scwang.smart.refresh.layout.listener.OnRefreshListener) f.get(layout)).onRefresh(layout);
            else ((com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) f.get(layout)).onLoadMore(layout);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Measures and lays the view out 1080 px wide and height px high, as a screen would. */
    public static void layOut(android.view.View view, int height) {
        view.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(height, android.view.View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, height);
    }

    /** The intent the activity starts next, once it has started one. */
    public static android.content.Intent nextStarted(android.app.Activity from) {
        // peek leaves the intent queued until it appears, then getNext takes it off, so a second
        // call waits for a further start.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** The seed user as the server holds it now. */
    protected com.google.gson.JsonObject seedUser() {
        // Tests change this object in place, as resumeReloadsTheLoggedInUser does with coins, to
        // alter what the server answers next.
        return server.data().getAsJsonArray("users").get(0).getAsJsonObject();
    }

    /** Signs in through LoginActivity as the account that the sign-in stand-in yields. */
    public static void signIn(String account) {
        System.setProperty("SIGNIN_ACCOUNT", account);
        com.cydarex.cydarex.ui.LoginActivity login =
                org.robolectric.Robolectric.buildActivity(com.cydarex.cydarex.ui.LoginActivity.class).setup().get();
        login.getBinding().googleLayout.performClick();
        // LoginActivity finishing marks the sign-in as done.
        waitFor(login::isFinishing);
    }

    /** Runs the main looper for half a second, so that answers already sent reach the app. */
    public static void settle() {
        long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Runs the main looper until the condition holds, failing after 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // In PAUSED mode posted tasks run only here. The 20 ms sleep between rounds gives
            // background threads time to deliver answers.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in time");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
