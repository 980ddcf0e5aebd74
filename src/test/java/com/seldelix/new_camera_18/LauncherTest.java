/*
 * Robolectric tests for the launcher's consent dialog and the keyboard helper used on the feedback
 * screen. The dialog is taken as the latest shown Dialog, and its buttons and text are reached by
 * walking its view tree with find and text, matching labels exactly as written. The tests check
 * that the links open the document activity, that agreeing starts the main activity and is
 * remembered for the next launch, and that disagreeing finishes the app's open activities without
 * being remembered. The last test works directly on the feedback screen's text field.
 */
package com.seldelix.new_camera_18;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.seldelix.new_camera_18.ui.mime.launcher.LauncherActivity;
import com.seldelix.new_camera_18.ui.mime.main.MainActivity;
import com.seldelix.new_camera_18.utils.JokerKeyboardUtil;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.widget.dialog.PermissionsDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    /**
     * Walks the tree depth-first and appends each TextView's text, including buttons and fields,
     * followed by a newline, so contains checks can cover the whole tree.
     */
    private static String text(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    private static <V extends View> V find(View view, Class<V> type, String label) {
        // Returns the first view of the given type in depth-first order, or null if none matches.
        // A null label matches any view; otherwise the text must equal the label exactly, and that
        // comparison casts to TextView, so a label only works with TextView types.
        if (type.isInstance(view) && (label == null || ((TextView) view).getText().toString().equals(label))) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type, label);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Dialog consentDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PermissionsDialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void click(Dialog dialog, String label) {
        // An unknown label makes find return null, so performClick throws and the test fails.
        find(dialog.getWindow().getDecorView(), Button.class, label).performClick();
    }

    /** Opens the document a consent-dialog link leads to and returns its text. */
    private static String openLink(LauncherActivity launcher, String label) {
        click(consentDialog(), label);
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric records the started intent but does not run the activity, so the document
        // activity is built from that intent and its content text is returned.
        Activity doc = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, intent).setup().get();
        return text(doc.findViewById(android.R.id.content));
    }

    @Test
    public void firstStartShowsConsentWhoseLinksOpenTheDocuments() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The consent text must contain the privacy link's label.
        assertTrue(text(consentDialog().getWindow().getDecorView()).contains("《隐私政策》"));

        String agreement = openLink(launcher, "《用户协议》");
        // Each document must contain its own title string and the shared name string; the privacy
        // one must also contain two further markers.
        assertTrue(agreement, agreement.contains("《天宫用户协议》") && agreement.contains("示例软件工作室"));
        String privacy = openLink(launcher, "《隐私政策》");
        assertTrue(privacy, privacy.contains("《天宫隐私政策》") && privacy.contains("示例软件工作室")
                && privacy.contains("official") && privacy.contains("privacy_tiangon"));
        // Opening the links neither dismisses the dialog nor finishes the launcher.
        assertTrue(consentDialog().isShowing());
        assertFalse(launcher.isFinishing());
    }

    @Test
    public void agreeOpensMainAndIsRemembered() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog dialog = consentDialog();
        click(dialog, "同意");
        // Agreeing dismisses the dialog, starts MainActivity and finishes the launcher.
        assertFalse(dialog.isShowing());
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launcher.isFinishing());

        LauncherActivity next = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The second launch shows no new dialog, since the latest is still the first one, and it
        // goes straight to MainActivity.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(next).getNextStartedActivity().getComponent().getClassName());
        assertTrue(next.isFinishing());
    }

    @Test
    public void disagreeClosesTheAppsActivities() {
        // Another activity of the app is opened first so the test can see that refusing finishes
        // it too.
        Activity other = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        click(consentDialog(), "不同意");
        assertTrue(launcher.isFinishing());
        assertTrue(other.isFinishing());
        assertNull(shadowOf(launcher).getNextStartedActivity());

        // Refusal is not remembered, so a new launch shows the dialog again.
        Robolectric.buildActivity(LauncherActivity.class).setup();
        assertTrue(consentDialog().isShowing());
    }

    @Test
    public void keyboardHelperOnTheFeedbackField() {
        Activity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        EditText field = find(feedback.findViewById(android.R.id.content), EditText.class, null);
        // hideSoftInput stops the field from showing the keyboard when it gains focus.
        JokerKeyboardUtil.hideSoftInput(field);
        assertFalse(field.getShowSoftInputOnFocus());

        field.requestFocus();
        // The field is focused before the helper is called, and the shadow input manager then
        // reports the keyboard as visible.
        JokerKeyboardUtil.showSoftInput(field);
        InputMethodManager imm = (InputMethodManager) feedback.getSystemService(Context.INPUT_METHOD_SERVICE);
        assertTrue(shadowOf(imm).isSoftInputVisible());
    }
}
