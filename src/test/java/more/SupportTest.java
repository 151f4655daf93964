/*
 * Robolectric test of the customer support form. A message shorter than 20 characters gives a
 * toast and starts nothing. A message of 20 or more starts a mailto send whose subject joins the
 * app name and the typed subject.
 */
package more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import com.app.quranthree.R;
import com.app.quranthree.ui.activities.more.CustomerSupportActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SupportTest {
    @Test
    public void aMessageUnder20CharactersIsRefusedAnd20StartTheMail() {
        CustomerSupportActivity activity = Robolectric.buildActivity(CustomerSupportActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_subject)).setText("Tajweed");
        EditText message = activity.findViewById(R.id.et_message);
        // 19 characters, one short of the minimum.
        message.setText("1234567890123456789");
        activity.binding.sendButton.performClick();
        assertEquals("Message should be at least 20 characters", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Exactly 20 characters passes.
        message.setText("12345678901234567890");
        activity.binding.sendButton.performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertEquals(activity.getString(R.string.app_name) + ": Tajweed", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("12345678901234567890", mail.getStringExtra(Intent.EXTRA_TEXT));
        // The mail has exactly one recipient address.
        assertEquals(1, mail.getStringArrayExtra(Intent.EXTRA_EMAIL).length);

        activity.binding.backButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
