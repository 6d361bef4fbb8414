package com.cydarex.cydarex;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MainActivityTest extends AppTestBase {

    @Test
    public void startShowsThreeTabsOnTheSquareWithItsVideos() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals(1, tabs.getSelectedTabPosition());
        RecyclerView square = main.getFragments().get(1).requireView().findViewById(R.id.recyclerView);
        // five header rows, then the first page of preferred videos (six in the seed)
        waitFor(() -> square.getAdapter().getItemCount() == 5 + 6);
    }
}
