/*
 * Robolectric tests of MainActivity against ApiServer's seed data. They cover the tabs and their
 * icons, the popup banners and update dialog, the sysId taken from a stored referrer or a deep
 * link, and the user reload on resume. Tests edit server.data() or KvStore before launching, then
 * check calls(), the started intents, the shown dialogs and KvStore.
 */
package com.cydarex.cydarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import app.data.UserInfoStore;
import com.cydarex.cydarex.ui.VideoPlayerActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import storage.KvStore;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MainActivityTest extends AppTestBase {

    private static int iconOf(TabLayout tabs, int position) {
        ImageView icon = tabs.getTabAt(position).getCustomView().findViewById(R.id.jtv1_);
        // getCreatedFromResId gives the resource id the drawable was loaded from, so icons are
        // compared by id.
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    /** Launches MainActivity and waits until the server has answered the service config and popup banners. */
    private MainActivity launch(Intent intent) {
        int before = calls("App.MovieHome.Banner").size();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // A popup banner call, a visitor report and a banner call newer than before must all have
        // reached the server. before keeps a second launch in one test from being satisfied by the
        // first launch's calls, and settle then lets their answers run.
        waitFor(() -> calls("App.MovieHome.Banner").stream().filter(c -> "popup".equals(c.get("position"))).count() > 0
                && calls("App.MovieHome.Visitor").size() > 0 && calls("App.MovieHome.Banner").size() > before);
        settle();
        return main;
    }

    @Test
    public void startShowsThreeTabsOnTheSquareAndATapSwitchesPageIconsAndLogsItsEvent() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        // The square, tab 1, is selected at start rather than tab 0.
        assertEquals(1, tabs.getSelectedTabPosition());
        assertEquals(0x7f10005a, iconOf(tabs, 1));
        assertEquals(0x7f10005d, iconOf(tabs, 0));
        assertEquals(main.getColor(R.color.status_bar), main.getWindow().getStatusBarColor());
        RecyclerView square = main.getFragments().get(1).requireView().findViewById(R.id.recyclerView);
        // five header rows, then the first page of preferred videos (six in the seed)
        waitFor(() -> square.getAdapter().getItemCount() == 5 + 6);

        // The events list is taken before the clicks and read after them, so these checks expect
        // it to grow as events are logged.
        List<String> events = MyApplication.getAnalytics().getEvents();
        tabs.getTabAt(0).view.performClick();
        assertEquals(0, main.getBinding().getViewPager().getCurrentItem());
        assertEquals(0x7f10005c, iconOf(tabs, 0));
        assertEquals(0x7f10005b, iconOf(tabs, 1));
        assertEquals("追剧点击量", events.get(events.size() - 1));

        int logged = events.size();
        tabs.getTabAt(2).view.performClick();
        assertEquals(2, main.getBinding().getViewPager().getCurrentItem());
        assertEquals(0x7f100007, iconOf(tabs, 2));
        // Tab 2's click logs no event, so the count stays as it was after tab 0's click.
        assertEquals(logged, events.size());
    }

    @Test
    public void serviceConfigShowsThePopupBannersAndNoUpdateWhenNoneIsDue() {
        launch(null);
        // No alert dialog means no update was offered with the seed config.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertNotNull(popup.findViewById(R.id.banner));
    }

    @Test
    public void aDueUpdateShowsItsDialogAndAPopupFrequencyShowsThePopupOncePerDay() {
        JsonObject config = server.data().getAsJsonObject("config");
        // With version_code 99 the launch shows an alert dialog, and home_popup_frequency 1 limits
        // the banner popup to once a day.
        config.addProperty("version_code", 99);
        config.addProperty("update_desc", "new version");
        config.addProperty("home_popup_frequency", 1);
        launch(null);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        Dialog popup = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.banner) != null).findFirst().get();

        // reset forgets the first launch's dialogs, so the check below sees only the second
        // launch, which on the same day shows no banner popup.
        ShadowDialog.reset();
        launch(null);
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.findViewById(R.id.banner) != null));
        assertNotNull(popup);
    }

    @Test
    public void anEmptyPopupListShowsNothing() {
        // An empty popup array leaves no dialog of any kind.
        server.data().getAsJsonObject("banners").add("popup", new com.google.gson.JsonArray());
        launch(null);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void referrerStoresItsSysIdSyncsItAndOpensTheVideo() {
        signIn("seed-user");
        // The stored referrer carries sysId 77, video 3 and chapter 0 in its JSON utm_content.
        KvStore.INSTANCE.put("google_deep", "utm_source=google&utm_content={\"source\":{\"sysId\":77,\"videoId\":3,\"chapterId\":0}}");
        MainActivity main = launch(null);
        Intent player = nextStarted(main);
        assertEquals(VideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(3, player.getIntExtra("video_id", 0));
        // Chapter 0 opens the video without a chapter, so the extra is absent or null.
        assertFalse(player.hasExtra("chapter_id") && player.getExtras().get("chapter_id") != null);
        waitFor(() -> calls("App.Person.Update").size() == 1);
        // After signIn, the sysId goes out through App.Person.Update as the string "77" and is
        // kept locally as the int 77.
        assertEquals("77", calls("App.Person.Update").get(0).get("sysId"));
        assertEquals(77, KvStore.INSTANCE.getInt("sysId", 0));
    }

    @Test
    public void aStoredSysIdIsNeverReplacedAndTextWithoutSysIdDoesNothing() {
        KvStore.INSTANCE.put("sysId", 5);
        KvStore.INSTANCE.put("google_deep", "utm_content={\"source\":{\"sysId\":77,\"videoId\":3,\"chapterId\":0}}");
        MainActivity main = launch(null);
        // The stored sysId 5 stays, and the referrer opens no video either.
        assertEquals(5, KvStore.INSTANCE.getInt("sysId", 0));
        assertNull(shadowOf(main).getNextStartedActivity());

        KvStore.INSTANCE.remove("sysId");
        // Without a sysId in utm_content nothing is stored, and no video opens even though videoId
        // is there.
        KvStore.INSTANCE.put("google_deep", "utm_content={\"source\":{\"videoId\":3}}");
        main = launch(null);
        assertEquals(0, KvStore.INSTANCE.getInt("sysId", 0));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aDeepLinkIsReportedStoresItsSourceAndOpensItsChapter() {
        Uri link = Uri.parse("https://www.media-host.example/open?videoId=3&chapterId=302&source=42");
        Intent view = new Intent(Intent.ACTION_VIEW, link);
        // The VIEW intent for this link must resolve to MainActivity through the package manager.
        assertEquals(MainActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0).activityInfo.name);
        MainActivity main = launch(view);
        // The full link is reported unchanged as the visitor report's link.
        assertEquals(link.toString(), calls("App.MovieHome.Visitor").get(0).get("link"));
        assertEquals(42, KvStore.INSTANCE.getInt("sysId", 0));
        Intent player = nextStarted(main);
        assertEquals(3, player.getIntExtra("video_id", 0));
        // get returns the boxed extra, so this passes only if chapter_id is the Integer 302, not a
        // Long or a String.
        assertEquals(302, player.getExtras().get("chapter_id"));
        // With no signIn in this test, the sysId 42 from source goes out through
        // App.Person.UpdateBySysId as "42".
        waitFor(() -> calls("App.Person.UpdateBySysId").size() == 1);
        assertEquals("42", calls("App.Person.UpdateBySysId").get(0).get("sysId"));
    }

    @Test
    public void aLinkWithPartsThatAreNoNumbersStoresNoSourceAndOpensNoChapter() {
        MainActivity main = launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.media-host.example/open?videoId=3&chapterId=x&source=abc")));
        // chapterId=x and source=abc are not numbers, so no sysId is stored, yet video 3 still
        // opens with chapter_id null.
        assertEquals(0, KvStore.INSTANCE.getInt("sysId", 0));
        Intent player = nextStarted(main);
        assertEquals(3, player.getIntExtra("video_id", 0));
        assertEquals(null, player.getExtras().get("chapter_id"));

        main = launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.media-host.example/open?videoId=v3")));
        // videoId=v3 is not a number, so no activity starts at all.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aLaunchWithoutALinkReportsAnEmptyLink() {
        launch(null);
        // With no intent data the visitor report still goes out, with link as the empty string.
        assertEquals("", calls("App.MovieHome.Visitor").get(0).get("link"));
    }

    @Test
    public void resumeReloadsTheLoggedInUser() {
        signIn("seed-user");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // This one QueryInfo call comes from the launch itself, before the seed user is changed.
        waitFor(() -> calls("App.Person.QueryInfo").size() == 1);
        seedUser().addProperty("coins", 555);
        controller.pause().resume();
        // The seed's coins are set as the number 555 and read back through getCoins as the string
        // "555". That shows the resume fetched the user again while keeping the login.
        waitFor(() -> "555".equals(UserInfoStore.INSTANCE.getUserInfo().getCoins()));
        assertTrue(UserInfoStore.INSTANCE.isLoggedIn());
    }
}
