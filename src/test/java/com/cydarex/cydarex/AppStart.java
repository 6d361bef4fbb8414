/*
 * Runs one start chosen by -Dstart under Robolectric and prints the visible texts of what it
 * shows. Each branch builds its activity with setup, waits on the main looper through waitFor
 * until the data has arrived, lays a list out tall enough to hold its rows and walks the view tree
 * with print. The main run also prints each tab's title and marks the selected one.
 */
package com.cydarex.cydarex;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

/**
 * The app's start under Robolectric (the host's part only): the stub API server, then MyApplication and
 * the activity that -Dstart names ("main", the default; "player:VIDEO_ID"; "records", the transfer records of the account SIGNIN_ACCOUNT
 * names, seed-user if none), printing what it shows.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppStart extends AppTestBase {
    @Test
    public void start() {
        String what = System.getProperty("start", "main");
        if (what.startsWith("player:")) {
            // substring(7) drops "player:", so "player:12" sends video_id 12. A part that is not a
            // number makes parseInt throw NumberFormatException.
            Intent intent = new Intent().putExtra("video_id", Integer.parseInt(what.substring(7)));
            ActivityController<?> c = Robolectric.buildActivity(com.cydarex.cydarex.ui.VideoPlayerActivity.class, intent).setup();
            // A condition that is true at once still runs the main looper once, letting posted
            // work finish before printing.
            waitFor(() -> true);
            print(c.get().getWindow().getDecorView(), "");
            return;
        }
        if (what.equals("records")) {
            signIn(System.getProperty("SIGNIN_ACCOUNT", "seed-user"));
            ActivityController<?> c = Robolectric.buildActivity(com.cydarex.cydarex.ui.ZhuanzhangRecordActivity.class).setup();
            RecyclerView rows = c.get().findViewById(R.id.recyclerView);
            // Either rows or the shown empty view ends the wait, so an account with no records
            // does not time out after 10 s.
            waitFor(() -> rows.getAdapter().getItemCount() > 0 || c.get().findViewById(R.id.emptyView).isShown());
            // The list is 20000 px high so the RecyclerView lays out every row rather than one
            // screen's worth, and print sees them all.
            layOut(rows, 20000);
            print(c.get().getWindow().getDecorView(), "");
            return;
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        waitFor(() -> tabs.getTabCount() == 3);
        RecyclerView square = main.getFragments().get(1).requireView().findViewById(R.id.recyclerView);
        // More than five items means at least one video past the square's five header rows has
        // arrived.
        waitFor(() -> square.getAdapter().getItemCount() > 5);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TextView title = tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_title);
            System.out.println("tab " + i + ": " + title.getText() + (tabs.getSelectedTabPosition() == i ? " (selected)" : ""));
        }
        layOut(square, 20000);
        print(square, "square: ");
    }

    private static void print(View view, String prefix) {
        // A view that is not VISIBLE is skipped with its whole subtree, so hidden texts never
        // print.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(prefix + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), prefix);
        }
    }
}
