/*
 * Drives the knowledge base tab of MainActivity against the test server and checks the server's
 * Store after each UI action. setUp signs in, creates a project, opens the main screen and taps
 * the third navigation item. categoryTabs polls until the tab fragment shows three categories, and
 * shown finds the page fragment for the pager's current category. find walks the fragment tree so
 * that nested fragments can be reached. One test reads, comments on and favourites an article; the
 * other searches and expects one hit.
 */
package com.nordatec.shoot;

import static com.nordatec.shoot.Forms.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.ui.main.MainActivity;
import com.nordatec.shoot.ui.repository.RepositoryDetailActivity;
import com.nordatec.shoot.ui.repository.RepositoryFragment;
import com.nordatec.shoot.ui.repository.RepositoryItemFragment;
import com.nordatec.shoot.ui.repository.RepositorySearchActivity;
import com.nordatec.shoot.ui.repository.collect.CollectActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import replacement.server.Store;

/** The knowledge base tab: browse a category, read an article, comment on it, favourite it, search. */
@RunWith(RobolectricTestRunner.class)
public class RepositoryTest {
    /**
     * Static, so the user from one test's setUp is handed back into Forms.signIn by the next
     * test's setUp instead of starting from null every time.
     */
    private static UserInfo me;
    private Store store;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        store = TestApp.server().store();
        me = Forms.signIn(me, "13800000751", "王工");
        Forms.project(me, "滨江花园");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab is shown by a click rather than built directly, so it goes through the same
        // navigation a user would; its fragment is then found by polling in categoryTabs.
        main.findViewById(R.id.nav_item_three).performClick();
    }

    @Test
    public void readCommentAndFavouriteAnArticle() throws Exception {
        RepositoryFragment tab = categoryTabs();
        // Tab titles come from the server's category list, and the first one must be 监理实务.
        assertEquals("监理实务", tab.mTabsAdapter.getPageTitle(0).toString());
        // shown(tab) resolves the fragment whose "id" argument matches the current page's
        // category, so the rows checked here belong to the first category and not to a
        // neighbouring page.
        RecyclerView list = Forms.rows(shown(tab).getView().findViewById(R.id.recycler_view), 2);
        assertEquals("隐蔽工程验收的程序与常见问题", text(list.getChildAt(0), R.id.tv_title));
        assertEquals("陈志明-城南安置房一期", text(list.getChildAt(0), R.id.tv_name));

        // Taps the second row; the waitFor below confirms that the opened detail is that row's
        // article.
        Forms.tap(list, 1);
        RepositoryDetailActivity article = Forms.open(main, RepositoryDetailActivity.class);
        // The title is filled in after the detail has loaded, so it is polled rather than asserted
        // at once.
        TestApp.waitFor(() -> "混凝土浇筑旁站监理要点".equals(text(article.getWindow().getDecorView(), R.id.tv_title)));
        WebView page = article.findViewById(R.id.webview);
        // Robolectric's WebView does not load pages, so the screen's page-finished handling is
        // triggered by hand through the shadow's WebViewClient before the comment bar is used.
        shadowOf(page).getWebViewClient().onPageFinished(page, null);
        View bar = article.findViewById(R.id.ll_comment);
        // The comment entry has no id to look up here, so it is picked out by its hint text.
        Forms.first(bar, TextView.class, t -> "发表评论".equals(String.valueOf(t.getHint()))).performClick();
        // The click opens a comment sheet, and getLatestDialog returns the most recently shown
        // dialog.
        Dialog sheet = ShadowDialog.getLatestDialog();
        Forms.first(sheet.getWindow().getDecorView(), EditText.class).setText("试块留置组数写得很清楚");
        Forms.text(sheet.getWindow().getDecorView(), "发送").performClick();
        // Waits until the server holds exactly one comment before reading the list back; reading
        // it earlier could find it empty.
        TestApp.waitFor(() -> store.all("articleComments").size() == 1);
        RecyclerView comments = Forms.rows(article.findViewById(R.id.product_detail_recyclerview), 1);
        assertEquals("试块留置组数写得很清楚", text(comments.getChildAt(0), R.id.tv_content));
        // The bar's counter has to reflect the single new comment as 评论 1.
        assertNotNull(Forms.text(bar, "评论 1"));

        // The first ImageButton in the bar toggles the favourite: this tap must add one record to
        // articleFavorites, and a later tap must remove it.
        Forms.first(bar, ImageButton.class).performClick();
        TestApp.waitFor(() -> store.all("articleFavorites").size() == 1);
        // The favourites screen is built directly with an explicit intent to confirm that the
        // server-side favourite shows up there.
        CollectActivity favourites = Robolectric.buildActivity(CollectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CollectActivity.class)).setup().get();
        RecyclerView saved = Forms.rows(favourites.findViewById(R.id.recycler_view), 1);
        assertEquals("混凝土浇筑旁站监理要点", text(saved.getChildAt(0), R.id.tv_title));
        // Pressing the same button again undoes the favourite, so the collection has to become
        // empty.
        Forms.first(bar, ImageButton.class).performClick();
        TestApp.waitFor(() -> store.all("articleFavorites").isEmpty());
    }

    @Test
    public void searchFindsArticlesOfTheShownCategory() throws Exception {
        RepositoryFragment tab = categoryTabs();
        // The search box on the tab opens RepositorySearchActivity, which Forms.open then picks
        // up.
        tab.getView().findViewById(R.id.ll_search).performClick();
        RepositorySearchActivity search = Forms.open(main, RepositorySearchActivity.class);
        ((EditText) search.findViewById(R.id.et_search_text)).setText("旁站");
        // The search runs on the icon tap, not on typing.
        search.findViewById(R.id.iv_search).performClick();
        RecyclerView found = Forms.rows(search.findViewById(R.id.recycler_view), 1);
        // Only one article of the shown category contains 旁站, so a second hit would mean the
        // search reached beyond that category or matched wrongly.
        assertEquals(1, found.getAdapter().getItemCount());
        assertEquals("混凝土浇筑旁站监理要点", text(found.getChildAt(0), R.id.tv_title));
    }

    /** The knowledge base tab once its category tabs have arrived. */
    private RepositoryFragment categoryTabs() throws InterruptedException {
        // A one-element array lets the lambda store its result, because a lambda can only capture
        // effectively final locals.
        RepositoryFragment[] tab = new RepositoryFragment[1];
        // All three conditions must hold together: the fragment exists, its adapter has been set,
        // and the three categories have arrived. Checking the count alone would throw on a null
        // adapter.
        TestApp.waitFor(() -> (tab[0] = find(main.getSupportFragmentManager(), RepositoryFragment.class)) != null
                && tab[0].mTabsAdapter != null && tab[0].mTabsAdapter.getCount() == 3);
        return tab[0];
    }

    /** The category list on screen (the pager's current page), once the pager has laid it out. */
    private RepositoryItemFragment shown(RepositoryFragment tab) throws InterruptedException {
        ViewPager pager = tab.getView().findViewById(R.id.pager);
        // Maps the pager index to a category id through the Store's articleCategories list, so
        // this relies on the tabs being in the same order as the stored categories.
        String id = Store.s(store.all("articleCategories").get(pager.getCurrentItem()), "id");
        RepositoryItemFragment[] shown = new RepositoryItemFragment[1];
        TestApp.waitFor(() -> {
            // Lays the pager out on every poll so it can create its page fragments.
            Forms.layOut(pager);
            for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                // Neighbouring pages may also have live fragments, so a fragment is only accepted
                // when its view exists and its "id" argument equals the current category.
                if (f instanceof RepositoryItemFragment && f.getView() != null && id.equals(f.getArguments().getString("id"))) {
                    shown[0] = (RepositoryItemFragment) f;
                }
            }
            return shown[0] != null;
        });
        return shown[0];
    }

    /**
     * Depth-first search: it checks each fragment, then that fragment's children, and returns the
     * first instance of the type, or null if the whole tree has none.
     */
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T t = find(f.getChildFragmentManager(), type);
            if (t != null) return t;
        }
        return null;
    }

}
