/*
 * Robolectric tests of the square fragment (VideoGuangChangFragment), the second of MainActivity's
 * fragments, run against the local API server that the tests reach through server. Each test calls
 * start(), which returns the grid's ConcatAdapter sections once the first page of cards has
 * arrived and the grid is laid out. Tests then click views and check what follows: the intents
 * Robolectric records, the dialogs shown, and the server's changed data. They wait on each
 * asynchronous load before the next step.
 */
package com.cydarex.cydarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.adapter.JingXuanTitleAdapter;
import app.adapter.ReBoTitleAdapter;
import app.adapter.VideoHomeBannerAdapter;
import app.data.UserInfoStore;
import app.dialog.SignDialog;
import app.video.VideoGuangChangFragment;
import com.cydarex.cydarex.entity.VideoInfo;
import com.cydarex.cydarex.ui.VideoPlayerActivity;
import com.cydarex.cydarex.ui.search.VideoSearchActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * In PAUSED looper mode, tasks posted to the main looper run only when the test lets the looper
 * run. That is why every step that loads data is followed by waitFor or settle before its
 * assertions.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SquareTest extends AppTestBase {
    private MainActivity main;
    private VideoGuangChangFragment square;
    private RecyclerView grid;

    /** Starts the app and waits for the square's first page. */
    private List<RecyclerView.Adapter<?>> start() {
        // Fragment index 1 is cast to the square. Its sections come back in the ConcatAdapter's
        // order. The tests use section 0 for the search row, 1 for the banners, 2 for JingXuan, 3
        // for ReBo and 5 for the YouXuan cards.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        square = (VideoGuangChangFragment) main.getFragments().get(1);
        grid = square.getBinding().getRecyclerView();
        @SuppressWarnings({"unchecked", "rawtypes"})
        List<RecyclerView.Adapter<?>> parts = (List) ((ConcatAdapter) grid.getAdapter()).getAdapters();
        waitFor(() -> ((ListAdapter<?, ?>) parts.get(5)).getItemCount() == 6);
        settle();
        // findViewHolderForAdapterPosition finds only rows that are laid out. The grid is
        // therefore laid out with a large size that reaches down to the cards.
        layOut(grid, 20000);
        return parts;
    }

    private static List<Integer> ids(List<VideoInfo> videos) {
        return videos.stream().map(VideoInfo::getVideo_id).collect(Collectors.toList());
    }

    private static List<Integer> shown(RecyclerView.Adapter<?> adapter) {
        return ids(((ListAdapter<VideoInfo, ?>) adapter).getCurrentList());
    }

    @Test
    public void feedIsOneThreeColumnGridWithHeaderRowsAndBannersThatOpenTheirVideo() {
        signIn("seed-user");
        List<RecyclerView.Adapter<?>> parts = start();
        GridLayoutManager layout = (GridLayoutManager) grid.getLayoutManager();
        // Position 4, the single row of section 4, spans all three columns. Position 5, the first
        // card, spans one.
        assertEquals(3, layout.getSpanCount());
        assertEquals(3, layout.getSpanSizeLookup().getSpanSize(4));
        assertEquals(1, layout.getSpanSizeLookup().getSpanSize(5));
        VideoHomeBannerAdapter banners = (VideoHomeBannerAdapter) parts.get(1);
        assertEquals(2, banners.getBanners().size());

        // The view model's user is cleared first. The final assertion can then pass only if the
        // banner click put the stored user back.
        MyApplication.getInstance().getAppViewModel().getUserInfo().setValue(null);
        androidx.viewpager2.widget.ViewPager2 pager = banners.getBinding().banner.getViewPager2();
        // ViewPager2 keeps its pages in a RecyclerView, its only child. The page on screen is the
        // holder at the pager's current item.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        pages.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView.performClick();
        Intent player = nextStarted(main);
        assertEquals(VideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(1, player.getIntExtra("video_id", 0));
        // logged in, the stored user was pushed into the app view model before the jump
        assertEquals("Seed User", ((UserInfo) MyApplication.getInstance().getAppViewModel().getUserInfo().getValue()).getUser_name());
    }

    @Test
    public void jingXuanShowsThreeAndChangeShowsTheNextThreeWrapping() {
        List<RecyclerView.Adapter<?>> parts = start();
        JingXuanTitleAdapter jingXuan = (JingXuanTitleAdapter) parts.get(2);
        assertEquals(List.of(1, 2, 3), shown(jingXuan.getItemAdapter()));
        // The change control is taken once from the JingXuan row at grid position 2. It is reused
        // for every click, including the ones after the refresh.
        View change = ((JingXuanTitleAdapter.Holder) grid.findViewHolderForAdapterPosition(2)).getBinding().goChangeLayout;
        for (List<Integer> next : List.of(List.of(4, 5, 6), List.of(7, 1, 2), List.of(4, 5, 6))) {
            change.performClick();
            waitFor(() -> shown(jingXuan.getItemAdapter()).equals(next));
        }
        // a refresh loads the list anew, so the rotation still goes through each video once
        pull(square.getBinding().getRefreshLayout(), true);
        waitFor(() -> calls("App.MovieHome.Recommend").size() == 2);
        settle();
        // After the reload, the first click gives 7, 1, 2. That is the window that followed 4, 5,
        // 6 before, so reloading does not put the rotation back to 1, 2, 3.
        for (List<Integer> next : List.of(List.of(7, 1, 2), List.of(4, 5, 6))) {
            change.performClick();
            waitFor(() -> shown(jingXuan.getItemAdapter()).equals(next));
        }
    }

    @Test
    public void reBoShowsAtMostTheFirstThreeHotVideos() {
        List<RecyclerView.Adapter<?>> parts = start();
        assertEquals(List.of(8, 6, 4), ids(((ReBoTitleAdapter) parts.get(3)).getVideos()));
    }

    @Test
    public void youXuanLoadsMoreAppendsRefreshReplacesAndACardOpensThePlayer() {
        List<RecyclerView.Adapter<?>> parts = start();
        RecyclerView.Adapter<?> youXuan = parts.get(5);
        // The first page brings six cards. Load more brings the two that remain and appends them,
        // making eight. Refresh asks for the first page again and replaces the eight with six.
        assertEquals(List.of(1, 2, 3, 4, 5, 6), shown(youXuan));
        SmartRefreshLayout refresh = square.getBinding().getRefreshLayout();
        pull(refresh, false);
        waitFor(() -> youXuan.getItemCount() == 8);
        assertEquals(List.of(1, 2, 3, 4, 5, 6, 7, 8), shown(youXuan));
        pull(refresh, true);
        waitFor(() -> youXuan.getItemCount() == 6);
        assertEquals(List.of(1, 2, 3, 4, 5, 6), shown(youXuan));

        layOut(grid, 20000);
        // Sections 0 to 4 each give the grid one row. Position 5 is therefore the first card, and
        // 5 + 1 the second card, video 2.
        grid.findViewHolderForAdapterPosition(5 + 1).itemView.performClick();
        assertEquals(2, nextStarted(main).getIntExtra("video_id", 0));
    }

    @Test
    public void floatShowsTheFirstItemOpensItAndCloses() {
        start();
        View floatLayout = square.getBinding().getFloatLayout();
        assertEquals(View.VISIBLE, square.getBinding().getFloatClose().getVisibility());
        square.getBinding().getFloatImage().performClick();
        assertEquals(5, nextStarted(main).getIntExtra("video_id", 0));
        square.getBinding().getFloatClose().performClick();
        assertEquals(View.GONE, floatLayout.getVisibility());
    }

    @Test
    public void noFloatItemsHideTheFloat() {
        // server.data() is changed before start(), so the float list the square loads is already
        // empty.
        server.data().getAsJsonObject("banners").add("float", new com.google.gson.JsonArray());
        start();
        assertEquals(View.GONE, square.getBinding().getFloatLayout().getVisibility());
    }

    @Test
    public void dailySignShowsTheListSignsAddsTheDaysCoinsAndShowsThemOnce() {
        signIn("seed-user");
        start();
        // The sign dialog opens by itself for a signed-in user once the square has loaded. Its
        // container holds one child per day, seven here.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof SignDialog));
        Dialog sign = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof SignDialog).findFirst().get();
        assertEquals(7, ((android.view.ViewGroup) sign.findViewById(R.id.ll_container)).getChildCount());
        sign.findViewById(R.id.tv_sign).performClick();
        waitFor(() -> !sign.isShowing());
        Dialog coins = ShadowDialog.getLatestDialog();
        assertEquals("+20", ((TextView) coins.findViewById(R.id.coins_text)).getText().toString());
        // The stored user now has 120 coins. With the +20 just shown, that means the user held 100
        // before signing.
        assertEquals(120, seedUser().get("coins").getAsInt());
        waitFor(() -> "120".equals(UserInfoStore.INSTANCE.getUserInfo().getCoins()));
        assertEquals("120", ((UserInfo) MyApplication.getInstance().getAppViewModel().getUserInfo().getValue()).getCoins());
        assertFalse(SignDialog.Companion.canShow());
    }

    @Test
    public void searchOpensFromTheSquareListsMatchesAndIgnoresAnEmptyQuery() {
        start();
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_search).performClick();
        assertEquals(VideoSearchActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertTrue(MyApplication.getAnalytics().getEvents().contains("搜索点击量"));

        // Robolectric records started activities without launching them, so the search screen is
        // built here on its own.
        VideoSearchActivity search = Robolectric.buildActivity(VideoSearchActivity.class).setup().get();
        search.findViewById(R.id.iv_search).performClick();
        settle();
        assertEquals(0, search.getAdapter().getItemCount());
        // There is no Query call at all. The empty text is dropped in the app before any request
        // is made; it is not the server answering with nothing.
        assertEquals(0, calls("App.Movie.Query").size());

        ((EditText) search.findViewById(R.id.et_search)).setText("Harbor");
        search.findViewById(R.id.iv_search).performClick();
        waitFor(() -> search.getAdapter().getItemCount() == 1);
        assertEquals(List.of(1), shown(search.getAdapter()));
        RecyclerView results = search.findViewById(R.id.rv_videos);
        layOut(results, 1920);
        results.getChildAt(0).performClick();
        assertEquals(1, shadowOf(search).getNextStartedActivity().getIntExtra("video_id", 0));
    }
}
