/*
 * Opens the tab main screen after sign-in and checks, against the stub server, what the home tab
 * lists, switching between the three tabs, the train entry tile, the banner, and the messages
 * tile. Each home list and the banner arrive on their own request, so the tests wait with
 * idleUntil on the adapter contents and the gallery count before asserting. The banner's first
 * child is read as the AdapterView that holds its dynamics, and tapping one must start the advert
 * detail on the tapped page.
 */
package com.hb.enterprisev3.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.TestSupport;
import com.hb.enterprisev3.net.model.train.TrainModel;
import com.hb.enterprisev3.net.model.trainplan.OfficalTrainingClassModel;
import com.hb.enterprisev3.ui.home.MainActivityV2;
import com.hb.enterprisev3.ui.message.MessageFragment;
import com.hb.enterprisev3.ui.train.TrainIndexFragment;
import com.hb.enterprisev3.ui.web.AdvDetailActivity;
import com.hb.enterprisev3.ui.widget.HorizontalDisplayView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ReplacementServer;

/** S3: the tab main screen: home V2 (banner, entries, lists) and its three tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenV2Test {
    private ReplacementServer server;
    private MainActivityV2 main;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        ShellScreens.forgetUpdateDialog();
        ShellScreens.signIn();
        // signIn is called only for what it sets up; the tab screen is then opened from its own
        // intent.
        main = (MainActivityV2) TestSupport.open(new Intent(ShellScreens.app(), MainActivityV2.class));
    }

    @After
    public void tearDown() {
        TestSupport.stop(server);
    }

    @Test
    public void homeShowsTheServersListsAndTheTabsSwitch() throws Exception {
        // the lists of the home tab: boutique classes and official classes from the server, the banner's dynamics
        // each comes on its own request: wait for all three
        ListView list = (ListView) main.findViewById(R.id.list_view);
        // The banner's gallery is its first child, and it reports 2 items once the dynamics have
        // loaded.
        AdapterView<?> gallery = (AdapterView<?>) ((HorizontalDisplayView) main.findViewById(R.id.banner)).getChildAt(0);
        TestSupport.idleUntil(() -> itemNames(list.getAdapter()).containsAll(List.of("全国股转系统董秘资格培训（第十二期）",
                "股权激励设计与实施精品班")) && gallery.getCount() == 2, ShellScreens.WAIT);
        // Each kind comes as a first page of 3, so 3 boutique and 3 official classes give six
        // names.
        assertEquals("3 boutique and 3 official classes (pages of 3)", 6, itemNames(list.getAdapter()).size());

        ViewPager pager = (ViewPager) main.findViewById(R.id.content_pager);
        main.findViewById(R.id.radio_button_tab_interaction_message).performClick();
        // The radio buttons map to pager pages 1 for messages, 2 for mine and 0 for home.
        assertEquals(1, pager.getCurrentItem());
        main.findViewById(R.id.radio_button_tab_mine).performClick();
        assertEquals(2, pager.getCurrentItem());
        main.findViewById(R.id.radio_button_tab_home).performClick();
        assertEquals(0, pager.getCurrentItem());
    }

    /**
     * Collects display names from the two model types the home list mixes; any other item adds
     * nothing, so the size counts classes only.
     */
    private static List<String> itemNames(android.widget.ListAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof TrainModel) names.add(((TrainModel) item).getTrainingClassName());
            if (item instanceof OfficalTrainingClassModel) names.add(((OfficalTrainingClassModel) item).getOfficalTrainingClassName());
        }
        return names;
    }

    @Test
    public void anEntryTileOpensItsScreenAndTheBannerOpensTheDynamics() throws Exception {
        main.findViewById(R.id.train_entry).performClick();
        ShellScreens.awaitHosted(TrainIndexFragment.class);

        HorizontalDisplayView banner = (HorizontalDisplayView) main.findViewById(R.id.banner);
        AdapterView<?> gallery = (AdapterView<?>) banner.getChildAt(0);
        TestSupport.idleUntil(() -> gallery.getCount() == 2, ShellScreens.WAIT);
        // Tapping position 1 must start the advert detail with both links and the index 1.
        gallery.performItemClick(null, 1, 1);
        Intent adv = ShellScreens.awaitScreen(AdvDetailActivity.class);
        ArrayList<String> links = adv.getStringArrayListExtra(".PARAM_ADVLINK_LIST");
        assertEquals(2, links.size());
        assertEquals(1, adv.getIntExtra(".PARAM_INDEX", -1));
        // the page opened is the one tapped, and it loads that dynamic's detail page
        Activity detail = TestSupport.open(adv);
        ViewPager pages = (ViewPager) detail.findViewById(R.id.viewPager);
        assertEquals(1, pages.getCurrentItem());
        List<String> loaded = new ArrayList<>();
        // Only the pages the pager has created as children are read, so the tapped page's web view
        // must be among them and must have loaded links.get(1).
        for (int i = 0; i < pages.getChildCount(); i++) {
            WebView web = (WebView) pages.getChildAt(i).findViewById(R.id.view_webview);
            loaded.add(shadowOf(web).getLastLoadedUrl());
        }
        assertTrue(loaded.toString(), loaded.contains(links.get(1)));
    }

    /**
     * The messages tile brings up the message list; the wait passes once the list holds any row
     * beyond its header and footer views, which shows the fragment was selected and loaded.
     */
    @Test
    public void theMessagesTileOpensTheMessagesWhichTheContainerSelectsSoTheyLoad() throws Exception {
        main.findViewById(R.id.message_entry).performClick();
        Activity messages = TestSupport.open(ShellScreens.awaitHosted(MessageFragment.class));
        ListView list = (ListView) messages.findViewById(R.id.MessageListActivity_ListView_NotificationList);
        TestSupport.idleUntil(() -> list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount(), ShellScreens.WAIT);
    }
}
