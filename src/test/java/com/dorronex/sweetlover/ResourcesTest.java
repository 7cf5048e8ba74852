/*
 * Checks under Robolectric that the R class maps to the app's resources: the app_name string reads
 * "Sweet Lover", and the inflated login layout contains a view with id login_btn.
 */
package com.dorronex.sweetlover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;



import com.dorronex.sweetlover.newapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void handWrittenRResolvesCompiledResources() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("Sweet Lover", app.getString(R.string.app_name));
        // Inflated with a null parent, since no container is needed to look views up.
        View main = LayoutInflater.from(app).inflate(R.layout.login_activity, null);
        assertNotNull(main.findViewById(R.id.login_btn));
    }
}
