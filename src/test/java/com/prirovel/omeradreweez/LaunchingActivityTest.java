package com.prirovel.omeradreweez;

import static org.junit.Assert.assertEquals;

import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchingActivityTest {
    @Test
    public void startsOnTheHomeScreen() {
        LaunchingActivity activity = Robolectric.buildActivity(LaunchingActivity.class).setup().get();
        Button ourApps = activity.findViewById(R.id.ourApps);
        assertEquals("Our apps", ourApps.getText().toString());
    }
}
