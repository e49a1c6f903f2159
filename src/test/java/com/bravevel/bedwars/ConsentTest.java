/*
 * Checks the consent screens. StartActivity shows the policy link and moves on to LoadActivity
 * once accepted. AgeActivity treats 12 as a child and 13 as an adult, and answers empty or
 * non-numeric input with a toast. Both screens forward straight to LoadActivity once consent is
 * stored.
 */
package com.bravevel.bedwars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.bravevel.bedwars.activity.AgeActivity;
import com.bravevel.bedwars.activity.LoadActivity;
import com.bravevel.bedwars.activity.StartActivity;
import com.bravevel.bedwars.preferences.ChildPreferences;
import com.bravevel.bedwars.preferences.GdprPreferences;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ConsentTest extends AppTestBase {

    @Test
    public void startLinksPolicyAndAsksOnlyOnce() {
        StartActivity start = start(StartActivity.class);
        Spanned text = (Spanned) ((TextView) start.findViewById(R.id.btnPp)).getText();
        URLSpan[] links = text.getSpans(0, text.length(), URLSpan.class);
        // The policy link is a URLSpan in the button text whose URL is the activity_pp_url string.
        assertEquals(app.getString(R.string.activity_pp_url), links[0].getURL());
        // Nothing starts until the user presses done.
        assertNull(shadowOf(start).getNextStartedActivity());

        start.findViewById(R.id.btnDone).performClick();
        assertFalse(GdprPreferences.isGdprShow(app));
        next(start, LoadActivity.class);

        // Once isGdprShow is false, a second StartActivity finishes at once and forwards to
        // LoadActivity.
        StartActivity again = start(StartActivity.class);
        assertTrue(again.isFinishing());
        next(again, LoadActivity.class);
    }

    @Test
    public void ageStoresAdultOrChild() {
        // 13 counts as an adult: the screen finishes and the child flag stays false.
        assertTrue(age("13").isFinishing());
        assertFalse(ChildPreferences.isChild(app));

        AgeActivity child = age("12");
        next(child, LoadActivity.class);
        assertTrue(ChildPreferences.isChild(app));
        // The default of true makes this fail if the child path never wrote the key.
        assertFalse(app.getSharedPreferences("", 0).getBoolean("IS_PERSONALIZE", true));
    }

    @Test
    public void ageRejectsEmptyOrTextInput() {
        // Both an empty field and letters show the subtitle toast and keep the screen open with
        // nothing started.
        for (String input : new String[]{"", "abc"}) {
            AgeActivity age = age(input);
            assertEquals(app.getString(R.string.activity_age_subtitle), ShadowToast.getTextOfLatestToast());
            assertFalse(age.isFinishing());
            assertNull(shadowOf(age).getNextStartedActivity());
        }
    }

    @Test
    public void agePolicyOpensBrowserAndIsSkippedAfterConsent() {
        AgeActivity age = start(AgeActivity.class);
        age.findViewById(R.id.btnPp).performClick();
        Intent browser = shadowOf(age).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(app.getString(R.string.activity_pp_url), browser.getDataString());

        // After consent, AgeActivity skips its form and forwards to LoadActivity.
        GdprPreferences.setIsGdprShow(app);
        AgeActivity skipped = start(AgeActivity.class);
        assertTrue(skipped.isFinishing());
        next(skipped, LoadActivity.class);
    }

    /**
     * age types the input and presses done on a fresh AgeActivity.
     */
    private AgeActivity age(String input) {
        AgeActivity age = start(AgeActivity.class);
        ((EditText) age.findViewById(R.id.etAge)).setText(input);
        age.findViewById(R.id.btnDone).performClick();
        return age;
    }
}
