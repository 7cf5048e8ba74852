/*
 * Checks the behaviour every screen shares on one screen, EditMyProfileActivity opened to edit the
 * name: its title bar is visible with the name title, and its loading dialog shows and then goes
 * away.
 */
package com.dorronex.sweetlover.activity2;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.viewtemplate.generated.VT_informatic_title;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Test
    public void screenShowsTitleBarAndLoadingDialog() {
        // The KEY_EDIT extra picks what the screen edits; REQUEST_NAME is expected to give the
        // lover_name title.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditMyProfileActivity.class)
                .putExtra(EditMyProfileActivity.KEY_EDIT, EditMyProfileActivity.REQUEST_NAME);
        EditMyProfileActivity screen = Robolectric.buildActivity(EditMyProfileActivity.class, intent).setup().get();

        VT_informatic_title title = screen.getVTTitle();
        assertEquals(View.VISIBLE, title.informatic_title.getVisibility());
        assertEquals(screen.getString(R.string.lover_name), title.title_mid_text.getText().toString());

        screen.showLoadingDialog(R.string.loading_ing);
        // The dialog is shown through the main looper, so the looper is idled before the check;
        // the dismissal below needs the same idle.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());

        screen.dismissLoadingDialog();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(loading.isShowing());
    }
}
