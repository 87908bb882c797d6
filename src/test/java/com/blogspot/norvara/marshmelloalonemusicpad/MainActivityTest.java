/*
 * Starts the launcher under Robolectric, clicks both of its buttons in turn, and checks that each
 * click starts the matching screen.
 */
package com.blogspot.norvara.marshmelloalonemusicpad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 1; running it is also how the app is started in its host (see README). */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void buttonsOpenPadAndVideoScreens() {
        // setupActivity runs create, start and resume, so the layout and its click handlers are in
        // place before the first click.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        activity.findViewById(R.id.pad).performClick();
        assertEquals(Pad1Activity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // getNextStartedActivity removes the intent it returns, so this check sees only the intent
        // from the videos click.
        activity.findViewById(R.id.videos).performClick();
        assertEquals(VideoAdsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
