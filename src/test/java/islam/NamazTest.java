/*
 * Robolectric tests of the learn-Islam screens. Each NamazActivity card starts InfoActivity and
 * sets its topic in the static `AppStoreHelper.topic`. Building InfoActivity must then inflate the
 * layout for that topic, and its back view finishes it. Only some topics also show a toast. On
 * LearnIslamActivity, the prayer card opens NamazActivity while the other two entries toast and
 * start nothing, and LinkActivity inflates its own layout. The static topic is cleared after each
 * test.
 */
package islam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import ads.AppStoreHelper;
import bindings.NamazActivityBinding;
import com.app.quranthree.R;
import com.app.quranthree.ui.activities.learn_islam.InfoActivity;
import com.app.quranthree.ui.activities.learn_islam.LearnIslamActivity;
import com.app.quranthree.ui.activities.learn_islam.LinkActivity;
import com.app.quranthree.ui.activities.learn_islam.NamazActivity;
import dao.BookmarkDaoImpl;
import java.util.Arrays;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NamazTest {

    @After
    public void forgetTopic() {
        // The topic is static, so it is cleared to keep it from reaching other tests.
        AppStoreHelper.topic = null;
    }

    /** Clicks the view; the screen it started (its class name), or null. */
    static String click(Activity activity, View view) {
        view.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Null means the click started no screen.
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The layout the screen's main view was inflated from. */
    static int layoutOf(Activity activity) {
        // Requires a view with id `main` in the screen's layout; returns the layout resource that
        // view was inflated from.
        return activity.findViewById(R.id.main).getSourceLayoutResId();
    }

    @Test
    public void eachCardOpensItsOwnTopicPageWhoseBackReturns() {
        NamazActivity namaz = Robolectric.buildActivity(NamazActivity.class).setup().get();
        NamazActivityBinding b = namaz.binding;
        // The three arrays are parallel: `cards[i]` sets `topics[i]`, and the info screen must
        // inflate `layouts[i]`.
        View[] cards = {b.topicFriday, b.topicFarz, b.topicMahram, b.topicBasic, b.topicQada, b.topicNamaz, b.topicSatr, b.topicWudu, b.topicGhusl};
        String[] topics = {"Friday", "Farz", "mahramForWomen", "Basic_knowledge_about_namaz", "qada", "Namaz",
                "Satr", "Wudu", "Ghusl"};
        int[] layouts = {R.layout.info_friday, R.layout.info_farz, R.layout.info_mahram, R.layout.info_basic_knowledge,
                R.layout.info_qada, R.layout.info_namaz, R.layout.info_satr, R.layout.info_wudu, R.layout.info_ghusl};
        for (int i = 0; i < cards.length; i++) {
            // The toast count is taken before the click, so the difference counts only the toasts
            // this click showed.
            int toasts = ShadowToast.shownToastCount();
            cards[i].performClick();
            Intent next = shadowOf(namaz).getNextStartedActivity();
            assertEquals(InfoActivity.class.getName(), next.getComponent().getClassName());
            // The topic travels through the static field, not the intent, and must already be set
            // when the click returns.
            assertEquals(topics[i], AppStoreHelper.topic);
            // Only the Friday, Farz and Namaz topics say they are still being written.
            assertEquals(topics[i], Arrays.asList("Friday", "Farz", "Namaz").contains(topics[i]) ? 1 : 0,
                    ShadowToast.shownToastCount() - toasts);
            // Built after the topic was set, so the info screen reads the topic this card chose.
            InfoActivity info = Robolectric.buildActivity(InfoActivity.class, next).setup().get();
            // The topic is used as the message, so a failure names the topic.
            assertEquals(topics[i], layouts[i], layoutOf(info));
            info.findViewById(R.id.back).performClick();
            assertTrue(info.isFinishing());
        }
        // The back button closes the Namaz screen itself.
        b.backButton.performClick();
        assertTrue(namaz.isFinishing());
    }

    @Test
    public void learnIslamOpensNamazOrSaysUnderDevelopmentAndTheLinkScreenShows() {
        LearnIslamActivity learn = Robolectric.buildActivity(LearnIslamActivity.class).setup().get();
        // The screen's binding field is typed `BookmarkDaoImpl`; its members are the screen's
        // cards.
        BookmarkDaoImpl b = learn.binding;
        assertEquals(NamazActivity.class.getName(), click(learn, b.cardPrayer));
        for (View entry : new View[] {b.cardLearn1, b.cardLearn2}) {
            // Reset so the latest toast read below is the one this click showed.
            ShadowToast.reset();
            assertEquals(null, click(learn, entry));
            assertEquals("Oops! 🛠️ This feature is currently under development and will be available soon",
                    ShadowToast.getTextOfLatestToast());
        }
        b.backButton.performClick();
        assertTrue(learn.isFinishing());

        // Built on its own only to check which layout it inflates.
        LinkActivity link = Robolectric.buildActivity(LinkActivity.class).setup().get();
        assertEquals(R.layout.activity_link, layoutOf(link));
    }
}
