/*
 * Drives the video player screen end to end under Robolectric's paused looper, against the
 * ApiServer that AppTestBase runs. Each test opens VideoPlayerActivity through its start method,
 * as another screen would, and takes its VideoPlayerFragment as host. It then polls with waitFor
 * until the pager, a chapter page, its ExoPlayer or the pay dialog exists. The helpers build on
 * each other: page finds a chapter fragment by tag, exo waits on that page's player, and payDialog
 * and chapterList find dialog and sheet fragments. Every open reassigns controller, player and
 * host, so after a second open only the newest activity is checked.
 */
package com.cydarex.cydarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.data.UserInfoStore;
import app.video.VideoBottomSheetFragment;
import com.cydarex.cydarex.entity.AutoPayVideoChapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.FileReader;
import java.io.IOException;
import java.io.StringReader;
import stubserver.ApiServer;
import com.cydarex.cydarex.ui.LoginActivity;
import com.cydarex.cydarex.ui.RechargeActivity;
import com.cydarex.cydarex.ui.VIPActivity;
import com.cydarex.cydarex.ui.WelfareActivity;
import com.google.android.material.tabs.TabLayout;
import org.robolectric.shadows.ShadowDialog;
import storage.KvStore;
import app.video.VideoPayDialog;
import app.video.VideoPlayerFragment;
import com.cydarex.cydarex.ui.VideoPlayerActivity;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PlayerTest extends AppTestBase {
    /**
     * Kept so tests can pause, resume, recreate or destroy the activity after setup; open replaces
     * it each time.
     */
    private ActivityController<VideoPlayerActivity> controller;
    private VideoPlayerActivity player;
    /**
     * Every view and child fragment lookup goes through this fragment, so it must be fetched again
     * after recreate.
     */
    private VideoPlayerFragment host;

    /** Opens the player as the app does, through VideoPlayerActivity.start from a screen. */
    private void open(int videoId, Integer chapterId, boolean fromDeepLink) {
        // An empty callbacks object lets both overloads share one path.
        open(videoId, chapterId, fromDeepLink, new FragmentManager.FragmentLifecycleCallbacks() {});
    }

    /** Opens the player with a watcher on all its fragments from the start. */
    private void open(int videoId, Integer chapterId, boolean fromDeepLink, FragmentManager.FragmentLifecycleCallbacks watcher) {
        // A plain activity stands in as the launching screen, so start builds its real intent,
        // which is then read back from the shadow's started activities.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        VideoPlayerActivity.Companion.start(screen, videoId, null, chapterId, "title", fromDeepLink);
        // The activity is only built here, not yet created, so the watcher can be registered
        // before any fragment exists.
        controller = Robolectric.buildActivity(VideoPlayerActivity.class, shadowOf(screen).getNextStartedActivity());
        // The true flag registers the watcher recursively, so child fragments such as chapter
        // pages report too.
        controller.get().getSupportFragmentManager().registerFragmentLifecycleCallbacks(watcher, true);
        controller.setup();
        player = controller.get();
        host = (VideoPlayerFragment) player.getSupportFragmentManager().findFragmentById(R.id.video_player_container);
    }

    private ViewPager2 pager() {
        return host.requireView().findViewById(R.id.viewPager);
    }

    /** The chapter page at the position, once the pager has made it. */
    private Fragment page(int position) {
        // ViewPager2's FragmentStateAdapter tags each page "f" plus its item id, which this lookup
        // takes to equal the position. The page exists only once the pager has made it, hence the
        // wait.
        waitFor(() -> host.getChildFragmentManager().findFragmentByTag("f" + position) != null);
        return host.getChildFragmentManager().findFragmentByTag("f" + position);
    }

    private Player exo(int position) {
        StyledPlayerView view = page(position).requireView().findViewById(R.id.player);
        // The StyledPlayerView exists before its player is attached, so a null player means
        // playback has not been set up yet.
        waitFor(() -> view.getPlayer() != null);
        return view.getPlayer();
    }

    private VideoPayDialog payDialog() {
        // The pay dialog is a child of the host fragment, not of the activity, and it is shown
        // asynchronously.
        waitFor(() -> host.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof VideoPayDialog));
        return (VideoPayDialog) host.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof VideoPayDialog).findFirst().get();
    }

    @Test
    public void openShowsTheTitleAndChaptersAndPlaysTheFirst() {
        open(1, null, false);
        TextView title = host.requireView().findViewById(R.id.titleText);
        waitFor(() -> "Moonlit Harbor".equals(title.getText().toString()));
        assertEquals(player.getString(R.string.zhuiju), ((TextView) host.requireView().findViewById(R.id.followText)).getText().toString());
        // Video 1 is expected to have four chapters, fetched with a single episode request that
        // asks for up to 200.
        waitFor(() -> pager().getAdapter() != null && pager().getAdapter().getItemCount() == 4);
        assertEquals("200", calls("App.Movie.Episode").get(0).get("limit"));
        Player exo = exo(0);
        assertTrue(exo.getPlayWhenReady());
        // Media URLs end in the chapter id, so position 0 plays chapter 101.
        assertTrue(exo.getCurrentMediaItem().localConfiguration.uri.toString().endsWith("/media/101.mp4"));
    }

    @Test
    public void aFollowedVideoShowsFollowingAndTheStoredChapterReopensUnlessFromADeepLink() {
        signIn("seed-user");
        // A chapter id stored under this key makes a normal open resume that chapter. 202 is the
        // second chapter, so the pager lands on item 1.
        KvStore.mmkv().encode("10012 chapterId", 202);
        open(2, null, false);
        TextView follow = host.requireView().findViewById(R.id.followText);
        waitFor(() -> player.getString(R.string.zhuijuzhong).equals(follow.getText().toString()));
        waitFor(() -> pager().getAdapter() != null && pager().getCurrentItem() == 1);

        // Reopening the same video from a deep link ignores the stored chapter and starts at item
        // 0.
        open(2, null, true);
        waitFor(() -> pager().getAdapter() != null);
        assertEquals(0, pager().getCurrentItem());
    }

    @Test
    public void anUnknownVideoSaysNoResourceAndCloses() {
        open(99, null, false);
        // An id the server does not know makes the activity show a toast and finish itself.
        waitFor(player::isFinishing);
        assertEquals("无资源", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void swipingRecordsTheWatchAndTheLastWatchKeys() {
        signIn("seed-user");
        open(1, null, false);
        exo(0);
        // Without smooth scrolling the page changes at once. The watch log and both kvstore keys
        // are then expected to hold chapter 102.
        pager().setCurrentItem(1, false);
        waitFor(() -> calls("App.MovieEpisode.LookLog").stream().anyMatch(c -> "102".equals(c.get("chapter_id"))));
        assertEquals(102, KvStore.mmkv().decodeInt("1001last_watch_chapter_id", 0));
        assertEquals(102, KvStore.mmkv().decodeInt("10011 chapterId", 0));
        assertTrue(exo(1).getCurrentMediaItem().localConfiguration.uri.toString().endsWith("/media/102.mp4"));
    }

    /** What the player tells its listeners when a chapter's media has played to its end. */
    private static void playToTheEnd(Player exo) throws ReflectiveOperationException {
        // Reads the player's private listener set, then the holders inside it, and calls
        // onPlaybackStateChanged(STATE_ENDED) on each listener directly. This signals the end
        // without any media playing. A missing field throws ReflectiveOperationException, which
        // the test method declares.
        java.lang.reflect.Field listeners = exo.getClass().getDeclaredField("listeners");
        listeners.setAccessible(true);
        Object set = listeners.get(exo);
        java.lang.reflect.Field holders = set.getClass().getDeclaredField("listeners");
        holders.setAccessible(true);
        for (Object holder : (Iterable<?>) holders.get(set)) {
            // Uses getField rather than getDeclaredField, so listener is looked up as a public
            // field, including inherited ones.
            java.lang.reflect.Field listener = holder.getClass().getField("listener");
            listener.setAccessible(true);
            ((Player.Listener) listener.get(holder)).onPlaybackStateChanged(Player.STATE_ENDED);
        }
    }

    @Test
    public void theEndOfAChapterMovesToTheNext() throws ReflectiveOperationException {
        open(1, null, false);
        playToTheEnd(exo(0));
        // There is no wait, so the move to item 1 must happen within the listener call itself.
        assertEquals(1, pager().getCurrentItem());
    }

    @Test
    public void buyingALockedChapterWithEnoughCoinsDeductsThemAndPlaysIt() {
        signIn("seed-user");
        // Chapter 103, at item 2, is locked, so opening there shows the pay dialog instead of
        // playing.
        open(1, 103, false);
        VideoPayDialog pay = payDialog();
        waitFor(() -> pay.getVideoPayBinding().getTvBalance().getText().length() > 0);
        // The seed user starts with 100 coins and the chapter costs 10, so buying leaves 90 in the
        // server's copy of the user.
        assertEquals("100", pay.getVideoPayBinding().getTvBalance().getText().toString());
        assertEquals("10" + player.getString(R.string.coins), pay.getVideoPayBinding().getTvPrice().getText().toString());
        pay.getVideoPayBinding().getBtnBuy().performClick();
        Player exo = exo(2);
        assertTrue(exo.getCurrentMediaItem().localConfiguration.uri.toString().endsWith("/media/103.mp4"));
        assertEquals(90, seedUser().get("coins").getAsInt());
    }

    @Test
    public void thePayDialogSendsTooFewCoinsToRechargeVipToVipAndAGuestToLogin() {
        // the server refuses a purchase that the coins known here allowed: the progress goes, the reason shows
        signIn("seed-user");
        open(1, 103, false);
        VideoPayDialog refused = payDialog();
        // Coins are lowered on the server only after the dialog has read the balance of 100. The
        // client therefore lets the buy through, and the server's answer is what gets shown.
        seedUser().addProperty("coins", 5);
        refused.getVideoPayBinding().getBtnBuy().performClick();
        // The latest dialog must close before the toast is checked.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("not enough coins", ShadowToast.getTextOfLatestToast());

        signIn("seed-user");
        open(1, 103, false);
        VideoPayDialog pay = payDialog();
        pay.getVideoPayBinding().getBtnVip().performClick();
        assertEquals(VIPActivity.class.getName(), nextStarted(player).getComponent().getClassName());
        // The server still holds 5 coins from the first round, below the price of 10, so buy now
        // opens recharge rather than purchasing.
        pay.getVideoPayBinding().getBtnBuy().performClick();
        assertEquals(RechargeActivity.class.getName(), nextStarted(player).getComponent().getClassName());

        // Clearing the login flag in the stored user info makes the same buy button lead to login.
        UserInfo user = UserInfoStore.INSTANCE.getUserInfo();
        user.setLogin(false);
        UserInfoStore.INSTANCE.saveUserInfo(user);
        open(1, 103, false);
        payDialog().getVideoPayBinding().getBtnBuy().performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(player).getComponent().getClassName());
    }

    @Test
    public void cancelShowsThePayBannerOnceThenGoesToThePreviousChapter() {
        signIn("seed-user");
        open(1, 103, false);
        VideoPayDialog pay = payDialog();
        // Waiting for the banner request at position pay makes sure the banner data has arrived
        // before cancel is pressed.
        waitFor(() -> calls("App.MovieHome.Banner").stream().anyMatch(c -> "pay".equals(c.get("position"))));
        settle();
        // The first cancel shows a dialog holding the banner and keeps the pay dialog. Only the
        // second cancel closes it and moves back one chapter, from item 2 to item 1.
        pay.getVideoPayBinding().getBtnCancel().performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.banner));
        assertTrue(pay.isAdded());
        pay.getVideoPayBinding().getBtnCancel().performClick();
        waitFor(() -> !pay.isAdded());
        assertEquals(1, pager().getCurrentItem());
    }

    @Test
    public void theAutoPayBoxIsStoredAndThenALockedChapterIsBoughtWithoutTheDialog() {
        signIn("seed-user");
        open(1, 103, false);
        VideoPayDialog pay = payDialog();
        // Ticking auto pay swaps the unchecked view for the checked one. It stores the choice in
        // the local auto-pay table for video 1 and on the server as auto_1.
        pay.getVideoPayBinding().getAutoPayUnchecked().performClick();
        assertEquals(View.VISIBLE, pay.getVideoPayBinding().getAutoPayChecked().getVisibility());
        waitFor(() -> MyApplication.getInstance().getAutoPayDao().findId(1).isAuto() == 1);
        assertEquals("1", seedUser().get("auto_1").getAsString());

        // Jumping to the locked fourth chapter now buys it through one BuySeparately call with no
        // dialog, again taking 10 of 100 coins.
        pager().setCurrentItem(3, false);
        waitFor(() -> calls("App.MovieEpisode.BuySeparately").size() == 1);
        assertEquals("104", calls("App.MovieEpisode.BuySeparately").get(0).get("chapter_id"));
        assertTrue(exo(3).getCurrentMediaItem().localConfiguration.uri.toString().endsWith("/media/104.mp4"));
        assertEquals(90, seedUser().get("coins").getAsInt());
    }

    @Test
    public void anAutoPurchaseAnsweredWhileThePlayerIsPausedPlaysOnlyWhenItResumes() {
        signIn("seed-user");
        // An auto-pay row is inserted before opening, so reaching chapter 103 buys it without the
        // dialog.
        MyApplication.getInstance().getAutoPayDao().insert(new AutoPayVideoChapter(1, 1));
        // the player is paused right after the locked chapter's page has resumed and asked to buy it
        open(1, 103, true, new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentResumed(FragmentManager fm, Fragment page) {
                // Only the locked chapter's page, tag f2, triggers the pause. The callback removes
                // itself so later resumes of that page do not pause again.
                if (!"f2".equals(page.getTag())) return;
                fm.unregisterFragmentLifecycleCallbacks(this);
                // Posted at the front of the main queue, the pause runs before the purchase answer
                // is handled.
                new Handler(Looper.getMainLooper()).postAtFrontOfQueue(controller::pause);
            }
        });
        waitFor(() -> calls("App.MovieEpisode.BuySeparately").size() == 1);
        settle();
        // While the activity is paused the answered purchase must not attach a player. Resuming
        // then lets chapter 103 play.
        assertNull(((StyledPlayerView) page(2).requireView().findViewById(R.id.player)).getPlayer());
        controller.resume();
        assertTrue(exo(2).getCurrentMediaItem().localConfiguration.uri.toString().endsWith("/media/103.mp4"));
    }

    @Test
    public void aLongSeriesOpensAtTheAskedChapterOnceAllItsChaptersHaveCome() throws IOException {
        // Copies the seed, turns its first video into video 90 with 210 free chapters, and
        // restarts the server on the port of API_HOST, so the app reaches it unchanged.
        JsonObject seed = JsonParser.parseReader(new FileReader("stubs/server/seed.json")).getAsJsonObject();
        JsonObject series = seed.getAsJsonArray("videos").get(0).getAsJsonObject();
        series.addProperty("video_id", 90);
        JsonArray prices = new JsonArray();
        // 210 is more than the 200 per request seen in the first test, so item 204 lies beyond the
        // first batch.
        for (int i = 0; i < 210; i++) prices.add(0);
        series.add("chapters", prices);
        server.stop();
        server = new ApiServer(new StringReader(seed.toString()));
        server.start(java.net.URI.create(System.getProperty("API_HOST")).getPort());

        // The asked chapter 9205 is expected at position 204 and labelled 205 between the dier and
        // ji strings. It is selected only after all 210 items are in the adapter.
        open(90, 9205, true);
        waitFor(() -> pager().getAdapter() != null && pager().getAdapter().getItemCount() == 210);
        assertEquals(204, pager().getCurrentItem());
        assertEquals(player.getString(R.string.dier) + "205" + player.getString(R.string.ji),
                ((TextView) host.requireView().findViewById(R.id.choose_video_num)).getText().toString());
    }

    @Test
    public void turningTheScreenRebuildsThePlayerFromItsIntent() {
        signIn("seed-user");
        open(1, 103, true);
        payDialog();
        // The chapter sheet is opened before recreating, to check that it does not come back with
        // the rebuilt activity.
        chapterCell(chapterList(), 0);
        // recreate replaces the activity instance, so player and host are looked up again.
        controller.recreate();
        player = controller.get();
        host = (VideoPlayerFragment) player.getSupportFragmentManager().findFragmentById(R.id.video_player_container);
        // The rebuilt player reads the same intent, so it again lands on locked chapter 103 at
        // item 2 and shows the pay dialog.
        waitFor(() -> pager().getAdapter() != null && pager().getCurrentItem() == 2);
        payDialog();
        assertFalse(player.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof VideoBottomSheetFragment));
    }

    @Test
    public void followAddsToTheShelfAndUnfollowRemovesItAGuestGoesToLogin() {
        open(1, null, false);
        // click_buy toggles following, and for a guest it opens login instead.
        host.requireView().findViewById(R.id.click_buy).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(player).getComponent().getClassName());

        signIn("seed-user");
        open(1, null, false);
        TextView follow = host.requireView().findViewById(R.id.followText);
        host.requireView().findViewById(R.id.click_buy).performClick();
        waitFor(() -> player.getString(R.string.zhuijuzhong).equals(follow.getText().toString()));
        // The shelf starts as [2,3]. Following appends 1 and sets the local key; unfollowing
        // removes both.
        assertEquals("[2,3,1]", seedUser().getAsJsonArray("shelf").toString());
        assertTrue(KvStore.mmkv().decodeBool("1001zhuiju1", false));
        host.requireView().findViewById(R.id.click_buy).performClick();
        waitFor(() -> player.getString(R.string.zhuiju).equals(follow.getText().toString()));
        assertEquals("[2,3]", seedUser().getAsJsonArray("shelf").toString());
        assertFalse(KvStore.mmkv().decodeBool("1001zhuiju1", true));
    }

    @Test
    public void leavingAnUnfollowedVideoOffersToFollowItOrJustLeave() {
        signIn("seed-user");
        open(1, null, false);
        // Leaving asks first. tv_right follows the video and then finishes.
        host.requireView().findViewById(R.id.button_group_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        waitFor(player::isFinishing);
        assertEquals("[2,3,1]", seedUser().getAsJsonArray("shelf").toString());

        open(3, null, false);
        host.requireView().findViewById(R.id.button_group_layout).performClick();
        // tv_left finishes without changing the shelf, which stays as the first round left it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_left).performClick();
        // There is no wait, so this choice must finish the activity synchronously.
        assertTrue(player.isFinishing());
        assertEquals("[2,3,1]", seedUser().getAsJsonArray("shelf").toString());
    }

    private VideoBottomSheetFragment chapterList() {
        // The chapter list button is pressed only once the pager has chapters.
        waitFor(() -> pager().getAdapter() != null);
        host.requireView().findViewById(R.id.chapterListButton).performClick();
        waitFor(() -> player.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof VideoBottomSheetFragment));
        VideoBottomSheetFragment sheet = (VideoBottomSheetFragment) player.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VideoBottomSheetFragment).findFirst().get();
        TabLayout tabs = sheet.requireView().findViewById(R.id.video_tab_layout);
        // Four chapters fit in one tab, labelled 1-4.
        waitFor(() -> tabs.getTabCount() == 1);
        assertEquals("1-4", tabs.getTabAt(0).getText().toString());
        return sheet;
    }

    private View chapterCell(VideoBottomSheetFragment sheet, int index) {
        ViewPager2 pages = sheet.requireView().findViewById(R.id.video_view_pager);
        // The grid is inside the sheet's first page fragment, tag f0, which exists with a view
        // only after the sheet's pager has built it.
        waitFor(() -> sheet.getChildFragmentManager().findFragmentByTag("f0") != null
                && sheet.getChildFragmentManager().findFragmentByTag("f0").getView() != null);
        RecyclerView grid = sheet.getChildFragmentManager().findFragmentByTag("f0").requireView().findViewById(R.id.gridList);
        // RecyclerView has no child views until a layout pass, so the grid is laid out at 1920
        // before getChildAt.
        layOut(grid, 1920);
        return grid.getChildAt(index);
    }

    @Test
    public void theChapterListJumpsToAWatchableChapter() {
        signIn("seed-user");
        open(1, null, false);
        View second = chapterCell(chapterList(), 1);
        // The vip mark is invisible on an open chapter and visible on a locked one, as checked
        // below.
        assertEquals(View.INVISIBLE, second.findViewById(R.id.vip).getVisibility());
        second.performClick();
        assertEquals(1, pager().getCurrentItem());
    }

    @Test
    public void theChapterListFollowsAndALockedChapterOpensThePayDialog() {
        signIn("seed-user");
        open(1, null, false);
        VideoBottomSheetFragment sheet = chapterList();
        View followButton = sheet.requireView().findViewById(R.id.bind_verification);
        followButton.performClick();
        // The sheet's follow button hides itself once following succeeds.
        waitFor(() -> followButton.getVisibility() == View.INVISIBLE);
        assertEquals("[2,3,1]", seedUser().getAsJsonArray("shelf").toString());

        View locked = chapterCell(sheet, 2);
        assertEquals(View.VISIBLE, locked.findViewById(R.id.vip).getVisibility());
        locked.performClick();
        waitFor(() -> player.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof VideoPayDialog));
    }

    @Test
    public void leavingAfterAMinuteRecordsTheWatchTime() {
        signIn("seed-user");
        open(1, null, false);
        exo(0);
        // Backdating the start time by 61 seconds makes leaving report one whole minute.
        player.setStartTimeMillis(System.currentTimeMillis() - 61_000);
        // Driving the lifecycle down to destroy is what sends the LookTime call.
        controller.pause().stop().destroy();
        waitFor(() -> calls("App.MovieEpisode.LookTime").size() == 1);
        assertEquals("1", calls("App.MovieEpisode.LookTime").get(0).get("minutes"));
    }

    @Test
    public void rechargeListsTheOffersAndTheUnpaidPurchaseGrantsNothing() {
        signIn("seed-user");
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        RechargeActivity.Companion.start(screen, 1, 103, 1);
        // RechargeActivity is built from the intent its start method produced.
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        RecyclerView offers = recharge.findViewById(R.id.rv_content);
        waitFor(() -> offers.getAdapter().getItemCount() == 2);
        layOut(offers, 1920);
        // Tapping the second offer selects it. Confirming then shows the pay_unpaid text and
        // leaves coins at 100.
        offers.getChildAt(1).performClick();
        assertTrue(recharge.getAdapter().getItems().get(1).isSelect());
        recharge.findViewById(R.id.tv_sure).performClick();
        assertEquals(recharge.getString(R.string.pay_unpaid), ((TextView) recharge.findViewById(R.id.tv_result)).getText().toString());
        assertEquals(100, seedUser().get("coins").getAsInt());

        VIPActivity.Companion.start(screen, 1, 103, 1, 0);
        VIPActivity vip = Robolectric.buildActivity(VIPActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        // The VIP screen only needs its single offer to load.
        waitFor(() -> vip.getAdapter().getItemCount() == 1);
    }

    @Test
    public void welfareSignsOnceADay() {
        signIn("seed-user");
        open(1, null, false);
        host.requireView().findViewById(R.id.welfareButton).performClick();
        // welfareButton starts WelfareActivity, which is built here from that intent.
        Intent intent = shadowOf(player).getNextStartedActivity();
        WelfareActivity welfare = Robolectric.buildActivity(WelfareActivity.class, intent).setup().get();
        android.view.ViewGroup days = welfare.findViewById(R.id.ll_container);
        waitFor(() -> days.getChildCount() == 7);
        TextView title = welfare.findViewById(R.id.tv_title);
        // The first sign raises coins from 100 to 120. The second is still sent but grants
        // nothing, and settle lets its answer land before the check.
        welfare.findViewById(R.id.tv_sign).performClick();
        waitFor(() -> welfare.getString(R.string.sign_done).equals(title.getText().toString()));
        assertEquals(120, seedUser().get("coins").getAsInt());
        welfare.findViewById(R.id.tv_sign).performClick();
        waitFor(() -> calls("App.PersonSign.SignIn").size() == 2);
        settle();
        assertEquals(120, seedUser().get("coins").getAsInt());
    }
}
