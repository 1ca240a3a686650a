package app.cyretix.myguichet;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsTheBridgeOnTheBundledPage() {
        // setupActivity drives the activity through create, start and resume, so any page load
        // started during startup has happened before the checks.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The shadow records the last URL passed to the WebView, since Robolectric does not render
        // pages.
        assertEquals("http://localhost", Shadows.shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
        assertEquals("myguichet", activity.getString(R.string.app_name));
    }
}
