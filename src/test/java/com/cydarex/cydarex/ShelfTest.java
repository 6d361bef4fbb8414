/*
 * Exercises the shelf tab of MainActivity, the watch history, the login screen and the third tab
 * against the ApiServer under Robolectric's paused looper. openTab starts MainActivity, taps a tab
 * and keeps the first entry of getFragments as the shelf. The shelf's binding gives the shelf
 * list, history strip, edit bars and refresh layout. shown turns a list's current items into video
 * ids, which tests compare with the seed user's shelf as the server stores it.
 */
package com.cydarex.cydarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.data.UserInfoStore;
import app.video.VideoShelfFragment;
import com.cydarex.cydarex.entity.VideoInfo;
import com.cydarex.cydarex.ui.LoginActivity;
import com.cydarex.cydarex.ui.VideoPlayerActivity;
import com.cydarex.cydarex.ui.videoshelf.WatchHistoryActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlertDialog;
import storage.KvStore;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ShelfTest extends AppTestBase {
    /**
     * Kept so tests can pause and resume MainActivity to trigger reloads.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private VideoShelfFragment shelf;

    /** Starts the app and taps the given tab. */
    private void openTab(int position) {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(position).view.performClick();
        // The shelf fragment is expected at index 0 whichever tab was tapped.
        shelf = (VideoShelfFragment) main.getFragments().get(0);
    }

    private static List<Integer> shown(RecyclerView list) {
        // Reads the ListAdapter's submitted list rather than views, so no layout pass is needed.
        // The unchecked cast requires the adapter to hold VideoInfo.
        return ((ListAdapter<VideoInfo, ?>) list.getAdapter()).getCurrentList().stream()
                .map(VideoInfo::getVideo_id).collect(Collectors.toList());
    }

    @Test
    public void aGuestSeesTheUnpagedShelfAndOnePlaceholderInTheHistoryStrip() {
        openTab(0);
        // A guest gets ids 1 and 5 without paging, and the history strip holds one placeholder
        // with id 0. No MovieMineList call is made.
        waitFor(() -> shown(shelf.getBinding().getRvShelf()).equals(List.of(1, 5)));
        waitFor(() -> shown(shelf.getBinding().getRvHistory()).equals(List.of(0)));
        assertEquals(View.INVISIBLE, shelf.getBinding().getBtnEdit().getVisibility());
        assertEquals(0, calls("App.Movie.MovieMineList").size());
    }

    @Test
    public void aUserSeesTheShelfPageByPageAndTheirHistory() {
        signIn("seed-user");
        JsonArray many = new JsonArray();
        // 25 entries cycling through ids 1 to 8 make three pages of 10, 10 and 5.
        for (int i = 0; i < 25; i++) many.add(i % 8 + 1);
        seedUser().add("shelf", many);
        openTab(0);
        RecyclerView rows = shelf.getBinding().getRvShelf();
        waitFor(() -> rows.getAdapter().getItemCount() == 10);
        waitFor(() -> shown(shelf.getBinding().getRvHistory()).equals(List.of(1)));
        assertEquals(View.GONE, shelf.getBinding().getLayoutEmpty().getVisibility());

        // each further page reaches the list as added rows
        int[] added = {0};
        // The observer subtracts removed rows from inserted rows, so a total of 15 proves the
        // later pages were appended rather than the list being replaced.
        rows.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                added[0] += count;
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                added[0] -= count;
            }
        });
        // Each pull with false loads the next page, so the count grows by the page size of 10 up
        // to 25.
        for (int count : new int[] {20, 25}) {
            pull(shelf.getBinding().getRefreshLayout(), false);
            waitFor(() -> rows.getAdapter().getItemCount() == count);
        }
        waitFor(() -> added[0] == 15);
        // coming back reloads from page 1 instead of adding the last page again
        controller.pause().resume();
        // Three page calls plus the reload make four, and the fourth asks for page 1.
        waitFor(() -> calls("App.Movie.MovieMineList").size() == 4 && rows.getAdapter().getItemCount() == 10);
        assertEquals("1", calls("App.Movie.MovieMineList").get(3).get("page"));

        for (int count : new int[] {20, 25}) {
            pull(shelf.getBinding().getRefreshLayout(), false);
            waitFor(() -> rows.getAdapter().getItemCount() == count);
        }
        // A pull past the last page still makes the seventh call but adds nothing, so the count
        // stays 25 after settle.
        pull(shelf.getBinding().getRefreshLayout(), false);
        waitFor(() -> calls("App.Movie.MovieMineList").size() == 7);
        settle();
        assertEquals(25, rows.getAdapter().getItemCount());

        // Emptying the server shelf and pulling with true reloads from page 1, the eighth call,
        // down to an empty list.
        seedUser().add("shelf", new JsonArray());
        pull(shelf.getBinding().getRefreshLayout(), true);
        waitFor(() -> rows.getAdapter().getItemCount() == 0);
        assertEquals("1", calls("App.Movie.MovieMineList").get(7).get("page"));
    }

    @Test
    public void editSelectsAllTogglesAndDeletesThroughTheDialogManager() {
        signIn("seed-user");
        // The local follow flag for video 2 is set, so deleting it can be seen clearing the flag.
        KvStore.mmkv().encode("1001zhuiju2", true);
        openTab(0);
        RecyclerView rows = shelf.getBinding().getRvShelf();
        waitFor(() -> shown(rows).equals(List.of(2, 3)));
        assertEquals(View.VISIBLE, shelf.getBinding().getBtnEdit().getVisibility());
        shelf.getBinding().getBtnEdit().performClick();
        assertEquals(View.VISIBLE, shelf.getBinding().getLayoutEditTopBar().getVisibility());
        assertEquals(View.VISIBLE, shelf.getBinding().getLayoutEditBottomBar().getVisibility());

        TextView label = shelf.getBinding().getTvSelectAll();
        // Select all marks every row, enables delete and flips its label. A second tap clears them
        // all and disables delete.
        shelf.getBinding().getLayoutSelectAll().performClick();
        assertEquals(main.getString(R.string.deselect_all), label.getText().toString());
        assertTrue(shelf.getBinding().getBtnDelete().isEnabled());
        // Rows are laid out before their children are read, and again after each data change.
        layOut(rows, 5000);
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.ivSelect).getVisibility());
        shelf.getBinding().getLayoutSelectAll().performClick();
        assertEquals(main.getString(R.string.select_all), label.getText().toString());
        assertFalse(shelf.getBinding().getBtnDelete().isEnabled());
        assertFalse(shelf.getVideoList().stream().anyMatch(VideoInfo::isSelect));

        // a row tap selects it alone; delete asks, then the server drops it and the row leaves
        layOut(rows, 5000);
        // Tapping the first row selects video 2 alone.
        rows.getChildAt(0).performClick();
        assertTrue(shelf.getBinding().getBtnDelete().isEnabled());
        shelf.getBinding().getBtnDelete().performClick();
        // The confirm dialog is kept to show later that no new dialog appears.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.findViewById(R.id.tv_right).performClick();
        waitFor(() -> shown(rows).equals(List.of(3)));
        // DelMovieMine sends ids as a string, here the single id 2.
        assertEquals("2", calls("App.Movie.DelMovieMine").get(0).get("ids"));
        assertEquals("[3]", seedUser().getAsJsonArray("shelf").toString());
        assertFalse(KvStore.mmkv().decodeBool("1001zhuiju2", true));
        assertEquals(View.GONE, shelf.getBinding().getLayoutEditTopBar().getVisibility());

        // the next round starts with nothing selected: delete just leaves edit mode
        shelf.getBinding().getBtnEdit().performClick();
        shelf.getBinding().getBtnDelete().performClick();
        assertEquals(View.GONE, shelf.getBinding().getLayoutEditBottomBar().getVisibility());
        // The latest alert is still the earlier confirm, so none was shown this time.
        assertEquals(confirm, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void deletingWithNothingSelectedJustLeavesEditMode() {
        signIn("seed-user");
        openTab(0);
        waitFor(() -> shelf.getBinding().getRvShelf().getAdapter().getItemCount() == 2);
        shelf.getBinding().getBtnEdit().performClick();
        shelf.getBinding().getBtnDelete().performClick();
        assertEquals(View.GONE, shelf.getBinding().getLayoutEditBottomBar().getVisibility());
        // Nothing was selected, so no alert was ever shown in this test.
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void historyButtonOpensLoginForAGuestAndTheWatchHistoryForAUser() {
        openTab(0);
        // For a guest, history opens login. After signIn on the same activity it opens
        // WatchHistoryActivity.
        shelf.getBinding().getBtnHistory().performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        signIn("seed-user");
        shelf.getBinding().getBtnHistory().performClick();
        Intent history = shadowOf(main).getNextStartedActivity();
        assertEquals(WatchHistoryActivity.class.getName(), history.getComponent().getClassName());
        WatchHistoryActivity page = Robolectric.buildActivity(WatchHistoryActivity.class, history).setup().get();
        RecyclerView rows = page.findViewById(R.id.rv_videos);
        waitFor(() -> shown(rows).equals(List.of(1)));
        layOut(rows, 5000);
        // Tapping a history row starts the player with that row's video_id extra.
        rows.getChildAt(0).performClick();
        Intent player = shadowOf(page).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(1, player.getIntExtra("video_id", 0));
    }

    @Test
    public void loginSignsInKeepsTheTokenAndClosesSkipClosesAndPhoneAndFacebookFollowTheConfig() {
        // The default config hides the phone layout, and skip finishes without signing in.
        LoginActivity skipped = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(View.GONE, skipped.getBinding().phoneLayout.getVisibility());
        skipped.getBinding().skipText.performClick();
        assertTrue(skipped.isFinishing());
        assertFalse(UserInfoStore.INSTANCE.isLoggedIn());

        signIn("seed-user");
        UserInfo user = UserInfoStore.INSTANCE.getUserInfo();
        assertTrue(user.isLogin());
        assertEquals("Seed User", user.getUser_name());
        assertFalse(user.getToken().isEmpty());

        // The config changes reach the login screen only after MainActivity fetches
        // App.Commence.Configuration, and settle lets that answer be handled.
        server.data().getAsJsonObject("config").addProperty("mobile_login", 1);
        server.data().getAsJsonObject("config").addProperty("facebook_login", 0);
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> calls("App.Commence.Configuration").size() == 1);
        settle();
        LoginActivity withPhone = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(View.VISIBLE, withPhone.getBinding().phoneLayout.getVisibility());
        assertEquals(View.GONE, withPhone.getBinding().facebookLayout.getVisibility());
    }

    @Test
    public void thirdTabShowsTheUserOrALoginEntryAndRefreshesOnResume() {
        openTab(2);
        // The same view is kept across pause and resume, so its text shows the refresh done on
        // resume.
        View page = main.getFragments().get(2).requireView();
        assertEquals(main.getString(R.string.guest), ((TextView) page.findViewById(R.id.tv_user_name)).getText().toString());
        page.findViewById(R.id.btn_login).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        signIn("seed-user");
        controller.pause().resume();
        assertEquals("Seed User", ((TextView) page.findViewById(R.id.tv_user_name)).getText().toString());
        // Coins are formatted through user_coins with the seed user's 100.
        assertEquals(main.getString(R.string.user_coins, "100"), ((TextView) page.findViewById(R.id.tv_coins)).getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.btn_login).getVisibility());
    }
}
